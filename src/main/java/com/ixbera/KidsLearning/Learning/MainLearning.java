/*
 * Learning menu: each of its two handlers plays the shared click, then starts either the first
 * colour page (Black) or the first number page (number1) and asks for a slide in from the right.
 * The click player lives only while the menu is visible: onCreate makes it, onStop releases it and
 * onRestart makes it anew, so a handler that runs while the menu is shown finds a live player.
 */
package com.ixbera.KidsLearning.Learning;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixbera.KidsLearning.Learning.Color.Black;
import com.ixbera.KidsLearning.Learning.Numbers.number1;
import com.ixbera.KidsLearning.R;

/**
 * The learning menu. Colors opens the first color page and Numbers the first number page.
 */
public class MainLearning extends AppCompatActivity {
    MediaPlayer media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_learning);

        makeClick();
    }

    public void colors(View view) {
        media.start();
        Intent intent = new Intent(getApplicationContext(), Black.class);
        startActivity(intent);
        // Must come right after startActivity to replace the default transition for this switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void numbers(View view) {
        media.start();
        Intent intent = new Intent(getApplicationContext(), number1.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    // Hidden by another screen, this one gives its click player back, and makes it anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after onStop, never after the first onCreate, so each release is
        // matched by exactly one new player.
        makeClick();
    }

    // The click player, rewound each time it ends so that it plays again.
    private void makeClick() {
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }
}

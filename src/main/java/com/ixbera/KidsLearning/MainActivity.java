/*
 * Launcher's main page: its learning handler plays a click and opens the learning menu with a
 * slide in from the right. The click's player is made in onCreate, released each time the page is
 * hidden and remade in onRestart, so one live player exists while the page is shown.
 */
package com.ixbera.KidsLearning;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixbera.KidsLearning.Learning.MainLearning;

/**
 * The launcher's main page. Learning opens the learning menu.
 */
public class MainActivity extends AppCompatActivity {
    MediaPlayer media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        makeClick();
    }

    public void learning(View view) {
        // The click starts before the menu opens; the completion listener rewinds it to 0 when it
        // ends, so the next tap plays it from the start.
        media.start();
        Intent intent = new Intent(getApplicationContext(), MainLearning.class);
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

/*
 * Runs one screen of a number sequence. onCreate loads a banner ad and builds two players: one for
 * the spoken number and one for a click. The back, next and main handlers play the click, swap the
 * number player for a fresh one and open another activity, while the tap handler plays the number.
 * onStop releases both players and onRestart rebuilds them, so every handler expects to run only
 * while the screen is visible.
 */
package com.ixbera.KidsLearning.Learning.Numbers;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ixbera.KidsLearning.Learning.MainLearning;
import com.ixbera.KidsLearning.MainActivity;
import com.ixbera.KidsLearning.R;

public class number1 extends AppCompatActivity {
    /**
     * Player for the spoken number; each navigation handler replaces it with a new instance right
     * after releasing it.
     */
    MediaPlayer one;
    /**
     * Click sound player shared by the three navigation handlers.
     */
    MediaPlayer media;

     private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the ad view lookup below, which searches this layout.
        setContentView(R.layout.activity_number1);

        // AdMob Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Add admob Ads
        mAdView = findViewById(R.id.adView);
        // Builds a request with no extra options; the banner loads asynchronously and shows once
        // the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // create returns an already prepared player, so start can be called straight away without
        // a prepare step.
        one = MediaPlayer.create(getApplicationContext(),R.raw.one);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Each time the click sound finishes, its player is rewound for the next click.
                mp.seekTo(0);
            }
        });
    }

    public void back(View view) {
        media.start();
        // Releasing stops the number sound if it is still playing, and the fresh player keeps the
        // field usable until onStop releases it.
        one.release();
        one = MediaPlayer.create(getApplicationContext(),R.raw.one);
        Intent intent = new Intent(getApplicationContext(), MainLearning.class);
        startActivity(intent);
        // Applies only to the activity just started, so it has to follow startActivity; the
        // left-to-right slide marks a move backwards.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Opens number2 with a right-to-left slide, the mirror of back's animation.
     */
    public void next(View view) {
        media.start();
        one.release();
        one = MediaPlayer.create(getApplicationContext(),R.raw.one);
        Intent intent = new Intent(getApplicationContext(), number2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Goes to MainActivity rather than MainLearning, which is where back leads.
     */
    public void main(View view) {
        media.start();
        one.release();
        one = MediaPlayer.create(getApplicationContext(),R.raw.one);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    /**
     * A tap while the sound is playing leaves it playing; once it has finished, start plays it
     * again from the beginning.
     */
    public void one(View view) {
        one.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        one.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        // Rebuilds both players as onCreate does; without this, a button on the returned-to screen
        // would call a released player and throw IllegalStateException.
        super.onRestart();
        one = MediaPlayer.create(getApplicationContext(),R.raw.one);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }
}

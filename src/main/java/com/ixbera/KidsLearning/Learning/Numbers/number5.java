/*
 * Runs the fifth screen of the number sequence, with back to number4, next to number6 and main to
 * MainLearning. onCreate loads a banner ad and creates a player for the spoken number and one for
 * a click. Each navigation handler plays the click, releases and recreates the number player, then
 * starts its activity. Both players are released in onStop and built again in onRestart, so the
 * handlers depend on running while the screen is visible.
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
import com.ixbera.KidsLearning.R;

public class number5 extends AppCompatActivity {
   /**
    * Player for the spoken number; a fresh one replaces it whenever a navigation handler releases
    * it.
    */
   MediaPlayer five;
    /**
     * Click player used by all three navigation handlers.
     */
    MediaPlayer media;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad view lookup that follows needs this layout in place.
        setContentView(R.layout.activity_number5);


        // AdMob Ads
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        // Add admob Ads
        mAdView = findViewById(R.id.adView);
        // A request without options; the banner loads asynchronously and appears once served.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        five = MediaPlayer.create(getApplicationContext(),R.raw.five);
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
        // Releasing stops the number sound mid-play if needed, and the new player keeps the field
        // valid until onStop.
        five.release();
        five = MediaPlayer.create(getApplicationContext(),R.raw.five);
        Intent intent = new Intent(getApplicationContext(), number4.class);
        startActivity(intent);
        // Has to follow startActivity to affect it; the left-to-right slide shows a move back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    public void main(View view) {
        media.start();
        five.release();
        five = MediaPlayer.create(getApplicationContext(),R.raw.five);
        Intent intent = new Intent(getApplicationContext(), MainLearning.class);
        startActivity(intent);
        // Same backward slide as back, here toward MainLearning.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void next(View view) {
        media.start();
        five.release();
        five = MediaPlayer.create(getApplicationContext(),R.raw.five);
        Intent intent = new Intent(getApplicationContext(), number6.class);
        // Opens number6 with the default animation, since nothing overrides it.
        startActivity(intent);
    }

    public void number(View view) {
        // A second tap during playback is ignored; after completion, start replays from the
        // beginning.
        five.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        five.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        // Restores the players that onStop released; a released player would throw
        // IllegalStateException on start.
        super.onRestart();
        five = MediaPlayer.create(getApplicationContext(),R.raw.five);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }
}

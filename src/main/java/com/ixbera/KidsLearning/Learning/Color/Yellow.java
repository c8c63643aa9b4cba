package com.ixbera.KidsLearning.Learning.Color;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ixbera.KidsLearning.MainActivity;
import com.ixbera.KidsLearning.R;

/**
 * Last color page. There is no next method, so the only exits are Back to White and Main.
 */
public class Yellow extends AppCompatActivity {
    /**
     * Plays the yellow sound. It is released and made anew before either page change.
     */
    MediaPlayer yellow;
    MediaPlayer media;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow);

        // AdMob Banner Ads
        MobileAds.initialize(Yellow.this, "ca-app-pub-0000000000000000~0000000000");
        // Create an ad view and set its ad unit id
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load banner ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Color name sound and click sound
        yellow = MediaPlayer.create(getApplicationContext(), R.raw.yellow);
        // Click player shared by back and main. It is started before each page change.
        media = MediaPlayer.create(this, R.raw.sound_click);
        // Rewinds the click player once it has finished.
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer media) {
                media.seekTo(0);
            }
        });
    }

    public void back(View view) {
        // Go to back button to have white color details
        media.start();
        // Release stops the yellow sound so it does not continue on the White page.
        yellow.release();
        yellow = MediaPlayer.create(getApplicationContext(), R.raw.yellow);
        Intent intent = new Intent(getApplicationContext(), White.class);
        startActivity(intent);
        // Must follow startActivity to animate this switch. Slides entering from the left mean
        // going back.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void main(View view) {
        // Go to main button to move to main activity page
        media.start();
        yellow.release();
        yellow = MediaPlayer.create(getApplicationContext(), R.raw.yellow);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Starts the yellow sound. The View argument is unused.
     */
    public void a(View view) {
        // Button Play Yellow color sound
        yellow.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        yellow.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        yellow = MediaPlayer.create(getApplicationContext(), R.raw.yellow);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }

}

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
 * Eighth color page. Back goes to Purple and Next goes to White.
 */
public class Red extends AppCompatActivity {
    /**
     * Plays the red sound. It is released and made anew before any page change.
     */
    MediaPlayer red;
    MediaPlayer media;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red);

        // AdMob Banner Ads
        MobileAds.initialize(Red.this, "ca-app-pub-0000000000000000~0000000000");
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
        red = MediaPlayer.create(getApplicationContext(), R.raw.red);
        // Click player shared by back, next and main. It is started before each page change.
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
        // Go to Back button to have Purple details
        media.start();
        // Release stops the red sound so it does not continue on the Purple page.
        red.release();
        red = MediaPlayer.create(getApplicationContext(), R.raw.red);
        Intent intent = new Intent(getApplicationContext(), Purple.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void next(View view) {
        // Go to Next button to have details about White
        media.start();
        red.release();
        red = MediaPlayer.create(getApplicationContext(), R.raw.red);
        Intent intent = new Intent(getApplicationContext(), White.class);
        startActivity(intent);
        // Must follow startActivity. The right-in slide marks a forward move.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void main(View view) {
        // Go to Main button to move activity page
        media.start();
        // Stops the red sound before the main page opens.
        red.release();
        red = MediaPlayer.create(getApplicationContext(), R.raw.red);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Starts the red sound. The View argument is unused.
     */
    public void a(View view) {
        // Button Play red color sound
        red.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        red.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        red = MediaPlayer.create(getApplicationContext(), R.raw.red);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }

}

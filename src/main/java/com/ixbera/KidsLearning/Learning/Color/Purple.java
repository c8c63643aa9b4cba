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
 * Seventh color page. Back goes to Pink and Next goes to Red.
 */
public class Purple extends AppCompatActivity {
    /**
     * Plays the purple sound. It is released and made anew before any page change.
     */
    MediaPlayer purple;
    MediaPlayer media;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purple);

        // AdMob Banner Ads
        MobileAds.initialize(Purple.this, "ca-app-pub-0000000000000000~0000000000");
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
        purple = MediaPlayer.create(getApplicationContext(), R.raw.purple);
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
        // Go to Back button to have Pink details
        media.start();
        // Release stops the purple sound so it does not continue on the Pink page.
        purple.release();
        purple = MediaPlayer.create(getApplicationContext(), R.raw.purple);
        Intent intent = new Intent(getApplicationContext(), Pink.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void next(View view) {
        // Go to next button to have details about Red
        media.start();
        purple.release();
        purple = MediaPlayer.create(getApplicationContext(), R.raw.purple);
        Intent intent = new Intent(getApplicationContext(), Red.class);
        startActivity(intent);
        // Must follow startActivity. The right-in slide marks a forward move.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void main(View view) {
        // Go to Main button to move to main activity page
        media.start();
        // Stops the purple sound before the main page opens.
        purple.release();
        purple = MediaPlayer.create(getApplicationContext(), R.raw.purple);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Starts the purple sound. The View argument is unused.
     */
    public void a(View view) {
        // Button to play Purple color sound
        purple.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        purple.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        purple = MediaPlayer.create(getApplicationContext(), R.raw.purple);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }

}

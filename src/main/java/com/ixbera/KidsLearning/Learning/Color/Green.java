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
 * Fourth color page. Back goes to Brown and Next goes to Orange.
 */
public class Green extends AppCompatActivity {
    /**
     * Plays the green sound, while media plays the click on each navigation button.
     */
    MediaPlayer green;
    MediaPlayer media;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green);

        // AdMob Banner Ads
        MobileAds.initialize(Green.this, "ca-app-pub-0000000000000000~0000000000");
        // Create an ad view and set its ad unit id
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load banner ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Loads an ad into the banner view found under R.id.adView.
        mAdView.loadAd(adRequest);

        // Color name sound and click sound
        green = MediaPlayer.create(getApplicationContext(), R.raw.green);
        media = MediaPlayer.create(this, R.raw.sound_click);
        // When the click ends, the listener rewinds its player.
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer media) {
                media.seekTo(0);
            }
        });
    }

    public void back(View view) {
        // Go to Back button to have Brown color details
        media.start();
        // Stops the green sound before the Brown page opens.
        green.release();
        green = MediaPlayer.create(getApplicationContext(), R.raw.green);
        Intent intent = new Intent(getApplicationContext(), Brown.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void next(View view) {
        // Go to Next button to have details about orange color
        media.start();
        green.release();
        green = MediaPlayer.create(getApplicationContext(), R.raw.green);
        Intent intent = new Intent(getApplicationContext(), Orange.class);
        startActivity(intent);
        // Forward moves slide in from the right. Back and main slide in from the left.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void main(View view) {
        // Go to Main button to move to main activity page
        media.start();
        // Same release as in back, so no color sound plays over the main page.
        green.release();
        green = MediaPlayer.create(getApplicationContext(), R.raw.green);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Starts the green sound. The View argument is unused.
     */
    public void a(View view) {
        // Button to play green color sound
        green.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        green.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        green = MediaPlayer.create(getApplicationContext(), R.raw.green);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }

}

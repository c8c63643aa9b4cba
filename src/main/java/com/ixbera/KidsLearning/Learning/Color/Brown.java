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
 * Third color page. Back goes to Blue and Next goes to Green.
 */
public class Brown extends AppCompatActivity {
    /**
     * Player for the brown sound. It is started by a and released and made anew by back, next and main.
     */
    MediaPlayer brown;
    /**
     * Click sound player, started at the top of every navigation method.
     */
    MediaPlayer media;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brown);

        // AdMob Banner Ads
        MobileAds.initialize(Brown.this, "ca-app-pub-0000000000000000~0000000000");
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
        brown = MediaPlayer.create(getApplicationContext(), R.raw.brown);
        media = MediaPlayer.create(this, R.raw.sound_click);
        // Runs when the click ends and rewinds its player.
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer media) {
                media.seekTo(0);
            }
        });

    }

    // back
    public void back(View view){
        // Go to previous button to have Blue color details
        media.start();
        // The release stops the brown sound so it is not heard over the Blue page.
        brown.release();
        brown = MediaPlayer.create(getApplicationContext(), R.raw.brown);
        Intent intent = new Intent(getApplicationContext(), Blue.class);
        startActivity(intent);
        // Must come right after startActivity to animate this switch. Slides entering from the
        // left mean going back.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
    // next
    public void next(View view){
        // Go to next button to have details about Green
        media.start();
        brown.release();
        brown = MediaPlayer.create(getApplicationContext(), R.raw.brown);
        Intent intent = new Intent(getApplicationContext(), Green.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }

    public void main(View view) {
        // Go to Main button to move to main activity page
        media.start();
        brown.release();
        brown = MediaPlayer.create(getApplicationContext(), R.raw.brown);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Starts the brown sound. The View argument is unused.
     */
    public void a(View view) {
        // Button to play Brown color sound
        brown.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        brown.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        brown = MediaPlayer.create(getApplicationContext(), R.raw.brown);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }


}

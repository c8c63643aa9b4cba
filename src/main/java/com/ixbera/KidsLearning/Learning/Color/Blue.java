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
 * Second color page. Back goes to Black and Next goes to Brown.
 */
public class Blue extends AppCompatActivity {
    /**
     * Player for the blue sound. It is started by a and released and made anew by each navigation method.
     */
    MediaPlayer blue;
    MediaPlayer media;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue);

        // AdMob Banner Ads
        MobileAds.initialize(Blue.this, "ca-app-pub-0000000000000000~0000000000");
        // Create an ad view and set its ad unit id
        AdView adView = new AdView(this);
        adView.setAdSize( AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load banner ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Requests an ad for the banner view found in the layout under R.id.adView.
        mAdView.loadAd(adRequest);

        // Color name sound and click sound
        blue = MediaPlayer.create(getApplicationContext(), R.raw.blue);
        media = MediaPlayer.create(this, R.raw.sound_click);
        // After each click finishes, the click player is rewound.
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
            public void onCompletion(MediaPlayer media) {
              media.seekTo(0);
          }
       });

  }

    // Back to previous page
    public void back(View view) {
        // Go to previous button to have black color details
        media.start();
        // The release silences the blue sound before the Black page opens.
        blue.release();
        blue = MediaPlayer.create(getApplicationContext(), R.raw.blue);
        Intent intent = new Intent(getApplicationContext(), Black.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
    // Next page
    public void next(View view) {
        // Next button to have a details about Brown color
        media.start();
        blue.release();
        blue = MediaPlayer.create(getApplicationContext(), R.raw.blue);
        Intent intent = new Intent(getApplicationContext(), Brown.class);
        startActivity(intent);
        // The right-in, left-out slide marks moving forward through the colors.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }
    // Main page
    public void main(View view) {
        // Main button to move main activity page
        media.start();
        blue.release();
        blue = MediaPlayer.create(getApplicationContext(), R.raw.blue);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Takes a View only to fit a click handler signature. The argument is not used.
     */
    public void a(View view) {
        // Button to play a Blue color sound
        blue.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        blue.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        blue = MediaPlayer.create(getApplicationContext(), R.raw.blue);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }
}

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
import com.ixbera.KidsLearning.Learning.MainLearning;
import com.ixbera.KidsLearning.MainActivity;
import com.ixbera.KidsLearning.R;

/**
 * First page of the color sequence. Next goes to Blue, and Back returns to the learning menu
 * rather than to a previous color.
 */
public class Black extends AppCompatActivity {
    /**
     * Holds the black sound, while media holds the click played by every navigation button.
     */
    MediaPlayer black;
    MediaPlayer media;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black);

        // AdMob Banner Ads
        MobileAds.initialize(Black.this, "ca-app-pub-0000000000000000~0000000000");
        // Create an ad view and set its ad unit id
        AdView adView = new AdView(this);
        adView.setAdSize( AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load banner ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Color name sound and click sound
        black = MediaPlayer.create(getApplicationContext(), R.raw.black);
        media = MediaPlayer.create(this, R.raw.sound_click);
        // Once the click finishes, its player is rewound for the next click.
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer media) {
                media.seekTo(0);
            }
      });
    }

    // Back to the Main learning page
    public void back(View view) {
        media.start();
        // Releasing stops the black sound if it is still playing, so it does not carry over into
        // the next page.
        black.release();
        black = MediaPlayer.create(getApplicationContext(), R.raw.black);
        Intent intent = new Intent(getApplicationContext(), MainLearning.class);
        startActivity(intent);
        // Must follow startActivity to animate this switch. Slides entering from the left mean
        // going back.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
    // Next page
    public void next(View view) {
        // Go to Next button to have a details about Blue color
        media.start();
        black.release();
        black = MediaPlayer.create(getApplicationContext(), R.raw.black);
        Intent intent = new Intent(getApplicationContext(), Blue.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }
    // Main page
    public void main(View view) {
        // Go to Main button to move to main activity page
        media.start();
        black.release();
        black = MediaPlayer.create(getApplicationContext(), R.raw.black);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    // Play Black color sound
    public void a(View view) {
        black.start();
    }

    // Hidden by another screen, this one gives its players back, and makes them anew when the back key returns to it.
    @Override
    protected void onStop() {
        super.onStop();
        black.release();
        media.release();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        black = MediaPlayer.create(getApplicationContext(), R.raw.black);
        media = MediaPlayer.create(this, R.raw.sound_click);
        media.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.seekTo(0);
            }
        });
    }


}

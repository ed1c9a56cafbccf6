/*
 * Shows the splash layout while it starts the Mobile Ads SDK and loads one interstitial ad into a
 * static slot on MainActivity's companion, where MainActivity code can reach it. After a delay it
 * launches MainActivity and closes itself, and onDestroy cancels that delayed launch if it has not
 * yet run.
 */
package com.solmetix.findphone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.solmetix.findphone.presentation.view.activity.view.MainActivity;

public final class SplashScreenActivity extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can remove the posted launch; it stays null until onCreate
     * runs.
     */
    public Handler handler;

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash_screen);

        MobileAds.initialize(this, getString(R.string.appId));
        // The ad is stored first because the next two lines read it back from the companion, and
        // its unit id must be set before loadAd.
        MainActivity.Companion.setInterstitialAd(new InterstitialAd(this));
        MainActivity.Companion.getInterstitialAd().setAdUnitId(getString(R.string.interstitialId));
        MainActivity.Companion.getInterstitialAd().loadAd(new AdRequest.Builder().build());

        handler = new Handler();
        // Show the splash screen for three seconds, then open the main screen.
        handler.postDelayed(new Runnable() {

            @Override
            public final void run() {
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back on the main screen
                // does not return here.
                finish();
            }
        }, 3000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash with Back before the three seconds pass opens no main screen.
        handler.removeCallbacksAndMessages(null);
    }
}

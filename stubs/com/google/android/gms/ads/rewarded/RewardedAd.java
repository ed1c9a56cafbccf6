// Stand-in for Google Mobile Ads: no ad is shown; it loads at once; shown, it rewards and closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

// The callbacks are told on the main looper, as the real ones are; a loaded ad is shown once.
public final class RewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        mainHandler.post(callback::onRewardedAdLoaded);
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) return;
        loaded = false;
        mainHandler.post(() -> {
            callback.onUserEarnedReward(new RewardItem());
            callback.onRewardedAdClosed();
        });
    }
}

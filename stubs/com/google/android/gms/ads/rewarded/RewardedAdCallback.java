// Stand-in for Google Mobile Ads: told how a shown rewarded ad goes (reward, closed).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onUserEarnedReward(RewardItem reward) {
    }

    public void onRewardedAdClosed() {
    }
}

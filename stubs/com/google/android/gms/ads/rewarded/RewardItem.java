// Stand-in for Google Mobile Ads: the reward a watched rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
    RewardItem() {
    }
}

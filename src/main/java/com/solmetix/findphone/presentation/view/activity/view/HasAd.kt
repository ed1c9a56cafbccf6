package com.solmetix.findphone.presentation.view.activity.view

import com.google.android.gms.ads.rewarded.RewardedAdCallback

/**
 * Lets a screen ask its host to show ads.
 */
interface HasAd {

    fun showRewardedAd(callback: RewardedAdCallback)

    fun showInterstitialAd()

    fun onRewardClosed()
}

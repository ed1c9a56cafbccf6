/*
 * Reports an item click together with a RewardedAdCallback to use.
 */
package com.solmetix.findphone.presentation.view.views

import com.google.android.gms.ads.rewarded.RewardedAdCallback

interface ClickedCallback {

    fun onItemClicked(callback: RewardedAdCallback)

}

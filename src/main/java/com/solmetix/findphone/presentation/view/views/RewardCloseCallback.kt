/*
 * Single no-argument callback, onRewardClosed, for listeners to implement.
 */
package com.solmetix.findphone.presentation.view.views

interface RewardCloseCallback {

    fun onRewardClosed()

}

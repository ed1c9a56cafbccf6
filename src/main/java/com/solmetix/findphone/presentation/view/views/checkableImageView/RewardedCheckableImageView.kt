/*
 * A CheckableImageView that starts locked and unlocks once the user earns an ad reward. While
 * locked, a click hands the rewarded ad callback to clickCallback and logs an analytics event.
 * Earning the reward runs unlockItem, which swaps the image, installs any state listener held back
 * meanwhile and reports the item id to the rewarded and binding callbacks.
 */
package com.solmetix.findphone.presentation.view.views.checkableImageView

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.presentation.view.views.ClickedCallback
import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.RewardCloseCallback
import com.solmetix.findphone.presentation.view.views.RewardedCallback

class RewardedCheckableImageView(context: Context, attrsSet: AttributeSet) : CheckableImageView(context, attrsSet) {

    private val TAG = this::class.java.simpleName

    private var isUnlocked: Boolean = false
    private lateinit var lockedImage: Drawable
    private lateinit var unlockedImage: Drawable
    private var bindingListener: RewardedCallback? = null
    private var rewardedCallback: RewardedCallback? = null
    var clickCallback: ClickedCallback? = null
    var rewardCloseCallback: RewardCloseCallback? = null
    /**
     * Held here so a listener set while locked can be installed on unlock; the base class keeps
     * its own copy.
     */
    private var listener: OnStateChangeListener? = null

    init {
        loadAttrs(attrsSet)
        initializeView()
        doLayout()
    }

    private fun loadAttrs(attrsSet: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(attrsSet, R.styleable.RewardedCheckableImageView, 0, 0)
        isUnlocked = array.getBoolean(R.styleable.RewardedCheckableImageView_unlocked, false)
        // Both image attributes are needed: a missing one gives resource id 0, and the lookup
        // fails during construction.
        lockedImage = ContextCompat.getDrawable(context, array.getResourceId(R.styleable.RewardedCheckableImageView_lockedImage, 0))!!
        unlockedImage = ContextCompat.getDrawable(context, array.getResourceId(R.styleable.RewardedCheckableImageView_unlockedImage, 0))!!
        array.recycle()
    }

    private fun initializeView() {
        // A view unlocked from XML gets no click handler here, so clicks do nothing until a state
        // listener is set.
        if (!isUnlocked) setOnClickListener {
            showAd()
        }
    }

    private fun showAd() {
        clickCallback?.onItemClicked(rewardedAdCallback)
        // Logged on every locked click, even when clickCallback is null and no ad is requested.
        clickFirebaseEvent()
    }

    private val rewardedAdCallback = object : RewardedAdCallback() {
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            super.onUserEarnedReward(rewardItem)
            unlockItem()
            earnFirebaseEvent()
        }

        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()
            rewardCloseCallback?.onRewardClosed()
        }
    }

    private fun unlockItem() {
        isUnlocked = true
        setOnClickListener(null)
        doLayout()
        // Now that isUnlocked is true, the override forwards the stored listener to the base
        // class, which installs its click handler.
        setOnStateChangedListener(listener)
        rewardedCallback?.onItemUnlocked(id)
        // The binding listener makes data binding read isUnlocked back into the model.
        bindingListener?.onItemUnlocked(id)
    }

    private fun doLayout() {
        if (isUnlocked) {
            setImageDrawable(unlockedImage)
        } else {
            setImageDrawable(lockedImage)
        }
    }

    fun setRewardedCallback(callback: RewardedCallback) {
        rewardedCallback = callback
    }

    override fun setOnStateChangedListener(listener: OnStateChangeListener?) {
        this.listener = listener
        // While locked, a non-null listener is only stored, so the ad click handler stays in
        // place.
        if (listener == null || isUnlocked)
            super.setOnStateChangedListener(listener)
    }

    fun setBindingListener(callback: RewardedCallback) {
        bindingListener = callback
    }

    fun isUnlocked(): Boolean = isUnlocked

    fun setUnlocked(isUnlocked: Boolean) {
        this.isUnlocked = isUnlocked
        if (isUnlocked)
            // Unlocking here follows the same path as an earned reward, callbacks included;
            // relocking only swaps the image and notifies nobody.
            unlockItem()
        else
            doLayout()
    }

    fun isUnlockedTheSame(isUnlocked: Boolean): Boolean = this.isUnlocked == isUnlocked

    private fun clickFirebaseEvent() =
        WhistleApplication.instance.firebaseAnalytics.logEvent("rewarded_click", Bundle().apply {
            putBoolean("reward_click", true)
        })

    private fun earnFirebaseEvent() =
        WhistleApplication.instance.firebaseAnalytics.logEvent("rewarded_earn", Bundle().apply {
            putBoolean("reward_earn", true)
        })
}

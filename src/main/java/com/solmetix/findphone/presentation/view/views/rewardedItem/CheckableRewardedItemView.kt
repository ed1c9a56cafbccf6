/*
 * Extends the checkable row with a lock that a rewarded ad removes. While the row is locked, a
 * click passes rewardedAdCallback to clickCallback and logs a click event. When the user earns the
 * reward, the callback unlocks the item, hides the ad image, reports the item id to both
 * RewardedCallbacks and logs an earn event. It then hands the stored state listener to the base
 * class, which replaces the ad click handler with toggling. Until the row is unlocked, listeners
 * given to setOnStateChangeListener are only stored.
 */
package com.solmetix.findphone.presentation.view.views.rewardedItem

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.presentation.view.views.ClickedCallback
import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.RewardCloseCallback
import com.solmetix.findphone.presentation.view.views.RewardedCallback
import com.solmetix.findphone.presentation.view.views.StateView

class CheckableRewardedItemView(context: Context, attrsSet: AttributeSet) :
    CheckableItemView(context, attrsSet) {

    private val TAG: String = this.javaClass.simpleName;

    private lateinit var adImage: ImageView;
    private var unlocked: Boolean = false;
    private var rewardedCallback: RewardedCallback? = null;
    /**
     * This is separate from the base class's private bindingListener, and the data-binding adapter
     * sets it to report unlocks.
     */
    private var bindingListener: RewardedCallback? = null;

    var clickCallback: ClickedCallback? = null;
    var rewardCloseCallback: RewardCloseCallback? = null;

    // No-op listener used until a real one is set
    private var listener: OnStateChangeListener? = object : OnStateChangeListener {
        override fun onStateChanged(view: StateView, isChecked: Boolean) {
        }
    };

    /**
     * showAd hands this to clickCallback, and its reward and close events drive unlockItem and
     * rewardCloseCallback.
     */
    private val rewardedAdCallback = object : RewardedAdCallback() {
        override fun onUserEarnedReward(rewardItem: RewardItem) {
            super.onUserEarnedReward(rewardItem)
            unlockItem();
            earnFirebaseEvent();
        }

        override fun onRewardedAdClosed() {
            super.onRewardedAdClosed()
            rewardCloseCallback?.onRewardClosed();
        }
    }

    /**
     * This runs after the base init, so view_item is already inflated. It inflates
     * view_rewarded_item into the same row and then applies the unlocked attribute.
     */
    init {
        loadAttrs(attrsSet)
        initializeView();
        doLayout()
    }

    private fun initializeView() {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_rewarded_item, this);
        adImage = findViewById(R.id.ad_image);
        // A locked row opens the ad on click, while an unlocked row gets its toggling handler from
        // doLayout instead.
        if (!unlocked) {
            this.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    showAd()
                }
            })
        }
    }

    private fun showAd() {
        clickCallback?.onItemClicked(rewardedAdCallback);
        clickFirebaseEvent()
    }

    private fun unlockItem() {
        unlocked = true;
        adImage.visibility = View.INVISIBLE;
        rewardedCallback?.onItemUnlocked(id)
        bindingListener?.onItemUnlocked(id)
        // While the default no-op listener is still in place, this still installs the base
        // toggling click handler, which replaces the ad handler.
        super.setOnStateChangeListener(listener)
    }

    private fun loadAttrs(attrsSet: AttributeSet) {
        val arr: TypedArray =
            context.theme.obtainStyledAttributes(
                attrsSet,
                R.styleable.CheckableRewardedItemView,
                0,
                0
            )
        unlocked = arr.getBoolean(R.styleable.CheckableRewardedItemView_unlocked, false)
        arr.recycle()
    }

    private fun doLayout() {
        setUnlocked(unlocked);
    }

    fun isUnlocked(): Boolean {
        return unlocked;
    }

    fun setUnlocked(isUnlocked: Boolean) {
        this.unlocked = isUnlocked;
        if (isUnlocked) {
            adImage.visibility = View.INVISIBLE;
            // This routes through the override, which forwards to the base because unlocked is now
            // true.
            setOnStateChangeListener(listener);
        } else {
            adImage.visibility = View.VISIBLE;
        }
    }

    fun setRewardedCallback(callback: RewardedCallback) {
        this.rewardedCallback = callback;
    }

    fun setBindingListener(listener: RewardedCallback) {
        this.bindingListener = listener;
    }

    internal fun isUnlockedTheSame(state: Boolean): Boolean {
        return state == isUnlocked();
    }

    /**
     * This writes the base class's id, which unlock callbacks report and groups compare.
     */
    fun setItemId(id: Long) {
        this.id = id
    }

    /**
     * The listener is always stored but forwarded to the base only when unlocked, so a locked row
     * keeps opening the ad on click.
     */
    override fun setOnStateChangeListener(onStateChangedListener: OnStateChangeListener?) {
        this.listener = onStateChangedListener;
        if (unlocked) {
            super.setOnStateChangeListener(onStateChangedListener);
        }
    }

    override fun getViewId(): Int {
        return getId()
    }

    override fun setChecked(state: Boolean) {
        super.setChecked(state)
    }

    override fun getChecked(): Boolean {
        return super.getChecked()
    }

    /**
     * This is the same comparison as the base, and the checked binding adapter uses it to skip
     * redundant setChecked calls.
     */
    override fun isCheckedTheSame(state: Boolean): Boolean {
        return state == getChecked();
    }

    private fun clickFirebaseEvent() {
        val bundle = Bundle()
        bundle.putBoolean("reward_click", true)
        WhistleApplication.instance.firebaseAnalytics.logEvent("rewarded_click", bundle)
    }

    private fun earnFirebaseEvent() {
        val bundle = Bundle()
        bundle.putBoolean("reward_earn", true)
        WhistleApplication.instance.firebaseAnalytics.logEvent("rewarded_earn", bundle)
    }
}

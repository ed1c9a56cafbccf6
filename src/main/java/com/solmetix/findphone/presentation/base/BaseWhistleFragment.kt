/*
 * Base fragment that ties each screen to its host activity. In onAttach it keeps the host as the
 * back-button and ad target when the host implements those interfaces. In onViewCreated it passes
 * the subclass's back-button choice to the host. The ad methods forward to the stored host, and
 * the base clear and loading hooks are left empty.
 */
package com.solmetix.findphone.presentation.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.presentation.di.component.AppComponent
import com.solmetix.findphone.presentation.view.activity.view.HasAd
import com.solmetix.findphone.presentation.view.activity.view.HasBackButton
import com.ixsalor.basemvvmimpl.presentation.fragment.BaseMvvmFragment
import com.ixsalor.basemvvmimpl.presentation.view.OnBackPressedListener

abstract class BaseWhistleFragment<B : ViewDataBinding, M : BaseWhistleViewModel> :
    BaseMvvmFragment<B, M>(), OnBackPressedListener {

    protected val appComponent: AppComponent get() = WhistleApplication.instance.appComponent

    abstract fun isBackButtonAllowed(): Boolean

    /**
     * Set only in onAttach when the host implements HasBackButton, and read in onViewCreated, so
     * every host of these fragments needs that interface.
     */
    private lateinit var backButtonView: HasBackButton

    /**
     * The same rule applies to HasAd: the three ad methods below can only run under a host that
     * implements it.
     */
    private lateinit var ad: HasAd

    override fun getApplicationContext(): Context {
        return WhistleApplication.instance
    }

    /**
     * Returns true without asking the view model, and subclasses override it to change how back
     * presses are handled.
     */
    override fun onBackPressed(): Boolean = true

    override fun getTitle(context: Context): String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HasBackButton) {
            backButtonView = context
        }
        if (context is HasAd) {
            ad = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButtonView.setBackAllowed(isBackButtonAllowed())
    }

    fun showRewardedAd(callback: RewardedAdCallback) {
        ad.showRewardedAd(callback)
    }

    fun showInterstitialAd() {
        ad.showInterstitialAd()
    }

    fun notifyRewardClosed() {
        ad.onRewardClosed()
    }

    override fun loadingObserver(isLoading: Boolean) {

    }

    override fun clear() {

    }
}

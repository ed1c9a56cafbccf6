/*
 * Base activity for this app's MVVM screens: it exposes the application-wide Dagger component for
 * building screen components and leaves the clear and loading hooks empty.
 */
package com.solmetix.findphone.presentation.base

import androidx.databinding.ViewDataBinding
import com.solmetix.findphone.WhistleApplication
import com.solmetix.findphone.presentation.di.component.AppComponent
import com.ixsalor.basemvvmimpl.presentation.activity.BaseMvvmActivity

abstract class BaseWhistleActivity<B : ViewDataBinding, M : BaseWhistleViewModel> : BaseMvvmActivity<B, M>() {

    /**
     * Looked up from the application instance on every access rather than stored in the activity.
     */
    protected val appComponent: AppComponent get() = WhistleApplication.instance.appComponent

    override fun clear() {

    }

    override fun loadingObserver(isLoading: Boolean) {

    }
}

/*
 * Base view model that turns a back press into a router exit when a router was given, and disposes
 * its subscriptions when cleared.
 */
package com.solmetix.findphone.presentation.base

import android.content.Context
import android.os.Bundle
import com.ixsalor.basemvvmimpl.presentation.model.BaseViewModel
import ru.terrakok.cicerone.Router

abstract class BaseWhistleViewModel(bundle: Bundle? = null, private val router: Router? = null) : BaseViewModel(bundle) {
    
    /**
     * With a router, exit() leaves the screen and false is returned; without one, true is returned
     * and no navigation happens.
     */
    override fun onBackPressed(): Boolean {
        if (router != null) {
            router.exit()
            return false
        } else {
            return true
        }
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

    override fun updateLanguage(context: Context) {

    }
}

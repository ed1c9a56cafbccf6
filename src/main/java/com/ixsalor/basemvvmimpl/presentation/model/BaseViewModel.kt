package com.ixsalor.basemvvmimpl.presentation.model

import android.content.Context
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models. The base activity and fragment observe errorLiveData (shown as
 * a message) and loadingLiveData (passed to loadingObserver).
 */
abstract class BaseViewModel(protected val bundle: Bundle? = null) : ViewModel() {

    val errorLiveData = MutableLiveData<String>()

    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Called on back; true lets the screen go back as usual, false means the model handled it.
     */
    open fun onBackPressed(): Boolean = true

    abstract fun updateLanguage(context: Context)

    /**
     * Releases the model's pending work, such as its use cases' subscriptions.
     */
    abstract fun dispose()

    /**
     * Shows msg on the screen observing this model; callable from any thread.
     */
    protected fun showErrorMsg(msg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) errorLiveData.value = msg else errorLiveData.postValue(msg)
    }
}

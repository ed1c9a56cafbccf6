package com.ixsalor.basemvvmimpl.presentation.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.ixsalor.basemvvmimpl.presentation.activity.BaseMvvmActivity

/**
 * A fragment hosted by a BaseMvvmActivity, which it knows as baseActivityView once attached.
 */
abstract class BaseFragment : Fragment() {

    protected lateinit var baseActivityView: BaseMvvmActivity<*, *>

    /**
     * The screen's title; a non-empty one becomes the activity's title when the fragment starts.
     */
    abstract fun getTitle(context: Context): String?

    open fun getApplicationContext(): Context? = context?.applicationContext

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivityView = context as BaseMvvmActivity<*, *>
    }

    override fun onStart() {
        super.onStart()
        getTitle(baseActivityView)?.takeIf { it.isNotEmpty() }?.let { baseActivityView.title = it }
    }

    open fun showErrorMsg(msg: String) {
        baseActivityView.showErrorMsg(msg)
    }
}

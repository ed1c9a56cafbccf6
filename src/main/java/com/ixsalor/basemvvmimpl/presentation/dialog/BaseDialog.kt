package com.ixsalor.basemvvmimpl.presentation.dialog

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ixsalor.basemvvmimpl.presentation.activity.BaseMvvmActivity

/**
 * A dialog fragment hosted by a BaseMvvmActivity, known as baseActivity once attached.
 */
abstract class BaseDialog : DialogFragment() {

    protected lateinit var baseActivity: BaseMvvmActivity<*, *>

    /**
     * Injects the dialog's members; runs first in onCreate.
     */
    abstract fun performInjection()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as BaseMvvmActivity<*, *>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        performInjection()
        super.onCreate(savedInstanceState)
    }
}

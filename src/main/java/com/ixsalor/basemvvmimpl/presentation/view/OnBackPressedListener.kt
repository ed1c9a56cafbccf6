package com.ixsalor.basemvvmimpl.presentation.view

/**
 * A fragment that wants a say on back. The base activity asks the fragment in its container first.
 */
interface OnBackPressedListener {

    /**
     * True lets the activity go back as usual; false means the fragment handled it.
     */
    fun onBackPressed(): Boolean
}

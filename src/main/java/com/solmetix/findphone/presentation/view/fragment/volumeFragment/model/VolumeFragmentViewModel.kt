/*
 * Holds the volume label text as an observable field that the layout binds to, filled in by
 * setProgress.
 */
package com.solmetix.findphone.presentation.view.fragment.volumeFragment.model

import android.content.Context
import androidx.databinding.ObservableField
import com.solmetix.findphone.R
import com.solmetix.findphone.presentation.base.BaseWhistleViewModel
import ru.terrakok.cicerone.Router

class VolumeFragmentViewModel
constructor(
    router: Router
) : BaseWhistleViewModel() {

    val progressStringObservableField = ObservableField<String>()

    fun setProgress(context: Context, value: Int) {
        // For value 40 the label is the nav_volume string followed by ": 40%".
        val volumeString = "${context.getString(R.string.nav_volume)}: $value%"
        progressStringObservableField.set(volumeString)
    }

    override fun dispose() {}
}

/*
 * Bundles a count panel's view binding with the count flow it shows and its minus and plus
 * callbacks.
 */
package com.solmetix.findphone.features.musicScreen

import com.solmetix.findphone.databinding.CountSettingsPanelViewBinding
import kotlinx.coroutines.flow.Flow

class CountSettingsPanel(
    var binding: CountSettingsPanelViewBinding,
    var flow: Flow<Int>,
    var onMinusCount: () -> Unit,
    var onPlusCount: () -> Unit,
)

/*
 * Binds one music pack row that also carries an ad: tapping the row passes the pack's value to
 * onClick, and isAdsLoaded picks between the ad image and a loading bar.
 */
package com.solmetix.findphone.features.musicScreen.musicPack.adapters

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.solmetix.findphone.databinding.AdsMultiMusicPackItemBinding
import com.solmetix.findphone.features.musicScreen.musicPack.entity.MusicPackModel
import com.solmetix.findphone.utils.setTextById

class AdSingleMusicPackViewHolder(
    val binding: AdsMultiMusicPackItemBinding,
    val onClick: (Int) -> Unit,
): BaseMusicPackViewHolder(binding) {
    override fun bind(musicPackModel: MusicPackModel) {
        binding.apply {
            root.setOnClickListener{ onClick(musicPackModel.value) }
            // Both views read the same flag in opposite ways, so exactly one of them is shown.
            adsImage.isVisible = musicPackModel.isAdsLoaded
            adsLoaderBar.isGone = musicPackModel.isAdsLoaded
            titleMusic.setTextById(musicPackModel.title)
        }
    }
}

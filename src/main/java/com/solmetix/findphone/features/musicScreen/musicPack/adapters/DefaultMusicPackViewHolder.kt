/*
 * Binds a regular music pack row with three callbacks, all keyed by the pack's value: one for
 * tapping the row, one for the favorite heart, and one for toggling the switch, which also passes
 * the new checked state. The heart's tint shows whether the pack is a favorite.
 */
package com.solmetix.findphone.features.musicScreen.musicPack.adapters

import com.solmetix.findphone.R
import com.solmetix.findphone.databinding.MusicItemPanelViewBinding
import com.solmetix.findphone.features.musicScreen.musicPack.entity.MusicPackModel
import com.solmetix.findphone.utils.setTextById
import com.solmetix.findphone.utils.setTintColor

class DefaultMusicPackViewHolder(
    val binding: MusicItemPanelViewBinding,
    val onClick: (Int) -> Unit,
    private val onClickFavorite: (Int) -> Unit,
    private val onSelectedClick: (Int, Boolean) -> Unit
): BaseMusicPackViewHolder(binding) {
    override fun bind(musicPackModel: MusicPackModel) {
        binding.apply {
            root.setOnClickListener { onClick(musicPackModel.value) }
            titleMusic.setTextById(musicPackModel.title)
            likeImage.setOnClickListener { onClickFavorite(musicPackModel.value) }
            // Red marks a favorite pack and gray marks any other pack.
            likeImage.setTintColor(
                if (musicPackModel.isFavorite) {
                    R.color.red
                } else {
                    R.color.gray
                }
            )
            switchView.apply {
                // The listener is replaced before isChecked is set below. Otherwise a recycled
                // row's old listener would fire for the previous model when the new state is
                // applied.
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked != musicPackModel.isSelectedItem) {
                        onSelectedClick(musicPackModel.value, isChecked)
                    }
                }
                isChecked = musicPackModel.isSelectedItem
                setOnClickListener { this.isChecked }
            }
        }
    }
}

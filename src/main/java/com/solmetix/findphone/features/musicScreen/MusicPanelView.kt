/*
 * Groups one music panel's views, including an ad panel with its icon, count text and loader bar.
 */
package com.solmetix.findphone.features.musicScreen

import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal data class MusicPanelView(
    val nameText: TextView,
    val descriptionText: TextView,
    val icon: ImageView,
    val cardView: View,
    val adsPanel: View,
    val adsIcon: ImageView,
    val adsCountText: TextView,
    val adsLoaderBar: View,
    val mainLayout: View,
)

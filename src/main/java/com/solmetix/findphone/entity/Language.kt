/*
 * Pairs a Locale with a display name and an image. Data-class equality compares all three fields.
 */
package com.solmetix.findphone.entity

import android.graphics.drawable.Drawable
import java.util.Locale

data class Language(val locale: Locale, val name: String, val image: Drawable)

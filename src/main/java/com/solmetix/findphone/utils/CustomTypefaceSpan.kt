/*
 * Applies a fixed typeface to spanned text for both drawing and measuring, so measured widths
 * match what is drawn, and simulates bold or italic that the replaced typeface had but the new one
 * lacks.
 */
package com.solmetix.findphone.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val newType: Typeface)  : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    // Fakes bold/italic styles the current typeface has but the new one lacks
    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // For example, an old BOLD_ITALIC style with a new ITALIC typeface leaves only BOLD to
        // fake.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}

/*
 * Static helpers: one tints a bitmap by copying it to a mutable bitmap and drawing that copy onto
 * itself through a LightingColorFilter, and the other asks AudioManager whether any music is
 * currently playing.
 */
package com.solmetix.whistlelibrary

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.media.AudioManager

class Utils {

    companion object {

        fun changeBitmapColor(sourceBitmap: Bitmap, color: Int): Bitmap {
            // The copy is mutable so the Canvas can draw into it, and the source bitmap stays
            // unchanged.
            val resultBitmap = sourceBitmap.copy(sourceBitmap.config, true)
            val paint = Paint()
            // The filter scales each RGB channel by the matching channel of color and leaves alpha
            // unchanged.
            val filter = LightingColorFilter(color, 1)
            paint.colorFilter = filter
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(resultBitmap, 0F, 0F, paint)
            return resultBitmap
        }

        fun isAudioBusy(context: Context): Boolean {
            val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            return manager.isMusicActive

        }


    }
}

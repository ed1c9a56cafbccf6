/*
 * Holds a -1 id sentinel and resolves a theme attribute, following references, to its raw data,
 * such as a color int.
 */
package com.solmetix.findphone.utils

import android.content.Context
import android.util.TypedValue

class Utils {
    companion object {
        val NO_ID = -1L


        fun fetchColor(context : Context, attr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.data
        }
    }

}

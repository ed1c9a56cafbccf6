/*
 * Describes one flash preset whose fields can be set only through the nested builder. The builder
 * writes into one shared instance and returns that same instance from build. It does so only when
 * an id other than Constants.NO_ID and a nonempty title were set, and the pattern may stay null.
 */
package com.solmetix.whistlelibrary.flashlight

import com.solmetix.whistlelibrary.Constants

class Flashlight private constructor() {

    var id: Long = Constants.NO_ID
        private set
    var title: String = ""
        private set
    /**
     * Alternating durations in milliseconds, starting with an on step; null when no pattern was
     * set.
     */
    var pattern: LongArray? = null
        private set

    class Builder {
        private val flashlight: Flashlight = Flashlight()

        fun setId(id: Long): Builder {
            flashlight.id = id
            return this
        }

        fun setTitle(title: String): Builder {
            flashlight.title = title
            return this
        }

        fun setPattern(pattern: LongArray): Builder {
            flashlight.pattern = pattern
            return this
        }

        fun build(): Flashlight {
            if (flashlight.id != Constants.NO_ID && flashlight.title.isNotEmpty()) {
                return flashlight
            } else {
                throw IllegalArgumentException("Not enough params")
            }
        }
    }
}

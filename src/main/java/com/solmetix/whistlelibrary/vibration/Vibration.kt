/*
 * Describes a vibration pattern with an id and a title. Builder changes one private instance and
 * returns that same instance from build.
 */
package com.solmetix.whistlelibrary.vibration

import com.solmetix.whistlelibrary.Constants

class Vibration private constructor() {
    var id: Long = Constants.NO_ID
        private set

    var title: String = ""
        private set

    /**
     * Stays unset until setPattern is called; reading it before then throws, and build does not
     * check it.
     */
    lateinit var pattern: LongArray
        private set

    class Builder {
        private val vibration = Vibration()

        fun setId(id: Long): Builder {
            vibration.id = id
            return this
        }

        fun setTitle(title: String): Builder {
            vibration.title = title
            return this
        }

        fun setPattern(pattern: LongArray): Builder {
            vibration.pattern = pattern
            return this
        }

        fun build(): Vibration {
            // Checks only the id against Constants.NO_ID and whether the title is empty.
            if (vibration.id != Constants.NO_ID && vibration.title.isNotEmpty()) {
                return vibration
            } else {
                throw IllegalArgumentException("Not enough params")
            }
        }
    }
}

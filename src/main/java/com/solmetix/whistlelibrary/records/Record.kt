/*
 * Holds one recording slot: an id, a title and an audio file path, made only through Builder, with
 * isReadyToPlay checking for a non-empty path that names an existing file.
 */
package com.solmetix.whistlelibrary.records

import com.solmetix.whistlelibrary.Constants
import java.io.File

class Record private constructor(){

    var id: Long = Constants.NO_ID
        private set
    var title: String = ""
        private set
    internal var path = ""

    fun isReadyToPlay(): Boolean {
        return if (path.isNotEmpty())
            File(path).exists()
        else false
    }

    class Builder {
        private val record = Record()

        fun setId(id: Long): Builder {
            record.id = id
            return this
        }

        fun setTitle(title: String): Builder {
            record.title = title
            return this
        }

        fun setPath(path: String): Builder {
            record.path = path
            return this
        }

        /**
         * Rejects an id of 0 or less or an empty title; every call returns the same instance, so
         * setters called afterwards still change it.
         */
        fun build(): Record {
            return if (record.id > 0 && record.title.isNotEmpty()) {
                record
            } else {
                throw java.lang.IllegalArgumentException("Not enough params")
            }
        }
    }
}

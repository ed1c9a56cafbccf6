/*
 * Describes a group of raw sound resources that share a name prefix, and picks one of them at
 * random. Builder fills a single private instance and checks it in build. Build returns that same
 * instance, so setters called after build still change it.
 */
package com.solmetix.whistlelibrary.sound

import com.solmetix.whistlelibrary.Constants
import java.util.Random

class SoundPool private constructor() {
    var id: Long = Constants.NO_ID
        private set

    var title: String = ""
        private set

    var count: Int = 0
        private set

    var prefix: String = ""
        private set

    /**
     * One generator per pool, reused by every getRandomRaw call.
     */
    private val random: Random = Random()

    fun getRandomRaw(): String {
        // number is 1..count; Random.nextInt throws when count is not positive. With count 3 and prefix
        // "p" the results are "p", "p_2" or "p_3".
        val number = random.nextInt(count) + 1
        val suffix = if (number == 1) "" else "_$number"
        return "$prefix$suffix"
    }

    class Builder {
        private val soundPool = SoundPool()

        fun setId(id: Long): Builder {
            soundPool.id = id
            return this
        }

        fun setTitle(title: String): Builder {
            soundPool.title = title
            return this
        }

        fun setRawFilePrefix(prefix: String): Builder {
            soundPool.prefix = prefix
            return this
        }

        fun setRawsCount(count: Int): Builder {
            soundPool.count = count
            return this
        }

        fun build(): SoundPool {
            // Rejects a non-positive id, an empty title or prefix, or a count of zero.
            if (soundPool.id <= 0 ||
                soundPool.title.isEmpty() ||
                soundPool.prefix.isEmpty() ||
                soundPool.count == 0
            ) {
                throw IllegalArgumentException("Not enough params")
            } else {
                return soundPool
            }
        }
    }
}

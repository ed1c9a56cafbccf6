/*
 * Defines the flashlight blink modes, each implementing PackMode with a numeric id, a name string
 * resource, an isOpen flag and a LongArray pattern. Because isOpen is a var on enum singletons,
 * changing it affects every reader in the process. A new process starts again from the declared
 * values.
 */
package com.solmetix.findphone.entity

import com.solmetix.findphone.R

enum class FlashlightMode(
    override val id: Int,
    override val nameId: Int,
    override var isOpen: Boolean,
    override val pattern: LongArray) : PackMode {
    SINGLE(id = 0, nameId = R.string.pack_mode_single, isOpen = true, longArrayOf(0, 500, 300)),
    DOUBLE(id = 1, nameId = R.string.pack_mode_double, isOpen = true, longArrayOf(0, 500, 100, 500)),
    TRIPLE(id = 2, nameId = R.string.pack_mode_triple, isOpen = true, longArrayOf(0, 500, 100, 500, 500, 100)),
    /**
     * LONG and TIC_TAC are the only modes that start with isOpen false.
     */
    LONG(id = 3, nameId = R.string.pack_mode_long, isOpen = false, longArrayOf(0, 2000, 300)),
    WEIDER(
        id = 4, nameId = R.string.pack_mode_weider, isOpen = true, longArrayOf(0, 300, 100, 300, 100, 300, 100, 300, 50,
            100, 50, 100)
    ),
    FOOTBALL(
        id = 5, nameId = R.string.pack_mode_football, isOpen = true,
        longArrayOf(0, 500, 100, 500, 100, 300, 100, 300, 100, 500, 100)
    ),
    TIC_TAC(id = 6, nameId = R.string.pack_mode_tick_tack, isOpen = false, longArrayOf(0, 300, 150, 300, 150));

    /**
     * Returns every entry typed as PackMode, so callers that hold only the interface can list all
     * modes.
     */
    override val values: Array<PackMode>
        get() = entries.toTypedArray<PackMode>()
}

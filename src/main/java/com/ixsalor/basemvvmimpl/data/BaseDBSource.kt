/*
 * Gives subclasses a Room database and a megabyte constant in bytes.
 */
package com.ixsalor.basemvvmimpl.data

import androidx.room.RoomDatabase

abstract class BaseDBSource<M : RoomDatabase>(val db: M) {

    protected val MB: Long = (1024 * 1024).toLong()

}

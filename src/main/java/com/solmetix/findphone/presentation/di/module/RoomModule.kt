/*
 * Builds the Room database once per singleton scope from the application context, stored in a file
 * named "whistle-db". Injections of WhistleDatabase within that component share this one instance.
 */
package com.solmetix.findphone.presentation.di.module

import android.content.Context
import androidx.room.Room
import com.solmetix.findphone.data.db.WhistleDatabase
import com.ixsalor.basemvvmimpl.presentation.di.qualifiers.ApplicationContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RoomModule(@ApplicationContext val context: Context) {

    @Provides
    @Singleton
    internal fun provideWhistleDatabase(): WhistleDatabase =
            Room.databaseBuilder(context, WhistleDatabase::class.java, "whistle-db").build()
}

/*
 * Passes the DAO's unlocked-music query through unchanged and writes unlocks one entity at a time.
 * Unlike the sibling stores, an empty result is returned as is, with no default seeding.
 */
package com.solmetix.findphone.data.repository.datastore

import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.data.db.music.MusicEntity
import com.ixsalor.basemvvmimpl.data.BaseDBSource
import io.reactivex.Single
import javax.inject.Inject

class MusicDataStore @Inject constructor(db: WhistleDatabase) : BaseDBSource<WhistleDatabase>(db) {
    private val TAG = javaClass.simpleName

    fun getAllUnlockedMusic(): Single<List<MusicEntity>> {
        return db.musicDao().getAllUnlockedMusic()
    }

    fun insertUnlockedMusic(musicEntity: MusicEntity): Single<Boolean> =
            Single.fromCallable {
                db.musicDao().insert(musicEntity) != 0L
            }
}

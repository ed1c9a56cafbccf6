/*
 * Tests the data layer built as the app builds it: the data stores and the mapper come from the
 * Dagger factories, over a Room database and two preference files. result() runs each Single on
 * the io scheduler and blocks until it returns. The tests cover how an updated profile becomes the
 * only current one, how unlocked items are seeded from defaults and old preference keys, and how
 * the profile interactor delivers results and errors on the main looper.
 */
package com.solmetix.findphone.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Looper
import androidx.room.Room
import com.ixsalor.basemvvmimpl.domain.interactor.DefaultSingleObserver
import com.ixsalor.basemvvmimpl.presentation.utils.PreferenceManager
import com.solmetix.findphone.data.db.WhistleDatabase
import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.solmetix.findphone.data.db.music.MusicEntity
import com.solmetix.findphone.data.db.records.RecordEntity
import com.solmetix.findphone.data.db.sound.SoundEntity
import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.solmetix.findphone.data.entity.mapper.ProfileDataMapper_Factory
import com.solmetix.findphone.data.executor.JobExecutor
import com.solmetix.findphone.data.repository.DataRepositoryImpl
import com.solmetix.findphone.data.repository.DataRepositoryImpl_Factory
import com.solmetix.findphone.data.repository.datastore.FlashlightDataStore_Factory
import com.solmetix.findphone.data.repository.datastore.MusicDataStore_Factory
import com.solmetix.findphone.data.repository.datastore.ProfileDataStore_Factory
import com.solmetix.findphone.data.repository.datastore.RecordsDataStore_Factory
import com.solmetix.findphone.data.repository.datastore.SoundDataStore_Factory
import com.solmetix.findphone.data.repository.datastore.VibrationDataStore_Factory
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.domain.interactor.GetProfilesInteractor_Factory
import com.solmetix.findphone.presentation.UIThread
import com.solmetix.findphone.utils.PrefsHelper
import com.solmetix.whistlelibrary.waitFor
import dagger.internal.DoubleCheck
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import javax.inject.Provider

/** The repository as the app's object graph builds it from the checked-in factories. */
fun repository(context: Context): DataRepositoryImpl {
    // DoubleCheck memoizes the provider, so all data stores share one database instance, as in the
    // app's scoped graph.
    val db = DoubleCheck.provider(Provider { Room.databaseBuilder(context, WhistleDatabase::class.java, "whistle-db").build() })
    val newPrefs = PreferenceManager.Builder().setContext(context).setShared(false).build()
    // A new PreferenceManager for the old file is built on each get, while newPrefs is a single
    // instance.
    val oldPrefs = Provider { PreferenceManager.Builder().setContext(context).setFilename("v2.playerprefs").setShared(true).build() }
    val prefsHelper = Provider { PrefsHelper(newPrefs, oldPrefs.get()) }
    return DataRepositoryImpl_Factory.create(ProfileDataStore_Factory.create(db),
        SoundDataStore_Factory.create(db, oldPrefs, prefsHelper), VibrationDataStore_Factory.create(db, oldPrefs),
        FlashlightDataStore_Factory.create(db), MusicDataStore_Factory.create(db), RecordsDataStore_Factory.create(db),
        ProfileDataMapper_Factory.create()).get()
}

/** Room refuses queries on the main thread, which the test runs on. */
fun <T> Single<T>.result(): T = subscribeOn(Schedulers.io()).blockingGet()

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun updatedProfileIsStoredAsTheOnlyCurrentOne() {
        val repository = repository(app)
        // The third stored profile is copied so the edits below change only the object passed to
        // updateProfile.
        val third = repository.getProfiles().result()[2].copy()
        third.isCurrent = true
        third.soundId = 4
        third.music = Profile.Music(9, 100, 900)
        third.vibration = Profile.Vibration(true, 2)
        third.flashlight = Profile.Flashlight(true, 3)
        third.isPowerSave = true
        third.volume = Profile.Volume(true, 40)
        assertTrue(repository.updateProfile(third).result())

        val stored = repository.getProfiles().result()
        // The former current profile, profile 1, is no longer current, and the count stays at five
        // rather than growing.
        assertEquals(listOf(third), stored.filter { it.isCurrent })
        assertEquals(5, stored.size)
        // Choosing a sound clears the music; such a profile differs from one with music.
        assertNotEquals(third.copy().apply { music = null }, third)
    }

    @Test
    fun unlockedItemsStartFromTheDefaultsAndOldPreferencesAndKeepNewOnes() {
        // These keys go in the old preference file the repository reads from. Only a value of 1
        // counts as unlocked, so SoundADIndex4 set to 0 adds nothing.
        app.getSharedPreferences("${app.packageName}.v2.playerprefs", Context.MODE_PRIVATE).edit()
            .putInt("SoundADIndex5", 1).putInt("SoundADIndex4", 0).putInt("VibtoADIndex2", 1).putInt("VibtoADIndex3", 1).commit()
        val repository = repository(app)
        // Defaults 1 and 2 plus the old key's 5 give [1, 2, 5]. The two old vibration keys add 2
        // and 3 to the defaults.
        assertEquals(listOf(1L, 2L, 5L), repository.getUnlockedSounds().result().map { it.id })
        assertEquals(listOf(0L, 1L, 2L, 3L), repository.getUnlockedVibrations().result().map { it.id }.sorted())

        repository.insertUnlockedSound(SoundEntity(6, true)).result()
        repository.insertUnlockedVibration(VibrationEntity(4, true)).result()
        repository.insertUnlockedFlashlight(FlashlightEntity(3, true)).result()
        repository.insertUnlockedRecord(RecordEntity(4, true)).result()
        repository.insertUnlockedMusic(MusicEntity(1, true)).result()
        // Locked rows are stored but never read as unlocked.
        repository.insertUnlockedSound(SoundEntity(3, false)).result()
        repository.insertUnlockedVibration(VibrationEntity(5, false)).result()
        repository.insertUnlockedFlashlight(FlashlightEntity(4, false)).result()
        repository.insertUnlockedRecord(RecordEntity(3, false)).result()
        repository.insertUnlockedMusic(MusicEntity(2, false)).result()
        assertEquals(listOf(1L, 2L, 5L, 6L), repository.getUnlockedSounds().result().map { it.id }.sorted())
        assertEquals(listOf(0L, 1L, 2L, 3L, 4L), repository.getUnlockedVibrations().result().map { it.id }.sorted())
        // Flashlights and records were never read before, so their first rows are these, not the defaults.
        assertEquals(listOf(3L), repository.getUnlockedFlashlights().result().map { it.id })
        assertEquals(listOf(4L), repository.getAllUnlockedRecords().result().map { it.id })
        // Music has no defaults either, so only the unlocked row inserted above comes back.
        assertEquals(listOf(MusicEntity(1, true)), repository.getAllUnlockedMusic().result())
    }

    @Test
    fun interactorsDeliverOnThePostExecutionThreadAndPassErrorsOn() {
        val repository = repository(app)
        // Records each delivery together with whether it arrived on the main looper.
        val observer = object : DefaultSingleObserver<List<Profile>>() {
            val results = mutableListOf<Pair<Any, Boolean>>()
            override fun onSuccess(t: List<Profile>) { results.add(t to (Looper.myLooper() == Looper.getMainLooper())) }
            override fun onError(throwable: Throwable) { results.add(throwable to (Looper.myLooper() == Looper.getMainLooper())) }
        }
        // The interactor does its work on JobExecutor and delivers through UIThread.
        val interactor = GetProfilesInteractor_Factory.newGetProfilesInteractor(JobExecutor(), UIThread(), repository)
        interactor.execute(observer, null)
        assertTrue(waitFor { observer.results.isNotEmpty() })
        assertEquals(5, (observer.results.single().first as List<*>).size)
        assertTrue(observer.results.single().second)

        // Dropping the profiles table directly in the database file makes the next query fail
        // inside Room.
        SQLiteDatabase.openDatabase(app.getDatabasePath("whistle-db").path, null, SQLiteDatabase.OPEN_READWRITE)
            .use { it.execSQL("DROP TABLE profiles") }
        val failing = object : DefaultSingleObserver<List<Profile>>() {
            var error: Throwable? = null
            override fun onError(throwable: Throwable) { error = throwable }
        }
        interactor.execute(failing, null)
        assertTrue(waitFor { failing.error != null })
        // The failure reaches onError as an SQLiteException rather than being thrown in the test.
        assertTrue(failing.error is SQLiteException)
    }

}

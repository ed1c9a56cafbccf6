/*
 * Robolectric tests of the Sounds screen and the Music and Records screens it leads to, each
 * starting from the main screen's menu. setUp makes the shadow media player report every prepared
 * source into played, and the tests compare that list with the expected file. rows reads the
 * RecyclerView's laid-out children, not its adapter items, so it counts only rows that fit the
 * screen size given by the qualifiers. Choices are checked in two places: in the activity's shared
 * profile and, through waitFor, in the database's current profile. Host.reopen is used to rebuild
 * a screen without its view models.
 */
package com.solmetix.findphone

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.solmetix.findphone.data.result
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.view.activity.view.MainActivity
import com.solmetix.findphone.presentation.view.fragment.musicFragment.view.MusicFragment
import com.solmetix.findphone.presentation.view.fragment.recordFragment.view.RecordsFragment
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.view.SoundsFragment
import com.solmetix.findphone.presentation.view.views.RecordView
import com.solmetix.findphone.presentation.view.views.StateView
import com.solmetix.whistlelibrary.records.RecordManager
import com.solmetix.whistlelibrary.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Sounds and the Music and Records screens it opens, reached from the main screen's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SoundsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository get() = WhistleApplication.instance.appComponent.dataRepository()
    /**
     * Every data source the media player was asked to prepare, in order. Access goes through
     * synchronized(played), both in the provider and in playedOnly's copy.
     */
    private val played = mutableListOf<DataSource>()
    private lateinit var main: FragmentActivity

    @Before
    fun setUp() {
        // Each source is reported as 60000 ms long and ready without delay.
        ShadowMediaPlayer.setMediaInfoProvider { source -> synchronized(played) { played.add(source) }; ShadowMediaPlayer.MediaInfo(60000, 0) }
    }

    /**
     * Advances the main looper by a fixed span of fake time, 100 ms by default, so tasks scheduled
     * later stay pending.
     */
    private fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    private fun view(id: Int) = main.findViewById<View>(id)
    private fun click(id: Int) = view(id).performClick().also { idle() }
    private fun front() = main.supportFragmentManager.findFragmentById(R.id.container)
    /**
     * Throws while no profile has been shared, for example on a screen just rebuilt by
     * Host.reopen.
     */
    private fun profile() = sharedProfile(main)!!
    private fun rows(list: Int) = main.findViewById<RecyclerView>(list).run { (0 until childCount).map { getChildAt(it).findViewById<View>(R.id.item) } }
    /**
     * A row counts as locked when its ad badge is visible.
     */
    private fun locks(list: Int) = rows(list).map { it.findViewById<View>(R.id.ad_image).visibility == View.VISIBLE }
    /**
     * True only if exactly one source was played and it is this one, so tests clear played before
     * a second check.
     */
    private fun playedOnly(source: DataSource) = waitFor { synchronized(played) { played.toList() } == listOf(source) }

    /** Starts the app, closes the privacy dialog and goes Menu, then Sounds. */
    private fun openSounds() {
        main = startPastPrivacyDialog()
        click(R.id.menu)
        click(R.id.sound)
    }

    @Test
    fun soundsChoosesAnOpenSoundUnlocksALockedOneAndShowsAnInterstitialOnLeaving() {
        openSounds()
        // Setting a record and music on the shared profile first shows that choosing a sound
        // clears both: recordId becomes -1 and music becomes null.
        profile().apply { recordId = 3; music = Profile.Music(7, 0, 1000) }
        assertTrue(waitFor { rows(R.id.sound_list).size == 6 })
        // Of the six sounds, the first two are open and the other four are locked.
        assertEquals(listOf(false, false, true, true, true, true), locks(R.id.sound_list))

        // Row 1 is sound id 2, which plays R.raw.sound2.
        rows(R.id.sound_list)[1].performClick()
        assertTrue(playedOnly(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound2}")))
        assertEquals(listOf(2L, -1L, null), profile().run { listOf(soundId, recordId, music) })
        assertTrue(waitFor { currentProfile()?.soundId == 2L })

        // Row 3 is locked. Tapping it unlocks it through the ad, and the repository stores id 4,
        // the row index plus one.
        rows(R.id.sound_list)[3].performClick()
        assertTrue(waitFor { !locks(R.id.sound_list)[3] && repository.getUnlockedSounds().result().any { it.id == 4L } })
        // To the records screen and back: the unlock still shows.
        click(R.id.recording)
        main.onBackPressed()
        assertTrue(waitFor { rows(R.id.sound_list).size == 6 } && !locks(R.id.sound_list)[3])

        // Made anew with no profile shared yet: no records toggle shows chosen, and a sound plays.
        main = Host.reopen() as FragmentActivity
        assertTrue(waitFor { rows(R.id.sound_list).size == 6 })
        assertFalse((view(R.id.recording) as StateView).getChecked())
        played.clear()
        rows(R.id.sound_list)[0].performClick()
        assertTrue(playedOnly(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sound1}")))
        main.onBackPressed()
        // Leaving Sounds shows the interstitial, which leaves the ad no longer loaded.
        assertFalse(MainActivity.interstitialAd.isLoaded)
    }

    @Test
    fun musicToggleOpensMusicOnceAnAdUnlocksItAndRecordingOpensRecords() {
        openSounds()
        // The first tap on the locked music toggle only unlocks it, so Sounds stays in front. The
        // second tap opens Music.
        click(R.id.music)
        assertTrue(front() is SoundsFragment)
        click(R.id.music)
        assertTrue(front() is MusicFragment)

        main.onBackPressed()
        idle()
        click(R.id.recording)
        assertTrue(front() is RecordsFragment)
    }

    /** Puts a song into the device's media store and returns the file it names. */
    private fun song(title: String, millis: Long): String {
        val uri = app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Audio.Media.TITLE, title); put(MediaStore.Audio.Media.DURATION, millis) })!!
        return app.contentResolver.query(uri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    }

    @Test
    fun musicSearchesTheDevicesSongsPreviewsTheChosenRangeAndAcceptsIt() {
        song("Rain song", 60000)
        val road = song("Road song", 30000)
        song("Sun song", 45000)
        // Granting storage up front lets the music list load without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openSounds()
        click(R.id.music)
        click(R.id.music)
        click(R.id.change_song)
        assertTrue(waitFor { rows(R.id.music_list).size == 3 })
        // Only "Road song" contains "ro", and only if case is ignored, so exactly one row remains.
        main.findViewById<EditText>(R.id.search).setText("ro")
        idle()
        rows(R.id.music_list).single().performClick()
        assertTrue(playedOnly(DataSource.toDataSource(road)))

        click(R.id.accept)
        // Accepting a song clears the sound and the record. The range then ends at the song's full
        // 30000 ms.
        assertEquals(listOf(-1L, -1L, 30000L), profile().run { listOf(soundId, recordId, music!!.endMillis) })
        val wave = view(R.id.wave)
        // Draws the wave once at its laid-out size before any touch reaches it.
        wave.draw(Canvas(Bitmap.createBitmap(wave.width, wave.height, Bitmap.Config.ARGB_8888)))
        fun touch(action: Int, x: Float, y: Float) = wave.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // The left thumb hangs below the wave's base line (8 px wide at the start), dragged to a third.
        touch(MotionEvent.ACTION_DOWN, 8f, 100f); touch(MotionEvent.ACTION_MOVE, 112f, 100f); touch(MotionEvent.ACTION_UP, 112f, 100f)
        played.clear()
        // A tap inside the wave plays the chosen song again as a preview.
        touch(MotionEvent.ACTION_DOWN, 150f, 40f); touch(MotionEvent.ACTION_UP, 150f, 40f)
        assertTrue(playedOnly(DataSource.toDataSource(road)))
        // The thumb dragged to a third of the 30000 ms song gives a start of 10000 ms. The end
        // stays at 30000.
        assertTrue(waitFor { currentProfile()?.music == Profile.Music(profile().music!!.musicId, 10000, 30000) })

        // Made anew with no profile shared yet: the old screen's preview stops, a song can be accepted.
        val old = front() as MusicFragment
        // The preview from the tap is still playing on the old screen until reopen destroys it.
        assertTrue(waitFor { old.soundManager.isPlaying() })
        main = Host.reopen() as FragmentActivity
        assertFalse(old.soundManager.isPlaying())
        // The rebuilt Music screen has no shared profile, yet choosing and accepting a song must
        // still go through.
        click(R.id.change_song)
        assertTrue(waitFor { rows(R.id.music_list).isNotEmpty() })
        rows(R.id.music_list)[0].performClick()
        click(R.id.accept)
    }

    @Test
    fun recordsRecordFiveSecondsIntoASlotPlayItAndUnlockByAd() {
        openSounds()
        click(R.id.recording)
        // Opening Records asks for the microphone. The refusal still shows four slots, with the
        // first two open.
        Host.answerPermissions(main, false)
        assertTrue(waitFor { rows(R.id.record_list).size == 4 })
        assertEquals(listOf(false, false, true, true), locks(R.id.record_list))

        // Record pressed while the microphone is not allowed: nothing is recorded until the user,
        // after a moment, allows it.
        rows(R.id.record_list)[0].performClick()
        click(R.id.record_image)
        idle(1000)
        // While the microphone is refused, the profile keeps its default sound 1 and no record.
        assertEquals(listOf(1L, -1L), profile().run { listOf(soundId, recordId) })
        Host.answerPermissions(main, true)
        val recordView = view(R.id.record_view) as RecordView
        // Counting from the grant, recording is still running at 4800 ms and has stopped by 5100
        // ms. The slot then becomes the profile's record in place of the sound.
        idle(4800)
        assertTrue(recordView.isRecording())
        idle(300)
        assertFalse(recordView.isRecording())
        assertEquals(listOf(-1L, 1L), profile().run { listOf(soundId, recordId) })

        // The recorder's file path for slot 1 is kept in "whistle_prefs" under "record1".
        val file = app.getSharedPreferences("whistle_prefs", 0).getString("record1", "")!!
        assertTrue(file.endsWith("record_1"))
        // playedOnly needs the list to hold only this file, so neither the recording nor the tap
        // on row 1 may have played anything.
        rows(R.id.record_list)[1].performClick()
        rows(R.id.record_list)[0].performClick()
        assertTrue(playedOnly(DataSource.toDataSource(file)))

        // Row 2 is locked. Its unlock is stored as record id 3.
        rows(R.id.record_list)[2].performClick()
        assertTrue(waitFor { !locks(R.id.record_list)[2] && repository.getAllUnlockedRecords().result().any { it.id == 3L } })

        // Opened again (its toggle shows the record in use: the first tap clears it) with the
        // microphone not allowed: allowing it when asked on opening records nothing.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        main.onBackPressed()
        // The first tap clears the record in use, and the second opens Records, which asks for the
        // microphone again.
        repeat(2) { click(R.id.recording) }
        Host.answerPermissions(main, true)
        // The fragment's private recordManager field is read by reflection to check that granting
        // on opening did not start a recording.
        assertFalse(ReflectionHelpers.getField<RecordManager>(front(), "recordManager").isRecording())

        // Made anew with no profile shared yet (the recorder of a device has left its file): checking
        // a record still plays it.
        File(file).createNewFile()
        main = Host.reopen() as FragmentActivity
        assertTrue(waitFor { rows(R.id.record_list).size == 4 })
        played.clear()
        rows(R.id.record_list)[0].performClick()
        assertTrue(playedOnly(DataSource.toDataSource(file)))
    }
}

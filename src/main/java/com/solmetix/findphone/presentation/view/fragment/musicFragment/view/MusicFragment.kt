/*
 * Lets the user pick a song for the profile shared across the activity, preview it, and trim its
 * play range on a waveform. The view model loads unlocked music into musicLiveData. The observer
 * then rebuilds the list from the sound manager's song map and marks the profile's current song as
 * checked. Checking a row loads its duration into the wave and plays it. Accept writes the choice
 * and the thumb positions into the shared profile container. The view model's currentState
 * switches between START and CHANGE through applyState, which fades the list in or back out.
 */
package com.solmetix.findphone.presentation.view.fragment.musicFragment.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.data.db.music.MusicEntity
import com.solmetix.findphone.databinding.FragmentMusicBinding
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerMusicFragmentComponent
import com.solmetix.findphone.presentation.di.module.MusicFragmentModule
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel
import com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.adapter.RewardedCheckableAdapter
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel
import com.solmetix.findphone.presentation.view.views.waveView.WaveView
import com.solmetix.findphone.utils.Utils
import com.solmetix.whistlelibrary.Config
import com.solmetix.whistlelibrary.Player
import com.solmetix.whistlelibrary.sound.SoundManager
import com.merseyside.admin.merseylibrary.presentation.ValueAnimatorHelper
import com.merseyside.admin.merseylibrary.system.PermissionsManager
import com.ixsalor.basemvvmimpl.presentation.utils.WrapContentLinearLayoutManager

import javax.inject.Inject

// View states: 0 shows the selected profile song, 1 shows the song list for choosing a new one.
class MusicFragment : BaseWhistleFragment<FragmentMusicBinding, MusicFragmentViewModel>() {
    private val TAG = MusicFragment::class.java.simpleName

    /**
     * onCreate assigns a SoundManager built from the application context to this field; it plays
     * previews, reports durations and supplies the song map read by the observer and
     * showProfileSong.
     */
    @Inject
    lateinit var soundManager: SoundManager

    /**
     * Matched in onRequestPermissionsResult to recognise the storage request made in init.
     */
    private val PERMISSION_ACCESS_CODE = 312

    private lateinit var adapter: RewardedCheckableAdapter

    private lateinit var sharedProfileViewModel: SharedProfileViewModel

    /**
     * Created on the first playSongById and registered with the sound manager once, so it keeps
     * driving the wave for later plays.
     */
    private lateinit var playbackListener: Player.PlaybackListener

    private val ANIMATION_DURATION = 400L

    /**
     * Rebuilt by each startAnimation; reverseAnimation reverses the most recent set, so START
     * fades back what CHANGE faded in.
     */
    private lateinit var valueAnimation: ValueAnimatorHelper

    /**
     * Song checked in the list but not yet accepted; null means only the profile's own song is in
     * play. It is cleared on accept and on back from CHANGE.
     */
    private var currentItem: RewardedCheckableItemModel? = null

    override fun setLayoutId(): Int {
        return R.layout.fragment_music
    }

    override fun performInjection() {
        DaggerMusicFragmentComponent.builder().appComponent(appComponent)
            .musicFragmentModule(getMusicFragmentModule()).build().inject(this)
    }

    override fun setBindingVariable(): Int {
        return 7
    }

    private fun getMusicFragmentModule(): MusicFragmentModule {
        return MusicFragmentModule(this@MusicFragment)
    }

    /**
     * The shared view model is scoped to the activity, so other screens see the same profile
     * container; activity!! throws if the fragment is detached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundManager = SoundManager(applicationContext)
        sharedProfileViewModel =
            ViewModelProviders.of(activity!!).get(SharedProfileViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before init registers the observer that fills it.
        doLayout()
        init()
    }

    /**
     * Music is loaded only while storage read permission is held; otherwise the request's outcome
     * arrives in onRequestPermissionsResult.
     */
    private fun init() {
        viewModel.musicLiveData.observe(this, musicObserver)

        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (PermissionsManager.isPermissionsGranted(baseActivityView, *permissions)) {
            viewModel.getUnlockedMusic()
        } else {
            PermissionsManager.verifyStoragePermissions(
                this@MusicFragment,
                permissions,
                PERMISSION_ACCESS_CODE
            )
        }

        binding.search.addTextChangedListener(textWatcher)
        binding.search.onFocusChangeListener = focusListener
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_ACCESS_CODE -> {
                // An empty result array means the request was cancelled, so it is handled like a
                // denial and handed to viewModel.onBackPressed.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    viewModel.onBackPressed()
                } else {
                    viewModel.getUnlockedMusic()
                }
            }
        }
    }

    private fun doLayout() {
        adapter = RewardedCheckableAdapter()
        // Unchecking a row is ignored; only a newly checked row changes the title and wave and
        // starts playback.
        adapter.setRewardedCheckableItemListener(object : RewardedCheckableItemViewModel.RewardedCheckableItemListener {
            override fun onChecked(item: RewardedCheckableItemModel, isChecked: Boolean) {
                if (isChecked) {

                    requireView().findViewById<TextView>(R.id.song_title).text = item.title

                    // The wave is reset to the new track's duration before playback, so progress
                    // percentages map onto this track.
                    binding.wave.setNewTrack(soundManager.getDuration(item.id))
                    currentItem = item
                    playSongById(item.id)
                }

            }

            override fun onClose(item: RewardedCheckableItemModel) {
                notifyRewardClosed()
            }

            override fun onClicked(
                item: RewardedCheckableItemModel,
                rewardedAdCallback: RewardedAdCallback
            ) {
                // The rewarded ad reports back through the callback the adapter supplied, and a
                // completed reward arrives as onUnlocked.
                showRewardedAd(rewardedAdCallback)
            }

            override fun onUnlocked(item: RewardedCheckableItemModel) {
                Log.d(TAG, item.id.toString())
                // Persists the unlocked id so later loads include this song.
                viewModel.saveUnlockedMusic(item.id)
            }
        })
        binding.musicList.layoutManager =
            WrapContentLinearLayoutManager(baseActivityView, RecyclerView.VERTICAL, false)
        binding.musicList.adapter = adapter

        binding.changeSong.setOnClickListener {
            applyState(MusicFragmentViewModel.CHANGE_STATE)
        }

        binding.accept.setOnClickListener {
            // The ad is shown on every accept, even when no song was chosen.
            showInterstitialAd()
            val profileContainer = sharedProfileViewModel.profileContainerLiveData.value
            // With no chosen item the profile is left unchanged, but the screen still returns to
            // START and playback stops.
            if (currentItem != null) {
                profileContainer?.apply {
                    // Clearing soundId and recordId leaves music as the profile's only sound
                    // source.
                    soundId = Utils.NO_ID
                    recordId = Utils.NO_ID
                    music = Profile.Music(
                        currentItem?.id ?: throw IllegalArgumentException("Current item is null"),
                        binding.wave.getLeftThumbValue(),
                        binding.wave.getRightThumbValue()
                    )
                }
                profileContainer?.let { sharedProfileViewModel.shareProfile(it) }
                // Must be cleared before applyState(START), because showProfileSong hides a song
                // whose id matches currentItem. For example, with profile musicId 5 and
                // currentItem id 5 left set, the title would read not selected.
                currentItem = null
            }
            applyState(MusicFragmentViewModel.START_STATE)
            soundManager.stop()
        }

        binding.wave.setOnWaveClickListener(onClickListener)
    }

    /**
     * The emitted list is not read; rows come from the sound manager's song map. Each row is
     * checked only when its id equals the profile's musicId, and the whole list is handed to the
     * adapter.
     */
    private val musicObserver: Observer<List<MusicEntity>> = Observer {
        val soundMap = soundManager.getSongMap()

        // Refreshed on each emission so the title and range match the loaded map.
        showProfileSong()

        val adapterList = mutableListOf<MusicModel>()
        for (entry in soundMap.entries) {
            Log.d(
                TAG,
                (sharedProfileViewModel.profileContainerLiveData.value?.music?.musicId == entry.value.id).toString()
            )
            adapterList.add(
                MusicModel(
                    entry.value.id,
                    entry.value.title,
                    true,
                    sharedProfileViewModel.profileContainerLiveData.value?.music?.musicId == entry.value.id
                )
            )
        }
        adapter.add(adapterList)
    }

    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        Log.d(TAG, "focus")

        // The listener removes itself on its first call, so the hint colour changes at most once,
        // and only if focus was gained while the field was empty.
        binding.search.onFocusChangeListener = null

        if (hasFocus) {
            if (binding.search.text.isEmpty()) {
                binding.search.setHintTextColor(
                    ContextCompat.getColor(
                        baseActivityView,
                        R.color.focused_text_color
                    )
                )
            }
        }
    }
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(query: CharSequence, start: Int, before: Int, count: Int) {
            // Each edit re-filters the adapter with the whole current text.
            adapter.setFilter(query.toString())
        }
    }

    private fun playSongById(id: Long) {
        // Plays the whole track by id; the range trimmed on the wave is not applied here.
        soundManager.playSong(id)
        if (!this@MusicFragment::playbackListener.isInitialized) {
            playbackListener = object : Player.PlaybackListener {
                override fun playbackPercent(percent: Int) {
                    binding.wave.setProgress(percent)
                }

                override fun onPlaybackEnded() {

                }
            }
            soundManager.setOnPlaybackListener(playbackListener)
        }
    }

    private fun playSong(music: Profile.Music?) {
        // Plays the profile's saved range; music 7 from 1000 to 5000 gives Config.Music(7, 1000,
        // 5000), and a null music gives all zeros.
        val musicConfig = Config.Music(
            music?.musicId ?: 0,
            music?.startMillis ?: 0,
            music?.endMillis ?: 0
        )
        soundManager.playSong(musicConfig)
    }

    /**
     * Thumb drags write straight into the shared container's music and reshare it. The !! throws
     * if the container is null. The listener is attached only in START, so choosing a new track in
     * CHANGE cannot move the saved range.
     */
    private val songRangeListener = object : WaveView.SongRangeListener {
        override fun onLeftValueChanged(millis: Long) {
            sharedProfileViewModel.profileContainerLiveData.value?.music?.startMillis = millis

            sharedProfileViewModel.shareProfile(sharedProfileViewModel.profileContainerLiveData.value!!)
        }

        override fun onRightValueChanged(millis: Long) {
            sharedProfileViewModel.profileContainerLiveData.value?.music?.endMillis = millis

            sharedProfileViewModel.shareProfile(sharedProfileViewModel.profileContainerLiveData.value!!)
        }
    }

    /**
     * Toggles playback. In CHANGE it plays the chosen item, or the profile's song when none is
     * chosen, and throws if neither id exists. In other states it plays the saved range.
     */
    private val onClickListener = object : WaveView.OnWaveClickListener {
        override fun onClick() {
            if (soundManager.isPlaying()) {
                soundManager.stop()
            } else {

                when (viewModel.currentState) {
                    MusicFragmentViewModel.CHANGE_STATE -> {
                        playSongById(
                            currentItem?.id ?: sharedProfileViewModel.profileContainerLiveData.value?.music?.musicId
                            ?: throw IllegalArgumentException("Id not found")
                        )
                    }
                    else -> {
                        playSong(sharedProfileViewModel.profileContainerLiveData.value?.music)
                    }
                }
            }
        }
    }

    /**
     * Fades out the change button and title while fading in the list and search box, each over
     * ANIMATION_DURATION, all at once.
     */
    private fun startAnimation() {
        valueAnimation = ValueAnimatorHelper()

        valueAnimation.addAnimation(
            ValueAnimatorHelper.Builder(binding.changeSong).alphaAnimation(
                floatArrayOf(
                    1f,
                    0f
                ), ANIMATION_DURATION
            ).build()
        )

        valueAnimation.addAnimation(
            ValueAnimatorHelper.Builder(binding.musicContainer).alphaAnimation(
                floatArrayOf(
                    0f,
                    1f
                ), ANIMATION_DURATION
            ).build()
        )

        valueAnimation.addAnimation(
            ValueAnimatorHelper.Builder(binding.searchContainer).alphaAnimation(
                floatArrayOf(
                    0f,
                    1f
                ), ANIMATION_DURATION
            ).build()
        )

        valueAnimation.addAnimation(
            ValueAnimatorHelper.Builder(binding.title).alphaAnimation(
                floatArrayOf(
                    1f,
                    0f
                ), ANIMATION_DURATION
            ).build()
        )

        valueAnimation.playTogether()
    }

    private fun reverseAnimation() {
        valueAnimation.reverse()
    }

    override fun onBackPressed(): Boolean {
        // Playback stops on every back press. From CHANGE the unaccepted choice is dropped and the
        // screen returns to START, answering false; other states answer true.
        soundManager.stop()

        return when (viewModel.currentState) {
            MusicFragmentViewModel.START_STATE -> {
                true
            }
            MusicFragmentViewModel.CHANGE_STATE -> {
                currentItem = null
                applyState(MusicFragmentViewModel.START_STATE)
                false
            }
            else -> {
                true
            }
        }
    }

    private fun applyState(state: Int) {
        // The state is stored first because the wave click handler and onBackPressed read it from
        // the view model.
        viewModel.setState(state)
        when (state) {
            MusicFragmentViewModel.START_STATE -> {
                reverseAnimation()
                binding.wave.setSongRangeListener(songRangeListener)
                showProfileSong()

            }

            MusicFragmentViewModel.CHANGE_STATE -> {
                // Thumbs are hidden and the range listener detached, so the wave only shows
                // preview progress while choosing.
                binding.wave.setThumbsVisible(false)
                binding.wave.setSongRangeListener(null)
                startAnimation()
            }
        }
    }

    private fun showProfileSong() {
        val profile = sharedProfileViewModel.profileContainerLiveData.value
        val soundMap = soundManager.getSongMap()

        // A missing profile or music gives a null key, which the map lacks, so the screen shows
        // not selected with an empty track.
        if (soundMap.containsKey(profile?.music?.musicId)) {
            val soundId = soundMap[profile?.music?.musicId]!!.id
            // The profile song is drawn only when it is not the currently checked item; the same
            // id falls through to not selected.
            if (currentItem == null || soundId != currentItem!!.id) {
                binding.songTitle.text = soundMap[profile?.music?.musicId]!!.title
                binding.wave.setNewTrack(soundMap[profile?.music?.musicId]!!.duration)
                binding.wave.setSongRangeListener(songRangeListener)
                binding.wave.setThumbsVisible(true)
                // Thumbs start at the saved range, with 0 for a missing profile or music.
                binding.wave.setLeftValue(profile?.music?.startMillis ?: 0)
                binding.wave.setRightValue(profile?.music?.endMillis ?: 0)
                return
            }
        }

        binding.songTitle.text = getString(R.string.not_selected)
        binding.wave.setNewTrack(0)
    }

    override fun isBackButtonAllowed(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A preview still playing stops with the view its playback listener draws on.
        soundManager.stop()
    }

    companion object {
        fun newInstance(): MusicFragment {
            return MusicFragment()
        }
    }
}

/*
 * Shows the bundled sounds as a checkable list, where locked sounds are unlocked through a
 * rewarded ad. Picking a sound makes it the shared profile's sound, clearing its record and music.
 * The sound list comes from SoundManager and is merged in soundObserver with the unlock entries
 * held in the view model's soundLiveData. onCreate must set soundManager and
 * sharedProfileViewModel before onViewCreated runs doLayout and then init. doLayout creates the
 * adapter that the observer registered in init writes to. countSoundChange counts sound picks, and
 * a nonzero count makes back navigation show an interstitial ad.
 */
package com.solmetix.findphone.presentation.view.fragment.soundsFragment.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.data.db.sound.SoundEntity
import com.solmetix.findphone.databinding.FragmentSoundsBinding
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerSoundsFragmentComponent
import com.solmetix.findphone.presentation.di.module.SoundsFragmentModule
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.adapter.RewardedCheckableAdapter
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel
import com.solmetix.findphone.presentation.view.views.ClickedCallback
import com.solmetix.findphone.presentation.view.views.OnStateChangeListener
import com.solmetix.findphone.presentation.view.views.RewardCloseCallback
import com.solmetix.findphone.presentation.view.views.StateView
import com.solmetix.findphone.utils.Utils
import com.solmetix.whistlelibrary.sound.SoundManager
import com.ixsalor.basemvvmimpl.presentation.utils.WrapContentLinearLayoutManager

class SoundsFragment : BaseWhistleFragment<FragmentSoundsBinding, SoundsFragmentViewModel>() {
    private val TAG = javaClass.simpleName
    private lateinit var sharedProfileViewModel: SharedProfileViewModel
    private lateinit var soundManager: SoundManager

    /**
     * Goes up by one for each sound checked. It is reset in onDestroyView and in onBackPressed, so
     * the interstitial shows at most once per run of changes.
     */
    private var countSoundChange = 0

    companion object {
        fun newInstance(): SoundsFragment = SoundsFragment()
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_sounds
    }

    override fun setBindingVariable(): Int {
        return 7
    }

    /**
     * Builds the Dagger component from the shared appComponent and a module that wraps this
     * fragment, then injects into this fragment.
     */
    override fun performInjection() {
        DaggerSoundsFragmentComponent.builder()
            .appComponent(appComponent)
            .soundsFragmentModule(getSoundsFragmentModule())
            .build()
            .inject(this)
    }

    private fun getSoundsFragmentModule(): SoundsFragmentModule {
        return SoundsFragmentModule(this)
    }

    override fun isBackButtonAllowed(): Boolean {
        return true
    }


    /**
     * Both fields are set here because doLayout and soundObserver use them later. The view model
     * is scoped to the activity, so its profile is shared with that activity's other fragments.
     * The activity!! throws if the fragment is not attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundManager = SoundManager(applicationContext)
        sharedProfileViewModel = ViewModelProviders.of(activity!!).get(SharedProfileViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doLayout()
        init()
    }

    /**
     * Must run before init, because the observer that init registers calls adapter.add on this
     * lateinit adapter.
     */
    private fun doLayout() {
        adapter = RewardedCheckableAdapter()
        adapter.setRewardedCheckableItemListener(object : RewardedCheckableItemViewModel.RewardedCheckableItemListener {
            override fun onClose(model: RewardedCheckableItemModel) {
                notifyRewardClosed()
            }

            override fun onClicked(model: RewardedCheckableItemModel, rewardedAdCallback: RewardedAdCallback) {
                showRewardedAd(rewardedAdCallback)
            }

            override fun onUnlocked(soundModel: RewardedCheckableItemModel) {
                viewModel.saveUnlockedSound(soundModel.id)
                // The held list takes the unlock too, since init reuses it for a recreated view.
                viewModel.soundLiveData.value = viewModel.soundLiveData.value.orEmpty() + SoundEntity(soundModel.id, true)
            }

            // Only a check acts; an uncheck does nothing. The sound replaces any record (recordId
            // set to NO_ID) or music (null) on the profile, and shareProfile publishes the change.
            // With no profile the sound still plays, but nothing is shared. Music and recording
            // are unchecked so that only one source stays selected, and their listeners act only
            // on true.
            override fun onChecked(soundModel: RewardedCheckableItemModel, isChecked: Boolean) {
                if (isChecked) {
                    ++countSoundChange
                    val profile: Profile? = sharedProfileViewModel.profileContainerLiveData.value
                    profile?.let {
                        profile.soundId = soundModel.id
                        profile.recordId = Utils.NO_ID
                        profile.music = null
                    }
                    soundManager.playRawById(soundModel.id)
                    profile?.let { sharedProfileViewModel.shareProfile(it) }
                    binding.music.setChecked(false)
                    binding.recording.setChecked(false)
                }
            }
        })
        binding.soundList.layoutManager = WrapContentLinearLayoutManager(baseActivityView, LinearLayoutManager.VERTICAL, false)
        binding.soundList.adapter = adapter
        binding.music.clickCallback = object : ClickedCallback {
            override fun onItemClicked(callback: RewardedAdCallback) {
                showRewardedAd(callback)
            }
        }
        binding.music.rewardCloseCallback = object : RewardCloseCallback {
            override fun onRewardClosed() {
                notifyRewardClosed()
            }
        }
        binding.music.setOnStateChangeListener(object : OnStateChangeListener {
            override fun onStateChanged(view: StateView, isChecked: Boolean) {
                if (isChecked) {
                    viewModel.navigateToMusic()
                }
            }
        })
        binding.recording.setOnStateChangeListener(object : OnStateChangeListener {
            override fun onStateChanged(view: StateView, isChecked: Boolean) {
                if (isChecked) {
                    viewModel.navigateToRecords()
                }
            }
        })

        // Restores the selected source from the profile. Music wins when it is set with a musicId
        // other than NO_ID. Otherwise recording is used when recordId is set. For example, music
        // null and recordId 5 checks recording, and with no profile neither is checked.
        val profile: Profile? = sharedProfileViewModel.profileContainerLiveData.value
        if (profile?.music != null && profile.music?.musicId != Utils.NO_ID) {
            binding.music.setChecked(true)
        } else
            if (profile != null && profile.recordId != Utils.NO_ID) {
            binding.recording.setChecked(true)
        }

    }

    /**
     * Observes with the fragment as owner. It fetches only when soundLiveData holds no list, so a
     * recreated view reuses the held list instead of reloading it.
     */
    private fun init() {
        viewModel.soundLiveData.observe(this, soundObserver)
        if (viewModel.soundLiveData.value == null) {
            viewModel.getUnlockedSounds()
        }
    }


    private lateinit var adapter: RewardedCheckableAdapter

    // Merges the bundled sounds with their stored unlock state
    private val soundObserver = object : Observer<List<SoundEntity>> {
        // For each pool sound, it scans soundList for entries with the same id. Each match adds a
        // model with the stored isUnlocked flag, checked when the profile's soundId equals that
        // id. A sound with no match is added as locked and unchecked. For example, pool ids 1 and
        // 2 with entries [(2, true)] give 1 as locked and 2 as unlocked. Entries whose id is not
        // in the pool are dropped.
        override fun onChanged(soundList: List<SoundEntity>?) {
            val whistleList = soundManager.getSoundPoolList()
            val mixedList = mutableListOf<SoundModel>()
            for (sound in whistleList) {
                var existentUnlockedSound = false
                for (unlockedSound in soundList!!) {
                    if (sound.id == unlockedSound.id) {
                        existentUnlockedSound = true
                        val profile: Profile? = sharedProfileViewModel.profileContainerLiveData.value
                        val soundModel = SoundModel(
                            sound.id,
                            sound.title,
                            unlockedSound.isUnlocked,
                            profile?.soundId == sound.id
                        )
                        mixedList.add(soundModel)
                    }
                }
                if (!existentUnlockedSound) {
                    mixedList.add(SoundModel(sound.id, sound.title, false, false))
                }
            }
            // Passes the whole merged list on every change, not a diff.
            adapter.add(mixedList)
        }
    }

    /**
     * Resets the counter, detaches the observer so the next view's init registers it afresh, and
     * stops any sound still playing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countSoundChange = 0
        viewModel.soundLiveData.removeObserver(soundObserver)
        soundManager.stop()
    }

    /**
     * Shows the interstitial only when a sound was picked since the last reset. It always returns
     * true.
     */
    override fun onBackPressed(): Boolean {
        if (countSoundChange > 0) {
            countSoundChange = 0
            showInterstitialAd()
        }
        return true
    }
}

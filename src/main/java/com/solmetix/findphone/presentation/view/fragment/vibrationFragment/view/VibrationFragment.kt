/*
 * Shows the vibration patterns from VibrationManager as a list. Each item is either locked, and
 * opened by a rewarded ad, or selectable as the profile's vibration. When the view is created, the
 * fragment builds the adapter, observes the view model's unlocked records and requests them. Each
 * emission merges the manager's full list, the unlocked records and the current profile's
 * vibration id into VibrationModel items. Checking an item writes its id into the shared profile,
 * plays it and shares the profile, while unlocking persists the id. Tearing down the view detaches
 * the observer, stops vibration and shows an interstitial ad.
 */
package com.solmetix.findphone.presentation.view.fragment.vibrationFragment.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.data.db.vibration.VibrationEntity
import com.solmetix.findphone.databinding.FragmentVibrationBinding
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerVibrationFragmentComponent
import com.solmetix.findphone.presentation.di.module.VibrationFragmentModule
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.adapter.RewardedCheckableAdapter
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationFragmentViewModel
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationModel
import com.solmetix.whistlelibrary.vibration.VibrationManager
import com.ixsalor.basemvvmimpl.presentation.utils.WrapContentLinearLayoutManager

class VibrationFragment : BaseWhistleFragment<FragmentVibrationBinding, VibrationFragmentViewModel>() {

    companion object {
        fun newInstance(): VibrationFragment {
            return VibrationFragment()
        }
    }

    /**
     * Assigned in onCreate; both the observer and the check listener use it, so they depend on
     * onCreate having run first.
     */
    private lateinit var vibrationManager: VibrationManager
    private lateinit var adapter: RewardedCheckableAdapter
    /**
     * Scoped to the activity, so the selected profile is shared with other screens of that
     * activity; the activity!! in onCreate throws if the fragment is not attached.
     */
    private lateinit var sharedProfileViewModel: SharedProfileViewModel

    /**
     * For each manager item, a matching unlocked record gives that record's isUnlocked flag,
     * checked only when the profile's vibration id equals the item id; unmatched items are added
     * locked and unchecked. Example: manager ids 1, 2, 3, records [2], profile id 2 gives 1
     * locked, 2 unlocked and checked, 3 locked.
     */
    private val vibrationObserver = object : Observer<List<VibrationEntity>> {
        override fun onChanged(unlockedList: List<VibrationEntity>) {
            val vibrationItemList = vibrationManager.getVibrationList()

            val adapterList = mutableListOf<VibrationModel>()
            vibrationItemList.forEach { item ->
                var isAdded = false

                // update list items with unlocked ids and set current id
                unlockedList.forEach {
                    // If the records hold the same id twice, the item is added twice.
                    if (item.id == it.id) {
                        adapterList.add(
                            VibrationModel(
                                item.id,
                                item.title,
                                it.isUnlocked,
                                sharedProfileViewModel.profileContainerLiveData.value?.vibration != null &&
                                        sharedProfileViewModel.profileContainerLiveData.value!!.vibration.vibrationId == item.id)
                        )
                        isAdded = true
                    }
                }

                // add locked items
                if (!isAdded) {
                    adapterList.add(VibrationModel(item.id, item.title, false, false))
                }
            }

            // The whole merged list is passed to the adapter on every emission.
            adapter.add(adapterList)
        }
    }

    override fun setBindingVariable() = 7

    override fun setLayoutId() = R.layout.fragment_vibration

    override fun performInjection() {
        DaggerVibrationFragmentComponent.builder()
            .appComponent(appComponent)
            .vibrationFragmentModule(getVibrationFragmentModule())
            .build()
            .inject(this)
    }

    private fun getVibrationFragmentModule() = VibrationFragmentModule(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vibrationManager = VibrationManager(applicationContext)
        sharedProfileViewModel = ViewModelProviders.of(activity!!).get(SharedProfileViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doLayout must run before init, because the observer calls adapter.add on the lateinit
        // adapter.
        doLayout()
        init()
    }

    private fun init() {
        viewModel.vibrationLiveData.observe(this, vibrationObserver)
        viewModel.getUnlockedVibrations()
    }

    private fun doLayout() {
        adapter = RewardedCheckableAdapter()
        adapter.setRewardedCheckableItemListener(object : RewardedCheckableItemViewModel.RewardedCheckableItemListener {
            // Tapping an item only starts the rewarded ad; the id is saved later through
            // onUnlocked.
            override fun onClicked(model: RewardedCheckableItemModel, rewardedAdCallback: RewardedAdCallback) {
                showRewardedAd(rewardedAdCallback)
            }

            override fun onClose(model: RewardedCheckableItemModel) {
                notifyRewardClosed()
            }

            override fun onUnlocked(vibrationModel: RewardedCheckableItemModel) {
                viewModel.saveUnlockedVibration(vibrationModel.id)
            }

            // Unchecking does nothing. With no profile value, the vibration still plays but
            // nothing is saved or shared.
            override fun onChecked(vibrationModel: RewardedCheckableItemModel, isChecked: Boolean) {
                if (isChecked) {
                    val currentProfile = sharedProfileViewModel.profileContainerLiveData.value
                    // Mutates the profile object in place before it is shared.
                    currentProfile?.vibration?.vibrationId = vibrationModel.id

                    vibrationManager.startVibrationById(vibrationModel.id)

                    currentProfile?.let { sharedProfileViewModel.shareProfile(it) }
                }
            }
        })

        val list = binding.vibrationList
        list.layoutManager = WrapContentLinearLayoutManager(baseActivityView, LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is bound to the fragment's lifecycle, which outlives the view, so it is
        // removed here to keep updates from reaching the old adapter.
        viewModel.vibrationLiveData.removeObserver(vibrationObserver)
        vibrationManager.stopVibration()
        // An interstitial ad is shown every time this view is destroyed.
        showInterstitialAd()
    }

    override fun isBackButtonAllowed() = true
}

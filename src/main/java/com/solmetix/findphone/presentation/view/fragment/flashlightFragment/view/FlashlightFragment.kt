/*
 * Shows the flashlight modes from FlashlightManager as a rewarded checkable list and plays the
 * chosen one. onCreate sets up the shared profile view model and the manager, and doLayout builds
 * the adapter. init then observes the unlock records and asks for them, and each delivery is
 * merged with the manager's list into FlashlightModel rows. Unlocking a row saves its id, and
 * checking a row stores its id in the shared profile and starts that flash; leaving the view or
 * pressing back stops the flash.
 */
package com.solmetix.findphone.presentation.view.fragment.flashlightFragment.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.data.db.flashlight.FlashlightEntity
import com.solmetix.findphone.databinding.FragmentFlashlightBinding
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerFlashlightFragmentComponent
import com.solmetix.findphone.presentation.di.module.FlashlightFragmentModule
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model.FlashlightFragmentViewModel
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model.FlashlightModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.adapter.RewardedCheckableAdapter
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel
import com.solmetix.whistlelibrary.flashlight.FlashlightManager
import com.merseyside.admin.merseylibrary.system.PermissionsManager
import com.ixsalor.basemvvmimpl.presentation.utils.WrapContentLinearLayoutManager

class FlashlightFragment : BaseWhistleFragment<FragmentFlashlightBinding,
        FlashlightFragmentViewModel>() {
    private lateinit var adapter: RewardedCheckableAdapter
    /**
     * Created in onCreate from the host activity, and it supplies the mode list and runs the
     * flash.
     */
    private lateinit var flashlightManager: FlashlightManager
    private lateinit var sharedProfileViewModel: SharedProfileViewModel

    override fun setLayoutId() = R.layout.fragment_flashlight
    override fun setBindingVariable() = 7

    companion object {
        fun newInstance() = FlashlightFragment()
    }

    override fun performInjection() {
        DaggerFlashlightFragmentComponent.builder()
            .appComponent(appComponent)
            .flashlightFragmentModule(flashlightFragmentModule)
            .build()
            .inject(this)
    }

    /**
     * A new module wrapping this fragment is built on each read, and performInjection reads it
     * once.
     */
    private val flashlightFragmentModule: FlashlightFragmentModule
        get() = FlashlightFragmentModule(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the profile is shared with other screens; the !! calls throw
        // if the fragment is not attached.
        sharedProfileViewModel = ViewModelProviders.of(activity!!).get(SharedProfileViewModel::class.java)
        flashlightManager = FlashlightManager(activity!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        doLayout()
        init()
    }

    private fun doLayout() {
        adapter = RewardedCheckableAdapter()
        adapter.setRewardedCheckableItemListener(object : RewardedCheckableItemViewModel.RewardedCheckableItemListener {
            override fun onUnlocked(flashlightModel: RewardedCheckableItemModel) {
                viewModel.saveUnlockedFlashlight(flashlightModel.id)
            }

            override fun onChecked(flashlightModel: RewardedCheckableItemModel, isChecked: Boolean) {
                // Unchecking has no effect here, because only a checked row changes the profile or
                // starts a flash.
                if (isChecked) {
                    val profile = sharedProfileViewModel.profileContainerLiveData.value
                    if (profile != null) {
                        // Updates the profile object in place, and if no profile is loaded yet,
                        // the flash still starts but nothing is stored or shared.
                        profile.flashlight.flashlightId = flashlightModel.id
                    }
                    flashlightManager.startFlashById(flashlightModel.id)
                    profile?.let { sharedProfileViewModel.shareProfile(it) }
                }
            }

            override fun onClose(model: RewardedCheckableItemModel) {
                notifyRewardClosed()
            }

            override fun onClicked(
                model: RewardedCheckableItemModel,
                rewardedAdCallback: RewardedAdCallback
            ) {
                showRewardedAd(rewardedAdCallback)
            }

        })

        binding.flashlightList.layoutManager = WrapContentLinearLayoutManager(baseActivityView, RecyclerView.VERTICAL, false)
        binding.flashlightList.adapter = adapter
    }

    private val flashlightObserver = object : Observer<List<FlashlightEntity>> {
        override fun onChanged(unlockedList: List<FlashlightEntity>) {
            // Every mode from the manager becomes a row, and an unlock record with no matching
            // manager id is skipped.
            val flashlights = flashlightManager.flashlightList

            val list = mutableListOf<FlashlightModel>()

            for (flashlight in flashlights) {
                var isUnlockedFind = false
                // Example: manager ids 1, 2 and 3, records [(2, unlocked)] and profile flashlight
                // 2 give rows (1, locked, unchecked), (2, unlocked, checked) and (3, locked,
                // unchecked). A row can be checked only when a record matches, so a profile id
                // without a record still shows unchecked.
                for (flashlightEntity in unlockedList) {
                    if (flashlight.id == flashlightEntity.id) {
                        with (flashlightEntity) {
                            list.add(
                                FlashlightModel(
                                    flashlight.id, flashlight.title, isUnlocked,
                                    sharedProfileViewModel.profileContainerLiveData.value?.flashlight?.flashlightId == flashlight.id
                                )
                            )
                        }

                        isUnlockedFind = true
                    }
                }

                // With no matching record, the mode is shown locked and unchecked.
                if (!isUnlockedFind) {
                    list.add(FlashlightModel(flashlight.id, flashlight.title,
                        false, false))
                }
            }

            adapter.add(list)
        }
    }

    private fun init() {
        // Observed with the fragment as owner, so the observer is removed by hand in
        // onDestroyView.
        viewModel.flashlightLiveData.observe(this, flashlightObserver)
        viewModel.getUnlockedFlashlights()

        // Camera access is requested only when it is not already granted.
        arrayOf("android.permission.CAMERA").also { permissions ->
            if (!PermissionsManager.isPermissionsGranted(baseActivityView, permissions)) {
                PermissionsManager.verifyStoragePermissions(this, permissions, 123)
            }
        }
    }

    override fun isBackButtonAllowed() = true

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is tied to the fragment, not the view, so it is removed here to keep it
        // from feeding this view's adapter after the view is gone.
        viewModel.flashlightLiveData.removeObserver(flashlightObserver)
        flashlightManager.stopFlash()
    }

    override fun onBackPressed(): Boolean {
        // Stops the flash before the interstitial ad and the base back handling run.
        flashlightManager.stopFlash()
        showInterstitialAd()
        return super.onBackPressed()
    }
}

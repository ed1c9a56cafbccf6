/*
 * Lists the device's recordings as rewarded, checkable items and drives recording and playback for
 * the item the user checks. The records observer merges RecordManager's list with database
 * entities into RecordModels, and the one whose id equals the shared profile's recordId becomes
 * checked and current. Checking an item stops any recording and playback, and a ready record is
 * played and written into the shared profile. The record view records into the current record only
 * once RECORD_AUDIO is granted. onCreate must run before the view is built, because the listeners
 * and the observer use recordManager and sharedProfileViewModel.
 */
package com.solmetix.findphone.presentation.view.fragment.recordFragment.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.solmetix.findphone.R
import com.solmetix.findphone.data.db.records.RecordEntity
import com.solmetix.findphone.databinding.FragmentRecordsBinding
import com.solmetix.findphone.domain.Profile
import com.solmetix.findphone.presentation.base.BaseWhistleFragment
import com.solmetix.findphone.presentation.di.component.DaggerRecordsFragmentComponent
import com.solmetix.findphone.presentation.di.module.RecordsFragmentModule
import com.solmetix.findphone.presentation.view.activity.model.SharedProfileViewModel
import com.solmetix.findphone.presentation.view.fragment.recordFragment.model.RecordModel
import com.solmetix.findphone.presentation.view.fragment.recordFragment.model.RecordsFragmentViewModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.adapter.RewardedCheckableAdapter
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemModel
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel
import com.solmetix.findphone.presentation.view.views.RecordView
import com.solmetix.findphone.utils.Utils
import com.solmetix.whistlelibrary.records.RecordManager
import com.merseyside.admin.merseylibrary.system.PermissionsManager
import com.ixsalor.basemvvmimpl.presentation.utils.WrapContentLinearLayoutManager

class RecordsFragment : BaseWhistleFragment<FragmentRecordsBinding, RecordsFragmentViewModel>() {
    override fun setBindingVariable(): Int = 7

    override fun setLayoutId(): Int = R.layout.fragment_records

    companion object {
        fun newInstance() : RecordsFragment {
            return RecordsFragment()
        }
    }

    override fun isBackButtonAllowed(): Boolean = true

    /**
     * Stops a recording still in progress before leaving, then shows an interstitial ad, and
     * returns true in every case.
     */
    override fun onBackPressed(): Boolean {
        if (recordManager.isRecording()) recordManager.stopRecording()
        showInterstitialAd()
        return true
    }

    private lateinit var sharedProfileViewModel: SharedProfileViewModel

    private val TAG = this::class.java.simpleName

    /**
     * The record that recording, playback and setupRecord act on; it stays null until an item is
     * checked or the observer finds the profile's record, and while it is null startRecording
     * records nothing.
     */
    private var currentRecord: RecordModel? = null

    private lateinit var recordManager: RecordManager

    /**
     * Only PERMISSION_ACCESS_CODE is matched in onRequestPermissionsResult, so a result for
     * PERMISSION_OPEN_CODE falls through the when and changes nothing.
     */
    private val PERMISSION_ACCESS_CODE = 1231
    private val PERMISSION_OPEN_CODE = 1232

    override fun performInjection() {
        DaggerRecordsFragmentComponent
            .builder()
            .appComponent(appComponent)
            .recordsFragmentModule(getRecordsFragmentModule())
            .build()
            .inject(this)
    }

    private fun getRecordsFragmentModule(): RecordsFragmentModule =
        RecordsFragmentModule(this)

    private lateinit var adapter: RewardedCheckableAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onViewCreated, so the listeners and the observer set up in
        // onViewCreated already have a manager to call.
        recordManager = RecordManager(applicationContext)
        sharedProfileViewModel = ViewModelProviders.of(activity!!).get(SharedProfileViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doLayout()
        init()
    }

    private fun doLayout() {
        adapter = RewardedCheckableAdapter()
        adapter.setRewardedCheckableItemListener(object : RewardedCheckableItemViewModel.RewardedCheckableItemListener {

                override fun onChecked(recordModel: RewardedCheckableItemModel, isChecked: Boolean) {
                    // Only checking an item reacts; unchecking one does nothing. The cast below
                    // relies on the observer adding only RecordModels to this adapter.
                    if (isChecked) {
                        binding.recordView.isEnabled = true
                        if (binding.recordView.isRecording()) {
                            binding.recordView.stopRecording()
                        }
                        currentRecord = recordModel as RecordModel
                        // Stops the previous record's playback before a new one may start.
                        if (recordManager.isPlaying()) recordManager.stop()
                        // A record that has not been recorded yet is only selected: it becomes the
                        // recording target and enables the record view, while the profile and
                        // playback stay as they are until onStopRecording completes a recording.
                        if (currentRecord!!.isReady) {
                            setupRecord()
                            recordManager.playById(recordModel.id)
                        }
                    }
                }

                override fun onUnlocked(recordModel: RewardedCheckableItemModel) {
                    // Persists the unlock by id so the next load of recordsLiveData marks this
                    // record unlocked.
                    viewModel.saveUnlockedRecord(recordModel.id)
                }

                override fun onClicked(
                    model: RewardedCheckableItemModel,
                    rewardedAdCallback: RewardedAdCallback
                ) {
                    // Hands the adapter's callback to the rewarded ad and stops recording and
                    // playback, so nothing keeps running while the ad is shown.
                    showRewardedAd(rewardedAdCallback)
                    if (binding.recordView.isRecording()) binding.recordView.stopRecording()
                    if (recordManager.isPlaying()) recordManager.stop()
                }

                override fun onClose(model: RewardedCheckableItemModel) {
                    notifyRewardClosed()
                }
            }
        )

        binding.recordList.layoutManager = WrapContentLinearLayoutManager(baseActivityView, LinearLayoutManager.VERTICAL, false)
        binding.recordList.adapter = adapter

        binding.recordView.setRecordingTime(5000)

        binding.recordView.setRecordStateListener(object :
            RecordView.RecordStateListener {
            override fun onStartRecording() {
                val permissions = arrayOf(
                    Manifest.permission.RECORD_AUDIO)


                // Recording starts at once only if RECORD_AUDIO is already granted; otherwise the
                // request goes out with PERMISSION_ACCESS_CODE.
                if (PermissionsManager.isPermissionsGranted(baseActivityView, permissions)) startRecording()
                else {
                    PermissionsManager.verifyStoragePermissions(this@RecordsFragment, permissions, PERMISSION_ACCESS_CODE)
                    // Resets the record button while the permission request is pending; the button
                    // is pressed again from onRequestPermissionsResult if it is granted.
                    binding.recordView.setState(false)
                }
            }

            // A finished recording marks the current record ready, refreshes its adapter item and
            // makes it the profile sound at once. A press reset while waiting for the permission
            // recorded nothing.
            override fun onStopRecording() {
                // Captured before stopRecording is called, so the check below reflects whether
                // this press actually recorded anything.
                val recorded = recordManager.isRecording()
                recordManager.stopRecording()
                if (currentRecord != null && recorded) {
                    currentRecord?.isReady = true
                    updateRecord(currentRecord!!)
                    setupRecord()
                }
            }
        })
    }

    /**
     * Makes the current record the profile sound, clearing music and sound id so only the record
     * applies. Requires currentRecord to be set; with no shared profile nothing is changed.
     */
    private fun setupRecord() {
        var profile: Profile? = sharedProfileViewModel.profileContainerLiveData.value
        if (profile != null) {
            profile.recordId = currentRecord!!.id
            profile.music = null
            profile.soundId = Utils.NO_ID
        }

        // Reposts the same profile object, now changed in place, so observers of the shared model
        // see the new record.
        profile?.let { sharedProfileViewModel.shareProfile(it) }
    }

    private fun startRecording() {
        // With no record chosen there is nothing to record into, so the button is reset with
        // setState(false).
        if (currentRecord != null) {
            recordManager.startRecordingById(currentRecord!!.id)

        } else binding.recordView.setState(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_ACCESS_CODE -> {
                // An empty grantResults, as Android returns when the request is interrupted,
                // counts as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)   {
                    binding.recordView.setState(true)
                } else binding.recordView.setState(false)
                return
            }
        }
    }

    private fun init() {
        // The observer is attached before any fetch. Records are loaded only when the LiveData has
        // no value yet, so a rebuilt view reuses the list the view model already holds.
        viewModel.recordsLiveData.observe(this, recordsObserver)
        // Stays disabled until an item is checked or the observer finds the profile's current
        // record.
        binding.recordView.isEnabled = false
        if (viewModel.recordsLiveData.value == null) {
            viewModel.getUnlockedRecords()
        }

        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO)

        // Asked with its own code, so granting it on opening starts no recording.
        if (!PermissionsManager.isPermissionsGranted(baseActivityView, permissions)) {
            PermissionsManager.verifyStoragePermissions(this, permissions, PERMISSION_OPEN_CODE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observe was given the fragment, not its view lifecycle, so without this removal each new
        // view would add one more observer to the same LiveData.
        viewModel.recordsLiveData.removeObserver(recordsObserver)
        if (recordManager.isPlaying()) {
            recordManager.stop()
        }

    }

    // Combines the records on the device with their unlocked state from the database
    private val recordsObserver = Observer<List<RecordEntity>> { list ->
        val recordList = recordManager.getRecordList()
        val newList = ArrayList<RecordModel>()

        // Each device record is matched to entities by id. For example, device records 1, 2, 3
        // with entities for 1 and 3 give models 1 and 3 with the entity's unlock flag and their
        // own readiness, and model 2 locked, unchecked and not ready. The list keeps
        // RecordManager's order.
        recordList.forEach { record ->
            var isUnlocked = false
            list.forEach { entity ->
                if (record.id == entity.id) {
                    isUnlocked = true
                    val profile = sharedProfileViewModel.profileContainerLiveData.value
                    val model = RecordModel(
                        record.id,
                        record.title,
                        entity.isUnlocked,
                        if (profile != null) (profile.recordId == record.id) else false,
                        record.isReadyToPlay()
                    )
                    newList.add(model)

                    // The record matching the profile becomes current, so pressing record right
                    // away records into it.
                    if (model.isChecked) {
                        currentRecord = model
                        binding.recordView.isEnabled = true
                    }
                }
            }

            if (!isUnlocked) {
                val model = RecordModel(record.id, record.title, false, false, false)
                newList.add(model)
            }
        }

        adapter.add(newList)
    }

    private fun updateRecord(recordModel: RecordModel) {
        // Every position is scanned, and each item whose id matches is replaced so the list shows
        // the new ready state; with no match, nothing changes.
        for (i in 0 until adapter.getItemCount()) {
            if (adapter.getObjForPosition(i).getItem().id == recordModel.id) {
                adapter.getObjForPosition(i).setItem(recordModel)
            }
        }
    }
}

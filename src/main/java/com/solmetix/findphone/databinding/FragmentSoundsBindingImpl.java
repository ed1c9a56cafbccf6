/*
 * Binds the sounds layout to a SoundsFragmentViewModel in both directions for one view, music. The
 * view's unlocked state follows the view model's music ObservableField, and changes made in the
 * view are written back to that field. mDirtyFlags records what changed: 0x1 means the field's
 * value changed, 0x2 means a new view model was set, and 0x4 means a full invalidation.
 * setViewModel, the field listener and invalidateAll set these bits and request a rebind.
 * executeBindings then takes and clears the bits, re-registers the field, pushes its value into
 * music and, on a full invalidation only, attaches the inverse listener.
 */
package com.solmetix.findphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel;
import com.solmetix.findphone.presentation.view.views.rewardedItem.Binding;

public class FragmentSoundsBindingImpl extends FragmentSoundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills: title goes to 2,
     * recording to 3 and sound_list to 4. Slot 0 is the root and slot 1 is music; neither has an
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recording, 3);
        sViewsWithIds.put(R.id.sound_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener musicunlockedAttrChanged = new InverseBindingListener() {
        // Attached only in a pass that follows invalidateAll. A null view model or a null field
        // drops the value. Writing the field fires onFieldChange, which sets 0x1 and schedules a
        // rebind that pushes the value back into the view.
        @Override
        public void onChange() {
            // Pushes the view's unlocked state back into viewModel.music
            boolean unlocked = Binding.getUnlocked(music);
            SoundsFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> musicObservableField = viewModel.getMusicObservableField();
                if (musicObservableField != null) {
                    musicObservableField.set(unlocked);
                }
            }
        }
    };

    public FragmentSoundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSoundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, 0, for the view model's music field.
        // bindings[1] becomes music and bindings[3] becomes recording.
        super(bindingComponent, root, 1
            , (com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView) bindings[1]
            , (com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.music.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is forwarded, to setViewModel. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMusicObservableField((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMusicObservableField(androidx.databinding.ObservableField<Boolean> ViewModelMusicObservableField, int fieldId) {
        // ObservableField reports its changes with property id 0. Any other id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean musicUnlocked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMusicObservableField = null;
        com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.music
                    viewModelMusicObservableField = viewModel.getMusicObservableField();
                }
                // Re-registered on every pass, so a new view model's field replaces the old one as
                // the observed object; a null field leaves slot 0 unobserved.
                updateRegistration(0, viewModelMusicObservableField);


                if (viewModelMusicObservableField != null) {
                    // read viewModel.music.field
                    musicUnlocked = viewModelMusicObservableField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.music.field)
                musicUnlocked = androidx.databinding.ViewDataBinding.safeUnbox(musicUnlocked);
        }
        // For example, with mViewModel null the field stays null, safeUnbox turns the null Boolean
        // into false, and setUnlocked(music, false) runs.
        if ((dirtyFlags & 0x7L) != 0) {

            com.solmetix.findphone.presentation.view.views.rewardedItem.Binding.setUnlocked(this.music, musicUnlocked);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once per full invalidation, not
        // on each value change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.solmetix.findphone.presentation.view.views.rewardedItem.Binding.setUnlockedListener(this.music, musicunlockedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

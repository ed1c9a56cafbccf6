/*
 * Drives the flashlight item's unlocked state from the view model's flashlight ObservableField and
 * copies user changes back into it. Setting the model, a change of that field, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and zeroes the
 * flags under the lock, registers for changes on the current field, and pushes its unboxed value
 * to the view. The unlocked listener is attached only on the pass after invalidateAll, which the
 * constructor calls once.
 */
package com.solmetix.findphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;

/**
 * Keeps the flashlight item's unlocked state in two-way sync with
 * viewModel.flashlightObservableField. Sound, vibration and volume are only looked up by id.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array that mapBindings fills; slots 0 and 1, the root and the
        // flashlight, are absent here and are located by the binding tags the constructor later
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sound, 2);
        sViewsWithIds.put(R.id.vibration, 3);
        sViewsWithIds.put(R.id.volume, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 5 covers slot 0 for the root, slot 1 for flashlight, and slots 2 to 4 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: viewModel.flashlightObservableField, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView) bindings[1]
            , (com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableItemView) bindings[2]
            , (com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableItemView) bindings[3]
            , (com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableItemView) bindings[4]
            );
        // Clearing these tags removes the binding markers; setRootTag then tags the root with this
        // binding so later lookups on that view can find it.
        this.flashlight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x4, so the first pass both sets the
        // unlocked state (mask 0x7) and attaches the listener (mask 0x4).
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: viewModel variable id
        if (7 == variableId) {
            setViewModel((com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads the field from the new
            // model and moves the listener registration onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlashlightObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlashlightObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlashlightObservableField, int fieldId) {
        // ObservableField.set reports fieldId 0, so only that marks bit 0x1; returning true tells
        // the base class to request a rebind.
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
        synchronized(this) {
            // Copying and zeroing under one lock means a change during this pass sets fresh bits
            // and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelFlashlightObservableFieldGet = false;
        com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlashlightObservableField = null;
        java.lang.Boolean viewModelFlashlightObservableFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flashlightObservableField
                    viewModelFlashlightObservableField = viewModel.getFlashlightObservableField();
                }
                // Registering on every pass makes the listener follow whichever field the current
                // model returns; passing null drops the old registration.
                updateRegistration(0, viewModelFlashlightObservableField);


                if (viewModelFlashlightObservableField != null) {
                    // read viewModel.flashlightObservableField.get()
                    viewModelFlashlightObservableFieldGet = viewModelFlashlightObservableField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flashlightObservableField.get())
                androidXDatabindingViewDataBindingSafeUnboxViewModelFlashlightObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashlightObservableFieldGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.solmetix.findphone.presentation.view.views.rewardedItem.Binding.setUnlocked(this.flashlight, androidXDatabindingViewDataBindingSafeUnboxViewModelFlashlightObservableFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll; a new view model does not re-attach it, but the
            // listener reads mViewModel on each call, so it targets the current model.
            com.solmetix.findphone.presentation.view.views.rewardedItem.Binding.setUnlockedListener(this.flashlight, flashlightunlockedAttrChanged);
        }
    }
    // inverse binding implementations
    private androidx.databinding.InverseBindingListener flashlightunlockedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the flashlight's unlocked state back to viewModel.flashlightObservableField
            boolean unlocked = com.solmetix.findphone.presentation.view.views.rewardedItem.Binding.getUnlocked(flashlight);
            // viewModel.flashlightObservableField != null
            boolean viewModelFlashlightObservableFieldJavaLangObjectNull = false;
            // viewModel.flashlightObservableField
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlashlightObservableField = null;
            // viewModel
            com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel viewModel = mViewModel;



            viewModelFlashlightObservableFieldJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFlashlightObservableFieldJavaLangObjectNull) {


                viewModelFlashlightObservableField = viewModel.getFlashlightObservableField();

                viewModelFlashlightObservableFieldJavaLangObjectNull = (viewModelFlashlightObservableField) != (null);
                if (viewModelFlashlightObservableFieldJavaLangObjectNull) {




                    viewModelFlashlightObservableField.set(unlocked);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flashlightObservableField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Keeps the flashlight toggle of the main fragment in two-way sync with MainFragmentViewModel's
 * flashlightObservableField, while the other views are only mapped once. A new view model, a
 * change reported by that field, or the initial bind each set a dirty bit and request a rebind;
 * executeBindings then pushes the field's Boolean into the view, and on the initial pass also
 * installs the listener that writes the view's state back. After construction, the flags are read
 * and changed only inside synchronized(this) blocks.
 */
package com.solmetix.findphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // flashlight has no entry here yet still fills slot 1 of the mapped array; the listed ids
        // take slots 2 to 8 and slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.checks, 2);
        sViewsWithIds.put(R.id.vibration, 3);
        sViewsWithIds.put(R.id.powersave, 4);
        sViewsWithIds.put(R.id.switcher_container, 5);
        sViewsWithIds.put(R.id.switch_view, 6);
        sViewsWithIds.put(R.id.profile_list, 7);
        sViewsWithIds.put(R.id.menu, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener flashlightunlockedAttrChanged = new InverseBindingListener() {
        // Runs when the flashlight view reports a change of its unlocked state; the new state is
        // read first and written only if both the view model and its field are non-null, so a
        // change with no model attached is dropped.
        @Override
        public void onChange() {
            // Writes the view's unlocked state back into viewModel.flashlightObservableField
            boolean flashlightFlag = com.solmetix.findphone.presentation.view.views.checkableImageView.Binder.getUnlocked(flashlight);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.flashlightObservableField
            ObservableField<java.lang.Boolean> viewModelFlashlightObservableField = null;
            // viewModel.flashlightObservableField != null
            boolean viewModelFlashlightObservableFieldJavaLangObjectNull = false;
            // viewModel
            com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFlashlightObservableField = viewModel.getFlashlightObservableField();

                viewModelFlashlightObservableFieldJavaLangObjectNull = (viewModelFlashlightObservableField) != (null);
                if (viewModelFlashlightObservableFieldJavaLangObjectNull) {




                    // When this binding is registered on the field, the set reaches onFieldChange,
                    // marks flag 0x1 and schedules a rebind that pushes the value back to the
                    // view.
                    viewModelFlashlightObservableField.set(((boolean) (flashlightFlag)));
                }
            }
        }
    };

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, at local index 0: the view model's
        // flashlightObservableField, registered in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (com.solmetix.findphone.presentation.view.views.checkableImageView.RewardedCheckableImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.solmetix.findphone.presentation.view.views.checkableImageView.CheckableImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.solmetix.findphone.presentation.view.views.stateSwitch.StateSwitch) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (com.solmetix.findphone.presentation.view.views.checkableImageView.CheckableImageView) bindings[3]
        );
        // Clears the tag the flashlight view carried when it was placed in slot 1.
        this.flashlight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the variable id of viewModel
        if (7 == variableId) {
            setViewModel((MainFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x2 so the next executeBindings reads the field from the new model and moves
     * registration 0 onto it; with a null model the registration is dropped and setUnlocked
     * receives false, since a null Boolean unboxes to false.
     */
    public void setViewModel(@Nullable MainFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlashlightObservableField((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object change ObservableField reports on set; any other id returns
     * false, so no rebind is requested for it.
     */
    private boolean onChangeViewModelFlashlightObservableField(ObservableField<java.lang.Boolean> ViewModelFlashlightObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock, so a change arriving while
        // bindings run sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel viewModel = mViewModel;
        // viewModel.flashlightObservableField.get()
        java.lang.Boolean viewModelFlashlightObservableFieldGet = null;
        // viewModel.flashlightObservableField
        ObservableField<java.lang.Boolean> viewModelFlashlightObservableField = null;

        // Any of the three bits forces a re-read; for example 0x1 after a field change refreshes
        // the view but skips the listener step below.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelFlashlightObservableField = viewModel.getFlashlightObservableField();
            }
            // Moves observation to the current field, or removes it when model or field is null,
            // so a replaced model's field stops marking this binding dirty.
            updateRegistration(0, viewModelFlashlightObservableField);

            if (viewModelFlashlightObservableField != null) {
                // read viewModel.flashlightObservableField.get()
                viewModelFlashlightObservableFieldGet = viewModelFlashlightObservableField.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.solmetix.findphone.presentation.view.views.checkableImageView.Binder.setUnlocked(this.flashlight, androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashlightObservableFieldGet));
        }
        // Only the initial-binding bit 0x4, set by invalidateAll, attaches the listener, since the
        // same listener object is reused throughout.
        if ((dirtyFlags & 0x4L) != 0) {

            com.solmetix.findphone.presentation.view.views.checkableImageView.Binder.setUnlockedListener(this.flashlight, flashlightunlockedAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // flag 0 (0x1L): viewModel.flashlightObservableField
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): initial binding
}

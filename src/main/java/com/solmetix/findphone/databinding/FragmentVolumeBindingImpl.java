/*
 * Keeps the progress TextView's text in step with the view model's progressString ObservableField,
 * in one direction only. mDirtyFlags holds 0x1 when that field changes, 0x2 when a new view model
 * is set, and 0x4 after invalidateAll; each setter requests a rebind. executeBindings takes and
 * clears the bits, re-registers slot 0 on the current field, and writes the field's value to
 * progress.
 */
package com.solmetix.findphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel;

public class FragmentVolumeBindingImpl extends FragmentVolumeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots for mapBindings are textView 2, linearLayout 3, switch_view 4 and volume_bar 5. Slot 0
    // is the root and slot 1 is progress, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.switch_view, 4);
    sViewsWithIds.put(R.id.volume_bar, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVolumeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentVolumeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, 0, reserved for the progressString field.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.solmetix.findphone.presentation.view.views.volumeSwitchView.VolumeSwitchView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.SeekBar) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x4 set, so the first pass reads the field even before a view model exists.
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
      if (7 == variableId) {
          setViewModel((com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VolumeFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
          // Setting 0x2 alone reruns the whole read, since executeBindings tests all three bits
          // with the same 0x7 mask.
          mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
          return onChangeViewModelProgressStringObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgressStringObservableField(
      androidx.databinding.ObservableField<java.lang.String> ViewModelProgressStringObservableField,
      int fieldId) {
    // ObservableField.set notifies with id 0. Any other id returns false and causes no rebind.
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
    // The bits are taken and cleared under the lock, so a change during binding sets new bits and
    // schedules another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelProgressStringField = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelProgressStringObservableField = null;
    com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.progressString
                viewModelProgressStringObservableField = viewModel.getProgressStringObservableField();
            }
            // Moves the slot-0 listener to the current view model's field. With a null view model
            // nothing is observed until one is set.
            updateRegistration(0, viewModelProgressStringObservableField);


            if (viewModelProgressStringObservableField != null) {
                // read viewModel.progressString.field
                viewModelProgressStringField = viewModelProgressStringObservableField.get();
            }
    }
    // For example, setViewModel(null) sets 0x2, the pass finds no field, and setText receives
    // null.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progress, viewModelProgressStringField);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

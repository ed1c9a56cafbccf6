/*
 * Concrete binding for the vibration layout, which has no expressions to evaluate. mapBindings
 * finds the root, textView and vibration_list, and no observable is tracked. The constructor and
 * invalidateAll set one dirty bit and request a rebind. executeBindings only clears the bits, so a
 * rebind just empties the pending state.
 */
package com.solmetix.findphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationFragmentViewModel;

public class FragmentVibrationBindingImpl extends FragmentVibrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView, 1);
    sViewsWithIds.put(R.id.vibration_list, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentVibrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentVibrationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has no slot to handle and returns false for every call.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Returns true from construction until the first executeBindings pass clears the 0x2 bit that
   * invalidateAll left.
   */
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
      // Variable id 7 is forwarded to setViewModel. Any other id returns false.
      if (7 == variableId) {
          setViewModel((com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationFragmentViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  /**
   * Only stores the view model. It sets no dirty bit and requests no rebind, because
   * executeBindings reads nothing from it.
   */
  @Override
  public void setViewModel(@Nullable VibrationFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

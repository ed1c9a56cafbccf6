/*
 * Shows a ProfileItemViewModel's name in the profile TextView and reruns when the item itself
 * reports a change. setObj registers the item as the observable in slot 0, stores it and marks bit
 * 0x1. onChangeObj maps property ids 0 and 3 to bits 0x1 and 0x2, and invalidateAll sets 0x4. Any
 * of these bits makes executeBindings call getName() again and set the text.
 */
package com.solmetix.findphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.ProfileItemViewModel;

public class ViewProfileBindingImpl extends ViewProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id. The two slots mapBindings fills are the root at 0 and profile at
   * 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ViewProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profile.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (4 == variableId) {
          setObj((com.solmetix.findphone.presentation.view.fragment.mainfragment.model.ProfileItemViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setObj(@Nullable ProfileItemViewModel Obj) {
    // Registering before storing moves the listener from the old item to the new one. A null Obj
    // leaves slot 0 unobserved.
    updateRegistration(0, Obj);
    this.mObj = Obj;
    synchronized(this) {
          mDirtyFlags |= 0x1L;
    }
    // Variable id 4 is the id that setVariable forwards here.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
          return onChangeObj((com.solmetix.findphone.presentation.view.fragment.mainfragment.model.ProfileItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeObj(
      com.solmetix.findphone.presentation.view.fragment.mainfragment.model.ProfileItemViewModel Obj,
      int fieldId) {
    // Id 0 means every property changed, and id 3 is the only single property that triggers a
    // rebind. Any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String objName = null;
    com.solmetix.findphone.presentation.view.fragment.mainfragment.model.ProfileItemViewModel obj = mObj;

    // For example, after setObj(null) obj is null, objName stays null, and the adapter receives
    // null for profile's text.
    if ((dirtyFlags & 0x7L) != 0) {



            if (obj != null) {
                // read obj.name
                objName = obj.getName();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profile, objName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

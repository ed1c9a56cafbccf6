/*
 * Abstract binding for the view_rewarded_checkable layout. It holds its single
 * CheckableRewardedItemView, item, and a RewardedCheckableItemViewModel in mObj that a subclass
 * fills through setObj. Every inflate and bind overload resolves to
 * R.layout.view_rewarded_checkable through ViewDataBinding, so the object returned is the binding
 * the library creates for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solmetix.findphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.RewardedCheckableItemViewModel;
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView;

public abstract class ViewRewardedCheckableBinding extends ViewDataBinding {
  @NonNull
  public final CheckableRewardedItemView item;

  @Bindable
  protected RewardedCheckableItemViewModel mObj;

  /**
   * _localFieldCount sets how many observables the subclass may register. item arrives already
   * found in the inflated layout.
   */
  protected ViewRewardedCheckableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableRewardedItemView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setObj(@Nullable RewardedCheckableItemViewModel obj);

  @Nullable
  public RewardedCheckableItemViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static ViewRewardedCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardedCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ViewRewardedCheckableBinding>inflateInternal(inflater, R.layout.view_rewarded_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRewardedCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardedCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ViewRewardedCheckableBinding>inflateInternal(inflater, R.layout.view_rewarded_checkable, null, false, component);
  }

  @NonNull
  public static ViewRewardedCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewardedCheckableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRewardedCheckableBinding)bind(component, view, R.layout.view_rewarded_checkable);
  }
}

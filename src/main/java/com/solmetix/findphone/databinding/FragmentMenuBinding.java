/*
 * Gives typed access to the fragment_menu layout by holding its flashlight, sound, vibration and
 * volume item views as final fields, plus a bindable MenuFragmentViewModel. Callers get an
 * instance from the static inflate or bind factories, each of which ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_menu and casts
 * the result to this type. A concrete subclass implements setViewModel and decides which views
 * react to the model.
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
import com.solmetix.findphone.presentation.view.fragment.menuFragment.model.MenuFragmentViewModel;
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableItemView;
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final CheckableRewardedItemView flashlight;

  @NonNull
  public final CheckableItemView sound;

  @NonNull
  public final CheckableItemView vibration;

  @NonNull
  public final CheckableItemView volume;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it unchanged, so it stays null
   * until a model is set.
   */
  @Bindable
  protected MenuFragmentViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable listeners; the four views are
   * children already found under _root and are stored as given.
   */
  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableRewardedItemView flashlight, CheckableItemView sound, CheckableItemView vibration,
      CheckableItemView volume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashlight = flashlight;
    this.sound = sound;
    this.vibration = vibration;
    this.volume = volume;
  }

  public abstract void setViewModel(@Nullable MenuFragmentViewModel viewModel);

  @Nullable
  public MenuFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the new view is not added to
   * root, which then only supplies layout parameters.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_menu,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_menu instead of inflating a new one; the view
   * passed should be that layout's root.
   */
  public static FragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}

/*
 * Gives typed access to the fragment_sounds layout through final fields for the music and
 * recording CheckableRewardedItemViews, the sound RecyclerView and the title TextView, alongside a
 * bindable SoundsFragmentViewModel. Callers obtain instances from the static inflate or bind
 * factories, each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_sounds and cast to this type. setViewModel is abstract, so a subclass decides
 * how the model reaches the views.
 */
package com.solmetix.findphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.soundsFragment.model.SoundsFragmentViewModel;
import com.solmetix.findphone.presentation.view.views.rewardedItem.CheckableRewardedItemView;

public abstract class FragmentSoundsBinding extends ViewDataBinding {
  @NonNull
  public final CheckableRewardedItemView music;

  @NonNull
  public final CheckableRewardedItemView recording;

  @NonNull
  public final RecyclerView soundList;

  @NonNull
  public final TextView title;

  /**
   * Holds the model from the last setViewModel call; getViewModel returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  protected SoundsFragmentViewModel mViewModel;

  /**
   * The two rewarded items come first, then soundList and title, in alphabetical order of name; a
   * subclass must pass views in exactly this order. _localFieldCount sizes the base class's
   * listener table.
   */
  protected FragmentSoundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableRewardedItemView music, CheckableRewardedItemView recording,
      RecyclerView soundList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.music = music;
    this.recording = recording;
    this.soundList = soundList;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SoundsFragmentViewModel viewModel);

  @Nullable
  public SoundsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the inflated view is not added
   * to root, which only provides layout parameters.
   */
  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sounds,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundsBinding>inflateInternal(inflater, R.layout.fragment_sounds, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sounds,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundsBinding>inflateInternal(inflater, R.layout.fragment_sounds, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sounds rather than inflating a new one; the view
   * should be that layout's root.
   */
  public static FragmentSoundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSoundsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSoundsBinding)bind(component, view, R.layout.fragment_sounds);
  }
}

/*
 * Abstract binding for the fragment_volume layout. It exposes linearLayout, progress, switchView,
 * textView and volumeBar, and keeps a VolumeFragmentViewModel for a subclass that evaluates the
 * layout's expressions. Every inflate and bind overload passes R.layout.fragment_volume to
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent(), so
 * every path returns the subclass the library ties to that layout.
 */
package com.solmetix.findphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.volumeFragment.model.VolumeFragmentViewModel;
import com.solmetix.findphone.presentation.view.views.volumeSwitchView.VolumeSwitchView;

public abstract class FragmentVolumeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView progress;

  @NonNull
  public final VolumeSwitchView switchView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SeekBar volumeBar;

  /**
   * Set only through setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected VolumeFragmentViewModel mViewModel;

  /**
   * Arguments follow field order, not slot order: the implementation passes progress from slot 1
   * and linearLayout from slot 3, so both sides must change together.
   */
  protected FragmentVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView progress, VolumeSwitchView switchView, TextView textView,
      SeekBar volumeBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.switchView = switchView;
    this.textView = textView;
    this.volumeBar = volumeBar;
  }

  public abstract void setViewModel(@Nullable VolumeFragmentViewModel viewModel);

  @Nullable
  public VolumeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives layout parameters only. With true, the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentVolumeBinding>inflateInternal(inflater, R.layout.fragment_volume, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result carries no container layout parameters and the caller
    // must attach it.
    return ViewDataBinding.<FragmentVolumeBinding>inflateInternal(inflater, R.layout.fragment_volume, null, false, component);
  }

  @NonNull
  public static FragmentVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVolumeBinding)bind(component, view, R.layout.fragment_volume);
  }
}

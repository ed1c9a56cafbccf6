/*
 * Abstract binding for the fragment_vibration layout. It holds the layout's textView and
 * vibrationList and a VibrationFragmentViewModel slot that a subclass fills through setViewModel.
 * Every static inflate and bind overload ends in ViewDataBinding with R.layout.fragment_vibration,
 * so the data binding library creates the concrete subclass for that layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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
import com.solmetix.findphone.presentation.view.fragment.vibrationFragment.model.VibrationFragmentViewModel;

public abstract class FragmentVibrationBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView vibrationList;

  @Bindable
  protected VibrationFragmentViewModel mViewModel;

  protected FragmentVibrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, RecyclerView vibrationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.vibrationList = vibrationList;
  }

  public abstract void setViewModel(@Nullable VibrationFragmentViewModel viewModel);

  @Nullable
  public VibrationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    // With true, the view is added to root.
    return ViewDataBinding.<FragmentVibrationBinding>inflateInternal(inflater, R.layout.fragment_vibration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no container layout parameters.
    return ViewDataBinding.<FragmentVibrationBinding>inflateInternal(inflater, R.layout.fragment_vibration, null, false, component);
  }

  @NonNull
  public static FragmentVibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVibrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVibrationBinding)bind(component, view, R.layout.fragment_vibration);
  }
}

/*
 * Gives typed access to the fragment_records layout through three final fields: a RecyclerView of
 * records, a RecordView and a title TextView, plus a bindable RecordsFragmentViewModel. Callers
 * get an instance from the static inflate or bind factories, all of which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_records and cast
 * the result. setViewModel is abstract and left to a subclass.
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
import com.solmetix.findphone.presentation.view.fragment.recordFragment.model.RecordsFragmentViewModel;
import com.solmetix.findphone.presentation.view.views.RecordView;

public abstract class FragmentRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever setViewModel last assigned; getViewModel returns it unchanged, null until a
   * model is set.
   */
  @Bindable
  protected RecordsFragmentViewModel mViewModel;

  /**
   * Views are passed in alphabetical order of field name, so a subclass must supply recordList,
   * recordView and title in that order whatever their layout positions.
   */
  protected FragmentRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList, RecordView recordView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.recordView = recordView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RecordsFragmentViewModel viewModel);

  @Nullable
  public RecordsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_records,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsBinding>inflateInternal(inflater, R.layout.fragment_records, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater,
   * R.layout.fragment_records, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsBinding>inflateInternal(inflater, R.layout.fragment_records, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_records root instead of inflating again.
   */
  public static FragmentRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordsBinding)bind(component, view, R.layout.fragment_records);
  }
}

/*
 * Abstract binding for the view_profile layout. It holds its profile TextView and a
 * ProfileItemViewModel in mObj that a subclass binds through setObj. Every inflate and bind
 * overload resolves to R.layout.view_profile through ViewDataBinding, so the object returned is
 * the binding the library creates for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.ProfileItemViewModel;

public abstract class ViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView profile;

  /**
   * Stored by the subclass's setObj and returned unchanged by getObj. Null until first set.
   */
  @Bindable
  protected ProfileItemViewModel mObj;

  /**
   * _localFieldCount fixes how many observables the subclass can register; profile arrives already
   * found in the inflated layout.
   */
  protected ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profile = profile;
  }

  public abstract void setObj(@Nullable ProfileItemViewModel obj);

  @Nullable
  public ProfileItemViewModel getObj() {
    return mObj;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned detached.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProfileBinding)bind(component, view, R.layout.view_profile);
  }
}

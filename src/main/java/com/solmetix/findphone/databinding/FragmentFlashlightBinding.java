/*
 * Typed handle for the flashlight fragment layout: public final fields for its RecyclerView and
 * TextView, a FlashlightFragmentViewModel slot, and static inflate and bind entry points. Every
 * overload ends in ViewDataBinding with R.layout.fragment_flashlight, and those without a
 * component argument pass DataBindingUtil's default component; subclasses supply setViewModel.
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
import com.solmetix.findphone.presentation.view.fragment.flashlightFragment.model.FlashlightFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentFlashlightBinding extends ViewDataBinding {
    public final RecyclerView flashlightList;

    public final TextView textView;

    @Bindable
    protected FlashlightFragmentViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass may
     * register; the two views arrive already looked up.
     */
    protected FragmentFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView flashlightList, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flashlightList = flashlightList;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable FlashlightFragmentViewModel viewModel);

    @Nullable
    public FlashlightFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFlashlightBinding>inflateInternal(inflater, R.layout.fragment_flashlight, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the returned binding's root is detached
        // and receives no layout parameters from a parent.
        return ViewDataBinding.<FragmentFlashlightBinding>inflateInternal(inflater, R.layout.fragment_flashlight, null, false, component);
    }

    public static FragmentFlashlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlashlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_flashlight; the layout id tells
        // ViewDataBinding which binding to construct.
        return (FragmentFlashlightBinding) bind(component, view, R.layout.fragment_flashlight);
    }

}

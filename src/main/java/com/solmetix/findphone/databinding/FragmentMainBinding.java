/*
 * Typed handle for the main fragment layout: eight public final view fields, including the custom
 * RewardedCheckableImageView, CheckableImageView and StateSwitch views and a RecyclerView, plus a
 * MainFragmentViewModel slot. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_main, and those without a component argument pass DataBindingUtil's default
 * component. Subclasses supply setViewModel and do the actual binding.
 */
package com.solmetix.findphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.fragment.mainfragment.model.MainFragmentViewModel;
import com.solmetix.findphone.presentation.view.views.checkableImageView.CheckableImageView;
import com.solmetix.findphone.presentation.view.views.checkableImageView.RewardedCheckableImageView;
import com.solmetix.findphone.presentation.view.views.stateSwitch.StateSwitch;

@SuppressWarnings("unchecked")
public abstract class FragmentMainBinding extends ViewDataBinding {
    public final LinearLayout checks;

    public final RewardedCheckableImageView flashlight;

    public final TextView menu;

    public final CheckableImageView powersave;

    public final RecyclerView profileList;

    public final StateSwitch switchView;

    public final LinearLayout switcherContainer;

    public final CheckableImageView vibration;

    @Bindable
    protected MainFragmentViewModel mViewModel;

    /**
     * Views arrive in alphabetical order of field name and are stored unchanged; since checks and
     * switcherContainer are both LinearLayout and powersave and vibration both CheckableImageView,
     * swapping either pair still compiles but wires the wrong view.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout checks, RewardedCheckableImageView flashlight, TextView menu,
            CheckableImageView powersave, RecyclerView profileList, StateSwitch switchView,
            LinearLayout switcherContainer, CheckableImageView vibration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checks = checks;
        this.flashlight = flashlight;
        this.menu = menu;
        this.powersave = powersave;
        this.profileList = profileList;
        this.switchView = switchView;
        this.switcherContainer = switcherContainer;
        this.vibration = vibration;
    }

    public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

    @Nullable
    public MainFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when non-null, supplies layout parameters to the inflated view and, if
        // attachToRoot is true, becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from fragment_main; the layout id selects which binding to construct, and
        // the result is cast to this type.
        return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
    }

}

package com.solmetix.findphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.activity.model.MainViewModel;

/**
 * Binding for activity_main: the banner, the back and rate buttons, the fragment container and the
 * social links row, plus the viewModel variable, which no expression reads.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    /**
     * Shown only on sub-screens; MainActivity toggles it through setBackAllowed.
     */
    @NonNull
    public final TextView back;

    /**
     * The FrameLayout the navigator puts the screens' fragments in.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialButton rate;

    @NonNull
    public final LinearLayout socialContainer;

    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The views arrive in alphabetical order of their field names; the Impl casts its slots in
     * this order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, TextView back, FrameLayout container, MaterialButton rate,
            LinearLayout socialContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.back = back;
        this.container = container;
        this.rate = rate;
        this.socialContainer = socialContainer;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The activity itself binds through DataBindingUtil.setContentView; this binds a view
        // already inflated from activity_main.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }

}

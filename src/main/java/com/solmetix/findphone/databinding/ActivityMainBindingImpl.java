/*
 * Binds the main activity layout without any bound expressions: it looks up the root
 * RelativeLayout and five id-marked children once, passes the children to ActivityMainBinding, and
 * stores a MainViewModel when one is set. Because nothing reads the model, setting it neither
 * marks a flag nor requests a rebind, and executeBindings only clears the dirty flags that
 * invalidateAll set.
 */
package com.solmetix.findphone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;
import com.solmetix.findphone.presentation.view.activity.model.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills, with slot 0 left for
        // the root; for example R.id.rate lands in slot 3 and is cast to MaterialButton in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.social_container, 1);
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.rate, 3);
        sViewsWithIds.put(com.ixsalor.basemvvmimpl.R.id.container, 4);
        sViewsWithIds.put(R.id.back, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried when it was found, now that it sits in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with a dirty flag set makes hasPendingBindings report true until the first
        // executeBindings run clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the variable id of viewModel
        if (7 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Locates the fragment_music views and passes them to the base class, but binds nothing to the
 * view model. executeBindings only clears the dirty flags, onFieldChange reports no change, and
 * setViewModel just stores the reference. The views are found through the id table in
 * sViewsWithIds and handed to the base constructor by slot number.
 */
package com.solmetix.findphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmetix.findphone.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array from mapBindings; slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.search_container, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.player, 5);
        sViewsWithIds.put(R.id.song_title, 6);
        sViewsWithIds.put(R.id.wave, 7);
        sViewsWithIds.put(R.id.change_song, 8);
        sViewsWithIds.put(R.id.music_container, 9);
        sViewsWithIds.put(R.id.accept, 10);
        sViewsWithIds.put(R.id.music_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each cast takes its slot from
        // sViewsWithIds rather than from parameter order, for example accept is slot 10 and
        // changeSong slot 8, so changing the table means changing these indices.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.solmetix.findphone.presentation.view.views.waveView.WaveView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which hasPendingBindings reports as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: viewModel variable id
        if (7 == variableId) {
            setViewModel((com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmetix.findphone.presentation.view.fragment.musicFragment.model.MusicFragmentViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, since no view reads the model;
        // getViewModel returns the stored reference.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false; there is no view update to
            // perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Gives fragments a typed handle on their host activity, set on attach. Through it they send error
 * messages to the activity's toast.
 */
package com.ixsalor.basemvvmimpl.presentation.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixsalor.basemvvmimpl.presentation.activity.BaseMvvmActivity;

/**
 * A fragment hosted by a BaseMvvmActivity, which it knows as baseActivityView once attached.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseMvvmActivity<?, ?> baseActivityView;

    public abstract String getTitle(@NonNull Context context);

    public Context getApplicationContext() {
        // Returns null while the fragment is detached, because getContext then returns null.
        return getContext() == null ? null : getContext().getApplicationContext();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the fragment is attached to any other kind of activity.
        baseActivityView = (BaseMvvmActivity<?, ?>) context;
    }

    public void showErrorMsg(String msg) {
        // Valid only after onAttach, since baseActivityView is null before then.
        baseActivityView.showErrorMsg(msg);
    }
}

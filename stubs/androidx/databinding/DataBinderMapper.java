// A small working replacement of the data binding runtime (databinding-runtime is not served).
package androidx.databinding;

import android.view.View;

/**
 * Maps layout ids to their bindings. The app's generated androidx.databinding.DataBinderMapperImpl
 * extends this; DataBindingUtil loads it by name.
 */
public abstract class DataBinderMapper {

    /** Creates the binding for view, the root of layoutId, or returns null for an unknown layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Returns the layout id for a root tag such as "layout/fragment_main_0", or 0. */
    public abstract int getLayoutId(String tag);
}

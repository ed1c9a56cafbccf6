// A small working replacement of the data binding runtime (databinding-runtime is not served).
package androidx.databinding;

import android.view.View;

/**
 * Maps layout ids to their bindings. The app's generated androidx.databinding.DataBinderMapperImpl
 * extends this.
 */
public abstract class DataBinderMapper {

    /** Creates the binding for view, the root of layoutId, or returns null for an unknown layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);
}

// A small working replacement of the data binding runtime (databinding-runtime is not served).
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * One observable value. set notifies (property id 0) only when the new value is another object,
 * so setting an equal boxed Boolean or the same instance again is silent.
 */
public class ObservableField<T> extends BaseObservable {

    private T mField;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mField = value;
    }

    @Nullable
    public T get() {
        return mField;
    }

    public void set(T value) {
        if (value != mField) {
            mField = value;
            notifyChange();
        }
    }
}

// A small working replacement of the data binding runtime (databinding-runtime is not served).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/** The android:text adapter the generated bindings call. */
public class TextViewBindingAdapter {

    /**
     * Sets the text only when it changed, so rebinding the same text keeps the cursor and does not
     * fire text watchers. Null counts as the same as an empty text.
     */
    @BindingAdapter("android:text")
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}

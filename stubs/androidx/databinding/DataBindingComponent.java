// A small working replacement of the data binding runtime (databinding-runtime is not served).
package androidx.databinding;

/**
 * The app-wide holder of binding adapter instances. The app's adapters are all static, so this has
 * no members; it is only passed through to the bindings.
 */
public interface DataBindingComponent {
}

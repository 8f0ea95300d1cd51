// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime, not served on Maven Central).
package androidx.databinding;

/** The component handed to bindings; the app's bindings take it and pass it on, and use no member of it. */
public interface DataBindingComponent {
}

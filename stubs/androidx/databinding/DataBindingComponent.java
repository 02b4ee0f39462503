// Stands in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), not served here.
package androidx.databinding;

/**
 * Handed to every binding when it is built. The bindings of this app call only static binding
 * adapters, so the component carries no adapter instances.
 */
public interface DataBindingComponent {
}

// Stands in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), not served here.
package androidx.databinding;

/**
 * A value that tells its observers (the bindings that read it) when it is set to another value.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Stores the value; observers hear of it only when it is another object than before. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}

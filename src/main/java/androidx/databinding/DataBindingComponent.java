package androidx.databinding;

/**
 * The component the bindings are built with. The app declares no binding adapters of its own, so
 * it has no members.
 */
public interface DataBindingComponent {
}

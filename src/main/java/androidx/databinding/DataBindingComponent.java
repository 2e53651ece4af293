package androidx.databinding;

/**
 * The binding component the data-binding compiler generates for an app. Every binding adapter of
 * this app is a static (top-level Kotlin) function, so it has no instance adapters to provide and
 * stays empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's data binding component. Every binding adapter of the app (ui/BindingAdapters.kt) is a
 * static function, so no adapter instance has to be handed to the bindings and the interface has
 * no getters.
 */
public interface DataBindingComponent {
}

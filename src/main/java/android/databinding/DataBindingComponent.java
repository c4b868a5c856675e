package android.databinding;

/**
 * What the data-binding compiler writes into an app: the component that bindings are created
 * with. This app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

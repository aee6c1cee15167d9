// Stand-in for androidx.databinding (not served here): the component type handed through the generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}

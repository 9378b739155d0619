// Stand-in for the androidx.databinding runtime (not served by any registry), written from this
// app's callers: the binding classes only pass a DataBindingComponent along as a parameter type.
package androidx.databinding;

public interface DataBindingComponent {
}

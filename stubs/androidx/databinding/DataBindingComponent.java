// Stand-in for AndroidX data binding's DataBindingComponent: the layouts here use no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}

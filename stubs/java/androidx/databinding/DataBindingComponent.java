/*
 * Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler (not served by any
 * registry here) generates in the app. Every binding adapter of the app is a static function, so the
 * component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

/*
 * Builds a fragment's ViewBinding lazily from its current view and clears it when the view
 * lifecycle ends. The two viewBinding builders differ only in how the binding is made: from a
 * lambda taking the view, or by reflection on the binding class's static bind. A read while the
 * fragment has no view fails in viewLifecycleOwner or requireView.
 */
package com.bravirex.sdk_components.core.utils.view_binding

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made on first read after onCreateView and dropped when the view is
 * destroyed, so no binding outlives its views.
 */
class FragmentViewBindingProperty<F : Fragment, T : ViewBinding>(
    private val viewBinder: (F) -> T
) : ReadOnlyProperty<F, T> {

    private var binding: T? = null

    override fun getValue(thisRef: F, property: KProperty<*>): T {
        // Reused for later reads on the same view until the posted clear runs.
        binding?.let { return it }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        val newBinding = viewBinder(thisRef)
        binding = newBinding
        // One observer is added per binding built, on the view lifecycle, so a recreated view gets
        // its own observer.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Cleared after onDestroyView has run, which may still read the binding.
                Handler(Looper.getMainLooper()).post { binding = null }
            }
        })
        return newBinding
    }
}

fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (View) -> T): FragmentViewBindingProperty<F, T> =
    FragmentViewBindingProperty { fragment -> viewBinder(fragment.requireView()) }

/** Binds with the binding class's static bind(View). */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): FragmentViewBindingProperty<Fragment, T> {
    // Looked up once when the delegate is made; bind is static, hence the null receiver.
    val bind = T::class.java.getMethod("bind", View::class.java)
    return FragmentViewBindingProperty { fragment -> bind.invoke(null, fragment.requireView()) as T }
}

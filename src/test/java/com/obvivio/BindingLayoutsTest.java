/*
 * Finds every public ViewBinding class in the listed packages' class directories and calls its
 * static inflate by reflection, so a layout missing an id or view type that a binding needs shows
 * up as a failure. Errors thrown inside inflate are gathered per class and reported together, and
 * a floor on the count keeps a scan that finds almost nothing from passing.
 */
package com.obvivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each binding class of the build binds the layout that it inflates: the layouts in res/layout carry
 * the ids and view types that the committed binding classes look up, and the data-binding layouts bind
 * through the app's mapper (androidx.databinding.DataBinderMapperImpl). None is passed over.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Resource paths with slashes, as ClassLoader.getResource takes them; bindingClasses turns
     * them into package names.
     */
    private static final String[] PACKAGES = {
        "com/obvivio/databinding", "com/obvivio/driver/databinding",
        "com/bravirex/metamap_sdk/databinding", "com/dranebex/ui/databinding",
    };

    @Test
    public void eachBindingClassBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        List<String> wrong = new ArrayList<>();
        int bound = 0;
        for (Class<?> type : bindingClasses()) {
            try {
                ViewBinding binding = inflate(type, inflater);
                assertTrue(type.getName(), binding != null && binding.getRoot() != null);
                bound++;
            } catch (InvocationTargetException e) {
                wrong.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Comparing against an empty list makes the failure message list every wrong binding at
        // once.
        assertEquals("bindings that do not bind their layouts", new ArrayList<String>(), wrong);
        // Without this floor, a scan that found no package directories would pass with nothing
        // checked.
        assertTrue("only " + bound + " bindings bound", bound > 100);
    }

    /**
     * A {@code <merge>} layout's binding inflates into a parent; a data binding is attached to one,
     * which its {@code <merge>} layouts need.
     */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater) throws Exception {
        // Data bindings use the three-argument inflate with attachToParent true, into a fresh
        // FrameLayout.
        if (ViewDataBinding.class.isAssignableFrom(type)) {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(inflater.getContext()), true);
        }
        try {
            // The one-argument inflate is tried first; bindings of <merge> layouts lack it, so the
            // NoSuchMethodException falls through to the two-argument form with a parent.
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException e) {
            return (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, new FrameLayout(inflater.getContext()));
        }
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = BindingLayoutsTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            URL url = loader.getResource(pkg);
            // A package whose directory is not found yields no names and is skipped.
            String[] names = url == null ? new String[0] : new File(url.toURI()).list();
            for (String name : names) {
                // Inner and anonymous classes end in other names, so this suffix check skips them.
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                // Loaded without initialization, so no static initializers run during the scan.
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.replace(".class", ""), false, loader);
                if (ViewBinding.class.isAssignableFrom(type) && Modifier.isPublic(type.getModifiers())) {
                    classes.add(type);
                }
            }
        }
        return classes;
    }
}

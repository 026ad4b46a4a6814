/*
 * Declares a provider of named resources. Each lookup takes a name plus x options or an a_3 style
 * and returns an ae or a Drawable, some with a callback; other methods take a File or collections.
 * Nested types give four styles, the c callback that receives an ae, the no-argument d callback,
 * the empty b type, and e, an h that supplies an a_2.
 */
package com.google.android.libraries.navigation.internal.dd;

import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.camera3.ez;
import com.google.android.libraries.navigation.internal.jt.h;
import com.google.android.libraries.navigation.internal.picturedrawable.x;
import com.google.android.libraries.navigation.internal.resources2.ae;

import java.io.File;
import java.util.Collection;

public interface a_2 {

    public enum a_3 {
        TRANSIT_AUTO,
        TRANSIT_LIGHT,
        TRANSIT_DARK,
        INCIDENT_LIGHT
    }

    public interface c {
        void a(ae drawable);
    }

    public interface b {
    }

    public interface e extends h {
        a_2 c();
    }

    public interface d {
        void a();
    }

    ae a(String name, x options, c callback);

    String a(String name, a_3 style, boolean animationTiming);

    void a(File file);

    void a(Collection<ez.e> collection);

    void a(Collection<String> collection, b token);

    ae a(String name, a_3 style, boolean flag, x options);

    Drawable a(String name, a_3 style, boolean flag, d callback);

    Drawable a(String name, x options);

    ae b(String name, x options);

}

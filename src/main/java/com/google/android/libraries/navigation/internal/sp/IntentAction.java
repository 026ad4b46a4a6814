/*
 * Holds an Android Intent built from an action string and a parsed data URI, plus a synthetic
 * flag, and answers the f, a_2 and e methods with fixed values: null from a(), "intent" from b()
 * and true from c().
 */
package com.google.android.libraries.navigation.internal.sp;

import android.content.Intent;
import android.net.Uri;

import com.google.android.libraries.navigation.internal.abb.ao;
import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.jn.a_2;
import com.google.android.libraries.navigation.internal.ob.e;
import com.google.android.libraries.navigation.internal.ob.f;

public final class IntentAction extends f implements a_2, e {
    private final Intent intent;
    private final boolean synthetic;

    public IntentAction(String action, String uri, boolean synthetic) {
        // Uri.parse does not check URI syntax, so a malformed uri string is stored as given rather
        // than rejected here.
        this.intent = new Intent().setAction(action).setData(Uri.parse(uri));
        this.synthetic = true;
    }

    @Override
    public final String toString() {
        ao helper = al.a(this);
        helper.a = true;
        // The flag goes to the helper as Boolean true or as null, never as false.
        return helper.a("action", this.intent.getAction()).a("uri", this.intent.getDataString()).a("synthetic", this.synthetic ? (Object)true : null).toString();
    }

    @Override
    public final String a() {
        return null;
    }

    @Override
    public final String b() {
        return "intent";
    }

    @Override
    public final boolean c() {
        return true;
    }
}

/*
 * Method registry that maps eleven request classes to one NotificationsApiMethods binding each.
 * supportedClasses, getEntries and isSupported each spell out the same list of classes, so a class
 * added to one must be added to the other two, with a matching branch in getEntries.
 * RegistryLookup checks isSupported before it asks for an entry, so a class missing from
 * isSupported is never looked up.
 */
package com.google.android.libraries.navigation.internal.registry;

import com.google.android.libraries.navigation.internal.agx.a;
import com.google.android.libraries.navigation.internal.agx.c;
import com.google.android.libraries.navigation.internal.agx.e;
import com.google.android.libraries.navigation.internal.agx.g;
import com.google.android.libraries.navigation.internal.agx.i;
import com.google.android.libraries.navigation.internal.agx.k;
import com.google.android.libraries.navigation.internal.agx.m;
import com.google.android.libraries.navigation.internal.agx.o;
import com.google.android.libraries.navigation.internal.agx.q;
import com.google.android.libraries.navigation.internal.agx.s;
import com.google.android.libraries.navigation.internal.agx.u;
import com.google.android.libraries.navigation.internal.notifications.NotificationsApiMethods;
import com.google.android.libraries.navigation.internal.proto.Message2;
import com.google.android.libraries.navigation.internal.rpcclient.MethodRegistry;
import com.google.android.libraries.navigation.internal.rpcmethod.BindingTarget;

import java.util.HashSet;
import java.util.Set;

public final class ClassRegistry extends MethodRegistry {
    /**
     * Package-private; RegistryFactory is the place in this package that creates instances.
     */
    ClassRegistry() {
    }

    @Override
    public final Set<Class<? extends Message2>> supportedClasses() {
        // A fresh set is built on every call, so a caller that changes the result does not affect
        // later calls. The eleven classes are compared by identity here, while the two methods
        // below compare by name.
        HashSet hashSet = new HashSet();
        hashSet.add(a.class);
        hashSet.add(c.class);
        hashSet.add(e.class);
        hashSet.add(g.class);
        hashSet.add(i.class);
        hashSet.add(k.class);
        hashSet.add(m.class);
        hashSet.add(o.class);
        hashSet.add(q.class);
        hashSet.add(s.class);
        hashSet.add(u.class);
        return hashSet;
    }

    // Message classes are matched by their class name.
    @Override
    public final Set<BindingTarget<? extends Message2, ? extends Message2>> getEntries(Class<? extends Message2> cls) {
        // Holds at most one binding, because the names tested below are all distinct. An unlisted
        // class yields an empty set, not null. For example, passing agx.i matches only the fifth
        // test and returns a set holding just getFetchUpdatedThreadsMethod(). Every test runs even
        // after a match, since the branches do not return early.
        HashSet hashSet = new HashSet();
        // Comparing names rather than Class objects also matches a same-named class loaded by
        // another class loader. A null cls throws NullPointerException at cls.getName().
        if ("com.google.android.libraries.navigation.internal.agx.a".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getFetchLatestThreadsMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.c".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getFetchThreadsByIdMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.e".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getDeleteUserSubscriptionMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.g".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getCreateUserSubscriptionMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.i".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getFetchUpdatedThreadsMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.k".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getFetchUserPreferencesMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.m".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getRemoveTargetMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.o".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getSetUserPreferenceMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.q".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getStoreTargetMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.s".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getUpdateThreadStateByTokenMethod());
        }
        if ("com.google.android.libraries.navigation.internal.agx.u".equals(cls.getName())) {
            hashSet.add(NotificationsApiMethods.getBatchUpdateThreadStateMethod());
        }
        return hashSet;
    }

    @Override
    public final boolean isSupported(Class<? extends Message2> cls) {
        // Tests the same names in the same order as getEntries and returns true at the first
        // match. For instance, agx.m returns true at the seventh test, and an unlisted class falls
        // through every test to the final comparison.
        if ("com.google.android.libraries.navigation.internal.agx.a".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.c".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.e".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.g".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.i".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.k".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.m".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.o".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.q".equals(cls.getName())) {
            return true;
        }
        if ("com.google.android.libraries.navigation.internal.agx.s".equals(cls.getName())) {
            return true;
        }
        // Returning the comparison itself accepts agx.u and rejects every class that reached this
        // point.
        return "com.google.android.libraries.navigation.internal.agx.u".equals(cls.getName());
    }
}

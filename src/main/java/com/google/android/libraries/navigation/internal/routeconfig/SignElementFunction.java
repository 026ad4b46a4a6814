/*
 * Function object used by RoadSignConverter to turn a fetched record into an object. a casts its
 * argument to r and passes it to VmsModuleUtil.createVehicleObject with SIGN_ELEMENT_OBJECT_TYPE.
 * INSTANCE holds no state, and the int constructor argument is ignored.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.roadrules.ObjectType;
import com.google.android.libraries.navigation.internal.vmsutil.VmsModuleUtil;

public final class SignElementFunction implements ad {
    public static final SignElementFunction INSTANCE = new SignElementFunction(0);

    private SignElementFunction() {
    }

    public SignElementFunction(int i) {
    }

    @Override
    public Object a(Object arg) {
        // An argument that is not an r throws ClassCastException.
        r bytes = (r) arg;
        return VmsModuleUtil.createVehicleObject(bytes, ObjectType.SIGN_ELEMENT_OBJECT_TYPE);
    }
}

/*
 * Reads every static int field in the nested classes of two committed R classes and checks,
 * through the app's Resources, that the resource at that id has the type and entry name that the
 * field states. Mismatches are gathered and reported together, and a floor on the count keeps an
 * empty scan from passing.
 */
package com.obvivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The committed R classes of the verification SDK and of Play core-common hold fixed ids; the built resource
 * table (res/values/public.xml) gives each of those ids the resource of the field's name.
 */
@RunWith(RobolectricTestRunner.class)
public class CommittedResourceIdsTest {

    @Test
    public void committedIdsNameTheirResources() throws Exception {
        Resources res = ApplicationProvider.getApplicationContext().getResources();
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (Class<?> r : new Class<?>[] {com.bravirex.metamap_sdk.R.class, com.google.android.play.corecommon.R.class}) {
            for (Class<?> type : r.getDeclaredClasses()) {
                // styleable ints are indexes into attribute arrays, not resource ids.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getDeclaredFields()) {
                    // int[] fields and instance fields are skipped.
                    if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    int id = field.getInt(null);
                    // Dots become underscores, as in R field names: a style entry Base.Theme gives
                    // style/Base_Theme, which matches a field named Base_Theme. An id missing from
                    // the table throws here and fails the test at once.
                    String name = res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_');
                    if (!name.equals(type.getSimpleName() + "/" + field.getName())) {
                        wrong.add(type.getSimpleName() + "." + field.getName() + " -> " + name);
                    }
                    checked++;
                }
            }
        }
        // Comparing against an empty list shows every mismatch in one failure.
        assertEquals(new ArrayList<String>(), wrong);
        assertTrue("only " + checked + " ids", checked > 1900);
    }
}

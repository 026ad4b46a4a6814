/*
 * Exposes nine navigation view resource ids as mutable static int fields initialized from the
 * generated R.id constants, so other code can read or reassign them.
 */
package com.google.android.libraries.navigation.internal.binding;

/**
 * Resource ids of navigation views.
 */
public final class ViewIds 
{
    public static int resourceId1 = R.id.nav_on_map_navigation_crosshair_element_id;
    public static int resourceId2 = R.id.nav_on_map_custom_navigation_button_container_id;
    public static int resourceId3 = R.id.nav_on_map_custom_navigation_button_id;
    public static int resourceId4 = R.id.nav_on_map_preemption_container_id;
    public static int resourceId5 = R.id.nav_on_map_uswitch_container_id;
    public static int resourceId6 = R.id.nav_on_map_apply_destination_style_button_id;
    public static int resourceId7 = R.id.nav_big_contextual_button_id;
    public static int resourceId8 = R.id.nav_on_map_upload_report_button_id;
    public static int resourceId9 = R.id.nav_on_map_cancel_report_button_id;

}

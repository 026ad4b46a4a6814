/*
 * Holds a natively allocated object: create() stores the long from nativeAllocate in handle, after
 * class initialization has run NativeHelper.a() and then nativeInitClass().
 */
package com.google.android.libraries.geo.navcore.jni;

import com.google.android.apps.gmm.jni.util.NativeHelper;

public final class NavCppInstance 
{

    static 
    {
        NativeHelper.a();
        nativeInitClass();    
    }
    
    

    /**
     * Stays 0 until create() assigns the native allocation result.
     */
    public long handle = 0;

    
    private NavCppInstance() 
    {
    }
    
    public static NavCppInstance create()
    {
        NavCppInstance nci =  new NavCppInstance();
        nci.handle = nci.nativeAllocate();
        return nci;
    }
    

   
    private final native long nativeAllocate();
    private final native void nativeFree(long handle);
    private static native boolean nativeInitClass();
}

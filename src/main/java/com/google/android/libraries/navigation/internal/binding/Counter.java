/*
 * Mutable int box whose value starts at 0 and is read and written directly.
 */
package com.google.android.libraries.navigation.internal.binding;

final class Counter 
{
    public int value;
    Counter() 
    {
    }
}

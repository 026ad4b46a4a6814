/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.obvivio;

public class DataBindingTriggerClass {
}

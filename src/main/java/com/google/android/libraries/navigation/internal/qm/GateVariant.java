package com.google.android.libraries.navigation.internal.qm;

/** Gate supplied by a rule. */
public interface GateVariant extends Gate {}

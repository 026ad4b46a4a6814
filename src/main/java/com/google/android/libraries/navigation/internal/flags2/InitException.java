package com.google.android.libraries.navigation.internal.flags2;

/** Records the stack trace of an initialization event. */
final class InitException extends Exception {}

/*
 * Package-private checked exception with no message; BasisLogVerifier passes one as its exception
 * handler.
 */
package com.google.android.libraries.navigation.internal.verifier;

final class VerifierException extends Exception {
    VerifierException() {
    }
}

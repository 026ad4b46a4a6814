/*
 * Accepts an int exactly when StyleSheet.SubtitleAnnotation.forNumber maps it to a constant, so
 * only 0 and 1 pass. The private constructor leaves INSTANCE as the sole instance.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.protobuf.BucketValidator;

final class SubtitleAnnotationVerifier implements BucketValidator {
    public static final BucketValidator INSTANCE = new SubtitleAnnotationVerifier();

    private SubtitleAnnotationVerifier() {
    }

    @Override // com.google.android.libraries.navigation.internal.protobuf.BucketValidator
    public final boolean isValid(int number) {
        return StyleSheet.SubtitleAnnotation.forNumber(number) != null;
    }
}

/*
 * Maps object types for encoding like its parent, but any type the parent's switch does not list
 * becomes the unknown encoded type instead of throwing.
 */
package com.google.android.libraries.navigation.internal.encoding;

import com.google.android.libraries.navigation.internal.roadrules.ObjectType;

final class DefaultObjectTypeMapper extends ObjectTypeMapper {
    @Override
    final EncodedObjectType fallbackType(ObjectType objectType) {
        return EncodedObjectType.UNKNOWN_OBJECT_TYPE;
    }
}

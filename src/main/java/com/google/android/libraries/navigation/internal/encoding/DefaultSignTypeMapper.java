/*
 * Sign type mapper that keeps every mapping rule of its parent unchanged.
 */
package com.google.android.libraries.navigation.internal.encoding;

final class DefaultSignTypeMapper extends SignTypeMapper {
}

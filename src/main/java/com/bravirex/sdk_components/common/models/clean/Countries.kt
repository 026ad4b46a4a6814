/*
 * Holds only US and CA, which are matched by constant name.
 */
package com.bravirex.sdk_components.common.models.clean

/**
 * Countries whose documents ask for a region (state or province); the constant names are the
 * country codes.
 */
enum class Countries {
    US,
    CA
}

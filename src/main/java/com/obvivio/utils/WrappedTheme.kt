package com.obvivio.utils

/**
 * The two looks of the "wrapped" summary: the super app's and the rides'. The ordinal goes to each
 * slide as its "app" argument.
 */
enum class WrappedTheme {
    THEME_SUPERAPP,
    THEME_RIDES
}

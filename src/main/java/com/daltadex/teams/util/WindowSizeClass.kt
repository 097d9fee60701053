/*
 * Three size buckets, smallest to largest, for one window dimension.
 */
package com.daltadex.teams.util

enum class WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}

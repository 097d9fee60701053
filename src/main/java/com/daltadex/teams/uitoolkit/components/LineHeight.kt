/*
 * Four line height steps, declared from SMALL to XLARGE.
 */
package com.daltadex.teams.uitoolkit.components

enum class LineHeight {
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE
}

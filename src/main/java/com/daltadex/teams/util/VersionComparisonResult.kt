/*
 * Lists the outcomes a version comparison can report, including UNKNOWN.
 */
package com.daltadex.teams.util

enum class VersionComparisonResult {

    GREATER,

    LESSER,

    SAME,

    UNKNOWN
}

/*
 * Names the three file actions that checkAppPolicy receives for an app-policy check.
 */
package com.daltadex.teams.interfaces

enum class FileOperationType {
    SAVE,
    SHARE,
    OPENWITH
}

/*
 * Kinds of row an SiItem can describe, down to volume balance and dividers.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

enum class SiItemType {
    Title,
    Language,
    SignLanguage,
    VolumeBalance,
    Divider
}

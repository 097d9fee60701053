/*
 * Names the sub-menu kinds, with None as one of four values.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

enum class SubMenuType {
    None,
    CaptionsAndHighlight,
    Spoken,
    TranslatedLanguage
}

/*
 * Kinds of caption content; CaptionsFragment passes Captions to its base class.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

enum class CaptionsType {
    None,
    Captions,
    Highlights
}

/*
 * Reuses BaseCaptionsFragment, with CaptionsType.Highlights as its only customisation.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

class HighlightsFragment : BaseCaptionsFragment(CaptionsType.Highlights)

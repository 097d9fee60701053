package com.daltadex.teams.ui.calls.incall.closedcaption

/**
 * Fragment for showing captions
 */
class CaptionsFragment: BaseCaptionsFragment(CaptionsType.Captions)

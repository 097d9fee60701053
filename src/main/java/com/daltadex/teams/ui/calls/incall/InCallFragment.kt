package com.daltadex.teams.ui.calls.incall

/**
 * The in-call screen that CallingListFragment hosts for each call; its body is InCallFragment2
 * (whose TAG is "InCallFragment").
 */
typealias InCallFragment = InCallFragment2

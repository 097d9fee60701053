/*
 * Holds whether the local user presents and whether annotation has started.
 */
package com.daltadex.teams.ui.calls

data class AnnotationStateInfo(
    val isPresenter: Boolean = false,
    val isStarted: Boolean = false
)

/*
 * Gets the fragment-scoped whiteboards view model from Koin, built with the fragment's
 * conversation id as its constructor parameter.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.teams.ui.whiteboard.WhiteboardsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

internal class InCallFragment2WhiteboardsViewModel(private val fragment: InCallFragment2) : () -> WhiteboardsViewModel {

    /**
     * Once created, later calls return the same instance, so a changed conversation id is not
     * applied.
     */
    override fun invoke(): WhiteboardsViewModel = fragment.getViewModel(parameters = { parametersOf(fragment.conversationId) })
}

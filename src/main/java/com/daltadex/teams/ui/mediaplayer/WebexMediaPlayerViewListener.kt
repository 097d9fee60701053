package com.daltadex.teams.ui.mediaplayer

/**
 * Every callback is empty, so subclasses override only the clicks they handle.
 */
abstract class WebexMediaPlayerViewListener : IWebexMediaPlayerViewListener {

    /**
     * no-op, don't really need to override all methods in this interface
     */
    override fun hintButtonClicked() {
    }

    override fun cancelLoadingClicked() {
    }

    override fun prepareAndPlayButtonClicked() {
    }

    override fun playerReleased() {
    }
}

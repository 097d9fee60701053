/*
 * Click and release callbacks from a media player view, for its owner to handle.
 */
package com.daltadex.teams.ui.mediaplayer

interface IWebexMediaPlayerViewListener {

    fun hintButtonClicked()

    fun cancelLoadingClicked()

    fun prepareAndPlayButtonClicked()

    fun playerReleased()
}

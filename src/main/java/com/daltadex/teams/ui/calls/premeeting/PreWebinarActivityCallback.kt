/*
 * Back-press hook that PreWebinarActivity implements by popping navigation or finishing.
 */
package com.daltadex.teams.ui.calls.premeeting

interface PreWebinarActivityCallback {
    fun handleBackPress()
}

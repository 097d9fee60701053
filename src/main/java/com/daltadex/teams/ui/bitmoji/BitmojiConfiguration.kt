/*
 * Groups compile-time constants: a switch, set off, for a development-only feature, and web
 * addresses for policy, terms and help pages.
 */
package com.daltadex.teams.ui.bitmoji

object BitmojiConfiguration {
    /**
     * Whether to enable Bitmoji development feature
     *
     */
    const val BITMOJI_DEVELOPMENT_ENABLED = false

    /**
     * Snapchat metadata
     */
    const val PRIVACY_POLICY = "https://snap.com/en-US/privacy/privacy-policy"
    const val TERMS_OF_SERVICE = "https://snap.com/en-US/terms"
    const val LEARN_MORE = "https://support.snapchat.com/a/manage-bitmoji"
    /**
     * Store listing page for the app whose package id is the query parameter.
     */
    const val PLAY_STORE = "https://play.google.com/store/apps/details?id=com.snapchat.android"
}

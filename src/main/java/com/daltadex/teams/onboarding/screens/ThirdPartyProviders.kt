/*
 * Defines a closed set of third-party sign-in providers, each a singleton holding a lowercase
 * identifier and a string-resource ID for its accessibility label.
 */
package com.daltadex.teams.onboarding.screens

import com.daltadex.teams.R

sealed class ThirdPartyProviders(val name: String, val accessibilityLabel: Int) {
    object Google :
        ThirdPartyProviders("google", R.string.continue_with_google)

    object Facebook :
        ThirdPartyProviders("facebook", R.string.continue_with_facebook)

    object Apple :
        ThirdPartyProviders("apple", R.string.continue_with_apple)

    /**
     * The identifier here is o365, not the object's name.
     */
    object Outlook :
        ThirdPartyProviders("o365", R.string.continue_with_microsoft)
}

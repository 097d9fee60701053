/*
 * Sealed set of singleton objects, each holding a fixed string id for one element of a layout.
 */
package com.daltadex.teams.onboarding.screens

sealed class SystemBrowserAuthLayoutId(val id: String) {

    object headerTitle : SystemBrowserAuthLayoutId("headerTitle")
    object title : SystemBrowserAuthLayoutId("title")
    object subTitle : SystemBrowserAuthLayoutId("subTitle")
    /**
     * The id string is lowercase "spinner" even though the object name is capitalized, so lookups
     * must use the string.
     */
    object Spinner : SystemBrowserAuthLayoutId("spinner")
}

/*
 * Int constants for the search display modes. The annotation, kept at runtime, tags Int parameters
 * that take one of them.
 */
package com.daltadex.teams.ui.search

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class DisplayMode {
    companion object {
        const val DISPLAY_ALL = 0
        const val DISPLAY_PEOPLE = 1
        const val DISPLAY_LOCAL_CONTACT = 2
        const val DISPLAY_SEARCH_AND_JOIN = 3
    }
}

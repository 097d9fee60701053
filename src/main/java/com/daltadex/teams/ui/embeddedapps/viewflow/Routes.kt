/*
 * Defines two string route constants, visible only within this file because the object is private.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

private object Routes {
    const val INITIALIZATION = "initialization"
    const val IN_DEVELOPMENT = "in_development"
}

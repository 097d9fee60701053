/*
 * Records one app action, whether it succeeded, and optionally its app.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.scf.commonhead.models.SpaceTabActivity

data class AppAction(
    val action: AppActions,
    val success: Boolean,
    val app: SpaceTabActivity? = null
)

/*
 * Defines the health-check result categories, each with a description string resource;
 * defaultExpandMap maps every category name to false.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.R

enum class HealthCheckerCategory(val description: Int) {
    REACHABILITY(R.string.health_checker_server_connection),
    SERVICE_STATUS(R.string.health_checker_cloud);

    companion object {
        fun defaultExpandMap(): Map<String, Boolean> =
            values().associate { it.name to false }
    }
}

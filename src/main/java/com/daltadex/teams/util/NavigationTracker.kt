/*
 * Logs each navigation destination change as two breadcrumbs under "Navigation": one with the
 * destination's label, id and graph details, one with resource entry names for the destination and
 * start ids plus the arguments bundle.
 */
package com.daltadex.teams.util

import android.content.res.Resources
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavigationTracker constructor(
    private val breadcrumbs: Breadcrumbs,
    private val resources: Resources
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val message = "Destination changed to ${destination.label} destination id: ${destination.id} destination: $destination startDestinationId: ${controller.graph.startDestinationId} startDestination: ${controller.graph}"
        breadcrumbs.addBreadcrumb(
            "Navigation",
            message
        )
        // getResourceEntryName turns numeric ids into resource names and throws if an id has no
        // resource entry.
        breadcrumbs.addBreadcrumb(
            "Navigation",
            "Destination ${resources.getResourceEntryName(destination.id)} startDestination ${resources.getResourceEntryName(controller.graph.startDestinationId)} bundle $arguments"
        )
    }
}

/*
 * Wraps Jetpack Navigation for a two-pane layout: a main NavHostFragment on the left and a
 * NavHostFragment with DUAL_PANE_NAV_HOST_ID on the right inside a SlidingPaneLayout.
 * setDualPaneController reads the left controller's current destination, picks a matching graph
 * and installs it on the right host. displayMasterDetailLayout optionally swaps the right graph,
 * navigates there and opens the pane. The navigateOrCatch family routes navigation through logging
 * and crash reporting; the id-based overload swallows every exception, while the diagnostic one
 * and displayMasterDetailLayout swallow IllegalArgumentException and IllegalStateException outside
 * UI tests. A graph id chosen for the right pane is also recorded on TeamsActivity.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger

object NavUtils {

    /**
     * Reads the left controller's current destination, so the right graph follows whatever is
     * showing on the left. Nothing happens when the right host is not a NavHostFragment or the
     * left controller has no current destination.
     */
    fun setDualPaneController(activity: FragmentActivity) {
        try {
            /**
             * In test mode, return early unless dual pane set up is requested
             */
            if (TestUtils.isTest() && !TestUtils.shouldSetUpDualPane()) {
                return
            }

            val dualPaneNavFragment = activity.supportFragmentManager.findFragmentById(DUAL_PANE_NAV_HOST_ID)
            val navController = (dualPaneNavFragment as? NavHostFragment)?.navController
            if (navController != null) {
                getTeamsDefaultNavController(activity).currentDestination?.id?.let { destinationId ->
                    val navGraphId = getNavGraphIdFromDestination(destinationId)
                    // Clearing is skipped under tests; elsewhere the old graph's entries are
                    // popped down to its start destination before the new graph replaces it.
                    if (!TestUtils.isTest()) {
                        // Clear the right pane back stack before switching graphs
                        clearRightPaneBackStack(activity)
                    }
                    if (activity is TeamsActivity) {
                        // Keeps TeamsActivity's record of the right-pane graph in step with the
                        // graph inflated below.
                        activity.graphId = navGraphId
                    }
                    // Assigning a new graph resets the right controller to that graph's start
                    // destination.
                    navController.graph = navController.navInflater.inflate(navGraphId)
                }
            }
        } catch (ex: IllegalArgumentException) {
            TeamsLogger.error("Navigation", message = "NavController's back stack has mismatched destination: ${ex.message}")
        } catch (ex: IllegalStateException) {
            TeamsLogger.error("Navigation", message = "NavController's currentDestination has no valid destination/action")
        }
    }

    @NavigationRes
    private fun getNavGraphIdFromDestination(destinationId: Int): Int {
        // Maps a left-pane destination to the graph shown on the right. For example,
        // meetingWeekViewFragment gives nav_meetings, and any destination not listed gives
        // nav_message.
        return when (destinationId) {
            R.id.spaceListFragment -> R.navigation.nav_message
            R.id.meetingsTabsFragment, R.id.meetingWeekViewFragment -> R.navigation.nav_meetings
            R.id.contactsTabFragment, R.id.callPagesFragment -> R.navigation.nav_call_history_detail
            R.id.voicemailPagesFragment -> {
                // Use the voicemail detail graph when send/forward voicemail is enabled
                if (mobileSettingsViewModel.isSendForwardVoicemailEnabled) R.navigation.nav_voicemail_detail else R.navigation.nav_voicemail
            }
            R.id.settingsFragment -> R.navigation.nav_settings
            R.id.addSpacesToSectionFragment -> R.navigation.nav_create_section_and_add_spaces
            R.id.selectGroupFragment -> R.navigation.nav_section_select
            else -> R.navigation.nav_message
        }
    }

    /**
     * first is the left (main) controller and second is the right-pane controller; both lookups
     * hard-cast and throw if either host is missing.
     */
    fun getNavControllers(activity: FragmentActivity): Pair<NavController, NavController> {
        val mainNavController = getTeamsDefaultNavController(activity)
        val dualPaneNavController = getTeamsNavControllerForRightPane(activity)
        return Pair(mainNavController, dualPaneNavController)
    }

    fun getTeamsDefaultNavController(activity: FragmentActivity, @IdRes containerId: Int = R.id.teams_nav_fragment): NavController {
        // The cast uses as, so a container holding no NavHostFragment, or no fragment at all,
        // throws instead of returning null.
        return (activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController
    }

    fun getTeamsNavControllerForRightPane(activity: FragmentActivity, @IdRes containerId: Int = R.id.teams_nav_fragment_dual_pane): NavController {
        // The default containerId here equals DUAL_PANE_NAV_HOST_ID.
        return (activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController
    }

    // Clear entire right pane backstack
    fun clearRightPaneBackStack(activity: FragmentActivity, inclusive: Boolean = false) {
        // Unlike getTeamsNavControllerForRightPane, this uses a safe cast, so a missing right host
        // makes the call a quiet no-op.
        val dualPaneNavFragment = activity.supportFragmentManager.findFragmentById(DUAL_PANE_NAV_HOST_ID)
        (dualPaneNavFragment as? NavHostFragment)?.navController?.run {
            if (currentDestination != null) {
                try {
                    // Pops back to the graph's start destination; with inclusive true, the start
                    // destination itself is removed as well.
                    popBackStack(graph.startDestinationId, inclusive)
                } catch (ise: IllegalStateException) {
                    TeamsLogger.error("Navigation", ise, "Nothing to clear.. skipping")
                }
            }
        }
    }

    // Clear entire left pane backstack
    fun clearLeftPaneBackStack(navController: NavController?) {
        // A null controller, or one with no current destination, is skipped, so calling this
        // before a graph is set does nothing.
        navController?.run {
            if (currentDestination != null) {
                try {
                    // Clear entire backstack except startDestination
                    popBackStack(graph.startDestinationId, false)
                } catch (ise: IllegalStateException) {
                    TeamsLogger.error("Navigation", ise, "Nothing to clear.. skipping")
                }
            }
        }
    }
}

/**
 * Right-pane host id shared by setDualPaneController, clearRightPaneBackStack and
 * displayMasterDetailLayout.
 */
val DUAL_PANE_NAV_HOST_ID: Int = R.id.teams_nav_fragment_dual_pane

/**
 * Shows destId in the right pane. The optional graph is installed first so that destId resolves
 * against it; then navigation happens, and then the sliding pane is opened. A missing right host
 * skips all of this and ends in the warning below.
 */
fun FragmentActivity.displayMasterDetailLayout(
    destId: Int,
    bundle: Bundle?,
    popUpToDesId: Int? = null,
    graphId: Int? = null
) {
    try {
        val right = supportFragmentManager.findFragmentById(DUAL_PANE_NAV_HOST_ID) as? NavHostFragment
        right?.navController?.let {
            graphId?.let { graphId ->
                // Store the graphId in TeamsActivity
                if (this is TeamsActivity) {
                    this.graphId = graphId
                }

                val navGraph = it.navInflater.inflate(graphId)
                TeamsLogger.info(
                    "Navigation",
                    "Setting navGraph: $navGraph " +
                        "destID: $destId and graphId:$graphId " +
                        "for navController: $it"
                )
                it.graph = navGraph
            }

            // PopUpTo with inclusive false trims the right stack back to popUpToDesId, or back to
            // destId when none is given, so reopening the same detail screen does not stack copies
            // above an earlier instance. If the target is not on the stack, nothing is popped.
            if (popUpToDesId != null) {
                it.navigate(
                    destId,
                    bundle,
                    NavOptions.Builder().setPopUpTo(
                        popUpToDesId,
                        inclusive = false
                    ).build()
                )
            } else {
                it.navigate(
                    destId,
                    bundle,
                    NavOptions.Builder().setPopUpTo(
                        destId,
                        inclusive = false
                    ).build()
                )
            }

            // Open the detail pane; navigation is complete once the pane exists.
            findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout)?.openPane()?.let {
                // Reached only when the sliding pane layout exists; returning here skips the
                // failure warning.
                return
            }
        }
        // Logged when there is no right controller or no sliding pane layout in this activity.
        TeamsLogger.warn(
            "Navigation",
            "Navigation with rightHost: $right " +
                "destID: $destId and graphId:$graphId failed"
        )
    } catch (exception: Exception) {
        CrashlyticsLogUtils.logException(exception)
        // IllegalArgumentException and IllegalStateException are logged and swallowed, except in
        // UI tests, where they are rethrown. Every other exception is rethrown after logging.
        if (exception is IllegalArgumentException ||
            exception is IllegalStateException
        ) {
            if (TestUtils.isUITest()) {
                throw exception
            }
        } else {
            throw exception
        }
    }
}

fun Fragment.displayMasterDetailLayout(destId: Int, bundle: Bundle?, graphId: Int? = null) {
    // Never passes popUpToDesId, so the pop-up target is always destId; a null activity does
    // nothing.
    activity?.displayMasterDetailLayout(destId, bundle, graphId = graphId)
}

fun NavController.safeNavigate(direction: NavDirections) {
    // Returns silently when there is no current destination or it has no action for
    // direction.actionId, instead of letting navigate throw.
    currentDestination?.getAction(direction.actionId) ?: return
    navigate(direction)
}

fun Fragment.navigateTo(destination: NavDirections) {
    // Goes through the diagnostic navigateOrCatch, so exceptions other than
    // IllegalArgumentException and IllegalStateException still propagate.
    findNavController().navigateOrCatch(context, destination)
}

fun Fragment.navigateTo(@IdRes destId: Int, bundle: Bundle? = null) {
    // Goes through the id-based navigateOrCatch, which logs and swallows every exception.
    findNavController().navigateOrCatch(destId, bundle)
}

fun NavController.isCurrentDestination(@IdRes id: Int): Boolean =
    currentDestination?.id == id

fun NavController.inflateGraphWithStartDestination(
    @NavigationRes navigationRes: Int,
    @IdRes startDestinationId: Int
) {
    navInflater.inflate(navigationRes).apply {
        // The start destination is overridden before the graph is assigned, so the controller
        // starts at startDestinationId instead of the start declared in the resource.
        setStartDestination(startDestinationId)
        graph = this
    }
}

fun NavController.navigateOrCatch(@IdRes destId: Int, bundle: Bundle?) {
    navigateOrCatch(destId, bundle, null)
}

/**
 * Use this extension method to navigate in the app. It has built in error handling and logging
 * to catch, log and handle any navigation errors.
 */
fun NavController.navigateOrCatch(
    @IdRes destId: Int,
    bundle: Bundle?,
    navOptions: NavOptions?
) {
    try {
        // Any exception is logged and reported but never rethrown, so a failed navigation leaves
        // the caller on the current destination.
        navigate(destId, bundle, navOptions)
    } catch (e: Exception) {
        TeamsLogger.error(
            "Navigation",
            e,
            "Teams navigation failed tragically: ${e.localizedMessage}"
        )
        CrashlyticsLogUtils.logException(e)
    }
}

/**
 * Use this extension method to navigate in the app. It has built in error handling and logging
 * to catch, log and handle any navigation errors.
 */
fun NavController.navigateOrCatch(
    context: Context?,
    direction: NavDirections,
    navOptions: NavOptions? = null
) {
    // Diagnostics are gathered before navigating, while the current destination is still the one
    // the action is looked up from.
    val actionResName: String? = context?.resources?.getResourceName(direction.actionId)
    val currentDestination = currentDestination
    val action = currentDestination?.getAction(direction.actionId)

    // diagnostics stays empty when the action exists. Otherwise it says whether the destination or
    // the action was missing, and it is logged immediately, before navigate is attempted.
    val diagnostics = when {
        currentDestination == null -> {
            if (context == null || context.resources == null) {
                "NavController currentDestination is null, " +
                    "context=${context == null}, resources=${context?.resources == null}"
            } else {
                "NavController currentDestination is null while trying to navigate using $actionResName"
            }.also { TeamsLogger.error("Navigation", null, it) }
        }
        action == null -> {
            if (context == null || context.resources == null) {
                "NavController's currentDestination has no valid action for passed direction, " +
                    "context=${context == null}, resources=${context?.resources == null}"
            } else {
                val currentDestResName =
                    context.resources.getResourceName(currentDestination.id)
                "NavController's currentDestination $currentDestResName has no valid action for " +
                    "direction $actionResName"
            }.also { TeamsLogger.error("Navigation", null, it) }
        }
        else -> ""
    }

    try {
        navigate(direction, navOptions)
    } catch (e: Exception) {
        // The diagnostic text is attached to the crash report only when one was built.
        if (diagnostics.isNotEmpty()) {
            CrashlyticsLogUtils.logException(e, diagnostics)
        } else {
            CrashlyticsLogUtils.logException(e)
        }
        // The same rule as displayMasterDetailLayout applies: the two common navigation exceptions
        // are swallowed unless in a UI test, and everything else propagates.
        if (e is IllegalArgumentException || e is IllegalStateException) {
            if (TestUtils.isUITest()) {
                throw e
            }
        } else {
            throw e
        }
    }
}

/**
 * Use this extension method to navigate from a [Fragment].
 */
fun Fragment.navigate(
    direction: NavDirections,
    navOptions: NavOptions? = null
) {
    // A null context only drops resource names from the diagnostics; navigation is still
    // attempted.
    findNavController().navigateOrCatch(context, direction, navOptions)
}

/**
 * Use this extension method to navigate in the app.
 * If the pane is open we'll try to close it first.
 * If the pane is closed we'll do the normal navigation.
 */
fun NavController.navigateOrCatchIfPaneIsOpen(
    activity: Activity?,
    direction: NavDirections,
    navOptions: NavOptions? = null
) {
    // The pane is closed first, then navigation proceeds either way; an activity other than
    // TeamsActivity goes straight to navigation.
    if ((activity is TeamsActivity) && (activity.slidingPaneOpen())) {
        (activity as? TeamsActivity)?.closePane()
    }
    // context here is the NavController's own context, not the activity passed in.
    navigateOrCatch(context, direction, navOptions)
}

/**
 * Returns this [Fragment]'s [NavController], or null if it can't be found.
 */
fun Fragment.findNavControllerOrNull(): NavController? {
    // Only IllegalStateException is caught; it is logged and reported, and callers must handle the
    // null result.
    return try {
        findNavController()
    } catch (exception: IllegalStateException) {
        TeamsLogger.error("Navigation", null, "Failed to find NavController ${exception.localizedMessage}")
        CrashlyticsLogUtils.logException(exception, exception.localizedMessage)
        null
    }
}

fun FragmentActivity.slidingPaneWidthCalculator() {
    // The !! throws if this activity has no sliding_pane_layout.
    val slidingPaneLayout = findViewById<SlidingPaneLayout>(R.id.sliding_pane_layout)!!
    val firstChild = slidingPaneLayout.getChildAt(0)
    val leftLayoutParams = firstChild.layoutParams
    // Changes the left pane's existing layout params in place so that it spans the full width.
    leftLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
}

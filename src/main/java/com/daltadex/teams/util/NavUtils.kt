package com.daltadex.teams.util

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger

object NavUtils {

    /**
     * Loads the right-pane graph that matches the left pane's current destination. Argument and
     * state errors are logged, not thrown.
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
            // Without a NavHostFragment in the dual-pane container, nothing changes.
            if (navController != null) {
                // With no current left-pane destination, the right pane is left unchanged.
                getTeamsDefaultNavController(activity).currentDestination?.id?.let { destinationId ->
                    val navGraphId = getNavGraphIdFromDestination(destinationId)
                    // In tests the right pane back stack is kept when switching graphs.
                    if (!TestUtils.isTest()) {
                        // Clear the right pane back stack before switching graphs
                        clearRightPaneBackStack(activity)
                    }
                    if (activity is TeamsActivity) {
                        // Keeps the activity's graphId in step with the graph set on the right
                        // pane below.
                        activity.graphId = navGraphId
                    }
                    // Assigning a graph replaces whatever graph the right pane held before.
                    navController.graph = navController.navInflater.inflate(navGraphId)
                }
            }
        } catch (ex: IllegalArgumentException) {
            TeamsLogger.error("Navigation", msg = "NavController's back stack has mismatched destination: ${ex.message}")
        } catch (ex: IllegalStateException) {
            TeamsLogger.error("Navigation", msg = "NavController's currentDestination has no valid destination/action")
        }
    }

    @NavigationRes
    private fun getNavGraphIdFromDestination(destinationId: Int): Int {
        // Unlisted destinations fall back to the message graph.
        return when (destinationId) {
            R.id.spaceListFragment -> R.navigation.nav_message
            R.id.meetingsTabsFragment, R.id.meetingWeekViewFragment -> R.navigation.nav_meetings
            R.id.contactsTabFragment, R.id.callPagesFragment -> R.navigation.nav_call_history_detail
            R.id.voicemailPagesFragment -> {
                // Use the voicemail detail graph when send/forward voicemail is enabled
                if (mobileSettingsViewModel.isSendForwardVoicemailEnabled()) R.navigation.nav_voicemail_detail else R.navigation.nav_voicemail
            }
            R.id.settingsFragment -> R.navigation.nav_settings
            R.id.addSpacesToSectionFragment -> R.navigation.nav_create_section_and_add_spaces
            R.id.selectGroupFragment -> R.navigation.nav_section_select
            else -> R.navigation.nav_message
        }
    }

    /**
     * First is the left (main) controller, second the right-pane controller; either lookup throws
     * if its container has no NavHostFragment.
     */
    fun getNavControllers(activity: FragmentActivity): Pair<NavController, NavController> {
        val mainNavController = getTeamsDefaultNavController(activity)
        val dualPaneNavController = getTeamsNavControllerForRightPane(activity)
        return Pair(mainNavController, dualPaneNavController)
    }

    fun getTeamsDefaultNavController(activity: FragmentActivity, @IdRes containerId: Int = R.id.teams_nav_fragment): NavController {
        // Hard cast: throws if the container has no fragment or it is not a NavHostFragment,
        // unlike the safe cast used in setDualPaneController.
        return (activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController
    }

    fun getTeamsNavControllerForRightPane(activity: FragmentActivity, @IdRes containerId: Int = R.id.teams_nav_fragment_dual_pane): NavController {
        return (activity.supportFragmentManager.findFragmentById(containerId) as NavHostFragment).navController
    }

    // Clear entire right pane backstack
    fun clearRightPaneBackStack(activity: FragmentActivity, inclusive: Boolean = false) {
        val dualPaneNavFragment = activity.supportFragmentManager.findFragmentById(DUAL_PANE_NAV_HOST_ID)
        (dualPaneNavFragment as? NavHostFragment)?.navController?.run {
            // Skipped when no destination is shown yet.
            if (currentDestination != null) {
                try {
                    // Pops back to the graph's start destination, which stays on the stack unless
                    // inclusive is true.
                    popBackStack(graph.startDestinationId, inclusive)
                } catch (ise: IllegalStateException) {
                    TeamsLogger.error("Navigation", ise, "Nothing to clear.. skipping")
                }
            }
        }
    }

    // Clear entire left pane backstack
    fun clearLeftPaneBackStack(navController: NavController?) {
        navController?.run {
            // Skipped when no destination is shown yet; a null controller is ignored.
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

/*
 * Shows the screen share options flow in a half-display activity. It inflates a layout holding a
 * navigation host, then starts the share options graph in that host with the launching intent's
 * extras.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.HalfDisplayActivity

class ScreenShareOptionActivity : HalfDisplayActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_options)
        // setContentView must run first because the host fragment is looked up in the inflated
        // layout. The cast throws if no fragment has that id or if it is not a NavHostFragment.
        val hostFragment = supportFragmentManager
            .findFragmentById(R.id.share_options_host_fragment) as NavHostFragment
        val navController = hostFragment.navController
        // The intent extras, which may be null, become the arguments of the graph's start
        // destination.
        navController.setGraph(R.navigation.nav_share_options, intent.extras)
    }
}

/*
 * Base fragment for journey screens that controls orientation and status bar appearance. On phones
 * it locks the host activity to portrait in onCreate, before super runs, and releases the lock in
 * onDestroy. Tablets are left alone. onCreateView caches the host as a TeamsActivity, and
 * onDestroyView uses that cached window to redraw the system bar background and reset the status
 * bar.
 */
package com.daltadex.teams.ui.journeys

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.hasAndroid15
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.clearFullScreenStatusBar

abstract class AppJourneyBaseFragment : BaseFragment() {
    protected var teamsActivity: TeamsActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only phones are locked to portrait. Tablets keep rotating freely.
        if (!OSUtils.isTabletDevice()) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The as? cast gives null when another activity hosts the fragment, which makes the window
        // reset in onDestroyView do nothing.
        teamsActivity = activity as? TeamsActivity
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        if (!OSUtils.isTabletDevice()) {
            // Release the portrait orientation lock set in onCreate.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This runs after super.onDestroyView, so the status bar is reset each time the view is
        // torn down, even if the fragment itself stays alive.
        teamsActivity?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFullScreenStatusBar(resources.getBoolean(R.bool.window_light_status_bar))
            // On Android 15 and later the status bar colour is not set here. Only older versions
            // get the journey header colour.
            if (!hasAndroid15()) {
                window.statusBarColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.app_journey_header_background_color_ldt
                )
            }
        }
    }
}

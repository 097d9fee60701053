/*
 * Shows the breakout assignment settings for one call as a full-screen dialog, drawn with Compose
 * inside a fragment. newInstance stores the call id in the arguments bundle. onCreateView reads
 * the id back, starts the view model with it, and hosts a ComposeView. That view holds a themed
 * column with a toolbar above a scrolling settings view, and the toolbar's back arrow pops the
 * back stack.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BreakoutSettingFragment : FullScreenDialogFragment() {

    private lateinit var callId: String
    private val breakoutSettingsViewModel: BreakoutSettingsViewModel by viewModel()
    private val perUserSettings: PerUserSettings by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Falls back to an empty string when the fragment has no arguments or no CALL_ID entry,
        // for example when it is built without newInstance.
        callId = arguments?.getString(CALL_ID).orEmpty()
        // Runs only on a fresh creation. After recreation the Koin-scoped view model survives, so
        // it is not started a second time with the same call.
        if (savedInstanceState == null) {
            breakoutSettingsViewModel.initialize(callId.toUuid())
        }
        return ComposeView(requireContext()).apply {
            setContent {
                ContentView(breakoutSettingsViewModel)
            }
        }
    }

    @Composable
    fun ContentView(breakoutSettingsViewModel: BreakoutSettingsViewModel) {
        WebexTheme {
            Column(
                modifier = Modifier
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Toolbar(
                    backgroundColor = Color.Transparent,
                    title = stringResource(id = R.string.breakout_setting_title),
                    showTitle = true,
                    navigationIconRes = R.drawable.ic_back_arrow_thin,
                    navigationDescriptionRes = R.string.breakout_assign_setting_back_accessibility,
                    onNavigate = { popBackStack() }
                )
                // The scroll modifier comes before fillMaxSize, so only this inner column scrolls
                // while the toolbar above stays fixed.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The second argument tells the settings view whether the current device
                    // counts as medium or expanded size. It is read from the context each time
                    // this content composes.
                    BreakoutAssignmentSettingView(
                        breakoutSettingsViewModel,
                        OSUtils.isMediumOrExpandedDevice(requireContext())
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "breakout_setting_fragment"
        /**
         * onCreateView and newInstance must both use this same key, or the call id is lost.
         */
        private const val CALL_ID = "callId"

        /**
         * Puts the id in arguments rather than a constructor parameter, because Android restores a
         * fragment's arguments when it recreates the fragment with its no-argument constructor.
         */
        fun newInstance(
            callId: String,
        ): BreakoutSettingFragment {
            val bundle = Bundle().apply {
                putString(CALL_ID, callId)
            }
            return BreakoutSettingFragment().apply {
                arguments = bundle
            }
        }
    }
}

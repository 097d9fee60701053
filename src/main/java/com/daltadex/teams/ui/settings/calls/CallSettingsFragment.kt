/*
 * Hosts one call-related preference screen, chosen by the navigation argument, as a child
 * fragment, and titles the toolbar from that argument's string resource. For the Calls and Calling
 * screens it also observes the phone service connection and health streams to show a status
 * indicator. The notification screen gets a common toolbar with a navigation icon, and every other
 * screen uses the base toolbar.
 */
package com.daltadex.teams.ui.settings.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCallSettingsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.android.ext.android.inject

class CallSettingsFragment : BaseSettingsFragment() {
    private lateinit var binding: FragmentCallSettingsBinding

    private val ucConnectionManager: UCConnectionManager by inject()
    private val callSettingsFragmentArgs: CallSettingsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is assigned before initFragment runs because the indicator observers
        // registered there read it.
        binding = FragmentCallSettingsBinding.inflate(inflater, container, false)
        initFragment()
        injectToolbar(inflater, binding.root)
        updateTitle(callSettingsFragmentArgs.callSettingType.resourcesId)

        return viewWithTeamsToolbar
    }

    private fun initFragment() {
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost of that transaction not being restored.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.call_settings_preference_fragment,
                when (callSettingsFragmentArgs.callSettingType) {
                    CallSettingType.Calls -> {
                        // Only the Calls and Calling branches start the indicator observers, and
                        // the other screens leave the indicator alone.
                        setPhoneServiceIndicator()
                        CallsPreferenceFragment()
                    }
                    CallSettingType.Video -> VideoSettingPreferenceFragment()
                    CallSettingType.Audio -> AudioSettingPreferenceFragment()
                    CallSettingType.Calling -> {
                        setPhoneServiceIndicator()
                        CallingSettingPreferenceFragment()
                    }
                    CallSettingType.CallingNotification -> CallingNotificationSettingsFragment()
                }
            )
            .commitAllowingStateLoss()
    }

    override fun buildToolbar(): TeamsToolbar =
        if (callSettingsFragmentArgs.callSettingType == CallSettingType.CallingNotification)
            getToolbarBuilder(true)
                .withChildLayout(R.layout.toolbar_common)
                .withShowNavigationIcon(true)
                .build()
        else super.buildToolbar()

    private fun setPhoneServiceIndicator() {
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and do not pile up on a recreated view.
        ucConnectionManager.ucConnectionIndicatorLiveData.observe(
            viewLifecycleOwner,
            { state ->
                TeamsLogger.debug("uc connection state: ${state.connectionStatus}")
                binding.phoneServiceIndicator.showPhoneServicesIndicatorIfNeeded(state)
            }
        )
        ucConnectionManager.ucConnectionHealthLiveData.observe(
            viewLifecycleOwner,
            { state ->
                TeamsLogger.debug("uc connection health state: ${state.state}")
                binding.phoneServiceIndicator.showPhoneServicesIndicatorIfNeeded()
            }
        )

        binding.phoneServiceIndicator.hideCloseIcon()
    }
}

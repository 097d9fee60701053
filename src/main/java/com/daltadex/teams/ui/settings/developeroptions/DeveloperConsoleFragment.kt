/*
 * Builds a developer console as Compose UI hosted in a fragment. onCreateView returns a
 * ComposeView that renders ContentView inside the app theme. ContentView is one scrolling column
 * of four collapsible sections, separated by dividers, and each section wraps its option
 * composables in ExpandableHeader, which keeps its own open or closed state. Dependencies come
 * lazily from Koin and are passed down to the options, and several options navigate through this
 * fragment's NavController. Some entries are gated by an instrumentation check, a device
 * capability check or a constant false flag.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.viewmodels.IServiceHealthCheckerViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.performance.PerformanceStatisticsManager
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.localcalendars.CalendarPickerViewModel
import com.daltadex.teams.ui.settings.FeedbackViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.EnableAssertToastsDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.ToastUniqueAssertsOnlyDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.sparkasserts.ViewSparkAssertsDeveloperOption
import com.daltadex.teams.ui.settings.developeroptions.telemetry.ViewTTITelemetryDeveloperOption
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperConsoleFragment : BaseFragment() {

    /**
     * Koin's inject delegates resolve on first access straight from the container, so their
     * lifetime follows their Koin definitions; the two viewModel delegates below are instead held
     * by this fragment's ViewModelStore.
     */
    private val coreFramework by inject<CoreFramework>()
    private val settingsViewModel by inject<SettingsViewModel>()
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()
    private val feedbackViewModel by viewModel<FeedbackViewModel>()
    private val calendarPickerViewModel by viewModel<CalendarPickerViewModel>()
    private val serviceHealthChecker: IServiceHealthCheckerViewModel by inject()
    private val notificationManager: NotificationManager by inject()
    private val performanceStatisticsManager: PerformanceStatisticsManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The strategy ties disposal to the view lifecycle rather than the fragment's, so the
        // composition is torn down when the view is destroyed (for example, after navigating to
        // another destination) even though the fragment instance stays on the back stack.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // getToolkitThemeType comes from BaseFragment, and the empty PaddingValues means
                // the column gets zero padding.
                WebexTeamsTheme(getToolkitThemeType()) {
                    ContentView(PaddingValues())
                }
            }
        }
    }

    @Composable
    fun ContentView(
        paddingValues: PaddingValues
    ) {
        // verticalScroll makes the entire list one scrolling column, so every option in an
        // expanded section is composed at once rather than lazily.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Only the "Other Options" section starts expanded. If CrashItems emits nothing during
            // instrumentation, the divider below it still renders and becomes the first item on
            // screen.
            CrashItems(false)
            WebexDivider.PrimaryDivider()
            DiagnosticsItems(false)
            WebexDivider.PrimaryDivider()
            MiscellaneousItems(true)
            WebexDivider.PrimaryDivider()
            NotificationsItems(false)
        }
    }

    @Composable
    private fun MiscellaneousItems(
        initExpanded: Boolean
    ) {
        ExpandableHeader(
            title = "Other Options",
            initExpanded = initExpanded
        ) {
            Column(modifier = Modifier) {
                // The NavController is looked up when the click happens, and each action id must
                // be defined from this destination in the navigation graph, or navigate throws.
                FeatureTogglesDeveloperOption {
                    findNavController().navigate(
                        R.id.action_developersConsoleFragment_to_featureToggleList
                    )
                }
                MaterialThemeOption(
                    mobileSettingsViewModel,
                    settingsViewModel,
                )
                LazyLoadingOverrideDeveloperOption(settingsViewModel)
                SimulateDeviceJoinTimeoutOption(mobileSettingsViewModel)
                // Clearing is done by passing an empty list to updateCalendars. The toast appears
                // as soon as that call returns, not after any work the view model may do
                // afterwards.
                ClearLocalCalendarsOption {
                    calendarPickerViewModel.updateCalendars(ArrayList())
                    Toaster.showShort(
                        requireContext(),
                        "Local Calendars Removed."
                    )
                }
                NewLayoutAnalysisDeveloperOption(mobileSettingsViewModel)
                PerformanceStatisticsDeveloperOption(
                    this@DeveloperConsoleFragment,
                    mobileSettingsViewModel,
                    performanceStatisticsManager
                )
                ClearCookiesDeveloperOption()
                ForceXCodecFetchDeveloperOption()
                VacuumDbOption(coreFramework)
                BatterySettingCheckDeveloperOption(settingsViewModel)
                NPSSurveyDeveloperOption(settingsViewModel)
                ForceRestrictedNetworkOption(coreFramework)
                RevokeRefreshTokensOption(coreFramework)
                DropUserDbOption()
                // Like the crash section, this option is left out while instrumentation tests run.
                if (shouldShowIntegrationEnvDeveloperOption()) {
                    IntegrationEnvDeveloperOption(settingsViewModel, notificationManager)
                }
                UIToolKitDeveloperOption {
                    findNavController().navigate(R.id.action_developersConsoleFragment_to_uiToolkitList)
                }
                // These three values are read from the view model during composition and passed as
                // plain arguments, so they change on screen only if this section recomposes.
                VersionDeveloperOption(mobileSettingsViewModel.getWmeVersion())
                PerformanceStaticLevelOption(mobileSettingsViewModel.getStaticPerfLevel())
                PerformanceOverrideStaticLevelOption(
                    mobileSettingsViewModel.getOverrideStaticPerfLevel()
                )
                // shouldShowDetectMemoryLeaksDeveloperOption always returns false, so this branch
                // never composes the option.
                if (shouldShowDetectMemoryLeaksDeveloperOption()) {
                    DetectMemoryLeaksDeveloperOption(settingsViewModel)
                }
                // The capability check runs on every composition of this section and needs the
                // fragment to be attached, because it calls requireContext.
                if (OSUtils.isGeminiNanoAvailable(requireContext())) {
                    OpenPromptApiPlaygroundDeveloperOption {
                        findNavController().navigate(R.id.action_developersConsoleFragment_to_openPromptApiPlayground)
                    }
                }
            }
        }
    }

    @Composable
    private fun CrashItems(
        initExpanded: Boolean
    ) {
        // When the check fails, the whole section is skipped, header included, so no empty
        // "Crashes" header appears.
        if (shouldShowForceCrashOptions()) {
            ExpandableHeader(
                title = "Crashes",
                initExpanded = initExpanded
            ) {
                Column(modifier = Modifier) {
                    ForceKotlinCrashDeveloperOption()
                    ForceNativeCrashDeveloperOption()
                }
            }
        }
    }

    @Composable
    private fun NotificationsItems(
        initExpanded: Boolean
    ) {
        ExpandableHeader(
            title = "Push Notifications",
            initExpanded = initExpanded
        ) {
            Column(modifier = Modifier) {
                FcmTokenToggleDeveloperOption(notificationManager, settingsViewModel)
                LogNotificationTrayDeveloperOption()
                MeetingRemindersIgnoredLogDeveloperOption()
                MeetingRemindersIgnoredClearDeveloperOption()
                // The string template turns whatever getDeviceUrl returns into text, so a null
                // result would show as the literal word null instead of being omitted.
                WDMRegistrationURLDeveloperOption(wdmUrl = "${feedbackViewModel.getDeviceUrl()}")
            }
        }
    }

    @Composable
    private fun DiagnosticsItems(
        initExpanded: Boolean
    ) {
        ExpandableHeader(
            title = "Diagnostics",
            initExpanded = initExpanded
        ) {
            // The two navigation entries here follow the same rule as those in "Other Options":
            // their action ids must exist for this destination.
            Column(modifier = Modifier) {
                LogUcfViewModelsDeveloperOption()
                LogAndroidActivitiesDeveloperOption()
                LogAndroidFragmentsDeveloperOption()
                TraceLoggingOption(settingsViewModel, coreFramework)
                EnableAssertToastsDeveloperOption(settingsViewModel)
                ToastUniqueAssertsOnlyDeveloperOption(settingsViewModel)
                ViewSparkAssertsDeveloperOption {
                    findNavController().navigate(R.id.action_developersConsoleFragment_to_sparkAssertList)
                }
                ViewTTITelemetryDeveloperOption {
                    findNavController().navigate(R.id.action_developersConsoleFragment_to_ttiTelemetryList)
                }
                ServiceHealthCheckerOption(serviceHealthChecker)
                DumpJniReferenceTableDeveloperOption()
            }
        }
    }

    // Section header whose expanded state survives configuration changes
    @Composable
    private fun ExpandableHeader(
        title: String,
        initExpanded: Boolean,
        content: @Composable () -> Unit
    ) {
        // initExpanded only seeds the state on first composition. After a configuration change the
        // saved value wins, and a different initExpanded passed later has no effect. Saved state
        // is keyed by call position, so reordering the sections in ContentView changes which
        // header gets which restored value.
        var isExpanded by rememberSaveable { mutableStateOf(initExpanded) }
        WebexListItem.ExpandableHeader(
            headlineText = title,
            expanded = isExpanded,
            onClick = { isExpanded = !isExpanded },
            content = content
        )
    }

    // Hidden while running instrumentation tests
    private fun shouldShowForceCrashOptions(): Boolean = !TestUtils.isInstrumentation()

    /**
     * This uses the same instrumentation check as the crash options, so tests see neither the
     * crash section nor the integration environment option.
     */
    private fun shouldShowIntegrationEnvDeveloperOption(): Boolean = !TestUtils.isInstrumentation()

    /**
     * This is a constant, so the memory leak option can only appear if this function is changed to
     * return true.
     */
    private fun shouldShowDetectMemoryLeaksDeveloperOption(): Boolean = false
}

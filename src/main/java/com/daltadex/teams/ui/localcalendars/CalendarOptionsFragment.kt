/*
 * Shows calendar settings as a Compose screen inside a fragment, and keeps the device calendar
 * read permission, a stored "permanently denied" flag and CalendarPickerViewModel in step. The
 * view model is set up when the view is built, and onResume checks the permission again each time
 * the fragment returns. Composables read UI state from the view model. Toggle handlers write a
 * per-user preference, ask for the permission through requestCalendarAccessPermission, and pass
 * the outcome through handlePermissionResult back into the flag and the view model. Changes to
 * which calendars are enabled are merged from the hybrid and device lists and sent to the view
 * model as one list.
 */
package com.daltadex.teams.ui.localcalendars

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Calendar
import com.daltadex.scf.commonhead.models.CalendarContainer
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry.CalendarOptionType
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.localcalendars.views.CalendarContainerList
import com.daltadex.teams.ui.localcalendars.views.CalendarPermissionDeniedView
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.BooleanPerUserPreference
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CalendarOptionsFragment : DialogableFragment() {
    companion object {
        const val DIALOG_TAG = "CALENDAR_OPTIONS_FRAGMENT"

        /**
         * Stores one boolean under the key "showFragmentAsDialog". Because it is set as the
         * fragment's arguments before attach, the value is kept when the system recreates the
         * fragment.
         */
        fun newInstance(
            showDialog: Boolean,
        ): CalendarOptionsFragment {
            val args = Bundle().apply {
                putBoolean(
                    "showFragmentAsDialog",
                    showDialog
                )
            }
            return CalendarOptionsFragment().apply {
                arguments = args
            }
        }
    }

    private val permissionsHelper by inject<PermissionsHelperV2>()
    /**
     * Obtained with Koin's viewModel(), so the instance belongs to this fragment rather than to
     * the activity.
     */
    internal val calendarPickerViewModel by viewModel<CalendarPickerViewModel>()
    private val settings by inject<Settings>()
    private val perUserSettings by inject<PerUserSettings>()
    internal val appConfig by inject<AppConfig>()
    private val appViewModel by activityViewModel<TeamsActivity.ApplicationViewModel>()
    private val deviceInfoManager by inject<DeviceInfoManager>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both calls run before the ComposeView exists. onViewCreated calls loadHybridCalendar
        // again, so every new view asks for hybrid calendars twice.
        calendarPickerViewModel.initialize(false)
        calendarPickerViewModel.loadHybridCalendar()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition is
            // released when the fragment's view is destroyed, not when the ComposeView is only
            // detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // CalendarOptionsContent takes the fragment and returns a composable function,
                    // which is called here at once.
                    CalendarOptionsContent(this@CalendarOptionsFragment)()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering with viewLifecycleOwner removes the callback automatically when the view is
        // destroyed, so a recreated view does not leave an old registration behind.
        super.onViewCreated(view, savedInstanceState)
        (activity as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        calendarPickerViewModel.loadHybridCalendar()
    }

    override fun onPause() {
        super.onPause()
        // The callback is added in onViewCreated and again in onResume, so back presses reach it
        // after a pause and resume without a new view.
        onBackPressedCallback.remove()
    }

    /**
     * Starts enabled. As the most recently added enabled callback, it receives back presses ahead
     * of callbacks added earlier.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(
        true // default to enabled
    ) {
        override fun handleOnBackPressed() {
            TeamsLogger.debug("Calendar", "handleBackPress")
            (activity as? TeamsActivity)?.closePane()
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps a single registration. remove() detaches the callback from every
        // dispatcher it was added to, so repeated resumes never stack copies.
        onBackPressedCallback.remove()
        (activity as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            TeamsLogger.debug("Calendar", "loadCalendars onResume")
            calendarPickerViewModel.handleDeviceCalendarPermission(true)
        }
        // Covers a flag that still says "permanently denied" while the permission is now granted,
        // for example after the user enabled it outside the app. The flag is cleared here, and
        // handleDeviceCalendarPermission(true) is then called for the second time in this pass.
        if (settings.hasPermanentlyDeniedCalendarPermissions && permissionsHelper.hasAllPermissions(
                PermissionRequest.READ_CALENDAR
            )
        ) {
            settings.hasPermanentlyDeniedCalendarPermissions = false
            calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.Authorized)
            calendarPickerViewModel.handleDeviceCalendarPermission(true)
            // Logs the flag that was just cleared, so it prints "false".
            TeamsLogger.debug(
                "Calendar",
                settings.hasPermanentlyDeniedCalendarPermissions.toString()
            )
        }
        // Reached with the flag still set only while the permission is missing, because the block
        // above clears it whenever the permission is present.
        if (settings.hasPermanentlyDeniedCalendarPermissions) {
            calendarPickerViewModel.handleDeviceCalendarPermission(false)
        }
    }

    @Composable
    internal fun LandingScreen(
        testCalendars: List<CalendarContainer>,
        padding: PaddingValues,
        navController: NavHostController,
        shouldShowAccessPermission: Boolean
    ) {
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two entries are independent. An empty testCalendars together with
            // shouldShowAccessPermission false leaves the column empty.
            if (testCalendars.isNotEmpty()) {
                WebexListItem.LeadingImageListItem(
                    modifier = Modifier
                        .clickable {
                            navController.navigate(CalendarOptionsScreen.AdapterUserScreen.route)
                        },
                    iconRes = R.drawable.ic_logo_webex_teams,
                    headlineText = stringResource(id = R.string.app_name)
                )
            }
            if (shouldShowAccessPermission) {
                WebexListItem.LeadingIconListItem(
                    modifier = Modifier
                        .clickable {
                            navController.navigate(CalendarOptionsScreen.DeviceCalendarScreen.route)
                        },
                    iconRes = PaletteR.drawable.ic_meetings_regular,
                    headlineText = stringResource(id = R.string.device_calendar_title_settings)
                )
            }
        }
    }

    @Composable
    internal fun WebexCalScreen(localCalendars: List<CalendarContainer>, paddingValues: PaddingValues) {
        // Creates one lazy item per container. WebexCalScreenItemsContent receives the same list
        // for both of its list parameters, and the function it returns is called with the item
        // scope and the index.
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            items(localCalendars.size) { index ->
                WebexCalScreenItemsContent(
                    localCalendars,
                    localCalendars,
                    this@CalendarOptionsFragment
                )(this, index)
            }
        }
    }

    @Composable
    internal fun DeviceCalScreen(
        paddingValues: PaddingValues
    ) {
        // shouldShowRequestPermissionRationale is true after a denial the user may still revisit.
        // It is false both before any request and after a permanent denial, so the stored settings
        // flag is what tells those two cases apart.
        val calendarRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            requireActivity(),
            Manifest.permission.READ_CALENDAR
        )
        // We determine it's the first time because if permission has never been asked for on that device/app,
        // then hasPermanentlyDeniedCalendarPermissions = false, shouldShowRequestPermissionRationale() = false
        val calPermissionDenied = rememberSaveable {
            // rememberSaveable computes this once and keeps it across recomposition and
            // configuration change, so a later change to the settings flag does not update it
            // while the screen lives. Example: flag true and rationale false gives true.
            mutableStateOf(settings.hasPermanentlyDeniedCalendarPermissions && !calendarRationale)
        }
        // While calPermissionDenied is true, a granted system permission still counts as no access
        // here.
        val calendarReadPermission = permissionsHelper.hasAllPermissions(
            PermissionRequest.READ_CALENDAR
        ) && !calPermissionDenied.value

        val sharedPreferenceIsHideDeviceCalEventsClicked = perUserSettings.getBooleanPref(
            BooleanPerUserPreference.SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED
        )
        // The toggle starts on only when the stored preference is on and access is available.
        // After that, only the handlers below change it.
        val calendarToggleState = rememberSaveable {
            mutableStateOf(
                sharedPreferenceIsHideDeviceCalEventsClicked && calendarReadPermission
            )
        }
        // Traced cases: fresh install, with flag false and rationale false, gives true. After one
        // denial the rationale is true, which gives false. After a result without the permission
        // the flag is true, so calPermissionDenied is true, which gives false.
        val isFirstTime = !calPermissionDenied.value && !calendarRationale

        TeamsLogger.debug("Calendar", "calendarToggleState-${calendarToggleState.value} calendarReadPermission-$calendarReadPermission" +
                "calPermissionDenied-${calPermissionDenied.value}, shouldShowRationale-$calendarRationale, isFirstTime-$isFirstTime"
        )

        // This runs on every composition of the screen while both conditions hold, not only on the
        // first.
        if (calendarToggleState.value && calendarReadPermission) {
            calendarPickerViewModel.loadLocalCalendars()
        }
        // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Until
        // new values arrive, the last collected state is shown.
        val uiState by calendarPickerViewModel.deviceCalendarUIState.collectAsStateWithLifecycle()

        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Each branch writes the new toggle value to the per-user preference before updating
            // the screen state, so the preference follows the user's last choice.
            when (val state = uiState) {
                is DeviceCalendarUIState.NoCalendarPermission -> {
                    TeamsLogger.debug("Calendar", "NoCalendarPermission")
                    // A system request is made only when isFirstTime or calendarRationale holds.
                    // After a permanent denial, switching the toggle only stores the choice and
                    // sends telemetry. The telemetry reads whatever value the toggle holds at that
                    // point.
                    CalendarContainerList(
                        containerList = emptyList(),
                        isDeviceCalendarChecked = calendarToggleState.value,
                        onDeviceCalendarChecked = {
                            perUserSettings.setBooleanPref(
                                BooleanPerUserPreference.SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED,
                                it
                            )
                            calendarToggleState.value = it
                            if (isFirstTime || calendarRationale) {
                                requestCalendarAccessPermission(calendarToggleState.value) { newState ->
                                    calendarToggleState.value = newState
                                }
                            }
                            sendDeviceCalendarConnectionState(calendarToggleState.value)
                        },
                        onCheckedChangeListener = { }
                    )
                }

                is DeviceCalendarUIState.NoCalendars -> {
                    TeamsLogger.debug("Calendar", "NoCalendars")
                    // Asks for the permission on every switch, in either direction, and sends no
                    // connect or disconnect telemetry.
                    CalendarContainerList(
                        containerList = emptyList(),
                        isDeviceCalendarChecked = calendarToggleState.value,
                        onDeviceCalendarChecked = {
                            perUserSettings.setBooleanPref(
                                BooleanPerUserPreference.SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED,
                                it
                            )
                            calendarToggleState.value = it
                            requestCalendarAccessPermission(calendarToggleState.value) { newState ->
                                calendarToggleState.value = newState
                            }
                        },
                        onCheckedChangeListener = { }
                    )
                }

                is DeviceCalendarUIState.CalendarPermissionPermanentlyDenied -> {
                    TeamsLogger.debug("Calendar", "CalendarPermissionPermanentlyDenied ${calPermissionDenied.value} toggleState-${calendarToggleState}")
                    // dismissDialog turns the toggle off in screen state only. The stored
                    // preference keeps its last value.
                    CalendarPermissionDeniedView(
                        isChecked = calendarToggleState.value,
                        onDeviceCalendarChecked = {
                            perUserSettings.setBooleanPref(
                                BooleanPerUserPreference.SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED,
                                it
                            )
                            calendarToggleState.value = it
                            sendDeviceCalendarConnectionState(calendarToggleState.value)
                        },
                        navigateToAppPermission = { navigateToAppPermissionSettings() },
                        dismissDialog = { calendarToggleState.value = false }
                    )
                }

                is DeviceCalendarUIState.CalendarsAvailable -> {
                    TeamsLogger.debug("Calendar", "CalendarsAvailable ${state.calendars.size}")
                    // Turning the toggle off first disables every device calendar and pushes the
                    // update. The permission request then runs whether the toggle is now on or
                    // off.
                    CalendarContainerList(
                        containerList = state.calendars,
                        isDeviceCalendarChecked = calendarToggleState.value,
                        onDeviceCalendarChecked = {
                            perUserSettings.setBooleanPref(
                                BooleanPerUserPreference.SHARED_PREFERENCE_IS_HIDE_DEVICE_CAL_EVENTS_CLICKED,
                                it
                            )
                            calendarToggleState.value = it
                            if (!calendarToggleState.value) {
                                updateCalendarsOnDeviceCalToggleOff()
                            }
                            requestCalendarAccessPermission(calendarToggleState.value) { newState ->
                                calendarToggleState.value = newState
                            }
                        },
                        onCheckedChangeListener = { clickedCalendar ->
                            MeetingsTelemetry.sendCalendarHideShowClickedEvent(CalendarOptionType.DEVICE_CALENDAR_OPTION)
                            onCalendarItemChecked(clickedCalendar)
                        }
                    )
                }
            }
        }
    }

    /**
     * true sends the connect event and false sends the disconnect event.
     */
    private fun sendDeviceCalendarConnectionState(calendarToggleState: Boolean) {
        if (calendarToggleState) {
            MeetingsTelemetry.sendConnectDeviceCalendarEvent()
        } else {
            MeetingsTelemetry.sendDisconnectDeviceCalendarEvent()
        }
    }

    /**
     * A null LiveData value becomes an empty list. toMutableList returns a new list on each call,
     * so callers can append to it without changing the LiveData's list, though the containers
     * inside are shared.
     */
    private fun hybridCalendars(): MutableList<CalendarContainer> {
        return calendarPickerViewModel.getHybridCalendarsLiveData().value.orEmpty().toMutableList()
    }

    private fun localCalendarsList(): List<CalendarContainer> {
        // Only CalendarsAvailable carries calendars. Every other state yields an empty list.
        val state = calendarPickerViewModel.deviceCalendarUIState.value
        return if (state is DeviceCalendarUIState.CalendarsAvailable) {
            state.calendars
        } else {
            emptyList()
        }
    }

    private fun updateCalendarsOnDeviceCalToggleOff() {
        val calendarContainer = localCalendarsList()
        // Sets isEnabled to false on every calendar in every device container. With no device
        // containers the loops do nothing, and only the hybrid containers are sent.
        for (i in calendarContainer.indices) {
            val calendars: MutableList<Calendar> = ArrayList()
            for (container in calendarContainer) {
                calendars.addAll(container.calendars)
            }
            for (calendar in calendars) {
                calendar.isEnabled = false
            }
        }
        // Hybrid containers come first, then device containers. localCalendarsList reads the
        // current state again, so the merged list holds the containers whose calendars were just
        // changed, as long as the state has not changed in between.
        val allCalendars: MutableList<CalendarContainer> = ArrayList()
        allCalendars.addAll(hybridCalendars())
        allCalendars.addAll(localCalendarsList())
        calendarPickerViewModel.updateCalendars(allCalendars)
    }

    /**
     * Copies the checked item's isEnabled onto the first calendar in the merged list with the same
     * calendarId. Example: item "x" with isEnabled false, and calendar "x" present in both the
     * hybrid and device lists, updates only the hybrid one, because hybrid containers come first.
     */
    internal fun onCalendarItemChecked(item: Calendar) {
        val calendarstoEnable: MutableList<CalendarContainer> = ArrayList()
        calendarstoEnable.addAll(hybridCalendars())
        calendarstoEnable.addAll(localCalendarsList())
        val calendarId = item.calendarId
        val filteredCalendars: MutableList<Calendar> = ArrayList()
        for (container in calendarstoEnable) {
            filteredCalendars.addAll(container.calendars)
        }
        filteredCalendars.firstOrNull { it.calendarId == calendarId }
            ?.let { it.isEnabled = item.isEnabled }
        // Sent even when no calendar matched, in which case the list goes out unchanged.
        calendarPickerViewModel.updateCalendars(calendarstoEnable)
    }

    private fun navigateToAppPermissionSettings() {
        // Used from the permanently-denied view. When the user comes back, onResume reads the
        // permission again and clears the flag if it is now granted.
        startActivitySafely(IntentUtils.getAppDetailSettingsIntent())
    }

    private fun requestCalendarAccessPermission(
        isChecked: Boolean,
        onDeviceToggleStateChanged: (Boolean) -> Unit
    ) {
        // isChecked is only logged. The same steps run whether the toggle was switched on or off.
        TeamsLogger.debug("Calendar", "$isChecked")
        val hasReadCalendarPermissions =
            permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)
        // Without the permission, the request goes through permissionHandler and nothing happens
        // if it is null. With the permission, the view model is told access is available, but
        // onDeviceToggleStateChanged is not called, so the toggle keeps the value the handler just
        // set.
        if (!hasReadCalendarPermissions) {
            TeamsLogger.debug("Calendar", hasReadCalendarPermissions.toString())
            permissionHandler?.requestUserPermissions(
                requestCode = PermissionRequest.READ_CALENDAR
            ) { permissionToBeRequested: PermissionRequest, _ ->
                handlePermissionResult(
                    permissionToBeRequested,
                    onDeviceToggleStateChanged
                )
            }
        } else {
            calendarPickerViewModel.handleDeviceCalendarPermission(true)
        }
    }

    private fun handlePermissionResult(
        permissionToBeRequested: PermissionRequest,
        onDeviceToggleStateChanged: (Boolean) -> Unit
    ) {
        // Results for other requests return early and leave the toggle as it is.
        if (permissionToBeRequested != PermissionRequest.READ_CALENDAR) return

        // Checks the permission again instead of reading the callback's second argument.
        if (permissionsHelperV2.hasAllPermissions(permissionToBeRequested)) {
            TeamsLogger.info("Calendar", "Calendar read access granted.")
            settings.hasPermanentlyDeniedCalendarPermissions = false
            calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.Authorized)
            calendarPickerViewModel.handleDeviceCalendarPermission(true)
            onDeviceToggleStateChanged(true)
        } else {
            TeamsLogger.info("Calendar", "Calendar read access permanently denied.")
            settings.hasPermanentlyDeniedCalendarPermissions = true
            calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.DeniedPermanently)
            calendarPickerViewModel.handleDeviceCalendarPermission(false)
            onDeviceToggleStateChanged(false)
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun LandingScreenPreview() {
        WebexTeamsTheme {
            // One default container and an access flag of true, so both entries render.
            LandingScreen(
                listOf(CalendarContainer()),
                padding = PaddingValues(0.dp),
                navController = rememberNavController(),
                true
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun WebexCalScreenPreview() {
        WebexTeamsTheme {
            // Builds one container holding one enabled calendar, so the preview shows a single
            // row.
            val calendarContainer = CalendarContainer()
            val calendar = Calendar().apply {
                calendarId = "webex_calendar_id"
                isEnabled = true
            }
            calendarContainer.calendars = listOf(calendar)

            WebexCalScreen(
                localCalendars = listOf(calendarContainer),
                paddingValues = PaddingValues(0.dp)
            )
        }
    }
}

/*
 * Shows the device's local calendars, grouped into titled buckets with a toggle per calendar, and
 * lets the user grant or recover calendar read permission. Calendar data flows from
 * CalendarPickerViewModel.liveData through subscribeUI, which flattens the buckets into header,
 * calendar and divider rows for the adapter. A toggle edits the matching Calendar inside the live
 * data and pushes a fresh list back to the view model, and onStop saves that list.
 * buildCalendarViews picks one of four screen states from the stored denial flag, the permission
 * check and the calendar count, and runs again on resume, on each data emission and after a
 * permission result. When a navigateUpTo destination is given, back, up and dialog dismissal pop
 * the stack to that destination instead of the default navigation.
 */
package com.daltadex.teams.ui.localcalendars

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.Calendar
import com.daltadex.scf.commonhead.models.CalendarContainer
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.databinding.FragmentCalendarConfigurationBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocalCalendarSettingsFragment : BaseSettingsFragment() {

    /**
     * Used for the checks in onResume and buildCalendarViews; the request and result paths check
     * the inherited permissionsHelperV2 instead.
     */
    private val permissionsHelper: PermissionsHelperV2 by inject()

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCalendarConfigurationBinding
    private lateinit var adapter: LocalCalendarSettingsAdapter
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    private val calendarPickerViewModel: CalendarPickerViewModel by viewModel()
    private val settings: Settings by inject()
    private val deviceInfoManager: DeviceInfoManager by inject()

    private val args: LocalCalendarSettingsFragmentArgs by navArgs()

    /**
     * Read from the showFragmentAsDialog argument in onCreateView. It selects the cancel-icon
     * toolbar in buildToolbar and gates the expanded-screen close handler.
     */
    private var isShowClosedButton: Boolean = false

    /**
     * Each value maps to exactly one container that setVisibility shows while it hides the rest.
     */
    private enum class CalendarState {
        NO_CALENDAR_PERMISSION,
        NO_CALENDARS,
        CALENDARS_AVAILABLE,
        CALENDAR_PERMISSION_PERMANENTLY_DENIED
    }

    /**
     * Enabled from creation, but onViewCreated registers it only when a custom navigateUpTo
     * destination exists. Because it is tied to viewLifecycleOwner, it is removed together with
     * the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? TeamsActivity)?.closePane()
            navigateUpToCustomDestination()
        }
    }

    /**
     * Persists toggled calendars whenever the screen stops, whether the user leaves it or the app
     * goes to the background.
     */
    override fun onStop() {
        super.onStop()
        saveCalendarList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentCalendarConfigurationBinding.inflate(layoutInflater, container, false)

        cobrandingColorsHelper = CobrandingColorsHelper(
                context = requireContext(),
                cobrandingViewModel = getKoinScope().get<CobrandingViewModel>(),
                mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        )

        // The click lambda destructures OnLocalCalendarChecked and takes its first component as
        // the toggled calendar.
        adapter = LocalCalendarSettingsAdapter(
            viewLifecycleOwner,
            cobrandingColorsHelper
        ) { (calendar): OnLocalCalendarChecked ->
            onLocalCalendarItemChecked(calendar)
        }

        // Falls back to false when there are no arguments or the key is absent. newInstance writes
        // this same key.
        isShowClosedButton = arguments?.getBoolean("showFragmentAsDialog") ?: false
        binding.run {
            lifecycleOwner = viewLifecycleOwner

            calendarPermissionContainer.calendarPermissionRequestButton.setOnClickListener {
                requestCalendarAccessPermission()
            }

            calendarPermissionSettingsContainer.calendarSystemPermissionRequestButton.setOnClickListener {
                navigateToAppPermissionSettings()
            }

            meetingsCalendarSelectorRecyclerview.adapter = adapter
            executePendingBindings()

            // Under this utility flag the button that opens system settings is hidden, so the
            // permanently-denied container shows no settings shortcut.
            if (MercedesAutoUtils.isMercedesAuto) {
                calendarPermissionSettingsContainer.calendarSystemPermissionRequestButton.visibility =
                    View.GONE
            }
        }

        injectToolbar(inflater, binding.root)
        updateTitle(R.string.calendar_settings_calendars)

        // This default handler closes the pane and pops one entry. handleDualPaneNavigationClick
        // runs after it and may replace it, so the call order matters.
        toolbarBinding.toolbar.run {
            setNavigationOnClickListener {
                (activity as? TeamsActivity)?.closePane()
                findNavController().popBackStack()
            }
        }

        handleDualPaneNavigationClick()
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return if (isShowClosedButton) {
            getToolbarBuilder(true)
                .withNavigateUpIcon(R.drawable.ic_cancel_24)
                .build()
        } else {
            super.buildToolbar()
        }
    }

    /**
     * Dismissing the dialog also pops the stack to the navigateUpTo destination.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        navigateUpToCustomDestination()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // -1 is the newInstance default and means no custom destination, so the system back
        // handling stays in charge.
        if (args.navigateUpTo != -1) {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }

        // The initial buildCalendarViews shows the permission state straight away, before the live
        // data has emitted anything.
        subscribeUI()
        buildCalendarViews()
    }

    override fun handleNavigateUp() {
        if (args.navigateUpTo != -1) {
            navigateUpToCustomDestination()
            return
        }
        super.handleNavigateUp()
    }

    /**
     * Disabling the callback lets later back presses fall through to the dispatcher's other
     * handlers. When no custom destination is set, this falls back to the base up-navigation, not
     * to base back handling.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        (activity as? TeamsActivity)?.closePane()
        callback?.isEnabled = false
        if (args.navigateUpTo != -1) {
            navigateUpToCustomDestination()
            return
        }
        super.handleNavigateUp()
    }

    override fun onResume() {
        super.onResume()

        // fetch events if permission is granted otherwise show empty state with button to request permission
        if (permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            // Loading makes liveData emit, and the observer in subscribeUI then refreshes the
            // adapter and the visible state.
            calendarPickerViewModel.loadCalendars()
        }

        // reset permanent declination flag if permission was granted
        if (settings.hasPermanentlyDeniedCalendarPermissions && permissionsHelper.hasAllPermissions(
                PermissionRequest.READ_CALENDAR
            )
        ) {
            // A user can grant the permission in system settings while this screen is stopped.
            // Clearing the flag here lets buildCalendarViews leave the permanently-denied state.
            settings.hasPermanentlyDeniedCalendarPermissions = false
        }
        // Rebuilds at once so permission changes show even before any new data arrives.
        buildCalendarViews()
    }

    private fun navigateUpToCustomDestination() {
        // Pops the back stack down to navigateUpTo, including that destination and without saving
        // popped state, then navigates to it.
        val options = NavOptions.Builder().setPopUpTo(
            args.navigateUpTo, true, false
        ).build()
        // Example: with navigateUpTo set to destination D, every entry down to and including D is
        // popped, and then D is navigated to as a new instance.
        findNavController().navigateOrCatch(args.navigateUpTo, null, options)
    }

    private fun subscribeUI() {
        // Each emission rebuilds the rows and re-evaluates the state, so the list can switch
        // between empty and available.
        calendarPickerViewModel.liveData.observe(viewLifecycleOwner, { data: List<CalendarContainer> ->
            updateAdapter(data)
            buildCalendarViews()
        })
    }

    private fun updateAdapter(calendarBuckets: List<CalendarContainer>) {
        val items = createCalendarListForAdapter(calendarBuckets)
        adapter.submitList(items)
    }

    private fun buildCalendarViews() {
        // The branches are checked in order. A set denial flag wins even when the permission is
        // held, until onResume or handlePermissionResult clears it. With the permission granted
        // and calendarCount 0, the NO_CALENDARS container is shown.
        when {
            settings.hasPermanentlyDeniedCalendarPermissions -> {
                TeamsLogger.debug("Calendar", "Calendar read access permanently denied.")
                setVisibility(CalendarState.CALENDAR_PERMISSION_PERMANENTLY_DENIED)
            }
            !permissionsHelper.hasAllPermissions(PermissionRequest.READ_CALENDAR) -> {
                TeamsLogger.debug("Calendar", "Calendar permission not available")
                setVisibility(CalendarState.NO_CALENDAR_PERMISSION)
            }
            calendarPickerViewModel.calendarCount == 0 -> {
                TeamsLogger.debug("Calendar", "No local calendars provided")
                setVisibility(CalendarState.NO_CALENDARS)
            }
            else -> {
                TeamsLogger.debug("Calendar", "Displaying local calendars.")
                setVisibility(CalendarState.CALENDARS_AVAILABLE)
            }
        }
    }

    /**
     * calendarText is visible only together with the list. Each branch calls
     * executePendingBindings so the visibility changes apply immediately.
     */
    private fun setVisibility(calendarState: CalendarState) {
        when (calendarState) {
            CalendarState.CALENDARS_AVAILABLE -> {
                binding.run {
                    meetingsCalendarSelectorRecyclerview.visibility = View.VISIBLE
                    calendarText.visibility = View.VISIBLE

                    // hide other views
                    calendarPermissionContainer.root.visibility = View.GONE
                    calendarPermissionSettingsContainer.root.visibility = View.GONE
                    noCalendarsContainer.root.visibility = View.GONE

                    executePendingBindings()
                }
            }
            CalendarState.NO_CALENDAR_PERMISSION -> {
                binding.run {
                    calendarPermissionContainer.root.visibility = View.VISIBLE

                    // hide other views
                    noCalendarsContainer.root.visibility = View.GONE
                    calendarPermissionSettingsContainer.root.visibility = View.GONE
                    meetingsCalendarSelectorRecyclerview.visibility = View.GONE
                    calendarText.visibility = View.GONE

                    executePendingBindings()
                }
            }
            CalendarState.CALENDAR_PERMISSION_PERMANENTLY_DENIED -> {
                binding.run {
                    calendarPermissionSettingsContainer.root.visibility = View.VISIBLE

                    // hide other views
                    calendarPermissionContainer.root.visibility = View.GONE
                    noCalendarsContainer.root.visibility = View.GONE
                    meetingsCalendarSelectorRecyclerview.visibility = View.GONE
                    calendarText.visibility = View.GONE

                    executePendingBindings()
                }
            }
            CalendarState.NO_CALENDARS -> {
                binding.run {
                    noCalendarsContainer.root.visibility = View.VISIBLE

                    // hide other views
                    calendarPermissionContainer.root.visibility = View.GONE
                    calendarPermissionSettingsContainer.root.visibility = View.GONE
                    meetingsCalendarSelectorRecyclerview.visibility = View.GONE
                    calendarText.visibility = View.GONE

                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Displays runtime permission dialog only if [Manifest.permission.READ_CALENDAR] not granted.
     */
    private fun requestCalendarAccessPermission() {
        // Does nothing when the permission is already held. If permissionHandler is null, the safe
        // call skips the request and the callback never runs. The callback ignores its second
        // argument and passes only the request code on.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_CALENDAR)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.READ_CALENDAR) { requestCode: PermissionRequest,
                                                                                         _ ->
                handlePermissionResult(requestCode)
            }
        }
    }

    /**
     * After a permanent denial the system no longer shows the runtime dialog, so the only way to
     * grant access is the app's system settings page.
     */
    private fun navigateToAppPermissionSettings() {
        val intent: Intent = IntentUtils.getAppDetailSettingsIntent()
        startActivitySafely(intent)
    }

    /**
     * Mutates the matching Calendar object inside the current live data in place. The rebuilt list
     * holds the same containers, only in a new list instance.
     */
    private fun onLocalCalendarItemChecked(calendar: Calendar) {
        val data: List<CalendarContainer>? = calendarPickerViewModel.liveData.value
        // A toggle that arrives before any data has loaded is ignored.
        if (data.isNullOrEmpty()) {
            return
        }

        findCalendarInContainer(calendar, data)?.let { calendarToChange ->
            calendarToChange.isEnabled = calendar.isEnabled

            // Pass a new list instance so the change is picked up
            val dataCopy = mutableListOf<CalendarContainer>()
            dataCopy.addAll(data)

            calendarPickerViewModel.onLocalCalendarsChanged(dataCopy)
        }
    }

    /**
     * Saves the current state of the calendar list.
     */
    private fun saveCalendarList() {
        // A null or empty list is never passed to updateCalendars.
        calendarPickerViewModel.liveData.value?.let { value ->
            if (value.isNotEmpty()) {
                TeamsLogger.info("Calendar", "Saving current state of calendars.")
                calendarPickerViewModel.updateCalendars(value)
            }
        }
    }

    /**
     * Example: buckets A with 2 calendars, B empty and C with 1 give Header(A), a1, a2, divider,
     * Header(C), c1. B is skipped, and C gets no divider because it is last.
     */
    private fun createCalendarListForAdapter(calendarBuckets: List<CalendarContainer>): MutableList<Calendar> {
        val items: MutableList<Calendar> = mutableListOf()

        calendarBuckets.forEachIndexed { index, container ->
            if (container.calendars.isNullOrEmpty()) {
                return@forEachIndexed
            }

            items.add(CalendarHeader(container.title))
            items.addAll(container.calendars)

            val divider = CalendarDivider()

            //Add divider below every group except last one
            if (index != calendarBuckets.size - 1) {
                items.add(divider)
            }
        }

        return items
    }

    /**
     * Matches by calendarId alone and returns the first hit, scanning the buckets in order. The
     * return inside forEach is non-local and exits the whole function. It returns null when no
     * bucket holds the id.
     */
    private fun findCalendarInContainer(calendar: Calendar, calendarBuckets: List<CalendarContainer>): Calendar? {
        calendarBuckets.forEach { container ->
            container.calendars.find { calendarToAdd ->
                calendarToAdd.calendarId == calendar.calendarId
            }?.let {
                return it
            }
        }

        return null
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // Results for other permission requests are ignored.
        if (requestCode != PermissionRequest.READ_CALENDAR) {
            return
        }

        // A grant marks the status Authorized, clears the flag and reloads the calendars.
        if (permissionsHelperV2.hasAllPermissions(requestCode)) {
            TeamsLogger.info("Calendar", "Calendar read access granted.")
            calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.Authorized)
            settings.hasPermanentlyDeniedCalendarPermissions = false
            calendarPickerViewModel.loadCalendars()
            buildCalendarViews()
        } else {
            TeamsLogger.info("Calendar", "Calendar read access permanently denied.")
            calendarPickerViewModel.setLocalCalendarAuthorizationStatus(LocalCalendarAuthorization.DeniedPermanently)
            settings.hasPermanentlyDeniedCalendarPermissions = true
            buildCalendarViews()
        }
    }

    private fun handleDualPaneNavigationClick() {
        val activity = requireActivity()
        // Applies only on an expanded screen in dialog mode. It overwrites the toolbar listener
        // set in onCreateView so that a close dismisses the dialog and then pops to navigateUpTo.
        if (deviceInfoManager.isExpandedScreen(activity) && isShowClosedButton) {
            toolbarBinding.toolbar.setNavigationOnClickListener {
                dismiss()
                navigateUpToCustomDestination()
            }
        }
    }

    companion object {
        const val DIALOG_TAG = "MEETING_ADD_CALENDAR_SETTING_FRAGMENT"
        const val isShowClose = "isShowClosedButton"
        /**
         * Same key that newInstance uses for the navigateUpTo integer, matching the navArgs name.
         */
        const val navigateUpTo = "navigateUpTo"
        /**
         * navigateUpTo defaults to -1, which the back, up and dismiss handlers treat as having no
         * custom destination.
         */
        fun newInstance(showAsDialog: Boolean, @IdRes navigateUpTo: Int = -1) =
            LocalCalendarSettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showFragmentAsDialog", showAsDialog)
                    putInt(LocalCalendarSettingsFragment.navigateUpTo, navigateUpTo)
                }
            }
    }
}

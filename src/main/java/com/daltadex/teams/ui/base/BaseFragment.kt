/*
 * Provides an abstract base for screens that can show either embedded or as a dialog, driven by
 * argument flags that onCreate reads and onStart applies to the dialog window. Subclasses build a
 * toolbar through injectToolbar or initToolbarBinding. That step must run before any member that
 * touches the lateinit toolbar fields, and it also registers a back-press callback tied to the
 * view lifecycle. Up and back presses go through handleBackNavigation, which pops the nav
 * controller's back stack, closes the right pane, or hands the event to the host activity.
 * Permission and result handlers are taken from the host between onAttach and onDetach, and
 * selectDateAndTime chains a date picker into a time picker.
 */
package com.daltadex.teams.ui.base

import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.ToolbarBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.AppNotificationViewModel
import com.daltadex.teams.ui.CurrentMessageFragmentArguments
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.journeys.SelfDirectedAppJourneyViewModel
import com.daltadex.teams.ui.messages.StagedFilesSharedViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.ToolbarManager
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.Breadcrumbs
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.FragmentDialogUtils.DialogSize
import com.daltadex.teams.util.FragmentTracker
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R as WrapperR
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Extends DialogFragment so the same screen class can be embedded in a layout or shown in its own
 * dialog window, depending on showsDialog.
 */
abstract class BaseFragment : DialogFragment() {
    val selfDirectedAppJourneyViewModel: SelfDirectedAppJourneyViewModel by activityViewModel()
    protected val appNotificationViewModel: AppNotificationViewModel by activityViewModel()
    protected val stagedFilesSharedViewModel: StagedFilesSharedViewModel by activityViewModel()
    /**
     * Stays true until the first onStart, so a subclass can tell a first start from a start after
     * returning to the screen.
     */
    protected var isNewInstance = true

    val permissionsHelperV2: PermissionsHelperV2 by inject()
    private val settings: Settings by inject()
    private val perUserSettings: PerUserSettings by inject()
    private val appViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()

    val breadcrumbs: Breadcrumbs by inject()

    /**
     * Set only when the host context implements ActivityPermissionHandler, and cleared again in
     * onDetach.
     */
    var permissionHandler: ActivityPermissionHandler? = null
        protected set

    /**
     * Set in onAttach when the host context implements ActivityForResultHandler, and cleared in
     * onDetach.
     */
    var activityForResultHandler: ActivityForResultHandler? = null

    /**
     * Set from the SHOW_FRAGMENT_AS_DIALOG argument, and also forced to true when a DIALOG_SIZE
     * argument is present.
     */
    var isShowAsDialog: Boolean = false

    /**
     * Stays LARGE unless the DIALOG_SIZE argument names another DialogSize constant.
     */
    private var dialogSize: DialogSize = DialogSize.LARGE

    /**
     * Sizes the dialog window through FragmentDialogUtils, using the fixed-width flag read in
     * onCreate; it is called from onStart whenever showsDialog is true.
     */
    protected fun configureDialog(dialogSize: DialogSize = this.dialogSize) {
        FragmentDialogUtils.setDialogLayoutFromFragment(dialog, dialogSize, isFixedDialogWidth, context)
    }

    /**
     * A host that implements neither interface leaves both handlers null, so callers must handle
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // saving the permission handler object
        (context as? ActivityPermissionHandler)?.let { permissionHandler = it }
        (context as? ActivityForResultHandler)?.let { activityForResultHandler = it }
    }

    /**
     * The isInitialized check is needed because subclasses that never build a toolbar leave
     * toolbarBinding unset, and reading it would throw.
     */
    override fun onDestroyView() {
        if (::toolbarBinding.isInitialized) {
            toolbarBinding.unbind()
        }

        // Removes the back callback explicitly, in addition to its removal by viewLifecycleOwner.
        removeDispatcher()
        super.onDestroyView()
    }

    /**
     * Dropping the handlers here stops the fragment from keeping references to an activity it is
     * no longer attached to.
     */
    override fun onDetach() {
        permissionHandler = null
        activityForResultHandler = null
        super.onDetach()
    }

    /**
     * Only arguments are read here, so a recreated fragment restores its dialog mode from the same
     * bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered only in finalize, when the instance is garbage
        // collected.
        FragmentTracker.add(this)

        isShowAsDialog = arguments?.getBoolean(SHOW_FRAGMENT_AS_DIALOG) ?: false
        isConvertedDialog = arguments?.getBoolean(SHOW_CONVERTED_DIALOG) ?: false

        // Reads string and lets default DialogSize as LARGE if null
        val dialogSizeArgument: String? = arguments?.getString(DIALOG_SIZE)
        // enumValueOf throws IllegalArgumentException if the string is not the exact name of a
        // DialogSize constant; any valid size also turns on dialog mode.
        dialogSizeArgument?.let {
            dialogSize = enumValueOf(it)
            isShowAsDialog = true
        }

        // A converted dialog is shown as a dialog, but it does not get the DialogFragmentStyle
        // applied below.
        showsDialog = isShowAsDialog || isConvertedDialog

        isFixedDialogWidth = arguments?.getBoolean(IS_FIXED_DIALOG_WIDTH) ?: false

        if (isShowAsDialog) {
            setStyle(STYLE_NORMAL, R.style.DialogFragmentStyle)
        }
    }

    /**
     * Runs in every subclass that calls super, so insets, status bar colour, logging and the
     * breadcrumb apply to all screens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets(view)
        if (activity is AppCompatActivity) {
            // After the is-check, activity can only be null if the fragment detaches in between,
            // and error then throws IllegalStateException.
            val activity = activity ?: error("Activity is null")
            UIUtils.updateStatusBarColor(
                requireContext(),
                activity as AppCompatActivity,
                com.daltadex.teams.palette.R.color.transparent
            )
        }
        TeamsLogger.info(
            "Navigation", this::class.java.simpleName
        )
        // The anonymous object's enclosing method is onViewCreated, so the breadcrumb reads
        // "ClassName:onViewCreated", or "ClassName:null" if reflection finds no method.
        val functionName = object {}.javaClass.enclosingMethod?.name
        breadcrumbs.addBreadcrumb(
            "Navigation", this::class.java.simpleName.plus(":").plus(
                functionName
            )
        )
    }

    override fun onStart() {
        super.onStart()

        // Cleared on the first start, so from then on every start reports the instance as not new.
        isNewInstance = false

        // The dialog window exists by onStart, so sizing it here applies to the shown dialog.
        if (showsDialog) {
            configureDialog()
        }
    }

    /**
     * Does nothing when the host is not TeamsActivity, because the configuration comes from that
     * activity.
     */
    protected fun initializeSelfDirectedAppJourneyViewModel() {
        if (activity is TeamsActivity) {
            selfDirectedAppJourneyViewModel.initialize(
                (activity as TeamsActivity).config,
                IntentUtils.isWebexMeetingsAppInstalled(requireContext())
            )
        }
    }

    /**
     * Needs toolbarBinding and viewWithTeamsToolbar to be set, which is why initToolbarBinding
     * calls it last.
     */
    protected open fun handleToolbarAccessibility() {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            if (toolbarBinding.toolbar.title != null && toolbarBinding.toolbar.title.isNotEmpty()) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    toolbarBinding.toolbar,
                    toolbarBinding.toolbar.title
                )

                // Makes screen readers reach the app bar before the content view, but only when
                // there is a non-empty title to announce.
                viewWithTeamsToolbar.accessibilityTraversalBefore = toolbarBinding.appbar.id
                toolbarBinding.appbar.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    /**
     * In dialog mode the toolbar's own title is blanked, so the text appears only in the
     * commonToolbarTitle view, which also becomes the pane title.
     */
    protected fun updateToolbarTitleForAccessibility(titleStr: String) {
        toolbarBinding.toolbar.title = if (isShowAsDialog) {
            ""
        } else {
            titleStr
        }

        val toolbarTitleTextView =
            viewWithTeamsToolbar.findViewById<TextView>(R.id.commonToolbarTitle)
        if (toolbarTitleTextView != null) {
            toolbarTitleTextView.text = titleStr

            if (isShowAsDialog) {
                toolbarTitleTextView.accessibilityPaneTitle = titleStr
            }
        }
    }

    /* Toolbar */
    protected lateinit var manager: ToolbarManager
    protected lateinit var toolbarBinding: ToolbarBinding
    protected lateinit var viewWithTeamsToolbar: View
    protected open val toolbarElevation: Float = 0f

    /**
     * The manager is assigned first because the default buildToolbar calls
     * manager.buildEmptyToolbar while the arguments of inflateToolbar are being evaluated.
     */
    fun initToolbarBinding(inflater: LayoutInflater, view: View) {
        manager = getToolbarManager()
        viewWithTeamsToolbar = manager.inflateToolbar(
            inflater,
            view,
            buildToolbar()
        )
        toolbarBinding = manager.toolbarBinding
        handleToolbarAccessibility()
    }

    /**
     * Replaces any navigation click listener already set on the toolbar.
     */
    fun toolbarNavigationAction(navigateAction: () -> Unit) {
        toolbarBinding.toolbar.setNavigationOnClickListener { navigateAction() }
    }

    /**
     * Binding to viewLifecycleOwner removes the callback when the view is destroyed, and it does
     * nothing if there is no activity.
     */
    fun toolbarBackPressedDispatcher() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Created enabled. The first back press disables it in handleBackPressed, so later presses are
     * not sent to this fragment again.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed(this)
                resetNavBar()
            }
        }

    fun removeDispatcher() {
        onBackPressedCallback.remove()
    }

    /**
     * Nav-up is shown only on a screen that is not expanded and not folded; a null isFold value
     * counts as not folded.
     */
    open fun toolbarHasNavUp(): Boolean = !deviceInfoManager.isExpandedScreen(
        requireActivity()
    ) && appViewModel.isFold.value != true

    /**
     * Only logs the stored theme preference; the value returned comes from the package-level
     * toolkitThemeType, not from that preference.
     */
    fun getToolkitThemeType(): ThemeType {
        TeamsLogger.info(
            "PerUserSettings",
            perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME).toString()
        )

        return com.daltadex.teams.ui.settings.toolkitThemeType
    }

    /**
     * didAddNavUp is checked after initToolbarBinding because the flag is set while buildToolbar
     * runs inside that call.
     */
    protected open fun injectToolbar(inflater: LayoutInflater, view: View): View {
        initToolbarBinding(inflater, view)
        if (didAddNavUp) {
            toolbarNavigationAction { handleNavigateUp() }
        }

        toolbarBackPressedDispatcher()

        return viewWithTeamsToolbar
    }

    /**
     * Open so a subclass can supply its own manager; the default one is bound to this fragment and
     * its activity.
     */
    protected open fun getToolbarManager(): ToolbarManager {
        return ToolbarManager(requireContext(), activity, this)
    }

    /**
     * Disabling the callback before delegating keeps the activity's back handling from sending the
     * same press back to this callback.
     */
    protected open fun handleBackPressed(callback: OnBackPressedCallback?) {
        breadcrumbs.addBreadcrumb(
            "Navigation", this::class.java.simpleName.plus(":").plus(
                object {}.javaClass.enclosingMethod?.name
            )
        )
        callback?.isEnabled = false
        callActivityOnBackPressed()
    }

    /**
     * Insets are applied only inside TeamsActivity on devices that are not resizeable.
     * requireActivity throws if the fragment is not attached.
     */
    protected open fun applyWindowInsets(rootView: View?) {
        if (rootView != null && (requireActivity() is TeamsActivity) && !OSUtils.isResizeableDevice()) {
            rootView.fitsSystemWindows = true
            ViewCompat.setOnApplyWindowInsetsListener(
                rootView
            ) { targetView: View, insets: WindowInsetsCompat ->
                UIUtils.applyWindowTopInsets(
                    targetView,
                    insets
                )
            }
        }
    }

    /**
     * The default is an empty toolbar; subclasses override it, often using getToolbarBuilder.
     */
    open fun buildToolbar(): TeamsToolbar {
        return manager.buildEmptyToolbar()
    }

    /**
     * Set to true only by addNavigationIcon, and never reset in the code shown.
     */
    protected var didAddNavUp = false
    protected var isConvertedDialog: Boolean = false
    private var isFixedDialogWidth: Boolean = false

    /**
     * Delegates to the package-level getToolbarBuilder and then turns navigate-up on with an icon,
     * or turns it off.
     */
    fun getToolbarBuilder(withNavUp: Boolean): TeamsToolbar.Builder {
        return getToolbarBuilder().let {
            if (withNavUp) {
                addNavigationIcon(it)
            } else {
                it.withNavigateUp(false)
            }
        }
    }

    /**
     * Calls getNavigationIconID with no argument, so the back arrow is chosen on this path unless
     * a subclass overrides that method.
     */
    private fun addNavigationIcon(builder: TeamsToolbar.Builder): TeamsToolbar.Builder {
        didAddNavUp = true
        return builder
            .withNavigateUp(true)
            .withNavigateUpIcon(getNavigationIconID())
    }

    /**
     * The isShowAsDialog parameter shadows the property, so the cancel icon appears only when true
     * is passed in explicitly.
     */
    open fun getNavigationIconID(isShowAsDialog: Boolean = false): Int {
        return if (isShowAsDialog) {
            com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24
        } else {
            R.drawable.ic_back_arrow_thin
        }
    }

    /**
     * Hides the keyboard before navigating, so it does not stay open over the previous screen.
     */
    open fun handleNavigateUp() {
        breadcrumbs.addBreadcrumb(
            "Navigation", this::class.java.simpleName.plus(":").plus(
                object {}.javaClass.enclosingMethod?.name
            )
        )
        val activity = requireActivity()
        UIUtils.hideSoftKeyboard(activity)
        handleBackNavigation()
        resetNavBar()
    }

    /**
     * There are three outcomes: a successful pop stays in the nav graph, an empty right-pane stack
     * closes that pane, and an empty main stack hands the press to the activity.
     */
    open fun handleBackNavigation() {
        breadcrumbs.addBreadcrumb(
            "Navigation", this::class.java.simpleName.plus(":").plus(
                object {}.javaClass.enclosingMethod?.name
            )
        )

        try {
            // Returns early when not added, because findNavController and requireActivity would
            // throw.
            if (!isAdded) {
                TeamsLogger.info(
                    "Navigation",
                    "Fragment not currently added to activity: " + this.javaClass.simpleName
                )
                return
            }

            val navController: NavController = findNavController()
            val isRightPane: Boolean =
                navController === NavUtils.getTeamsNavControllerForRightPane(requireActivity())
            // popBackStack returns false when nothing was popped, so backStackEmpty is true only
            // in that case.
            val backStackEmpty = !navController.popBackStack()

            if (backStackEmpty) {
                if (isRightPane) {
                    if (activity is TeamsActivity) {
                        val teamsActivity = activity as TeamsActivity
                        teamsActivity.closePane()
                    }
                } else {
                    TeamsLogger.info(
                        "Navigation",
                        "The backstack is empty. Nothing to pop."
                    )
                    callActivityOnBackPressed()
                    return
                }
            }
        } catch (e: Exception) {
            // Catches any exception, for example findNavController failing because no
            // NavController is found, and falls back to the activity's back handling.
            TeamsLogger.error(
                "Navigation",
                e,
                "Exception caught: " + e.message
            )
            callActivityOnBackPressed()
        }
    }

    /**
     * Does nothing unless the host is TeamsActivity; NULL_UUID marks optional ids that were not
     * supplied.
     */
    protected fun openMessageFragment(
        conversationId: UUID,
        messageId: UUID = NULL_UUID,
        rootMessageId: UUID = NULL_UUID,
        isMessagePeek: Boolean = false,
        smsChatId: UUID = NULL_UUID,
        isIMC: Boolean = false
    ) {
        (activity as? TeamsActivity)?.openMessageFragment(
            conversationId = conversationId,
            messageId = messageId,
            rootMessageId = rootMessageId,
            isMessagePeek = isMessagePeek,
            isIMC = isIMC,
            smsChatId = smsChatId
        )
    }

    /**
     * A null argument makes this a no-op.
     */
    protected fun openMessageFragment(args: CurrentMessageFragmentArguments? = null) {
        args?.let {
            openMessageFragment(
                conversationId = args.conversationId,
                messageId = args.messageId,
                rootMessageId = args.rootMessageId,
                isMessagePeek = args.isMessagePeek,
                smsChatId = args.smsChatId,
                isIMC = args.isIMC
            )
        }
    }

    // reset the old toolbar settings
    protected fun resetNavBar() {
        // Clearing the support action bar and invalidating the menu stops the activity from
        // keeping this fragment's toolbar and menu after leaving it.
        val appCompatActivity: AppCompatActivity? = activity as? AppCompatActivity

        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(null)
            appCompatActivity.invalidateOptionsMenu()
            UIUtils.restoreStatusBarColorFromTheme(appCompatActivity)
        }
    }

    protected fun setFabMenuAccessibilityDelegate(
        fabMenu: FloatingActionMenu,
        fabBackground: View
    ) {
        val tgDelegate = FabUtils.FabMenuAccessibilityDelegate(fabMenu)
        // the menu and the container of its background share one accessibility delegate
        fabMenu.accessibilityDelegate = tgDelegate
        (fabBackground.parent as View).accessibilityDelegate = tgDelegate

        // the bottom navigation views of the activity root get the same delegate, when present
        val bottomNavTransparentView =
            fabMenu.rootView.findViewById<View>(R.id.bottom_nav_transparent_view)
        bottomNavTransparentView?.accessibilityDelegate = tgDelegate

        val bottomNavBar =
            fabMenu.rootView.findViewById<View>(R.id.navigation_bar)
        bottomNavBar?.accessibilityDelegate = tgDelegate
    }

    /**
     * Does nothing if the host activity does not implement ActivityKeyEventHandler.
     */
    fun callActivityOnBackPressed() {
        (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
    }

    /**
     * True only while the fragment is added, not removing, not detached, and has both an activity
     * and a view, which is the state needed before touching UI.
     */
    protected fun isSafe(): Boolean = !isRemoving && activity != null && !isDetached && isAdded && view != null

    /**
     * The date picker's positive button opens the time picker, and the time picker's positive
     * button validates the chosen moment and calls selectedTimeCallback only if it is accepted.
     */
    fun selectDateAndTime(selectedTimeCallback: (ZonedDateTime) -> Unit) {
        var date = LocalDate.now()
        // The validator lets the user choose only dates from today onward.
        val constraintsBuilder = CalendarConstraints.Builder().setValidator(
            DateValidatorPointForward.now()
        )

        val datePicker =
            MaterialDatePicker
                .Builder
                .datePicker()
                .setCalendarConstraints(constraintsBuilder.build())
                .setTitleText(getString(R.string.date_picker_title))
                .build()

        val is24HoursFormat = android.text.format.DateFormat.is24HourFormat(requireContext())
        // Captured once when the pickers are built; both the five-minute check and the past-time
        // check compare against this instant.
        val time = ZonedDateTime.now(ZoneId.systemDefault())

        val timePicker = MaterialTimePicker.Builder()
            .setHour(time.hour)
            .setMinute(time.minute)
            .setTimeFormat(
                if (is24HoursFormat) {
                    TimeFormat.CLOCK_24H
                } else {
                    TimeFormat.CLOCK_12H
                }
            )
            .setTitleText(getString(R.string.time_picker_title))
            .build()

        // Material date pickers return UTC midnight millis, so converting in UTC gives the chosen
        // day. For example, 0 ms gives 1970-01-01, which a UTC-5 zone would turn into the day
        // before.
        val onDateSelected: (Long) -> Unit = {
            date = ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneId.of("UTC"))
                .toLocalDate()

            timePicker.show(
                requireActivity().supportFragmentManager,
                "custom_reminder_time_picker"
            )
        }

        // Button click listeners
        datePicker.addOnPositiveButtonClickListener { onDateSelected(it) }
        timePicker.addOnPositiveButtonClickListener {
            val localTime = LocalTime.of(timePicker.hour, timePicker.minute)
            val selectedDateTime = ZonedDateTime.of(date, localTime, ZoneId.systemDefault())

            // If the reference time was 10:00, then 10:04 and 09:57 are rejected as too close,
            // 10:06 is passed to the callback, and 09:50 shows the past-time message.
            val timeDifference = Duration.between(time, selectedDateTime)
            if (timeDifference.abs() <= Duration.ofMinutes(5)) {
                Toaster.showLongAtCenter(
                    requireContext(),
                    WrapperR.string.LS_FailedToScheduleMessageShortInvalidTimeDialogDescription
                )
            } else if (selectedDateTime.isAfter(time)) {
                selectedTimeCallback(selectedDateTime)
            } else {
                Toaster.showLongAtCenter(
                    requireContext(),
                    R.string.past_time_picker_message
                )
            }
        }

        datePicker.show(requireActivity().supportFragmentManager, "custom_reminder_date_picker")
    }

    /**
     * Runs only when the instance is garbage collected, which is the only place the
     * FragmentTracker entry added in onCreate is removed.
     */
    @Suppress("ProtectedInFinal", "Deprecation")
    protected fun finalize() {
        // Unregisters this fragment from the tracker when it is garbage collected
        FragmentTracker.remove(this)
    }

    /**
     * Argument bundle keys; the first four are read in onCreate to choose dialog mode, size and
     * width.
     */
    companion object {
        const val SHOW_FRAGMENT_AS_DIALOG = "showFragmentAsDialog"
        const val SHOW_CONVERTED_DIALOG = "showConvertedDialog"
        const val DIALOG_SIZE = "dialogSize"
        const val IS_FIXED_DIALOG_WIDTH = "isFixedDialogWidth"
        const val GO_TO_MESSAGE = "goToMessage"
        const val PREVIEW_RESULT = "previewResult"
        const val PREVIEW_RESULT_KEY = "previewBundleKey"
    }
}

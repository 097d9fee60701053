/*
 * Hosts the floating action menu for filtered list screens: it handles back presses, wires the
 * in-layout menu's options and publishes the same options to the activity when a navigation rail
 * is shown. onViewCreated registers the back callback against the view lifecycle and, on
 * navigation-rail layouts, calls updateFloatingActionButtonItems to post FabData to the activity's
 * shared view model. Subclasses call showFabButton to set up the in-layout menu and supply the
 * NavDirections each option navigates to. The dimmed overlay state is kept in step through
 * updateFabOverlay, which both posts to the activity view model and updates this fragment's own
 * overlay.
 */
package com.daltadex.teams.ui.filters

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.GlobalHeaderTelemetry
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.bottomsheet.BottomSheetListener
import com.daltadex.teams.ui.fabmenu.FloatingActionButton
import com.daltadex.teams.ui.fabmenu.FloatingActionMenu
import com.daltadex.teams.ui.groups.CreateSectionAndAddSpacesFragment
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceFragment
import com.daltadex.teams.ui.teams.CreateTeamFragment
import com.daltadex.teams.uitoolkit.components.navigation.NavigationUtils
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.FabUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import java.lang.ref.WeakReference
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Also acts as a BottomSheetListener with no-op defaults, so subclasses only override the
 * callbacks they need.
 */
abstract class BaseFilterFragment : GlobalHeaderFragment(), BottomSheetListener {

    private val deviceInfoManager: DeviceInfoManager by inject()
    /**
     * Activity-scoped view models are shared with the activity and every fragment it hosts, so
     * filter state survives moving between these screens.
     */
    val brickletsViewModel: BrickletsViewModel by activityViewModel()
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    val filtersViewModel: FiltersViewModel by activityViewModel()

    /**
     * Enabled from creation, so it consumes every back press while registered; if the view has no
     * fab_menu, the press is consumed and nothing else happens.
     */
    open val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)
                    ?.let { fabMenu ->
                        if (fabMenu.isOpened) {
                            // An open menu takes the first back press: it only collapses the menu
                            // and the screen stays.
                            closeMenuItems()
                        } else {
                            // Leaving the screen clears the filter before popping, so the previous
                            // screen does not keep showing filtered results.
                            brickletsViewModel.clearFilter(true)
                            // The menu is closed at this point, so closeFABMenu clears the overlay
                            // before the fragment goes away.
                            closeFABMenu()
                            findNavController().popBackStack()
                        }
                    }
            }
        }

    /**
     * Animated close, then overlay cleanup; does nothing if the menu is already closed.
     */
    protected fun closeMenuItems() {
        val fabMenu = viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)
        if (fabMenu.isOpened) {
            fabMenu.close(true)
            closeFABMenu()
        }
    }

    protected fun isFabOpen(): Boolean =
        viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu).isOpened

    /**
     * No-op default for the single-id bottom sheet callback.
     */
    override fun onBottomSheetItemSelected(bottomSheetItemId: Int) = Unit

    /**
     * No-op default for the space-scoped bottom sheet callback.
     */
    override fun onBottomSheetItemSelected(
        bottomSheetItemId: Int,
        spaceId: UUID,
        itemView: View?
    ) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is detached when the view is destroyed and
        // re-added on each new view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        val currentActivity = requireActivity()
        // On navigation-rail layouts the create options go to the activity through FabData; the
        // in-layout menu is hidden by showFabButton's default argument.
        if (deviceInfoManager.isNavigationRailVisible(currentActivity)) {
            updateFloatingActionButtonItems()
        }
    }

    override fun onDestroyView() {
        // Removed explicitly before super so the back press stops reaching this fragment while its
        // view is torn down.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onStop() {
        // Clears a leftover overlay when the screen stops; an open menu is left as it is.
        closeFABMenu()
        super.onStop()
    }

    override fun updateCobrandingColors() {
        super.updateCobrandingColors()
        // Only the create-space and send-message items are recolored here.
        cobrandingColorsHelper.updateFabMenuColors(
            viewWithTeamsToolbar,
            intArrayOf(
                R.id.create_space_menu_item,
                R.id.send_message_menu_item
            )
        )
    }

    /**
     * The default hides the in-layout menu when a navigation rail is visible. When creation is
     * locked, no listeners are set and only the colors are refreshed.
     */
    @Suppress("LongMethod", "ComplexMethod")
    protected fun showFabButton(
        fabMenuVisible: Boolean = !deviceInfoManager.isNavigationRailVisible(requireActivity())
    ) {
        val fabMenu = viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)

        if (!mobileSettingsViewModel.isSpaceAndTeamCreationLocked) {
            // Starts with no overlay so a screen shown again does not keep the dimmed background.
            updateFabOverlay(false)

            val fabOverlay = viewWithTeamsToolbar.findViewById<View>(R.id.fab_view_bg)

            if (fabMenuVisible) {
                fabMenu.visibility = View.VISIBLE
            } else {
                fabMenu.visibility = View.GONE
            }

            val createSpaceMenuItem =
                viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.create_space_menu_item)
            val sendMessageMenuItem =
                viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.send_message_menu_item)
            val publicSpacesMenuItem =
                viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.public_spaces_menu_item)
            val createSectionMenuItem =
                viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.create_group_menu_item)
            val sendSmsMenuItem =
                viewWithTeamsToolbar.findViewById<FloatingActionButton>(R.id.send_sms_menu_item)

            // These three options depend on settings; create space and send message always stay in
            // the menu.
            publicSpacesMenuItem.setShouldBeVisible(mobileSettingsViewModel.isExplorePublicSpacesEnabled)
            createSectionMenuItem.setShouldBeVisible(mobileSettingsViewModel.isEditSpaceGroupsEnabled)
            sendSmsMenuItem.setShouldBeVisible(mobileSettingsViewModel.hasSmsCapability)

            // Medium or expanded screens open creation as a dialog; smaller ones navigate to the
            // subclass's destination. The animated close(true) differs from the plain close(false)
            // used by the pure navigation items.
            createSpaceMenuItem.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.create_space_menu_item)
                val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(context)
                if (isMediumOrExpandedDevice) {
                    activity?.supportFragmentManager?.let {
                        CreateSpaceFragment.newDialogInstance()
                            .show(it, CREATE_SPACE_DIALOG_TAG)
                    }
                } else {
                    handleNavigation(createSpaceAction())
                }
                fabMenu.close(true)
                // Hidden straight away instead of waiting for the toggle listener's animation.
                fabOverlay?.visibility = View.GONE
            }
            sendMessageMenuItem.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.send_message_menu_item)
                handleNavigation(sendMessageAction())
                fabMenu.close(false)
                fabOverlay?.visibility = View.GONE
            }
            publicSpacesMenuItem.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.public_spaces_menu_item)
                handleNavigation(explorePublicSpacesAction())
                fabMenu.close(false)
                fabOverlay?.visibility = View.GONE
            }
            sendSmsMenuItem.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.send_sms_menu_item)
                handleNavigation(sendSmsAction())
                fabMenu.close(false)
                fabOverlay?.visibility = View.GONE
            }
            createSectionMenuItem.setOnClickListener {
                sendFabOptionSelectedEvent(R.id.create_group_menu_item)
                val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(context)
                if (isMediumOrExpandedDevice) {
                    activity?.supportFragmentManager?.let {
                        CreateSectionAndAddSpacesFragment.createNewSectionAndSelectSpacesDialogInstance(
                            true
                        ).show(it, CREATE_SECTION_AND_ADD_SPACES_DIALOG_TAG)
                    }
                } else {
                    handleNavigation(createSectionAction())
                }
                fabMenu.close(true)
                fabOverlay?.visibility = View.GONE
            }
            // Tapping the dimmed background collapses the menu; the toggle listener then records
            // telemetry and hides the overlay.
            fabOverlay.setOnClickListener {
                fabMenu.close(true)
            }
            // Runs on every open and close: it sends expanded or collapsed telemetry, animates the
            // overlay, recolors on collapse and publishes the new overlay state.
            fabMenu?.setOnMenuToggleListener(object : FloatingActionMenu.OnMenuToggleListener {
                override fun onMenuToggle(opened: Boolean) {
                    if (opened) {
                        GlobalHeaderTelemetry.sendFabInteractionEvent(
                            GlobalHeaderTelemetry.FabInteractionType.EXPANDED
                        )
                        FabUtils.animateShowOverlay(fabOverlay)
                    } else {
                        GlobalHeaderTelemetry.sendFabInteractionEvent(
                            GlobalHeaderTelemetry.FabInteractionType.COLLAPSED
                        )
                        FabUtils.animateHideOverlay(fabOverlay)
                        updateCobrandingColors()
                    }
                    updateFabOverlay(opened)
                }
            })

            setFabMenuAccessibilityDelegate(fabMenu, fabOverlay)
        }

        // Runs even when creation is locked, so colors stay correct when the menu's listeners are
        // skipped.
        updateCobrandingColors()
    }

    /**
     * postValue delivers to the activity on the main thread later, while updateTransparentOverlay
     * applies to this fragment right away.
     */
    fun updateFabOverlay(showOverlay: Boolean) {
        applicationViewModel.getSetTransparentBackground().postValue(showOverlay)
        updateTransparentOverlay(showOverlay)
    }

    /**
     * Never closes the menu itself; it only clears the overlay once the menu is already closed, so
     * an open menu keeps its dimmed background.
     */
    private fun closeFABMenu() {
        viewWithTeamsToolbar.findViewById<FloatingActionMenu>(R.id.fab_menu)?.let { fabMenu ->
            if (!fabMenu.isOpened) {
                updateFabOverlay(false)
            }
        }
    }

    /**
     * Maps a menu item id to its telemetry title; any other id is sent as "Unknown".
     */
    private fun sendFabOptionSelectedEvent(destinationId: Int) {
        val fabOptionSelectedTitle = when (destinationId) {
            R.id.create_space_menu_item -> "Create a Space"
            R.id.send_message_menu_item -> "Send a Direct Message"
            R.id.public_spaces_menu_item -> "Public Spaces"
            R.id.create_group_menu_item -> "Create a group"
            R.id.send_sms_menu_item -> "Send a text"
            else -> "Unknown"
        }
        GlobalHeaderTelemetry.sendFabOptionSelectedEvent(fabOptionSelectedTitle)
    }

    private fun handleNavigation(action: NavDirections) {
        // All option navigation goes through navigateOrCatch with the current context instead of a
        // plain navigate call.
        findNavController().navigateOrCatch(context, action)
    }

    /**
     * Builds the navigation-rail options in a fixed order: public spaces if enabled, create space,
     * start chat, create section if enabled, SMS if capable, then create team. For example, with
     * public spaces off, groups on and no SMS, the list is create space, chat, section, team: four
     * items. When creation is locked the list is empty, yet FabData is still posted.
     */
    @Suppress("LongMethod")
    protected fun updateFloatingActionButtonItems() {
        val fabMenuItems: ArrayList<NavigationUtils.FabMenuItem> = arrayListOf()
        // The actions are held by the activity's view model, which can outlive this fragment; the
        // weak reference keeps them from holding it, and once it is collected they do nothing.
        val weakReference: WeakReference<BaseFilterFragment> = WeakReference(this)
        if (!mobileSettingsViewModel.isSpaceAndTeamCreationLocked) {
            if (mobileSettingsViewModel.isExplorePublicSpacesEnabled) {
                // public spaces
                fabMenuItems.add(
                    NavigationUtils.FabMenuItem(
                        ResUtils.getString(R.string.explore_public_spaces),
                        com.daltadex.teams.palette.R.drawable.ic_people_bold,
                        action = {
                            weakReference.get()?.apply {
                                sendFabOptionSelectedEvent(R.id.public_spaces_menu_item)
                                handleNavigation(explorePublicSpacesAction())
                            }
                        }
                    )
                )
            }
            // create a space
            fabMenuItems.add(
                NavigationUtils.FabMenuItem(
                    ResUtils.getString(R.string.create_space_menu_item),
                    com.daltadex.teams.palette.R.drawable.ic_chat_group_bold,
                    action = {
                        weakReference.get()?.apply {
                            sendFabOptionSelectedEvent(R.id.create_space_menu_item)
                            // Same size-based choice between dialog and navigation as the
                            // in-layout create-space item.
                            val isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(context)
                            if (isMediumOrExpandedDevice) {
                                activity?.supportFragmentManager?.let {
                                    CreateSpaceFragment.newDialogInstance()
                                        .show(it, CREATE_SPACE_DIALOG_TAG)
                                }
                            } else {
                                handleNavigation(createSpaceAction())
                            }
                        }
                    }
                )
            )
            // start a chat
            fabMenuItems.add(
                NavigationUtils.FabMenuItem(
                    ResUtils.getString(R.string.send_message_menu_item),
                    com.daltadex.teams.palette.R.drawable.ic_chat_bold,
                    action = {
                        weakReference.get()?.apply {
                            sendFabOptionSelectedEvent(R.id.send_message_menu_item)
                            handleNavigation(sendMessageAction())
                        }
                    }
                )
            )
            // create a section and add spaces
            if (mobileSettingsViewModel.isEditSpaceGroupsEnabled) {
                fabMenuItems.add(
                    NavigationUtils.FabMenuItem(
                        ResUtils.getString(R.string.space_list_fab_create_section),
                        com.daltadex.teams.palette.R.drawable.ic_create_a_group_bold,
                        action = {
                            weakReference.get()?.apply {
                                sendFabOptionSelectedEvent(R.id.create_group_menu_item)
                                val isMediumOrExpandedDevice =
                                    OSUtils.isMediumOrExpandedDevice(context)
                                if (isMediumOrExpandedDevice) {
                                    activity?.supportFragmentManager?.let {
                                        CreateSectionAndAddSpacesFragment.createNewSectionAndSelectSpacesDialogInstance(
                                            true
                                        ).show(it, CREATE_SECTION_AND_ADD_SPACES_DIALOG_TAG)
                                    }
                                } else {
                                    handleNavigation(createSectionAction())
                                }
                            }
                        }
                    )
                )
            }
            // send a text
            if (mobileSettingsViewModel.hasSmsCapability) {
                fabMenuItems.add(
                    NavigationUtils.FabMenuItem(
                        ResUtils.getString(com.daltadex.teams.wrapper.R.string.LS_SendAnSmsMessage),
                        com.daltadex.teams.palette.R.drawable.ic_sms_message_bold,
                        action = {
                            weakReference.get()?.apply {
                                sendFabOptionSelectedEvent(R.id.send_sms_menu_item)
                                handleNavigation(sendSmsAction())
                            }
                        }
                    )
                )
            }
            // create a team
            fabMenuItems.add(
                NavigationUtils.FabMenuItem(
                    ResUtils.getString(R.string.create_team_toolbar_label),
                    com.daltadex.teams.palette.R.drawable.ic_webex_teams_new_bold,
                    action = {
                        weakReference.get()?.apply {
                            // Create team always opens as a dialog through the fragment activity
                            // found from the context, whatever the screen size; nothing happens if
                            // the context is gone.
                            context?.let {
                                UIUtils.getFragmentActivity(it)?.supportFragmentManager?.let {
                                    CreateTeamFragment.newDialogInstance()
                                        .show(it, CREATE_TEAM_DIALOG_TAG)
                                }
                            }
                        }
                    }
                )
            )
        }
        // notify the new data
        applicationViewModel.getFabData().postValue(
            TeamsActivity.FabData(
                com.daltadex.teams.palette.R.drawable.ic_start_chat_bold,
                ResUtils.getString(
                    R.string.accessibility_filter_menu_action
                ),
                fabMenuItems
            )
        )
    }

    /**
     * Default forwards to the shared bricklets view model; subclasses may add their own handling.
     */
    protected open fun notifyClearFilter(clearListType: Boolean) {
        brickletsViewModel.notifyClearFilter(clearListType)
    }

    @Suppress("EmptyFunctionBlock")
    protected open fun handleEmptyList(isListEmpty: Boolean) {
        // Implement this function as needed
    }

    /**
     * Waits for the next layout pass so the row at position 0 exists before asking for
     * accessibility focus. If the list is empty, no focus is requested.
     */
    protected fun focusOnFirstResult(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView.layoutManager?.findViewByPosition(0)?.apply {
                    // Skipped when the row is already focused, so the screen reader does not
                    // announce it twice.
                    if (!isAccessibilityFocused) {
                        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, Bundle())
                    }
                }
                // Removed after the first callback so focus is set once and later layouts do not
                // pull focus back to the top.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    protected open fun openSearchAndFilter() {
        val action = R.id.filterFragment
        // Navigates by destination id, not by subclass NavDirections, so every subclass opens the
        // same filter screen.
        findNavController().navigate(action)
    }

    /**
     * Subclasses supply the destinations used by the menu items and rail actions above.
     */
    abstract fun createSectionAction(): NavDirections

    abstract fun createSpaceAction(): NavDirections

    abstract fun createTeam(): NavDirections

    abstract fun sendMessageAction(): NavDirections

    abstract fun sendSmsAction(): NavDirections

    abstract fun explorePublicSpacesAction(): NavDirections

    /**
     * The tags name the dialogs shown through the fragment manager.
     */
    companion object {
        private const val CREATE_SPACE_DIALOG_TAG = "CREATE_SPACE_DIALOG_FRAGMENT"
        private const val CREATE_TEAM_DIALOG_TAG = "CREATE_TEAM_DIALOG_FRAGMENT"
        private const val CREATE_SECTION_AND_ADD_SPACES_DIALOG_TAG =
            "CREATE_SECTION_AND_ADD_SPACES_DIALOG_FRAGMENT"
    }
}

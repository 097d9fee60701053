/*
 * Builds the ordered bottom-navigation tab list from the capability flags on
 * mobileSettingsViewModel, picks the start tab from the stored defaultTab in
 * localSettingsViewModel, and later refreshes badges, icons and visibility from a
 * NavigationTabsInfo snapshot. The list field is the shared state. startDestinationId,
 * getNavigationItems and onlyMeetingTabEnabled build it lazily when it is empty,
 * buildNavigationItems clears and refills it, and updateNavigationTab changes the existing items
 * in place. Because updateNavigationTab only touches items already in the list, the list must be
 * built first. Icons, visibility and tab info are Compose MutableState, so changes made here reach
 * observing UI without a rebuild.
 */
package com.daltadex.teams.util

import androidx.annotation.IdRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.daltadex.scf.commonhead.models.NavigationTab
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.models.NavigationTabsInfo
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel

private const val TAG = "NavigationMenuItem"

open class CapabilitiesHelper(
    private val localSettingsViewModel: SettingsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel
    ) {

        /**
         * Filled only by buildNavigationItems, in the fixed order SMS, Messages, Calls, Contacts,
         * Voicemail, Meet. An empty list is treated as not yet built. The public mutable instance
         * is handed out directly, so callers see every rebuild.
         */
        val list: MutableList<NavigationMenuItem> = arrayListOf()

        /**
         * A copy of mobileSettingsViewModel.isContactListEnabled taken during each build. It stays
         * false until the first build, and the getters below read the live setting, not this
         * field.
         */
        var isContactListEnabled: Boolean = false

    /**
     * A locked outbound call option is enough to show the Messages tab, even without message
     * capability.
     */
    private val shouldShowMessagingTab: Boolean
        get() = mobileSettingsViewModel.isOutboundCallOptionLocked || mobileSettingsViewModel.hasMessageCapability

    private val shouldShowTextingTab: Boolean
        get() = mobileSettingsViewModel.hasCallCapabilityOnly && mobileSettingsViewModel.hasSmsCapability

    /**
     * True exactly when shouldShowContactsTab is blocked by the Messages tab while contacts are
     * enabled, so contacts appear either as their own tab or inside calling, never both.
     */
    val shouldShowContactInCallingTab: Boolean
        get() = shouldShowMessagingTab && mobileSettingsViewModel.isContactListEnabled

    private val isMeetingOnlyMode: Boolean
        get() = MercedesAutoUtils.isMercedesAuto()

    /**
     * Meeting-only mode and a locked outbound option each hide calling, whatever the call
     * capability is.
     */
    private val shouldShowCallingTabs: Boolean
        get() {
            if (isMeetingOnlyMode) {
                return false
            }
            if (mobileSettingsViewModel.isOutboundCallOptionLocked) {
                return false
            }
            return mobileSettingsViewModel.hasCallCapability
        }

    /**
     * Example: call capability true, no message capability, not locked, and no SMS capability
     * gives true. Any SMS-plus-call-only setup gives false, because the texting tab takes over.
     */
    val shouldShowVoicemailTab: Boolean
        get() {
            return mobileSettingsViewModel.hasCallCapability &&
                    !mobileSettingsViewModel.hasMessageCapability &&
                    !mobileSettingsViewModel.isOutboundCallOptionLocked &&
                    !shouldShowTextingTab
        }

    /**
     * Shown only alongside the Calls tab, and only when the Messages tab is absent.
     */
    private val shouldShowContactsTab: Boolean
        get() = shouldShowCallingTabs &&
                mobileSettingsViewModel.isContactListEnabled &&
                !shouldShowMessagingTab

    private val isFreeUser: Boolean
        get() = mobileSettingsViewModel.isFreeUser

    /**
     * Reading startDestinationId can build the list and overwrite the stored defaultTab, so this
     * check has those side effects too.
     */
    open fun isDefaultTab(@IdRes itemId: Int): Boolean = startDestinationId == itemId

        val startDestinationId: Int
            get() {
                // Builds lazily. If the capabilities still yield no tabs, the build is repeated on
                // every read.
                if (list.isEmpty()) {
                    buildNavigationItems()
                }
                if (list.isEmpty()) {
                    // After the assertion the getter returns emptyNavigationFragment and leaves
                    // defaultTab untouched.
                    UcfAssert.assert_(false, "User has no tabs")
                    return R.id.emptyNavigationFragment
                }

                // The return inside this inline lambda leaves the getter directly. Only an
                // exception, such as valueOf rejecting a stored name, falls through to the
                // first-item fallback below.
                runCatching {

                    // Because && binds tighter than ||, meeting-only mode forces Meet by itself. A
                    // free user is switched to Meet only when no default is stored yet and the
                    // Meet tab is enabled.
                    if (isMeetingOnlyMode || isFreeUser && isMeetingTabEnabled && localSettingsViewModel.defaultTab.isEmpty()) {
                        localSettingsViewModel.defaultTab = NavigationTabType.Meet.name
                    }
                    val navigationType = NavigationTabType.valueOf(localSettingsViewModel.defaultTab)
                    TeamsLogger.debug(TAG, "Getting start destination tab: $navigationType")
                    return getNavigationItemId(navigationType)
                }

                // Fallback: the first tab in build order becomes the start tab, and its type is
                // saved as the new default so the next read succeeds.
                val firstItem = list.first()
                TeamsLogger.debug(TAG, "Setting default tab: $firstItem")
                localSettingsViewModel.defaultTab = firstItem.navigationTabType.name
                return firstItem.itemId
            }

        @IdRes
        private fun getNavigationItemId(navigationType: NavigationTabType): Int {
            val settingsNavigationItem = list.find { navigationMenuItem -> navigationMenuItem.navigationTabType == navigationType }
            if (settingsNavigationItem != null) {
                return settingsNavigationItem.itemId
            }
            return list.first().itemId
        }

        /**
         * Returns the live list, not a copy. Later builds and updates are visible through the
         * returned reference.
         */
        fun getNavigationItems(): MutableList<NavigationMenuItem> {
            if (list.isEmpty()) {
                buildNavigationItems()
            }
            return list
        }

        fun buildNavigationItems(): MutableList<NavigationMenuItem> {
            // Clearing first keeps repeated builds from duplicating tabs. Every item gets fresh
            // MutableState, so badges and visibility set earlier by updateNavigationTab are lost
            // until it runs again.
            list.clear()
            TeamsLogger.debug(TAG, "BottomNavigationMenuItem list has been cleared")
            if (shouldShowTextingTab) {
                list.add(
                    NavigationMenuItem(
                        NavigationTabType.SMS,
                        R.string.messaging,
                        checkedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_sms_message_filled),
                        uncheckedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_sms_message_regular),
                        itemId = R.id.spaceListFragment
                    )
                )
                TeamsLogger.debug(TAG, "BottomNavigationMenuItem list added Sms Messaging")
            }

            if (shouldShowMessagingTab) {
                list.add(
                    NavigationMenuItem(
                        NavigationTabType.Messages,
                        R.string.messaging,
                        checkedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_chat_filled),
                        uncheckedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_chat_regular),
                        itemId = R.id.spaceListFragment
                    )
                )
                TeamsLogger.debug(TAG, "NavigationMenuItem list added Messaging")
            }
            if (shouldShowCallingTabs) {
                list.add(
                    NavigationMenuItem(
                        NavigationTabType.Calls,
                        R.string.calls,
                        checkedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_handset_filled),
                        uncheckedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_handset_regular),
                        itemId = R.id.callPagesFragment
                    )
                )
                TeamsLogger.debug(TAG, "NavigationMenuItem list added Calling")
            }

            // Refreshed on every build, whether or not the Contacts tab is added.
            isContactListEnabled = mobileSettingsViewModel.isContactListEnabled

            if (shouldShowContactsTab) {
                list.add(
                    NavigationMenuItem(
                        NavigationTabType.Contacts,
                        R.string.contacts,
                        checkedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_contacts_filled),
                        uncheckedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_contacts_regular),
                        itemId = R.id.contactsTabFragment
                    )
                )
                TeamsLogger.debug(TAG, "BottomNavigationMenuItem list added Contacts")
            }
            // The Voicemail item starts hidden. updateNavigationTab reveals it once the tab info
            // contains a Voicemail entry.
            if (shouldShowVoicemailTab) {
                list.add(
                    NavigationMenuItem(
                        NavigationTabType.Voicemail,
                        R.string.voicemails,
                        isVisible = mutableStateOf(false),
                        checkedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_voicemail_filled),
                        uncheckedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_voicemail_regular),
                        itemId = R.id.voicemailPagesFragment
                    )
                )
                TeamsLogger.debug(TAG, "NavigationMenuItem list added Voicemail")
            }
            if (isMeetingTabEnabled) {
                list.add(
                    NavigationMenuItem(
                        NavigationTabType.Meet,
                        R.string.meetings,
                        checkedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_calendar_month_filled),
                        uncheckedIcon = mutableStateOf(com.daltadex.teams.palette.R.drawable.ic_calendar_month_regular), itemId = R.id.meetingsTabsFragment
                    )
                )
                TeamsLogger.debug(TAG, "NavigationMenuItem list added Meetings")
            }
            return list
        }

    /**
     * Matches each item to the first tab entry of the same type. Items with no entry keep their
     * current state.
     */
    fun updateNavigationTab(navigationTabsInfo: NavigationTabsInfo) {
        list.forEach { navigationMenuItem ->
            TeamsLogger.debug(TAG, "start navigationMenuItem=$navigationMenuItem")
            val bottomTabInfo = navigationTabsInfo.tabs.find { bottomTabInfo -> navigationMenuItem.navigationTabType == bottomTabInfo.type }
            if (bottomTabInfo != null) {
                // tabInfo is replaced only when one of the four compared badge or warning fields
                // differs, so equal snapshots do not rewrite the observed state.
                if (!isBottomTabInfoDetailsEqual(navigationMenuItem.tabInfo.value, bottomTabInfo)) {
                    navigationMenuItem.tabInfo.value = bottomTabInfo
                }
                // A plain property, not state, so it is overwritten on each update without
                // notifying observers.
                navigationMenuItem.contentDescription = bottomTabInfo.accessibilityStatusLabel
                if (navigationMenuItem.navigationTabType == NavigationTabType.Calls) {
                    // The forwarding icons need both visible and forwarded. Otherwise the handset
                    // icons are restored, so clearing forwarding reverts the tab.
                    if (navigationTabsInfo.callForwardTab.isVisible && navigationTabsInfo.callForwardTab.isForwarded) {
                        navigationMenuItem.checkedIcon.value = com.daltadex.teams.palette.R.drawable.ic_call_forward_settings_filled
                        navigationMenuItem.uncheckedIcon.value = com.daltadex.teams.palette.R.drawable.ic_call_forward_settings_regular
                        navigationMenuItem.isCallTabForwarded = true
                    } else {
                        navigationMenuItem.checkedIcon.value = com.daltadex.teams.palette.R.drawable.ic_handset_filled
                        navigationMenuItem.uncheckedIcon.value = com.daltadex.teams.palette.R.drawable.ic_handset_regular
                        navigationMenuItem.isCallTabForwarded = false
                    }
                }
                // Visibility is only ever set to true here. A tab once revealed stays visible
                // until the next rebuild.
                if (shouldShowVoicemailTab && navigationMenuItem.navigationTabType == NavigationTabType.Voicemail) {
                    navigationMenuItem.isVisible.value = true
                }
                if (navigationMenuItem.navigationTabType == NavigationTabType.Contacts) {
                    if (shouldShowContactsTab) {
                        navigationMenuItem.isVisible.value = true
                    }
                }
            }
            TeamsLogger.debug(TAG, "end navigationMenuItem=$navigationMenuItem")
        }
    }

    /**
     * Compares only the warning indicator, badge flag and both badge counts. Other NavigationTab
     * fields do not affect the result.
     */
    private fun isBottomTabInfoDetailsEqual(tabInfo1: NavigationTab, tabInfo2: NavigationTab): Boolean {
        return tabInfo1.showWarningIndicator == tabInfo2.showWarningIndicator &&
                tabInfo1.showBadge == tabInfo2.showBadge &&
                tabInfo1.badgeNumber == tabInfo2.badgeNumber &&
                tabInfo1.badgeNumberForSpaces == tabInfo2.badgeNumberForSpaces
    }

    //To Decide which tab should be shown in the top level depending on capability and settings
    //Meeting Tab Should be shown only when outbound option is not Locked and also have meeting capability
    val isMeetingTabEnabled: Boolean
        get() {
            // Evaluated live on each read, during building, start-tab selection and
            // onlyMeetingTabEnabled, and logged each time.
            val isMeetingTabEnabled = !mobileSettingsViewModel.isOutboundCallOptionLocked &&
                    mobileSettingsViewModel.hasMeetingCapability
            TeamsLogger.debug(TAG, "$isMeetingTabEnabled")
            return isMeetingTabEnabled
        }

    fun onlyMeetingTabEnabled(): Boolean {
        if (list.isEmpty()) {
            buildNavigationItems()
        }
        // Counts only visible items. Example: in meeting-only mode with call capability, the list
        // is [Voicemail (hidden), Meet], giving one visible item and true until
        // updateNavigationTab reveals Voicemail.
        val onlyMeetingTabEnabled = list.filter { it.isVisible.value }.size == 1 && isMeetingTabEnabled
        TeamsLogger.debug(TAG, "$onlyMeetingTabEnabled")
        return onlyMeetingTabEnabled
    }

        /**
         * label is a string resource and itemId a navigation destination id. The MutableState
         * fields are what updateNavigationTab changes and the UI observes. Data-class equality and
         * toString, used in the update logs, include these state holders.
         */
        data class NavigationMenuItem(
            val navigationTabType: NavigationTabType,
            val label: Int,
            val isVisible: MutableState<Boolean> = mutableStateOf(true),
            var contentDescription: String? = null,
            var isCallTabForwarded: Boolean = false,
            val checkedIcon: MutableState<Int>,
            val uncheckedIcon: MutableState<Int>,
            val tabInfo: MutableState<NavigationTab> = mutableStateOf(NavigationTab()),
            @IdRes val itemId: Int,
        )

}

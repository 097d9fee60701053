/*
 * Shows the advanced settings screen as a list of switch and link rows and writes the user's
 * changes back. Preferences come from the mobile settings view model. Each emission replaces the
 * list's adapter with a new one built from the visible sections. Row callbacks either navigate,
 * start the export activity, or call saveState. saveState writes contacts integration and native
 * camera to local settings objects, and sends the other toggles as an AdvancedSettingsSavedState
 * to saveAdvancedSettings. Turning on contacts integration may need a runtime permission. Request
 * code 2 links the permission request in the row callback to onRequestPermissionsResult. Reloading
 * the preferences rebuilds every row from stored values, which is how a cancelled or denied change
 * is undone.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.daltadex.scf.commonhead.models.AdvancedSettingsItemType
import com.daltadex.scf.commonhead.models.AdvancedSettingsPreferences
import com.daltadex.scf.commonhead.models.AdvancedSettingsSavedState
import com.daltadex.scf.commonhead.models.SavedEnableNativeContactsIntegration
import com.daltadex.scf.commonhead.models.SavedShareYourStatus
import com.daltadex.scf.commonhead.models.SavedShowCalendarMeeting
import com.daltadex.scf.commonhead.models.SavedShowLinkPreviews
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAdvancedSettingsBinding
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.contacts.sync.SyncWithNativeContactManager
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.preferences.PreferenceItem
import com.daltadex.teams.ui.views.preferences.PreferenceItemType
import com.daltadex.teams.ui.views.preferences.PreferenceRecyclerViewAdapter

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.android.ext.android.inject

class AdvancedSettingsFragment: BaseFragment(), CoroutineScope {
    private lateinit var binding: FragmentAdvancedSettingsBinding
    private val settingsViewModel: SettingsViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settings: Settings by inject()
    private val permissionsHelper: PermissionsHelper by inject()
    private val syncWithNativeContactManager: SyncWithNativeContactManager by inject()

    /**
     * Coroutines started in this scope run on the Default dispatcher as children of this job, so
     * cancelling the job cancels them.
     */
    private var childCoroutinesJob: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + childCoroutinesJob

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding root is passed to injectToolbar. The view returned to the framework is
        // viewWithTeamsToolbar, not the bare root.
        binding = FragmentAdvancedSettingsBinding.inflate(inflater, container, false)

        val view = binding.root
        injectToolbar(inflater, view)
        toolbarBinding.toolbar.title = getString(R.string.LS_AdvancedSettingsName)

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.setTheme(R.style.AdvancedSettingsStyle)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Every
        // emission builds a fresh adapter, so all rows, and each switch's state, reflect the
        // latest preferences.
        mobileSettingsViewModel.advancedSettingsPreferences.observe(viewLifecycleOwner, Observer { advancedPreferences: AdvancedSettingsPreferences ->
            binding.recyclerView.adapter = AdvancedSettingsRecyclerViewAdapter(advancedPreferences)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Starts the load that the observer turns into rows. The same call elsewhere resets rows
        // after a denial or a cancel.
        mobileSettingsViewModel.getAdvancedSettingsPreferences()
    }

    /**
     * Only request code 2, the one passed to requestPermissions by the contacts row, is handled.
     * Results for any other code are ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // 2 is the request code used when asking for the native contacts permissions
        if (requestCode == 2) {
            // The setting is saved only when the contacts permissions are granted. Otherwise the
            // reload rebuilds the contacts row from canStartSync(), which returns the switch the
            // user just turned on to its real state.
            if (PermissionsHelper.resultsForContactsIntegration(permissions, grantResults)) {
                saveState(AdvancedSettingsItemType.EnableNativeContactsIntegration, true)

                syncWithNativeContactManager.startSyncContacts(true)
            } else {
                mobileSettingsViewModel.getAdvancedSettingsPreferences()
            }
        }
    }

    /**
     * Creates all four saved-state parts fresh, and sets selected and isModified only on the part
     * matching type. For example, ShowLinkPreviews with false gives showLinkPreviews.selected =
     * false and isModified = true, and then that state is passed to saveAdvancedSettings.
     */
    private fun saveState(type: AdvancedSettingsItemType, value: Boolean) {
        val status = AdvancedSettingsSavedState()
        status.shareYourStatus = SavedShareYourStatus()
        status.showLinkPreviews = SavedShowLinkPreviews()
        status.showCalendarMeeting = SavedShowCalendarMeeting()
        status.enableNativeContactsIntegration = SavedEnableNativeContactsIntegration()

        when(type) {
            AdvancedSettingsItemType.ShareYourStatus -> {
                status.shareYourStatus.selected = value
                status.shareYourStatus.isModified = true
            }
            AdvancedSettingsItemType.ShowLinkPreviews -> {
                status.showLinkPreviews.selected = value
                status.showLinkPreviews.isModified = true
            }
            AdvancedSettingsItemType.ShowCalendarMeetings -> {
                status.showCalendarMeeting.selected = value
                status.showCalendarMeeting.isModified = true
            }
            AdvancedSettingsItemType.EnableNativeContactsIntegration -> {
                // Contacts integration and native camera bypass saveAdvancedSettings. They write
                // straight to local settings objects and return early.
                settings.isContactsIntegrationEnabled = value
                return
            }
            AdvancedSettingsItemType.EnableNativeCamera -> {
                settingsViewModel.useNativeCamera = value
                return
            }
            else -> {
                // Link-type items and any other unmatched type save nothing here.
                return
            }
        }

        mobileSettingsViewModel.saveAdvancedSettings(status)
    }

    /**
     * An inner class, so that row callbacks can reach the fragment's saveState, its nav controller
     * and its injected helpers. All rows are added in init, once per preferences emission.
     */
    inner class AdvancedSettingsRecyclerViewAdapter(val preferences: AdvancedSettingsPreferences): PreferenceRecyclerViewAdapter() {
        init {

            preferences.sections.forEach { section ->
                if (section.isVisible) {
                    // Two rows take their switch state from live sources instead of the section:
                    // the sync manager for contacts, and settings.nativeCamera for the camera.
                    val selected = when (section.itemType) {
                        AdvancedSettingsItemType.EnableNativeContactsIntegration -> syncWithNativeContactManager.canStartSync()
                        AdvancedSettingsItemType.EnableNativeCamera -> settings.nativeCamera
                        else -> section.selected
                    }

                    // These four types render as links that open another screen or action. Every
                    // other type renders as a switch.
                    val itemType = when (section.itemType) {
                        AdvancedSettingsItemType.ArchivedTeams, AdvancedSettingsItemType.ExportCallingEnvironment, AdvancedSettingsItemType.SendReducedFileSize,
                        AdvancedSettingsItemType.VoiceClipSettings -> PreferenceItemType.Link
                        else -> PreferenceItemType.Switch
                    }

                    items.add(PreferenceItem(itemType, section.title, section.subtitle, selected) { preferenceItem: PreferenceItem? ->
                        val isSelected = preferenceItem?.selected ?: false

                        when (section.itemType) {
                            AdvancedSettingsItemType.ArchivedTeams -> {
                                findNavController().navigate(R.id.action_global_ArchivedTeamsFragment)
                            }
                            AdvancedSettingsItemType.VoiceClipSettings -> {
                                findNavController().navigate(R.id.action_global_VoiceClipSettingsFragment)
                            }

                            AdvancedSettingsItemType.SendReducedFileSize -> {
                                findNavController().navigate(R.id.action_advancedSettingsFragment_to_SendReducedFileSizeSettingsFragment)
                            }

                            AdvancedSettingsItemType.ExportCallingEnvironment -> {
                                FeedbackHelper.startExportEmailActivity(requireContext(), this@AdvancedSettingsFragment)
                            }

                            AdvancedSettingsItemType.EnableNativeContactsIntegration -> {
                                if (isSelected) {
                                    // With permission already held, the change is saved and sync
                                    // starts at once. Without it, the permissions are requested,
                                    // and onRequestPermissionsResult saves only on a grant.
                                    // Turning the switch off saves and stops sync with no
                                    // permission check.
                                    if (permissionsHelper.hasNativeContactsPermissions()) {
                                        saveState(section.itemType, isSelected)

                                        syncWithNativeContactManager.startSyncContacts(true)
                                    } else {
                                        requestPermissions(PermissionsHelper.permissionsForNativeContacts(), 2)
                                    }
                                } else {
                                    saveState(section.itemType, isSelected)

                                    syncWithNativeContactManager.stopSyncContacts()
                                }
                            }

                            AdvancedSettingsItemType.ShareYourStatus -> {
                                // Turning status sharing off asks for confirmation first. OK saves
                                // false, while Cancel reloads the preferences so the switch
                                // returns to on. Turning it on saves immediately.
                                if (isSelected.not()) {
                                    WebexAlertDialog.Builder(requireContext())
                                        .setTitle(R.string.turn_off_status_title)
                                        .setMessage(R.string.turn_off_status_message)
                                        .setPositiveButton(android.R.string.ok) { _, _ -> saveState(section.itemType, isSelected) }
                                        .setNegativeButton(android.R.string.cancel) { _, _ -> mobileSettingsViewModel.getAdvancedSettingsPreferences() }
                                        .show()
                                } else {
                                    saveState(section.itemType, isSelected)
                                }
                            }

                            else -> {
                                // The remaining switches, such as link previews, calendar meetings
                                // and native camera, save directly with no extra step.
                                saveState(section.itemType, isSelected)
                            }
                        }
                    })
                }
            }
        }
    }
}

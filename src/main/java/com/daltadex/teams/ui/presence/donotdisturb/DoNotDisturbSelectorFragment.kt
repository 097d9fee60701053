/*
 * Shows a screen for picking a do-not-disturb option and for clearing an active one. onCreateView
 * builds the binding and a list adapter on the profile view model, then observes the profile so
 * that the status text, the clear button and the menu items are rebuilt on each update. A second
 * observer turns warnings from the profile view model into an alert whose button opens a self care
 * page. That page opens either in an outside viewer or through navigation to an in-app web view,
 * as the call preferences view model decides.
 */
package com.daltadex.teams.ui.presence.donotdisturb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentDoNotDisturbSelectorBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertDialogForPresence
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.profile.BwxDndWarning
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.calls.CallPreferencesViewModel
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DoNotDisturbSelectorFragment : BaseFragment() {

    /**
     * Both are set in onCreateView; the button helpers and onDestroy read them afterwards.
     */
    private lateinit var binding: FragmentDoNotDisturbSelectorBinding
    private lateinit var adapter: DoNotDisturbAdapter

    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Scoped to the hosting activity, so other fragments of that activity that ask for it the same
     * way share this instance.
     */
    private val callPreferencesViewModel: CallPreferencesViewModel by sharedViewModel(
            from = { activity as ViewModelStoreOwner })
    private val profileViewModel: ProfileViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentDoNotDisturbSelectorBinding.inflate(layoutInflater, container, false)

        adapter = DoNotDisturbAdapter(profileViewModel, requireContext())
        binding.dndOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.dndOptions.adapter = adapter
        // With no animator, each full refresh from the profile observer redraws rows without
        // change animations.
        binding.dndOptions.itemAnimator = null

        profileViewModel.getProfile().observe(viewLifecycleOwner, { profile: Profile ->
            when (profile.presenceState) {
                PresenceState.OutOfOffice, PresenceState.Dnd -> {
                    // The presence text may hold several parts separated by a pipe;
                    // only the first part is shown as the status.
                    binding.currentActivityStatus.text =
                        profile.presenceText.split("|").first()
                }
                PresenceState.Active ->
                    binding.currentActivityStatus.text = getString(R.string.dnd_status_active)
                else -> binding.currentActivityStatus.text = profile.presenceText
            }

            // Only Dnd enables clearing; OutOfOffice shows trimmed text as well but leaves the
            // button disabled.
            if (profile.presenceState == PresenceState.Dnd) {
                activateClearButton()
            } else {
                deactivateClearButton()
            }

            // The list is replaced whole on each update, minus Off, since clearing goes through
            // the separate button; notifyDataSetChanged then redraws every row.
            adapter.items = profile.dndMenuItems.filter { it.option != DndOption.Off }
            adapter.notifyDataSetChanged()
        })

        profileViewModel.getBwxDndWarning().observe(
            viewLifecycleOwner,
            {
                showAlertDialogForBwxDnd(it)
            }
        )

        binding.clearButton.setOnClickListener {
            // The button state itself is not touched here; it changes only when the profile
            // observer receives a new presence state.
            profileViewModel.setDndStatus(DndOption.Off)
        }

        // Binds layout expressions to the view lifecycle and applies pending ones before the view
        // is returned.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // The title is set only after injectToolbar, and the view returned is viewWithTeamsToolbar
        // rather than binding.root.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title =
            resources.getString(R.string.navigation_view_availability_settings)

        // This check runs on every view creation, so the alert shows again each time the screen is
        // rebuilt while the setting stays off.
        if (!mobileSettingsViewModel.isPersonalUserPresenceEnabled) {
            showAlertDialogForPresence(mobileSettingsViewModel,
                R.string.show_presence_for_dnd_alert_dialog_message
            )
        }
        return viewWithTeamsToolbar
    }

    private fun activateClearButton() {
        // With no attached context, neither the colour nor isEnabled changes.
        context?.let { context ->
            binding.clearButton.setTextColor(
                    ResourcesCompat.getColor(context.resources,
                            R.color.dnd_clear_button_available_text_color_ldt,
                            null)
            )
            binding.clearButton.isEnabled = true
        }
    }

    private fun deactivateClearButton() {
        context?.let { context ->
            binding.clearButton.setTextColor(
                    ResourcesCompat.getColor(context.resources,
                            R.color.dnd_clear_button_unavailable_text_color_ldt,
                            null)
            )
            binding.clearButton.isEnabled = false
        }
    }

    override fun onDestroy() {
        // Closes any picker dialogs the adapter opened so they do not stay up after the fragment.
        adapter.dismissPickerDialogs()
        super.onDestroy()
    }

    private fun showAlertDialogForBwxDnd(bwxDndWarning: BwxDndWarning) {
        val wxaAlertDialog: AlertDialog = WebexAlertDialog.Builder(requireContext())
            .apply {
                setTitle(bwxDndWarning.warningTitle)
                setMessage(bwxDndWarning.warningMessage)
                setPositiveButton(bwxDndWarning.buttonTitle) { _, _ ->
                    openSelfCare()
                }
            }
            .create()

        // If the dialog has no window yet, the ?. chain skips the animation style and the dialog
        // still shows.
        wxaAlertDialog.window?.attributes?.windowAnimations =
                R.style.device_dialog_popup_anim_style
        wxaAlertDialog.show()
    }

    private fun openSelfCare() {
        val selfCareUrl = callPreferencesViewModel.getSelfCareUrl()
        // An empty URL ends here, before telemetry, so nothing is sent and nothing opens.
        if (selfCareUrl.isEmpty()) {
            TeamsLogger.info("Settings", "No self care url")
            return
        }
        callPreferencesViewModel.sendSelfCareTelemetry(false)
        // Only a URL that is neither CSW nor internal goes to an outside viewer via ACTION_VIEW;
        // otherwise the app navigates to the web view fragment, and the URL is not passed in the
        // directions.
        if (!callPreferencesViewModel.isSelfCareCSW() && !callPreferencesViewModel.isSelfCareInternal()) {
            startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(selfCareUrl)))
        } else {
            val directions = DoNotDisturbSelectorFragmentDirections.actionDoNotDisturbSelectorFragmentToCallSettingsWebViewFragment()
            findNavController().navigate(directions)
        }
    }
}

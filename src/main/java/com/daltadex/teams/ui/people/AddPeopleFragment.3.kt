package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.getKoinScope

class AddPeopleFragment : DialogableFragment() {

    private lateinit var binding: FragmentAddPeopleBinding

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }

    /**
     * Offers meeting participants as a batch, leaving out self, anyone already selected and anyone
     * in hidePeopleList. Ids are compared as strings because the selected and hidden lists hold
     * string ids.
     */
    private fun updateAddMeetingParticipantsButton(item: ForwardRecordingContainerItem) {
        val meetingParticipants = addPeopleViewModel.getMeetingParticipants(
            item.recordingContainerId
        )
        val currentContactId = avatarViewModel.selfContactId
        val selectedPersonList =
            addPeopleViewModel.selectedPeopleList.value?.map { it.id } ?: emptyList()
        val unselectablePersonList = addPeopleViewModel.hidePeopleList
        val distinctUsers =
            meetingParticipants.filter {
                it != currentContactId &&
                    selectedPersonList.contains(it.toString()).not() &&
                    unselectablePersonList.contains(it.toString()).not()
            }
        val buttonText =
            when {
                // With more than one candidate the plural text shows the distinct count. One
                // candidate gets the singular text, and with none the button is hidden below.
                distinctUsers.count() > 1 ->
                    getString(
                        R.string.recording_add_people_from_meeting,
                        distinctUsers.distinct().size,
                    )
                else -> getString(R.string.recording_add_one_people_from_meeting)
            }
        binding.addMeetingParticipants.run {
            visibility = if (distinctUsers.isNotEmpty()) View.VISIBLE else View.GONE
            text = buttonText
            setBackgroundTintList(
                CobrandingColorsHelper(
                    context = requireContext(),
                    cobrandingViewModel = getKoinScope().get(),
                    mobileSettingsViewModel = mobileSettingsViewModel,
                ).buttonPrimaryColorStates,
            )
        }
        // The listener captures the list computed by this call, so a click adds that list even if
        // the selection has changed since.
        binding.addMeetingParticipants.setOnClickListener {
            distinctUsers.forEach {
                // The Person starts with only an id. Its display name is filled in later by the
                // avatar observer, which stops when the view is destroyed.
                val person =
                    Person(
                        id = it.toString(),
                    )
                avatarViewModel.getContactAvatar(it.toString(), ImageSize.Small).observe(
                    viewLifecycleOwner,
                ) { person.displayName = it.displayName }

                addPeopleViewModel.selectPeople(
                    person = person,
                    isMultipleSelectionEnabled = true,
                )
            }
            // Every candidate is now selected, so the button would have nothing left to add.
            binding.addMeetingParticipants.visibility = View.GONE
        }
        binding.addMeetingParticipants.contentDescription = buttonText
    }

    private fun handleSoftKeyboard() {
        // Only gaining focus changes the soft input mode. Losing focus leaves it as it is.
        binding.recipients.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireActivity().window.run {
                    setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        handleSoftKeyboard()
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            binding.root.run {
                // Puts the root before the app bar in accessibility traversal order.
                accessibilityTraversalBefore = toolbarBinding.appbar.id
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            toolbarBinding.appbar.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        addPeopleViewModel.clear()
        UIUtils.hideSoftKeyboard(requireActivity())
    }

    /**
     * Removed while paused so back presses are not handled here. onResume registers it again.
     */
    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        if (showsDialog) {
            toolbarBinding.toolbar.title = getString(R.string.add_people)
            // Without a dialog window there is nothing to size and no callback is registered
            val window = dialog?.window ?: return
            val params = window.attributes
            params.width =
                resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
            // Fixed height of 560dp, converted to pixels.
            params.height = UIUtils.dpToPx(resources, 560f)
            window.attributes = params
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun showToast(stringRes: String) {
        Toaster.showLongAtCenter(requireContext(), stringRes)
    }
}

package com.daltadex.teams.ui.people

import android.text.InputType
import android.view.MotionEvent
import android.view.View
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.databinding.FragmentAddPeopleBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils

class AddPeopleFragment : DialogableFragment() {

    internal lateinit var binding: FragmentAddPeopleBinding
    private lateinit var chipAdapter: PeopleChipAdapter
    private var chipClearIcon: View? = null
    private var displayAll = false
    private var isSearchInCall = false

    // Keyboard mode of the recipients field while transferring a call: text or phone keypad
    private var inputType = InputType.TYPE_CLASS_TEXT

    private var peopleSearchResults: List<Person> = emptyList()
    private var localSearchSearchResults: List<Person> = emptyList()
    private var deviceSearchResults: List<AuxiliaryDevice> = emptyList()
    private var ongoingCallResults: List<OngoingCall> = emptyList()
    private lateinit var peopleAndBotsSearchResult: SearchResult

    private fun setTouchListenerToDismissClearIcon() {
        val touchListener = View.OnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                dismissClearIcon()
            }
            // Returns the view's own handling, so the touch still reaches normal processing;
            // hiding the clear icon is only a side effect.
            v.onTouchEvent(event)
        }
        binding.root.setOnTouchListener(touchListener)
        binding.list.setOnTouchListener(touchListener)
        toolbarBinding.toolbar.setOnTouchListener(touchListener)
    }

    internal fun dismissClearIcon() {
        chipClearIcon?.visibility = View.GONE
        // Dropping the reference makes a second call a no-op until another chip exposes its clear
        // icon.
        chipClearIcon = null
    }

    private fun announceSelectedPeople(addedPeople: MutableList<Person>) {
        val existingPeopleList = (chipAdapter.currentList)
        // Mutates the caller's list, so only people not already shown as chips get announced. Call
        // this before the chip list takes the new people; afterwards all of them are in
        // currentList and nothing is announced.
        addedPeople.removeAll(existingPeopleList)
        addedPeople.forEach {
            AccessibilityUtil.announceForAccessibilityCompat(binding.selected, getString(R.string.recipient_added_announcement, it.displayName))
        }
    }

    private fun updateButtonForTransfer() {
        // Applies the current mode without toggling it, so repeated calls leave the keyboard mode
        // unchanged.
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.dialpad)
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.keyboard)
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
        }
        binding.switchKeypadButton.visibility = View.VISIBLE
        binding.switchKeypadButton.setOnClickListener {
            switchButtonForTransfer()
        }
    }

    private fun determineResultMessage(searchResults: List<QueryResult>) {
        val searchResultsList = createPeopleListFromSearchResults(searchResults)

        TeamsLogger.debug("People", "Search Results Found: $searchResultsList")
        // When transferring to an ongoing call, results are merged from four sources. Local
        // results are reset here, and no empty message or announcement is made in this branch.
        if (isSearchInCall && getTransferCallViewModel().isTransferToOngoingCallEnabled()) {
            peopleSearchResults = searchResultsList
            localSearchSearchResults = ArrayList()
            getAddPeopleViewModel().searchPeopleList.postValue(mergeSearchResult(peopleSearchResults, localSearchSearchResults, ongoingCallResults, deviceSearchResults))
        } else {
            getAddPeopleViewModel().searchPeopleList.postValue(searchResultsList)
            if (searchResultsList.isEmpty()) {
                showResultMessage()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_no_results_accessibility))
            } else {
                hideResultMessages()
                AccessibilityUtil.announceForAccessibilityCompat(binding.list, getString(R.string.add_people_results_accessibility, searchResultsList.size))
            }
        }

    }

    private fun updateSMSSearchResultList() {
        val searchResultsList = createPeopleListFromSearchResults(peopleAndBotsSearchResult.results)
        // Unlike the transfer merge, this keeps the current local results and merges only people
        // and local matches.
        getAddPeopleViewModel().searchPeopleList.postValue(mergeSearchResult(searchResultsList, localSearchSearchResults))
    }

    private fun determineResultMessageForPeopleAndBots() {
        val isSearchComplete = peopleAndBotsSearchResult.isSearchComplete
        TeamsLogger.info(
            "People", String.format(
                "Search %s complete: $peopleAndBotsSearchResult", if (isSearchComplete) "is" else "is not"
            )
        )
        // While the search is still running nothing is posted, so the previous results stay on
        // screen until a complete result arrives.
        if (isSearchComplete) {
            val searchResultsList =
                createPeopleListFromSearchResults(peopleAndBotsSearchResult.results)
            TeamsLogger.debug(
                "People", searchResultsList.size.toString() + " search results found: " + searchResultsList
            )
            getAddPeopleViewModel().searchPeopleList.postValue(searchResultsList)

            if(searchResultsList.isEmpty()) {
                showResultMessage()
                // Valid email text gets the submit-email wording; anything else is asked to add an
                // email.
                if (isSearchingByEmailAddress()) {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.list,
                        getString(R.string.search_list_empty_container_body_end_of_search_valid_email)
                    )
                } else {
                    AccessibilityUtil.announceForAccessibilityCompat(
                        binding.list,
                        getString(R.string.search_list_empty_container_body_end_of_search_add_email)
                    )
                }
            } else {
                hideResultMessages()
                AccessibilityUtil.announceForAccessibilityCompat(
                    binding.list,
                    getString(R.string.add_people_results_accessibility, searchResultsList.size)
                )
            }
        }
    }

    private fun showResultMessage() {
        if(isSearchInCall) {
            binding.emptyMessage.root.visibility = View.VISIBLE
            binding.emptyEnterEmail.root.visibility = View.GONE
            binding.emptySubmitEmail.root.visibility = View.GONE
        } else {
            if (isSearchingByEmailAddress()) {
                binding.emptyEnterEmail.root.visibility = View.GONE
                binding.emptySubmitEmail.root.visibility = View.VISIBLE
                binding.emptyMessage.root.visibility = View.GONE
            } else {
                // With people already selected, the empty state hides every hint instead of asking
                // for an email address.
                if (!getAddPeopleViewModel().selectedPeopleList.value.isNullOrEmpty()) {
                    hideResultMessages()
                } else {
                    binding.emptySubmitEmail.root.visibility = View.GONE
                    binding.emptyEnterEmail.root.visibility = View.VISIBLE
                    binding.emptyMessage.root.visibility =View.GONE
                }
            }
        }
    }

    private fun isSearchingByEmailAddress(): Boolean {
        return Strings.isEmailAddress(binding.recipients.text.toString())
    }

    private fun switchButtonForTransfer() {
        // Toggles first and then applies the new mode; the button shows the mode the user would
        // switch to, so the keypad icon appears while typing text.
        inputType = if (inputType == InputType.TYPE_CLASS_TEXT) InputType.TYPE_CLASS_PHONE else InputType.TYPE_CLASS_TEXT
        if (inputType == InputType.TYPE_CLASS_TEXT) {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keypad_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.dialpad)
            binding.recipients.inputType = InputType.TYPE_CLASS_TEXT
            // Shown again so the keyboard matches the new input type.
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)
        } else {
            binding.switchKeypadButton.setImageDrawable(ImageUtils.getDrawable(requireContext(), R.drawable.ic_keyboard_new_24))
            binding.switchKeypadButton.contentDescription = getString(R.string.keyboard)
            binding.recipients.inputType = InputType.TYPE_CLASS_PHONE
            UIUtils.showSoftKeyboard(requireContext(), binding.recipients)
        }
    }

    companion object {
        private fun submitMembersAndScroll(
            adapter: SpaceMemberAdapter,
            fragment: AddPeopleFragment,
            searchResultsList: List<Any>
        ) {
            // A fresh copy on every call, so the completion callback checks exactly the list that
            // was submitted.
            val finalSearchResultsList = searchResultsList.toMutableList()
            adapter.submitList(finalSearchResultsList) {
                // Scrolls only after the list is applied, and skips the scroll when the list is
                // empty or everything is displayed.
                if (finalSearchResultsList.isNotEmpty() && !fragment.displayAll) {
                    fragment.binding.list.scrollToPosition(0)
                }
            }
        }
    }
}

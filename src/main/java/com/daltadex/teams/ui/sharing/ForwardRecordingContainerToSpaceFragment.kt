/*
 * Lets the user pick an existing space and forward a recording container to it, or start a new
 * space that carries it. The navigation argument supplies the item, which is copied into
 * sharedViewModel and read by the done action, the new-space button and the navigation after
 * success. Clicking a search result stores its space id in conversationId, which sets the done
 * icon and is kept across recreation through the saved bundle. Pressing done shows the progress
 * bar and asks createSpaceViewModel to share. Its completion LiveData then navigates to the space,
 * and its failure LiveData hides the progress bar and shows a dialog.
 */
package com.daltadex.teams.ui.sharing

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuItemCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CreateSpaceType
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Bundle key under which the selected space id is saved and restored across recreation.
 */
private const val ARG_CONVERSATION_ID = "conversationId"

class ForwardRecordingContainerToSpaceFragment : BaseShareFragment() {

    override var shouldShowNewSpaceMenu: Boolean = false

    private val createSpaceViewModel: CreateSpaceViewModel by viewModel()
    private val args: ForwardRecordingContainerToSpaceFragmentArgs by navArgs()
    /**
     * Space chosen from the search results; it stays null until a result is clicked or a saved
     * value is restored.
     */
    private var conversationId: UUID? = null
    private var doneMenuItem: MenuItem? = null
    /**
     * Drives the progress bar through the observer in subscribeUi; it is written with postValue,
     * so it can be set from any thread.
     */
    private var isLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.share_recording_menu, menu)
        }

        // The item is captured here, not in onCreateMenu, so each time the menu is prepared its
        // icon is refreshed from the current selection.
        override fun onPrepareMenu(menu: Menu) {
            doneMenuItem = menu.findItem(R.id.done_share_recording)
            doneMenuItem?.also {
                MenuItemCompat.setContentDescription(it, getString(R.string.accessibility_share_button))
            }
            updateDoneMenuIcon()
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.done_share_recording -> {
                    // If no space is selected or the shared item is null, the tap is consumed but
                    // nothing is sent.
                    conversationId?.let { nonDmSpaceConversationId ->
                        sharedViewModel.forwardRecordingContainerItem?.also {
                            showLoading(true)
                            createSpaceViewModel.shareRecording(
                                conversationId = nonDmSpaceConversationId.toString(),
                                containerId = it.recordingContainerId.toString(),
                                origin = it.origin
                            )
                        }
                    }
                    // Returns true even when nothing was shared, so the click counts as handled.
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Holds the enter transition for at most 100 ms before it runs anyway.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
        // Set before super.onCreate, so the action is already in place when the base class's
        // onCreate runs.
        searchViewModel.action = SearchViewModel.SearchActions.FORWARD_TO_SPACE
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Restores the previously selected space after the fragment is recreated.
        savedInstanceState?.also {
            conversationId = it.getString(ARG_CONVERSATION_ID).toUuid()
        }

        toolbarBinding.toolbar.setTitle(getString(R.string.forward_message_to_space_toolbar_title))
        // The description is formatted with an empty placeholder, and the recording name is
        // appended in the primary text colour, so only the name stands out at the end of the
        // sentence.
        binding.headerItemDescription.setText(
            SpannableStringBuilder(
                requireContext().getString(
                    R.string.meeting_container_forward_description,
                    ""
                )
            ).apply {
                val recordingName = SpannableString(args.forwardRecordingContainerItem.recordingName).apply {
                    setSpan(
                        ForegroundColorSpan(requireContext().getColor(R.color.text_primary_ldt)),
                        0,
                        this.length,
                        0
                    )
                }
                append(recordingName)
            },
            TextView.BufferType.SPANNABLE
        )
        binding.headerItemDescription.gravity = Gravity.CENTER_HORIZONTAL
        binding.headerItemDescription.isVisible = true
        binding.recentsTextLabel.isGone = true
        binding.suggestedSpacesLabel.isVisible = true
        // Copies the argument into the shared view model, where the done action, the new-space
        // button and navigateToSpaceWithContent read it.
        sharedViewModel.forwardRecordingContainerItem = args.forwardRecordingContainerItem
        // Opens the create-space screen with the item and the ShareRecordingNewSpace type; if the
        // item is null, only a debug line is logged.
        binding.shareRecordingNewSpaceFab.setOnMenuButtonClickListener {
            sharedViewModel.forwardRecordingContainerItem?.also {
                findNavController().navigateOrCatch(
                    R.id.createSpaceFragment,
                    Bundle().apply {
                        putParcelable(
                            "forwardRecordingContainerItem",
                            sharedViewModel.forwardRecordingContainerItem
                        )
                        putSerializable("createSpaceType", CreateSpaceType.ShareRecordingNewSpace)
                    }
                )
            } ?: TeamsLogger.debug("Recordings", "forwardRecordingContainerItem is nullable")
        }

        subscribeUi()
        // Reapplies a restored selection to the list.
        conversationId?.also {
            setSelectedSpaceId(it)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu shows only while the view is at least RESUMED and is removed together with the
        // view's lifecycle.
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When nothing is selected, conversationId.toString() stores the text "null".
        outState.putString(ARG_CONVERSATION_ID, conversationId.toString())
    }

    /**
     * The !! relies on onCreateView having set the shared item from the navigation argument.
     */
    override fun navigateToSpaceWithContent(conversationId: UUID) {
        (activity as? TeamsActivity)?.also {
            it.openMessageFragment(
                conversationId = conversationId,
                forwardRecordingContainerItem = sharedViewModel.forwardRecordingContainerItem!!
            )
        }
    }

    override val searchResultObservable: LiveData<List<QueryResult>>
        get() = searchViewModel.getPeopleAndSpacesSearchResult()

    override val searchStateObservable: LiveData<SearchViewModel.SearchState>
        get() = searchViewModel.getPeopleAndSpacesSearchState()

    override val searchResultViewHolderType: SearchResultViewHolderType
        get() = SearchResultViewHolderType.MEETING_CONTAINER

    /**
     * Replaces any earlier selection; the done icon turns enabled only when isInvalidUuid accepts
     * the new id.
     */
    override fun onClick(search: SearchForShareAndForward) {
        conversationId = search.spaceId
        updateDoneMenuIcon()
    }

    private fun subscribeUi() {
        // Observers are tied to viewLifecycleOwner and stop with the view; on completion, the
        // first element of the pair is taken as the space id.
        createSpaceViewModel.shareMeetingContainerFailureLiveData.observe(viewLifecycleOwner) {
            showFailureDialog(it.title, it.description)
        }
        createSpaceViewModel.shareMeetingContainerCompletionLiveData.observe(viewLifecycleOwner) {
            navigateToSpace(it.first.toUuid())
        }
        isLoadingLiveData.observe(viewLifecycleOwner) {
            binding.searchListProgressBar.isVisible = it
        }
    }

    private fun showFailureDialog(title: String, description: String) {
        // Hides the progress bar before the dialog appears; OK only dismisses it.
        showLoading(false)
        WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { _, _ ->
            }
            .create()
            .show()
    }

    private fun showLoading(showLoading: Boolean) {
        isLoadingLiveData.postValue(showLoading)
    }

    private fun updateDoneMenuIcon() {
        // Uses the disabled icon while isInvalidUuid rejects conversationId; before the menu is
        // prepared, doneMenuItem is null and nothing changes.
        val icon = if (conversationId.isInvalidUuid()) {
            R.drawable.ic_check_disabled_24
        } else {
            R.drawable.ic_check_black_24
        }
        doneMenuItem?.setIcon(icon)
    }
}

/*
 * Shows a searchable list of public spaces that the user can open, join or copy a link for, plus a
 * button that opens space creation with the public toggle preset. The view model delivers search
 * results as a pair of cards and the query that produced them. onResult passes that pair to the
 * list adapter, and the adapter wraps each card in a PublicSpaceCardModel that the row layout
 * binds to. The Compose search field starts a new view model search on each text change and
 * searches the empty string when cleared. Joining registers success and failure observers before
 * asking the view model to join; success then opens the space and failure shows a dialog.
 */
package com.daltadex.teams.ui.spaces.publicspaces

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.PublicSpacesJoinFailedMessage
import com.daltadex.scf.commonhead.models.SpaceContactCardModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentExplorePublicSpacesBinding
import com.daltadex.teams.databinding.PublicSpaceItemBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.observeOnce
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.UUID

class ExplorePublicSpacesFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; onResult and the button setup read it, so they must run only after
     * inflation.
     */
    lateinit var binding: FragmentExplorePublicSpacesBinding

    private val publicSpacesViewModel by viewModel<PublicSpacesViewModel>()
    private val avatarViewModel by inject<AvatarViewModel>()

    /**
     * Created once per fragment instance rather than per view, and refilled through updateList
     * whenever results arrive.
     */
    private val adapter = PublicSpacesListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExplorePublicSpacesBinding.inflate(inflater, container, false)

        injectToolbar(inflater, binding.root)

        with(binding.composeComponent) {
            // Ties the composition to the view lifecycle, so the search field is disposed when the
            // view is destroyed even if the fragment instance stays.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SearchComponent()
            }
        }

        /* reuse the last results if the view model already has them */
        publicSpacesViewModel.publicSpacesLiveData.value?.let {
            // Cached results are shown at once; otherwise an empty-query search loads the initial
            // list, which later arrives through the observer below.
            onResult(it)
        } ?: publicSpacesViewModel.search("")

        binding.spacesRecyclerView.adapter = adapter
        binding.createSpaceButton.text = publicSpacesViewModel.getCreateButtonText()
        binding.createSpaceButton.setOnClickListener {
            val direction =
                ExplorePublicSpacesFragmentDirections.actionExplorePublicSpacesFragmentToCreateSpaceFragment()
            // Opens the create screen with its public-spaces toggle already switched on.
            direction.setPublicSpacesToggle(true)
            findNavController().navigateOrCatch(requireContext(), direction)
        }

        // LiveData also hands a new observer its current value, so onResult can run a second time
        // with the same pair; updateList clears and refills, so this redraws the same rows.
        publicSpacesViewModel.publicSpacesLiveData.observe(viewLifecycleOwner) {
            onResult(it)
        }

        // The toolbar from injectToolbar gets a cancel icon instead of its default navigation
        // icon.
        return injectToolbar(inflater, binding.root).also {
            toolbarBinding.toolbar.navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_cancel_20_hdr
            )
        }
    }

    @Composable
    private fun SearchComponent() {
        WebexTeamsTheme(toolkitThemeType) {
            // TextFieldValue.Saver keeps text and selection across recreation, whereas the focus
            // flag below uses plain remember and starts false again.
            var state by rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(""))
            }
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            val focusState = remember {
                mutableStateOf(false)
            }

            // While this composition is active, system back goes to handleNavigateUp.
            BackHandler {
                handleNavigateUp()
            }

            // The not-null assertion requires a back-dispatcher owner to be present in the
            // composition.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
            WebexSearch.Search(
                modifier = Modifier
                    .fillMaxWidth()
                    /* Handle back press on keyboard. */
                    .onKeyEvent { event ->
                        if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                            // Sending the keyboard back key to the dispatcher lets it reach the
                            // same back callbacks as a system back press; returning true consumes
                            // the key event.
                            dispatcher.onBackPressed()
                            true
                        } else {
                            false
                        }
                    },
                focusRequester = focusRequester,
                hasFocus = focusState.value,
                onFocusUpdate = {
                    focusState.value = it
                },
                textFieldValue = state,
                onTextChange = { inputTxt ->
                    state = inputTxt
                    startSearch(inputTxt.text)
                },
                placeholder = { Text(text = stringResource(R.string.autofill_by_npl)) },
                onTrailingIconClicked = {
                    state = TextFieldValue()
                    startSearch("")
                    focusManager.clearFocus(force = true)
                },
                onLeadingIconClicked = {
                    state = TextFieldValue()
                    startSearch("")
                }
            )
        }
    }

    /**
     * No result is returned here; results come back through publicSpacesLiveData to onResult.
     */
    private fun startSearch(searchString: String) {
        publicSpacesViewModel.search(searchString)
    }

    /**
     * first is the card list and second is the query, which the adapter keeps for highlighting. An
     * empty list, such as a query with no matches, hides the progress bar and shows the view
     * model's empty-state label.
     */
    private fun onResult(result: Pair<List<SpaceContactCardModel>, String>) {
        adapter.updateList(result)
        binding.progressBar.visibility = View.GONE
        if (result.first.isEmpty()) {
            binding.emptySearchListLabel.text = publicSpacesViewModel.getEmptyStateLabel()
            binding.emptySearchListGroup.visibility = View.VISIBLE
        } else {
            binding.emptySearchListGroup.visibility = View.GONE
        }
    }

    private fun joinSpace(contactCard: SpaceContactCardModel) {
        // Removes observers from any earlier join, so a result cannot navigate to a card tapped
        // earlier; the new observers capture only this card.
        publicSpacesViewModel.joinedPublicSpace.removeObservers(viewLifecycleOwner)
        publicSpacesViewModel.joinPublicSpaceError.removeObservers(viewLifecycleOwner)
        publicSpacesViewModel.joinedPublicSpace.observeOnce(viewLifecycleOwner) {
            // The destination comes from the tapped card's conversationId, not from the value the
            // LiveData emits.
            goToSpace(contactCard.conversationId)
        }

        publicSpacesViewModel.joinPublicSpaceError.observeOnce(viewLifecycleOwner) {
            showJoinSpaceErrorDialog(it)
        }
        // Called after both observers are registered, so the outcome of this join reaches them.
        publicSpacesViewModel.joinSpace(contactCard)
    }

    private fun goToSpace(uuid: UUID) {
        openMessageFragment(uuid)
    }

    private fun showJoinSpaceErrorDialog(error: PublicSpacesJoinFailedMessage) {
        // Shows the server-provided header and description; OK only dismisses, and the user stays
        // on the list.
        WebexAlertDialog.Builder(requireContext())
            .setTitle(error.header)
            .setMessage(error.errorDescription)
            .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Inner, so it can reach the fragment's view models, context and strings; it adapts one card
     * for the row layout's data binding.
     */
    inner class PublicSpaceCardModel(
        private val contactCard: SpaceContactCardModel,
        private val searchString: String
    ) {
        /**
         * Uses the query from the same result pair, so highlighting matches the search that
         * produced this card.
         */
        fun name(): Spanned = HtmlUtils.highlight(contactCard.title, searchString)
        fun details(): String = contactCard.detailsLabel
        /**
         * The row shows a button only when the card does not mark it hidden; the same inversion
         * applies to the copy and join buttons.
         */
        fun isMessageButtonVisible(): Boolean = !contactCard.messageButton.isHidden
        fun messageButtonContentDescription(): String = contactCard.messageButton.tooltip
        fun isCopySpaceLinkButtonVisible(): Boolean = !contactCard.copyDetailsButton.isHidden
        fun copySpaceLinkButtonContentDescription(): String = contactCard.copyDetailsButton.tooltip
        fun isJoinButtonVisible(): Boolean = !contactCard.joinButton.isHidden
        fun joinButtonText(): String = contactCard.joinButton.text

        /**
         * Sends telemetry, then opens the space directly without joining it.
         */
        fun goToSpaceClickListener(): View.OnClickListener {
            return View.OnClickListener {
                publicSpacesViewModel.sendMessageSpaceActionTelemtry()
                goToSpace(contactCard.conversationId)
            }
        }

        fun joinSpaceClickListener(): View.OnClickListener {
            return View.OnClickListener {
                publicSpacesViewModel.sendJoinSpaceActionTelemetry()
                joinSpace(contactCard)
            }
        }

        /**
         * Copies the space link with a labelled clip and confirms with a short toast.
         */
        fun copyToClipboardClickListener(): View.OnClickListener {
            return View.OnClickListener {
                publicSpacesViewModel.sendCopyLinkActionTelemetry()
                UIUtils.copyToClipboard(
                    requireContext(),
                    contactCard.spaceLink,
                    getString(R.string.copy_space_link_text)
                )
                Toaster.showShort(
                    requireContext(),
                    R.string.space_link_copied
                )
            }
        }

        /**
         * Asked again on every bind, because onBindViewHolder builds a new card model each time.
         */
        fun avatar(): LiveData<Avatar> {
            return avatarViewModel.getConversationAvatarByUuid(contactCard.conversationId)
        }
    }

    /**
     * Inner so it can construct PublicSpaceCardModel, which needs the enclosing fragment.
     */
    inner class PublicSpacesListAdapter : RecyclerView.Adapter<PublicSpacesListAdapter.SpaceAdapter>() {

        /**
         * The adapter's own copy of the cards, so later changes to the list the view model emitted
         * do not change the rows shown.
         */
        private val publicSpacesList: MutableList<SpaceContactCardModel> = ArrayList()
        var searchString: String = ""

        inner class SpaceAdapter(val itemBinding: PublicSpaceItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(card: PublicSpaceCardModel) {
                itemBinding.spaceCard = card
                // Applies the binding immediately, so a recycled row does not briefly show the
                // previous card.
                itemBinding.executePendingBindings()
            }
        }

        fun updateList(searchResult: Pair<List<SpaceContactCardModel>, String>) {
            publicSpacesList.clear()
            publicSpacesList.addAll(searchResult.first)
            searchString = searchResult.second
            // Redraws every row with no diffing, matching the full replace above.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpaceAdapter {
            val itemBinding = PublicSpaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SpaceAdapter(itemBinding)
        }

        override fun getItemCount(): Int {
            return publicSpacesList.size
        }

        override fun onBindViewHolder(holder: SpaceAdapter, position: Int) {
            holder.bind(
                PublicSpaceCardModel(
                    publicSpacesList[position],
                    searchString
                )
            )
        }
    }
}

/*
 * Shows the pinned messages of one conversation as a Compose screen hosted in a fragment with a
 * toolbar. onCreate passes the conversation id from the navigation arguments to the view model if
 * it parses as a UUID. onCreateView collects the view model's pinned-list and error-alert flows
 * and renders either an empty state or the list with an unpin footer, plus an error dialog in both
 * cases. Tapping a message records telemetry, posts a "goToMessage" fragment result and pops back
 * to messageFragment. A back callback that pops the back stack is added in onViewCreated and
 * onResume, and removed in onPause and onDestroyView.
 */
package com.daltadex.teams.ui.messages.pins

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.FragmentMessagePinsListBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class MessagePinsListFragment : BaseSpaceballFragment() {

    private val args: MessagePinsListFragmentArgs by navArgs()

    private lateinit var binding: FragmentMessagePinsListBinding

    private val pinnedListViewModel: PinnedListViewModel by viewModel()

    /**
     * Runs at construction, so the tab type is set before any lifecycle callback reads it.
     */
    init {
        spaceTabActivityType = SpaceTabActivityType.Pins
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is stored whether or not it is a valid UUID; only the view model initialization
        // is guarded.
        conversationId = args.conversationId
        if (args.conversationId.isValidUuid()) {
            pinnedListViewModel.initialize(args.conversationId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessagePinsListBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            composeContent.apply {
                // Ties disposal of the composition to the fragment's lifecycle rather than to its
                // view lifecycle.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@MessagePinsListFragment)
                )
                setContent {
                    WebexTeamsTheme(themeType = toolkitThemeType) {
                        val pinnedList by pinnedListViewModel.pinnedList.collectAsStateWithLifecycle()
                        val errorAlert by pinnedListViewModel.errorAlert.collectAsStateWithLifecycle()

                        // Emptiness comes from a view model call, not from pinnedList itself. It
                        // is re-checked on each recomposition, which a new emission from either
                        // collected flow triggers.
                        if (!pinnedListViewModel.hasPinnedMessages()) {
                            EmptyPinsList(emptyText = pinnedList.emptyDescription)
                        } else {
                            // The delegated pinnedList is a State read inside derivedStateOf, so
                            // these remembered values recompute whenever the flow emits, even
                            // though remember has no keys.
                            val title by remember {
                                derivedStateOf {
                                    pinnedList.title
                                }
                            }
                            val unpinActionText by remember {
                                derivedStateOf {
                                    pinnedList.unpin.text
                                }
                            }
                            val isActionUnpinMessages by remember {
                                derivedStateOf {
                                    pinnedList.canUnpinMessages
                                }
                            }
                            // Wraps each item with the self contact id and the avatar lookup, so
                            // every row can resolve avatars by UUID.
                            val pinnedItems by remember {
                                derivedStateOf {
                                    pinnedList.pinnedItems.map {
                                        PinnedMessage(
                                            pinnedListItem = it,
                                            selfContactId = avatarViewModel.selfContactId,
                                            avatarProvider = avatarViewModel::getContactAvatarByUuid
                                        )
                                    }
                                }
                            }
                            // Remembered method references keep the lambda identity stable across
                            // recompositions, so MessagePins is not recomposed just because a new
                            // lambda was created.
                            val unpinMessage = remember(pinnedListViewModel) {
                                pinnedListViewModel::unpinMessages
                            }

                            val navigateToMessage = remember(this@MessagePinsListFragment) {
                                this@MessagePinsListFragment::navigateToMessage
                            }

                            MessagePins(
                                title = title,
                                unpinText = unpinActionText,
                                showFooter = isActionUnpinMessages,
                                pinnedItems = pinnedItems,
                                onUnpinMessages = unpinMessage,
                                onMessageClicked = navigateToMessage
                            )
                        }
                        // Placed outside the if/else, so an error alert can be shown over either
                        // the empty state or the list.
                        ErrorDialog(
                            errorAlert = errorAlert,
                            onDismiss = remember(pinnedListViewModel) {
                                pinnedListViewModel::clearErrorAlert
                            }
                        )
                    }
                }
            }
        }
        // The toolbar wraps binding.root, and the returned view is the wrapper rather than the
        // binding's root.
        injectToolbar(inflater, binding.root)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering against viewLifecycleOwner also detaches the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Enabled from creation, so once it is registered it always intercepts back and pops this
     * screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    private fun navigateToMessage(spaceId: UUID, messageId: UUID) {
        pinnedListViewModel.sendPinnedItemClickedTelemetry()
        // For example, spaceId and messageId are stored as their UUID strings under
        // "conversationId" and "activityId".
        val navGoToMessageBundle = Bundle().apply {
            putString("conversationId", spaceId.toString())
            putString("activityId", messageId.toString())
        }
        // The result is set before popping, so a listener on parentFragmentManager for
        // "goToMessage" receives it when messageFragment is shown again.
        parentFragmentManager.setFragmentResult("goToMessage", navGoToMessageBundle)
        // Passing false keeps messageFragment on the stack and removes only the destinations above
        // it.
        findNavController().popBackStack(R.id.messageFragment, false)
    }

    override fun onResume() {
        super.onResume()
        // This re-adds the callback that onPause removed, so back handling resumes after a pause.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback as soon as the view goes, whatever the owner's state.
        onBackPressedCallback.remove()
    }

    // The back callback is only registered while the fragment is resumed.
    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }
}

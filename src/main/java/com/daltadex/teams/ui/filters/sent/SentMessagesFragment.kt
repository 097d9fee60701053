/*
 * Shows the messages the signed-in user has sent, as a filter screen with its own toolbar. Once
 * the view exists it asks the view model to search by the self contact id, and a Compose view
 * follows the result state to draw a spinner, a header alone on error, an illustrated empty state,
 * or the paged list. Back, the header's clear action, opening a space and onDestroy all call
 * notifyClearFilter(true), and clearing also navigates to the space list. The overrides at the end
 * supply the NavDirections the base filter fragment asks for.
 */
package com.daltadex.teams.ui.filters.sent

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.WbxResult
import com.daltadex.teams.databinding.FragmentSentMessagesBinding
import com.daltadex.teams.ui.filters.BaseFilterFragment
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.WebexCircularProgress

/**
 * Fragment for the sent-messages filter; the avatar lookups and toolbar helpers it calls come from
 * BaseFilterFragment.
 */
class SentMessagesFragment : BaseFilterFragment() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSentMessagesBinding

    /**
     * Resolved lazily through Koin the first time it is read, which is in onViewCreated.
     */
    private val sentMessagesViewModel: SentMessagesViewModel by viewModel()

    /**
     * Created enabled, so while it is registered Back runs clearFilter instead of the default pop,
     * leaving the screen through explicit navigation.
     */
    override val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            clearFilter()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The value super returns is dropped; the view handed back is the toolbar wrapper that
        // injectToolbar builds around binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSentMessagesBinding.inflate(inflater, container, false)
        injectToolbar(inflater,binding.root)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs every time the view is created, so coming back to this fragment from the back stack
        // starts a fresh search.
        sentMessagesViewModel.searchSentBySelf(avatarViewModel.selfContactId)

        binding.sentMessagesContent.apply {
            // Tying disposal to the view lifecycle frees the composition when the view is
            // destroyed, even while the fragment instance stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // Collection pauses while the view lifecycle is below STARTED, so no
                    // recomposition runs in the background.
                    val sentMessagesState by sentMessagesViewModel.sentMessagesState.collectAsStateWithLifecycle()
                    when (sentMessagesState) {
                        is WbxResult.Success -> {
                            val sentMessages = sentMessagesState.data
                            // A null list and an empty list both lead to the empty state, so the
                            // list composable only ever gets at least one result.
                            if (sentMessages.isNullOrEmpty()) {
                                // Nothing sent yet: header plus an illustrated empty state
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .fillMaxHeight(),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    SentMessagesHeader(::clearFilter)
                                    Spacer(modifier = Modifier.height(48.dp))
                                    Image(
                                        painter = painterResource(R.drawable.ic_lighthouse_filter_192_cobalt_lime),
                                        contentDescription = null
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    WebexText.PrimaryText(
                                        stringResource(R.string.sent_messages_title),
                                        fontSize = FontSize.XXLARGE,
                                        fontWeight = FontWeight.Bold,
                                        color = webexColors.themeTextColors.themeTextPrimaryNormal
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    WebexText.PrimaryText(
                                        stringResource(R.string.sent_messages_subtitle),
                                        modifier = Modifier.width(200.dp),
                                        fontSize = FontSize.MEDIUM,
                                        fontWeight = FontWeight.Normal,
                                        color = webexColors.themeTextColors.themeTextSecondaryNormal
                                    )
                                }
                            } else {
                                // Lambdas connect fragment and view model calls to the composable;
                                // for example, getAvatar passes a conversation id through to
                                // avatarViewModel.getConversationAvatarByUuid.
                                SentMessages(
                                    sentMessages = sentMessages,
                                    formatDate = { date ->
                                        formatDateForMessage(date)
                                    },
                                    gotToSpace = { sentMessage ->
                                        goToSpace(sentMessage)
                                    },
                                    getAvatar = { conversationId ->
                                        avatarViewModel.getConversationAvatarByUuid(
                                            conversationId
                                        )
                                    },
                                    clearFilter = ::clearFilter,
                                    loadMoreSentMessages = ::loadMoreSentMessages
                                )
                            }
                        }
                        is WbxResult.Error -> {
                            // On error only the header is drawn, which still lets the user clear
                            // the filter.
                            Column {
                                SentMessagesHeader(::clearFilter)
                            }
                        }
                        is WbxResult.Loading -> {
                            Column {
                                SentMessagesHeader(::clearFilter)
                                // weight(1f) gives the box the height left under the header, so
                                // the spinner is centred in that space rather than in the whole
                                // screen.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    WebexCircularProgress()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Called after the content is set, on every view creation.
        showFabButton()
    }

    /**
     * requireContext throws if the fragment is not attached, so this should only run from the
     * composable while the view is alive.
     */
    fun formatDateForMessage(timestamp: Long): String {
        return DateUtils.formatDate(requireContext(), timestamp)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also runs after goToSpace or clearFilter have already notified, so notifyClearFilter can
        // be called twice in one exit.
        notifyClearFilter(true)
    }

    private fun loadMoreSentMessages() {
        // The view model handles paging; the fragment only forwards the list's request for more.
        sentMessagesViewModel.searchMoreSentMessages()
    }

    private fun goToSpace(sentMessage: QueryResult) {
        // The filter is cleared before the detail layout opens, so the message screen is not shown
        // under the filter.
        notifyClearFilter(true)
        displayMasterDetailLayout(
            R.id.messageFragment,
            bundleOf(
                "conversationId" to sentMessage.conversationId.toString(),
                "activityId" to sentMessage.messageId.toString()
            )
        )
    }

    private fun clearFilter() {
        // This is shared by Back and the header's clear action.
        notifyClearFilter(true)
        // Navigation happens after the clear notice, so the space list appears with the filter
        // already cleared.
        navigateTo(SentMessagesFragmentDirections.actionSentMessagesFragmentToSpaceListFragment())
    }

    override fun createSpaceAction(): NavDirections {
        return SentMessagesFragmentDirections.actionGlobalCreateSpaceFragment()
    }

    override fun sendMessageAction(): NavDirections {
        return SentMessagesFragmentDirections.actionSentMessagesFragmentToContactPersonFragment()
    }

    override fun explorePublicSpacesAction(): NavDirections {
        return SentMessagesFragmentDirections.actionSentMessagesFragmentToExplorePublicSpacesFragment()
    }

    override fun sendSmsAction(): NavDirections {
        // Reuses the add-people destination with isSendSms set to true rather than a separate SMS
        // screen.
        return SentMessagesFragmentDirections.actionSentMessagesFragmentToAddPeopleFragment().setIsSendSms(true)
    }

    override fun createTeam(): NavDirections {
        return SentMessagesFragmentDirections.actionSentMessagesFragmentToCreateTeamFragment()
    }

    override fun createSectionAction(): NavDirections {
        return SentMessagesFragmentDirections.actionSentMessagesFragmentToCreateSectionAndAddSpacesFragment()
    }
}

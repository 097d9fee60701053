/*
 * Renders the scheduled-messages screen from a state holding a WbxResult, picking a layout by
 * result type: a list or an empty-state panel on success, only the header on error, and the header
 * above a spinner while loading. Reading the state's value inside invoke makes Compose recompose
 * this content whenever the state changes. User actions go back to the fragment: clearing the
 * filter, opening a space, and long-pressing a message. A long press stores the message on the
 * fragment's scheduleMessageItem and then launches a coroutine on the given scope to show the
 * bottom sheet.
 */
package com.daltadex.teams.ui.filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.scf.commonhead.models.ScheduledMessage
import com.daltadex.teams.appshared.utils.WbxResult
import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessages
import com.daltadex.teams.ui.messages.scheduledmessages.ScheduledMessagesHeader
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.wrapper.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.WebexCircularProgress

/**
 * Composable content that shows the scheduled messages list, the empty state, or a loading indicator.
 */
internal class ScheduledMessagesContent(
    private val fragment: ScheduledMessagesFragment,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val scheduledMessages: State<WbxResult<List<ScheduledMessage>>>
) {
    @Composable
    operator fun invoke() {
        // Each branch draws its own header, so the filter can be cleared in every one of the three
        // cases handled here.
        when (val result = scheduledMessages.value) {
            is WbxResult.Success -> {
                val messages = result.data
                // A null list is treated the same as an empty one, so a success with no data shows
                // the empty-state panel and not a blank list.
                if (messages.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // remember keyed on fragment gives back the same callback object on each
                        // recomposition and builds a new one only when fragment changes.
                        ScheduledMessagesHeader(
                            clearFilter = remember(fragment) { fragment::clearFilter }
                        )

                        // The spacer heights (48, 16 and 16 dp) set the vertical gaps between the
                        // header, illustration, title and subtitle.
                        Spacer(modifier = Modifier.height(48.dp))
                        Image(
                            painter = painterResource(id = com.daltadex.teams.R.drawable.ic_lighthouse_filter_192_cobalt_lime),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        WebexText.PrimaryText(
                            text = stringResource(id = R.string.LS_ScheduledFilterTitle),
                            fontSize = FontSize.XXLARGE,
                            fontWeight = FontWeight.Bold,
                            color = webexColors.themeTextColors.themeTextPrimaryNormal
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The 200 dp width makes the subtitle wrap within a narrow column under
                        // the centred title.
                        WebexText.PrimaryText(
                            modifier = Modifier.width(200.dp),
                            text = stringResource(id = R.string.LS_ScheduledFilterSubtitle),
                            fontSize = FontSize.MEDIUM,
                            fontWeight = FontWeight.Normal,
                            color = webexColors.themeTextColors.themeTextSecondaryNormal
                        )
                    }
                } else {
                    val actionCallback = remember(fragment) { fragment::goToSpace }
                    val avatarViewModel = fragment.avatarViewModel
                    // The lookup object is built again only when the fragment exposes a different
                    // avatarViewModel instance.
                    val avatarCallback = remember(avatarViewModel) {
                        ConversationAvatarLookup(avatarViewModel)
                    }
                    // The lambda captures fragment, scope and bottomSheetState, so all three are
                    // remember keys; if any one changes, a new lambda is built and it never holds
                    // an outdated one.
                    val scheduledMessageSelectedCallback = remember(fragment, scope, bottomSheetState) {
                        { scheduledMessage: ScheduledMessage ->
                            onScheduledMessageSelected(fragment, scope,bottomSheetState,scheduledMessage)
                        }
                    }
                    val backCallback = remember(fragment) { fragment::clearFilter }
                    ScheduledMessages(
                        scheduledMessages = messages,
                        gotToSpace = actionCallback,
                        getAvatar = avatarCallback,
                        onLongPressAction = scheduledMessageSelectedCallback,
                        clearFilter = backCallback,
                    )
                }
            }
            is WbxResult.Error -> {
                // On error only the header is drawn, so the user can still clear the filter but
                // sees no message or retry here.
                Column {
                    ScheduledMessagesHeader(
                        clearFilter = remember(fragment) { fragment::clearFilter }
                    )
                }
            }
            is WbxResult.Loading -> {
                Column {
                    ScheduledMessagesHeader(
                        clearFilter = remember(fragment) { fragment::clearFilter }
                    )
                    // weight(1f) is available because this Box sits in the Column; it fills the
                    // height left below the header, so the spinner is centred in that space and
                    // not on the whole screen.
                    Box(
                        modifier = Modifier.weight(1f).fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        WebexCircularProgress()
                    }
                }
            }
        }
    }

    private fun onScheduledMessageSelected(
        fragment: ScheduledMessagesFragment,
        scope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState,
        scheduledMessage: ScheduledMessage,
    ) {
        // reset runs before the assignment, so the message set on the next line is what stays
        // selected after any earlier selection is cleared.
        fragment.scheduleMessageItem.reset()
        // The message is stored on the fragment before the sheet opens, so whatever the sheet
        // shows can read the current selection from there.
        fragment.scheduleMessageItem.selectedScheduledMessage = scheduledMessage
        // show() suspends, so it runs in a coroutine on the given scope and the click handler
        // returns at once; cancelling that scope stops the animation.
        scope.launch(block = ShowBottomSheetBlock(bottomSheetState))
    }
}

package com.daltadex.teams.ui.aiassistant

import android.text.Spannable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.utils.rememberCopyTextAction
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SpannableUtils
import kotlinx.coroutines.delay
import org.koin.android.ext.android.getKoinScope

class AiAssistantFragment : BaseFragment() {

    companion object

    private lateinit var assistantViewModel: AiAssistantViewModel

    @Composable
    private fun MeetingsGeneratedSummaryLayout(
        item: EntityModel,
    ) {
        // Shared with SummaryContent so the effect below can move focus onto the summary.
        val focusRequester = remember { FocusRequester() }
        var moreMenuOpen by rememberSaveable { mutableStateOf(false) }
        // Keyed on moreActionButtons, so the options are rebuilt when the item's buttons change
        // and otherwise kept across recomposition and recreation.
        var menuOptions by rememberSaveable(item.moreActionButtons) {
            mutableStateOf(assistantViewModel.getMoreActions(item))
        }
        var pressOffset by remember { mutableStateOf(IntOffset.Zero) }
        var isSummarizeFinished by rememberSaveable { mutableStateOf(item.entityState == EntityState.Finished) }
        // With restrictSummaryCopy set, SummaryContent gets no menu handler, so the popup and its
        // copy action can never open for this item.
        val openMenu: ((Offset) -> Unit)? = if (item.restrictSummaryCopy) {
            null
        } else {
            {
                moreMenuOpen = true
                // Fractions are truncated, e.g. a press at (12.8, 40.3) puts the popup at (12,
                // 40).
                pressOffset = IntOffset(it.x.toInt(), it.y.toInt())
            }
        }
        val summaryContent: String = item.textContent
        val contentDesc = if (isSummarizeFinished) {
            stringResource(R.string.summary_more_options_accessibility, item.textContent)
        } else {
            stringResource(R.string.catch_me_up_generating_summary_accessibility)
        }
        val onCopyTextAction = rememberCopyTextAction(item.textContent)
        Row(
            modifier = Modifier.padding(end = 5f.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SummarizeLeadIcon(R.drawable.ic_webex_assistant)
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // This writes to the model, so the titleLabel fallback stays on item for later
                // reads too.
                if (item.textTitle.isEmptyOrBlank()) {
                    item.textTitle = item.titleLabel
                }
                val summaryTitle = item.textTitle
                val cobrandingColorsHelper = CobrandingColorsHelper(
                    requireContext(),
                    getKoinScope().get(),
                    getKoinScope().get()
                )
                val titleSpanned: Spannable = SpannableUtils.htmlToSpannable(
                    LocalContext.current,
                    summaryTitle,
                    false,
                    "00000000-0000-0000-0000-000000000000",
                    null,
                    cobrandingColorsHelper.getTextAccentColor()
                )
                // The title is highlighted only while the menu is open, tying it visually to the
                // popup.
                val bgColor = if (moreMenuOpen) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal else Color.Transparent
                Box(
                    modifier = Modifier
                        .background(bgColor)
                        .fillMaxWidth()
                        .padding(start = 5f.dp, top = 5f.dp, end = 12.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    HyperLinkText(spannable = titleSpanned)
                }
                val accessibilityContent = contentDesc
                Column(
                    modifier = Modifier.background(
                        color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                        shape = RoundedCornerShape(10.dp)
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    SummaryContent(
                        content = summaryContent,
                        contentDescription = accessibilityContent,
                        isMoreMenuOpen = moreMenuOpen,
                        focusRequester = focusRequester,
                        openMenu = openMenu
                    )
                    if (moreMenuOpen) {
                        // Dismissing outside or closing from inside the menu both reset
                        // moreMenuOpen, which removes the popup.
                        Popup(
                            onDismissRequest = { moreMenuOpen = false },
                            offset = pressOffset,
                            content = {
                                MoreActionsMenu(
                                    copyTextCallback = onCopyTextAction,
                                    moreMenuOpen = { moreMenuOpen = it },
                                    menuOptions = menuOptions)
                            })
                    }
                    // The divider and feedback show only for a finished summary with a non-blank
                    // AI label; while generating, neither is composed.
                    if (item.entityState == EntityState.Finished && item.aiGeneratedInfoLabel.isNotEmptyOrBlank()) {
                        WebexDivider.PrimaryDivider(modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp))
                        SummaryFeedbackLayout(item)

                        // Keyed on textContent and id, so the focus move runs again when streamed
                        // text changes or the item is replaced, and is cancelled if either changes
                        // during the delay.
                        LaunchedEffect(item.textContent, item.id) {
                            // Short pause before moving focus to the last entity
                            delay(200)
                            // Only the last entity takes focus, so older summaries in the list
                            // never pull focus away from the newest one.
                            if (assistantViewModel.isLastEntity(item.id)) {
                                focusRequester.requestFocus()
                            }
                        }
                    }
                }
            }
        }
    }

}

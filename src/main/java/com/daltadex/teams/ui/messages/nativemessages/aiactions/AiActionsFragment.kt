/*
 * Shows a conversation's AI summaries inside a Compose screen hosted by a fragment, and routes
 * taps on them to a view model. The view model is set up for the conversation when the view is
 * created, and its LiveData values (buttons, initial state, entity list) drive what is composed: a
 * description while the list is empty, otherwise one card per entity. The fragment's own state is
 * parentMessageId and a one-shot auto-start flag. Both come from a bundle kept in the fragment
 * arguments under "ON_DISMISS_EXTRA_ARGS". That bundle is rebuilt from navigation arguments the
 * first time, and on pause it is handed to an enclosing dialog fragment. Feedback taps, copy
 * actions and retries each go to the view model, the clipboard or the navigation controller.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.AssistantFeedback
import com.daltadex.scf.commonhead.models.AssistantFeedbackType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.EntityErrorDetails
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.scf.commonhead.models.MoreActionType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentAiActionsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.DialogFragmentUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.UUID
import org.koin.android.ext.android.inject

/**
 * Hosts the summaries screen as a ComposeView inside the inflated binding; it must be reached
 * through navigation because its arguments are read with navArgs.
 */
class AiActionsFragment : BaseFragment() {
    private val aiActionsViewModel: AiActionsViewModel by inject()
    lateinit var binding: FragmentAiActionsBinding

    private val args: AiActionsFragmentArgs by navArgs()
    /**
     * Parent message the summaries are scoped to; a valid UUID here makes the summarize and retry
     * buttons ask for a thread summary instead of a general summary.
     */
    private var parentMessageId: UUID = NULL_UUID
    /**
     * One-shot request to start a thread summary without a tap; set from the navigation arguments
     * and cleared by the composable after it fires.
     */
    private var shouldFetchThreadSummary = false

    /**
     * Keys used inside the "ON_DISMISS_EXTRA_ARGS" bundle that this fragment writes and later
     * reads back.
     */
    companion object {
        const val PARENT_MESSAGE_ID_KEY = "parentMessageId"
        const val ENTITY_ID = "entityId"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating with attachToRoot false returns the root unattached, so the fragment manager
        // can add it to the container itself.
        binding = FragmentAiActionsBinding.inflate(inflater, container, false)

        // Runs on each view creation, so the view model is set up again for the same conversation
        // and last-seen time whenever the view is rebuilt.
        aiActionsViewModel.initForConversation(args.conversationId, args.lastSeenTimestamp)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Ties the composition to the view lifecycle rather than to the fragment, so it is
            // disposed when the view is torn down even if the fragment instance is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    AiActionsView()
                }
            }
        }

        // useOnDismissExtraArgs returns Unit, which is never null, so the elvis branch runs only
        // when no saved bundle exists. A saved bundle restores the state; a first open builds the
        // bundle from the navigation arguments.
        arguments?.getBundle("ON_DISMISS_EXTRA_ARGS")?.let { useOnDismissExtraArgs(it) } ?: setOnDismissExtraArgs()
    }

    /**
     * Passes the same bundle to the grandparent fragment when it is an AppCompatDialogFragment,
     * through DialogFragmentUtils; with any other ancestor, or with no bundle, nothing is handed
     * over.
     */
    override fun onPause() {
        super.onPause()
        arguments?.getBundle("ON_DISMISS_EXTRA_ARGS")?.let { bundle ->
            (parentFragment?.parentFragment as? AppCompatDialogFragment)?.let { dialogFragment ->
                DialogFragmentUtils.setOnDismissExtraArgs(dialogFragment, bundle)
            }
        }
    }

    /**
     * Root composable: a centered title over either the description or the summaries list, with
     * one full-width button pinned to the bottom of the box.
     */
    @Composable
    fun AiActionsView() {
        // Each LiveData value starts from an empty default, so the screen can compose before the
        // view model has published anything.
        val summarizeUnreadsButton by aiActionsViewModel.summarizeUnreadsButton.observeAsState(Button())
        val stopGeneratingButton by aiActionsViewModel.stopGeneratingButton.observeAsState(Button())
        val initialState by aiActionsViewModel.initialState.observeAsState(AssistantInitialState())
        val entitiesList by aiActionsViewModel.entitiesList.observeAsState(emptyList())

        // Nested-scroll interop with the hosting view system is added only on devices that are
        // neither medium nor expanded; larger devices get a plain modifier.
        Box(
            modifier = Modifier
                .then(
                    if (!OSUtils.isMediumOrExpandedDevice(requireContext())) Modifier.nestedScroll(
                        rememberNestedScrollInteropConnection(),
                    )
                    else Modifier,
                )
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WebexText.PrimaryText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    text = aiActionsViewModel.title,
                    fontSize = FontSize.XLARGE,
                    textAlign = TextAlign.Center,
                )

                // The entity list decides the body: an empty list shows the initial-state
                // captions, and any entity switches to the scrolling list.
                if (entitiesList.isEmpty()) {
                    DescriptionView(initialState)
                } else {
                    SummariesList(entitiesList)
                }
            }
            // Only one bottom button exists at a time: while the stop button is not hidden it
            // replaces the summarize button and stops streaming.
            if (!stopGeneratingButton.isHidden) {
                WebexButton.SecondaryOutlinedButton(
                    onClick = { aiActionsViewModel.stopStreaming() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .align(Alignment.BottomCenter),
                    text = stopGeneratingButton.text,
                    enabled = stopGeneratingButton.isEnabled,
                )
            } else {
                // Chooses the summary kind at tap time from parentMessageId, so a thread id set by
                // onViewCreated is used even though this lambda was built earlier.
                WebexButton.SecondaryOutlinedButton(
                    onClick = {
                        if (parentMessageId.isValidUuid()) aiActionsViewModel.fetchThreadSummary(
                            parentMessageId,
                        )
                        else aiActionsViewModel.fetchSummary()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .align(Alignment.BottomCenter),
                    text = summarizeUnreadsButton.text,
                    enabled = summarizeUnreadsButton.isEnabled,
                )
            }
        }
        // Starts the thread summary once when the screen was opened with automatic start requested
        LaunchedEffect(Unit) {
            // Keyed on Unit, so the check runs once per composition lifetime; clearing the flag
            // stops a later composition of this view from starting a second fetch.
            if (shouldFetchThreadSummary) {
                aiActionsViewModel.fetchThreadSummary(parentMessageId)
                shouldFetchThreadSummary = false
            }
        }
    }

    /**
     * Empty-state body: the assistant icon with the caption title and subtitle from the view
     * model's initial state, merged into one accessibility node.
     */
    @Composable
    fun DescriptionView(initialState: AssistantInitialState) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp)
                .testTag("space_summary_description")
                .verticalScroll(rememberScrollState())
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description and an unspecified tint keep the icon decorative and draw
            // it in its own colors.
            Icon(
                painterResource(R.drawable.ic_webex_assistant_32),
                null,
                modifier = Modifier
                    .size(59.dp),
                tint = Color.Unspecified,
            )

            WebexText.PrimaryText(
                modifier =
                Modifier
                    .padding(start = 55.dp, top = 20.dp, end = 55.dp, bottom = 10.dp)
                    .align(Alignment.CenterHorizontally),
                text = initialState.mainCaptionTitle,
                fontSize = FontSize.XXLARGE,
                textAlign = TextAlign.Center,
            )
            WebexText.SecondaryText(
                text = initialState.mainCaptionSubtitle,
                modifier = Modifier
                    .padding(horizontal = 55.dp, vertical = 5.dp)
                    .align(Alignment.CenterHorizontally),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Lays out the entity cards and keeps the list scrolled as cards appear and text streams in;
     * the list state is remembered here and shared with the list content and both scroll effects.
     */
    @Composable
    fun SummariesList(entities: List<EntityModel>) {
        val listState = rememberLazyListState()
        // Both values are effect keys below, so a new fetching card or any growth in streamed text
        // restarts the scroll check.
        val newCardInProgress = hasNewCardInProgress(entities)
        val streamingSize = getCardStreamingSize(entities)

        Surface(
            modifier = Modifier
                .then(
                    if (!OSUtils.isMediumOrExpandedDevice(requireContext())) Modifier.nestedScroll(
                        rememberNestedScrollInteropConnection(),
                    )
                    else Modifier,
                )
                .fillMaxSize(),
            content = {
                AiActionsSummariesListContent(listState, entities, this@AiActionsFragment).invoke()
            },
        )

        // Relaunches whenever either key changes; for example streamed text growing from 40 to 55
        // characters changes streamingSize and runs scrollToLastItemIfNeeded again.
        LaunchedEffect(newCardInProgress, streamingSize) {
            scrollToLastItemIfNeeded(newCardInProgress, streamingSize, listState)
        }

        // Runs only on the first composition of the list, to start at the last item.
        LaunchedEffect(Unit) {
            scrollToLastItem(listState)
        }
    }

    /**
     * True when any entity is in the Fetching state, for example [Finished, Fetching] gives true.
     * An empty list gives false.
     */
    private fun hasNewCardInProgress(entitiesList: List<EntityModel>): Boolean {
        return when {
            entitiesList.isEmpty() -> false
            else -> (entitiesList.firstOrNull { it.entityState == EntityState.Fetching } != null)
        }
    }

    /**
     * Length of the text of the first Streaming entity, or 0 when the list is empty, no entity is
     * streaming or its text is null. For example a streaming card holding "Hello" gives 5.
     */
    private fun getCardStreamingSize(entities: List<EntityModel>): Int {
        return when {
            entities.isEmpty() -> 0
            else -> entities.firstOrNull { it.entityState == EntityState.Streaming }
                ?.textContent?.length
                ?: 0
        }
    }

    /**
     * One list entry: an optional header (title, date and subtitle line, divider) above the card
     * for the entity's current state.
     */
    @Composable
    fun Summary(entityModel: EntityModel) {
        // With conversational style on, the header appears only for a non-blank titleLabel; with
        // it off the header is always shown, even for an empty label.
        val hasTitleLabel =
            if (aiActionsViewModel.isConversationalStyleEnabled()) {
                entityModel.titleLabel.isNotEmptyOrBlank()
            } else {
                true
            }
        // Conversational titles are parsed as HTML and reduced to plain text, so markup in
        // titleLabel is not shown literally; otherwise the raw label is used.
        val titleLabel = if (aiActionsViewModel.isConversationalStyleEnabled()) {
            HtmlCompat.fromHtml(entityModel.titleLabel, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
        } else {
            entityModel.titleLabel
        }

        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (hasTitleLabel) {
                WebexText.PrimaryText(
                    modifier =
                    Modifier.padding(horizontal = 12.dp),
                    text = titleLabel,
                    fontWeight = FontWeight.Bold,
                )
                // The subtitle line is built from a string resource taking the date label and
                // subtitle label as its two arguments.
                WebexText.SecondaryText(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
                    text =
                    getString(
                        R.string.summary_header_label,
                        entityModel.subTitle.dateLabel,
                        entityModel.subTitle.subTitleLabel,
                    ),
                )

                Divider(
                    modifier = Modifier.padding(top = 5.dp),
                    color = WebexTeamsTheme.colors.separatorColors.separatorSecondary,
                )
            }

            SummaryCard(entityModel)
        }
    }

    @Composable
    fun SummaryCard(entityModel: EntityModel) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Maps the entity state to its layout: Streaming and Finished share the generated-text
            // layout, Error and Warning share the error layout, and None draws nothing.
            when (entityModel.entityState) {
                EntityState.Fetching -> SummaryLoadingLayout(entityModel = entityModel)
                EntityState.Streaming, EntityState.Finished -> GeneratedSummaryLayout(entityModel = entityModel)
                EntityState.Error -> SummaryErrorLayout(entityModel.aiErrorDetails)
                EntityState.Warning -> SummaryErrorLayout(entityModel.aiErrorDetails)
                EntityState.None -> {}
            }
        }
    }

    /**
     * Shows generated or streaming summary text with a long-press style popup of more actions, a
     * time label and feedback once finished, and handles accessibility focus when generation ends.
     */
    @Composable
    fun GeneratedSummaryLayout(entityModel: EntityModel) {
        // Menu visibility is saveable and kept as a state holder, so the tap handler below can
        // write it directly and it survives recreation.
        val isMenuVisibleState = rememberSaveable { mutableStateOf(false) }
        var isMenuVisible by isMenuVisibleState
        // rememberSaveable has no keys here, so the actions are read from the view model once for
        // this card and reused on later recompositions, even if the entity changes.
        val menuActions by rememberSaveable {
            mutableStateOf(aiActionsViewModel.getMoreActions(entityModel))
        }
        // The popup offset is only remembered, not saved, so after recreation it starts again at
        // IntOffset.Zero until the handler sets it.
        val dropdownPositionState = remember { mutableStateOf(IntOffset.Zero) }
        val dropdownPosition by dropdownPositionState
        val summarizedTextFocusRequester = remember { FocusRequester() }
        // Starts true for a card that is already Finished on first composition; a card first seen
        // while streaming starts false, so focus is moved to it when it finishes.
        var enableA11yFocus by rememberSaveable {
            mutableStateOf(entityModel.entityState == EntityState.Finished)
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (entityModel.textTitle.isNotEmptyOrBlank()) {
                // Every text block of the card takes the accent background while the menu is open,
                // so the whole card looks selected.
                WebexText.PrimaryText(
                    modifier = Modifier
                        .background(
                            if (isMenuVisible) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal else Color.Transparent,
                        )
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 5.dp, end = 12.dp),
                    text = entityModel.textTitle,
                    fontWeight = FontWeight.Bold,
                )
            }

            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                WebexText.PrimaryText(
                    modifier = Modifier
                        .background(
                            if (isMenuVisible) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal else Color.Transparent,
                        )
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 5.dp)
                        .focusRequester(summarizedTextFocusRequester)
                        .focusable()
                        // The handler never restarts, so it writes the menu state holders
                        // rather than captured values.
                        .pointerInput(Unit, GeneratedSummaryTapHandler(isMenuVisibleState, dropdownPositionState))
                        .semantics(mergeDescendants = false) {
                            // Polite live region so screen readers announce text changes without
                            // interrupting.
                            liveRegion = LiveRegionMode.Polite
                            // While generation is running the description is the generic
                            // generating message; once focus is enabled it reads the full summary
                            // text with the more-options hint.
                            contentDescription =
                                if (enableA11yFocus) {
                                    getString(
                                        R.string.summary_more_options_accessibility,
                                        entityModel.textContent,
                                    )
                                } else {
                                    getString(R.string.catch_me_up_generating_summary_accessibility)
                                }
                        },
                    text = entityModel.textContent,
                )

                if (isMenuVisible) {
                    // The popup is drawn at the offset stored by the tap handler; tapping outside
                    // it dismisses it by clearing the visibility state.
                    Popup(
                        offset = dropdownPosition,
                        onDismissRequest = { isMenuVisible = false },
                    ) {
                        Column(
                            modifier =
                            Modifier
                                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal)
                                .testTag("webex_popup_menu")
                                .clip(webexTeamsShapes.medium),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Each action runs its handler and then closes the menu, so only one
                            // action runs per opening.
                            menuActions.forEach {
                                WebexPopupMenuItem.PrimaryPopupMenuItem(
                                    onClick = {
                                        moreButtonAction(entityModel, it)
                                        isMenuVisible = false
                                    },
                                ) {
                                    GeneratedSummaryButtonText(it)()
                                }
                            }
                        }
                    }
                }
            }

            // The time range is shown only for finished cards with a non-empty label.
            if (entityModel.entityState == EntityState.Finished && entityModel.beginEndTimeLabel.length > 0) {
                WebexText.PrimaryText(
                    modifier = Modifier
                        .background(
                            if (isMenuVisible) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal else Color.Transparent,
                        )
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 5.dp),
                    text = entityModel.beginEndTimeLabel,
                )
            }

            // Feedback appears only when the card is finished and has a non-blank AI-generated
            // info label; that same condition triggers the one-time focus move below.
            if (entityModel.entityState == EntityState.Finished &&
                entityModel.aiGeneratedInfoLabel.isNotEmptyOrBlank()
            ) {
                SummaryFeedbackLayout(entityModel = entityModel)

                // Moves accessibility focus to the summary once it has finished generating
                if (!enableA11yFocus) {
                    // The flag is set before focus is requested, so later recompositions skip this
                    // block and focus is requested only once per card.
                    enableA11yFocus = true
                    summarizedTextFocusRequester.requestFocus()
                }
            }
        }
    }

    /**
     * Placeholder for a card still being fetched: a small spinner and the entity's waiting text,
     * merged into one polite live region so the waiting text is announced.
     */
    @Composable
    fun SummaryLoadingLayout(entityModel: EntityModel) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 5.dp)
                .semantics(mergeDescendants = true) {
                    liveRegion = LiveRegionMode.Polite
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(
                modifier = Modifier
                    .size(14.dp)
                    .padding(end = 5.dp),
                strokeWidth = 1.dp,
            )
            WebexText.PrimaryText(
                modifier = Modifier.padding(vertical = 5.dp),
                text = entityModel.waitingString,
            )
        }
    }

    /**
     * Shows the error description with a retry button; Warning states use it too.
     */
    @Composable
    fun SummaryErrorLayout(error: EntityErrorDetails) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WebexText.PrimaryText(
                modifier = Modifier.padding(vertical = 5.dp),
                text = error.errorDesc,
            )
            // Retry uses the same thread-or-general rule as the bottom summarize button, based on
            // parentMessageId.
            WebexButton.SecondaryOutlinedButton(
                modifier = Modifier.align(Alignment.End),
                onClick = {
                    if (parentMessageId.isValidUuid()) aiActionsViewModel.fetchThreadSummary(
                        parentMessageId,
                    )
                    else aiActionsViewModel.fetchSummary()
                },
                text = getString(WrapperR.string.LS_TryAgainButtonLabel),
            )
        }
    }

    /**
     * Row with the helpfulness question and thumbs up and down icons; each icon's look and
     * selected state come from its button's state.
     */
    @Composable
    fun SummaryFeedbackLayout(entityModel: EntityModel) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                    shape = RoundedCornerShape(10.dp),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WebexText.PrimaryText(
                modifier = Modifier.padding(start = 20.dp, end = 0.dp, top = 10.dp, bottom = 10.dp),
                text = entityModel.isThisHelpfulLabel,
            )
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    modifier =
                    Modifier
                        .size(20.dp)
                        .testTag("feedback_positive")
                        .clickable(
                            onClick = {
                                onFeedbackIconClicked(AssistantFeedbackType.ThumbsUp, entityModel)
                            },
                            enabled = true,
                        )
                        .semantics {
                            // Marks the icon selected for accessibility when its button is On,
                            // matching the filled drawable and accent tint.
                            selected = entityModel.thumbsUpButton!!.buttonState == ButtonState.On
                        },
                    painter = painterResource(
                        getDrawableResource(entityModel.thumbsUpButton!!, AssistantFeedbackType.ThumbsUp),
                    ),
                    contentDescription =
                    getString(R.string.catch_me_up_feedback_thumbs_up_accessibility),
                    tint = getIconTintColor(entityModel.thumbsUpButton!!),
                )
                // Fixed 20dp gap between the two icons; the 1dp height only gives the spacer a
                // size.
                Spacer(modifier = Modifier.size(width = 20.dp, height = 1.dp))
                Icon(
                    modifier =
                    Modifier
                        .size(20.dp)
                        .testTag("feedback_negative")
                        .clickable(
                            onClick = {
                                onFeedbackIconClicked(AssistantFeedbackType.ThumbsDown, entityModel)
                            },
                            enabled = true,
                        )
                        .semantics {
                            selected = entityModel.thumbsDownButton!!.buttonState == ButtonState.On
                        },
                    painter = painterResource(
                        getDrawableResource(entityModel.thumbsDownButton!!, AssistantFeedbackType.ThumbsDown),
                    ),
                    contentDescription =
                    getString(R.string.catch_me_up_feedback_thumbs_down_accessibility),
                    tint = getIconTintColor(entityModel.thumbsDownButton!!),
                )
            }
        }
    }

    /**
     * Picks the filled icon for a button that is On and the bold outline otherwise. Other feedback
     * types map to 0; the feedback row calls this only with ThumbsUp and ThumbsDown.
     */
    private fun getDrawableResource(button: Button, currentFeedbackType: AssistantFeedbackType) =
        when (currentFeedbackType) {
            AssistantFeedbackType.ThumbsUp ->
                if (button.buttonState == ButtonState.On) {
                    PaletteR.drawable.ic_like_filled
                } else {
                    PaletteR.drawable.ic_like_bold
                }

            AssistantFeedbackType.ThumbsDown ->
                if (button.buttonState == ButtonState.On) {
                    PaletteR.drawable.ic_dislike_filled
                } else {
                    PaletteR.drawable.ic_dislike_bold
                }

            AssistantFeedbackType.TooShort -> 0
            AssistantFeedbackType.TooLong -> 0
            AssistantFeedbackType.Irrelevant -> 0
            AssistantFeedbackType.Incorrect -> 0
            AssistantFeedbackType.Offensive -> 0
            AssistantFeedbackType.Harmful -> 0
        }

    /**
     * Accent text color for a button that is On, primary text color otherwise.
     */
    @Composable
    private fun getIconTintColor(button: Button): Color {
        return if (button.buttonState == ButtonState.On) {
            WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
        } else {
            WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
        }
    }

    /**
     * Thumbs up only sends feedback; thumbs down sends feedback and then opens the detailed
     * feedback screen for the same entity. Every other feedback type does nothing.
     */
    private fun onFeedbackIconClicked(
        selectedFeedbackType: AssistantFeedbackType,
        entityModel: EntityModel,
    ) {
        when (selectedFeedbackType) {
            AssistantFeedbackType.ThumbsUp -> {
                sendFeedback(entityModel.id, AssistantFeedbackType.ThumbsUp)
            }

            AssistantFeedbackType.ThumbsDown -> {
                sendFeedback(
                    entityModel.id,
                    AssistantFeedbackType.ThumbsDown,
                )
                goToFeedbackFragment(entityModel.id)
            }

            AssistantFeedbackType.TooShort -> {}
            AssistantFeedbackType.TooLong -> {}
            AssistantFeedbackType.Irrelevant -> {}
            AssistantFeedbackType.Incorrect -> {}
            AssistantFeedbackType.Offensive -> {}
            AssistantFeedbackType.Harmful -> {}
        }
    }

    /**
     * Sends a feedback object holding just the one chosen type. The entity id must be a UUID
     * string; UUID.fromString throws IllegalArgumentException otherwise.
     */
    private fun sendFeedback(entityId: String, feedbackOption: AssistantFeedbackType) {
        val feedback = AssistantFeedback()
        feedback.feedbackTypes = listOf(feedbackOption)
        aiActionsViewModel.sendFeedback(UUID.fromString(entityId), feedback)
    }

    /**
     * Opens the detailed feedback screen for the entity as a CatchMeUp summary; keepPreviousInput
     * is false for a fresh thumbs-down and true when reopening from a restored bundle.
     */
    private fun goToFeedbackFragment(entityId: String, keepPreviousInput: Boolean = false) {
        val direction =
            AiActionsFragmentDirections.actionAiActionsFragmentToCatchMeUpFeedbackFragment(
                UUID.fromString(entityId),
                SummarizerFeatureType.CatchMeUp,
            )
        direction.setKeepPreviousInput(keepPreviousInput)
        findNavController().navigateOrCatch(requireContext(), direction)
    }

    /**
     * Only Copy has an effect; every other more-action type is accepted and ignored.
     */
    private fun moreButtonAction(entityModel: EntityModel, button: MoreActionButton) {
        when (button.type) {
            MoreActionType.Forward -> {}
            MoreActionType.Edit -> {}
            MoreActionType.AiStudio -> {}
            MoreActionType.Translate -> {}
            MoreActionType.Copy -> copyCardContent(entityModel)
            MoreActionType.Unknown -> {}
        }
    }

    private fun copyCardContent(entityModel: EntityModel) {
        // When the fragment is detached or the service is not a ClipboardManager, clipboard is
        // null and nothing is copied.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("Copy To ClipBoard", entityModel.textContent)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * Restores state from the saved bundle: the parent message id (NULL_UUID when the key is
     * absent) and, when an entity id is present, reopens the feedback screen keeping earlier
     * input.
     */
    private fun useOnDismissExtraArgs(onDismissExtraArgs: Bundle) {
        parentMessageId = onDismissExtraArgs.getString(PARENT_MESSAGE_ID_KEY)?.toUuid() ?: NULL_UUID
        val entityId = onDismissExtraArgs.getString(ENTITY_ID) ?: ""
        if (entityId.isNotEmptyOrBlank()) {
            // The key is removed before navigating, and the bundle is stored back into the
            // arguments, so the same bundle cannot reopen the feedback screen on a later restore.
            onDismissExtraArgs.remove(ENTITY_ID)
            goToFeedbackFragment(entityId, keepPreviousInput = true)
        }
        arguments?.putBundle("ON_DISMISS_EXTRA_ARGS", onDismissExtraArgs)
    }

    /**
     * First-open path: takes the parent id from the navigation arguments into the field and
     * records it in a new bundle for later restores.
     */
    private fun setOnDismissExtraArgs() {
        val onDismissExtraArgs = Bundle()
        parentMessageId = args.parentMessageId ?: NULL_UUID
        // Only thread openings store the real parent id in the bundle; other openings store a
        // fixed literal. The field itself keeps the argument value in both cases, but a later
        // restore reads the bundle value.
        if (args.isFromThread) {
            onDismissExtraArgs.putString(PARENT_MESSAGE_ID_KEY, parentMessageId.toString())
        } else {
            onDismissExtraArgs.putString(PARENT_MESSAGE_ID_KEY, "00000000-0000-0000-0000-000000000000")
        }
        // Sets the one-shot flag that AiActionsView's first-run effect checks to start a thread
        // summary without a tap.
        if (args.shouldStartSummaryAutomatically) {
            shouldFetchThreadSummary = true
        }
        // Writing the bundle into the arguments means it is there when the view is created again,
        // so the next onViewCreated takes the restore path.
        arguments?.putBundle("ON_DISMISS_EXTRA_ARGS", onDismissExtraArgs)
    }
}

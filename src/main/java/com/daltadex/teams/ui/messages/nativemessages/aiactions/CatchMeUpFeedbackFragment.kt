/*
 * Shows a feedback form for the CatchMeUp summary inside a dialog host, drawn with Compose inside
 * a view-binding layout. Feedback options, free text, the alert and the cancel signal all live in
 * AiActionsViewModel. The screen reads them back through observeAsState and writes user input
 * straight back to it. Most ways out only call cancelFeedbackClicked, and the fragment leaves when
 * cancelFeedbackLiveEvent emits true. Leaving clears the selections, detaches the host's back
 * callback and "entityId" dismiss extra, and pops the back stack.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.AiFeedbackModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentCatchMeUpFeedbackBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.FullScreenBottomSheetFragment
import com.daltadex.teams.ui.messages.DialogFragmentUtils
import com.daltadex.teams.ui.messages.SideSheetDialogFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import kotlinx.coroutines.delay
import org.koin.android.ext.android.inject

class CatchMeUpFeedbackFragment : BaseFragment() {

    /**
     * Resolved lazily from Koin. Everything the form shows comes from this instance, so its
     * current selections, text and alert decide what the screen starts with.
     */
    private val aiActionsViewModel: AiActionsViewModel by inject()
    /**
     * entityId is passed to sendFeedback and stored in the host's dismiss extras.
     * keepPreviousInput decides whether the model and text are built from earlier input.
     */
    private val args: CatchMeUpFeedbackFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView and read in onViewCreated. Touching it before onCreateView runs
     * throws, because it is lateinit.
     */
    private lateinit var binding: FragmentCatchMeUpFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCatchMeUpFeedbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Ties the composition to the view's lifecycle rather than the fragment's. A fragment
            // kept on the back stack can outlive its view, and this disposes the composition with
            // the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    CatchMeUpFeedbackLayout()
                }
            }
        }

        // The host is the grandparent fragment, and its type is chosen by device size.
        // navigateBack makes the same check, so it detaches the callback from the same host that
        // received it here.
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            (parentFragment?.parentFragment as? SideSheetDialogFragment)?.setOnBackPressedCallback {
                aiActionsViewModel.cancelFeedbackClicked()
            }
        } else {
            (parentFragment?.parentFragment as? FullScreenBottomSheetFragment)?.setOnBackPressedCallback {
                aiActionsViewModel.cancelFeedbackClicked()
            }
        }
        (parentFragment?.parentFragment as? AppCompatDialogFragment)?.let {
            DialogFragmentUtils.addStringToOnDismissExtraArgs(
                it, "entityId", args.entityId.toString()
            )
        }

        // Back requests only ask the view model to cancel, and leaving happens here. Emissions of
        // false or null are ignored.
        aiActionsViewModel.cancelFeedbackLiveEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                navigateBack()
            }
        }
    }

    /**
     * handleBackNavigation, handleBackPressed and handleNavigateUp all route into the same cancel
     * request, so every system exit goes through cancelFeedbackLiveEvent.
     */
    override fun handleBackNavigation() {
        aiActionsViewModel.cancelFeedbackClicked()
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        aiActionsViewModel.cancelFeedbackClicked()
    }

    override fun handleNavigateUp() {
        aiActionsViewModel.cancelFeedbackClicked()
    }

    /**
     * Selections are cleared in the view model before the host cleanup and the pop. Without this,
     * the shared view model would keep this screen's choices after it closes.
     */
    private fun navigateBack() {
        aiActionsViewModel.clearSelectedOptions()
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            (parentFragment?.parentFragment as? SideSheetDialogFragment)?.let {
                it.removeOnBackPressedCallback()
                DialogFragmentUtils.removeFromOnDismissExtraArgs(
                    it, "entityId"
                )
            }
        } else {
            (parentFragment?.parentFragment as? FullScreenBottomSheetFragment)?.let {
                it.removeOnBackPressedCallback()
                DialogFragmentUtils.removeFromOnDismissExtraArgs(
                    it, "entityId"
                )
            }
        }
        // Runs after the host cleanup, so the host no longer routes back presses to
        // cancelFeedbackClicked once this screen is gone.
        findNavController().popBackStack()
    }

    private fun sendFeedback() {
        // Sends for this entity with the CatchMeUp feature type. Nothing in this fragment
        // navigates after sending.
        aiActionsViewModel.sendFeedback(args.entityId, SummarizerFeatureType.CatchMeUp, false)
    }

    @Composable
    fun CatchMeUpFeedbackLayout() {
        // Built once when this composable first enters composition and never reassigned. Later
        // changes in the view model's model are not picked up by this screen.
        val aiFeedbackModel by remember {
            mutableStateOf(aiActionsViewModel.getFeedbackModel(args.keepPreviousInput))
        }
        // neverEqualPolicy makes every emission recompose, even when the new list equals the old
        // one. This also covers the same list instance being changed and emitted again.
        val selectedOptions by aiActionsViewModel.selectedFeedbackOptions.observeAsState(
            emptyList(),
            neverEqualPolicy()
        )

        // Starts as a default MessageAlert(). The dialog below shows only while the alert's title
        // is non-empty.
        val alert by aiActionsViewModel.feedbackAlert.observeAsState(MessageAlert(), neverEqualPolicy())

        // Local copy of the text so the field keeps its cursor and selection. Every edit and clear
        // is also pushed to the view model, keeping both in step.
        var text by remember {
            mutableStateOf(
                TextFieldValue(aiActionsViewModel.getFeedbackTextValue(args.keepPreviousInput))
            )
        }

        // Only used to enable Send. If no item is flagged as selected, it is null.
        val selectedOption = selectedOptions.firstOrNull { it.isSelected }

        val focusRequester = remember { FocusRequester() }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 0.dp, horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Toolbar()

            // The positive button and an outside dismiss both just hide the alert. The negative
            // button calls navigateBack directly and skips cancelFeedbackClicked, so it leaves at
            // once.
            WebexAlertDialog.showWebexAlertDialog(
                isVisible = alert.title.isNotEmpty(),
                title = alert.title,
                message = alert.message,
                positiveButtonLabel = alert.okButtonLabel,
                negativeButtonLabel = alert.cancelButtonLabel,
                onPositiveButtonClick = {
                    aiActionsViewModel.dismissFeedbackAlertDialog()
                },
                onNegativeButtonClick = {
                    navigateBack()
                },
                onDismissRequest = {
                    aiActionsViewModel.dismissFeedbackAlertDialog()
                }
            )

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Receives the focus requester that the accessibility effect below targets.
                Description(aiFeedbackModel, focusRequester)

                // The list holds every option, each with an isSelected flag. FeedbackOption picks
                // the button style from that flag.
                FlowRow(Modifier.padding(vertical = 10.dp)) {
                    selectedOptions.forEach {
                        FeedbackOption(item = it)
                    }
                }

                // The character limit and hint come from the feedback model built above.
                WebexEditText.PrimaryEditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    value = text,
                    onValueChange = {
                        text = it
                        aiActionsViewModel.updateFeedbackText(it.text)
                    },
                    onClear = {
                        text = TextFieldValue("")
                        aiActionsViewModel.updateFeedbackText("")
                    },
                    maxCharCount = aiFeedbackModel.freeTextMaxCharacterCount,
                    hint = aiFeedbackModel.freeTextPlaceholder
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    WebexButton.SecondaryOutlinedButton(
                        modifier = Modifier.padding(end = 20.dp),
                        onClick = {
                            aiActionsViewModel.cancelFeedbackClicked()
                        },
                        text = aiFeedbackModel.closeButton.text
                    )
                    // With no option selected and text "   ", Send is disabled. With one option
                    // selected and empty text, it is enabled.
                    WebexButton.PrimaryButton(
                        onClick = {
                            sendFeedback()
                        },
                        text = aiFeedbackModel.sendButton.text,
                        enabled = selectedOption != null || text.text.isNotEmptyOrBlank()
                    )
                }
            }
        }
        // Move accessibility focus to the description once the layout has settled
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            LaunchedEffect(Unit) {
                // If the composition is left before the 100 ms delay ends, the effect is cancelled
                // and no focus request is made. The Unit key keeps recompositions from restarting
                // it.
                delay(100)
                focusRequester.requestFocus()
            }
        }
    }

    @Composable
    fun Toolbar() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // With a null contentDescription, the icon has no spoken label. A tap starts the same
            // cancel flow as the system back.
            Icon(
                painter = painterResource(id = R.drawable.ic_back_regular),
                contentDescription = null,
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        aiActionsViewModel.cancelFeedbackClicked()
                    }
            )

            // The title comes from the view model rather than the feedback model.
            WebexText.PrimaryText(
                text = aiActionsViewModel.title,
                fontSize = FontSize.XLARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                textAlign = TextAlign.Center,
                isHeading = true
            )
        }
    }

    @Composable
    fun Description(aiFeedbackModel: AiFeedbackModel, focusRequester: FocusRequester) {
        // focusable with focusRequester lets the effect move focus here. semantics(true) merges
        // the two texts into one node, so they are announced together.
        Column(
            modifier = Modifier
                .focusRequester(focusRequester)
                .focusable()
                .semantics(true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = aiFeedbackModel.whyLabel,
                modifier = Modifier.padding(bottom = 10.dp)
            )
            WebexText.SecondaryText(
                text = aiFeedbackModel.buttonsTitle,
                modifier = Modifier.padding(bottom = 10.dp)
            )
        }
    }

    @Composable
    fun FeedbackOption(item: FeedbackItem) {
        val modifier = Modifier.padding(end = 5.dp, bottom = 5.dp)
        val text = item.feedbackOption.text
        // Only the style differs between selected and unselected. Both call selectFeedbackOption
        // with the option, and the view model decides how the selection changes.
        if(item.isSelected){
            WebexButton.PrimaryButton(
                modifier = modifier,
                onClick = {
                    aiActionsViewModel.selectFeedbackOption(feedbackOption = item.feedbackOption.option)
                },
                text = text,
            )
        }else{
            WebexButton.SecondaryOutlinedButton(
                modifier = modifier,
                onClick = {
                    aiActionsViewModel.selectFeedbackOption(feedbackOption = item.feedbackOption.option)
                },
                text = text,
            )
        }
    }
}

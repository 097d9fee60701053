/*
 * Shows an AI assistant feedback form, built in Compose inside a fragment, where the user picks
 * option chips, types free text, and then sends or cancels. The view model is chosen once: the
 * call's assistant view model when a call id arrives in the navigation args, otherwise the
 * activity-scoped message assistant view model. Back press, navigate-up, the toolbar close icon
 * and the close button all call cancelFeedbackClicked. The fragment leaves only when
 * cancelFeedbackLiveEvent emits true or the alert's positive button is tapped, and it clears the
 * selected options before popping. During a call, a close signal from the call controls also
 * clears the options and closes the embedded pane, or pops past the assistant screen.
 */
package com.daltadex.teams.ui.aiassistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AiFeedbackModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.WebexChip
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.getCallManager
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AiAssistantFeedbackFragment : BaseFragment() {
    private val args: AiAssistantFeedbackFragmentArgs by navArgs()
    private val messageAssistantViewModel: AiMessageAssistantViewModel by activityViewModel()
    /**
     * Lazy, so the args and the call manager are read only on first use, after the fragment has
     * its arguments. An empty callId means the message context.
     */
    private val aiAssistantViewModel: AiAssistantViewModel by lazy {
        if (args.callId.isNotEmpty()) {
            getCallManager().getCallViewModel(args.callId).aiAssistantViewModel
        } else messageAssistantViewModel
    }
    /**
     * Enabled from construction. System back is routed into the view model instead of popping
     * directly, so leaving waits for the cancel event or the alert.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            aiAssistantViewModel.cancelFeedbackClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only a true emission navigates. False or null emissions fall into the empty branch and
        // are ignored.
        aiAssistantViewModel.cancelFeedbackLiveEvent.observe(viewLifecycleOwner) { isCanceled ->
            when (isCanceled) {
                true -> {
                    navigateBack()
                }

                else -> {}
            }
        }
        if (args.callId.isNotEmpty()) {
            // Registered only for calls. Any emission on this live data closes the form, whatever
            // its value.
            getCallManager().getCallViewModel(args.callId).callControlViewModel.closeAiAssistantViewLiveData.observe(viewLifecycleOwner) {
                aiAssistantViewModel.clearSelectedOptions()
                // The grandparent fragment is cast. When it is not a ParentFragmentCallback, the
                // safe call yields null and the elvis pops the back stack inclusively up to
                // aiAssistantFragment.
                val callFragmentCallback: ParentFragmentCallback? = parentFragment?.parentFragment as? ParentFragmentCallback
                callFragmentCallback?.closeEmbeddedPaneContainer() ?: findNavController().popBackStack(R.id.aiAssistantFragment, true) // No enclosing pane: pop back past the assistant screen
            }
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    AiAssistantFeedbackLayout()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is also detached when the view is destroyed.
        // onDestroyView removes it explicitly as well.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * The base-class back hook uses the same cancel path as the system back callback.
     */
    override fun handleBackNavigation() {
        aiAssistantViewModel.cancelFeedbackClicked()
    }

    /**
     * Navigate-up is treated the same as back and cancel.
     */
    override fun handleNavigateUp() {
        aiAssistantViewModel.cancelFeedbackClicked()
    }

    /**
     * The view model is activity-scoped or call-scoped and outlives this fragment, so selections
     * are cleared before popping.
     */
    private fun navigateBack() {
        aiAssistantViewModel.clearSelectedOptions()
        findNavController().popBackStack()
    }

    private fun sendFeedback() {
        // The feature type is always CatchMeUp and the boolean is always false. Only entityId
        // comes from the navigation args.
        aiAssistantViewModel.sendFeedback(args.entityId, SummarizerFeatureType.CatchMeUp, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    @Composable
    fun AiAssistantFeedbackLayout() {
        // Read once per composition and then remembered. keepPreviousInput decides what
        // getFeedbackModel returns.
        val feedbackModel = remember {
            mutableStateOf(aiAssistantViewModel.getFeedbackModel(args.keepPreviousInput))
        }
        // neverEqualPolicy makes every emission recompose, even when the new list is equal to the
        // previous one.
        val selectedOptions by aiAssistantViewModel.selectedFeedbackOptions.observeAsState(
            initialValue = emptyList(),
            policy = neverEqualPolicy()
        )
        // The dialog below is visible only while the alert's title is non-empty.
        val feedbackAlertDialog by aiAssistantViewModel.feedbackAlert.observeAsState(
            initialValue = MessageAlert(),
            policy = neverEqualPolicy()
        )
        // Kept locally as a TextFieldValue so the cursor and selection survive recomposition.
        // Every edit is mirrored to the view model as plain text.
        val textValue = remember { mutableStateOf(TextFieldValue(aiAssistantViewModel.getFeedbackTextValue(args.keepPreviousInput))) }
        // Combined with the text check on the Send button. With no chip selected and text "   ",
        // Send is disabled. With one chip selected and empty text, Send is enabled.
        val isSendButtonEnabled = selectedOptions.any { it.isSelected }
        val focusRequester = remember {
            FocusRequester()
        }

        Column(
            modifier = Modifier
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
                .fillMaxSize()
                .padding(vertical = 1.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Toolbar(
                title = aiAssistantViewModel.assistantTitle,
                backgroundColor = Color.Transparent,
                navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
                navigationDescriptionRes = R.string.close_button_accessibility,
                showNavigation = true,
                onNavigate = { aiAssistantViewModel.cancelFeedbackClicked() },
            )
            // The positive button leaves without sending feedback. The negative button and outside
            // dismiss only hide the alert.
            WebexAlertDialog.showWebexAlertDialog(
                isVisible = feedbackAlertDialog.title.isNotEmpty(),
                title = feedbackAlertDialog.title,
                message = feedbackAlertDialog.message,
                positiveButtonLabel = feedbackAlertDialog.okButtonLabel,
                negativeButtonLabel = feedbackAlertDialog.cancelButtonLabel,
                onNegativeButtonClick = { aiAssistantViewModel.dismissFeedbackAlertDialog() },
                onPositiveButtonClick = { navigateBack() },
                onDismissRequest = { aiAssistantViewModel.dismissFeedbackAlertDialog() }
            )
            // The content scrolls vertically, so the chips and the 160 dp text field stay
            // reachable on short screens.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp)
            ) {
                Description(
                    feedbackModel = feedbackModel.value,
                    focusRequester = focusRequester
                )

                // FlowRow wraps the chips onto new lines as needed. Their order follows the view
                // model's list.
                FlowRow(modifier = Modifier.padding(vertical = 10.dp)) {
                    selectedOptions.forEach { item ->
                        FeedbackOption(item)
                    }
                }

                // The character limit and the hint come from the feedback model.
                WebexEditText.PrimaryEditText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    value = textValue.value,
                    onValueChange = { value ->
                        textValue.value = value
                        aiAssistantViewModel.updateFeedbackText(value.text)
                    },
                    onClear = {
                        textValue.value = TextFieldValue()
                        aiAssistantViewModel.updateFeedbackText("")
                    },
                    maxCharCount = feedbackModel.value.freeTextMaxCharacterCount,
                    hint = feedbackModel.value.freeTextPlaceholder,
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Close goes through the same cancel path as back, not straight to
                    // navigateBack.
                    WebexButton.SecondaryOutlinedButton(
                        onClick = { aiAssistantViewModel.cancelFeedbackClicked() },
                        text = feedbackModel.value.closeButton.text,
                        modifier = Modifier
                            .padding(end = 20.dp),
                    )
                    // Sending does not navigate here. Any later navigation depends on the view
                    // model's events.
                    WebexButton.PrimaryButton(
                        onClick = { sendFeedback() },
                        text = feedbackModel.value.sendButton.text,
                        enabled = isSendButtonEnabled || textValue.value.text.isNotEmptyOrBlank()
                    )
                }
            }
        }

        // Only when accessibility is on, focus moves once to the description block after a 100 ms
        // delay. LaunchedEffect(Unit) runs once each time this branch enters the composition.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            LaunchedEffect(Unit) {
                delay(100L)
                focusRequester.requestFocus()
            }
        }
    }

    @Composable
    fun Description(
        feedbackModel: AiFeedbackModel,
        focusRequester: FocusRequester
    ) {
        // This block is the target of focusRequester. mergeDescendants makes the two texts read as
        // one accessibility node.
        Column(
            modifier = Modifier
                .focusRequester(focusRequester)
                .focusable()
                .semantics(mergeDescendants = true) {},
        ) {
            WebexText.PrimaryText(
                text = feedbackModel.whyLabel,
                modifier = Modifier
                    .padding(bottom = 10.dp)
            )
            WebexText.SecondaryText(
                text = feedbackModel.buttonsTitle,
                modifier = Modifier
                    .padding(bottom = 10.dp)
            )
        }
    }

    @Composable
    fun FeedbackOption(item: FeedbackItem) {
        // A tap sends the option id to the view model. The chip's selected state comes back
        // through selectedFeedbackOptions, not from local state.
        WebexChip.PrimaryFilterChip(
            modifier = Modifier.padding(end = 5.dp, bottom = 5.dp),
            selected = item.isSelected,
            onClick = { aiAssistantViewModel.selectFeedbackOption(item.feedbackOption.option) },
            text = item.feedbackOption.text
        )
    }
}

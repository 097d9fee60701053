/*
 * Shows a bottom sheet where the user names an AI Notes session and starts it. onCreateView reads
 * the dialog info once from the activity-scoped PersonalRoomViewModel and hosts ContentView in a
 * ComposeView. The start button calls the view model, and onViewCreated wires its results back in.
 * Each meeting URL it emits goes to JoinMeetingHelper, error events clear the loading state, and a
 * successful join request closes the sheet. The fragment-held isInProgress state is shared by the
 * click handler, the button spinner and the error observer.
 */
package com.daltadex.teams.ui.calls.ainotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.scf.commonhead.models.AINoteFeatureUsageAction
import com.daltadex.scf.commonhead.models.AINoteJoinDialogInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.joinmeeting.succeed
import com.daltadex.teams.ui.personalroom.PersonalRoomViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.button.BaseFilledButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.getMessageButtonColors
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bottom sheet fragment that collects a title and starts an AI Notes join, closing once the join
 * request succeeds.
 */
class AINoteBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "AINoteBottomDialog"
        /**
         * Creates a fresh instance on each call and adds it under TAG, so the fragment manager can
         * find it by that tag.
         */
        fun show(fragmentManager: FragmentManager) {
            val fragment = AINoteBottomSheetDialog()
            fragment.show(fragmentManager, TAG)
        }
    }

    /**
     * Lazy, so the helper is only built with this fragment once onCreateView first touches it.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject()
    /**
     * Held on the fragment rather than remembered in composition, so LiveData observers outside
     * Compose can reset it. It is set true when a start is sent and false on an error event.
     */
    private val isInProgress = mutableStateOf(false)
    private val personalRoomViewModel: PersonalRoomViewModel by activityViewModel()
    /**
     * Rewritten on every composition of ContentView and compared with the entered text at start
     * time to detect an edited title.
     */
    private var defaultTitle = ""

    @Suppress("LongMethod")
    @Composable
    fun ContentView(info: AINoteJoinDialogInfo) {
        val modifier = Modifier
            .background(color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .fillMaxWidth()
        Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The pattern quotes the literal label, then adds abbreviated month, day and 12-hour
            // time with AM/PM, all from info.startTime.
            defaultTitle = MeetingUtils.getDateInFormat(info.startTime, "'AI Notes' MMM d, h:mm a")
            // Unkeyed remember keeps the first default only, so later recompositions never
            // overwrite what the user typed.
            val textState = remember { mutableStateOf(TextFieldValue(defaultTitle)) }

            WebexToolbar.PrimaryToolbar(
                title = { },
                modifier = Modifier.fillMaxWidth(),
                paneTitleEnabled = false,
                backgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                navigationIcon = {
                    IconButton(
                        onClick = { dialog?.dismiss() },
                        content = {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = stringResource(android.R.string.cancel)
                            )
                        }
                    )
                }
            )

            val description = info.aiNoteDescription
            WebexText.SecondaryText(
                text = description,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center
            )

            WebexEditText.PrimaryEditText(
                value = textState.value,
                onValueChange = { newText -> textState.value = newText },
                onClear = { textState.value = TextFieldValue("") },
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentDescription = stringResource(R.string.meeting_scheduler_topic_label)
            )

            val buttonTitle = info.buttonText
            // An empty title disables the button, so startAINote is never sent with blank text.
            val buttonEnabled = textState.value.text.isNotEmpty()
            // The cached lambda reads textState.value when clicked, so it sends the current text
            // rather than the text present when it was created.
            val startAINote = remember(this) {
                {
                    // Availability is checked again at click time from fresh meeting details. Any
                    // alert type other than None aborts the start and shows that alert instead.
                    val startAiNotesButton = personalRoomViewModel.getPersonalMeetingDetails().aiNotesButton
                    if (startAiNotesButton.aiNotesUnavailableAlert.messageAlertType != MessageAlertType.None) {
                        TeamsLogger.debug("AINotes", "AI Notes became unavailable before start, showing alert dialog")
                        dismissAndShowMessageDialog(startAiNotesButton.aiNotesUnavailableAlert)
                    } else {
                        // Stops back-press and outside-tap dismissal while the start request is
                        // pending.
                        isCancelable = false
                        isInProgress.value = true
                        personalRoomViewModel.startAINote("start_ai_notes", textState.value.text)
                        // The edit-title usage event is sent only when the submitted text differs
                        // from the generated default.
                        if (textState.value.text != defaultTitle) {
                            personalRoomViewModel.sendAiNotesFeatureUsageAction(AINoteFeatureUsageAction.EditDefaultTitle)
                        }
                    }
                }
            }

            StartAINoteButton(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 28.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                text = buttonTitle,
                enabled = buttonEnabled,
                size = WebexButtonSize.LARGE,
                isLoading = isInProgress.value,
                onClick = startAINote
            )
        }
    }

    @Suppress("LongParameterList")
    @Composable
    fun StartAINoteButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String,
        subtitle: String = "",
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.MEDIUM,
        testTag: String = "webex_teams_button",
        isLoading: Boolean = false,
        loadingText: String = "",
        colors: ButtonMessageColors = WebexTeamsTheme.colors.buttonMessageColors
    ) {
        // Renders nothing when there is no label and no loading state; for example, an empty
        // buttonText hides the button entirely.
        if (text.isEmpty() && !isLoading) {
            return
        }
        // While loading, loadingText replaces the normal subtitle.
        val subTitleText = if (isLoading) loadingText else subtitle
        Box(
            modifier = modifier.wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // Pressed state comes from the same interaction source handed to BaseFilledButton, so
            // the colors follow real touches.
            val pressed: Boolean by interactionSource.collectIsPressedAsState()

            // Clicks are swallowed while loading, which blocks duplicate start requests. Keying on
            // isLoading rebuilds the wrapper when loading flips, so the check sees the current
            // value.
            val action = remember(onClick, isLoading) {
                {
                    if (!isLoading) {
                        onClick()
                    }
                }
            }
            val btnColors = getMessageButtonColors(colors, pressed)
            BaseFilledButton(
                action,
                Modifier.testTag(testTag).fillMaxWidth(),
                if (isLoading) "" else text,
                subTitleText,
                enabled = enabled,
                size = size,
                colors = btnColors,
                interactionSource = interactionSource
            )
            // Declared after the button inside the centered Box, so it is drawn on top of the
            // button's middle.
            if (isLoading) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier.size(20.dp),
                    color = Color.White
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The helper must be initialized before joinAINote can call handleJoinMeeting.
        joinMeetingHelper.initialize()

        // Read once per view creation; later changes in the view model do not re-feed ContentView.
        val info = personalRoomViewModel.getAiNoteDialogInfo()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    ContentView(info)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resizes the sheet once its content view exists.
        dialog?.let { (it as BottomSheetDialog).adjustBottomSheetDialogSize() }

        // Every URL emission triggers a join attempt; joinAINote ignores empty values.
        personalRoomViewModel.aiNoteMeetingUrl.observe(viewLifecycleOwner) { url ->
            joinAINote(url)
        }

        // Any error event ends the loading state, re-enabling clicks for a retry.
        personalRoomViewModel.errorAlertEvent.observe(viewLifecycleOwner) {
            isInProgress.value = false
        }

        // Only a successful AI Notes request state closes the sheet; other states leave it open.
        requestJoinMeetingViewModel.aiNotesRequestState.observe(viewLifecycleOwner) {
            if (it.succeed()) {
                dialog?.dismiss()
            }
        }
    }

    private fun joinAINote(url: String) {
        if (url.isNotEmpty()) {
            val origin = "start_ai_notes"
            val params =
                RequestJoinMeetingParams(value = url, callOrigin = origin, isAINote = true)
            // The result is used only for logging; an unhandled result does nothing further.
            if (joinMeetingHelper.handleJoinMeeting(params).handled()) {
                TeamsLogger.debug("AINotes", "Handled by RequestJoinMeetingViewModel, origin: $origin")
            }
        }
    }

    private fun dismissAndShowMessageDialog(message: MessageAlert) {
        // Captured before dismissal because the fragment may lose its activity once dismissed.
        val activity = activity ?: return

        // Allows dismissal even after the activity has saved its state.
        dismissAllowingStateLoss()
        val decor = activity.window?.decorView ?: return
        // Posting defers the alert until after the dismissal is processed. The activity is
        // re-checked because it may have finished or been destroyed in between.
        decor.post {
            if (!activity.isFinishing && !activity.isDestroyed) {
                WebexAlertDialog.Builder(activity).apply {
                    setTitle(message.title)
                    setMessage(message.message)
                    // The positive button's listener does nothing beyond the button press itself.
                    setPositiveButton(message.okButtonLabel) { _, _ -> }
                    setCancelable(true)
                    show()
                }
            }
        }
    }

    @Preview
    @Composable
    private fun PreviewContentView() {
        // Sample data for the preview; startTime keeps its default value.
        val info = AINoteJoinDialogInfo()
        info.buttonText = "Start AI Notes"
        info.defaultMeetingTitle = "AI Notes on Thursday at 9:30 AM"
        info.aiNoteDescription = "AI Notes transcribes and summarizes your in-person meetings and conversations."
        WebexTeamsTheme {
            ContentView(info)
        }
    }
}

package com.daltadex.teams.ui.calls.ainotes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.EndCallButtonOptions
import com.daltadex.scf.commonhead.models.MeetingInfoType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.MessageExplicitConsentAlert
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.meetinginfo.MeetingInfoBottomSheetFragment
import com.daltadex.teams.uitoolkit.components.WebexToolbar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.icons.Icons
import com.daltadex.teams.util.openLinkWithBrowser

class AINoteFragment : Fragment() {

  /**
   * Must be set before the meeting-info button is tapped, or reading it throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var callId: String

  private var explicitRunnable: Runnable? = null

  private val explicitConsentMessage = MutableLiveData<MessageExplicitConsentAlert?>()

  @Composable
  fun ConsentDialogView() {
    val consentState by explicitConsentMessage.observeAsState()
    // A null value hides the dialog, so each button handler clears explicitConsentMessage to close
    // it after any choice.
    val consentAlert = consentState ?: return
    // fromHtml treats the text as HTML, where raw newlines collapse into spaces, so they become
    // <br> to keep the alert's line breaks.
    val message = AnnotatedString.fromHtml(consentAlert.message.replace("\n", "<br>"))
    // onDismissRequest does nothing, so the dialog stays up until the user picks one of its
    // buttons.
    WebexAlertDialog.showCustomWebexAlertDialog(
      title = consentAlert.title,
      confirmButtonLabel = consentAlert.okButtonLabel,
      cancelButtonLabel = consentAlert.cancelButtonLabel,
      messageSecondButton = consentAlert.messageSecondButtonText,
      onDismissRequest = {},
      onConfirm = {
        explicitRunnable = Runnable {
          // This only stores the resume; AI notes resume only when something later runs
          // explicitRunnable.
          callingViewModel.resumeAINote()
        }
        callingViewModel.explicitConsentAction(true)
        explicitConsentMessage.setValue(null)
      },
      onCancel = {
        TeamsLogger.debug("Calling", "decline consent action will end call.")
        callingViewModel.endCall(EndCallButtonOptions.EndCall)
        explicitConsentMessage.setValue(null)
      },
      onMessageSecondButtonClicked = {
        openLinkWithBrowser(consentAlert.customPrivacyPolicyLinkUrl)
        explicitConsentMessage.setValue(null)
      }
    ) {
      Text(text = message)
    }
  }

  private val confirmationAlert = MutableLiveData<MessageBoxAlert?>()

  @Composable
  internal fun ConfirmationAlertDialogView() {
    val confirmationState by confirmationAlert.observeAsState()
    // This local shadows the property, which is why onConfirm clears it through
    // this@AINoteFragment.
    val confirmationAlert = confirmationState ?: return
    // An empty message shows nothing, but the value stays set until a later update replaces it.
    if (confirmationAlert.message.isNotEmpty()) {
      WebexAlertDialog.showOkOnlyInfoAlert(
        onConfirm = {
          this@AINoteFragment.confirmationAlert.value = null
        },
        title = confirmationAlert.title,
        message = confirmationAlert.message,
        confirmButtonLabel = stringResource(R.string.ok)
      )
    }
  }

  @Composable
  fun Toolbar(meetingInfoType: MeetingInfoType) {
    var showMenu by remember { mutableStateOf(false) }
    WebexToolbar.PrimaryToolbar(
      title = { Text(text = stringResource(R.string.ai_note_indicator)) },
      modifier = Modifier.fillMaxWidth(),
      centerAligned = false,
      navigationIcon = {
        IconButton(onClick = {
          val activity = requireActivity()
          (activity as? InCallActivity)?.onCallBackPressed()
        }) { Icon(Icons.ArrowBack(), null) }
      },
      actions = {
        IconButton(onClick = {
          MeetingInfoBottomSheetFragment.show(childFragmentManager, callId, false)
        }) {
          when (meetingInfoType) {
            MeetingInfoType.RECORDING -> Icon(Icons.RecordingIcon(), stringResource(R.string.recording_in_progress))
            MeetingInfoType.TRANSCRIPTS -> Icon(Icons.Transcription(), stringResource(R.string.is_live_transcribing))
            MeetingInfoType.CAPTION -> Icon(Icons.ScreenSpotlight(), stringResource(R.string.live_caption_count))
            MeetingInfoType.AI_NOTE -> Icon(Icons.AiMeetingNote(), stringResource(R.string.ai_note_indicator) )
            // NONE leaves the button with no icon, but it is still present and still opens the
            // sheet.
            MeetingInfoType.NONE -> {}
          }
        }
        IconButton(onClick = { showMenu = !showMenu }) { Icon(Icons.ActionMenu(), stringResource(R.string.menu)) }
        WebexPopupMenu.PrimaryPopupMenu(showMenu, { showMenu = false }) {
        }
      },
      containerColor = Color.Transparent
    )
  }
}

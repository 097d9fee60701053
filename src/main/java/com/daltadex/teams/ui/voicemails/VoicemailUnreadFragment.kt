package com.daltadex.teams.ui.voicemails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.MultilineModel
import com.daltadex.scf.commonhead.models.VoicemailContact
import com.daltadex.scf.commonhead.models.VoicemailRecord
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * The UNREAD type and the two empty-state strings go to the base class, which this fragment only
 * extends with previews.
 */
class VoicemailUnreadFragment : BaseVoicemailFragment(VoicemailType.UNREAD, R.string.empty_unread_voicemail, R.string.empty_unread_text) {

  @Preview
  @Composable
  fun CreateVoicemailItem(){
    val avatar: LiveData<Avatar> = MutableLiveData(Avatar())
    // The two sample records differ on purpose: this one is unread with a subject and a badged
    // line, the other is read with a transcription and no line model.
    val record1 = VoicemailRecord().apply {
      sender = VoicemailContact().apply {
        displayName = "First, Last"
      }
      subject = "you have a message"
      isUrgent = true
      isExclusive = false
      isSecure = true
      duration = 180000
      lineModel = MultilineModel().apply {
        lineId = 1
        showBadge = true
      }
    }
    val record2 = VoicemailRecord().apply {
      sender = VoicemailContact().apply {
        displayName = "First, Last"
      }
      transcription = "this is a voicemail transcription"
      isRead = true
      isUrgent = true
      isExclusive = true
      isSecure = true
      duration = 180000
    }

    WebexTheme(ThemeType.DARK) {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // Both items share one avatar, so only the record and its position change between rows.
        VoicemailItem(liveAvatar = avatar, voicemailRecord = record1, currentPosition = 1, totalSize = 2)
        VoicemailItem(liveAvatar = avatar, voicemailRecord = record2, currentPosition = 2, totalSize = 2)
        EmptyTrashVoiceMailItem()
      }
    }
  }

  @Composable
  fun CreateEmptyContentPage() {
    // This page always passes an empty record list.
    ContentView(
      voicemailList = emptyList()
    )
  }
}

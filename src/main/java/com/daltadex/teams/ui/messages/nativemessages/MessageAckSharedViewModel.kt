/*
 * Holds an acknowledgement avatar list in LiveData for observers that share this view model; its
 * value stays null until a list is set.
 */
package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MessageAckAvatarInfo

class MessageAckSharedViewModel : ViewModel() {
    val liveAckAvatarInfo: MutableLiveData<List<MessageAckAvatarInfo>?> = MutableLiveData()
}

package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessagesListConfig
import com.daltadex.teams.util.Uuids.NULL_UUID
import com.daltadex.teams.util.isNullUuid
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Initializes the root or thread message list in the VM, then preprocesses it */
internal fun MessagesViewModel.runLoad(
  rootMessageId: UUID?,
  conversationId: UUID?,
  messageListConfig: MessagesListConfig?,
) {
  // Blocks the calling thread until app startup completes and the list is initialized, so
  // loadAvailableMessages below always runs on an initialized list.
  runBlocking {
    coreFramework.waitUntilServicesReady()
    launch(Dispatchers.Default) {
          // When rootMessageId is null, the root list loads, anchored at initialMessageId if one
          // is set; otherwise the thread list loads.
          if (rootMessageId.isNullUuid) {
            if (initialMessageId.isNullUuid) {
              messagesListVM.initializeRootList(conversationId, NULL_UUID, NULL_UUID, messageListConfig, NULL_UUID)
            } else {
              messagesListVM.initializeRootListFromMessageId(
                  initialMessageId!!, conversationId, NULL_UUID, messageListConfig, NULL_UUID)
            }
          } else {
            messagesListVM.initializeThreadList(conversationId, rootMessageId!!, messageListConfig, NULL_UUID)
          }
        }
        .join()
  }

  loadAvailableMessages()
}

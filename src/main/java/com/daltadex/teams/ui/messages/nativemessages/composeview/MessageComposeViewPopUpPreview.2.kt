package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.koin.compose.KoinApplication
import org.koin.dsl.module

@Composable
@Suppress("unused", "PRIVATE") // False warning for preview functions
@Preview(
    name = "Message Compose View",
    showBackground = true,
    widthDp = 500,
    heightDp = 300
)
private fun MessageComposeViewPopUpPreview() {
    val messageComposeViewPopUpPreviewDi = module {
        single<IComposeDataHolder> {
            ComposeDataHolder().apply {
                popUpModeEnabled = true
            }
        }
    }
    KoinApplication(
        application = { modules(messageComposeViewPopUpPreviewDi) },
        content = {
            MessageComposeView(
                requestInitialAction = { _, _ -> },
                maxLinesCollapsed = 2,
                spaceRepository = EmptySpaceRepository(),
                msgComposeViewTitle = "Test Message",
                onComposeDataChanged = {},
                onKeyboardHeightChanged = {},
                onAttachmentsAdded = {},
                onToggleSubmitLaterBtnState = {},
                onSendMessageToRoom = {},
                onSubmitLaterClick = {},
                onAdditionalAttachmentsClick = {},
                onDeleteThreadClick = {},
                onDiscardAllAttachments = {},
                onShowPopMenu = {},
                onLaunchEmojiPicker = {},
                onGiphyPreviewLoaded = {},
                onHeightChanged = {},
                resources = InMemoryResources()
            )
        }
    )
}

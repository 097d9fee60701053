/*
 * Draws the broadcast toolbar's Send button from the current broadcast info. On click, it hides
 * the soft keyboard and then hands the button to the fragment's view model. Because both State
 * values are read during composition, the button appears or disappears when either changes.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.teams.uitoolkit.components.button.WebexButton

internal class BreakoutBroadcastToolbarSendButton(
    private val breakoutBroadcastInfo: State<BreakoutBroadcastInfo>,
    private val currentIndex: State<Int?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val fragment: BreakoutBroadcastFragment
) {

    @Composable
    operator fun invoke(toolbar: RowScope) {
        // 获取这个发送按钮
        val sendButton = breakoutBroadcastInfo.value.actionButtons.firstOrNull {
            // Shown only while the selected index is 0; any other index, or null, hides it even if
            // a visible Send button exists.
            it.type == BreakoutBroadcastActionButtonType.Send && it.visible && currentIndex.value == 0
        }
        if (null != sendButton) {
            // enable only greys the button out; whether it exists at all depends on visible and
            // the index.
            WebexButton.SecondaryOutlinedButton(
                onClick = {
                    keyboardController?.hide()
                    fragment.breakoutBroadcastVM.handleActionButtonClick(sendButton)
                },
                text = sendButton.title,
                enabled = sendButton.enable
            )

        }
    }
}

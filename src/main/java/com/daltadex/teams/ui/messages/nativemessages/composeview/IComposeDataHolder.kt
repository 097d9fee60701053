/*
 * Declares the compose panel state a holder must provide: popup mode, the send button and mention
 * colours (set as ColorInt and read per Context), the IME height stored by orientation, and a flow
 * showing whether the soft keyboard is up.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import android.content.Context
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow

interface IComposeDataHolder {
    var isPopUpModeEnabled: Boolean
    fun getComposeMentionStyle(context: Context): ComposeMentionStyle
    fun getSendBtnColor(context: Context): Color
    fun getImeHeight(isLandScape: Boolean): Int
    fun imeHeightChanged(isLandScape: Boolean, heightInDp: Int)
    fun setSendBtnColor(@ColorInt color: Int)
    fun setMentionTextColor(@ColorInt color: Int)
    val isSoftKeyboardUp: StateFlow<Boolean>
}

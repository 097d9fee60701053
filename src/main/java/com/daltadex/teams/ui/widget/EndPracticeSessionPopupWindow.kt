/*
 * A popup with one action that ends a practice session: tapping it reports a secondary-button
 * press for the practice-session banner through the callback, then dismisses the popup. Construct
 * it with the callback, then call showPopView to place it just below and to the right of an anchor
 * view.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import com.daltadex.scf.commonhead.models.BannerButtonType
import com.daltadex.scf.commonhead.models.MediaBannerType
import com.daltadex.teams.databinding.PracticeSessionEndPopupWindowLayoutBinding
import com.daltadex.teams.util.dp
import android.view.View

class EndPracticeSessionPopupWindow(context: Context, private val callback: (BannerButtonType, MediaBannerType) -> Unit): PopupWindow() {
    private val binding = PracticeSessionEndPopupWindowLayoutBinding.inflate(LayoutInflater.from(context))
    private val marginToAnchor = 8.dp

    init {
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a tap outside the popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true
    }

    init {
        binding.endPracticeSession.setOnClickListener {
            callback.invoke(BannerButtonType.Secondary, MediaBannerType.PracticeSession)
            dismiss()
        }
    }

    /**
     * Places the popup's top-left corner one margin right of the anchor's left edge and one margin
     * below its bottom, in window coordinates. If 8.dp is 16 px, an anchor at (40, 100) that is 50
     * px tall puts the popup at (56, 166).
     */
    fun showPopView(anchorView: View) {
        val location = intArrayOf(0, 0)
        anchorView.getLocationInWindow(location)
        showAtLocation(anchorView, Gravity.TOP or Gravity.START,
            location[0] + marginToAnchor, location[1] + anchorView.height + marginToAnchor
        )
    }
}

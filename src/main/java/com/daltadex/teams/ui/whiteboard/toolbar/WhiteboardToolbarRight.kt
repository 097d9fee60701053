/*
 * A share button frame that builds a bottom action sheet on each tap from three capability flags
 * and maps the chosen item to a callback. The owning fragment sets the flags as plain vars. The
 * sheet is built at tap time, so a flag change shows on the next tap without redrawing anything.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltadex.teams.R
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import android.view.View

class WhiteboardToolbarRight : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        init()
    }

    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null
    private val shareButton: View get() = findViewById(R.id.shareButton)
    var canShareLive = false
    /**
     * Snapshot options default on and share-live off, matching the fragment's initial flags.
     */
    var canShareSnapshot = true
    var canDownloadSnapshot = true

    private fun init() {
        LayoutInflater.from(getContext()).inflate(R.layout.whiteboard_toolbar_right, this)

        shareButton.setOnClickListener {
            onShare()
        }
    }

    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
    }

    /**
     * Items are added in a fixed order, so with every flag on the sheet reads share live, share to
     * chat, share as image, save to photos; show is still called when every flag is off.
     */
    fun onShare() {

        val builder = BottomActionSheetDialog.Builder(context)
        if (canShareLive) {
            builder.addItem(R.string.wb_share_live, R.drawable.ic_contents_share)
        }
        if (canShareSnapshot) {
            builder.addItem(R.string.wb_share_to_chat, R.drawable.ic_chat_24)
            builder.addItem(R.string.share_as_image, R.drawable.ic_share_native)
        }
        if (canDownloadSnapshot) {
            builder.addItem(R.string.save_to_photos, R.drawable.ic_contents_download)
        }

        // Dispatch matches the string resource given to addItem rather than position, because
        // positions shift with the flags; with share-live off, share to chat moves to position 0.
        builder.setOnItemClickListener { position, id ->
            when (id) {
                R.string.save_to_photos -> whiteboardToolbarCallback?.onSaveClicked()
                R.string.share_as_image -> whiteboardToolbarCallback?.onExportClicked()
                R.string.wb_share_live -> whiteboardToolbarCallback?.onWhiteboardStartShareClicked()
                R.string.wb_share_to_chat -> whiteboardToolbarCallback?.onPostSnapShotClicked()
            }
        }

        builder.show()
    }
}

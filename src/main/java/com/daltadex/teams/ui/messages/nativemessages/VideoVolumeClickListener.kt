/*
 * Toggles video volume through MediaFilePlayer; one instance serves every view, as it holds no
 * state.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View

object VideoVolumeClickListener: View.OnClickListener {

    override fun onClick(view: View) {
        MediaFilePlayer.toggleVideoVolume()
    }
}

/*
 * Defines whiteboard session callbacks, all with empty default bodies, so an implementer overrides
 * only the events it handles.
 */
package com.daltadex.teams.ui.whiteboard

import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import java.util.UUID

interface ISessionCallBack {
    fun onPageFinished(sessionId:String) { }
    fun onPageStarted(sessionId:String) { }
    fun onPageLoadFailed(sessionId:String) { }
    fun onShareResult( sessionId:String,  success: Boolean){  }
    fun onWhiteboardNameUpdated(sessionId:UUID, name:String){  }
    fun onWhiteboardHubActionConfirmInfoArrived( board:WhiteboardHubItemID, confirmInfo: WhiteboardHubActionConfirmInfo) { }
    fun onControlBarInfoChanged(info: WhiteboardControlBarInfo){  }
    /**
     * The default body drops the action without running it, so it only runs if this is overridden.
     */
    fun onRunMainThread(action : () -> Unit){  }
}

/*
 * Extends the library start status with a local session status and a control strip flag, which
 * default to New and false.
 */
package com.daltadex.teams.ui.whiteboard

import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus

class WhiteboardSessionStartStatusEx(
    var status: WhiteboardSessionStatus = WhiteboardSessionStatus.New,
    var bIsShowControlStrip: Boolean = false
) : WhiteboardSessionStartStatus()

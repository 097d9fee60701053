package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaGroupArea

//Declaration for video drag operations with participants
data class VideoDragAction(var srcType: MediaGroupArea = MediaGroupArea.None, var srcPos: Int = -1,
                           var targetType: MediaGroupArea = MediaGroupArea.None, var targetPos: Int = -1)

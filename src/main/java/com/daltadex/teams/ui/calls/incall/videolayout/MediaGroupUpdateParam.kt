/*
 * Describes a size request for one media group index, which the list extension toMediaGroupParams
 * later converts into a media group param.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.util.Size
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType
import com.daltadex.scf.commonhead.models.MediaGroupIndex

data class MediaGroupUpdateParam(
    val index: MediaGroupIndex,
    val pipSize: Size,
    val useOriginSize: Boolean = false
) {

    /**
     * Builds the index from an area alone, always with collection type Main.
     */
    constructor(groupArea: MediaGroupArea, videoSize: Size, useOriginSize: Boolean = false) :
        this(
            MediaGroupIndex().apply {
                type = MediaGroupCollectionType.Main
                area = groupArea
            },
            pipSize = videoSize,
            useOriginSize = useOriginSize
        )

    /**
     * Prints only the index's area, not its collection type.
     */
    override fun toString(): String {
        return "{area:${index.area}, size:(${pipSize.width}, ${pipSize.height}), useOriginSize:$useOriginSize}"
    }
}

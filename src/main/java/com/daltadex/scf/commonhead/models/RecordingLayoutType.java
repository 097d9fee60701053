/*
 * Lists the seven layouts a recording can use.
 */
package com.daltadex.scf.commonhead.models;

/**
 * RecordingLayoutType enum
 */
public enum RecordingLayoutType {
        /**
         * Being first, ContentStage is the default that values()[0] gives the layout setting and
         * content item models.
         */
        ContentStage,
        ContentAndActiveSpeaker,
        ContentOnly,
        Grid,
        VideoStage,
        Focus,
        Background;

}

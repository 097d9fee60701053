/*
 * Kinds of space header meeting button; Meet, declared first, is the constructor default.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceHeaderMeetingType {
    Meet,
    ShowMoreMeetings,
    VideoCall,
    AudioCall,
    ShareContent,
    Device,
    Deskphone,
}

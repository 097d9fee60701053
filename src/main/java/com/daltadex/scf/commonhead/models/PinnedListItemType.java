/*
 * Kinds of pinned message; Default, declared first, is what values()[0] yields.
 */
package com.daltadex.scf.commonhead.models;

public enum PinnedListItemType {
    Default,
    RichText,
    Quoted,
    CodeBlock,
    Link,
    Forwarded,
    Replied,
    GIF,
    File,
    MeetingContainer,
    ScheduledMeeting,
    VoiceClip,
    Bitmoji;
}

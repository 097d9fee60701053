/*
 * Kinds of meeting content tab; the first constant, Files, is MeetingContentTab's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingContentTabType {
    Files,
    Captions,
    Highlights,
}

/*
 * Style kinds; Unknown is first, so values()[0] defaults to it.
 */
package com.daltadex.scf.commonhead.models;

public enum WritingAssistantStyleTypes {
    Unknown, Emojify, Format
}

/*
 * Names the tab kinds for MeetingOptionTabButton, whose default is the first, General.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingOptionTabType {
    General,
    AiAssistant
}

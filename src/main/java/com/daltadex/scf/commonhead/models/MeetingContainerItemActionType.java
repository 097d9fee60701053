/*
 * Kinds of action on a meeting container item, with Unknown declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingContainerItemActionType {
    Unknown, SelectRow, ClickSummary, ClickTranscript, ClickMessages, ClickSingleRecording, ClickMultipleRecordings, ClickSpace, ClickAddSpace, ClickForward
}

/*
 * Activity kinds a recording offers; Share, declared first, serves as the default in
 * RecordingActivity.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingActivityType {
    Share,
    OpenInBrowser,
    ShowInConversation;
}

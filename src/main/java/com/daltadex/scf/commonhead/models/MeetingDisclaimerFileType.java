/*
 * File formats a meeting disclaimer may come in: plain text or HTML.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingDisclaimerFileType {
    TXT,
    HTML,
}

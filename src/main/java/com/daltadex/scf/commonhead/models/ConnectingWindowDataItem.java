package com.daltadex.scf.commonhead.models;

/**
 * Constants matching ConnectingWindowData's three fields by name, with None first.
 */
public enum ConnectingWindowDataItem {
    None,
    CloseButton,
    ConnectLabel,
    ProblemReportButton
}

package com.daltadex.scf.commonhead.models;

public enum SendBroadcastResultDisplayType {
    /**
     * Unknown is the first constant with ordinal 0 and names no tooltip or alert form.
     */
    Unknown,

    /**
     * When host send broadcast message status is unknown, show a tooltip to user
     */
    Tooltip,

    /**
     * When host send broadcast message failed, show an alert window to user
     */
    Alert,

    /**
     * When host send broadcast message failed, show an alert window to user and at the same time show tooltip
     */
    AlertAndTooltip
}

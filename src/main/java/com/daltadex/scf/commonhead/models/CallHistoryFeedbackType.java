/*
 * Rating kinds; the first constant, None, is CallHistoryFeedback's default.
 */
package com.daltadex.scf.commonhead.models;

public enum CallHistoryFeedbackType {
    None, ThumbsUp, ThumbsDown
}

/*
 * Lists the feedback kinds an AssistantFeedback holds in its feedbackTypes list.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantFeedbackType {
    ThumbsUp,
    ThumbsDown,
    Offensive,
    Irrelevant,
    Incorrect,
    TooLong,
    TooShort,
    Harmful,
}

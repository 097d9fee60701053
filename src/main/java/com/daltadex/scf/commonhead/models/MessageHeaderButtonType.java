package com.daltadex.scf.commonhead.models;

/**
 * Message Header Button Type
 */
public enum MessageHeaderButtonType {
    /**
     * Use for flag.
     */
    Flag,
    /**
     * Use for pin.
     */
    Pin,
    /**
     * Use for reminder.
     */
    Reminder,
    /**
     * Message translation is success.
     */
    TranslationSuccess,
    /**
     * Message translation is processing.
     */
    TranslationProcessing,
    /**
     * Message translation is failed.
     */
    TranslationFailed
}

package com.daltadex.scf.commonhead.models;

public enum MeetingSummaryTranslationStatus {
    /**
        No state declared.
    */
    None,

    /**
        Translating is in progress.
    */
    Translating,

    /**
        Translation is succeed.
    */
    TranslateSuccess,

    /**
        Translation is failed.
    */
    TranslateFailed
}

package com.daltadex.scf.commonhead.models;

    /**
     * Banner kinds, with None first as MediaBannerInfo's default.
     */
    public enum MediaBannerType {
        None,
        StepAway,
        Webcast,
        PracticeSession,
        MeetingContentAccess,
        TransferFailed
    }

package com.daltadex.scf.commonhead.models;

public enum FeedbackImageType {
    /**
     * Ordinal 0, which FeedbackImageData picks as its default through values()[0].
     */
    NA,
    /**
     * Sent report successfully image
     */
    SentReportSuccessfully
}

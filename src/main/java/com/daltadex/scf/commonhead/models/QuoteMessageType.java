package com.daltadex.scf.commonhead.models;

// Quote message type
public enum QuoteMessageType
{
    /**
     * First constant, so it is the type QuoteMessage(true) assigns; keep it first.
     */
    Quote,
    Forward,
    MessageLinkPreview,
}

/*
 * Five classification levels; the first, None, is ConversationClassification's default.
 */
package com.daltadex.scf.commonhead.models;

public enum ConversationClassificationLevel
{
    None,
    Low,
    Medium,
    High,
    VeryHigh
}

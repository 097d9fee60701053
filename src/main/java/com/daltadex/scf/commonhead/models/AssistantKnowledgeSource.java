/*
 * Declares the knowledge source constants, starting with None and All.
 */
package com.daltadex.scf.commonhead.models;

public enum AssistantKnowledgeSource {
    None,
    All,
    Webex,
    Glean,
    AmazonQ,
    MSSharePoint,
    MSOneDrive,
    MSCopilot,
}

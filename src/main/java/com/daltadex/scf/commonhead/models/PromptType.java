package com.daltadex.scf.commonhead.models;

/**
 * The type of prompt that can be chosen from the prompts menu.
 */
@SuppressWarnings("unused")
public enum PromptType {
    /**
     * Use this option when no prompt is set.
     */
    None,

    /**
     * Use this option to open unread Bubbles previews in the space.
     */
    Summary,

    /**
     * Use this option to search files or messages in the space.
     */
    Find,

    /**
     * Use this option to schedule a meeting with selected contacts from the space.
     */
    Schedule,

    /**
     * Use this option to create a Salesforce chat bubble in the space.
     */
    Salesforce,

    /**
     * Use this option to create a JIRA chat bubble in the space.
     */
    Jira,
}

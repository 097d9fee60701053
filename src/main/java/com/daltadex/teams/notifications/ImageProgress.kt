package com.daltadex.teams.notifications

/**
 * Upload progress of one attachment, identified by conversation, message and content index.
 */
data class ImageProgress(
    /**
     * The conversationId
     */
    val conversationId: String,
    /**
     * The messageId
     */
    val messageId: String,
    /**
     * The file index
     */
    val contentIndex: Int,
    /**
     * The progress value
     */
    val progress: Int
)

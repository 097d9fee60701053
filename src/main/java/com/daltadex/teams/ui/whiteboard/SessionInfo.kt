/*
 * Holds four nullable strings naming a conversation, session, display name and user.
 */
package com.daltadex.teams.ui.whiteboard

data class SessionInfo(val conversationId: String?, val sessionId: String?, val displayName: String?, val userId: String?)

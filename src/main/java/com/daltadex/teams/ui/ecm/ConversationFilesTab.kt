/*
 * Names the shared and linked file tabs of a conversation, plus Unknown.
 */
package com.daltadex.teams.ui.ecm

enum class ConversationFilesTab {
    SharedTab,
    LinkedTab,
    Unknown
}

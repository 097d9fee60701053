/*
 * Lists the entry points of an ECM connection; ECMUtils maps FilePreview and AddAccount to null.
 */
package com.daltadex.teams.ui.ecm

enum class EcmConnectionSource {
    AddFolder,
    PaperClip,
    FilePreview,
    AddAccount,
    MeetingShareContent,
}

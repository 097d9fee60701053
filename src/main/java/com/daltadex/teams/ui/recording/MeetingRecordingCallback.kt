/*
 * Exposes bindable title and duration text plus a request to close the sheet.
 */
package com.daltadex.teams.ui.recording

import androidx.databinding.ObservableField

interface MeetingRecordingCallback {
    val getMeetingTitle: ObservableField<String>
    val getMeetingDuration: ObservableField<String>
    fun closeSheet()
}

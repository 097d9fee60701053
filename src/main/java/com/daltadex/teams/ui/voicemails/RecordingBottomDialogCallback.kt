/*
 * Declares one callback, onDismiss, which implementers supply to handle dismissal.
 */
package com.daltadex.teams.ui.voicemails

interface RecordingBottomDialogCallback {
  fun onDismiss()
}

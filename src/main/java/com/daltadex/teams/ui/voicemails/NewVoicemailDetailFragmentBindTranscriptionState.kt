/*
 * Turns the fragment's bindTranscriptionState into a no-argument callback that reruns it on every
 * invoke.
 */
package com.daltadex.teams.ui.voicemails

private class NewVoicemailDetailFragmentBindTranscriptionState(
    private val receiver: NewVoicemailDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.bindTranscriptionState()
    }
}

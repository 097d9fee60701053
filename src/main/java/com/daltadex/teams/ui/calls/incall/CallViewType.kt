package com.daltadex.teams.ui.calls.incall

/**
 * The buttons of the call state view over a held, parked or transferable call; CallVideoFragment
 * acts on the one tapped.
 */
enum class CallViewType {
    TransferButton,
    ResumeButton,
    RetrieveButton
}

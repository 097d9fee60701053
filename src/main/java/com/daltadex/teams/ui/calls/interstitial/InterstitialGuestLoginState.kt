package com.daltadex.teams.ui.calls.interstitial

import com.daltadex.scf.commonhead.models.GuestLoginErrorAlert

/**
 * Steps of a guest's sign-in before joining from the interstitial page, as the core reports them
 * to CallingInterstitialViewModel; MeetingInterstitialFragment shows or hides its connect dialog,
 * joins, or shows the failure alert from them.
 */
sealed class InterstitialGuestLoginState {
    object Start : InterstitialGuestLoginState()

    object Completed : InterstitialGuestLoginState()

    data class Succeed(val callId: String) : InterstitialGuestLoginState()

    data class Failed(val alert: GuestLoginErrorAlert) : InterstitialGuestLoginState()
}

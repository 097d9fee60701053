/*
 * Declares a Boolean-returning biometric prompt request and a callback for successful
 * authentication.
 */
package com.daltadex.teams.interfaces

interface IBiometricAuth {
    fun showBiometricPrompt(): Boolean
    fun onBiometricAuthSuccess()
}

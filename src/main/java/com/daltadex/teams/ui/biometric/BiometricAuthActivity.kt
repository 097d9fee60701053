/*
 * Hosts a single strong-biometric check as its own screen, and the caller learns the outcome from
 * the result code. onCreate shows the prompt at once. The layout's try-again and cancel views
 * reach showBiometricPrompt and finish through onClick, so the check can be retried without
 * leaving the screen.
 */
package com.daltadex.teams.ui.biometric

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ActivityBiometricAuthBinding
import com.daltadex.teams.interfaces.IBiometricAuth

/**
 * Asks for a strong biometric and finishes with RESULT_OK once it passes. Cancel finishes with
 * RESULT_CANCELED; try again shows the prompt once more.
 */
class BiometricAuthActivity : AppCompatActivity(), IBiometricAuth, View.OnClickListener {

    private lateinit var binding: ActivityBiometricAuthBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiometricAuthBinding.inflate(layoutInflater)
        binding.biometricAuthClickListener = this
        setContentView(binding.root)
        // The result is set before any prompt, so back, cancel or an unanswered prompt all leave
        // RESULT_CANCELED. Only onBiometricAuthSuccess replaces it.
        setResult(Activity.RESULT_CANCELED)
        showBiometricPrompt()
    }

    override fun showBiometricPrompt(): Boolean {
        // Returns false without showing a prompt when the device cannot do a strong biometric. The
        // screen then stays open with only its own try-again and cancel views.
        if (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) !=
            BiometricManager.BIOMETRIC_SUCCESS
        ) {
            return false
        }
        // Only success is handled. Errors and rejected attempts leave the result cancelled and the
        // screen open, and the callback runs on the main thread through the main executor.
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onBiometricAuthSuccess()
            }
        })
        // A negative button text is required here because device credentials are not among the
        // allowed authenticators.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.app_name))
                .setNegativeButtonText(getString(R.string.cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build()
        )
        return true
    }

    override fun onBiometricAuthSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(view: View) {
        when (view) {
            binding.tryAgainView -> showBiometricPrompt()
            binding.cancelView -> finish()
        }
    }
}

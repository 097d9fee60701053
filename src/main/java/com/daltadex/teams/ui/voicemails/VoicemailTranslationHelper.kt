/*
 * Drives translation of a voicemail's transcription by tying together the voicemail detail,
 * translate and settings viewmodels. refreshTranslationState turns the current settings into a
 * target language and an ML Kit code and hands them to voicemailViewModel. translateTranscription
 * either restores the original text, sends the transcription to translateViewModel keyed by
 * recordId, or navigates to language selection with recordId attached. Results arrive
 * asynchronously through observeTranslateUiState. observePendingTranslationRequest resumes a
 * translation once the settings viewmodel holds a pending request carrying this recordId, and both
 * observers must be started with a lifecycle owner for anything to be handled.
 */
package com.daltadex.teams.ui.voicemails

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ai.translate.TranslateUiState
import com.daltadex.teams.ai.translate.TranslateViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAiVoiceMailTranslationMetrics
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.messages.nativemessages.isLanguageNotSelected
import com.daltadex.teams.ui.messages.translation.TranslationLanguageProvider
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Helper for voicemail transcription translation.
 */
class VoicemailTranslationHelper(
    private val voicemailViewModel: VoicemailDetailViewModel,
    private val translateViewModel: TranslateViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val recordId: String,
    private val navigationActionId: Int,
    private val onBindTranscriptionState: () -> Unit
) {

    /**
     * Reads current translation settings and updates the translation eligibility in the shared VoicemailDetailViewModel.
     */
    fun refreshTranslationState() {
        val mode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()
        // Declared var because ON_DEVICE_ONLY replaces it with the on-device language below.
        var targetLang = mobileSettingsViewModel.getCurrentTranslationLanguageCode()
        val deviceLang = mobileSettingsViewModel.getOnDeviceTranslationLanguageCode()
        
        // Computed before the mode override, so the provider receives the original
        // current-language code together with the on-device code and the mode.
        val effectiveMlKitLanguageCode = TranslationLanguageProvider.getEffectiveMlKitLanguageCode(
            mode, deviceLang, targetLang
        )

        // Only ON_DEVICE_ONLY changes the reported target, for example to the on-device code;
        // BOTH_ENABLED and SERVER_ONLY keep the current translation language code.
        when (mode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> targetLang = deviceLang
            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                // Do nothing, keep targetLang
            }
        }

        // The on-device flag comes from the voicemail on-device setting, not from the mode.
        voicemailViewModel.updateTranslationEligibility(
            isOnDeviceTranslationActive = mobileSettingsViewModel.isVoicemailOnDeviceTranslationEnabled,
            targetLang = targetLang,
            effectiveMlKitLanguageCode = effectiveMlKitLanguageCode
        )
    }

    /**
     * Toggles the transcription translation, or opens language selection when no language is selected yet.
     */
    fun translateTranscription(context: Context, navController: NavController) {
        // Acts as a toggle: when the text is already translated, a tap restores the original and
        // rebinds the view without checking any settings.
        if (voicemailViewModel.isTranscriptionTranslated) {
            voicemailViewModel.undoTranslatedTranscription()
            onBindTranscriptionState()
            return
        }

        val mode = mobileSettingsViewModel.getVoicemailAwareTranslationMode()
        // ON_DEVICE_ONLY needs only a non-empty on-device code, while the other modes ask the
        // translation preferences whether a language was chosen.
        val isLanguageSelected = when (mode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                mobileSettingsViewModel.getOnDeviceTranslationLanguageCode().isNotEmpty()
            }
            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                !mobileSettingsViewModel.getTranslationSettingPreferences().isLanguageNotSelected(context)
            }
        }

        if (isLanguageSelected) {
            val targetLang = voicemailViewModel.effectiveMlKitLanguageCode
            // A null code means no usable ML Kit language, so a not-supported metric and toast are
            // issued and no navigation happens.
            if (targetLang == null) {
                OnDeviceAiVoiceMailTranslationMetrics().sendTranslationLanguageNotSupportedEvent(
                    mobileSettingsViewModel.getTranslateLanguageCodeByMode()
                )
                Toaster.showShort(context, R.string.language_not_supported)
                return
            }
            
            val optTranscription = voicemailViewModel.getOriginalTranscriptionContent()
            // An empty transcription ends the tap silently, with no toast.
            if (optTranscription.isNotEmpty()) {
                // recordId is passed as the key; the result is not returned here but delivered
                // later through translateUiState.
                translateViewModel.translate(
                    targetLanguage = targetLang,
                    text = optTranscription,
                    key = recordId
                )
            }
        } else {
            // recordId is sent as pending_message_id, the same id that
            // observePendingTranslationRequest compares against.
            val args = Bundle().apply { putString("pending_message_id", recordId) }
            navController.navigateOrCatch(navigationActionId, args)
        }
    }

    /**
     * Observes the translation UI state from the ViewModel and applies results to the shared viewmodel.
     */
    fun observeTranslateUiState(lifecycleOwner: LifecycleOwner, context: Context) {
        // repeatOnLifecycle restarts collection on each STARTED and cancels it on STOPPED, and
        // collectLatest cancels handling of an older state when a newer one arrives.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                translateViewModel.translateUiState.collectLatest { state: TranslateUiState ->
                    when (state) {
                        is TranslateUiState.Success -> {
                            // Success applies the text, records the metric, rebinds the view, and
                            // then clears the translate state so it is consumed once.
                            voicemailViewModel.applyTranslatedTranscription(state.translatedText)
                            OnDeviceAiVoiceMailTranslationMetrics().sendTranslationSuccessEvent(
                                mobileSettingsViewModel.getTranslateLanguageCodeByMode()
                            )
                            onBindTranscriptionState()
                            translateViewModel.clearState()
                        }
                        is TranslateUiState.Error, is TranslateUiState.ErrorDownloading -> {
                            OnDeviceAiVoiceMailTranslationMetrics().sendTranslationFailureEvent(
                                mobileSettingsViewModel.getTranslateLanguageCodeByMode()
                            )
                            Toaster.showShort(context, R.string.failed_to_translate)
                            translateViewModel.clearState()
                        }
                        is TranslateUiState.Idle,
                        is TranslateUiState.ModelDownloading,
                        is TranslateUiState.ModelDownloaded,
                        is TranslateUiState.IdentifyingLanguage,
                        is TranslateUiState.UnsupportedLanguage,
                        is TranslateUiState.Translating,
                        is TranslateUiState.TranslationSkipped -> {
                            // Nothing to do for intermediate states
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes any deferred / pending translation requests in the shared ViewModel.
     * If a pending request matches this message's recordId, it proceeds to translate.
     */
    fun observePendingTranslationRequest(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mobileSettingsViewModel.pendingTranslationRequest.collect { pair ->
                    if (pair != null) {
                        // Only the message id from the pair is used.
                        val (pendingMessageId, _) = pair
                        if (pendingMessageId == recordId) {
                            // Settings are refreshed first, so the ML Kit code read next reflects
                            // the language just selected.
                            refreshTranslationState()
                            onBindTranscriptionState()
                            
                            val effectiveMlKitLanguageCode = voicemailViewModel.effectiveMlKitLanguageCode
                            val transcription = voicemailViewModel.getOriginalTranscriptionContent()
                            // A null code or an empty transcription skips the request without
                            // feedback.
                            if (effectiveMlKitLanguageCode != null && transcription.isNotEmpty()) {
                                translateViewModel.translate(
                                    targetLanguage = effectiveMlKitLanguageCode,
                                    text = transcription,
                                    key = recordId
                                )
                            }
                        }
                        // A non-null request is cleared after one pass whether or not its id
                        // matched this recordId.
                        mobileSettingsViewModel.clearPendingTranslationRequest()
                    }
                }
            }
        }
    }
}

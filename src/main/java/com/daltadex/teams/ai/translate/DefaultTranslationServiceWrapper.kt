/*
 * Wraps an ML Kit on-device translator behind callback methods and manages the language models it
 * needs. It holds at most one Translator, so create must run before downloadModel or
 * translateText; until then both report an IllegalStateException through onFailure.
 * checkAndDownloadModels may first delete a stale target model. It then lists the downloaded
 * models and fetches the missing source and target models one after the other, ending in a single
 * onSuccess or onFailure.
 */
package com.daltadex.teams.ai.translate

import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.daltadex.teams.logging.TeamsLogger

internal class DefaultTranslationServiceWrapper : TranslationServiceWrapper {

    /**
     * Set by create and cleared by closeClient; while it is null, translation calls fail at once.
     */
    private var translatorClient: Translator? = null

    override fun create(options: TranslatorOptions) {
        // Closes any earlier client before replacing it, so the old translator is not left open.
        translatorClient?.close()
        translatorClient = Translation.getClient(options)
    }

    override fun downloadModel(onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
        val client = translatorClient ?: run {
            onFailure(IllegalStateException("Translator client is not initialized"))
            return
        }
        // Default conditions set no requirement such as Wi-Fi for the download.
        val conditions = DownloadConditions.Builder().build()
        client.downloadModelIfNeeded(conditions)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener { onFailure(it) }
    }

    override fun translateText(text: String, onSuccess: (String) -> Unit, onFailure: (Exception) -> Unit) {
        val client = translatorClient ?: run {
            onFailure(IllegalStateException("Translator client is not initialized"))
            return
        }
        client.translate(text)
            .addOnSuccessListener { translatedText -> onSuccess(translatedText) }
            .addOnFailureListener { onFailure(it) }
    }

    override fun closeClient() {
        translatorClient?.close()
        // Nulling the field makes later calls report IllegalStateException instead of using a
        // closed client.
        translatorClient = null
    }

    override fun deleteModel(languageCode: String) {
        TeamsLogger.debug("AITranslation", "Deleting model: $languageCode")
        val modelManager = RemoteModelManager.getInstance()
        val model = TranslateRemoteModel.Builder(languageCode).build()
        // The returned task is not awaited, so this method returns before the deletion finishes.
        modelManager.deleteDownloadedModel(model)
    }

    override fun checkAndDownloadModels(
        sourceLanguage: String,
        targetLanguage: String,
        previousTargetCode: String?,
        onDownloadStarted: () -> Unit,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val modelManager = RemoteModelManager.getInstance()
        val conditions = DownloadConditions.Builder().build()

        // The old target model is deleted only if it differs from both new languages. For example,
        // previous "fr", source "en" and target "de" deletes fr, while previous "en" with source
        // "en" keeps it.
        if (previousTargetCode != null && previousTargetCode != targetLanguage && previousTargetCode != sourceLanguage) {
            TeamsLogger.debug("AITranslation", "Deleting old model: $previousTargetCode")
            val model = TranslateRemoteModel.Builder(previousTargetCode).build()
            modelManager.deleteDownloadedModel(model)
        }

        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { downloadedSet ->
                val downloadedLanguages = downloadedSet.map { it.language }.toSet()
                // For example, with source "en", target "de" and only en downloaded, only the
                // target model is fetched.
                val needsSourceModel = !downloadedLanguages.contains(sourceLanguage)
                val needsTargetModel = !downloadedLanguages.contains(targetLanguage)

                if (!needsSourceModel && !needsTargetModel) {
                    onSuccess()
                    return@addOnSuccessListener
                }

                // Fires once, and only when at least one model is missing, before any download
                // begins.
                onDownloadStarted()

                // Downloads run in sequence, so onSuccess fires once, after the last needed model
                // is in place.
                if (needsSourceModel) {
                    downloadSourceThenTarget(modelManager, sourceLanguage, targetLanguage, needsTargetModel, conditions, onSuccess, onFailure)
                } else {
                    downloadTargetModel(modelManager, targetLanguage, conditions, onSuccess, onFailure)
                }
            }
            .addOnFailureListener { onFailure(it) }
    }

    private fun downloadSourceThenTarget(
        modelManager: RemoteModelManager,
        sourceLanguage: String,
        targetLanguage: String,
        needsTargetModel: Boolean,
        conditions: DownloadConditions,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        TeamsLogger.debug("AITranslation", "Downloading source model: $sourceLanguage")
        val sourceModel = TranslateRemoteModel.Builder(sourceLanguage).build()
        // If the source download fails, the target download is never attempted and the error goes
        // straight to onFailure.
        modelManager.download(sourceModel, conditions)
            .addOnSuccessListener {
                if (needsTargetModel) {
                    downloadTargetModel(modelManager, targetLanguage, conditions, onSuccess, onFailure)
                } else {
                    onSuccess()
                }
            }
            .addOnFailureListener { onFailure(it) }
    }

    private fun downloadTargetModel(
        modelManager: RemoteModelManager,
        languageCode: String,
        conditions: DownloadConditions,
        onSuccess: () -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        TeamsLogger.debug("AITranslation", "Downloading model for $languageCode")
        val model = TranslateRemoteModel.Builder(languageCode).build()
        // Both download paths end here, so the caller's onSuccess fires here whether or not a
        // source download came first.
        modelManager.download(model, conditions)
            .addOnSuccessListener { onSuccess() }
            .addOnFailureListener {
                TeamsLogger.debug("AITranslation", "Downloading model for $languageCode failed")
                onFailure(it)
            }
    }

}

/*
 * Stand-in: ML Kit translate is not served by the registry. Its translation models can't be had on this
 * host (they are downloaded by the library), so a model download and a translation fail with an
 * MlKitException (UNAVAILABLE).
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import java.io.Closeable;

public class Translator implements Closeable {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        return Tasks.forException(noModel());
    }

    public Task<String> translate(String text) {
        return Tasks.forException(noModel());
    }

    @Override
    public void close() {
    }

    private MlKitException noModel() {
        return new MlKitException("No translation model for " + options.getSourceLanguage() + " -> "
                + options.getTargetLanguage() + " on this device", MlKitException.UNAVAILABLE);
    }
}

/*
 * Stand-in: ML Kit language identification is not served by the registry. Without its on-device model no
 * language can be told, so every text is answered "und" (undetermined), as ML Kit answers when it can't
 * tell.
 */
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LanguageIdentifier {
    private static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(UNDETERMINED_LANGUAGE_TAG);
    }
}

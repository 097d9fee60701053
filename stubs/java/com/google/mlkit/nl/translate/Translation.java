/*
 * Stand-in: ML Kit translate is not served by the registry. Gives a translator for the given languages
 * (see Translator).
 */
package com.google.mlkit.nl.translate;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}

/*
 * Stand-in: ML Kit language identification (com.google.mlkit:language-id, com.google.mlkit.nl.languageid) is
 * not served by the registry. Gives an identifier without a model (see LanguageIdentifier).
 */
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}

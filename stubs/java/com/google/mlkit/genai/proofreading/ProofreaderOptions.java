/*
 * Stand-in: ML Kit GenAI proofreading is not served by the registry (see Proofreader). The proofreader's
 * options: the language and the kind of input.
 */
package com.google.mlkit.genai.proofreading;

import android.content.Context;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Builder gathers a context, a language (English unless set) and an input type (0 unless set),
 * and build() freezes them into options.
 */
public class ProofreaderOptions {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Language {
        int ENGLISH = 0;
        int JAPANESE = 1;
        int KOREAN = 2;
        int FRENCH = 3;
        int GERMAN = 4;
        int ITALIAN = 5;
        int SPANISH = 6;
    }

    private final Context context;
    private final int language;
    private final int inputType;

    private ProofreaderOptions(Context context, int language, int inputType) {
        this.context = context;
        this.language = language;
        this.inputType = inputType;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int language = Language.ENGLISH;
        private int inputType;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLanguage(@Language int language) {
            this.language = language;
            return this;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public ProofreaderOptions build() {
            return new ProofreaderOptions(context, language, inputType);
        }
    }
}

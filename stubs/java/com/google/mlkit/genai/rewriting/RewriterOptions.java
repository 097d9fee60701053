/*
 * Stand-in: ML Kit GenAI rewriting is not served by the registry (see Rewriter). The rewriter's
 * options: the language and the style of the output.
 */
package com.google.mlkit.genai.rewriting;

import android.content.Context;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Builder gathers a context, a language (English unless set) and an output type (0 unless
 * set), and build() freezes them into options.
 */
public class RewriterOptions {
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
    private final int outputType;

    private RewriterOptions(Context context, int language, int outputType) {
        this.context = context;
        this.language = language;
        this.outputType = outputType;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int language = Language.ENGLISH;
        private int outputType;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLanguage(@Language int language) {
            this.language = language;
            return this;
        }

        public Builder setOutputType(int outputType) {
            this.outputType = outputType;
            return this;
        }

        public RewriterOptions build() {
            return new RewriterOptions(context, language, outputType);
        }
    }
}

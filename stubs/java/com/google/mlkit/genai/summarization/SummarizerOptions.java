/*
 * Stand-in: ML Kit GenAI summarization is not served by the registry (see Summarizer). The summarizer's
 * options: the kind of input, the form of the output and the language.
 */
package com.google.mlkit.genai.summarization;

import android.content.Context;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The Builder gathers a context, an input type and an output type (both 0 unless set) and a
 * language (English unless set), and build() freezes them into options.
 */
public class SummarizerOptions {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Language {
        int ENGLISH = 0;
        int JAPANESE = 1;
        int KOREAN = 2;
    }

    private final Context context;
    private final int inputType;
    private final int outputType;
    private final int language;

    private SummarizerOptions(Context context, int inputType, int outputType, int language) {
        this.context = context;
        this.inputType = inputType;
        this.outputType = outputType;
        this.language = language;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int inputType;
        private int outputType;
        private int language = Language.ENGLISH;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setOutputType(int outputType) {
            this.outputType = outputType;
            return this;
        }

        public Builder setLanguage(@Language int language) {
            this.language = language;
            return this;
        }

        public SummarizerOptions build() {
            return new SummarizerOptions(context, inputType, outputType, language);
        }
    }
}

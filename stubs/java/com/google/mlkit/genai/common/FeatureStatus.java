/*
 * Stand-in: ML Kit GenAI (com.google.mlkit.genai.*, on-device Gemini Nano) is not served by the registry.
 * The status of an on-device GenAI feature. The stand-in's clients always answer UNAVAILABLE: this host has
 * no on-device model.
 */
package com.google.mlkit.genai.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FeatureStatus {
    int UNAVAILABLE = 0;
    int DOWNLOADABLE = 1;
    int DOWNLOADING = 2;
    int AVAILABLE = 3;
}

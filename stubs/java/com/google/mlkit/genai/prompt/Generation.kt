/*
 * Stand-in: ML Kit GenAI prompt API (com.google.mlkit.genai.prompt, on-device Gemini Nano) is not served by
 * the registry. Gives a model that this host doesn't have (see GenerativeModel).
 */
package com.google.mlkit.genai.prompt

object Generation {
    val client: GenerativeModel
        get() = GenerativeModel()
}

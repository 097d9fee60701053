/*
 * Stand-in: ML Kit GenAI prompt API is not served by the registry (see GenerativeModel). A request: its
 * parts (an image and text), a prompt prefix and the sampling settings.
 */
package com.google.mlkit.genai.prompt

import android.graphics.Bitmap

class TextPart(val textString: String)

class ImagePart(val bitmap: Bitmap)

class PromptPrefix(val textString: String)

class GenerateContentRequest private constructor(
    val image: ImagePart?,
    val text: TextPart,
    val promptPrefix: PromptPrefix?,
    val temperature: Float?,
    val topK: Int?,
    val candidateCount: Int?,
    val maxOutputTokens: Int?,
) {
    class Builder(private val image: ImagePart?, private val text: TextPart) {
        var promptPrefix: PromptPrefix? = null
        var temperature: Float? = null
        var topK: Int? = null
        var candidateCount: Int? = null
        var maxOutputTokens: Int? = null

        fun build(): GenerateContentRequest =
            GenerateContentRequest(image, text, promptPrefix, temperature, topK, candidateCount, maxOutputTokens)
    }
}

fun generateContentRequest(text: TextPart, init: GenerateContentRequest.Builder.() -> Unit): GenerateContentRequest =
    GenerateContentRequest.Builder(null, text).apply(init).build()

fun generateContentRequest(
    image: ImagePart,
    text: TextPart,
    init: GenerateContentRequest.Builder.() -> Unit,
): GenerateContentRequest = GenerateContentRequest.Builder(image, text).apply(init).build()

/*
 * Stand-in: ML Kit GenAI prompt API is not served by the registry (see GenerativeModel). A model's answer:
 * its candidates.
 */
package com.google.mlkit.genai.prompt

class GenerateContentResponse(val candidates: List<Candidate>)

class Candidate(val text: String?)

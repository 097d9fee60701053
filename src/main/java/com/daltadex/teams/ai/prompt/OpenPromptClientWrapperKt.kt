@file:JvmName("OpenPromptClientWrapperKt")

package com.daltadex.teams.ai.prompt

/**
 * Only a newly created wrapper is passed to onCreated.
 */
fun OpenPromptClientWrapper?.getOrCreateWrapper(
    onCreated: (OpenPromptClientWrapper) -> Unit
): OpenPromptClientWrapper {
    return this ?: DefaultOpenPromptClientWrapper().also(onCreated)
}

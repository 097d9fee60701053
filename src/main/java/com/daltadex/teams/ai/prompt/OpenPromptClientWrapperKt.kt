/*
 * Returns the given wrapper, or creates a DefaultOpenPromptClientWrapper, passes it to onCreated,
 * and returns it.
 */
@file:JvmName("OpenPromptClientWrapperKt")

package com.daltadex.teams.ai.prompt

fun getOrCreateWrapper(
    clientWrapper: OpenPromptClientWrapper?,
    onCreated: (OpenPromptClientWrapper) -> Unit
): OpenPromptClientWrapper {
    return clientWrapper ?: DefaultOpenPromptClientWrapper().also(onCreated)
}

/*
 * Holds a compile-time string key, inlined wherever the translate constant is referenced.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

object MessageRewriteKey {
    const val MESSAGE_TRANSLATE_KEY = "message_compose_translate"
}

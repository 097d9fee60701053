/*
 * Maps a list index to the key of the language there.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.scf.commonhead.models.TranslationLanguage

class ItemKeyLambda(
    private val key: (TranslationLanguage) -> Any,
    private val items: List<TranslationLanguage>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The key follows the item, not its index.
        return key(items[index])
    }
}

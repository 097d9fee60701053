/*
 * Adapts the fragment's shortcut icon lookup to a function type that takes a web shortcut and
 * returns an optional image.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.WebShortcut

class GetShortcutIconImageFunction(private val fragment: ViewAppsAndShortcutsFragment) : (WebShortcut) -> Image? {
    override fun invoke(webShortcut: WebShortcut): Image? {
        return fragment.getShortcutIconImage(webShortcut)
    }
}

/*
 * Shows a tappable developer-settings row that asks the native layer to dump the JNI reference
 * table, then pops a short toast to confirm.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import com.daltadex.scf.NativeUtilities
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun DumpJniReferenceTableDeveloperOption() {
    // The context is read here, during composition, because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    WebexListItem.StandardListItem(modifier = Modifier.clickable(onClick = {
        NativeUtilities.dumpJniReferenceTable()
        Toaster.showShort(context, "Created a dump of JNI ref table")
    }),
        headlineText = "Dump JNI Reference Table", supportingText = "")
}

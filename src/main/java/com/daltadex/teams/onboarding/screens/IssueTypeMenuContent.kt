/*
 * Fills a column with one popup menu item per issue type; tapping an item writes its area type
 * into the caller-owned selection state, closes the menu through the caller-owned expanded flag,
 * and then calls onClick with that type.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.daltadex.scf.commonhead.models.IssueAreaType
import com.daltadex.scf.commonhead.models.IssueTypeInfo
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun ColumnScope.IssueTypeMenuContent(
    listItems: List<IssueTypeInfo>,
    onClick: (IssueAreaType) -> Unit,
    selType: MutableState<IssueAreaType>,
    expanded: MutableState<Boolean>,
) {
    // The click lambda is remembered per type and onClick, so it is rebuilt only when one of those
    // two changes.
    listItems.forEachIndexed { idx, type ->
        val onItemClick = remember(type, onClick) {
            {
                selType.value = type.type
                expanded.value = false
                onClick(type.type)
            }
        }
        WebexPopupMenuItem.PrimaryPopupMenuItem(
            onClick = onItemClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            WebexText.PrimaryText(
                text = type.stringValue,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // The accessibility label starts with the zero-based position, so a third
                        // item showing Billing is read as 2 Billing.
                        contentDescription = "$idx ${type.stringValue}"
                    }
            )
        }
    }
}

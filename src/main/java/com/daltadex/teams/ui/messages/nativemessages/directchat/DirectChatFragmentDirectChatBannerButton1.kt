/*
 * Renders the chat header as a filter chip that is always selected and shows a dropdown icon whose
 * expanded state mirrors isListExtended. Tapping the chip asks listStateChangedCallback to flip
 * that state. The accessibility semantics announce the header together with whether the list is
 * expanded or collapsed.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexChip

internal class DirectChatFragmentDirectChatBannerButton1(
    private val contentDescription: String,
    private val isListExtended: Boolean,
    private val fragment: DirectChatFragment,
    private val chatHeader: String,
    private val listStateChangedCallback: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        WebexChip.PrimaryFilterChip(
            selected = true,
            onClick = remember(listStateChangedCallback, isListExtended) {
                { listStateChangedCallback(!isListExtended) }
            },
            text = chatHeader,
            enabled = true,
            showDropdownIcon = true,
            isDropdownExpanded = isListExtended,
            modifier = Modifier.semantics(
                properties = remember(contentDescription, isListExtended, fragment, chatHeader) {
                    {
                        // The qualified name picks the constructor field rather than the semantics
                        // property of the same name.
                        this.contentDescription = this@DirectChatFragmentDirectChatBannerButton1.contentDescription
                        stateDescription = if (isListExtended) {
                            fragment.getString(
                                R.string.accessibility_list_expanded_with_label,
                                chatHeader,
                            )
                        } else {
                            fragment.getString(
                                R.string.accessibility_list_collapsed_with_label,
                                chatHeader,
                            )
                        }
                    }
                },
            ),
        )
    }
}

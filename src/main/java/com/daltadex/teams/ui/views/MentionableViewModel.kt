/*
 * Describes a mentionable entry: a fixed display name plus an observable avatar and sub-header.
 */
package com.daltadex.teams.ui.views

import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar

data class MentionableViewModel (
        val displayName: String,
        val avatar: LiveData<Avatar>,
        val subHeader: LiveData<String>
)

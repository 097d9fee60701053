/*
 * Row model for a breakout enablement option or checkbox; checkedBoxType is null for top-level
 * option rows, and rows default to visible.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType

data class BreakoutEnablementListNode(
    val title: String,
    val checked: Boolean,
    val optionType: BreakoutEnablementOptionType,
    val checkedBoxType: BreakoutEnablementActionCheckBoxType? = null,
    val visible: Boolean = true
)

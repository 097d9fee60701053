/*
 * Flattens BreakoutEnablementSettings into BreakoutEnablementListNode rows for the enablement
 * list. Each option button becomes one row. An Automatically option is followed by one extra row
 * for each AutoAssignCohost checkbox it contains.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBoxType
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionType
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings

class BreakoutEnablementList {
    /**
     * Reused across conversions and returned directly, so callers receive this live list.
     */
    val breakoutEnablementList = mutableListOf<BreakoutEnablementListNode>()

    fun convertBreakoutEnablementSettingsToList(breakoutEnablementSettings : BreakoutEnablementSettings) : List<BreakoutEnablementListNode>{
        // Clearing the list also empties any list returned by an earlier call, because it is the
        // same instance.
        breakoutEnablementList.clear()
        for (button in breakoutEnablementSettings.optionButtons) {
            //convert the correct Data to BreakoutEnablementListNode
            if(button.type == BreakoutEnablementOptionType.Automatically) {
                addBreakoutEnablementNode(button.title, button.checked, button.type)
                for (checkBox in button.checkBoxs) {
                    if(checkBox.type == BreakoutEnablementActionCheckBoxType.AutoAssignCohost) {
                        // A disabled checkbox shows as unchecked, e.g. checked true with enable
                        // false gives false, and its row carries the parent's option type plus the
                        // checkbox type.
                        addBreakoutEnablementNode(checkBox.title, checkBox.checked && checkBox.enable, button.type, checkBox.type)
                    }
                }
            } else {
                addBreakoutEnablementNode(button.title, button.checked, button.type)
            }
        }
        return breakoutEnablementList
    }

    /**
     * A null checkedBoxType marks a plain option row.
     */
    private fun addBreakoutEnablementNode (title: String, checked : Boolean, optionType: BreakoutEnablementOptionType, checkedBoxType: BreakoutEnablementActionCheckBoxType? = null) : BreakoutEnablementListNode {
        val newNode = BreakoutEnablementListNode(title, checked, optionType, checkedBoxType)
        breakoutEnablementList.add(newNode)
        return newNode
    }
}

/*
 * Builds the list of space classification levels shown inside one policy list item. The secondary
 * constructor chooses which classifications to show, records where the selected level sits, and
 * hands the list to a nested adapter attached to the item's recycler. bind() adds nothing
 * afterwards, so the content is fixed when the holder is constructed. A companion helper orders
 * classifications by level.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.ConversationClassificationLevel
import com.daltadex.scf.commonhead.models.SpacePolicyInfo
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding

class SpaceClassificationTypeViewHolder(
    private val bindingMain: ListItemSpacePolicyClassificationTypeBinding,
) : SpacePolicyFragment.SpacePolicyViewHolder(bindingMain.root) {

    /**
     * Set only by the secondary constructor, so an instance built through the primary constructor
     * alone leaves it uninitialized.
     */
    private lateinit var adapter: SpaceClassificationRecyclerViewAdapter
    private var expandedPosition: Int = RecyclerView.NO_POSITION

    constructor(
        bindingMain: ListItemSpacePolicyClassificationTypeBinding,
        policyInfo: SpacePolicyInfo,
        callback: (ConversationClassification) -> Unit,
    ) : this(bindingMain) {
        initEditConstructor(policyInfo, callback)
    }

    private fun initEditConstructor(
        policyInfo: SpacePolicyInfo,
        callback: (ConversationClassification) -> Unit,
    ) {
        // Only the selected classification is shown when the user cannot edit
        val classifications =
            if (policyInfo.canMakeChanges) {
                policyInfo.classifications
            } else {
                listOf(policyInfo.selectedClassification)
            }
        // indexOf gives -1 when the selected level is absent, which equals
        // RecyclerView.NO_POSITION. In read-only mode the list has one entry, so this is 0.
        expandedPosition =
            classifications.map { it.level }.indexOf(policyInfo.selectedClassification.level)

        adapter =
            SpaceClassificationRecyclerViewAdapter(
                bindingMain,
                classifications,
                policyInfo.selectedClassification,
                policyInfo.canMakeChanges,
                callback,
            )
        bindingMain.classificationLevelsRecycler.adapter = adapter
    }

    override fun bind() {
        // Do nothing
    }

    companion object {
        fun sortLevels(classifications: List<ConversationClassification>): List<ConversationClassification> = buildList {
            // Walks the levels in reverse declaration order and keeps the first classification
            // found for each level. Levels with no classification are skipped, and later
            // duplicates of a level are dropped.
            for (level in ConversationClassificationLevel.values().reversed()) {
                val classification = classifications.find { it.level == level }
                if (classification != null) {
                    add(classification)
                }
            }
        }
    }
}

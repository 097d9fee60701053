/*
 * Lists a space's classification levels as radio rows and keeps at most one row selected and
 * expanded. The levels are sorted by SpaceClassificationTypeViewHolder.sortLevels, and
 * expandedPosition is an index into that sorted list that every inner view holder reads. A click
 * stores the row's position, starts a delayed transition on the outer recycler, rebinds every row
 * so only that row shows its description and checked button, and then reports the chosen
 * classification to the callback.
 */
package com.daltadex.teams.ui.messages.spacepolicy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager

import com.daltadex.scf.commonhead.models.ConversationClassification
import com.daltadex.scf.commonhead.models.ConversationClassificationLevel
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationLevelBinding
import com.daltadex.teams.databinding.ListItemSpacePolicyClassificationTypeBinding

class SpaceClassificationRecyclerViewAdapter(
    private val bindingMain: ListItemSpacePolicyClassificationTypeBinding,
    private val classificationLevels: List<ConversationClassification>,
    selectedClassification: ConversationClassification? = null,
    private val canMakeChanges: Boolean,
    private val callback: (ConversationClassification) -> Unit
) : RecyclerView.Adapter<SpaceClassificationRecyclerViewAdapter.SpaceClassificationLevelViewHolder>() {

    private var sortedList: List<ConversationClassification> =
        SpaceClassificationTypeViewHolder.sortLevels(classificationLevels)
    /**
     * Index of the selected level in the sorted list. For example, with sorted levels [None, A, B]
     * and B selected this gives 2. It gives -1 when nothing is selected or the level is not in the
     * list, so no row starts expanded.
     */
    private var expandedPosition =
        sortedList.map { it.level }.indexOf(selectedClassification?.level)

    override fun getItemCount() = sortedList.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SpaceClassificationLevelViewHolder(
        ListItemSpacePolicyClassificationLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        canMakeChanges
    )

    override fun onBindViewHolder(
        holder: SpaceClassificationLevelViewHolder,
        position: Int
    ) {
        holder.bind(sortedList[position])
    }

    inner class SpaceClassificationLevelViewHolder(
        private val binding: ListItemSpacePolicyClassificationLevelBinding,
        private val canMakeChanges: Boolean,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once, when the holder is created, from the layout's own start/top/end/bottom
         * drawables, so they can be put back after a None row has cleared them.
         */
        private val nameDrawables = binding.classificationName.compoundDrawablesRelative

        fun bind(classificationLevel: ConversationClassification) {
            binding.canMakeChanges = canMakeChanges
            binding.classificationName.text = classificationLevel.title
            binding.classificationDescription.text =
                classificationLevel.classificationDescription
            // Description and checked state both follow expandedPosition, so a recycled holder
            // never keeps a stale expanded or checked look.
            binding.classificationDescription.visibility =
                if (expandedPosition == layoutPosition) View.VISIBLE else View.GONE
            binding.selectedRadioButton.visibility =
                if (canMakeChanges) View.VISIBLE else View.GONE
            binding.selectedRadioButton.isChecked = expandedPosition == layoutPosition
            binding.selectedRadioButton.setOnClickListener(onItemSelected(classificationLevel))
            // The whole container selects the item the same way as the radio button.
            binding.classificationLevelContainer
                .setOnClickListener(onItemSelected(classificationLevel))
            // Holders are reused across rows, so both branches must set the drawables. Without the
            // else branch, a holder that once showed None would keep its icon cleared.
            if (classificationLevel.level == ConversationClassificationLevel.None) {
                binding.classificationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                binding.classificationName.setCompoundDrawablesRelative(
                    nameDrawables[0],
                    nameDrawables[1],
                    nameDrawables[2],
                    nameDrawables[3]
                )
            }
        }

        private fun onItemSelected(classificationLevel: ConversationClassification) =
            View.OnClickListener {
                expandedPosition = layoutPosition
                binding.classificationDescription.visibility = View.VISIBLE
                // The transition is started before the rebind, so the visibility changes that
                // notifyDataSetChanged brings about are animated inside the outer recycler.
                TransitionManager.beginDelayedTransition(bindingMain.classificationLevelsRecycler)

                notifyDataSetChanged()
                // The callback runs only after the rows are rebound, and it receives the item
                // object rather than its position.
                callback(classificationLevel)
            }
    }
}

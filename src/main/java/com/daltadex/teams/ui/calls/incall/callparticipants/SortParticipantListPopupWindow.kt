/*
 * Shows a dropdown popup listing the sort options for one call's participant list. The init block
 * inflates the layout, sets up the popup and its ListAdapter, then observes the view model's sort
 * menu LiveData so that later menu changes refresh the rows. showSortList loads the current menu
 * and places the popup at its anchor. Tapping a row sorts through the view model, stores the
 * choice in the call manager under callId, and dismisses the popup.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ParticipantListSortMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.databinding.SortParticipantPopupWindowBinding
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.views.lifecycle.LifecyclePopup
import com.daltadex.teams.util.ImageUtils

class SortParticipantListPopupWindow(context: Context, private val callId: String, private val callParticipantListViewModel: CallParticipantListViewModel, private val callManager: CallManager) : LifecyclePopup() {
    private val context: Context
    private val binding: SortParticipantPopupWindowBinding
    private val adapter: SortMenusListAdapter
    fun showSortList(anchorView: View) {
        adapter.submitList(callParticipantListViewModel.getParticipantSortMenu())
        // Measuring with UNSPECIFIED gives the content's natural width before it is shown, which
        // the x offset needs: a 200 px popup on a 48 px anchor gets x = -152.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // align the popup's right edge with the anchor's right edge
        showAsDropDown(anchorView,
                -contentView.measuredWidth + anchorView.width,
                -context.resources.getDimensionPixelSize(R.dimen.sort_participant_pop_margin))
    }

    inner class SortItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(sortItem: ParticipantListSortMenuItem) {
            // Only ButtonState.On counts as selected; any other state shows the row unselected
            // with the check hidden.
            val button: Button = sortItem as Button
            itemView.isSelected = button.buttonState === ButtonState.On
            itemView.contentDescription = sortItem.tooltip
            itemView.findViewById<TextView>(R.id.sortType).text = sortItem.text
            val checkedView = itemView.findViewById<View>(R.id.sortChecked)
            checkedView.visibility = if (button.buttonState === ButtonState.On) View.VISIBLE else View.GONE
            // A tap applies the sort at once, then writes the type into sortActionTypeMap under
            // callId, replacing any earlier choice for that call, and closes the popup.
            itemView.setOnClickListener {
                callParticipantListViewModel.sortParticipants(sortItem.itemType)
                callManager.sortActionTypeMap.put(callId, sortItem.itemType)
                dismiss()
            }
        }

    }

    class SortDiffUtilCallback : DiffUtil.ItemCallback<ParticipantListSortMenuItem>() {
        override fun areItemsTheSame(oldItem: ParticipantListSortMenuItem, newItem: ParticipantListSortMenuItem): Boolean {
            // Rows match by reference identity of itemType.
            return oldItem.itemType === newItem.itemType
        }

        override fun areContentsTheSame(oldItem: ParticipantListSortMenuItem, newItem: ParticipantListSortMenuItem): Boolean {
            // Only the text and whether the state is On are compared, so a change between two
            // non-On states does not rebind the row.
            return oldItem.text == newItem.text && oldItem.buttonState === ButtonState.On == (newItem.buttonState === ButtonState.On)
        }
    }

    inner class SortMenusListAdapter : ListAdapter<ParticipantListSortMenuItem, SortItemHolder>(SortDiffUtilCallback()) {
        var layoutInflater: LayoutInflater? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortItemHolder {
            // The inflater comes from the first parent's context and is reused for later rows.
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.context)
            }
            val itemView: View = layoutInflater!!.inflate(R.layout.sort_participant_item, parent, false)
            return SortItemHolder(itemView)
        }

        override fun onBindViewHolder(holder: SortItemHolder, position: Int) {
            holder.bindData(getItem(position))
        }

    }

    companion object {
        private const val ELEVATION = 10f
    }

    init {
        this.context = context
        binding = SortParticipantPopupWindowBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // With the background drawable set below, these let the popup take focus and close on a
        // touch outside it.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ImageUtils.getDrawable(context, R.drawable.call_participant_sort_popup_background))
        elevation = ELEVATION
        // The adapter must exist before the observer below is registered, because the observer
        // submits to it.
        adapter = SortMenusListAdapter()
        binding.sortMenus.setAdapter(adapter)
        // The popup is the lifecycle owner here; each emitted list replaces the adapter's list,
        // and update() re-lays out a showing popup for the new content.
        callParticipantListViewModel.sortMenusLiveData.observe(this, Observer<List<ParticipantListSortMenuItem>> { sortItems ->
            adapter.submitList(sortItems)
            update()
        })
    }
}

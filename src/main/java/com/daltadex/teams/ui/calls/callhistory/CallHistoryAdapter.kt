/*
 * Shows call history records in a RecyclerView, with one extra footer row after the records
 * whenever there are any. Records come in through submitList and are diffed by a private
 * AsyncListDiffer. A long press on a row opens a sheet that either deletes that record or starts a
 * multi-select action mode. While that mode is active, every row is rebound with a checkbox, and
 * the selection is kept in itemSelectedList. The footer offers "show more" or a max-count tip
 * according to flags read from the click listener.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.content.Context
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemCallHistoryBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.util.ViewUtils

/**
 * lifecycleOwner is given to every item binding. avatarViewModel supplies each row's avatar.
 * callHistoryItemClickListener gets delete, selection, swipe and show-more callbacks, and its
 * flags decide whether deletion and footer content appear.
 */
class CallHistoryAdapter(
    val lifecycleOwner: LifecycleOwner,
    val avatarViewModel: AvatarViewModel,
    val context: Context?,
    val callHistoryItemClickListener: CallHistoryItemClickListener
) : ListAdapter<CallHistoryRecord, RecyclerView.ViewHolder>(RecentCallsListDiffCallback()) {

    companion object {
        const val HEADER_VIEW_TYPE = 1
        const val ITEM_VIEW_TYPE = 2
        const val FOOTER_VIEW_TYPE = 3
    }

    /**
     * When true, the footer is always left blank, whatever the show-more flags say.
     */
    var isMissedTab = false
    /**
     * Recomputed on each checkbox click and flipped by selectAll. It decides whether the next
     * selectAll call clears the selection or fills it.
     */
    private var isSelectAll = false
    /**
     * Set in onCreateActionMode. Only its title is updated here, to show the count of selected
     * records.
     */
    var actionMode: ActionMode? = null
    /**
     * True from onCreateActionMode until onDestroyActionMode. onBindViewHolder picks the row
     * layout from it, and selectMore does nothing while it is set.
     */
    private var isActionMode: Boolean = false
    /**
     * Membership uses CallHistoryRecord equality, not sessionId. The set is cleared when the
     * action mode starts and when it ends.
     */
    var itemSelectedList: MutableSet<CallHistoryRecord> = HashSet()
    private val diffCallback = RecentCallsListDiffCallback()
    /**
     * submitList and getItem both go through this differ, so item positions always match the count
     * from getItemCount. The differ reports only the records, so its listener adds or removes the
     * footer row when the list turns non-empty or empty.
     */
    private var mDiffer: AsyncListDiffer<CallHistoryRecord> = AsyncListDiffer(this, diffCallback).apply {
        // Runs after the differ has dispatched the record changes. With 0 records going to 3, rows
        // 0..2 are already inserted, so the footer goes in at position 3. With 3 going to 0, rows
        // 0..2 are already removed, so the footer left over sits at position 0.
        addListListener { previous, current ->
            if (previous.isEmpty() && current.isNotEmpty()) notifyItemInserted(current.size)
            else if (previous.isNotEmpty() && current.isEmpty()) notifyItemRemoved(0)
        }
    }

    inner class ViewHolder(
        val viewLifecycleOwner: LifecycleOwner,
        val context: Context,
        val binding: ListItemCallHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the binding variables and the accessibility text. Delete gestures are wired only
         * when the listener has deletion enabled.
         */
        fun bind(item: CallHistory) {
            TeamsLogger.debug("", "Class viewHolder - bind")

            binding.lifecycleOwner = viewLifecycleOwner
            binding.vm = item
            val callType = item.callType
            // A blank call type adds nothing. Otherwise it is followed by a comma, so the text
            // reads as the call type, a comma, then the formatted title, count and date.
            var talkBackInfo = if (callType.isBlank()) callType else "$callType,"
            talkBackInfo += context.resources.getString(R.string.recent_call_accessibility_text, item.title, item.count, item.date)

            binding.conversationListItem.contentDescription = talkBackInfo
            binding.executePendingBindings()
            if (callHistoryItemClickListener.isDeleteEnabled) {
                itemView.setOnLongClickListener {
                    val builder = BottomActionSheetDialog.Builder(this@ViewHolder.context)
                    builder.addItem(R.string.delete, null, R.color.red_70)
                    builder.addItem(R.string.select_more)
                    // Item ids are the string resource ids passed to addItem, so they are matched
                    // against those same ids.
                    builder.setOnItemClickListener { _, itemId ->
                        when (itemId) {
                            R.string.delete -> {
                                deleteHistory(item.record)
                            }
                            R.string.select_more -> {
                                selectMore(itemView)
                            }
                            else -> {
                            }
                        }
                    }
                    // The sheet is kept in an adapter field so its dismiss listener can be set.
                    // Swiping is turned off for as long as the sheet is open.
                    addContactDialog = builder.show()
                    callHistoryItemClickListener.enableSwipe(false)
                    addContactDialog?.setOnDismissListener {
                        // Swiping stays disabled while the selection mode is active
                        if (!isActionMode) {
                            callHistoryItemClickListener.enableSwipe(true)
                        }
                    }
                    // Returning true consumes the long press, so no normal click follows it.
                    true
                }
                itemView.findViewById<CheckBox>(R.id.checkbox).setOnClickListener {
                    if (itemSelectedList.contains(item.record)) {
                        itemSelectedList.remove(item.record)
                    } else {
                        itemSelectedList.add(item.record)
                    }

                    // itemCount includes the footer, so itemCount - 1 is the number of records.
                    // With 5 records, itemCount is 6, and select-all is reported once 5 are
                    // checked.
                    if (itemSelectedList.size >= itemCount - 1) {
                        isSelectAll = true
                        callHistoryItemClickListener.selectAllCallBack(isSelectAll = true, isUnselectAll = false)
                    } else if (itemSelectedList.isEmpty()) {
                        isSelectAll = false
                        callHistoryItemClickListener.selectAllCallBack(isSelectAll = false, isUnselectAll = true)
                    } else {
                        isSelectAll = false
                        callHistoryItemClickListener.selectAllCallBack(isSelectAll = false, isUnselectAll = false)
                    }

                    // Produces a title such as "3 " followed by the localized selected string.
                    actionMode?.run {
                        title = "${itemSelectedList.size} ${context.getString(R.string.selected)}"
                    }
                }
            }
        }
    }

    private var addContactDialog: BottomActionSheetDialog? = null

    /**
     * Wraps one record in a list. The actual removal is left to the listener.
     */
    private fun deleteHistory(item: CallHistoryRecord) {
        callHistoryItemClickListener.removeCallHistoryRecords(mutableListOf(item))
    }

    /**
     * The action mode is started before the checkbox click because onCreateActionMode clears
     * itemSelectedList. This order makes the pressed row the first selection.
     */
    fun selectMore(item: View) {
        if (!isActionMode) {
            context?.let { ViewUtils.getActivity(it) }?.run {
                startActionMode(DeleteCallHistoryCallback())
            }
            item.findViewById<CheckBox>(R.id.checkbox).performClick()
        }
    }

    /**
     * Toggles between all records and none, then returns the new state. Adding stops at itemCount
     * - 1, so the footer position never reaches getItem.
     */
    fun selectAll(): Boolean {
        if (isSelectAll) {
            itemSelectedList.clear()
        } else {
            (0 until itemCount - 1).forEach { i -> itemSelectedList.add(getItem(i)) }
        }
        isSelectAll = !isSelectAll
        // Rebinds every row, footer included, so each checkbox is reset from itemSelectedList.
        notifyItemRangeChanged(0, itemCount)
        actionMode?.title = "${itemSelectedList.size} ${this.context?.getString(R.string.selected)}"
        return isSelectAll
    }

    /**
     * Holds the footer's only text view, which onBindViewHolder fills.
     */
    inner class FooterViewHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val showMore = itemView.findViewById<TextView>(R.id.show_more)
    }

    /**
     * Positions below itemCount - 1 are records, and the last position is the footer. A row with a
     * contactId uses the contact avatar; otherwise it uses the conversation avatar.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TeamsLogger.debug("", "onBindViewHolder")

        if (position < itemCount - 1) {
            val itemHolder = holder as ViewHolder
            val item = getItem(position)
            val avatar = if (item.contactId.isNotEmpty()) avatarViewModel.getContactAvatar(item.contactId, ImageSize.Small) else avatarViewModel.getConversationAvatar(item.conversationId)
            val itemCallHistoryAvatar = CallHistory(itemHolder.context, avatar, item, callHistoryItemClickListener)
            itemHolder.bind(itemCallHistoryAvatar)
            // In selection mode, the call controls are hidden, the row shows a checkbox, and
            // tapping the row forwards to the checkbox. Long press is turned off so no second
            // sheet opens.
            if (isActionMode) {
                itemHolder.binding.checkbox.visibility = View.VISIBLE
                itemHolder.binding.avatarView.isClickable = false
                itemHolder.binding.conversationListItem.setOnClickListener {
                    it.findViewById<CheckBox>(R.id.checkbox).performClick()
                }
                itemHolder.binding.conversationListItem.isLongClickable = false
                itemHolder.binding.callLayout.visibility = View.GONE
                // Set on every bind because views are recycled and would otherwise keep another
                // record's checked state.
                itemHolder.binding.checkbox.isChecked = itemSelectedList.contains(itemCallHistoryAvatar.record)
                ViewUtils.updateMargin(itemHolder.binding.historyInfoContainer, 0, 0, context?.resources?.getDimensionPixelSize(R.dimen.recents_horizontal_margin), 0)
            } else {
                itemHolder.binding.checkbox.visibility = View.GONE
                itemHolder.binding.avatarView.isClickable = true
                itemHolder.binding.conversationListItem.setOnClickListener(itemCallHistoryAvatar.itemClickListener)
                itemHolder.binding.conversationListItem.isLongClickable = true
                itemHolder.binding.callLayout.visibility = View.VISIBLE
                itemHolder.binding.checkbox.isChecked = itemSelectedList.contains(itemCallHistoryAvatar.record)
                ViewUtils.updateMargin(itemHolder.binding.historyInfoContainer, 0, 0, 0, 0)
            }
        } else {
            val footerHolder = holder as FooterViewHeader
            // The show-more link wins over the max-count tip. If neither flag is set, or on the
            // missed tab, the footer is blanked.
            if (callHistoryItemClickListener.isShowMore && !isMissedTab) {
                footerHolder.showMore.apply {
                    visibility = View.VISIBLE
                    text = callHistoryItemClickListener.showMoreText
                    setTextColor(this@CallHistoryAdapter.context!!.getColor(R.color.blue_40))
                }
                footerHolder.showMore.setOnClickListener {
                    callHistoryItemClickListener.showMoreCallHistory()
                    // Rebinds the footer so it picks up the listener's updated flags and text.
                    notifyItemChanged(itemCount - 1)
                }
            } else if (callHistoryItemClickListener.isShowMaxCountTip && !isMissedTab) {
                footerHolder.showMore.apply {
                    visibility = View.VISIBLE
                    text = callHistoryItemClickListener.showMaxCountTip
                    setTextColor(this@CallHistoryAdapter.context!!.getColor(R.color.gray_40))
                }
            } else {
                footerHolder.showMore.apply {
                    // INVISIBLE rather than GONE, so the footer keeps its space at the end of the
                    // list.
                    visibility = View.INVISIBLE
                    text = ""
                }
            }
        }
    }

    /**
     * Every view type other than ITEM_VIEW_TYPE gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TeamsLogger.debug("", "onCreateViewHolder")
        return if (viewType == ITEM_VIEW_TYPE) {
            val binding = ListItemCallHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(lifecycleOwner, parent.context, binding)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_call_history_footer, parent, false)
            FooterViewHeader(view)
        }
    }

    // A non-empty list gets one extra row for the footer
    override fun getItemCount(): Int {
        return if (mDiffer.currentList.size > 0) mDiffer.currentList.size + 1 else mDiffer.currentList.size
    }

    /**
     * Only the last position is the footer. On an empty list no position is asked for, since
     * itemCount is 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < itemCount - 1) ITEM_VIEW_TYPE else FOOTER_VIEW_TYPE
    }

    /**
     * Rows are matched by sessionId. A change only in a field not compared below does not make the
     * differ rebind the row.
     */
    class RecentCallsListDiffCallback : DiffUtil.ItemCallback<CallHistoryRecord>() {
        override fun areItemsTheSame(oldItem: CallHistoryRecord, newItem: CallHistoryRecord): Boolean {
            return oldItem.sessionId == newItem.sessionId
        }

        override fun areContentsTheSame(oldItem: CallHistoryRecord, newItem: CallHistoryRecord): Boolean {
            return oldItem.sessionId == newItem.sessionId &&
                    oldItem.isCallable == newItem.isCallable &&
                    oldItem.startTime == newItem.startTime &&
                    oldItem.numberOfConsecutiveCalls == newItem.numberOfConsecutiveCalls &&
                    oldItem.contactId == newItem.contactId &&
                    oldItem.callStyle == newItem.callStyle &&
                    oldItem.avatarType == newItem.avatarType &&
                    oldItem.conversationId == newItem.conversationId &&
                    oldItem.direction == newItem.direction &&
                    oldItem.disposition == newItem.disposition &&
                    oldItem.primaryDisplayString == newItem.primaryDisplayString &&
                    oldItem.secondaryListDisplayString == newItem.secondaryListDisplayString
        }
    }

    /**
     * The differ computes the diff off the main thread. currentList, getItemCount and getItem
     * change only once the result is applied.
     */
    override fun submitList(data: MutableList<CallHistoryRecord>?) {
        mDiffer.submitList(data)
    }

    /**
     * The position must be below currentList.size. The footer position would be out of bounds
     * here.
     */
    override fun getItem(position: Int): CallHistoryRecord {
        return mDiffer.currentList[position]
    }

    /**
     * Drives the multi-select mode that selectMore starts.
     */
    private inner class DeleteCallHistoryCallback : ActionMode.Callback {
        /**
         * Stores the mode so selection counts can be written to its title. It then starts from an
         * empty selection and rebinds all rows into the checkbox layout.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            isActionMode = true
            mode?.run {
                actionMode = this
                itemSelectedList.clear()
            }
            callHistoryItemClickListener.onSupportActionModeStarted()
            notifyItemRangeChanged(0, itemCount)
            return true
        }

        /**
         * Returning false reports that the menu was not changed.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

        /**
         * Any menu item only ends the mode; the selection is not acted on here.
         */
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        /**
         * Resets the selection and the mode flag, tells the listener, and rebinds all rows back to
         * the normal layout.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            mode?.finish()
            isActionMode = false
            itemSelectedList.clear()
            callHistoryItemClickListener.onSupportActionModeFinished()
            notifyItemRangeChanged(0, itemCount)
        }
    }
}

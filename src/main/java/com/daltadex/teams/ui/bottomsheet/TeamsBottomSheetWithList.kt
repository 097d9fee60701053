/*
 * Builds a bottom sheet whose body is a RecyclerView of options and separators supplied by a
 * subclass. onCreateView inflates the shared layout into binding, then onViewCreated asks
 * initBottomSheetItems for the list, stores it, attaches CreateBottomSheetOptionAdapter and opens
 * the sheet to its full height. The adapter reads the stored list for its count, view types and
 * binding, so the list must be set before the adapter is attached. A tap on an option goes through
 * handleItemClick to the current BottomSheetListener, and then the sheet closes.
 */
package com.daltadex.teams.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.databinding.BottomSheetBaseViewBinding
import com.daltadex.teams.databinding.ListDividerBottomSheetBinding
import com.daltadex.teams.databinding.ListItemBottomSheetBinding
import java.util.UUID

/**
 * This is a teams-style bottom sheet base class that shows a list of options.
 * To use this base class, just simply extend this class in your bottom sheet class.
 * Most important part for implementing this base class is init BottomSheetItems in initBottomSheetItems().
 * Add regular items/separators there; clicks on options are reported to the BottomSheetListener.
 */
abstract class TeamsBottomSheetWithList : TeamsBottomSheet() {
    /**
     * Set once in onViewCreated and read by the adapter; reading it before then throws, since it
     * is lateinit.
     */
    private lateinit var bottomSheetItems: List<BottomSheetItem>

    /**
     * Starts as an empty object so clicks always have a target, falling back to the interface's
     * own default methods until init replaces it.
     */
    protected var bottomSheetListener: BottomSheetListener = object : BottomSheetListener {}
    protected lateinit var binding: BottomSheetBaseViewBinding

    /**
     * handleItemClick reads this field at tap time, so a call made any time before a tap takes
     * effect.
     */
    fun init(bottomSheetListener: BottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetBaseViewBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe lifecycle-aware data for as long as
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setListAdapter, because the adapter's getItemCount and getItem read this
        // list.
        bottomSheetItems = initBottomSheetItems()

        setListAdapter()

        (dialog as BottomSheetDialog).findViewById<ViewGroup>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                // Setting the peek height to the sheet's current height and then expanding keeps
                // the sheet from stopping at a partial collapsed height.
                peekHeight = bottomSheet.height
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Open so a subclass can attach another adapter; an override that drops this one also drops
     * the built-in option click handling.
     */
    protected open fun setListAdapter() {
        binding.bottomSheetList.adapter = CreateBottomSheetOptionAdapter()
    }

    protected abstract fun initBottomSheetItems(): List<BottomSheetItem>

    /**
     * Reports the option's id and then closes the sheet, so each tap yields one selection.
     */
    protected open fun handleItemClick(item: BottomSheetOption) {
        bottomSheetListener.onBottomSheetItemSelected(item.id)
        dismiss()
    }

    /**
     * Unlike the one-argument form, this also passes spaceId and leaves the sheet open.
     */
    protected open fun handleItemClick(item: BottomSheetOption, spaceId: UUID) {
        bottomSheetListener.onBottomSheetItemSelected(item.id, spaceId)
    }

    /**
     * Shared parent of list entries; its constants are the view types passed from getItemViewType
     * to onCreateViewHolder.
     */
    abstract class BottomSheetItem {
        companion object {
            internal const val VIEW_TYPE_SEPARATOR = 1
            internal const val VIEW_TYPE_OPTION_ITEM = 2
        }
    }

    /**
     * id is the value the listener receives on a tap; isCritical selects the error text color.
     */
    data class BottomSheetOption(
        val id: Int,
        val label: String,
        val contentDescription: String,
        val isCritical: Boolean = false
    ) : BottomSheetItem()

    protected class BottomSheetSeparator : BottomSheetItem()

    inner class BottomSheetOptionVH(private val binding: ListItemBottomSheetBinding) :
        TeamsBottomSheetWithList.BaseRecyclerViewHolder(binding.root) {

        override fun bind(bottomSheetItem: BottomSheetItem) {
            if (bottomSheetItem is BottomSheetOption) {
                binding.bottomSheetItemLabel.apply {
                    text = bottomSheetItem.label
                    contentDescription = bottomSheetItem.contentDescription
                    setOnClickListener { handleItemClick(bottomSheetItem) }
                }
                // Both branches set a color because RecyclerView reuses holders, so a holder that
                // last showed a critical option would otherwise keep the error color for a normal
                // one.
                if (bottomSheetItem.isCritical) {
                    binding.bottomSheetItemLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), com.daltadex.teams.R.color.theme_text_error_normal_ldt
                    ))
                } else {
                    binding.bottomSheetItemLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), com.daltadex.teams.R.color.bottom_sheet_menu_item_text_color_selector
                    ))
                }
            }
        }
    }

    inner class BottomSheetSeparatorVH(binding: ListDividerBottomSheetBinding) :
        TeamsBottomSheetWithList.BaseRecyclerViewHolder(binding.root) {
        override fun bind(bottomSheetItem: BottomSheetItem) {
            // nothing to do
        }
    }

    abstract inner class BaseRecyclerViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
        abstract fun bind(bottomSheetItem: BottomSheetItem)
    }

    open inner class CreateBottomSheetOptionAdapter :
        RecyclerView.Adapter<TeamsBottomSheetWithList.BaseRecyclerViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TeamsBottomSheetWithList.BaseRecyclerViewHolder {
            // Any view type other than the separator one gets an option holder.
            return if (viewType == TeamsBottomSheetWithList.BottomSheetItem.VIEW_TYPE_SEPARATOR) {
                val optionListSeparatorView = ListDividerBottomSheetBinding
                    .inflate(LayoutInflater.from(binding.bottomSheetList.context), parent, false)
                BottomSheetSeparatorVH(optionListSeparatorView)
            } else {
                val optionView = ListItemBottomSheetBinding
                    .inflate(LayoutInflater.from(binding.bottomSheetList.context), parent, false)
                BottomSheetOptionVH(optionView)
            }
        }

        private fun getItem(position: Int): TeamsBottomSheetWithList.BottomSheetItem = bottomSheetItems[position]

        override fun getItemCount() = bottomSheetItems.size

        /**
         * Example: items [option, separator, option] give types 2, 1, 2; any item that is not a
         * BottomSheetSeparator counts as an option.
         */
        override fun getItemViewType(position: Int): Int = if (getItem(position) is TeamsBottomSheetWithList.BottomSheetSeparator) {
            TeamsBottomSheetWithList.BottomSheetItem.VIEW_TYPE_SEPARATOR
        } else {
            TeamsBottomSheetWithList.BottomSheetItem.VIEW_TYPE_OPTION_ITEM
        }

        override fun onBindViewHolder(holder: TeamsBottomSheetWithList.BaseRecyclerViewHolder, position: Int) {
            // Each holder renders itself; an option holder given a non-option item leaves its view
            // unchanged.
            holder.bind(getItem(position))
        }
    }
}

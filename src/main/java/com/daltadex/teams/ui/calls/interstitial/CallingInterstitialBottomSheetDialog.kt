/*
 * Shows a bottom sheet with a header row and radio-button rows for choosing a call source, built
 * from a menu resource and trimmed by a bitmask. The init block inflates the menu, removes each
 * entry whose bit is missing, and hands what remains to a RecyclerView adapter. The adapter binds
 * each menu item to a holder, gives it a CallSource and title, and checks the radio button that
 * matches currentSelection. Tapping a radio button dismisses the dialog first and then passes that
 * row's MenuItem to the listener.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.content.Context
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.CallSource

/**
 * itemsMask must contain the HEADER bit or construction throws; roomName is shown as the title of
 * the room-system row.
 */
class CallingInterstitialBottomSheetDialog(context: Context,
    itemsMask: Int, private val currentSelection: CallSource, private val roomName: String,
    listener: (MenuItem) -> Unit
                                          ) : BottomSheetDialog(context)
{
    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.bottom_sheet_menu_dialog,
            null
                                                       )
        setContentView(view)
        val menu: Menu = MenuBuilder(context)

        val inflater = MenuInflater(context)

        inflater.inflate(R.menu.call_source_menu, menu)

        // The infix and binds tighter than <, so this tests whether the HEADER bit is clear: a
        // mask of 0x006 gives 2 and passes, while 0x004 gives 0 and throws.
        if (itemsMask and HEADER < 1)
        {
            throw IllegalArgumentException(
                "CallDashboardBottomSheetDialog must have the header view"
                                          )
        }

        // Drop the menu entries whose bit is not set in itemsMask
        if (itemsMask and PHONE < 1)
        {
            menu.removeItem(R.id.call_source_phone)
        }
        if (itemsMask and ROOM_SYSTEM < 1)
        {
            menu.removeItem(R.id.call_source_room)
        }
        if (itemsMask and CALL_IN < 1)
        {
            menu.removeItem(R.id.call_source_call_in)
        }
        if (itemsMask and CALL_ME < 1)
        {
            menu.removeItem(R.id.call_source_call_me)
        }

        // The adapter gets this dialog so every holder can dismiss it when its radio button is
        // tapped.
        val bottomSheetRecyclerView: RecyclerView =
            view.findViewById(R.id.bottom_sheet_recycler_view)
        bottomSheetRecyclerView.layoutManager = LinearLayoutManager(this.context)
        bottomSheetRecyclerView.adapter = BottomSheetMenuAdapter(this, menu, listener)
    }

    /**
     * Rows come straight from the trimmed menu, so row positions match menu indexes.
     */
    private inner class BottomSheetMenuAdapter(private val bottomSheetDialog: BottomSheetDialog,
                                               private val menu: Menu,
                                               private val listener: (MenuItem) -> Unit
                                              ) : RecyclerView.Adapter<CallDashboardRecyclerViewHolder>()
    {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallDashboardRecyclerViewHolder
        {
            return if (viewType == TYPE_HEADER)
            {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.interstitial_call_header_menu_item,
                    parent,
                    false
                                                                      )
                HeaderViewHolder(view)
            } else
            {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.interstitial_call_item_menu_item,
                    parent,
                    false
                                                                      )
                ItemViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: CallDashboardRecyclerViewHolder, position: Int)
        {
            // Holders are reused across positions, so the item, dialog and listener are set again
            // on every bind, before any click can read them.
            holder.menuItem = menu.getItem(position)
            holder.bottomSheetDialog = bottomSheetDialog
            holder.listener = listener

            when (menu.getItem(position).itemId)
            {
                // The header row returns early, so its callSource stays unset and the selection
                // and accessibility steps below never touch it.
                R.id.call_source_header           ->
                {
                    return
                }
                R.id.call_source_phone         ->
                {
                    holder.callSource = CallSource.PHONE
                    (holder as ItemViewHolder).title.text =
                        this@CallingInterstitialBottomSheetDialog.context.getString(
                            R.string.call_source_phone
                                                                                   )

                }
                R.id.call_source_room ->
                {
                    holder.callSource = CallSource.ROOM_SYSTEM
                    (holder as ItemViewHolder).title.text = roomName
                }
                R.id.call_source_call_in          ->
                {
                    holder.callSource = CallSource.CALL_IN
                    (holder as ItemViewHolder).title.text = this@CallingInterstitialBottomSheetDialog.context.getString(
                        R.string.call_source_call_in
                                                                                                   )
                }
                R.id.call_source_call_me          ->
                {
                    holder.callSource = CallSource.CALL_ME
                    (holder as ItemViewHolder).title.text = this@CallingInterstitialBottomSheetDialog.context.getString(
                        R.string.call_source_call_me
                                                                                                   )
                }
            }
            // Only item rows get here, so the cast holds; the button is checked only when this
            // row's source equals the dialog's current selection.
            if (currentSelection == holder.callSource)
            {
                (holder as ItemViewHolder).radioButton.isChecked = true
            }

            // This runs after the checked state is set, so the description reflects whether the
            // row is selected.
            if (holder is ItemViewHolder)
            {
                setAccessibilityTitle(holder, holder.title.text.toString())
            }

        }

        override fun getItemCount(): Int
        {
            return menu.size()
        }

        /**
         * Builds the content description from a format string that takes the row title, using the
         * selected wording if the button is checked and the unchecked wording otherwise.
         */
        fun setAccessibilityTitle(holder: ItemViewHolder, text: String)
        {
            if (holder.radioButton.isChecked)
            {
                holder.menulayout.contentDescription = context.resources
                    .getString(R.string.call_option_radio_box_selected, text)
            } else
            {
                holder.menulayout.contentDescription =
                    context.resources.getString(R.string.call_option_radio_box_unchecked, text)
            }
        }

        /**
         * The view type depends only on position, so index 0 always gets the header layout; the
         * bind step's casts for the other ids assume the header entry sits at that index.
         */
        override fun getItemViewType(position: Int): Int
        {
            return if (position == 0) TYPE_HEADER else TYPE_ITEM
        }
    }

    /**
     * The fields are lateinit and stay unset until onBindViewHolder fills them; a header holder
     * never gets a callSource.
     */
    open inner class CallDashboardRecyclerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
    {
        lateinit var listener: (MenuItem) -> Unit
        lateinit var menuItem: MenuItem
        lateinit var bottomSheetDialog: BottomSheetDialog
        lateinit var callSource: CallSource
    }

    inner class HeaderViewHolder(itemView: View) : CallDashboardRecyclerViewHolder(
        itemView
                                                                                          )

    inner class ItemViewHolder(itemView: View) : CallDashboardRecyclerViewHolder(itemView)
    {
        lateinit var title: TextView
        lateinit var radioButton: RadioButton
        lateinit var menulayout: LinearLayout

        init
        {
            // The views are looked up once per holder; these ids must exist in the item layout or
            // the lookups fail.
            title = itemView.findViewById(R.id.title)
            radioButton = itemView.findViewById(R.id.radio_button)
            menulayout = itemView.findViewById(R.id.interstitial_call_menu_layout)

            // The order is check, dismiss, then notify, so the listener runs after the sheet has
            // been asked to close.
            radioButton.setOnClickListener {
                radioButton.isChecked = true
                bottomSheetDialog.dismiss()
                listener.invoke(menuItem)
            }
        }
    }

    companion object
    {
        // Each option is a single bit that callers combine with or; for example, HEADER or PHONE
        // or CALL_ME is 0x026 and keeps the header, phone and call-me rows.
        const val HEADER = 0x002
        const val PHONE = 0x004
        const val ROOM_SYSTEM = 0x008
        const val CALL_IN = 0x010
        const val CALL_ME = 0x020
        // These are the view-type codes returned by getItemViewType and tested in
        // onCreateViewHolder.
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1

        // This mask holds only the header bit, so passing it alone yields a sheet with the header
        // and no options; callers add option bits to it.
        internal val baseCallDashboardMask: Int
            get() = HEADER
    }
}

/*
 * Shows popup menu options in a RecyclerView, drawing every row either as a title with an optional
 * icon or as a radio button, depending on the view type given to the constructor.
 * onCreateViewHolder inflates the matching binding. onBindViewHolder passes the item at that
 * position to the holder's bind, which sets the text, the accessibility description and a click
 * listener that calls the option's clickAction. The diff callback lets submitted lists rebind only
 * the rows that changed.
 */
package com.daltadex.teams.ui.popupmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.databinding.ListItemBottomSheetRadioBinding
import com.daltadex.teams.databinding.ListItemPopupMenuBinding

class WebexMenuPopupAdapter(
    private val context: Context,
    private val menuViewType: WebexMenuPopupViewType = WebexMenuPopupViewType.ICON_TEXT
) : ListAdapter<WebexPopupMenuOption, WebexMenuPopupAdapter.MenuPopupOptionViewHolder>(
    MenuPopUpOptionDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuPopupOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The adapter-wide menuViewType, not the viewType argument, picks the layout, so one
        // adapter never mixes row styles.
        val binding = when (menuViewType) {
            WebexMenuPopupViewType.ICON_TEXT -> {
                val basicBinding = ListItemPopupMenuBinding.inflate(inflater, parent, false)
                BasicMenuPopupOptionViewHolder(basicBinding)
            }
            WebexMenuPopupViewType.RADIO_BUTTON -> {
                val radioBinding = ListItemBottomSheetRadioBinding.inflate(inflater, parent, false)
                RadioButtonMenuPopupOptionViewHolder(radioBinding)
            }
        }
        return binding
    }

    override fun onBindViewHolder(holder: MenuPopupOptionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class MenuPopupOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: WebexPopupMenuOption)
    }

    inner class BasicMenuPopupOptionViewHolder(val binding: ListItemPopupMenuBinding) :
        MenuPopupOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) = binding.run {
            menuPopupItemTitle.text = item.title
            // An icon of 0 means no icon, and the view is set to GONE so a recycled row does not
            // keep an earlier drawable.
            if (item.icon != 0) {
                menuPopupItemIcon.setImageDrawable(context.getDrawable(item.icon))
                menuPopupItemIcon.visibility = View.VISIBLE
            } else {
                menuPopupItemIcon.visibility = View.GONE
            }
            // Falls back to the title when no description is given, so screen readers always
            // announce something.
            menuPopupItem.contentDescription = item.contentDescription ?: item.title
            menuPopupItem.setOnClickListener {
                item.clickAction.invoke(it)
            }
        }
    }

    inner class RadioButtonMenuPopupOptionViewHolder(val binding: ListItemBottomSheetRadioBinding) :
        MenuPopupOptionViewHolder(binding.root) {

        override fun bind(item: WebexPopupMenuOption) = binding.run {
            // Only a menuStatus of 1 checks the button. Setting it on every bind clears the state
            // left by a recycled row.
            bottomSheetItemLabel.isChecked = (item.menuStatus == 1)
            bottomSheetItemLabel.text = item.title
            bottomSheetItemLabel.contentDescription = item.contentDescription ?: item.title
            bottomSheetItemLabel.setOnClickListener {
                item.clickAction.invoke(it)
            }
        }
    }

    private class MenuPopUpOptionDiffCallback : DiffUtil.ItemCallback<WebexPopupMenuOption>() {
        override fun areItemsTheSame(
            oldItem: WebexPopupMenuOption,
            newItem: WebexPopupMenuOption
        ): Boolean {
            // Uses the option's equals, so areContentsTheSame is only reached for options that
            // equals already matches.
            return (oldItem == newItem)
        }

        override fun areContentsTheSame(
            oldItem: WebexPopupMenuOption,
            newItem: WebexPopupMenuOption
        ): Boolean {
            // Compares only title, icon and menuStatus, so a change to contentDescription or
            // clickAction alone does not rebind the row.
            return (oldItem.title == newItem.title &&
                    oldItem.icon == newItem.icon && oldItem.menuStatus == newItem.menuStatus)
        }

    }
}

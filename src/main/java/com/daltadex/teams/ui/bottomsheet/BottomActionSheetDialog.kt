/*
 * Builds a Material bottom sheet of tappable rows from a list of item objects. Each row reports
 * its position and data to a single click callback, then closes the sheet. Builder collects an
 * optional title, the items and a listener, and either show() or create() makes a
 * BottomActionSheetDialog. Both paths set the bottom_sheet_dialog layout, find item_container,
 * fill the title, inflate one row per item in list order and resize the sheet. The item's runtime
 * type picks the row layout, the method that fills it and the payload sent on click. When neither
 * title form is set, the title and the divider are hidden and the window's decor views are marked
 * not important for accessibility.
 */
package com.daltadex.teams.ui.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.setAccessibilityButtonRole
import java.util.Locale

/**
 * Wraps one BottomSheetDialog; listener receives the tapped row's position, its string resource id
 * or 0, and its payload.
 */
class BottomActionSheetDialog(val context: Context,
                              private val titleIdRes: Int? = null,
                              private val titleString: String? = null,
                              private val items: ArrayList<BottomSheetDialogItem>,
                              private val listener: (Int, Int, Any) -> Unit) {

    /**
     * Holds settings until show() or create(), which build nothing and return null when no item
     * was added. One of the setOnItemClickListener methods must be called before either, because
     * the lateinit listener is read when the dialog is constructed.
     */
    class Builder(private val context: Context) {
        /**
         * If both title forms are set, setTitle() uses the resource id and ignores the string.
         */
        private var titleIdRes: Int? = null

        private var titleString: String? = null

        private lateinit var listener: (Int, Int, Any) -> Unit

        private var itemList = ArrayList<BottomSheetDialogItem>()

        fun setTitle(titleIdRes: Int): Builder {
            this.titleIdRes = titleIdRes
            return this
        }

        fun setTitle(titleString: String): Builder {
            this.titleString = titleString
            return this
        }

        /**
         * The row text comes from the string resource. A click reports strId as the second
         * listener argument and an empty string as the payload.
         */
        fun addItem(strId: Int, iconId: Int? = null, colorId: Int? = null): Builder {
            itemList.add(ResIdDialogItem(strId, null, iconId = iconId, colorId = colorId))
            return this
        }

        /**
         * With isEnabled false and no colorId, the row is drawn in the disabled text color, and a
         * disabled view does not fire its click listener.
         */
        fun addItem(text: String, isEnabled: Boolean = true, payload: Any): Builder {
            itemList.add(ResDialogItem(text, null, null, null, isEnabled = isEnabled, payload = payload))
            return this
        }

        fun addDividerItem(colorId: Int? = null): Builder {
            itemList.add(DividerDialogItem(colorId = colorId))
            return this
        }

        /**
         * The payload falls back to the item text, so addItem("Rename") reports "Rename" to
         * setOnItemClickListener2.
         */
        fun addItem(item: String, secondaryText: String? = null, iconId: Int? = null, payload: Any? = null, colorId: Int? = null): Builder {
            itemList.add(ResDialogItem(item, secondaryText, iconId, colorId, true, payload ?: item))
            return this
        }

        fun addItemWithRadioButton(item: String, selected: Boolean, payload: Any): Builder {
            itemList.add(RadioButtonDialogItem(item, selected, payload))
            return this
        }

        /**
         * Adapts a two-argument callback to the three-argument listener and drops the payload.
         * Either setOnItemClickListener variant replaces any listener set earlier.
         */
        fun setOnItemClickListener(listener: (Int, Int) -> Unit): Builder {
            this.listener = { pos: Int, stringResId: Int, payload: Any -> listener(pos, stringResId) }
            return this
        }

        /**
         * The second argument is the payload of a ResDialogItem or RadioButtonDialogItem, or an
         * empty string for resource-id rows.
         */
        fun setOnItemClickListener2(listener2: (Int, Any) -> Unit): Builder {
            this.listener = { pos: Int, stringResId: Int, payload: Any -> listener2(pos, payload) }
            return this
        }

        /**
         * Returns the dialog already showing, or null when there are no items.
         */
        fun show(): BottomActionSheetDialog? {
            if (itemList.size > 0) {
                val dialog = BottomActionSheetDialog(context, titleIdRes, titleString, itemList, listener)
                if (titleIdRes == null && titleString == null) {
                    dialog.bottomSheetDialog.window?.decorView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    dialog.bottomSheetDialog.window?.peekDecorView()?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                dialog.show()
                return dialog
            }
            return null
        }

        /**
         * Does the same setup as BottomActionSheetDialog.show() but returns the underlying Dialog
         * without showing it, so the caller decides when to show it.
         */
        fun create(): Dialog? {
            val dialog = if (itemList.size > 0) {
                val dialog = BottomActionSheetDialog(context, titleIdRes, titleString, itemList, listener)
                dialog.bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog)
                // itemLayout must be assigned before setItems(), which inflates rows into it.
                dialog.itemLayout = dialog.bottomSheetDialog.findViewById<LinearLayout>(R.id.item_container)!!
                dialog.setTitle()
                dialog.setItems()
                dialog.bottomSheetDialog.adjustBottomSheetDialogSize()
                if (titleIdRes == null && titleString == null) {
                    dialog.bottomSheetDialog.window?.decorView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    dialog.bottomSheetDialog.window?.peekDecorView()?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                dialog
            } else {
                null
            }

            return dialog?.bottomSheetDialog
        }
    }

    /**
     * Assigned in show() or Builder.create(); rows are inflated with its context and added to it.
     */
    private lateinit var itemLayout: LinearLayout

    private val bottomSheetDialog = BottomSheetDialog(context)

    /**
     * The content view must be set first, because every later findViewById call searches it.
     */
    fun show() {
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_dialog)
        itemLayout = bottomSheetDialog.findViewById<LinearLayout>(R.id.item_container)!!

        setTitle()
        setItems()

        bottomSheetDialog.adjustBottomSheetDialogSize()

        if (titleIdRes == null && titleString == null) {
            bottomSheetDialog.window?.decorView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            bottomSheetDialog.window?.peekDecorView()?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        bottomSheetDialog.show()
    }

    fun dismiss() {
        bottomSheetDialog.dismiss()
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        bottomSheetDialog.setOnDismissListener(listener)
    }

    fun setOnDismissListener(listener: (dialogInterface: DialogInterface?) -> Unit) {
        bottomSheetDialog.setOnDismissListener { listener(it!!) }
    }

    /**
     * A resource title takes precedence over a string title. With neither, both the title view and
     * the layout's divider view are hidden.
     */
    private fun setTitle() {
        val tv = bottomSheetDialog.findViewById<TextView>(R.id.bottom_dialog_title)!!
        when {
            titleIdRes != null -> tv?.setText(titleIdRes)
            titleString != null -> tv?.text = titleString
            else -> {
                tv?.visibility = View.GONE
                val dividerInLayout = bottomSheetDialog.findViewById<View?>(R.id.divider)
                dividerInLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Dispatches on runtime type; an item of any other type is added as inflated, with nothing
     * filled in.
     */
    private fun updateItemView(itemView: View, index: Int, item: BottomSheetDialogItem) {
        when (item) {
            is ResIdDialogItem -> updateResIdDialogItem(itemView, item)
            is ResDialogItem -> updateResDialogItem(itemView, item)
            is RadioButtonDialogItem -> updateRadioButtonDialogItem(itemView, index, item)
            is DividerDialogItem -> updateDividerDialogItem(itemView, item)
        }
    }

    /**
     * Each row is added at its list index, so on-screen order matches items. The click listener
     * captures the same index and reports it as the position.
     */
    private fun setItems() {
        for (index in items.withIndex()) {
            val item = index.value
            val itemView = inflateChildView(item)
            updateItemView(itemView, index.index, item)
            setOnClickListener(itemView, index.index, item)
            itemLayout.addView(itemView, index.index)
        }
    }

    /**
     * Radio and divider items get their own layouts, and every other type shares
     * bottom_sheet_dialog_item. Inflating with attachToRoot false leaves adding the view to
     * setItems().
     */
    private fun inflateChildView(item: BottomSheetDialogItem): View {
        val resId = when (item) {
            is RadioButtonDialogItem -> R.layout.bottom_sheet_dialog_radio_item
            is DividerDialogItem -> R.layout.bottom_sheet_divider_dialog_item
            else -> R.layout.bottom_sheet_dialog_item
        }

        val inflater = LayoutInflater.from(itemLayout.context)
        return inflater.inflate(resId, itemLayout, false)
    }

    /**
     * Without a colorId the divider keeps its layout's color.
     */
    private fun updateDividerDialogItem(itemView: View, item: DividerDialogItem) {
        item.colorId?.let { colorId ->
            itemView.findViewById<View>(R.id.divider_item)!!.setBackgroundColor(ResourcesCompat.getColor(context.resources,
                                                                                                       colorId,
                                                                                                       context.theme))
        }
    }

    private fun updateResIdDialogItem(itemView: View, item: ResIdDialogItem) {
        val primaryTextView = itemView.findViewById<TextView>(R.id.primary_text)!!
        val secondaryTextView = itemView.findViewById<TextView>(R.id.secondary_text)!!
        val icon = itemView.findViewById<ImageView>(android.R.id.icon)!!

        // The content description starts with the primary text and gets ", secondary" appended,
        // e.g. "Mute, On", so the row is read as one phrase.
        val sbuilder = StringBuilder(itemView.resources.getText(item.primaryStrId)) // set {primary text} first

        primaryTextView.setText(item.primaryStrId)

        item.secondaryStrId?.let { strId ->
            secondaryTextView.setText(strId)
            secondaryTextView.visibility = View.VISIBLE
            sbuilder.append(", " + itemView.resources.getString(strId)) // append {secondary text}
        } ?: let {
            secondaryTextView.visibility = View.GONE
        }

        item.iconId?.let { iconId ->
            icon.setImageResource(iconId)
            icon.visibility = View.VISIBLE

            // scaleX -1 flips the icon horizontally. Only ic_end_call is mirrored, and only when
            // the default locale is right-to-left.
            if (shouldMirrorIconWhenRTL(iconId)) {
                icon.scaleX = -1f
            }
        } ?: let {
            icon.visibility = View.GONE
        }

        // Tint text and icon only for a positive colorId
        item.colorId?.takeIf { it > 0 }?.let { colorId ->
            primaryTextView.setTextColor(
                    ResourcesCompat.getColor(context.resources, colorId, context.theme))
            icon.drawable?.let {
                DrawableCompat.setTint(it,
                                       ResourcesCompat.getColor(context.resources, colorId, context.theme))
            }
        }

        // Set on the whole row so a screen reader announces it as one button with the combined
        // text.
        itemView.contentDescription = sbuilder.toString()
        itemView.setAccessibilityButtonRole()
    }

    private fun updateResDialogItem(itemView: View, item: ResDialogItem) {
        itemView.isEnabled = item.isEnabled

        val primaryTextView = itemView.findViewById<TextView>(R.id.primary_text)!!
        val secondaryTextView = itemView.findViewById<TextView>(R.id.secondary_text)!!
        val icon = itemView.findViewById<ImageView>(android.R.id.icon)!!

        // Builds the same "primary, secondary" description as updateResIdDialogItem, but from
        // plain strings.
        val sbuilder = StringBuilder(item.primaryText)
        primaryTextView.text = item.primaryText

        item.secondaryText?.let { secondaryText ->
            secondaryTextView.text = secondaryText
            secondaryTextView.visibility = View.VISIBLE
            sbuilder.append(", $secondaryText")
        } ?: let {
            secondaryTextView.visibility = View.GONE
        }

        item.iconId?.let { iconId ->
            icon.setImageResource(iconId)
            icon.visibility = View.VISIBLE

            if (shouldMirrorIconWhenRTL(iconId)) {
                icon.scaleX = -1f
            }
        } ?: let {
            icon.visibility = View.GONE
        }

        // A positive colorId wins even on a disabled item. With a null or non-positive colorId, a
        // disabled item gets list_item_text_primary_disabled_ldt, and an enabled item keeps the
        // layout colors.
        val itemColorId: Int? = item.colorId?.takeIf { it > 0 }

        // If not itemLevel colorId but item is not enabled, then set default disabled color to it.
        val colorId: Int? = if (itemColorId != null) {
            itemColorId
        } else if (!item.isEnabled) {
            R.color.list_item_text_primary_disabled_ldt
        } else {
            null
        }

        colorId?.let {
            primaryTextView.setTextColor(
                    ResourcesCompat.getColor(context.resources, it, context.theme)
            )
            icon.drawable?.let { drawable ->
                DrawableCompat.setTint(
                        drawable,
                        ResourcesCompat.getColor(context.resources, it, context.theme)
                )
            }
        }

        itemView.contentDescription = sbuilder.toString()
        itemView.setAccessibilityButtonRole()
    }

    private fun updateRadioButtonDialogItem(
        itemView: View, index: Int, item: RadioButtonDialogItem) {
        val primaryTextView = itemView.findViewById<TextView>(R.id.title)!!
        val radioButton = itemView.findViewById<RadioButton>(R.id.radio_button)!!

        primaryTextView.text = item.item
        radioButton.isChecked = item.selected

        // The description is the option text followed by the selected or not-selected
        // accessibility string, chosen by item.selected.
        val itemClickLayoutView = itemView.findViewById<ConstraintLayout>(R.id.action_item)!!
        if (item.selected)
            itemClickLayoutView.contentDescription =
                    "${item.item} ${context.resources.getString(R.string.accessibility_option_selected)}"
        else
            itemClickLayoutView.contentDescription =
                    "${item.item} ${context.resources.getString(R.string.accessibility_option_not_selected)}"

        // Taps on the inner action_item report (index, 0, payload) and close the sheet, the same
        // values the row-level listener sends for radio items.
        itemClickLayoutView.setOnClickListener {
            listener(index, 0, item.payload)
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * Dividers get no click handler. For example, a third row added by addItem(R.string.x) calls
     * listener(2, R.string.x, "") and then dismisses, while a ResDialogItem reports 0 and its
     * payload.
     */
    private fun setOnClickListener(itemView: View, index: Int, item: BottomSheetDialogItem) {
        if (item is DividerDialogItem) return
        itemView.setOnClickListener {
            val payload = when (item) {
                is ResDialogItem -> item.payload
                is RadioButtonDialogItem -> item.payload
                else -> ""
            }
            listener(index, (item as? ResIdDialogItem)?.primaryStrId ?: 0, payload)
            bottomSheetDialog.dismiss()
        }
    }

    private fun shouldMirrorIconWhenRTL(itemId: Int?): Boolean {
        // Right-to-left is judged from the default locale, not from the view's layout direction.
        val locale = Locale.getDefault()
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
            return itemId != null && itemId == R.drawable.ic_end_call
        }

        return false
    }
}

/*
 * Shows a Menu as a list in a bottom sheet dialog. The constructor inflates the layout, binds a
 * RecyclerView to an inner adapter over the same Menu, tints each item icon and forwards dismissal
 * to the listener. Each row's ViewHolder shows the item's icon, title and enabled state, and a tap
 * dismisses the sheet and then reports the MenuItem. updateMenu swaps the menu in both the dialog
 * and the adapter and tints the new icons. Window flags come later, in onCreate: either full
 * screen or translucent.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.hideStatusBar
import com.daltadex.teams.util.setTranslucentWindow

class BottomSheetMenuDialog @JvmOverloads constructor(
    context: Context,
    private var menu: Menu,
    private val fullscreen: Boolean = false,
    bottomSheetMenuListener: BottomSheetMenuListener
) : BottomSheetDialog(context, R.style.Theme_Squared_BottomSheetMenuDialog) {

    init {
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_menu_dialog, null)
        setContentView(rootView)
        val recyclerView: RecyclerView = rootView.findViewById(R.id.bottom_sheet_recycler_view)
        val layoutManager = LinearLayoutManager(getContext())
        recyclerView.layoutManager = layoutManager
        val adapter = BottomSheetMenuItemAdapter(this, menu, bottomSheetMenuListener)
        recyclerView.adapter = adapter

        // Tints the same MenuItem objects the adapter reads, so rows bound in the later layout
        // pass show the tinted icons.
        tintMenuIcons()
        adjustBottomSheetDialogSize()

        setOnDismissListener {
            bottomSheetMenuListener.onDismiss()
        }
    }

    interface BottomSheetMenuListener {
        fun onItemClick(menuItem: MenuItem)
        /**
         * Has an empty default body, so listeners only have to implement onItemClick.
         */
        fun onDismiss() {}
    }

    @ColorRes
    private fun getForegroundColorRes() = R.color.bottom_sheet_text_color_light

    @ColorInt
    private fun getForegroundColor() = ContextCompat.getColor(context, getForegroundColorRes())

    /**
     * Finds the adapter through the view on each read instead of keeping a field. The !! and the
     * cast rely on the content view set in init still being in place.
     */
    private val bottomSheetMenuItemAdapter: BottomSheetMenuItemAdapter
        get() = findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)!!.adapter as BottomSheetMenuItemAdapter

    private fun tintMenuIcons() {
        val size = menu.size()
        for (index in 0 until size) {
            val menuItem: MenuItem = menu.getItem(index)
            tintMenuIcon(menuItem)
        }
    }

    private fun tintMenuIcon(menuItem: MenuItem) {
        val menuItemIcon = menuItem.icon
        if (menuItemIcon != null) {
            tintIcon(menuItem, menuItemIcon)
        }
    }

    private fun tintIcon(menuItem: MenuItem, menuItemIcon: Drawable) {
        // Every icon gets the one color from R.color.bottom_sheet_text_color_light, whether or not
        // the item is enabled.
        menuItemIcon.setTint(getForegroundColor())
        // Writes the tinted drawable back, so later reads of menuItem.icon, including those in
        // onBindViewHolder, get it.
        menuItem.icon = menuItemIcon
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowFlags()
    }

    private fun setWindowFlags() {
        if (fullscreen) {
            setFullscreenWindow()
        } else {
            setTranslucentWindow()
        }
    }

    private fun setFullscreenWindow() {
        val window: Window? = getWindow()
        window?.hideStatusBar()
    }

    fun updateMenu(newMenu: Menu) {
        val adapter = bottomSheetMenuItemAdapter
        // Must be assigned before updateMenuItems, because that call runs the outer tintMenuIcons,
        // which reads this field. In the other order the old menu would be tinted again.
        menu = newMenu
        adapter.updateMenuItems(newMenu)
        // Rebinds every row, since the new menu may differ in both size and content.
        adapter.notifyDataSetChanged()
    }

    inner class BottomSheetMenuItemAdapter(
        private val bottomSheetDialog: BottomSheetDialog,
        private var menu: Menu,
        private val bottomSheetMenuListener: BottomSheetMenuListener
    ) : RecyclerView.Adapter<BottomSheetMenuItemAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.bottom_sheet_menu_list_item, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Positions map one to one onto Menu indices, and isVisible is never checked, so
            // hidden items get rows too.
            val menuItem: MenuItem = menu.getItem(position)
            holder.setData(menuItem)
        }

        override fun getItemCount(): Int {
            return menu.size()
        }

        fun updateMenuItems(newMenu: Menu) {
            menu = newMenu
            tintMenuIcons()
        }

        inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

            /**
             * Stays null until setData runs. onClick relies on the row having been bound first.
             */
            var menuItem: MenuItem? = null
            var imageView: ImageView = view.findViewById(R.id.imageView)
            var textView: TextView = view.findViewById(R.id.textView)

            init {
                view.setOnClickListener(this)
            }

            fun setData(menuItem: MenuItem) {
                this.menuItem = menuItem

                // A disabled row view does not respond to taps, so disabled items never reach
                // onClick.
                view.isEnabled = menuItem.isEnabled
                menuItem.icon?.let { icon ->
                    imageView.setImageDrawable(icon.current)
                }
                textView.text = menuItem.title
                // For a title "Share", the description is "Share", a space, then the button-role
                // string, so screen readers announce the row as a button.
                textView.contentDescription = menuItem.title.toString() + " " + context.resources.getString(R.string.accessibility_role_button)
                // Resolves the theme attribute for enabled or disabled text. The result is then
                // passed to ContextCompat.getColor as a color resource id.
                val colorAttribute = if (menuItem.isEnabled) {
                    context.resolveAttribute(R.attr.bottom_sheet_menu_item_text_color_enabled)
                } else {
                    context.resolveAttribute(R.attr.bottom_sheet_menu_item_text_color_disabled)
                }
                textView.setTextColor(ContextCompat.getColor(context, colorAttribute))
            }

            override fun onClick(v: View) {
                bottomSheetDialog.dismiss()
                bottomSheetMenuListener.onItemClick(menuItem!!)
            }

        }
    }
}

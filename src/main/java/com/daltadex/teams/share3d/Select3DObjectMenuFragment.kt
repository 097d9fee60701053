/*
 * Shows a sheet with two lists of 3D objects the user can pick: one passed in by the caller and
 * one built-in set of .glb models in the app's files storage. The companion's show() creates the
 * fragment and stores the caller's list in its arguments. onCreateView reads that list, binds one
 * RecyclerView to each list, and takes the parent fragment as the click receiver. A tap logs the
 * item, dismisses the dialog and hands the item to that parent. The parent must implement
 * ItemClickListener, and the "externalLists" argument must be set before the view is created.
 */
package com.daltadex.teams.share3d

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.daltadex.teams.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.share3d.constant.SelectedItemType
import com.daltadex.teams.share3d.databinding.FragmentSelect3dObjectsMenuBinding
import com.daltadex.teams.ui.calls.incall.startshare.IShare3DRender
import com.daltadex.teams.ui.rightsheetdialog.RightSheetDialog
import com.daltadex.teams.util.UIUtils
import java.io.File

class Select3DObjectMenuFragment : BottomSheetDialogFragment() {
    /**
     * Filled from the "externalLists" argument in onCreateView; it stays null until then.
     */
    private var external3DLists: ArrayList<Select3DObjectItem>? = null
    private lateinit var clickListener: ItemClickListener
    private lateinit var binding: FragmentSelect3dObjectsMenuBinding
    /**
     * Lazy so that context is read on first use, which happens in onCreateView while the fragment
     * is attached.
     */
    private val basePath by lazy {
        File(
            context?.filesDir,
            IShare3DRender.DEFAULT_3D_FILES_STORAGE_PATH
        ).absolutePath
    }

    /**
     * Landscape gets a RightSheetDialog instead of a bottom sheet. Portrait uses the default
     * BottomSheetDialog opened fully expanded, so the whole menu shows without dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (UIUtils.isInLandscapeMode(requireContext())) {
            return RightSheetDialog(requireContext(), theme)
        } else {
            return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelect3dObjectsMenuBinding.inflate(inflater, container, false)
        // The key must match the one written by show().
        external3DLists = arguments?.parcelableArrayList("externalLists")
        // The cast fails if there is no parent fragment or the parent does not implement
        // ItemClickListener.
        clickListener = this.parentFragment as ItemClickListener
        // The !! throws if the argument is missing, so the fragment should be created through
        // show(). Both adapters route taps to onAdapterClick.
        binding.externalObjectsRecyclerView.adapter = Select3DItemRecycleAdapter(external3DLists!!) {
            onAdapterClick(it)
        }
        binding.externalObjectsRecyclerView.visibility = View.VISIBLE

        binding.internalObjectsRecyclerView.adapter = Select3DItemRecycleAdapter(getLocal3DItems()) {
            onAdapterClick(it)
        }
        binding.internalObjectsRecyclerView.visibility = View.VISIBLE
        return binding.root
    }

    private fun getLocal3DItems(): ArrayList<Select3DObjectItem> {
        val array = arrayOf(
            Select3DObjectItem(
                getString(com.daltadex.teams.R.string.object_coffee),
                R.drawable.ic_menu_coffee,
                getString(com.daltadex.teams.R.string.object_coffee),
                Uri.fromFile(File(basePath + File.separator + "coffee.glb")),
                SelectedItemType.INTERNAL_OBJECT,
                fileName = "coffee.glb"
            ),
            Select3DObjectItem(
                getString(com.daltadex.teams.R.string.object_cup),
                R.drawable.ic_menu_cup,
                getString(com.daltadex.teams.R.string.object_cup),
                Uri.fromFile(File(basePath + File.separator + "cup.glb")),
                SelectedItemType.INTERNAL_OBJECT,
                fileName = "cup.glb",
                defaultScale = 0.5f
            ),
            Select3DObjectItem(
                getString(com.daltadex.teams.R.string.object_backpack),
                R.drawable.ic_menu_backpack,
                getString(com.daltadex.teams.R.string.object_backpack),
                Uri.fromFile(File(basePath + File.separator + "backpack.glb")),
                SelectedItemType.INTERNAL_OBJECT,
                fileName = "backpack.glb"
            ),
            Select3DObjectItem(
                getString(com.daltadex.teams.R.string.object_plant),
                R.drawable.ic_menu_plant,
                getString(com.daltadex.teams.R.string.object_plant),
                Uri.fromFile(File(basePath + File.separator + "plant.glb")),
                SelectedItemType.INTERNAL_OBJECT,
                fileName = "plant.glb"
            ),
            Select3DObjectItem(
                getString(com.daltadex.teams.R.string.object_table),
                R.drawable.ic_menu_table,
                getString(com.daltadex.teams.R.string.object_table),
                Uri.fromFile(File(basePath + File.separator + "table.glb")),
                SelectedItemType.INTERNAL_OBJECT,
                fileName = "table.glb",
                defaultScale = 2.0f
            ),
            Select3DObjectItem(
                getString(com.daltadex.teams.R.string.object_sofa),
                R.drawable.ic_menu_sofa,
                getString(com.daltadex.teams.R.string.object_sofa),
                Uri.fromFile(File(basePath + File.separator + "sofa.glb")),
                SelectedItemType.INTERNAL_OBJECT,
                fileName = "sofa.glb",
                defaultScale = 3.0f
            ),
        )
        return ArrayList(array.asList())
    }

    companion object {
        /**
         * Creates the fragment, stores externalList under "externalLists" and shows it with a
         * fixed tag, which can be used to find it in fragmentManager.
         */
        fun show(fragmentManager: FragmentManager, externalList: ArrayList<Select3DObjectItem>) {
            Select3DObjectMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("externalLists", externalList)
                }
            }.run {
                show(fragmentManager, "SELECT_3D_OBJECT_MENU_FRAGMENT")
            }
        }
    }

    /**
     * Dismisses the sheet first, then notifies the parent with the same item the adapter passed
     * in.
     */
    private fun onAdapterClick(item: Select3DObjectItem) {
        TeamsLogger.debug("Share3DObj", "item ${item.name}")
        dialog?.dismiss()
        clickListener.onItemClick(item)
    }

    /**
     * The parent fragment hosting this menu must implement this.
     */
    interface ItemClickListener {
        fun onItemClick(item: Select3DObjectItem)
    }

    // Uses the typed getter on API 33+ and the deprecated untyped one below it
    private inline fun <reified T : Parcelable> Bundle.parcelableArrayList(key: String?): ArrayList<T>? = when {
        // T is reified, so T::class.java is available at runtime for the typed lookup.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelableArrayList(key, T::class.java)
        else -> @Suppress("DEPRECATION") getParcelableArrayList<T>(key)
    }
}

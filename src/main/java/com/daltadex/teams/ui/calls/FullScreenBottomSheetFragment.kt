/*
 * Hosts a navigation graph inside a bottom sheet dialog that opens fully expanded. show() stores
 * the graph id and an optional bundle in the fragment arguments and shows the sheet under TAG.
 * onCreateView reads them back, places a NavHostFragment in bottomSheetNavHost and sets the graph,
 * passing the bundle as its start arguments. Callers may attach a back callback that takes over
 * the back key while set.
 */
package com.daltadex.teams.ui.calls

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FullScreenBottomSheetFragmentBinding

class FullScreenBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FullScreenBottomSheetFragmentBinding
    /**
     * While non-null, back key events are consumed and routed here instead of closing the dialog.
     */
    private var onBackPressedCallback: (() -> Unit)? = null

    companion object {
        const val TAG = "FULL_SCREEN_BOTTOM_SHEET"
        const val NAVIGATION_GRAPH = "NAVIGATION_GRAPH"

        /**
         * Returns the instance so the caller can attach a back callback after showing; a null
         * bundle is still stored under "BUNDLE".
         */
        fun show(fragmentManager: FragmentManager, navigationGraph: Int, bundle: Bundle? = null) : FullScreenBottomSheetFragment {
            val bottomSheetFragment = FullScreenBottomSheetFragment()
            bottomSheetFragment.arguments = Bundle().apply {
                putInt(NAVIGATION_GRAPH, navigationGraph)
                putBundle("BUNDLE", bundle)
            }
            bottomSheetFragment.show(fragmentManager, TAG)
            return bottomSheetFragment
        }

        /**
         * True only for a sheet under TAG that is visible and not being removed, so a sheet that
         * is being dismissed counts as hidden.
         */
        fun isVisible(fragmentManager: FragmentManager): Boolean {
            val sheet = fragmentManager.findFragmentByTag(TAG)
            if (sheet != null && sheet is FullScreenBottomSheetFragment) {
                if (sheet.isVisible && !sheet.isRemoving) {
                    return true
                }
            }
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bundle = arguments?.getBundle("BUNDLE")
        // This is null only when there are no arguments, as when the fragment was not created
        // through show(); then no graph is set.
        val graphResId = arguments?.getInt(NAVIGATION_GRAPH)

        // Open the sheet fully expanded once the dialog is shown
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging down hides the sheet instead of stopping at the
                // collapsed height.
                skipCollapsed = true
            }
        }

        // While a callback is set, both key down and key up are consumed, but the callback runs
        // only on ACTION_UP, so one press fires it once.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (onBackPressedCallback != null && keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) onBackPressedCallback?.invoke()
                true
            } else {
                false
            }
        }
        binding = FullScreenBottomSheetFragmentBinding.inflate(inflater,container,false)
        val navController = NavHostFragment()
        // commitNow runs the transaction at once, so the NavHostFragment is attached before its
        // navController is read below.
        childFragmentManager.beginTransaction().replace(R.id.bottomSheetNavHost, navController).commitNow()
        graphResId?.let {
            navController.navController.setGraph(graphResId,bundle)
        }

        return binding.root
    }

    fun setOnBackPressedCallback(callback: () -> Unit) {
        onBackPressedCallback = callback
    }

    fun removeOnBackPressedCallback() {
        onBackPressedCallback = null
    }
}

/*
 * Hosts a navigation graph inside a right-side sheet dialog. show() stores the graph resource id
 * and an optional bundle in the fragment arguments. onCreateView then attaches a fresh
 * NavHostFragment through the child fragment manager and sets that graph with the bundle as start
 * arguments. Callers can take over the back key by registering a callback, and the companion
 * checks visibility by looking the fragment up by its tag.
 */
package com.daltadex.teams.ui.messages

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.daltadex.teams.R
import com.daltadex.teams.databinding.SideSheetDialogFragmentBinding
import com.daltadex.teams.ui.rightsheetdialog.RightSheetDialog

class SideSheetDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: SideSheetDialogFragmentBinding
    /**
     * When non-null, the back key is consumed and this runs instead of the dialog's default
     * dismiss.
     */
    private var onBackPressedCallback: (() -> Unit)? = null

    companion object {
        const val TAG: String = "SIDE_SHEET_FRAGMENT"
        const val NAVIGATION_GRAPH: String = "NAVIGATION_GRAPH"
        /**
         * The same TAG is used here and in isVisible, so the lookup finds dialogs opened through
         * this method. A null bundle is stored as is.
         */
        fun show(fragmentManager: FragmentManager, navigationGraph: Int, bundle: Bundle? = null) {
            val instance = SideSheetDialogFragment()
            instance.arguments = Bundle().apply {
                putInt(NAVIGATION_GRAPH, navigationGraph)
                putBundle("BUNDLE", bundle)
            }
            instance.show(fragmentManager, TAG)
        }

        /**
         * Returns true only for a fragment under TAG that is this type, visible and not being
         * removed, and returns false when none exists.
         */
        fun isVisible(fragmentManager: FragmentManager): Boolean {
            fragmentManager.findFragmentByTag(TAG)?.let { frag ->
                if (frag is SideSheetDialogFragment) {
                    if (frag.isVisible && frag.isRemoving.not()) return true
                }
            }
            return false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return RightSheetDialog(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bundle = arguments?.getBundle("BUNDLE")
        // getInt yields 0 for a missing key, so navigationGraph is null only when the arguments
        // themselves are null.
        val navigationGraph: Int? = arguments?.getInt(NAVIGATION_GRAPH)

        (dialog as? RightSheetDialog)?.apply {
            // Each time the dialog shows, the sheet is forced expanded and made cancellable by
            // back press and by a touch outside.
            setOnShowListener {
                behavior.state = STATE_EXPANDED
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }

            // With a callback set, both down and up back events are consumed, but the callback
            // runs only on up, so once per press. Without one, false lets the dialog handle back
            // normally.
            setOnKeyListener { dialog, keyCode, event ->
                if (onBackPressedCallback != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) onBackPressedCallback?.invoke()
                    return@setOnKeyListener true
                }

                return@setOnKeyListener false
            }
        }

        binding = SideSheetDialogFragmentBinding.inflate(inflater, container, false)

        val navHostFragment = NavHostFragment()

        // commitNow attaches the NavHostFragment synchronously, which its navController needs
        // before setGraph is called below.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.sideSheetNavHost, navHostFragment)
            .commitNow()

        navigationGraph?.let {
            navHostFragment.navController.setGraph(it, bundle)
        }

        return binding.root
    }

    /**
     * Set and remove replace the single stored callback; there is no stack of callbacks.
     */
    fun setOnBackPressedCallback(callback: () -> Unit) {
        onBackPressedCallback = callback
    }

    fun removeOnBackPressedCallback() {
        onBackPressedCallback = null
    }
}

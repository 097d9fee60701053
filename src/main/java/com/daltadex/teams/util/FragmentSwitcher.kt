package com.daltadex.teams.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A helper class to switch fragments under a container view id
 * without recreation, by detaching the previous fragment
 * and attaching a cached one if present.
 */
class FragmentSwitcher(val context: Context, val fragmentManager: FragmentManager, val containerViewId: Int) {

    private var fragmentName: String? = null

    fun switchTo(fragmentClass: Class<out Fragment>?) {
        // A null class creates no transaction.
        if (fragmentClass == null) return

        val targetName = fragmentClass.name
        val ft = fragmentManager.beginTransaction()

        val lastFragmentName = fragmentName
        val lastFragment = fragmentManager.findFragmentByTag(lastFragmentName)
        if (lastFragment != null) {
            // Detach to "hide" the old fragment
            ft.detach(lastFragment)
        }

        // The tag includes the container id and the class name, so each class keeps one cached
        // instance per container.
        fragmentName = makeFragmentName(containerViewId, targetName)
        // Make sure the tag/name matches the target fragment type, or create new
        var fragment = fragmentManager.findFragmentByTag(fragmentName)
        if (fragment == null) {
            // Created through the fragment factory with no arguments.
            fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, targetName)
            ft.add(containerViewId, fragment, fragmentName)
        } else {
            // Attach to "show" the cached fragment
            ft.attach(fragment)
        }
        // Can commit after state is saved, but then the switch may be lost when the activity is
        // restored.
        ft.commitAllowingStateLoss()
    }

    private fun makeFragmentName(viewId: Int, targetName: String): String {
        return "FragmentSwitcher:$viewId.$targetName"
    }

    /**
     * Only the tag is kept. The fragments themselves come back through the FragmentManager under
     * their tags, so the next switch detaches the right one.
     */
    fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString("fragmentName", fragmentName)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        fragmentName = savedInstanceState.getString("fragmentName")
    }
}

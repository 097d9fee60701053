/*
 * Reads and edits a Bundle nested inside a dialog fragment's arguments, first under BUNDLE and
 * then under ON_DISMISS_EXTRA_ARGS. Every writer does nothing when the fragment has no arguments
 * or no BUNDLE entry, and none of them creates those. Changes are written back into the fragment's
 * own arguments, where getOnDismissExtraArgs reads them later.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

object DialogFragmentUtils {

    const val BUNDLE = "BUNDLE"
    const val ON_DISMISS_EXTRA_ARGS = "ON_DISMISS_EXTRA_ARGS"

    fun setOnDismissExtraArgs(fragment: AppCompatDialogFragment, extraBundle: Bundle) {
        fragment.arguments?.let { bundle ->
            bundle.getBundle(BUNDLE)?.let { args ->
                args.putBundle(ON_DISMISS_EXTRA_ARGS, extraBundle)
                fragment.arguments?.putBundle(BUNDLE, args)
            }
        }
    }

    fun clearOnDismissExtraArgs(fragment: AppCompatDialogFragment) {
        fragment.arguments?.let { bundle ->
            bundle.getBundle(BUNDLE)?.let { args ->
                args.remove(ON_DISMISS_EXTRA_ARGS)
                fragment.arguments?.putBundle(BUNDLE, args)
            }
        }
    }

    /**
     * Creates the extras bundle on first use, so adding key "a" when no extras exist yields extras
     * that hold only "a".
     */
    fun addStringToOnDismissExtraArgs(fragment: AppCompatDialogFragment, key: String, value: String) {
        fragment.arguments?.let { bundle ->
            bundle.getBundle(BUNDLE)?.let { args ->
                val extraArgs = args.getBundle(ON_DISMISS_EXTRA_ARGS) ?: Bundle()
                extraArgs.putString(key, value)
                args.putBundle(ON_DISMISS_EXTRA_ARGS, extraArgs)
                fragment.arguments?.putBundle(BUNDLE, args)
            }
        }
    }

    /**
     * Writes back an extras bundle even when none existed before, so getOnDismissExtraArgs then
     * returns an empty Bundle instead of null.
     */
    fun removeFromOnDismissExtraArgs(fragment: AppCompatDialogFragment, key: String) {
        fragment.arguments?.let { bundle ->
            bundle.getBundle(BUNDLE)?.let { args ->
                val extraArgs = args.getBundle(ON_DISMISS_EXTRA_ARGS) ?: Bundle()
                extraArgs.remove(key)
                args.putBundle(ON_DISMISS_EXTRA_ARGS, extraArgs)
                fragment.arguments?.putBundle(BUNDLE, args)
            }
        }
    }

    fun getOnDismissExtraArgs(fragment: AppCompatDialogFragment): Bundle? =
        (fragment.arguments?.getBundle(BUNDLE)?.getBundle(ON_DISMISS_EXTRA_ARGS))
}

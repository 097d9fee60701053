package com.daltadex.teams.ondemandmodules

import android.content.Context

import androidx.fragment.app.Fragment

import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Provides an easy to extend class for fragments that are contained in split loadable apks, the
 * fragment counterpart of BaseSplitActivity.
 */
abstract class BaseSplitFragment : Fragment() {

    /**
     * Attaches the split module when the fragment is attached, so the split's code and resources
     * are available to a fragment coded within a split module.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        SplitCompat.install(context)
    }
}

/*
 * Hands out the host activity's ViewModelStore, so view models kept in it are shared with the
 * activity and outlive this fragment.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

class BaseVideoLayoutActivityViewModelStore(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}

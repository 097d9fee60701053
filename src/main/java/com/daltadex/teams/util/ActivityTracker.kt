package com.daltadex.teams.util

import com.daltadex.teams.ui.base.BaseActivity
import java.lang.ref.WeakReference

// Strongly refer BaseActivity class instance will cause memory leak
// so here use WeakReference to hold BaseActivity class instance
object ActivityTracker : BaseTracker<BaseActivity>("Activity") {
    /**
     * Returns null once the activity has been garbage collected, since only a weak reference is
     * held.
     */
    override fun name(item: WeakReference<BaseActivity>): String? = item.get()?.localClassName
}

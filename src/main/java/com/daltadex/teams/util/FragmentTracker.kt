package com.daltadex.teams.util

import com.daltadex.teams.ui.base.BaseFragment

/**
 * Tracker for [BaseFragment] instances.
 */
@Suppress("UnusedPrivateMember")
object FragmentTracker : BaseTracker<BaseFragment>("Fragment")

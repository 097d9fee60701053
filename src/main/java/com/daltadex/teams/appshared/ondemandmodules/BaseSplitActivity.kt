package com.daltadex.teams.appshared.ondemandmodules

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.google.android.play.core.splitcompat.SplitCompat

/**
 * Provides an easy to extend class for activities that are contained in split loadable apks.
 */
@Suppress("LeakingThis")
abstract class BaseSplitActivity : AppCompatActivity() {

    /**
     * Always attach the split module to the activity when its base context is attached.
     * This will ensure that any activity that extends BaseSplitActivity will work
     * coded within a split module.
     */
    override fun attachBaseContext(newBase: Context?) {
        // super must run first so the base context exists before SplitCompat makes the split's
        // code and resources available to this activity.
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }
}

/*
 * Hosts the about screen during onboarding, showing AboutFragment as a dialog on medium or
 * expanded devices and embedding it in the layout's container otherwise.
 */
package com.daltadex.teams.onboarding

import android.os.Bundle

import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.settings.AboutFragment
import com.daltadex.teams.util.OSUtils

class OnboardingAboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_onboarding_about, null))

        val fragmentManager = supportFragmentManager

        // Runs only on first creation, because after recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) when (OSUtils.isMediumOrExpandedDevice(this)) {
            true -> AboutFragment.newInstance(true, true)
                .show(fragmentManager, "ABOUT_DIALOG_FRAGMENT")
            false -> {
                // The transaction creates the fragment from its class, so its arguments are built
                // here by hand.
                val args = Bundle().apply {
                    putBoolean("FROM_ONBOARDING", true)
                    putBoolean("showFragmentAsDialog", false)
                }
                fragmentManager.beginTransaction()
                    .add(R.id.fragment_container_view, AboutFragment::class.java, args, null)
                    .commit()
            }
        }

        window.decorView.setBackgroundResource(R.drawable.onboarding_background)
    }
}

/*
 * Hosts the add-contact screen: a biometric-locked activity that holds an AddContactFragment and
 * closes on up-navigation. onCreate first checks that core services are ready; if they are not, it
 * sends the user to the launcher and finishes before any UI is set up.
 */
package com.daltadex.teams.ui.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class AddContactActivity : BaseActivity() {

    val coreFramework: CoreFramework by inject()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddContactActivity::class.java))
        }
    }

    override val biometricLockEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before super.onCreate, so the early return skips the layout and the fragment
        // entirely.
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment is added only on first creation; after a recreation the fragment manager
        // restores it, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, AddContactFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

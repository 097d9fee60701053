/*
 * Hosts the existing-contact screen, which is started with a phone number extra that is passed on
 * to its fragment as arguments. Like the edit screen, it leaves at once through the launcher when
 * core services are not ready.
 */
package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class ExistingContactActivity : BaseActivity() {

    companion object {
        const val PHONE_NUMBER = "phone_number"

        fun start(fragment: Fragment, phoneNumber: String) {
            fragment.startActivity(Intent(fragment.context, ExistingContactActivity::class.java).apply {
                putExtra(PHONE_NUMBER, phoneNumber)
            })
        }
    }

    override val biometricLockEnabled = true
    private val coreFramework: CoreFramework by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so nothing is inflated when the core is unavailable.
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_existing_contact)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        if (savedInstanceState == null) {
            // Added only on first creation, since the fragment manager restores it after
            // recreation.
            supportFragmentManager.beginTransaction().add(
                R.id.frameLayout,
                ExistingContactFragment().apply { arguments = intent.extras }
            ).commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}

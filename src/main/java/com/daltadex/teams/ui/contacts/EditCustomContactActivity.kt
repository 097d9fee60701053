/*
 * Hosts the add and edit contact screen and offers launch helpers that put a contact id, an edit
 * flag and, optionally, a phone number into the intent. The activity continues only when the core
 * services are ready. It then takes its title from the edit flag and hands the intent extras
 * unchanged to the contact fragment, which reads the same keys.
 */
package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class EditCustomContactActivity : BaseActivity() {

    companion object {
        const val CONTACT_ID = "contact_id"
        const val EDIT_CONTACT = "is_edit_contact"
        const val PHONE_NUMBER = "phone_number"

        /**
         * Returns an intent for the caller to launch for a result, where an empty contact id with
         * a false edit flag means a new contact.
         */
        fun getStartCreateContactForResultIntent(fragment: Fragment) =
            Intent(fragment.context, EditCustomContactActivity::class.java).apply {
                putExtra(CONTACT_ID, "")
                putExtra(EDIT_CONTACT, false)
            }

        /**
         * Carries an existing id but keeps the edit flag false, so the screen is titled as a new
         * contact.
         */
        fun getStartCreateContactWithLocalContactForResultIntent(fragment: Fragment, contactId: String) =
            Intent(fragment.context, EditCustomContactActivity::class.java).apply {
                putExtra(CONTACT_ID, contactId)
                putExtra(EDIT_CONTACT, false)
            }

        /**
         * Starts the screen directly with the edit flag set, unlike the intent-returning helpers
         * above.
         */
        fun startEditContact(fragment: Fragment, contactId: String) {
            fragment.startActivity(
                Intent(fragment.context, EditCustomContactActivity::class.java).apply {
                    putExtra(CONTACT_ID, contactId)
                    putExtra(EDIT_CONTACT, true)
                }
            )
        }

        fun startEditContactWithPhoneNumber(fragment: Fragment, contactId: String, phoneNumber: String) {
            fragment.startActivity(
                Intent(fragment.context, EditCustomContactActivity::class.java).apply {
                    putExtra(CONTACT_ID, contactId)
                    putExtra(EDIT_CONTACT, true)
                    putExtra(PHONE_NUMBER, phoneNumber)
                }
            )
        }

        fun startCreateContactWithPhoneNumber(fragment: Fragment, phoneNumber: String) {
            fragment.startActivity(
                Intent(fragment.context, EditCustomContactActivity::class.java).apply {
                    putExtra(CONTACT_ID, "")
                    putExtra(EDIT_CONTACT, false)
                    putExtra(PHONE_NUMBER, phoneNumber)
                }
            )
        }
    }

    override val biometricLockEnabled = true
    private val coreFramework: CoreFramework by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before super.onCreate so no layout or fragment is built when services are not
        // ready, and the early return skips the rest of setup.
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            val title = if (intent.getBooleanExtra(EDIT_CONTACT, false)) {
                com.daltadex.teams.wrapper.R.string.LS_EditContact
            } else {
                com.daltadex.teams.wrapper.R.string.LS_CustomANewContact
            }
            setTitle(title)
            setHomeAsUpIndicator(R.drawable.ic_cancel_20_hdr)
        }
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.frameLayout,
                EditCustomContactFragment().apply { arguments = intent.extras }
            ).commitAllowingStateLoss()
        }
    }

    /**
     * Up closes the screen instead of navigating to a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

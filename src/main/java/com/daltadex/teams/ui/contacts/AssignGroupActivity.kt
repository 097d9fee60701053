/*
 * Shows AssignGroupFragment in a screen that first checks that the core framework's services are
 * ready, and otherwise sends the user to the launcher and closes. All intent extras, built by
 * getStartForResultIntent, pass unchanged to the fragment as its arguments, and one of them sets
 * the title.
 */
package com.daltadex.teams.ui.contacts

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseActivity
import org.koin.android.ext.android.inject

class AssignGroupActivity : BaseActivity() {
    val coreFramework: CoreFramework by inject()
    override val biometricLockEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check comes before super.onCreate and setContentView, so when services are not ready
        // no layout or fragment is created.
        if (!coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Falls back to R.string.assign_to_group when the caller gave no title extra.
        val titleResId = intent.getIntExtra(TITLE_RES_ID, R.string.assign_to_group)
        setTitle(titleResId)
        // Only on a first start: after recreation the fragment manager restores the existing
        // fragment, which a new one would otherwise replace along with its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.frameLayout,
                    AssignGroupFragment().apply { arguments = intent.extras }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val CONTACT_ID = "contact_id"
        const val CONTACT_NAME = "contact_name"
        const val TO_GROUP = "to_group"
        const val FROM_GROUP_ID = "from_group_list"
        const val TITLE_RES_ID = "title_res_id"

        /**
         * A null contactName or fromGroupId is stored as an empty string, so the extras are never
         * null.
         */
        fun getStartForResultIntent(
            fragment: Fragment,
            contactId: String,
            contactName: String?,
            fromGroupId: String? = "",
            @StringRes titleId: Int = R.string.assign_to_group
        ): Intent {
            val intent = Intent(fragment.context, AssignGroupActivity::class.java).apply {
                putExtra(CONTACT_ID, contactId)
                putExtra(CONTACT_NAME, contactName ?: "")
                putExtra(FROM_GROUP_ID, fromGroupId ?: "")
                putExtra(TITLE_RES_ID, titleId)
            }
            return intent
        }
    }
}

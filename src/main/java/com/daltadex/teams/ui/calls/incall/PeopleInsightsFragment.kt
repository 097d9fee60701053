/*
 * A headless fragment that reads a "contactId" argument, asks the contact card view model for that
 * contact, and watches the loaded card. When the card carries a non-empty people-insights profile
 * URL, it opens that URL with an ACTION_VIEW intent and then removes itself from its parent
 * fragment manager.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.viewModel

class PeopleInsightsFragment : Fragment() {

    companion object {
        const val TAG = "EmptyFragment"
    }

    private val contactCardViewModel: ContactCardViewModel by viewModel()

    private var contactId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TeamsLogger.debug(TAG, "onCreate")
        // A missing "contactId" gives an empty id, which is still passed to initialize.
        // requireArguments throws if the fragment was created without any arguments bundle.
        contactId = requireArguments().getString("contactId", "") ?: ""
        contactCardViewModel.initialize(contactId)
        contactCardViewModel.contactCardInfo.observe(this, Observer<ContactCardModel> {
            // An empty or null URL leaves the fragment attached, waiting for a later emission.
            if (!TextUtils.isEmpty(it.peopleInsightsProfileUrl)) {
                activity?.let { activity ->
                    activity.startActivitySafely(Intent(Intent.ACTION_VIEW,  Uri.parse(it.peopleInsightsProfileUrl)))
                }
                // The fragment removes itself after the first usable URL, so later emissions open
                // nothing more. commitAllowingStateLoss lets the removal go through even after the
                // host's state has been saved.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        TeamsLogger.debug(TAG, "onDestroy")
    }
}

package com.daltadex.teams.ui.contacts

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CustomContact
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.ICustomContactViewModel
import com.daltadex.teams.R
import com.daltadex.teams.idleMain
import com.daltadex.teams.startFromLauncher
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A contact made from a called number goes to the core's custom-contact bridge once it has a name and no malformed email. */
@RunWith(RobolectricTestRunner::class)
class EditCustomContactActivityTest {

    /** The core's custom-contact bridge, recording each contact it is asked to create. */
    private class CoreCustomContacts : ICustomContactViewModel() {
        val created = mutableListOf<CustomContact>()
        override fun createCustomContact(contact: CustomContact, coverImage: Image?) { created += contact }
    }

    @Test
    fun newContactKeepsTheNumberAndNeedsAName() {
        startFromLauncher()
        val core = CoreCustomContacts().also { AndroidViewModelFactory.createCustomContactViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<ICustomContactViewModel> { core } })
        // As call history, search and the SMS list start it for a number.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val caller = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
        EditCustomContactActivity.startCreateContactWithPhoneNumber(caller, "+15551234")
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(EditCustomContactActivity::class.java, intent).setup().get()
        idleMain()

        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        val displayName = activity.findViewById<CustomContactEditText>(R.id.displayName)
        assertEquals(activity.getString(R.string.display_name_is_required),
            displayName.findViewById<TextInputLayout>(R.id.edit_text_layout).error)
        assertTrue(core.created.isEmpty())

        // The display name follows the first name; an address with more text after it is no address.
        activity.findViewById<CustomContactEditText>(R.id.firstName).setText("Ann")
        val email = activity.findViewById<CustomContactEditText>(R.id.email)
        email.setText("ann@example.com junk")
        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        idleMain()
        assertEquals(activity.getString(R.string.email_not_valid), email.error)
        assertTrue(core.created.isEmpty())

        email.setText("")
        shadowOf(activity).clickMenuItem(R.id.assign_confirm)
        idleMain()
        val contact = core.created.single()
        assertEquals("Ann", contact.displayName)
        assertEquals(listOf("+15551234"), contact.customPhones.map { it.number })
    }
}

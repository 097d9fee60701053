/*
 * Adds E911RedSkyFragment to a plain activity that has the RedSky core registered in Koin, then
 * fills in the nickname, street and city. Save is pressed twice. With the zip empty, the zip field
 * must show the required-field error and nothing is saved. Once the zip is typed, exactly one
 * address reaches the core. The state is never typed: it comes from the core's stored location and
 * must still be in the saved address.
 */
package com.daltadex.teams.ui.e911redsky

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IE911RedSkyViewModel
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

/** The emergency address typed on the screen goes to the core's RedSky bridge once every required field is filled. */
@RunWith(RobolectricTestRunner::class)
class E911RedSkyFragmentTest {

    /** The core's RedSky bridge: it holds a US address with its state chosen and records what it is asked to save. */
    private class CoreRedSky : IE911RedSkyViewModel() {
        val saved = mutableListOf<E911RedSkyAddress>()
        /**
         * The fragment loads this location when it opens; the US country and the TX state end up
         * in the saved address.
         */
        override fun getUserLocation() = E911RedSkyAddress().apply { country = E911RedSkyCountry.US; state = "TX" }
        override fun setUserLocation(location: E911RedSkyAddress) { saved += location }
    }

    @Test
    fun addressIsSavedOnlyWhenComplete() {
        startFromLauncher()
        val core = CoreRedSky().also { AndroidViewModelFactory.createE911RedSkyViewModel(CoreFramework.getInstance(), it) }
        // The factory returns this same instance, so each save the fragment makes is recorded
        // here.
        loadKoinModules(module { factory<IE911RedSkyViewModel> { core } })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, E911RedSkyFragment()).commitNow()
        idleMain()
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).run { requestFocus(); setText(text) }
        type(R.id.address_nickname, "Office")
        type(R.id.address, "1 Main St")
        type(R.id.city, "Austin")
        val save = activity.findViewById<View>(R.id.save_button)

        // With only the zip missing, the zip layout must show the error and the core must get
        // nothing.
        save.performClick()
        assertEquals(activity.getString(com.daltadex.teams.wrapper.R.string.LS_E911FieldError),
            activity.findViewById<TextInputLayout>(R.id.zip_code_layout).error)
        assertTrue(core.saved.isEmpty())

        type(R.id.zip_code, "78701")
        save.performClick()
        // Idling lets any work posted by the save finish before the recorded saves are read.
        idleMain()
        // single() requires exactly one save across both presses, the first having been refused.
        val address = core.saved.single()
        assertEquals(listOf("Office", "1 Main St", "Austin", "TX", "78701"),
            listOf(address.addressDescription, address.address1, address.city, address.state, address.zip))
    }
}

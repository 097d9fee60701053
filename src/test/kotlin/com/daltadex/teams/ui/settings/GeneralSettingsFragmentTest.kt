package com.daltadex.teams.ui.settings

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.BooleanSaveType
import com.daltadex.scf.commonhead.models.BooleanSaveValue
import com.daltadex.scf.commonhead.models.GeneralPreferenceItemType
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IMobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** General settings: the core's "share your status" switch, turned on, is saved through the mobile settings bridge. */
@RunWith(RobolectricTestRunner::class)
class GeneralSettingsFragmentTest {

    private class CoreMobileSettings : IMobileSettingsViewModel() {
        val saved = mutableListOf<BooleanSaveValue>()
        override fun getGeneralPreferences() = listOf(GeneralPreferenceSection().apply {
            preferenceItemType = GeneralPreferenceItemType.ShareYourStatus; title = "Share your status"; isVisible = true
        })
        override fun saveBoolean(value: BooleanSaveValue) { saved += value }
    }

    @Test
    fun shareYourStatusReachesTheCore() {
        SettingsGraph.startCore()
        val core = CoreMobileSettings().also { AndroidViewModelFactory.createMobileSettingsViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { single { MobileSettingsViewModel(core, get(), get(), androidApplication(), get()) } })

        val activity = SettingsGraph.open(R.id.generalSettingsFragment)
        SettingsGraph.tap(activity, "PrimarySwitchListItem-ShareYourStatus_0")

        val value = core.saved.single()
        assertEquals(BooleanSaveType.ShareYourStatus, value.saveType)
        assertTrue(value.value)
    }
}

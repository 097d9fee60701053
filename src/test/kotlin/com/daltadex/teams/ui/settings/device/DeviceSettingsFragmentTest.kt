package com.daltadex.teams.ui.settings.device

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ActivationCodeSettingInfo
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceActivationCodeViewModelCallback
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.SettingsGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** My devices: "generate activation code" asks the core's activation-code bridge for a code and opens the code screen. */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsFragmentTest {

    private class CoreActivationCode : IDeviceActivationCodeViewModel() {
        var generated = 0
        override fun register(ucfListener: IDeviceActivationCodeViewModelCallback) {}
        override fun getActivationCodeSettingInfo() = ActivationCodeSettingInfo().apply {
            generateActivationCodeButton = Button().apply { text = "Generate activation code" }
        }
        override fun generateActivationCode() { generated++ }
    }

    @Test
    fun generateActivationCodeReachesTheCore() {
        SettingsGraph.startCore()
        val core = CoreActivationCode().also { AndroidViewModelFactory.createDeviceActivationCodeViewModel(CoreFramework.getInstance(), it) }
        loadKoinModules(module { factory<IDeviceActivationCodeViewModel> { core } })

        val activity = SettingsGraph.open(R.id.devicesSettingsFragment, R.navigation.main)
        SettingsGraph.tap(activity, "generate_activation_code_button")

        assertEquals(1, core.generated)
        assertEquals(R.id.deviceActivationCodeFragment, SettingsGraph.nav(activity).currentDestination!!.id)
    }
}

package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding people: a device is picked from the search results as AddPeopleFragment makes a row's device for each result. */
@RunWith(RobolectricTestRunner::class)
class AddPeopleDeviceSelectionTest {

    private fun boardRoom() = AuxiliaryDevice("8a1f5c2e-3b4d-4e6f-9a0b-1c2d3e4f5a6b", "board-room@example.com",
        "Board Room", deviceImageType = DeviceImageType.Unknown)

    @Test
    fun devicePickedAgainFromNewResultsIsUnpicked() {
        val viewModel = AddPeopleViewModel(IMeetingContentViewModel())

        viewModel.selectDevice(boardRoom(), true)
        // A new search shows the same device again, as a new row's device.
        assertTrue(viewModel.isDeviceSelected(boardRoom()))

        viewModel.selectDevice(boardRoom(), true)
        assertEquals(emptyList<AuxiliaryDevice>(), viewModel.selectedDeviceList.value!!.toList())
    }
}

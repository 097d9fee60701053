package com.daltadex.teams.ui.calls.callpickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltadex.scf.CoreFramework;
import com.daltadex.scf.commonhead.models.CallPickupInfo;
import com.daltadex.scf.commonhead.viewmodels.ICallPickupViewModel;
import com.daltadex.scf.commonhead.viewmodels.AndroidViewModelFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Picking up a colleague's call: the calling view model over the core's call pickup view model. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CallPickupViewModelTest {

    @Test
    public void pickupRunsThroughTheCoreAndReportsItsAnswers() {
        CoreFramework core = CoreFramework.Companion.getInstance();
        assertTrue(core.loadCoreLib());
        // As createScfCallPickupViewModel does once the core's services are up (starting the core
        // takes the whole app's platform callbacks).
        ICallPickupViewModel scf = new ICallPickupViewModel();
        AndroidViewModelFactory.createCallPickupViewModel(core, scf);
        CallPickupViewModel viewModel = new CallPickupViewModel(scf);
        shadowOf(Looper.getMainLooper()).idle();
        // The snapshot read at start is posted for the screen.
        assertNotNull(viewModel.getCallPickupInfoData().getValue());

        viewModel.callPickup();
        viewModel.groupOrDirectCallPickup("+15551234");

        // What the core reports back reaches the screen's live data.
        CallPickupInfo info = new CallPickupInfo();
        viewModel.onCallPickupInfoUpdate(info);
        viewModel.onUpdateMostRecentCallPickupErrorLabel(true, "No call to pick up");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(info, viewModel.getCallPickupInfoData().getValue());
        assertEquals("No call to pick up", viewModel.getPickupErrorInfoData().getValue().getInfo());
    }
}

package com.daltadex.teams.ui.calls.incall.audioonlymode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daltadex.teams.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In a call: the first-time tip for audio-only mode, as the in-call screen shows it, closes on its OK button. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FTEDialogFragmentTest {

    @Test
    public void tipShowsAndClosesOnOk() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FTEDialogFragment fte = new FTEDialogFragment();
        fte.show(activity.getSupportFragmentManager(), "FTEDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fte.requireDialog().isShowing());
        TextView title = fte.requireView().findViewById(R.id.title);
        assertEquals(activity.getString(R.string.audio_only_mode), title.getText().toString());

        fte.requireView().findViewById(R.id.fte_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FTEDialogFragment"));
    }
}

/*
 * Shows two first-time dialogs on a bare FragmentActivity and runs the main looper until fragment
 * transactions and dialog setup finish. The audio-only tip must show its title and leave the
 * fragment manager once OK is clicked. The 3D-share tips must have one pager page for each
 * expected message, and each bound page must show that message with the illustration drawable
 * built from the matching resource.
 */
package com.daltadex.teams.ui.calls.incall.audioonlymode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.startshare.Share3DFileFTEDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In a call: the first-time tip for audio-only mode, as the in-call screen shows it, closes on its OK button. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FTEDialogFragmentTest {

    /**
     * The tag given to show is the one the final lookup uses.
     */
    @Test
    public void tipShowsAndClosesOnOk() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FTEDialogFragment fte = new FTEDialogFragment();
        fte.show(activity.getSupportFragmentManager(), "FTEDialogFragment");
        // show commits a fragment transaction, which runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fte.requireDialog().isShowing());
        TextView title = fte.requireView().findViewById(R.id.title);
        assertEquals(activity.getString(R.string.audio_only_mode), title.getText().toString());

        // After the click the looper is idled again so the dismissal transaction runs.
        fte.requireView().findViewById(R.id.fte_ok_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A null lookup shows that the dismissal removed the fragment, not just hid the dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FTEDialogFragment"));
    }

    /** Sharing a 3D file: each page of its first-time tips shows the illustration of its own message. */
    @Test
    public void share3DTipsShowEachPagesOwnIllustration() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Share3DFileFTEDialogFragment fte = Share3DFileFTEDialogFragment.Companion.createInstance();
        fte.show(activity.getSupportFragmentManager(), "Share3DFileFTEDialogFragment");
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter sits on the ViewPager2, whose first child is its RecyclerView.
        ViewPager2 pager = fte.requireView().findViewById(R.id.pager);
        RecyclerView.Adapter adapter = pager.getAdapter();
        // Each row pairs a drawable with the string id of the message that page must show.
        int[][] pages = {
            {R.drawable.share_3d_object_detect_surface, R.string.share_3d_object_illustration_detect_surface},
            {R.drawable.share_3d_object_move_target, R.string.share_3d_object_illustration_move_target},
            {R.drawable.share_3d_object_rescale_rotate_target, R.string.share_3d_object_illustration_rescale_rotate_target},
        };
        assertEquals(pages.length, adapter.getItemCount());
        for (int page = 0; page < pages.length; page++) {
            // A new holder of view type 0 is built per page, with the pager's RecyclerView as
            // parent, so no page reuses another page's views.
            RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) pager.getChildAt(0), 0);
            adapter.bindViewHolder(holder, page);
            TextView message = holder.itemView.findViewById(R.id.message);
            ImageView illustration = holder.itemView.findViewById(R.id.illustration);
            assertEquals(activity.getString(pages[page][1]), message.getText().toString());
            // The shadow records which resource the drawable was loaded from, so pages are
            // compared by resource id rather than by image.
            assertEquals(pages[page][0], shadowOf(illustration.getDrawable()).getCreatedFromResId());
        }
    }
}

package com.daltadex.teams.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The message list's banner row: MessageAdapter hands each row's item over by the message variable's
 * id, which the banner's binding takes; the message card's long-click listener is no variable of it.
 */
@RunWith(RobolectricTestRunner.class)
public class ListItemMessageBannerBindingTest {

    @Test
    public void takesTheMessageByItsIdAndNoLongClickListener() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.list_item_message_banner, null, false);
        ListItemMessageBannerBinding binding = new ListItemMessageBannerBindingImpl(null, root);

        assertTrue(binding.setVariable(BR.message, null));
        assertFalse(binding.setVariable(BR.messageCardLongClickListener, (View.OnLongClickListener) v -> true));
    }
}

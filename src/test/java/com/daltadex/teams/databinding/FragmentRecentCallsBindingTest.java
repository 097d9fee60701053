/*
 * Inflates fragment_recent_calls through DataBindingUtil and checks that the binding it returns is
 * the generated Impl, with the list, empty-state container, header and select-all views mapped to
 * its fields. A CallHistoryEmpty for the missed-calls filter is then set as che, and once the
 * pending bindings run, the header and body show that filter's strings.
 */
package com.daltadex.teams.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.daltadex.scf.commonhead.models.CallHistoryFilterType;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.callhistory.CallHistoryEmpty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The recent calls screen's data-binding layout: DataBindingUtil finds the app's mapper, which
 * gives the layout's Impl with its views mapped; the empty-state texts that CallHistoryFragment
 * hands over as che reach the header and body.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentRecentCallsBindingTest {

    @Test
    public void inflatesThroughTheAppMapperAndBindsTheEmptyState() {
        Context context = RuntimeEnvironment.getApplication();
        // Passing false keeps the root unattached, and null means no parent.
        FragmentRecentCallsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.fragment_recent_calls, null, false);

        // Shows that DataBindingUtil picked the generated Impl rather than some other binding.
        assertTrue(binding instanceof FragmentRecentCallsBindingImpl);
        View root = binding.getRoot();
        assertSame(root.findViewById(R.id.recent_calls_list), binding.recentCallsList);
        assertSame(root.findViewById(R.id.emptyViewContainer), binding.emptyViewContainer);
        assertSame(root.findViewById(R.id.emptyViewHeader), binding.emptyViewHeader);
        assertSame(root.findViewById(R.id.select_all_text), binding.selectAllText);

        // Setting the variable only schedules the update.
        binding.setChe(new CallHistoryEmpty(context, CallHistoryFilterType.Missed));
        // Forces the scheduled binding to run now, before the texts are read.
        binding.executePendingBindings();

        // Texts are compared as strings, so spans and styling don't matter.
        assertEquals(context.getText(R.string.calls_empty_missed_header).toString(), binding.emptyViewHeader.getText().toString());
        assertEquals(context.getText(R.string.calls_empty_missed_body).toString(), binding.emptyViewBody.getText().toString());
    }
}

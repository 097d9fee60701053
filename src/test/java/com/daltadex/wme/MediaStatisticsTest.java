/*
 * One test fills an AggregateNetworkMetricStats by hand with a single oscillation entry and checks
 * that to_json writes it under "oscillation" as a JSON array with that entry's values.
 */
package com.daltadex.wme;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media engine's network metrics of a call, as they are written out as JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MediaStatisticsTest {

    @Test
    public void aggregateStatsKeepTheOscillationSeries() throws Exception {
        MediaStatistics.AggregateNetworkMetricStats stats = new MediaStatistics.AggregateNetworkMetricStats();
        MediaStatistics.OscillationData entry = new MediaStatistics.OscillationData();
        entry.oscillation = 0.5;
        entry.start_bw = 1000;
        entry.end_bw = 800;
        entry.timecost = 120;
        stats.oscillation[0] = entry;
        // The count is set by hand beside the array slot; the test expects the JSON array to hold
        // exactly this one entry.
        stats.oscillationSize = 1;

        JSONArray oscillation = stats.to_json().getJSONArray("oscillation");
        assertEquals(1, oscillation.length());
        // end_bw is read back as a double, and the delta of 0 requires exactly 800.
        assertEquals(800, oscillation.getJSONObject(0).getDouble("end_bw"), 0);
    }
}

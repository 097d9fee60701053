/*
 * Supplies the audio tab page by passing StatisticsFilter.Audio to BaseStatisticsFragment.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import com.daltadex.scf.commonhead.models.StatisticsFilter

class AudioStatisticsFragment:
    BaseStatisticsFragment(
        StatisticsFilter.Audio
    )

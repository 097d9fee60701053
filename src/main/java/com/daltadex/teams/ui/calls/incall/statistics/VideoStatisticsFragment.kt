/*
 * Supplies the video tab page by passing StatisticsFilter.Video to BaseStatisticsFragment.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import com.daltadex.scf.commonhead.models.StatisticsFilter

class VideoStatisticsFragment : BaseStatisticsFragment(StatisticsFilter.Video)

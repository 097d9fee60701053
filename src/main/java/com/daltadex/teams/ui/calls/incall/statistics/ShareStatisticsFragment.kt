/*
 * Supplies the share tab page by passing StatisticsFilter.Share to BaseStatisticsFragment.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import com.daltadex.scf.commonhead.models.StatisticsFilter

class ShareStatisticsFragment : BaseStatisticsFragment(StatisticsFilter.Share)

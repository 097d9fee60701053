/*
 * Base for a store of resolved entities, where subclasses supply storage through update,
 * getAllEvents and clear. Every lookup here scans getAllEvents linearly on each call.
 */
package com.daltadex.teams.meetingsweek

import java.util.Calendar

internal abstract class EventsCache {

    /**
     * Returns the first entity with a matching id, or null if there is none.
     */
    operator fun get(id: Long): ResolvedWeekViewEntity? = getAllEvents().firstOrNull { it.id == id }

    operator fun get(dateRange: List<Calendar>): List<ResolvedWeekViewEntity> {
        // An empty dateRange throws IllegalStateException here. Bounds are inclusive, so entities
        // that partly overlap the range are kept.
        val min = checkNotNull(dateRange.minOrNull())
        val max = checkNotNull(dateRange.maxOrNull())

        return getAllEvents().filterNot {
            it.endTime < min || it.startTime > max
        }
    }

    operator fun get(fetchRange: FetchRange): List<ResolvedWeekViewEntity> {
        // The range spans from the previous period's start to the next period's end, inclusive.
        val min = fetchRange.previous.startDate
        val max = fetchRange.next.endDate

        return getAllEvents().filter {
            it.endTime >= min && it.startTime <= max
        }
    }

    abstract fun update(events: List<ResolvedWeekViewEntity>)

    abstract fun update(event: ResolvedWeekViewEntity)

    abstract fun getAllEvents(): List<ResolvedWeekViewEntity>

    abstract fun clear()
}

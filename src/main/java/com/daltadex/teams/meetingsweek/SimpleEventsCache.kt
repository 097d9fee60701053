package com.daltadex.teams.meetingsweek

/**
 * Keeps the last submitted list. A single event replaces the one with its id, or is added.
 */
internal class SimpleEventsCache : EventsCache() {

    private var events: List<ResolvedWeekViewEntity> = emptyList()

    override fun update(events: List<ResolvedWeekViewEntity>) {
        this.events = events
    }

    override fun update(event: ResolvedWeekViewEntity) {
        val index = events.indexOfFirst { it.id == event.id }
        events = if (index == -1) events + event else events.toMutableList().apply { set(index, event) }
    }

    override fun getAllEvents(): List<ResolvedWeekViewEntity> = events

    override fun clear() {
        events = emptyList()
    }
}

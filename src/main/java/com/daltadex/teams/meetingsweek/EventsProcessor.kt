package com.daltadex.teams.meetingsweek

import android.content.Context

/**
 * Resolves submitted entities, keeps them in the cache and rebuilds the chips from it.
 */
internal class EventsProcessor(
    private val context: Context,
    private val eventsCache: EventsCache,
    private val eventChipsFactory: EventChipsFactory
) {

    var eventChips: List<EventChip> = emptyList()
        private set

    fun submit(entities: List<WeekViewEntity>, viewState: ViewState) {
        eventsCache.update(entities.map { it.resolve(context) })
        rebuildChips(viewState)
    }

    /**
     * Puts the dragged entity's new times into the cache, so it is drawn where it is being
     * dragged to.
     */
    fun updateDraggedEntity(event: ResolvedWeekViewEntity, viewState: ViewState) {
        eventsCache.update(event)
        rebuildChips(viewState)
    }

    fun rebuildChips(viewState: ViewState) {
        eventChips = eventChipsFactory.create(eventsCache.getAllEvents(), viewState)
    }
}

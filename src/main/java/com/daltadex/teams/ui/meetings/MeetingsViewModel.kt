/*
 * Keeps a per-day cache of meetings from the SCF meetings view model and turns it into the rows of
 * date headers and meetings that the meetings screen observes. SCF callbacks and screen requests
 * become MeetingEvent values on one shared flow, which a coroutine started in init collects and
 * handles one at a time under the view model's lock. The handlers update daysMap and
 * meetingIdToMeetingDate, then rebuild or patch meetingHeaderItemList for the shown day in list
 * view. Each outcome is posted to the single meetingsResult LiveData that every getter returns. A
 * separate path builds a dated list for one conversation, and fetchMeetingForMonth reads the same
 * cache for the month calendar.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDay
import com.daltadex.scf.commonhead.models.MeetingsDisplayType
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingsViewModelCallback
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.atEndOfDay
import com.daltadex.teams.meetingsweek.atStartOfDay
import com.daltadex.teams.model.Result

import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Acts both as the SCF callback, registered in init and unregistered in onCleared, and as the
 * coroutine scope for its own work, so every coroutine it launches ends when the view model is
 * cleared.
 */
open class MeetingsViewModel(
        private val scfMeetingsViewModel: IMeetingsViewModel,
        private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
        /**
         * When true, the initial meeting requests are not emitted on creation.
         */
        val isTesting: Boolean = false
) : ViewModel(), CoroutineScope,
        IMeetingsViewModelCallback {

  /**
   * Read from the SCF view model on every access, as is hasHybridCalendar below; nothing is cached
   * here.
   */
  val calendarServiceAvailable: Boolean
    get() = scfMeetingsViewModel.isCalendarServiceAvailable()

  val hasHybridCalendar: Boolean
    get() = scfMeetingsViewModel.hasHybridCalendar()

  /**
   * While this is non-null, each added, changed or removed meeting that belongs to this
   * conversation queues a fresh conversation fetch.
   */
  private var activeConversationId: String? = null  // Track active conversation for refresh

  /**
   * The shown day, which getMeetings and fetchMeetingsForDate set to its start. areMeetingDaysSame
   * compares against it, so only changes to this day patch the posted rows. It is volatile because
   * callers' threads write it and the IO coroutines read it.
   */
  @Volatile
  var date: Date? = null

  /** The initial list has answered; one that answers before getMeetings sets the date posts no day. */
  @Volatile
  private var initialListAnswered = false

  /**
   * Polled by fetchCallTimer before each emission; clearing it ends that flow after its current
   * one-second wait.
   */
  var fetchTimerEnabled = false
  /**
   * When true, the handlers still keep daysMap current but post SuccessNoArgs instead of rows, and
   * getInitialList ends with LoadingComplete.
   */
  var isWeekView = false

  var currentActiveMonth = -1

  /**
   * Maps the start-of-day epoch in millis to that day's meetings, each day sorted by start time.
   * The sorted keys let fetchMeetingForMonth read a month as one subMap range.
   */
  private var daysMap = ConcurrentSkipListMap<Long, MeetingDay>()

  /**
   * The one LiveData returned by getMeetings, getMeetingWeekView and getMeetingsByConversationId,
   * so day, week and conversation results share it. Every post uses postValue, and LiveData
   * delivers only the latest of several values posted before the main thread runs.
   */
  private var meetingsResult = MutableLiveData<Result<ArrayList<MeetingItemBase>>>()
  /**
   * The rows posted for the shown day or conversation. A list that starts with a MeetingDateHeader
   * is the empty-day placeholder, which the add and change handlers discard before adding meeting
   * rows.
   */
  private var meetingHeaderItemList = ArrayList<MeetingItemBase>()
  /**
   * Day epochs that postEmptyList posted as empty; for those days fetchMeetingsForDate and
   * onMeetingsUpdated post an empty row list. getMeetings and getMeetingWeekView start it afresh.
   */
  private var mapStartLocation = HashMap<Long, Int>()
  /**
   * Month numbers from Calendar.MONTH, 0 to 11 with no year, that fetchMeetingForMonth has built;
   * resetWeekViewForMonth removes one and reports whether it was there.
   */
  private val weekViewDatesRendering = HashSet<Int>()
  /**
   * Running id for CalendarItem entries; it keeps growing across fetchMeetingForMonth calls, so
   * items built for different months get different ids.
   */
  private var id: Long = 0
  /**
   * Filled by mapMeetingToDay for UUID ids only. handleRemoveMeeting uses it to find a removed
   * meeting's day, and a removal for an id missing here leaves the day list untouched.
   */
  private var meetingIdToMeetingDate = HashMap<String, Long>() // id to date epoch in millis

  override fun onMeetingsScheduled(meetingDays: List<MeetingDay>) {
  }

  override fun onMeetingsAdded(meetingDays: List<MeetingDay>) {
    // Each callback launches its own emit on the IO dispatcher, so the SCF caller returns without
    // waiting for buffer space; the change itself is applied later by the collector in init.
    launch(ioDispatcher) { events.emit(MeetingEvent.MeetingsAdded(meetingDays)) }
  }

  override fun onMeetingsChanged(meetingDays: List<MeetingDay>) {
    launch(ioDispatcher) { events.emit(MeetingEvent.MeetingsChanged(meetingDays)) }
  }

  override fun onMeetingRemoved(meetingId: String, eventId: String) {
    launch(ioDispatcher) { events.emit(MeetingEvent.RemoveMeeting(meetingId, eventId)) }
  }

  /**
   * The lookup runs later as a FetchMeetingsForDate event on the collector, not on the caller's
   * thread.
   */
  fun getMeetingsForDate(date: Date) {
    launch(ioDispatcher) { events.emit(MeetingEvent.FetchMeetingsForDate(date)) }
  }

  /**
   * Replay 1 plus 100 extra slots. The replay slot keeps the latest event emitted before the
   * collector in init subscribes, so the GetInitialMeetingList emitted just before collect still
   * reaches it. When every slot is full, emit suspends until the collector catches up.
   */
  private val events = MutableSharedFlow<MeetingEvent>(1, 100)

  /**
   * Parent of every coroutine launched in this scope. It is a plain Job, so an uncaught exception
   * in any child cancels it, and the event collector with it.
   */
  private val viewModelJob: CompletableJob = Job()

  /**
   * Launches that name no dispatcher run on uiDispatcher; those that pass ioDispatcher still join
   * viewModelJob.
   */
  override val coroutineContext: CoroutineContext
    get() = uiDispatcher + viewModelJob

  init {
    launch(ioDispatcher) {
      // Registering first means SCF callbacks reach this view model, and so the event flow, before
      // the initial list is requested.
      scfMeetingsViewModel.register(this@MeetingsViewModel)
      scfMeetingsViewModel.setDisplayType(MeetingsDisplayType.List)
      if (!isTesting) {
        events.emit(MeetingEvent.GetInitialMeetingList)

        // If a conversation is already active, load its meetings
        activeConversationId?.let { convId ->
          events.emit(MeetingEvent.FetchMeetingsByConversationId(convId))
        }
      }
      // collect never returns on its own and stops only when viewModelJob is cancelled in
      // onCleared. Handlers run one at a time on this coroutine, which is why every callback and
      // request goes through events. Work that a handler launches itself, as in getInitialList and
      // fetchMeetingsByConversationId, finishes outside this ordering; handlers hold the view
      // model's lock, which the conversation fetch also takes to refill the shared list.
      events.collect {
        TeamsLogger.debug("Meetings", " Event Collected: $it")
        synchronized(this@MeetingsViewModel) {
          when (it) {
            // getInitialList only posts Loading and launches the request, so this handler returns
            // at once and the collector moves on before the list arrives.
            MeetingEvent.GetInitialMeetingList -> getInitialList()
            is MeetingEvent.MeetingsAdded -> handleMeetingsAdded(it)
            is MeetingEvent.MeetingsChanged -> handleMeetingsChanged(it)
            is MeetingEvent.RemoveMeeting -> handleRemoveMeeting(it)
            is MeetingEvent.FetchMeetingsForDate -> fetchMeetingsForDate(it.date)
            is MeetingEvent.FetchMeetingsByConversationId -> fetchMeetingsByConversationId(it.conversationId)
          }
        }
      }
    }
  }

  fun getMeetingsByConversationId(conversationId: String?): MutableLiveData<Result<ArrayList<MeetingItemBase>>> {
    // A blank id clears the active conversation, so later meeting changes stop refreshing it;
    // nothing is fetched or posted, and the caller gets the shared LiveData with whatever value it
    // last held.
    if (!conversationId.isNullOrBlank()) {
      TeamsLogger.debug("Meetings", "getMeetingsByConversationId called for: $conversationId")
      activeConversationId = conversationId
      launch(ioDispatcher) { events.emit(MeetingEvent.FetchMeetingsByConversationId(conversationId)) }
    } else {
      TeamsLogger.debug("Meetings", "getMeetingsByConversationId called with null/empty conversationId")
      activeConversationId = null
    }
    return meetingsResult
  }

  /**
   * Drops the meeting from its cached day and deletes the day once it is empty. In list view, the
   * shown day is rebuilt through fetchMeetingsForDate, which posts Empty with a header if the day
   * was deleted; when another day is shown, the meeting's row is filtered out of the current list.
   * In week view only SuccessNoArgs is posted, and nothing is posted when the meeting's day is
   * unknown.
   */
  internal fun handleRemoveMeeting(meetingEvent: MeetingEvent.RemoveMeeting) {
    val eventId = meetingEvent.eventId
    val meetingId = meetingEvent.meetingId
    TeamsLogger.debug("Meetings", " onMeetingRemoved Invoked onMeetingRemoved: meetingId-$meetingId, eventId-$eventId")
    val dateEpoch = meetingIdToMeetingDate[meetingId]
    if (dateEpoch != null) {
      val meetingDay = daysMap[dateEpoch]
      if (meetingDay != null) {
        val meetingList = mutableListOf<Meeting>()
        meetingDay.meetings.forEach { item ->
          if (item.itemId != meetingId) {
            meetingList.add(item)
          } else {
            TeamsLogger.debug("Meetings", " onMeetingRemoved Meeting: itemId-${item.itemId}")
          }
        }
        if (meetingList.isEmpty()) {
          TeamsLogger.debug("Meetings", " onMeetingRemoved emptyPost")
          daysMap.remove(dateEpoch)
        } else {
          meetingDay.meetings = meetingList
        }
      }
      val meetingHeaderItemListUpdate = arrayListOf<MeetingItemBase>()

      // areMeetingDaysSame is false while date is null, so date is set whenever this branch is
      // taken.
      if (areMeetingDaysSame(dateEpoch, null) && !isWeekView) {
        fetchMeetingsForDate(date!!)
      } else if (!isWeekView) {
        for (i in meetingHeaderItemList.indices) {
          val baseItem = meetingHeaderItemList[i]
          if (baseItem is MeetingItemBase.MeetingInfoView) {
            if (baseItem.meeting.itemId != meetingId) {
              meetingHeaderItemListUpdate.add(baseItem)
            }
          } else if (baseItem is MeetingItemBase.MeetingDateHeader) {
            // Headers on the removed meeting's day are replaced by a new header with the same date
            // and other headers are kept as they are; list items of any other kind are not carried
            // over.
            if (MeetingUtils.findDaysBetween(
                Date(baseItem.date),
                Date(dateEpoch)
            ) == 0) {
              meetingHeaderItemListUpdate.add(MeetingItemBase.MeetingDateHeader(baseItem.date))
            } else {
              meetingHeaderItemListUpdate.add(baseItem)
            }
          }
        }
        meetingHeaderItemList = meetingHeaderItemListUpdate
        meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
      } else {
        meetingsResult.postValue(Result.SuccessNoArgs())
      }
    }

    // Refresh the conversation if this removal affects a conversation-based view
    activeConversationId?.let { convId ->
      refreshConversationViewForRemovedMeeting(convId, meetingEvent.meetingId)
    }
  }

  /**
   * Merges added meetings into daysMap and, for the shown day in list view, inserts one row at
   * each new meeting's place instead of rebuilding the list. Meetings that end before they start
   * or have a non-UUID id are skipped.
   */
  internal fun handleMeetingsAdded(meetingEvent: MeetingEvent.MeetingsAdded) {
    // Indices in the shown day's meeting list where new meetings went; they are used as row
    // indices, since in list view the day's rows follow its meetings one for one.
    var locationToMeeting: MutableList<Int> = ArrayList()
    // The shown day's cached MeetingDay, set only when an added meeting landed on it; while it
    // stays null, list view posts nothing.
    var currentDay: MeetingDay? = null
    for (mt in meetingEvent.meetingDays) {
      TeamsLogger.debug(
          "Meetings", " MeetingsViewModelOnMeetingsAdded Day " +
               MeetingUtils.getDateInFormat(mt.date, "EEEE, MMMM dd, yyyy")
      )
      removeInvalidMeetings(mt)
      mapMeetingToDay(mt)

      val mrt = daysMap[mt.date]
      if (mrt != null) {
        for (j in mt.meetings.indices) {
          // Post new items
          val md = mt.meetings[j]
          if (!isValidUuid(md.itemId)) {
            continue
          }
          var found = false
          var k = 0
          var location = 0
          // Walks the sorted day and inserts before the first meeting that starts later; a meeting
          // with the same start and the same id counts as already present. Example: day [A 9:00, B
          // 11:00] and new C 10:00; at k=0, 10:00 is not earlier than 9:00, at k=1 it is earlier
          // than 11:00, so C goes in at 1.
          while (k < mrt.meetings.size) {
            val me = mrt.meetings[k]
            val entryTime = md.meetingStartTime.compareTo(me.meetingStartTime)
            if (entryTime < 0) { // insert the entry earlier
              mrt.meetings.add(location, md)
              if (areMeetingDaysSame(mt.date, null) && !isWeekView) {
                locationToMeeting.add(location)
                if (currentDay == null) {
                  currentDay = mrt
                }
              }
              found = true
              break
            } else if (entryTime == 0) {
              if (md.itemId == me.itemId) {
                found = true
                break
              }
            }
            k++
            location++
          }
          // No later meeting and no duplicate was found, so the meeting goes last and its location
          // equals the day's size before the add.
          if (!found) {
            mrt.meetings.add(md)
            if (areMeetingDaysSame(mt.date, null) && !isWeekView) {
              locationToMeeting.add(location) // At the end
              if (currentDay == null) {
                currentDay = mrt
              }
            }
          }
        }
      } else {
        // A day not cached yet is stored only if some meeting has a UUID id; if none does, daysMap
        // stays without that day.
        val postList = ArrayList<Meeting>()
        mt.meetings.forEach { item ->
          if (isValidUuid(item.itemId)) {
            postList.add(item)
          }
        }

        // Now post a new day?
        if (!postList.isEmpty()) {
          mt.meetings = postList
          mt.meetings.sortBy { item -> item.meetingStartTime }
          daysMap[mt.date] = mt
          if (areMeetingDaysSame(mt.date, null) && !isWeekView) {
            // After the placeholder is cleared, indices 0 to n-1 append the day's rows in order;
            // for example, [header] with two new meetings becomes [M0, M1].
            if (!meetingHeaderItemList.isEmpty() &&
                meetingHeaderItemList[0] is MeetingItemBase.MeetingDateHeader) {
              meetingHeaderItemList = ArrayList()
            }
            // Just add all entries into the list and post it
            for (i in mt.meetings.indices) {
              locationToMeeting.add(i)
            }
            currentDay = mt
          }
        }
      }
    }
    if (!isWeekView) {
      if (currentDay != null) {
        TeamsLogger.debug(
            "Meetings", "onMeetingsAddedSameDayListAdd Day " +
                 MeetingUtils.getDateInFormat(currentDay.date, "EEEE, MMMM dd, yyyy")
        )
        TeamsLogger.debug("Meetings", "onMeetingsAddedSameDayListAdd Day $locationToMeeting")
        // Each recorded index becomes an insert into the rows at that same index. In the 10:00
        // example, rows [A, B] become [A, C, B].
        for (index in locationToMeeting) {
          if (index < currentDay.meetings.size) {
            val baseItem = meetingHeaderItemList.getOrNull(index)
            // getOrNull gives null only past the end, so this admits indices inside the list or
            // exactly at its end and logs any other.
            if (baseItem != null || index == meetingHeaderItemList.size) {
              val md = currentDay.meetings[index]
              val obj = MeetingItemBase.MeetingInfoView(md)
              meetingHeaderItemList.add(index, obj)
            } else {
              TeamsLogger.debug("Meetings", "MeetingsViewModel meetingHeaderItemList is  null")
            }
          } else {
            TeamsLogger.debug("Meetings", "Index out of bounds: location = $index, mt.meetings.size = ${currentDay.meetings.size}")
          }
        }
        meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
      }
    } else {
      meetingsResult.postValue(Result.SuccessNoArgs())
    }

    // Refresh the conversation if any added meetings belong to this conversation
    activeConversationId?.let { convId ->
      refreshConversationView(convId, meetingEvent.meetingDays)
    }
  }

  /**
   * Rebuilds one day's rows from daysMap alone, with no SCF call. The day is looked up by
   * getStartOfDay's epoch, so cached keys must match it. A cached day posts its meetings as rows,
   * or an empty row list if postEmptyList marked it; an uncached day posts Empty with one header
   * carrying the passed date's own millis.
   */
  open fun fetchMeetingsForDate(date: Date) {
    TeamsLogger.debug("Meetings", " fetchMeetingsDate $date")
    this.date = MeetingUtils.getStartOfDay(date)
    val meetingDayToday = daysMap[this.date!!.time]
    if (meetingDayToday != null) {
      TeamsLogger.debug("Meetings", " fetchMeetingsDate found $date")

      val posStartLoc = mapStartLocation.containsKey(meetingDayToday.date)
      val appendList = arrayListOf<MeetingItemBase>()
      meetingHeaderItemList = appendList
      if (!posStartLoc) {
        appendToList(meetingDayToday, appendList)
      }

      meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
    } else {
      meetingHeaderItemList = ArrayList()
      meetingHeaderItemList.add(MeetingItemBase.MeetingDateHeader(date.time))
      meetingsResult.postValue(Result.Empty(meetingHeaderItemList))
    }
  }

  /**
   * Fetches meetings for a specific conversation ID.
   * Posts Loading state, then Success, Empty, or Failure after completion.
   */
  open fun fetchMeetingsByConversationId(conversationId: String) {
    TeamsLogger.debug("Meetings", "fetchMeetingsByConversationId called for: $conversationId")

    // Validate input
    if (conversationId.isBlank()) {
      TeamsLogger.warn("Meetings", "fetchMeetingsByConversationId called with empty conversationId")
      meetingsResult.postValue(Result.Empty(ArrayList()))
      return
    }

    // Post Loading state initially
    meetingsResult.postValue(Result.Loading())

    // The SCF call and list build run on IO outside the event lock; only the refill below takes
    // it. LiveData may deliver just the final result if Loading and the result are both posted
    // before the main thread runs.
    launch(ioDispatcher) {
      try {
        val rawMeetings = scfMeetingsViewModel.getMeetingsByConversationId(conversationId)

        // Cast to MeetingDay as per actual SCF SDK
        // Note: IMeetingsViewModel.getMeetingsByConversationId returns List<MeetingDay>
        val meetings = when {
          // An empty response passes the first all check, flattens to nothing and ends as Empty. A
          // response that mixes MeetingDay and Meeting entries matches neither check and is also
          // treated as empty.
          rawMeetings.all { it is MeetingDay } -> extractMeetingsFromDays(rawMeetings.filterIsInstance<MeetingDay>())
          rawMeetings.all { it is Meeting } -> extractMeetings(rawMeetings.filterIsInstance<Meeting>())
          else -> {
            TeamsLogger.warn("Meetings", "Unexpected data type in meetings response")
            emptyList()
          }
        }

        val appendList = buildMeetingListWithDateHeaders(meetings)

        // The shared list is refilled in place, under the lock the event handlers hold. The
        // results posted below wrap copies, so later edits to meetingHeaderItemList do not change
        // what observers already received.
        synchronized(this@MeetingsViewModel) {
          meetingHeaderItemList.clear()
          meetingHeaderItemList.addAll(appendList)
        }

        // Post Success with data OR Empty (when no meetings exist for this conversation)
        val result = if (appendList.isEmpty()) {
          TeamsLogger.debug("Meetings", "Conversation $conversationId has 0 meetings -> Empty")
          Result.Empty(ArrayList(appendList))
        } else {
          TeamsLogger.debug("Meetings", "Conversation $conversationId meeting count=${appendList.size} -> Success")
          Result.SuccessWithParam(ArrayList(appendList))
        }

        meetingsResult.postValue(result)
      } catch (e: Exception) {
        TeamsLogger.error("Meetings", e, "Failed to fetch meetings for conversation: $conversationId")
        meetingsResult.postValue(Result.Failure(e))
      }
    }
  }

  /**
   * Refresh the conversation view when meetings in that conversation are modified
   */
  private fun refreshConversationView(conversationId: String, modifiedMeetings: List<MeetingDay>) {
    // Check if any of the modified meetings belong to our active conversation
    val affectedConversation = modifiedMeetings.any { meetingDay ->
      meetingDay.meetings.any { it.conversationId == conversationId }
    }

    // Only the days in this event are scanned, matching each meeting's conversationId. The fetch
    // is queued from its own coroutine, so the handler calling this never waits on the flow's
    // buffer.
    if (affectedConversation) {
      TeamsLogger.debug("Meetings", "Refreshing conversation view for: $conversationId")
      launch(ioDispatcher) {
        events.emit(MeetingEvent.FetchMeetingsByConversationId(conversationId))
      }
    }
  }

  /**
   * Refresh the conversation view when a meeting is removed from that conversation
   */
  private fun refreshConversationViewForRemovedMeeting(conversationId: String, removedMeetingId: String) {
    // Find if this conversation had the meeting that was removed
    val hadMeeting = meetingHeaderItemList.any { item ->
      item is MeetingItemBase.MeetingInfoView &&
          item.meeting.conversationId == conversationId &&
          item.meeting.itemId == removedMeetingId
    }

    // The check reads meetingHeaderItemList as handleRemoveMeeting left it and needs both the
    // conversation id and the meeting id to match before a new conversation fetch is queued.
    if (hadMeeting) {
      TeamsLogger.debug("Meetings", "Refreshing conversation view after meeting removal for: $conversationId")
      launch(ioDispatcher) {
        events.emit(MeetingEvent.FetchMeetingsByConversationId(conversationId))
      }
    }
  }

  /**
   * Helper to extract meetings from MeetingDay list
   */
  private fun extractMeetingsFromDays(meetingDays: List<MeetingDay>): List<Meeting> {
    // Days are flattened in the order given; buildMeetingListWithDateHeaders sorts afterwards, so
    // that order does not matter.
    return meetingDays.flatMap { it.meetings }
  }

  /**
   * Helper to extract meetings from direct Meeting list
   */
  private fun extractMeetings(meetings: List<Meeting>): List<Meeting> {
    return meetings
  }

  /**
   * Build meeting list with date headers from a list of meetings
   * Validates meetings, sorts by time, and inserts date headers
   */
  private fun buildMeetingListWithDateHeaders(meetings: List<Meeting>): List<MeetingItemBase> {
    // As in removeInvalidMeetings, a meeting whose end equals its start is kept; one with a
    // non-UUID id is dropped as well.
    val validMeetings = meetings
      .filter { isValidUuid(it.itemId) && it.meetingEndTime >= it.meetingStartTime }
      .sortedBy { it.meetingStartTime }

    if (validMeetings.isEmpty()) {
      return emptyList()
    }

    val appendList = mutableListOf<MeetingItemBase>()
    var currentDate: Long? = null

    // Because the meetings are sorted, each day gets one header before its first meeting. Example:
    // Mon 9:00, Mon 14:00 and Tue 10:00 give [header Mon, Mon 9:00, Mon 14:00, header Tue, Tue
    // 10:00].
    validMeetings.forEach { meeting ->
      val meetingDate = MeetingUtils.getStartOfDay(Date(meeting.meetingStartTime)).time
      if (currentDate == null || currentDate != meetingDate) {
        appendList.add(MeetingItemBase.MeetingDateHeader(meetingDate))
        currentDate = meetingDate
      }
      appendList.add(MeetingItemBase.MeetingInfoView(meeting))
    }

    return appendList
  }

  open fun getMeetingWeekView(date: Date): MutableLiveData<Result<ArrayList<MeetingItemBase>>> {
    // Switches the handlers to week-view posting and stores date as given, not moved to its start
    // of day; days marked empty by an earlier day list are forgotten.
    isWeekView = true
    mapStartLocation = HashMap<Long, Int>()
    this.date = date
    return meetingsResult
  }

  open fun getMeetings(date: Date): MutableLiveData<Result<ArrayList<MeetingItemBase>>> {
    mapStartLocation = HashMap<Long, Int>()
    // firstAsk is read before date is overwritten, so the catch-up fetch below happens only if no
    // earlier call has set date.
    val firstAsk = this.date == null
    this.date = MeetingUtils.getStartOfDay(date)
    // The initial list answered first and posted nothing for the day: the day is fetched from what it stored.
    if (firstAsk && initialListAnswered) getMeetingsForDate(date)
    return meetingsResult
  }

  /**
   * Asks the SCF view model for its full meeting list and seeds daysMap day by day. Days left with
   * no meetings are posted as Empty for any day; days with real meetings go through
   * onMeetingsUpdated, which posts only for the shown day; a placeholder day posts Empty only when
   * it is the shown day. If date is still null, no day matches, which is why getMeetings fetches
   * the day itself once initialListAnswered is set.
   */
  internal fun getInitialList() {
    // Post on the UI thread
    meetingsResult.postValue(Result.Loading())
    launch(ioDispatcher) {
      // runCatching hands back an exception as a failed result instead of throwing it into
      // viewModelJob; only the success path is handled.
      kotlin.runCatching {
        scfMeetingsViewModel.getMeetings()
      }.onSuccess {
        initialListAnswered = true
        TeamsLogger.debug("Meetings", " MeetingsViewModelInitialListSize  ${it.size}")
        if (it.isEmpty()) {
          if (date != null) {
            postEmptyList(date!!.time)
          }
        } else {
          it.forEach { currentDay ->
            removeInvalidMeetings(currentDay)
            // This check runs after removeInvalidMeetings, so a day whose meetings all end before
            // they start counts as empty.
            if (currentDay.meetings.isEmpty()) {
              postEmptyList(currentDay.date)
            } else if (!currentDay.meetings[0].isEmptyPlaceHolder) {
              mapMeetingToDay(currentDay)
              onMeetingsUpdated(currentDay)
            } else if (currentDay.meetings[0].isEmptyPlaceHolder &&
                areMeetingDaysSame(currentDay.date, null)) {
              postEmptyList(currentDay.date)
            }
          }
        }
        if (isWeekView) {
          meetingsResult.postValue(Result.LoadingComplete())
        }
      }
    }
  }

  /**
   * Records or overwrites the day of each UUID-id meeting, so a meeting that appears under another
   * day maps to the most recent day reported.
   */
  fun mapMeetingToDay(meetingDay: MeetingDay) {
    meetingDay.meetings.forEach { meeting ->
      if (!isValidUuid(meeting.itemId)) {
        return@forEach
      }
      meetingIdToMeetingDate[meeting.itemId] = meetingDay.date
    }
  }

  /**
   * Replaces the cached day as a whole, sorted by start time, and posts a fresh row list for the
   * shown day in list view. posStartLoc is read before anything changes; for a day marked by
   * postEmptyList, the posted list has no rows until getMeetings or getMeetingWeekView clears the
   * marks.
   */
  fun onMeetingsUpdated(mt: MeetingDay) {
    val posStartLoc = mapStartLocation.containsKey(mt.date)
    removeInvalidMeetings(mt)
    mt.meetings.sortBy { it.meetingStartTime }
    daysMap[mt.date] = mt
    // Have we obtained results for today?
    if (areMeetingDaysSame(mt.date, null) && !isWeekView) {
      val appendList = arrayListOf<MeetingItemBase>()
      meetingHeaderItemList = appendList
      if (!posStartLoc) {
        appendToList(mt, appendList)
      }
      meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
    }
  }

  /**
   * Posts an empty records list object for the given [date]
   */
  private fun postEmptyList(date: Long) {
    // Send a empty loading
    meetingHeaderItemList = ArrayList()
    meetingHeaderItemList.add(MeetingItemBase.MeetingDateHeader(date))
    // Marks the day as posted empty, so later rebuilds of that day through fetchMeetingsForDate or
    // onMeetingsUpdated post no meeting rows.
    mapStartLocation[date] = meetingHeaderItemList.size
    meetingsResult.postValue(Result.Empty(meetingHeaderItemList))
  }

  open fun tryJoinWebexMeeting(callId: String): Boolean {
    return scfMeetingsViewModel.tryJoinWebexMeeting(callId)
  }

  /**
   * Calls the SCF view model on the caller's thread, outside the event flow, and returns today's
   * meetings that have an active call. It also sets date to the current instant, so the handlers'
   * same-day checks compare against now from then on.
   */
  open fun getActiveMeetings(): ArrayList<Meeting> {
    val currentDayMeetings = ArrayList<Meeting>()
    date = Date(System.currentTimeMillis())
    TeamsLogger.debug("GoogleAssistant", "Before fetching meetings")
    for (d in scfMeetingsViewModel.getMeetings()) {
      if (d.isToday) {
        for (m in d.meetings) {
          if (m.hasActiveCall) {
            currentDayMeetings.add(m)
          }
        }
      }
    }
    TeamsLogger.debug("GoogleAssistant", "After fetching - meetings size: ${currentDayMeetings.size}")
    return currentDayMeetings
  }

  fun getScheduleMeetingButton(): Button? =
      scfMeetingsViewModel.getScheduleMeetingButton()

  /**
   * False when there is no schedule button; otherwise true unless the button is hidden.
   */
  fun canScheduleMeeting() = getScheduleMeetingButton()?.let {
    !it.isHidden
  } ?: false

  fun hasUnreadRecordings(): Boolean = scfMeetingsViewModel.hasUnreadRecordings()

  /**
   * A cold flow: each collector runs its own loop, emitting the joined-call text once a second. If
   * fetchTimerEnabled is false when collection starts, the flow completes without emitting
   * anything.
   */
  open fun fetchCallTimer(callId: String): Flow<String> = flow {
    while (fetchTimerEnabled) {
      emit(scfMeetingsViewModel.getJoinedCallText(callId))
      delay(1000)
    }
  }

  private fun appendToList(meetingDayToday: MeetingDay, appendList: ArrayList<MeetingItemBase>) {
    meetingDayToday.meetings.forEach {
      appendList.add(MeetingItemBase.MeetingInfoView(it))
    }
  }

  /**
   * With date2 null the comparison is against the shown day and is false while no day is set; with
   * both given, the two epochs are compared with each other.
   */
  private fun areMeetingDaysSame(date1: Long, date2: Long?): Boolean {
    if (date2 == null) {
      return date != null && MeetingUtils.areDateSame(Date(date1), date!!)
    } else {
      return MeetingUtils.areDateSame(Date(date1), Date(date2))
    }
  }

  private fun getTimeStampForLogging(meeting: Meeting): String {
    return getFormattedTimeStamp(meeting.meetingStartTime) + " - " +
         getFormattedTimeStamp(meeting.meetingEndTime)
  }

  /**
   * Builds a new SimpleDateFormat per call. The monitor is this view model's, which the event
   * handlers already hold when they log; Java monitors are reentrant, so that nested entry does
   * not block.
   */
  private fun getFormattedTimeStamp(date: Long): String {
    return synchronized(this) {
      SimpleDateFormat("h:mm a", Locale.US).format(date)
    }
  }

  /**
   * Cancelling the job stops the event collector and any fetch still running; the SCF view model
   * is then told to drop this callback.
   */
  override fun onCleared() {
    TeamsLogger.debug("Meetings", "onCleared")
    viewModelJob.cancel()
    scfMeetingsViewModel.unregister()
  }

  /**
   * Each incoming meeting is matched by scanning its cached day in order. Reaching its own id
   * replaces it in place; reaching a meeting that starts later inserts it there and drops any old
   * copy; reaching neither appends it. For the shown day in list view, the rows at the affected
   * indices are rewritten.
   */
  internal fun handleMeetingsChanged(meetingEvent: MeetingEvent.MeetingsChanged) {
    for (mt in meetingEvent.meetingDays) {
      TeamsLogger.debug(
          "Meetings", "MeetingsViewModelOnMeetingsChanged Day " +
               MeetingUtils.getDateInFormat(mt.date, "EEEE, MMMM dd, yyyy")
      )
      removeInvalidMeetings(mt)
      mapMeetingToDay(mt)
      val mrt = daysMap[mt.date]
      if (mrt != null) {
        val toFetchLocations = mutableListOf<Int>()
        for (i in mt.meetings.indices) {
          val mi = mt.meetings[i]
          val timeStampI = getTimeStampForLogging(mi)
          TeamsLogger.debug(
              "Meetings", "MeetingsViewModelOnMeetingsChangedMeetingTime Time " +
               "$timeStampI"
          )
          var found = false
          for (j in mrt.meetings.indices) {
            // Replace changed items
            val mj = mrt.meetings[j]
            val timeStampJ = getTimeStampForLogging(mj)
            TeamsLogger.debug(
                "Meetings", "MeetingsViewModelOnMeetingsChangedMeetingExistingTime Time " +
                 "$timeStampJ"
            )
            if (mi.itemId == mj.itemId) {
              found = true
              TeamsLogger.debug(
                  "Meetings", "MeetingsViewModelOnMeetingsChangedMeetingExistingAddedTime Time " +
                   "$timeStampJ"
              )
              mrt.meetings[j] = mi
              if (!isWeekView) {
                toFetchLocations.add(j)
              }
              break
            } else {
              val entryTime = mi.meetingStartTime.compareTo(mj.meetingStartTime)
              if (entryTime < 0) { // insert the entry earlier
                // A changed meeting that moved earlier leaves its old copy further down the day;
                // it is dropped, and every place up to that copy's is refetched. A meeting new to
                // the day shifts every later one, so every place to the day's end is refetched.
                val oldLocation = mrt.meetings.indexOfFirst { it.itemId == mi.itemId }
                if (oldLocation >= 0) mrt.meetings.removeAt(oldLocation)
                mrt.meetings.add(j, mi)
                found = true
                if (!isWeekView) {
                  // Example: day [A 9:00, B 10:00, C 11:00] with C moved to 9:30; at j=1 B starts
                  // later, so C's old copy at 2 is removed, C goes in at 1 to give [A, C, B], and
                  // places 1 to 2 are refetched.
                  toFetchLocations.addAll(j..if (oldLocation >= 0) oldLocation else mrt.meetings.size - 1)
                }
                break
              }
            }
          }
          // Post new items
          if (!found) {
            // Only the new last index is refetched, since no meeting before it moved.
            mrt.meetings.add(mi)
            if (!isWeekView) {
              toFetchLocations.add(mrt.meetings.size - 1)
              TeamsLogger.debug("Meetings" , "!found Location " + (mrt.meetings.size - 1))
            }
          }
        }

        // Have we obtained results for today
        if (areMeetingDaysSame(mt.date, null) && !isWeekView) {
          // A header at the front means the rows are the empty-day placeholder; they are dropped
          // before any row is patched.
          if (!meetingHeaderItemList.isEmpty() &&
              meetingHeaderItemList[0] is MeetingItemBase.MeetingDateHeader) {
            meetingHeaderItemList = ArrayList()
          }
          // In list view, the shown day's list holds only MeetingInfoView items in day order, so
          // day indices equal list indices. The index just past the list's end appends the day's
          // item there; other indices outside either list are logged and skipped.
          for (j in toFetchLocations) {
            if (j < meetingHeaderItemList.size && j < mrt.meetings.size) {
              if (meetingHeaderItemList.getOrNull(j) != null) {
                val md = mrt.meetings[j]
                val obj = MeetingItemBase.MeetingInfoView(md)
                meetingHeaderItemList[j] = obj
              } else {
                TeamsLogger.debug("Meetings", "MeetingsViewModel meetingHeaderItemList is null")
              }
            } else if (j == meetingHeaderItemList.size && j < mrt.meetings.size) {
              meetingHeaderItemList.add(MeetingItemBase.MeetingInfoView(mrt.meetings[j]))
            } else {
              TeamsLogger.debug("Meetings", "Index out of bounds: location = $j, meetingHeaderItemList.size = ${meetingHeaderItemList.size}, mt.meetings.size = ${mrt.meetings.size}")
            }
          }
          TeamsLogger.debug("Meetings" , "meetingsViewModel Posting SuccessWithParam")
          meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
        }
      } else {
        // As for a day first seen in handleMeetingsAdded, only UUID ids are kept, and the day is
        // stored only if any remain.
        val postList = ArrayList<Meeting>()
        mt.meetings.forEach { item ->
          if (isValidUuid(item.itemId)) {
            postList.add(item)
          }
        }

        // Now post a new day?
        if (!postList.isEmpty()) {
          mt.meetings = postList
          mt.meetings.sortBy { item -> item.meetingStartTime }
          daysMap[mt.date] = mt

          // Have we obtained results for today
          if (areMeetingDaysSame(mt.date, null) && !isWeekView) {
            if (!meetingHeaderItemList.isEmpty() &&
                meetingHeaderItemList[0] is MeetingItemBase.MeetingDateHeader) {
              meetingHeaderItemList = ArrayList()
            }
            // Rows are appended after whatever the list still holds once the placeholder check has
            // run, in the day's sorted order.
            for (i in mt.meetings.indices) {
              val md = mt.meetings[i]
              val obj = MeetingItemBase.MeetingInfoView(md)
              meetingHeaderItemList.add(obj)
            }
            TeamsLogger.debug("Meetings" , "meetingsViewModel Posting SuccessWithParam")
            meetingsResult.postValue(Result.SuccessWithParam(meetingHeaderItemList))
          }
        }
      }
    }
    // Posted once after all days, whatever they changed.
    if (isWeekView) {
      meetingsResult.postValue(Result.SuccessNoArgs())
    }

    // Refresh the conversation if any changed meetings belong to this conversation
    activeConversationId?.let { convId ->
      refreshConversationView(convId, meetingEvent.meetingDays)
    }
  }

  private fun removeInvalidMeetings(meetDay: MeetingDay) {
    // A meeting that ends exactly when it starts is kept. The day's list is changed in place, so
    // any holder of the same MeetingDay sees the removal.
    meetDay.meetings.removeIf { it.meetingEndTime < it.meetingStartTime }
  }

  /**
   * Returns true and clears the mark only when fetchMeetingForMonth has recorded this month number
   * since the last reset; the same month in different years shares one mark.
   */
  fun resetWeekViewForMonth(day: Calendar): Boolean {
    if (weekViewDatesRendering.remove(day.get(Calendar.MONTH))) {
      return true
    } else {
      return false
    }
  }

  /**
   * Builds calendar items for firstDay's month from the cached days alone, with no SCF call, and
   * records the month for resetWeekViewForMonth.
   */
  open fun fetchMeetingForMonth(firstDay: Calendar, context: Context): ArrayList<CalendarItem> {
    weekViewDatesRendering.add(firstDay.get(Calendar.MONTH))
    val meetingItemList = ArrayList<CalendarItem>()
    val currentDeviceMonth = firstDay.get(Calendar.MONTH)
    val currentDeviceYear = firstDay.get(Calendar.YEAR)
    val zonedDateTime = ZonedDateTime.ofInstant(firstDay.toInstant(), firstDay.timeZone.toZoneId())

    // maxLength gives the month's longest possible length, for example 29 for February in any
    // year, so the range can run past the month's end; the month and year check below drops those
    // extra days.
    val daysInSelectedMonth = zonedDateTime.month.maxLength()

    val startDate =
        zonedDateTime.withDayOfMonth(1).toLocalDate().atStartOfDay(firstDay.timeZone.toZoneId())
    val endDate =
        startDate.plusDays(daysInSelectedMonth.toLong()).with(LocalTime.MIDNIGHT)

    val startDateMonth = Date.from(startDate.toInstant())
    val endDateMonth = Date.from(endDate.toInstant())

    TeamsLogger.debug(
        "Meetings",
         "Getting meetings from $startDateMonth through $endDateMonth"
    )
    // daysMap is a sorted map
    val rangeSortedMap = daysMap.subMap(startDateMonth.time, true, endDateMonth.time, true)

    for (entry in rangeSortedMap) {
      for (i in entry.value.meetings) {
        val meetingStartTime = createCalendarEntry(i.meetingStartTime)
        val meetingStartMonth = meetingStartTime[Calendar.MONTH]
        val meetingStartYear = meetingStartTime[Calendar.YEAR]

        val meetingEndTime = createCalendarEntry(i.meetingEndTime)

        // Meeting months and years come from Calendar.getInstance in the default time zone and
        // must equal firstDay's month and year.
        if (currentDeviceMonth == meetingStartMonth && currentDeviceYear == meetingStartYear) {
          val calendarEntry =
              CalendarItemData(
                  i.conversationId,
                  i.itemId,
                  i.meetingId,
                  i.eventId,
                  i.callId,
                  i.conversationName,
                  i.showRSVPButtons,
                  i.isMeetingAccepted,
                  i.isRecurring,
                  i.isAllDayMeeting
              )
          // All-day meetings take both bounds from the end time's calendar through atStartOfDay
          // and atEndOfDay; other meetings keep their own start and end.
          meetingItemList.add(CalendarItem(id, calendarEntry, i.subject, i.organizer,
              if (i.isAllDayMeeting) meetingEndTime.atStartOfDay else meetingStartTime,
              if (i.isAllDayMeeting) meetingEndTime.atEndOfDay else meetingEndTime
              ))
          id++
        }
      }
    }

    return meetingItemList
  }

  private fun createCalendarEntry(time: Long): Calendar {
    // Uses the default time zone and locale, set to the given instant.
    val startTime = Calendar.getInstance()
    startTime.time = Date(time)
    return startTime
  }

}

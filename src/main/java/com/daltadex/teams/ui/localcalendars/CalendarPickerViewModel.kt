/*
 * Adapts a shared calendar picker model for the Android UI. It registers itself as that model's
 * callback when constructed and unregisters in onCleared. Initialization, authorization status and
 * calendar selections are forwarded to the shared model, and the lists it returns or pushes are
 * republished through LiveData. Device-calendar status is a StateFlow that starts at
 * NoCalendarPermission and is moved by the change callback, loadLocalCalendars and
 * handleDeviceCalendarPermission.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CalendarContainer
import com.daltadex.scf.commonhead.models.LocalCalendarAuthorization
import com.daltadex.scf.commonhead.viewmodels.ICalendarPickerViewModel
import com.daltadex.scf.commonhead.viewmodels.ICalendarPickerViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CalendarPickerViewModel(private val scfCalendarPickerViewModel: ICalendarPickerViewModel) :
    ViewModel(), ICalendarPickerViewModelCallback {

    private val calendarsLiveData: MutableLiveData<List<CalendarContainer>> = MutableLiveData()

    /**
     * Shared empty list, posted at construction and whenever updateCalendars receives an empty
     * selection.
     */
    private val emptyList: List<CalendarContainer> = mutableListOf()
    private val hybridCalendarsLiveData: MutableLiveData<List<CalendarContainer>> = MutableLiveData()

    /**
     * Holds NoCalendarPermission until a callback, load or permission result replaces it.
     */
    private val _deviceCalendarState =
        MutableStateFlow<DeviceCalendarUIState>(DeviceCalendarUIState.NoCalendarPermission)
    val deviceCalendarUIState: StateFlow<DeviceCalendarUIState>
        get() = _deviceCalendarState

    init {
        TeamsLogger.debug("CalendarPickerViewModel", "Init")
        // postValue applies on the main thread later, so calendarsLiveData.value stays null until
        // then and calendarCount reports 0.
        calendarsLiveData.postValue(emptyList)
        // From here the shared model may call onLocalCalendarsChanged; the unregister in onCleared
        // ends this pairing.
        scfCalendarPickerViewModel.register(this)
    }

    fun getHybridCalendarsLiveData(): LiveData<List<CalendarContainer>> = hybridCalendarsLiveData

    fun initialize(includeHybridCalEntry: Boolean = false) {
        scfCalendarPickerViewModel.initialize(includeHybridCalEntry)
    }

    override fun onCleared() {
        super.onCleared()
        scfCalendarPickerViewModel.unregister()
    }

    /**
     * Posts every list, empty ones included, but moves the state only for a non-empty list. With
     * state CalendarsAvailable of 3 calendars, a callback with 0 items empties the LiveData while
     * the state stays CalendarsAvailable.
     */
    override fun onLocalCalendarsChanged(calendarContainers: List<CalendarContainer>) {
        calendarsLiveData.postValue(calendarContainers)
        TeamsLogger.debug("Calendar", "onLocalCalendarsChanged- " + calendarContainers.size)
        if (calendarContainers.isNotEmpty()) {
            _deviceCalendarState.value = DeviceCalendarUIState.CalendarsAvailable(calendarContainers)
        }
    }

    fun setLocalCalendarAuthorizationStatus(authState: LocalCalendarAuthorization) {
        scfCalendarPickerViewModel.setLocalCalendarAuthorizationStatus(authState)
    }

    /**
     * An empty selection clears the LiveData locally before it is forwarded; the device state is
     * not changed by this.
     */
    fun updateCalendars(calendarContainers: List<CalendarContainer>) {
        if (calendarContainers.isEmpty()) {
            onLocalCalendarsChanged(emptyList)
        }
        scfCalendarPickerViewModel.setCalendars(calendarContainers)
    }

    /**
     * Refreshes only the LiveData; deviceCalendarUIState is not touched here.
     */
    fun loadCalendars() {
        val calendars = scfCalendarPickerViewModel.getCalendars()
        calendarsLiveData.postValue(calendars)
    }

    fun loadHybridCalendar() {
        val hybridCalendars = scfCalendarPickerViewModel.getHybridCalendars()
        hybridCalendarsLiveData.postValue(hybridCalendars)
    }

    /**
     * Queries the shared model on each call, so the answer does not depend on whether
     * loadHybridCalendar has run.
     */
    fun hasHybridCalendar(): Boolean {
        val hybridCalendars = scfCalendarPickerViewModel.getHybridCalendars()
        return hybridCalendars.isNotEmpty()
    }

    fun loadLocalCalendars() {
        val localCalendars = scfCalendarPickerViewModel.getLocalCalendars()
        TeamsLogger.debug("Calendar", "loadDeviceCalendars - " + localCalendars.size)
        // Every caller runs this only with READ_CALENDAR held, so an empty result is NoCalendars
        // even right after an earlier denial.
        if (localCalendars.isEmpty()) {
            _deviceCalendarState.value = DeviceCalendarUIState.NoCalendars
        } else {
            _deviceCalendarState.value = DeviceCalendarUIState.CalendarsAvailable(localCalendars)
        }
    }

    /**
     * A denial goes straight to CalendarPermissionPermanentlyDenied; a grant loads the calendars,
     * which yields NoCalendars or CalendarsAvailable.
     */
    fun handleDeviceCalendarPermission(permissionGranted: Boolean) {
        TeamsLogger.debug("Calendar", "handlePermission - $permissionGranted")
        if (permissionGranted) {
            loadLocalCalendars()
        } else {
            _deviceCalendarState.value = DeviceCalendarUIState.CalendarPermissionPermanentlyDenied
        }
    }

    val liveData: LiveData<List<CalendarContainer>>
        get() = calendarsLiveData

    /**
     * Reads the last applied value, so right after a postValue this can still report the previous
     * size.
     */
    val calendarCount: Int
        get() = calendarsLiveData.value?.size ?: 0

}

/*
 * Holds the reminder chosen for one message and sends it to the shared schedule and message-action
 * view models. initialize must run before setReminder or deleteReminder. It registers this object
 * for schedule callbacks and stores the target content id, and onCleared unregisters both view
 * models. A choice is either a custom date in reminderDate, where 0 means none, or a menu item
 * type; setting one clears the other. Schedule updates arrive through onScheduleUpdated and are
 * posted to LiveData for the UI.
 */
package com.daltadex.teams.ui.messages.reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.CreateScheduleDialog
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.scf.commonhead.models.ReminderMenuItemType
import com.daltadex.scf.commonhead.models.ScheduleType
import com.daltadex.scf.commonhead.viewmodels.IMessageActionsViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleViewModelCallback
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

/** Log tag of the reminders feature, as the message screen logs reminders. */
private const val TAG_REMINDERS = "Reminders"

open class RemindersViewModel constructor(
    private val scfMessageActionsViewModel: IMessageActionsViewModel,
    private val scfScheduleRemindersViewModel: IScheduleViewModel
) : ViewModel(), IScheduleViewModelCallback {
    private val _reminderUpdatedLiveData = MutableLiveData<CreateScheduleDialog>()
    /**
     * Starts at 0L, which setReminder reads as "no custom date".
     */
    private val _reminderDateLiveData = MutableLiveData<Long>(0L)

    val reminderUpdated: LiveData<CreateScheduleDialog>
        get() = _reminderUpdatedLiveData
    val reminderDate: LiveData<Long>
        get() = _reminderDateLiveData

    /**
     * Stays null until a menu item is picked, and is cleared again when a custom date is set.
     */
    private var selectedReminderMenuItemType: ReminderMenuItemType? = null

    /**
     * Stays NULL_UUID until initialize runs, and setReminder does nothing while it is invalid.
     */
    private var targetContentId: UUID = NULL_UUID

    override fun onCleared() {
        super.onCleared()
        scfScheduleRemindersViewModel.unregister()
        scfMessageActionsViewModel.unregister()
    }

    /**
     * The menu items are requested with NULL_UUID rather than the stored target id, so this call
     * does not depend on initialize.
     */
    fun getReminderMenuOptions(): List<ReminderMenuItem> = scfMessageActionsViewModel.getReminderMenuItems(NULL_UUID)

    /**
     * Initialize remindersViewModel with target content id.
     */
    fun initialize(targetContainerId: UUID, targetContentId: UUID) {
        // Registering comes before initializing the schedule view model, so this object is already
        // the callback target during that call.
        scfScheduleRemindersViewModel.register(this)
        scfScheduleRemindersViewModel.initialize(targetContainerId, targetContentId, ScheduleType.Reminder)
        this.targetContentId = targetContentId
        scfMessageActionsViewModel.initialize(targetContainerId, targetContentId)
    }

    /**
     * Set the date for the custom menu option
     */
    fun setCustomReminder(date: Long) {
        // The value is set at once, so reminderDate.value holds the new date right away.
        _reminderDateLiveData.value = date
        selectedReminderMenuItemType = null
    }

    /**
     * Selects the reminder menu type clicked and clears the custom date.
     * @param menuItemType: reminder menu type clicked.
     */
    fun setReminderFromMenuItem(menuItemType: ReminderMenuItemType) {
        selectedReminderMenuItemType = menuItemType
        _reminderDateLiveData.value = 0L
    }

    fun setReminder() {
        if (targetContentId.isInvalidUuid()) {
            TeamsLogger.debug(TAG_REMINDERS, "content id is null UUID, cannot set reminder")
            return
        }

        // A custom date wins over a menu choice. For example, a date of 1700000000000 goes to
        // setTime. A date of 0 with a menu type set takes the menu branch, and with neither set
        // nothing is sent.
        if (_reminderDateLiveData.value != null && _reminderDateLiveData.value != 0L) {
            TeamsLogger.debug(TAG_REMINDERS, "setting custom date reminder")
            val reminderDateSelected = _reminderDateLiveData.value!!
            // Before setTime, the Custom type is passed to the message actions view model through
            // sendTelemetry.
            sendTelemetry(ReminderMenuItemType.Custom)
            scfScheduleRemindersViewModel.setTime(reminderDateSelected)
            return
        }
        selectedReminderMenuItemType?.let {
            TeamsLogger.debug(TAG_REMINDERS, "setting reminder from menu item")
            scfMessageActionsViewModel.setReminderFromMenuItem(targetContentId, it)
        }
    }

    /**
     * Passes the given type to the message actions view model's setReminderFromMenuItem for the
     * stored target content id.
     */
    fun sendTelemetry(menuItem: ReminderMenuItemType) {
        scfMessageActionsViewModel.setReminderFromMenuItem(targetContentId, menuItem)
    }

    fun deleteReminder() {
        // Passes the Delete type through sendTelemetry before deleting the schedule set up by
        // initialize.
        sendTelemetry(ReminderMenuItemType.Delete)
        scfScheduleRemindersViewModel.deleteSchedule()
    }

    fun getDeletedDialogString(): MessageAlert = scfScheduleRemindersViewModel.deletedDialogStrings

    override fun onScheduleUpdated(scheduleDetails: CreateScheduleDialog) {
        // postValue lets this callback run off the main thread. The value arrives on the main
        // thread later, so reading reminderDate.value straight after this call may still show the
        // old date.
        _reminderUpdatedLiveData.postValue(scheduleDetails)
        scheduleDetails.run {
            // The selected date is copied only when it differs from the picker's minimum. For
            // example, with a minimum of 1000 and a selection of 1000, reminderDate keeps its
            // current value.
            if (calendarPickerSelectedDate != calenderPickerMinDate) {
                _reminderDateLiveData.postValue(calendarPickerSelectedDate)
            }
        }
    }
}

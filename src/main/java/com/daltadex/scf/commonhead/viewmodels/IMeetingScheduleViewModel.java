/*
 * Java front end for a meeting-scheduling view model whose data and rules live in a native object
 * reached through the long handle m_handle. Each public operation from initialize onward has the
 * same shape: it checks that m_handle is nonzero, logs the call through LogHelper with empty
 * argument lists, forwards its arguments unchanged to a private native twin, then logs the elapsed
 * milliseconds and the result. register and unregister attach and detach a callback object on the
 * native side without that check. Teardown goes through destructor, called directly, from finalize
 * or from ucfSignOut. destructor zeroes m_handle, so every guarded call made afterwards throws
 * IllegalStateException instead of reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AccountUpgradeAlertBannerInfo;
import com.daltadex.scf.commonhead.models.AutoAdmitSelectedOption;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.EntryExitTone;
import com.daltadex.scf.commonhead.models.MeetingAdvancedSettings;
import com.daltadex.scf.commonhead.models.MeetingAudio;
import com.daltadex.scf.commonhead.models.MeetingBasicSettings;
import com.daltadex.scf.commonhead.models.MeetingCohostOption;
import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.MeetingScheduleConflictType;
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogInfo;
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogInfoType;
import com.daltadex.scf.commonhead.models.MeetingScheduleDiscoveryType;
import com.daltadex.scf.commonhead.models.MeetingScheduleUIButtonInfo;
import com.daltadex.scf.commonhead.models.MeetingScheduleUIButtonType;
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig;
import com.daltadex.scf.commonhead.models.MeetingSchedulingStatus;
import com.daltadex.scf.commonhead.models.MeetingSessionType;
import com.daltadex.scf.commonhead.models.MeetingSnapshot;
import com.daltadex.scf.commonhead.models.MeetingTemplateListItem;
import com.daltadex.scf.commonhead.models.NotifyAttendeesScope;
import com.daltadex.scf.commonhead.models.QueryResult;
import com.daltadex.scf.commonhead.models.ScheduleFeature;
import com.daltadex.scf.commonhead.models.SchedulerModuleType;
import com.daltadex.scf.commonhead.models.SchedulingWindowSize;
import com.daltadex.scf.commonhead.models.SuggestionTimeSlotAttendee;
import com.daltadex.scf.commonhead.models.TimezoneItem;
import com.daltadex.scf.commonhead.models.ValidatePasswordResult;

import java.util.List;
import java.util.UUID;

/**
 * Instances are thin wrappers. They hold only the two long handles declared at the end of the
 * class, and every query or change is answered by the native object. The only Java-side state that
 * changes behaviour is whether m_handle is zero.
 */
public class IMeetingScheduleViewModel extends UcfViewModelBase {

	/**
	 * Runs when the garbage collector finalizes the object, so a view model that was never
	 * destroyed explicitly still releases its native object. The zero check inside destructor
	 * keeps destructorNative from running a second time after an explicit destroy.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 * Releases the native object and leaves this wrapper unusable. destructorNative runs only
	 * while m_handle is nonzero, and the handle is zeroed right after, so a repeated call skips
	 * the native release. Zeroing the handle is what makes each guarded method below throw
	 * IllegalStateException from then on.
	 */
	public final void destructor() {
		if (m_handle != 0) {
			destructorNative();
			m_handle = 0;
		}
		// This removal sits outside the handle check, so it happens on every call of destructor,
		// including repeated calls and the one from finalize.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	/**
	 * Frees the native counterpart. It is called only from destructor, and only while m_handle is
	 * still nonzero.
	 */
	private native void destructorNative();

	/**
	 * Passes the callback straight to the native side. Unlike the operations below, it has no
	 * m_handle check, so the destroyed-state guard does not stop it.
	 */
	public void register(IMeetingScheduleViewModelCallback callback) {
		registerNative(callback);
	}

	private native void registerNative(IMeetingScheduleViewModelCallback callback);

	/**
	 * Detaches the callback given to register. It is also unguarded, and ucfSignOut calls it
	 * before destructor.
	 */
	public void unregister() {
		unregisterNative();
	}

	private native void unregisterNative();

	/**
	 * Performs the same two steps as ucfSignOut, in the same order: the callback is removed first,
	 * while the native object still exists, and the object is destroyed after that.
	 */
	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Sign-out override from UcfViewModelBase. It unregisters before destroying, so the callback
	 * is detached while the native object it was registered on still exists and m_handle is still
	 * nonzero.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	/**
	 * Hands the scheduling config to the native object. Like every guarded method in this class,
	 * it throws IllegalStateException once destructor has zeroed m_handle, and it does so before
	 * anything is logged.
	 */
	public void initialize(MeetingSchedulingConfig config) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		// Opens the logging envelope that every operation below repeats: a wall-clock start time,
		// plus a sender and keyword that name the class and method in the log entries.
		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "initialize";
		// The name and value arrays are empty here and in every other method of this class, so
		// argument values such as this config never appear in the log.
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		// If the native call throws, the exception propagates and the logFunctionReturn below is
		// skipped, so the log shows a call with no matching return entry.
		initializeNative(config);
		// Elapsed wall-clock time in milliseconds, boxed as a Long. For example, a start of 1000
		// and an end of 1012 gives 12. Because currentTimeMillis follows the system clock, a clock
		// change during the call can make this value negative.
		Long totalTime = System.currentTimeMillis() - logStartTime;
		// Methods that return void log the literal text void as their result.
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void initializeNative(MeetingSchedulingConfig config);

	/**
	 * Asks the native object to schedule the meeting assembled by the setters. No result comes
	 * back here; getMeetingSchedulingStatus and getMeetingScheduleResult are the getters this
	 * class offers for reading state afterwards.
	 */
	public void scheduleMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "scheduleMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		scheduleMeetingNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void scheduleMeetingNative();

	/**
	 * Sends a delete request without any identifier. What gets deleted is decided entirely by the
	 * native object's state, as set through initialize and later calls.
	 */
	public void deleteMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "deleteMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		deleteMeetingNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void deleteMeetingNative();

	/**
	 * Takes no arguments and returns nothing. The native side acts on whatever meeting state it
	 * currently holds.
	 */
	public void editMeetingFromWeb() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "editMeetingFromWeb";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		editMeetingFromWebNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void editMeetingFromWebNative();

	/**
	 * Saves the current meeting state as a draft on the native side. Like the other commit-style
	 * calls, it gives the caller no return value to check.
	 */
	public void saveAsDrafted() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "saveAsDrafted";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		saveAsDraftedNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void saveAsDraftedNative();

	/**
	 * Drops the current scheduling state on the native side. It only affects the meeting data: the
	 * wrapper stays alive and usable, because m_handle is left untouched.
	 */
	public void discard() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "discard";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		discardNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void discardNative();

	/**
	 * The only operation that takes an explicit meeting UUID. The UUID, the draft email string and
	 * the invitee list are all forwarded unchanged, with no null checks and no logging of their
	 * contents.
	 */
	public void forwardMeeting(UUID meetingUUID, String draftEmail, List<MeetingInvitee> invitees) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "forwardMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		forwardMeetingNative(meetingUUID, draftEmail, invitees);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void forwardMeetingNative(UUID meetingUUID, String draftEmail, List<MeetingInvitee> invitees);

	/**
	 * Boolean results are logged as the value itself. String results, by contrast, are logged only
	 * by their length.
	 */
	public boolean isCreateNewMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "isCreateNewMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = isCreateNewMeetingNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean isCreateNewMeetingNative();

	/**
	 * Maps a SchedulerModuleType to a UUID computed natively. The UUID is logged as returned, and
	 * a null result is passed to the caller unchanged.
	 */
	public UUID getSchedulerModuleID(SchedulerModuleType moduleType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getSchedulerModuleID";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		UUID returnValue = getSchedulerModuleIDNative(moduleType);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native UUID getSchedulerModuleIDNative(SchedulerModuleType moduleType);

	/**
	 * Returns a MeetingBasicSettings object built by the native side. The object itself goes to
	 * logFunctionReturn, so how it appears in the log depends on that helper and on the type's
	 * string form.
	 */
	public MeetingBasicSettings getMeetingSettings() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingSettings";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingBasicSettings returnValue = getMeetingSettingsNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingBasicSettings getMeetingSettingsNative();

	/**
	 * Counterpart of getMeetingSettings for the advanced option group. Each call goes through the
	 * native method again, because nothing is cached on the Java side.
	 */
	public MeetingAdvancedSettings getMeetingAdvancedSettings() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingAdvancedSettings";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingAdvancedSettings returnValue = getMeetingAdvancedSettingsNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingAdvancedSettings getMeetingAdvancedSettingsNative();

	/**
	 * Returns a MeetingSnapshot produced by the native object. This class keeps no copy of it, so
	 * two calls may return different objects.
	 */
	public MeetingSnapshot getMeetingScheduleResult() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingScheduleResult";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingSnapshot returnValue = getMeetingScheduleResultNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingSnapshot getMeetingScheduleResultNative();

	/**
	 * The timestamp is forwarded as given. No range check or ordering check against setEndTime is
	 * made in Java, so a start later than the end is not rejected here.
	 */
	public void setStartTime(long startTimeTimestamp) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setStartTime";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setStartTimeNative(startTimeTimestamp);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setStartTimeNative(long startTimeTimestamp);

	/**
	 * The end timestamp crosses into native code unchanged. Its relation to the start time is not
	 * checked on the Java side.
	 */
	public void setEndTime(long endTimeTimestamp) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setEndTime";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setEndTimeNative(endTimeTimestamp);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setEndTimeNative(long endTimeTimestamp);

	/**
	 * Forwards a single long delta value. Any long, including zero or a negative value, passes the
	 * Java side unchanged.
	 */
	public void setDeltaTime(long deltaTimestamp) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setDeltaTime";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setDeltaTimeNative(deltaTimestamp);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setDeltaTimeNative(long deltaTimestamp);

	/**
	 * Date setter, kept separate from setStartTime. It takes its own long and passes it unchanged
	 * to its own native method.
	 */
	public void setStartDate(long startDate) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setStartDate";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setStartDateNative(startDate);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setStartDateNative(long startDate);

	/**
	 * End-date counterpart of setStartDate. The value is forwarded without any comparison to the
	 * start date.
	 */
	public void setEndDate(long endDate) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setEndDate";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setEndDateNative(endDate);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setEndDateNative(long endDate);

	/**
	 * The duration is forwarded as a raw long. Its consistency with the start and end values is
	 * not computed or checked here.
	 */
	public void setDuration(long duration) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setDuration";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setDurationNative(duration);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setDurationNative(long duration);

	/**
	 * Passes the TimezoneItem object to the native setter. A null reference is not rejected in
	 * Java.
	 */
	public void setTimezone(TimezoneItem timezone) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setTimezone";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setTimezoneNative(timezone);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setTimezoneNative(TimezoneItem timezone);

	/**
	 * The subject text never reaches the log, because the argument arrays are empty. A null
	 * subject is forwarded without a check.
	 */
	public void setSubject(String subject) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setSubject";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setSubjectNative(subject);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setSubjectNative(String subject);

	/**
	 * Returns the invitee list exactly as the native side produced it. Java does not sort, filter
	 * or copy it.
	 */
	public List<MeetingInvitee> getMeetingInvitees() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingInvitees";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		List<MeetingInvitee> returnValue = getMeetingInviteesNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native List<MeetingInvitee> getMeetingInviteesNative();

	/**
	 * Sends the whole cohost list in one call. removeCohosts below takes the same element type for
	 * the opposite change.
	 */
	public void setCohosts(List<MeetingInvitee> cohosts) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setCohosts";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setCohostsNative(cohosts);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setCohostsNative(List<MeetingInvitee> cohosts);

	/**
	 * Mirror of setCohosts. The list goes to the native side unchanged, and an empty list is
	 * forwarded as well.
	 */
	public void removeCohosts(List<MeetingInvitee> cohosts) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "removeCohosts";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		removeCohostsNative(cohosts);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void removeCohostsNative(List<MeetingInvitee> cohosts);

	/**
	 * One of three ways to add invitees. This one takes ready MeetingInvitee objects, while the
	 * next two take contact UUIDs and email strings.
	 */
	public void addInvitees(List<MeetingInvitee> inviteeList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "addInvitees";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		addInviteesNative(inviteeList);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void addInviteesNative(List<MeetingInvitee> inviteeList);

	/**
	 * Adds invitees by UUID. Turning each UUID into an invitee happens in native code, not here.
	 */
	public void addInviteesById(List<UUID> inviteeIdList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "addInviteesById";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		addInviteesByIdNative(inviteeIdList);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void addInviteesByIdNative(List<UUID> inviteeIdList);

	/**
	 * Adds invitees from email strings. No format check on the addresses is made in Java before
	 * they are forwarded.
	 */
	public void addInviteesByEmail(List<String> inviteeEmailList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "addInviteesByEmail";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		addInviteesByEmailNative(inviteeEmailList);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void addInviteesByEmailNative(List<String> inviteeEmailList);

	/**
	 * Removes the given invitee objects. removeAllInvitees below clears them without needing a
	 * list.
	 */
	public void removeInvitees(List<MeetingInvitee> inviteeList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "removeInvitees";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		removeInviteesNative(inviteeList);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void removeInviteesNative(List<MeetingInvitee> inviteeList);

	/**
	 * Clears every invitee in one native call, with no list argument to build.
	 */
	public void removeAllInvitees() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "removeAllInvitees";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		removeAllInviteesNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void removeAllInviteesNative();

	/**
	 * Returns a MeetingInvitee built natively from a contact UUID, with the boolean flag forwarded
	 * as is. Its type matches the element type that addInvitees accepts.
	 */
	public MeetingInvitee getMeetingInviteeFromContact(UUID contactID, boolean includeOmitIMAddress) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingInviteeFromContact";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingInvitee returnValue = getMeetingInviteeFromContactNative(contactID, includeOmitIMAddress);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingInvitee getMeetingInviteeFromContactNative(UUID contactID, boolean includeOmitIMAddress);

	/**
	 * Converts a directory QueryResult into a room invitee. The boolean selects address handling
	 * on the native side and is not interpreted here.
	 */
	public MeetingInvitee getMeetingRoomInviteeFromQueryResult(QueryResult queryResult, boolean usePublicIMAddress) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingRoomInviteeFromQueryResult";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingInvitee returnValue = getMeetingRoomInviteeFromQueryResultNative(queryResult, usePublicIMAddress);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingInvitee getMeetingRoomInviteeFromQueryResultNative(QueryResult queryResult, boolean usePublicIMAddress);

	/**
	 * Returns the invitees the native side counts as newly added. No tracking of additions happens
	 * in this class.
	 */
	public List<MeetingInvitee> getNewAddedMeetingInvitees() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getNewAddedMeetingInvitees";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		List<MeetingInvitee> returnValue = getNewAddedMeetingInviteesNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native List<MeetingInvitee> getNewAddedMeetingInviteesNative();

	/**
	 * Produces an announcement string for the given invitees. The string must be non-null, because
	 * its length is taken before it is returned; a null result would throw NullPointerException
	 * here after the native call had already finished.
	 */
	public String getAddedMeetingInviteesAnnouncement(List<MeetingInvitee> addedInviteeList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getAddedMeetingInviteesAnnouncement";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		String returnValue = getAddedMeetingInviteesAnnouncementNative(addedInviteeList);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		// Only the length is logged, never the text. For example, an announcement of 27 characters
		// is logged as "returned string length: 27".
		String returnValueString = "returned string length: " + returnValue.length();
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValueString);
		return returnValue;
	}

	private final native String getAddedMeetingInviteesAnnouncementNative(List<MeetingInvitee> addedInviteeList);

	/**
	 * Passes the invitee list so the native side can update breakout session ids. The Java side
	 * returns nothing and does not change the list itself.
	 */
	public void updateBreakoutSessionId(List<MeetingInvitee> meetingInviteeList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "updateBreakoutSessionId";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		updateBreakoutSessionIdNative(meetingInviteeList);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void updateBreakoutSessionIdNative(List<MeetingInvitee> meetingInviteeList);

	/**
	 * Starts a free/busy check for the given contact UUIDs. No result is returned from this
	 * method.
	 */
	public void checkContactsFreeBusyStatus(List<UUID> contactIDList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "checkContactsFreeBusyStatus";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		checkContactsFreeBusyStatusNative(contactIDList);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void checkContactsFreeBusyStatusNative(List<UUID> contactIDList);

	/**
	 * Forwards the chosen MeetingTemplateListItem unchanged to the native setter.
	 */
	public void setMeetingTemplateListItem(MeetingTemplateListItem meetingPackageListItem) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMeetingTemplateListItem";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setMeetingTemplateListItemNative(meetingPackageListItem);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setMeetingTemplateListItemNative(MeetingTemplateListItem meetingPackageListItem);

	/**
	 * Passes the MeetingSessionType value unchanged. A null reference is not guarded against in
	 * Java.
	 */
	public void setMeetingSessionType(MeetingSessionType meetingSessionType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMeetingSessionType";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setMeetingSessionTypeNative(meetingSessionType);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setMeetingSessionTypeNative(MeetingSessionType meetingSessionType);

	/**
	 * Forwards the MeetingAudio object. How the audio choice interacts with other settings is
	 * decided natively.
	 */
	public void setMeetingAudio(MeetingAudio meetingAudio) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMeetingAudio";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setMeetingAudioNative(meetingAudio);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setMeetingAudioNative(MeetingAudio meetingAudio);

	/**
	 * Boolean toggle, forwarded as is. Like every setter here, the chosen value is not written to
	 * the log.
	 */
	public void excludeMeetingPassword(boolean isExcludePassword) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "excludeMeetingPassword";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		excludeMeetingPasswordNative(isExcludePassword);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void excludeMeetingPasswordNative(boolean isExcludePassword);

	/**
	 * Toggles automatic recording through the native setter. There is no Java-side state to keep
	 * in sync.
	 */
	public void enableAutomaticRecording(boolean isEnableAutomaticRecording) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableAutomaticRecording";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableAutomaticRecordingNative(isEnableAutomaticRecording);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableAutomaticRecordingNative(boolean isEnableAutomaticRecording);

	/**
	 * Forwards the keep-attendee-private flag unchanged.
	 */
	public void enableKeepAttendeePrivate(boolean isEnableKeepAttendeePrivate) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableKeepAttendeePrivate";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableKeepAttendeePrivateNative(isEnableKeepAttendeePrivate);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableKeepAttendeePrivateNative(boolean isEnableKeepAttendeePrivate);

	/**
	 * Forwards the auto-start-summary flag unchanged. The call returns nothing, so a caller cannot
	 * tell from here whether the setting was accepted.
	 */
	public void enableAiAssistantAutoStartSummary(boolean isEnableAiAssistantAutoStartSummary) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableAiAssistantAutoStartSummary";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableAiAssistantAutoStartSummaryNative(isEnableAiAssistantAutoStartSummary);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableAiAssistantAutoStartSummaryNative(boolean isEnableAiAssistantAutoStartSummary);

	/**
	 * Passes the AutoAdmitSelectedOption value to the native object unchanged.
	 */
	public void setAutoAdmitOption(AutoAdmitSelectedOption autoAdmitSelectedOption) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setAutoAdmitOption";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setAutoAdmitOptionNative(autoAdmitSelectedOption);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setAutoAdmitOptionNative(AutoAdmitSelectedOption autoAdmitSelectedOption);

	/**
	 * The password text never reaches the log, because the argument arrays are empty. No
	 * validation result comes back; setMeetingPasswordAndValidate is the variant that returns one.
	 */
	public void setMeetingPassword(String password) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMeetingPassword";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setMeetingPasswordNative(password);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setMeetingPasswordNative(String password);

	/**
	 * Forwards the watermarking flag. The visual variant below is a separate setter with its own
	 * native method.
	 */
	public void enableWaterMarking(boolean isEnableWaterMarking) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableWaterMarking";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableWaterMarkingNative(isEnableWaterMarking);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableWaterMarkingNative(boolean isEnableWaterMarking);

	/**
	 * Visual watermark toggle. Its opacity is set separately through setVisualWaterMarkingOpacity.
	 */
	public void enableVisualWaterMarking(boolean isEnableVisualWaterMarking) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableVisualWaterMarking";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableVisualWaterMarkingNative(isEnableVisualWaterMarking);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableVisualWaterMarkingNative(boolean isEnableVisualWaterMarking);

	/**
	 * Forwards the video flag unchanged.
	 */
	public void enableTurnOnVideo(boolean isEnableTurnOnVideo) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableTurnOnVideo";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableTurnOnVideoNative(isEnableTurnOnVideo);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableTurnOnVideoNative(boolean isEnableTurnOnVideo);

	/**
	 * Forwards the chat flag unchanged.
	 */
	public void enableTurnOnChat(boolean isEnableTurnOnChat) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableTurnOnChat";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableTurnOnChatNative(isEnableTurnOnChat);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableTurnOnChatNative(boolean isEnableTurnOnChat);

	/**
	 * Forwards the file-transfer flag unchanged.
	 */
	public void enableTurnOnFileTransfer(boolean isEnableTurnOnFileTransfer) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableTurnOnFileTransfer";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableTurnOnFileTransferNative(isEnableTurnOnFileTransfer);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableTurnOnFileTransferNative(boolean isEnableTurnOnFileTransfer);

	/**
	 * Asks the native side to generate a password. Nothing is returned here, so the generated
	 * value is not visible from this call.
	 */
	public void generateMeetingPassword() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "generateMeetingPassword";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		generateMeetingPasswordNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void generateMeetingPasswordNative();

	/**
	 * Sets the password and validates it in one native call, returning a ValidatePasswordResult.
	 * That result object is passed to logFunctionReturn, while the password argument itself is not
	 * logged.
	 */
	public ValidatePasswordResult setMeetingPasswordAndValidate(String password) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMeetingPasswordAndValidate";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		ValidatePasswordResult returnValue = setMeetingPasswordAndValidateNative(password);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native ValidatePasswordResult setMeetingPasswordAndValidateNative(String password);

	/**
	 * The int opacity is forwarded without clamping, so any int, including negative values,
	 * reaches the native setter.
	 */
	public void setVisualWaterMarkingOpacity(int watermarkOpacity) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setVisualWaterMarkingOpacity";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setVisualWaterMarkingOpacityNative(watermarkOpacity);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setVisualWaterMarkingOpacityNative(int watermarkOpacity);

	/**
	 * Forwards the EntryExitTone value unchanged.
	 */
	public void setEntryExitTone(EntryExitTone entryExitTone) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setEntryExitTone";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setEntryExitToneNative(entryExitTone);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setEntryExitToneNative(EntryExitTone entryExitTone);

	/**
	 * Forwards the toll-free number flag unchanged.
	 */
	public void enableTollFreeNumber(boolean isEnableTollFreeNumber) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableTollFreeNumber";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableTollFreeNumberNative(isEnableTollFreeNumber);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableTollFreeNumberNative(boolean isEnableTollFreeNumber);

	/**
	 * Forwards the global call-in number display flag unchanged.
	 */
	public void enableDisplayGlobalCallInNumber(boolean isEnableDisplayGlobalCallInNumber) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableDisplayGlobalCallInNumber";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableDisplayGlobalCallInNumberNative(isEnableDisplayGlobalCallInNumber);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableDisplayGlobalCallInNumberNative(boolean isEnableDisplayGlobalCallInNumber);

	/**
	 * The public parameter isEnable is passed through to the native flag as is.
	 */
	public void enableJoinBeforeHost(boolean isEnable) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableJoinBeforeHost";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableJoinBeforeHostNative(isEnable);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableJoinBeforeHostNative(boolean isEnableJoinBeforeHost);

	/**
	 * Forwards the isEnabled flag unchanged to the native setter.
	 */
	public void enableHostCohostMuteParticipants(boolean isEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableHostCohostMuteParticipants";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableHostCohostMuteParticipantsNative(isEnabled);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableHostCohostMuteParticipantsNative(boolean isOnShowPrivate);

	/**
	 * Same pattern as enableHostCohostMuteParticipants: one boolean forwarded to its own native
	 * method.
	 */
	public void enableAttendeeUnMuteHimself(boolean isEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableAttendeeUnMuteHimself";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableAttendeeUnMuteHimselfNative(isEnabled);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableAttendeeUnMuteHimselfNative(boolean isOnShowPrivate);

	/**
	 * Toggles auto-lock. The lock time is set separately with setTimeOfAutoLockMeeting, which
	 * takes an int.
	 */
	public void enableAutoLockMeeting(boolean isEnable) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableAutoLockMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableAutoLockMeetingNative(isEnable);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableAutoLockMeetingNative(boolean isEnable);

	/**
	 * Takes a long, unlike setTimeOfAutoLockMeeting, which takes an int. The value is forwarded
	 * without a range check.
	 */
	public void setJoinBeforeHostTime(long time) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setJoinBeforeHostTime";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setJoinBeforeHostTimeNative(time);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setJoinBeforeHostTimeNative(long minutes);

	/**
	 * Passes the NotifyAttendeesScope value to the native object.
	 */
	public void setNotifyAttendeesScope(NotifyAttendeesScope scope) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setNotifyAttendeesScope";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setNotifyAttendeesScopeNative(scope);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setNotifyAttendeesScopeNative(NotifyAttendeesScope scope);

	/**
	 * Reads the current MeetingSchedulingStatus from the native object. It can be polled after
	 * commit calls such as scheduleMeeting, which return nothing themselves.
	 */
	public MeetingSchedulingStatus getMeetingSchedulingStatus() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingSchedulingStatus";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingSchedulingStatus returnValue = getMeetingSchedulingStatusNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingSchedulingStatus getMeetingSchedulingStatusNative();

	/**
	 * Description text is forwarded unchanged and never logged.
	 */
	public void setDescription(String description) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setDescription";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setDescriptionNative(description);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setDescriptionNative(String description);

	/**
	 * Forwards the selection flag for selectPMRMeeting unchanged.
	 */
	public void selectPMRMeeting(boolean isSelected) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "selectPMRMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		selectPMRMeetingNative(isSelected);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void selectPMRMeetingNative(boolean isSelected);

	/**
	 * Forwards the breakout sessions flag. Breakout assignments for invitees go through
	 * updateBreakoutSessionId instead.
	 */
	public void enableBreakoutSessions(boolean isEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableBreakoutSessions";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableBreakoutSessionsNative(isEnabled);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableBreakoutSessionsNative(boolean isEnabled);

	/**
	 * Forwards the mute-on-entry flag unchanged.
	 */
	public void enableMuteOnEntry(boolean isEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "enableMuteOnEntry";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		enableMuteOnEntryNative(isEnabled);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void enableMuteOnEntryNative(boolean isEnabled);

	/**
	 * Passes the recurrence rule as a raw string. No parsing or syntax check happens on the Java
	 * side.
	 */
	public void setRecurrenceRule(String rule) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setRecurrenceRule";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setRecurrenceRuleNative(rule);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setRecurrenceRuleNative(String rule);

	/**
	 * Returns a display string for the recurrence. As with other string results, only its length
	 * is logged, and a null would throw NullPointerException at length().
	 */
	public String getRecurrenceDisplayString() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getRecurrenceDisplayString";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		String returnValue = getRecurrenceDisplayStringNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String returnValueString = "returned string length: " + returnValue.length();
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValueString);
		return returnValue;
	}

	private final native String getRecurrenceDisplayStringNative();

	/**
	 * Passes the MeetingCohostOption value on. needPopupWarningDialogForCohostOptionChange is the
	 * related query for a warning before such a change.
	 */
	public void setCohostOption(MeetingCohostOption cohostOption) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setCohostOption";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setCohostOptionNative(cohostOption);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setCohostOptionNative(MeetingCohostOption cohostOption);

	/**
	 * Takes an int, unlike the long used by setJoinBeforeHostTime. No range check is made before
	 * forwarding.
	 */
	public void setTimeOfAutoLockMeeting(int time)
	{
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setTimeOfAutoLockMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setTimeOfAutoLockMeetingNative(time);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setTimeOfAutoLockMeetingNative(int time);

	/**
	 * The meeting number is a string and is forwarded without any format check.
	 */
	public void joinMeeting(String meetingNumber) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "joinMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		joinMeetingNative(meetingNumber);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void joinMeetingNative(String meetingNumber);

	/**
	 * Boolean query about the current user, answered entirely by native code and logged as the
	 * value.
	 */
	public boolean isWebexDesktopAppUser() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "isWebexDesktopAppUser";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = isWebexDesktopAppUserNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean isWebexDesktopAppUserNative();

	/**
	 * Turns recurrence on or off. The rule itself comes from setRecurrenceRule.
	 */
	public void setRecurring(boolean isRecurring) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setRecurring";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setRecurringNative(isRecurring);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setRecurringNative(boolean isRecurring);

	/**
	 * Forwards the associated-space flag unchanged.
	 */
	public void setCreateAssociatedSpace(boolean isCreateAssociatedSpace) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setCreateAssociatedSpace";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setCreateAssociatedSpaceNative(isCreateAssociatedSpace);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setCreateAssociatedSpaceNative(boolean isCreateAssociatedSpace);

	/**
	 * Forwards a classification UUID. setMeetingClassificationId further down takes the same type
	 * but calls a different native method.
	 */
	public void selectClassificationId(UUID classificationId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "selectClassificationId";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		selectClassificationIdNative(classificationId);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void selectClassificationIdNative(UUID classificationId);

	/**
	 * Asks whether the given MeetingScheduleConflictType is present. The answer is computed
	 * natively on each call.
	 */
	public boolean hasScheduleOptionConflict(MeetingScheduleConflictType meetingScheduleConflictType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "hasScheduleOptionConflict";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = hasScheduleOptionConflictNative(meetingScheduleConflictType);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean hasScheduleOptionConflictNative(MeetingScheduleConflictType meetingScheduleConflictType);

	/**
	 * Returns the dialog data for the given dialog type. The Java side does not choose or build
	 * any dialog content.
	 */
	public MeetingScheduleDialogInfo getMeetingScheduleDialogInfo(MeetingScheduleDialogInfoType meetingScheduleDialogInfoType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingScheduleDialogInfo";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingScheduleDialogInfo returnValue = getMeetingScheduleDialogInfoNative(meetingScheduleDialogInfoType);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingScheduleDialogInfo getMeetingScheduleDialogInfoNative(MeetingScheduleDialogInfoType meetingScheduleDialogInfoType);

	/**
	 * Returns the button data for the given button type, built natively.
	 */
	public MeetingScheduleUIButtonInfo getMeetingScheduleUIButtonInfo(MeetingScheduleUIButtonType meetingScheduleUIButtonType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getMeetingScheduleUIButtonInfo";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		MeetingScheduleUIButtonInfo returnValue = getMeetingScheduleUIButtonInfoNative(meetingScheduleUIButtonType);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native MeetingScheduleUIButtonInfo getMeetingScheduleUIButtonInfoNative(MeetingScheduleUIButtonType meetingScheduleUIButtonType);

	/**
	 * Boolean check for overlapping occurrences of a recurring meeting, computed natively on each
	 * call.
	 */
	public boolean hasOccurrenceOverlapForRecurrenceMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "hasOccurrenceOverlapForRecurrenceMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = hasOccurrenceOverlapForRecurrenceMeetingNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean hasOccurrenceOverlapForRecurrenceMeetingNative();

	/**
	 * Boolean query answered by the native object and logged as the value.
	 */
	public boolean isOverwriteExceptionMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "isOverwriteExceptionMeeting";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = isOverwriteExceptionMeetingNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean isOverwriteExceptionMeetingNative();

	/**
	 * Stores the preferred window size through the native side. loadPreferredSchedulingWindowSize
	 * reads it back.
	 */
	public void savePreferredSchedulingWindowSize(SchedulingWindowSize schedulingWindowSize) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "savePreferredSchedulingWindowSize";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		savePreferredSchedulingWindowSizeNative(schedulingWindowSize);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void savePreferredSchedulingWindowSizeNative(SchedulingWindowSize schedulingWindowSize);

	/**
	 * Reads back the value stored by savePreferredSchedulingWindowSize. A null result is passed to
	 * the caller unchanged.
	 */
	public SchedulingWindowSize loadPreferredSchedulingWindowSize() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "loadPreferredSchedulingWindowSize";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		SchedulingWindowSize returnValue = loadPreferredSchedulingWindowSizeNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native SchedulingWindowSize loadPreferredSchedulingWindowSizeNative();

	/**
	 * Tells the caller whether a warning dialog is needed before a cohost option change. It pairs
	 * with setCohostOption.
	 */
	public boolean needPopupWarningDialogForCohostOptionChange() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "needPopupWarningDialogForCohostOptionChange";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = needPopupWarningDialogForCohostOptionChangeNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean needPopupWarningDialogForCohostOptionChangeNative();

	/**
	 * Boolean capability query, answered natively each time.
	 */
	public boolean isSupportRecurrenceSettings() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "isSupportRecurrenceSettings";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = isSupportRecurrenceSettingsNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean isSupportRecurrenceSettingsNative();

	/**
	 * Forwards the UUID through its own native method, separate from selectClassificationId.
	 */
	public void setMeetingClassificationId(UUID classificationId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMeetingClassificationId";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setMeetingClassificationIdNative(classificationId);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setMeetingClassificationIdNative(UUID classificationId);

	/**
	 * Takes no arguments. The native side decides which site to open and how to open it.
	 */
	public void openAccountUpgradeSiteInDefaultBrowser() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "openAccountUpgradeSiteInDefaultBrowser";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		openAccountUpgradeSiteInDefaultBrowserNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void openAccountUpgradeSiteInDefaultBrowserNative();

	/**
	 * Returns banner data from the native object. The object is logged as returned.
	 */
	public AccountUpgradeAlertBannerInfo getAccountUpgradeAlertBannerInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getAccountUpgradeAlertBannerInfo";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		AccountUpgradeAlertBannerInfo returnValue = getAccountUpgradeAlertBannerInfoNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native AccountUpgradeAlertBannerInfo getAccountUpgradeAlertBannerInfoNative();

	/**
	 * Dismisses the banner through a native call. Nothing is returned.
	 */
	public void dismissMeetingScheduleEmailAccountBanner() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "dismissMeetingScheduleEmailAccountBanner";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		dismissMeetingScheduleEmailAccountBannerNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void dismissMeetingScheduleEmailAccountBannerNative();

	/**
	 * Returns the nearby room devices as a list of AuxiliaryDevice, exactly as the native side
	 * produced them.
	 */
	public List<AuxiliaryDevice> getNearbyRooms() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getNearbyRooms";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		List<AuxiliaryDevice> returnValue = getNearbyRoomsNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native List<AuxiliaryDevice> getNearbyRoomsNative();

	/**
	 * Reports a ScheduleFeature action to the native side. commitFeatureUsage is a separate call.
	 */
	public void featureAction(ScheduleFeature featurePoint) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "featureAction";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		featureActionNative(featurePoint);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void featureActionNative(ScheduleFeature featurePoint);

	/**
	 * The arguments are passed in the order resolutionLength, then resolutionWidth. Swapping them
	 * at a call site would not be caught, since both are plain ints.
	 */
	public void setMonitorResolutionSize(int resolutionLength, int resolutionWidth) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMonitorResolutionSize";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setMonitorResolutionSizeNative(resolutionLength, resolutionWidth);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setMonitorResolutionSizeNative(int resolutionLength, int resolutionWidth);

	/**
	 * The monitor count is forwarded as an int with no range check.
	 */
	public void setMonitorCount(int monitorCount) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "setMonitorCount";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		setMonitorCountNative(monitorCount);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void setMonitorCountNative(int monitorCount);

	/**
	 * Commits feature usage through a native call with no arguments and no result.
	 */
	public void commitFeatureUsage() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "commitFeatureUsage";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		commitFeatureUsageNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void commitFeatureUsageNative();

	/**
	 * Returns an instance id string. Only its length is logged, so an id of 36 characters logs as
	 * "returned string length: 36", and a null result would throw NullPointerException before it
	 * is returned.
	 */
	public String getFeatureInstanceId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getFeatureInstanceId";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		String returnValue = getFeatureInstanceIdNative();
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String returnValueString = "returned string length: " + returnValue.length();
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValueString);
		return returnValue;
	}

	private final native String getFeatureInstanceIdNative();

	/**
	 * Dismisses the discovery item of the given type. isMeetingScheduleDiscoveryEnabled below
	 * queries the same type.
	 */
	public void dismissMeetingScheduleDiscovery(MeetingScheduleDiscoveryType type) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "dismissMeetingScheduleDiscovery";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		dismissMeetingScheduleDiscoveryNative(type);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		String result = "void";
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, result);
	}

	private final native void dismissMeetingScheduleDiscoveryNative(MeetingScheduleDiscoveryType type);

	/**
	 * Reports whether the given discovery type is enabled, computed natively on each call.
	 */
	public boolean isMeetingScheduleDiscoveryEnabled(MeetingScheduleDiscoveryType type) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "isMeetingScheduleDiscoveryEnabled";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		boolean returnValue = isMeetingScheduleDiscoveryEnabledNative(type);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native boolean isMeetingScheduleDiscoveryEnabledNative(MeetingScheduleDiscoveryType type);

	/**
	 * The time slot is passed as a string without parsing. The matching attendees are returned as
	 * a list built natively.
	 */
	public List<SuggestionTimeSlotAttendee> getSuggestionTimeSlotAttendees(String timeSlot) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IMeetingScheduleViewModel is destroyed");
		}

		long logStartTime = System.currentTimeMillis();
		String logSender = "IMeetingScheduleViewModel";
		String logKeyword = "getSuggestionTimeSlotAttendees";
		String[] arg_name_list = new String[] {};
		Object[] arg_value_list = new Object[] {};
		LogHelper.logFunctionCall(logSender, logKeyword, arg_name_list, arg_value_list);
		List<SuggestionTimeSlotAttendee> returnValue = getSuggestionTimeSlotAttendeesNative(timeSlot);
		Long totalTime = System.currentTimeMillis() - logStartTime;
		LogHelper.logFunctionReturn(logSender, logKeyword, totalTime, returnValue);
		return returnValue;
	}

	private final native List<SuggestionTimeSlotAttendee> getSuggestionTimeSlotAttendeesNative(String timeSlot);

	/**
	 * Nonzero while the native object exists. Every guarded method tests it against zero, and
	 * destructor sets it to zero after releasing the native object.
	 */
	protected long m_handle;

	protected long m_callbackHandle;
}

/*
 * Wraps a native call view model in a Java class. Each public method follows the same pattern: it
 * checks that the native object is still alive, times and logs the call through LogHelper, and
 * passes its arguments unchanged to a private native twin. The field m_handle is the state all of
 * them share. Zero means the native object has been released, and from then on every guarded
 * method throws IllegalStateException. Teardown goes through destructor, which is reached from
 * finalize, from ucfSignOut or by a direct call, and which also removes the instance from
 * UcfViewModels. register and unregister attach and detach an ICallViewModelCallback on the native
 * side without any guard, and no Java code here computes a result of its own.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AINoteInfo;
import com.daltadex.scf.commonhead.models.AudioInfo;
import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.CallConfig;
import com.daltadex.scf.commonhead.models.CallControlDiscoveryType;
import com.daltadex.scf.commonhead.models.CallControlMainItemType;
import com.daltadex.scf.commonhead.models.CallControlMenuItemType;
import com.daltadex.scf.commonhead.models.CallInfo;
import com.daltadex.scf.commonhead.models.CallInfoAcessibility;
import com.daltadex.scf.commonhead.models.CallPanelActionType;
import com.daltadex.scf.commonhead.models.CallPanelType;
import com.daltadex.scf.commonhead.models.CallShareSourceType;
import com.daltadex.scf.commonhead.models.CallTimer;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.InMeetingChatScreenReaderToggledAnnouncement;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo;
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.MeetingGlobalNotificationActionType;
import com.daltadex.scf.commonhead.models.MeetingOptionType;
import com.daltadex.scf.commonhead.models.MeetingReactionInfo;
import com.daltadex.scf.commonhead.models.MergeCallControlOption;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.MoveBreakoutSessionItem;
import com.daltadex.scf.commonhead.models.MoveDeviceInfo;
import com.daltadex.scf.commonhead.models.MultiSceneType;
import com.daltadex.scf.commonhead.models.NativeCallState;
import com.daltadex.scf.commonhead.models.NotificationCancelType;
import com.daltadex.scf.commonhead.models.PSTNDialInNumber;
import com.daltadex.scf.commonhead.models.RemoteCameraAction;
import com.daltadex.scf.commonhead.models.SwitchOffVideoType;
import com.daltadex.scf.commonhead.models.TransferData;
import com.daltadex.scf.commonhead.models.VideoRect;

import java.util.List;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook below to tear the instance down.
 * Every guarded method keeps the same step order: check m_handle, note the start time, log the
 * call, call the native twin, then log the elapsed time and a summary of the result. The check
 * comes first, so a destroyed model throws before any log entry is written. A new method should
 * keep that order so its logs line up with the rest.
 */
public class ICallViewModel extends UcfViewModelBase {
	// Handles owned by the native layer.
	protected long m_callbackHandle;
	/**
	 * Zero marks the native object as released. destructor writes 0 here after destructorNative
	 * returns, and every guarded method throws IllegalStateException when it reads 0. No method in
	 * this class gives it a non-zero value; the class only tests it and clears it. The field is
	 * neither volatile nor synchronized, so a destructor running on another thread, such as the
	 * finalizer, is not ordered against calls already in flight.
	 */
	protected long m_handle;
	
	/**
	 * Lets garbage collection release the native side when nobody called destructor. The JVM runs
	 * finalize at most once per object, on its own thread and at no fixed time. If destructor
	 * already ran, m_handle is 0 and only the UcfViewModels removal repeats. Object.finalize is
	 * deprecated in current Java, so timely release comes from an explicit destructor or
	 * ucfSignOut call, not from collection.
	 */
	@Override
    protected void finalize() {
        destructor();
    }
	
    /**
     * Releases the native object at most once, as far as m_handle can tell, and always removes the
     * instance from UcfViewModels. It is declared final, so subclasses cannot reorder or skip
     * these steps.
     */
    public final void destructor() {
		// This test prevents a second destructorNative on a handle already released. That case
		// arises, for example, when ucfSignOut runs and the finalizer later calls destructor again
		// on the same object.
		if (m_handle != 0) {
			destructorNative();
			// m_handle is cleared only after the native release returns. If destructorNative
			// throws, m_handle keeps its old non-zero value and the UcfViewModels removal below is
			// skipped, because the exception leaves the method first.
			m_handle = 0;
		}

		// This runs on every call, outside the handle test. A second or third destructor call
		// therefore still reaches UcfViewModels.INSTANCE.removeViewModel with this same instance.
		UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Native release of the object behind m_handle. Only destructor calls it, and only while the
     * handle is non-zero.
     */
    private native void destructorNative();

	
	/**
	 * Hands the callback to native code with no m_handle check and no LogHelper entry, unlike the
	 * guarded methods. No Java field stores the callback, so whether a second register replaces or
	 * adds to the first is decided natively.
	 */
	public void register(final ICallViewModelCallback callback) {
		registerNative(callback);
	}

	
	/**
	 * Bound by JNI to a native symbol derived from this exact name. Renaming it in Java alone
	 * makes the first call throw UnsatisfiedLinkError; the same holds for every native method in
	 * this class.
	 */
	private native void registerNative(final ICallViewModelCallback callback);
	
	/**
	 * Also unguarded, so it reaches unregisterNative even after destructor has zeroed m_handle.
	 * ucfSignOut calls it before destructor.
	 */
	public void unregister() {
		unregisterNative();
	}

	private native void unregisterNative();

	/**
	 * Performs the same two steps in the same order as ucfSignOut: it detaches the callback first,
	 * then releases the native object and drops the instance from UcfViewModels.
	 */
	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	/**
	 * Sign-out hook inherited from UcfViewModelBase. Unregistering first makes unregisterNative
	 * run before destructorNative releases the native object. Once destructor has finished, every
	 * guarded method on this instance throws IllegalStateException.
	 */
	@Override
	public void ucfSignOut() {
		unregister();
		// If unregister throws, this line is never reached. The instance then stays in
		// UcfViewModels with its handle still set.
		destructor();
	}
	
	
	/**
	 * Single-argument overload, bound to initialize1Native. It logs under the name initialize,
	 * exactly like the two-argument overload, so a log line alone does not show which overload
	 * ran.
	 */
	public void initialize(final String callId) {
		// Guard shared by every checked method: a zero handle means destructor has run. The
		// exception is thrown before timing or logging starts, so a call on a destroyed model
		// leaves no LogHelper entry.
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		// Wall-clock start time. currentTimeMillis jumps when the system clock is changed, so the
		// logged duration is approximate and can even be negative. For a call that starts at 1000
		// and ends at 1012 the logged duration is 12.
		final long functionCallTimeMillis = System.currentTimeMillis();
		// Empty name and value arrays are passed, so callId never reaches the logger. Every method
		// in this class does the same, which keeps argument values out of the function-call log.
		LogHelper.logFunctionCall("ICallViewModel", "initialize", new String[0], new Object[0]);
		// If the native call throws, control leaves here and logFunctionReturn is skipped. A call
		// entry without a matching return entry can therefore point to a native call that failed.
		initialize1Native(callId);
		// Methods returning void log the literal string void as their result.
		LogHelper.logFunctionReturn("ICallViewModel", "initialize", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	/**
	 * The 1 and 2 suffixes give the two initialize overloads separate native names. Each therefore
	 * binds to its own native symbol without relying on JNI signature mangling for overloads.
	 */
	private final native void initialize1Native(final String callId);

	
	/**
	 * Takes the same parameter list as initWithConfig, yet calls a different native method:
	 * initialize2Native here, initWithConfigNative there. Any difference between the two methods
	 * lies entirely in native code.
	 */
	public void initialize(final String callId, final CallConfig callConfig) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "initialize", new String[0], new Object[0]);
		// callConfig is forwarded exactly as received. A null config is not rejected on the Java
		// side.
		initialize2Native(callId, callConfig);
		LogHelper.logFunctionReturn("ICallViewModel", "initialize", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	/**
	 * Logged under its own name, so its entries can be told apart from both initialize overloads,
	 * which share one log name.
	 */
	public void initWithConfig(final String callId, final CallConfig callConfig) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "initWithConfig", new String[0], new Object[0]);
		initWithConfigNative(callId, callConfig);
		LogHelper.logFunctionReturn("ICallViewModel", "initWithConfig", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	/**
	 * Takes the same two arguments as initialize2Native but is a separate native entry point with
	 * its own symbol.
	 */
	private final native void initWithConfigNative(final String callId, final CallConfig callConfig);

	
	private final native void initialize2Native(final String callId, final CallConfig callConfig);

	
	/**
	 * The spelling Acessibility appears in the method, the native twin and the model type. The
	 * native binding depends on the exact name, so it must not be corrected in Java alone. The
	 * returned object is logged whole and returned without a null check.
	 */
	public CallInfoAcessibility getCallInfoAcessibility() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getCallInfoAcessibility", new String[0], new Object[0]);
		// The native result is kept in a final local so that one value is both logged and
		// returned. The logger and the caller therefore see the same object.
		final CallInfoAcessibility returnValue = getCallInfoAcessibilityNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getCallInfoAcessibility", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native CallInfoAcessibility getCallInfoAcessibilityNative();

	
	/**
	 * Objects such as CallInfo are passed to logFunctionReturn whole. String results, by contrast,
	 * are reduced to their length before logging.
	 */
	public CallInfo getCallInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getCallInfo", new String[0], new Object[0]);
		final CallInfo returnValue = getCallInfoNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getCallInfo", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		// Returned exactly as produced natively. There is no caching, so each call crosses JNI
		// again.
		return returnValue;
	}

	
	private final native CallInfo getCallInfoNative();

	
	/**
	 * No-argument counterpart of getCallTimerForId. Which call's timer it reads is decided in
	 * native code.
	 */
	public CallTimer getCallTimer() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getCallTimer", new String[0], new Object[0]);
		final CallTimer returnValue = getCallTimerNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getCallTimer", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native CallTimer getCallTimerNative();

	
	/**
	 * callId is forwarded unchecked. A null or empty id reaches native code as is, and how it is
	 * handled is decided there.
	 */
	public CallTimer getCallTimerForId(final String callId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getCallTimerForId", new String[0], new Object[0]);
		// The id-based lookup has its own native method rather than sharing getCallTimerNative.
		// The two getters can therefore return different timers.
		final CallTimer returnValue = getCallTimerForIdNative(callId);
		LogHelper.logFunctionReturn("ICallViewModel", "getCallTimerForId", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native CallTimer getCallTimerForIdNative(final String callId);

	
	/**
	 * Returns the VideoRect built by native code. No bounds or empty-rectangle checks are applied
	 * in Java.
	 */
	public VideoRect getImmersiveSharingRemoteVideoRect() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getImmersiveSharingRemoteVideoRect", new String[0], new Object[0]);
		final VideoRect returnValue = getImmersiveSharingRemoteVideoRectNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getImmersiveSharingRemoteVideoRect", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native VideoRect getImmersiveSharingRemoteVideoRectNative();

	
	/**
	 * String results are logged only as a length, so the link text itself stays out of the
	 * function-return log.
	 */
	public String getMeetingLink() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getMeetingLink", new String[0], new Object[0]);
		final String returnValue = getMeetingLinkNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getMeetingLink", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getMeetingLinkNative();

	
	/**
	 * Follows the String pattern. For an id of 24 characters, the return entry reads "returned
	 * string length: 24" and never contains the id itself.
	 */
	public String getSeriesId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getSeriesId", new String[0], new Object[0]);
		final String returnValue = getSeriesIdNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getSeriesId", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getSeriesIdNative();

	
	/**
	 * Same non-null requirement as the other String getters, since the length is taken for logging
	 * before the value is returned.
	 */
	public String getConversationId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getConversationId", new String[0], new Object[0]);
		final String returnValue = getConversationIdNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getConversationId", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getConversationIdNative();

	
	/**
	 * Boolean results are passed to the logger by value, unlike strings, so the return entry
	 * carries the actual true or false.
	 */
	public boolean isRecurring() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isRecurring", new String[0], new Object[0]);
		final boolean returnValue = isRecurringNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isRecurring", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isRecurringNative();

	
	/**
	 * Plain boolean query with no arguments; its answer comes from native state at the moment of
	 * the call.
	 */
	public boolean isLocalSelfVideoInFloating() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isLocalSelfVideoInFloating", new String[0], new Object[0]);
		final boolean returnValue = isLocalSelfVideoInFloatingNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isLocalSelfVideoInFloating", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isLocalSelfVideoInFloatingNative();

	
	/**
	 * The misspelling converstion is part of both the public name and the native name. Correcting
	 * it in Java alone would break the native binding and every caller.
	 */
	public boolean converstionIsRead() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "converstionIsRead", new String[0], new Object[0]);
		final boolean returnValue = converstionIsReadNative();
		LogHelper.logFunctionReturn("ICallViewModel", "converstionIsRead", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean converstionIsReadNative();

	
	/**
	 * includeQueryParams is forwarded untouched. The Java side never branches on it, so true and
	 * false follow the same logging path.
	 */
	public JoinCallInfo getJoinCallInfo(final boolean includeQueryParams) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getJoinCallInfo", new String[0], new Object[0]);
		final JoinCallInfo returnValue = getJoinCallInfoNative(includeQueryParams);
		LogHelper.logFunctionReturn("ICallViewModel", "getJoinCallInfo", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native JoinCallInfo getJoinCallInfoNative(final boolean includeQueryParams);

	
	/**
	 * The returned contact id is logged only by its length, yet the method still requires a
	 * non-null native result for that length call.
	 */
	public String getOneOneCallRemoteContactId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getOneOneCallRemoteContactId", new String[0], new Object[0]);
		final String returnValue = getOneOneCallRemoteContactIdNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getOneOneCallRemoteContactId", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getOneOneCallRemoteContactIdNative();

	
	/**
	 * strLink is passed through without parsing or validation. Its text is not logged, because the
	 * argument arrays are empty.
	 */
	public void openLink(final String strLink) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "openLink", new String[0], new Object[0]);
		openLinkNative(strLink);
		LogHelper.logFunctionReturn("ICallViewModel", "openLink", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void openLinkNative(final String strLink);

	
	/**
	 * window is typed Object, so the compiler accepts any reference, including null. Which view
	 * objects are valid is enforced only in native code. removeVideoView takes the same window and
	 * streamType pair.
	 */
	public void addVideoView(final Object window, final MediaStreamType streamType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "addVideoView", new String[0], new Object[0]);
		// window and streamType cross to native code in declared order. No reference to window is
		// kept on the Java side.
		addVideoViewNative(window, streamType);
		LogHelper.logFunctionReturn("ICallViewModel", "addVideoView", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void addVideoViewNative(final Object window, final MediaStreamType streamType);

	
	/**
	 * Mirror of addVideoView with the same window and MediaStreamType parameters. Matching an
	 * earlier add to this remove is done natively, not here.
	 */
	public void removeVideoView(final Object window, final MediaStreamType streamType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "removeVideoView", new String[0], new Object[0]);
		removeVideoViewNative(window, streamType);
		LogHelper.logFunctionReturn("ICallViewModel", "removeVideoView", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void removeVideoViewNative(final Object window, final MediaStreamType streamType);

	
	/**
	 * No arguments and no result. Any effect is visible only through later queries or native
	 * callbacks.
	 */
	public void restartAudioTracks() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "restartAudioTracks", new String[0], new Object[0]);
		restartAudioTracksNative();
		LogHelper.logFunctionReturn("ICallViewModel", "restartAudioTracks", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void restartAudioTracksNative();

	
	/**
	 * Also argument-free. Which mute states are reset is decided entirely by native state.
	 */
	public void resetMuteStates() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "resetMuteStates", new String[0], new Object[0]);
		resetMuteStatesNative();
		LogHelper.logFunctionReturn("ICallViewModel", "resetMuteStates", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void resetMuteStatesNative();

	
	/**
	 * playTimeoutMs is a long forwarded without range checks, so 0 or a negative value reaches
	 * native code unchanged. audioInfo is not checked for null.
	 */
	public void startPlayRingTone(final AudioInfo audioInfo, final long playTimeoutMs) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "startPlayRingTone", new String[0], new Object[0]);
		startPlayRingToneNative(audioInfo, playTimeoutMs);
		LogHelper.logFunctionReturn("ICallViewModel", "startPlayRingTone", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void startPlayRingToneNative(final AudioInfo audioInfo, final long playTimeoutMs);

	
	/**
	 * The CallControlMainItemType and the muted flag are both forwarded as received. A null enum
	 * value is not rejected in Java.
	 */
	public void muteOtherMeetingsToUnmute(final CallControlMainItemType callControlMainItemType,
			final boolean muted) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "muteOtherMeetingsToUnmute", new String[0], new Object[0]);
		muteOtherMeetingsToUnmuteNative(callControlMainItemType, muted);
		LogHelper.logFunctionReturn("ICallViewModel", "muteOtherMeetingsToUnmute", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void muteOtherMeetingsToUnmuteNative(
			final CallControlMainItemType callControlMainItemType, final boolean muted);

	
	/**
	 * groupId selects the conversation natively. The returned model is logged whole and returned
	 * without a null check.
	 */
	public LegacyWebexConversationInfo getLegacyWebexConversationInfo(final String groupId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getLegacyWebexConversationInfo", new String[0], new Object[0]);
		final LegacyWebexConversationInfo returnValue = getLegacyWebexConversationInfoNative(groupId);
		LogHelper.logFunctionReturn("ICallViewModel", "getLegacyWebexConversationInfo", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native LegacyWebexConversationInfo getLegacyWebexConversationInfoNative(final String groupId);

	
	/**
	 * Three arguments go to native code in declared order: groupId, groupType, latestMessageId.
	 * Swapping the two String arguments would still compile but would reverse them natively.
	 */
	public void markLegacyWebexConversationAsRead(final String groupId,
			final LegacyWebexMessageGroupType groupType, final String latestMessageId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "markLegacyWebexConversationAsRead", new String[0], new Object[0]);
		markLegacyWebexConversationAsReadNative(groupId, groupType, latestMessageId);
		LogHelper.logFunctionReturn("ICallViewModel", "markLegacyWebexConversationAsRead", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void markLegacyWebexConversationAsReadNative(final String groupId,
			final LegacyWebexMessageGroupType groupType, final String latestMessageId);

	
	/**
	 * Boolean query logged by value, with no Java-side caching between calls.
	 */
	public boolean isGuestMode() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isGuestMode", new String[0], new Object[0]);
		final boolean returnValue = isGuestModeNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isGuestMode", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isGuestModeNative();

	
	/**
	 * The sending flag is forwarded unchanged. autoStepAwayActionForFTE and
	 * stepAwayConflictMeetingAndJoinNewCall reach different native entry points.
	 */
	public void stepAwayAction(final boolean sending) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "stepAwayAction", new String[0], new Object[0]);
		stepAwayActionNative(sending);
		LogHelper.logFunctionReturn("ICallViewModel", "stepAwayAction", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void stepAwayActionNative(final boolean sending);

	
	/**
	 * endCallOption is forwarded as given. This wrapper does not touch m_handle, so the view model
	 * stays usable until destructor runs, whatever the native side does with the call.
	 */
	public void endCallAction(final EndCallButtonOptions endCallOption) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "endCallAction", new String[0], new Object[0]);
		endCallActionNative(endCallOption);
		LogHelper.logFunctionReturn("ICallViewModel", "endCallAction", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void endCallActionNative(final EndCallButtonOptions endCallOption);

	
	/**
	 * buttonType and isChecked are forwarded together on every call. Java does not look at the
	 * button type to decide whether the flag matters.
	 */
	public void callControlAction(final ButtonControlType buttonType, final boolean isChecked) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "callControlAction", new String[0], new Object[0]);
		callControlActionNative(buttonType, isChecked);
		LogHelper.logFunctionReturn("ICallViewModel", "callControlAction", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void callControlActionNative(final ButtonControlType buttonType,
			final boolean isChecked);

	
	/**
	 * Neither takes a parameter nor returns a value. Whether an alert would otherwise appear is
	 * decided natively.
	 */
	public void mutePairedDeviceAudioWithoutAlert() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "mutePairedDeviceAudioWithoutAlert", new String[0], new Object[0]);
		mutePairedDeviceAudioWithoutAlertNative();
		LogHelper.logFunctionReturn("ICallViewModel", "mutePairedDeviceAudioWithoutAlert", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void mutePairedDeviceAudioWithoutAlertNative();

	
	/**
	 * The Donot spelling is part of the native name. The method takes no value, so it can only set
	 * the checked state, never clear it, from Java.
	 */
	public void setDonotShowMuteDeviceAudioAlertChecked() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setDonotShowMuteDeviceAudioAlertChecked", new String[0],
				new Object[0]);
		setDonotShowMuteDeviceAudioAlertCheckedNative();
		LogHelper.logFunctionReturn("ICallViewModel", "setDonotShowMuteDeviceAudioAlertChecked", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setDonotShowMuteDeviceAudioAlertCheckedNative();

	
	/**
	 * Both arguments travel together on every call. Java does not inspect the action to decide
	 * whether zoomIn applies.
	 */
	public void sendRemoteCameraAction(final RemoteCameraAction remoteCameraAction,
			final boolean zoomIn) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendRemoteCameraAction", new String[0], new Object[0]);
		sendRemoteCameraActionNative(remoteCameraAction, zoomIn);
		LogHelper.logFunctionReturn("ICallViewModel", "sendRemoteCameraAction", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendRemoteCameraActionNative(final RemoteCameraAction remoteCameraAction,
			final boolean zoomIn);

	
	/**
	 * fileName is forwarded as text. No path checks, existence checks or file creation happen in
	 * Java.
	 */
	public void startLocalRecording(final String fileName) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "startLocalRecording", new String[0], new Object[0]);
		startLocalRecordingNative(fileName);
		LogHelper.logFunctionReturn("ICallViewModel", "startLocalRecording", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void startLocalRecordingNative(final String fileName);

	
	/**
	 * A toggle with no target value, and Java holds no copy of the state. The result therefore
	 * depends entirely on native state at call time, and two quick calls pass through native code
	 * twice.
	 */
	public void toggleAllowAnyoneCanShare() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "toggleAllowAnyoneCanShare", new String[0], new Object[0]);
		toggleAllowAnyoneCanShareNative();
		LogHelper.logFunctionReturn("ICallViewModel", "toggleAllowAnyoneCanShare", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void toggleAllowAnyoneCanShareNative();

	
	/**
	 * Argument-free counterpart of lowerHand, which targets one participant by id.
	 */
	public void lowerAllHands() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "lowerAllHands", new String[0], new Object[0]);
		lowerAllHandsNative();
		LogHelper.logFunctionReturn("ICallViewModel", "lowerAllHands", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void lowerAllHandsNative();

	
	/**
	 * A single guest string is forwarded unchecked. For a list, use one of the addGuests
	 * overloads.
	 */
	public void addGuest(final String guest) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "addGuest", new String[0], new Object[0]);
		addGuestNative(guest);
		LogHelper.logFunctionReturn("ICallViewModel", "addGuest", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void addGuestNative(final String guest);

	
	/**
	 * The one-list overload, bound to addGuests1Native. It shares the log name addGuests with the
	 * two-list overload, so logs alone do not show which one ran.
	 */
	public void addGuests(final List<String> guests) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "addGuests", new String[0], new Object[0]);
		// The caller's List object itself crosses to native code. No copy is made on the Java
		// side, and null or empty lists are not rejected.
		addGuests1Native(guests);
		LogHelper.logFunctionReturn("ICallViewModel", "addGuests", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void addGuests1Native(final List<String> guests);

	
	/**
	 * The two-list overload, bound to addGuests2Native. guests and users are separate lists,
	 * passed in that order.
	 */
	public void addGuests(final List<String> guests, final List<String> users) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "addGuests", new String[0], new Object[0]);
		addGuests2Native(guests, users);
		LogHelper.logFunctionReturn("ICallViewModel", "addGuests", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void addGuests2Native(final List<String> guests, final List<String> users);

	
	/**
	 * Takes no arguments, so any guest data it acts on must already be held natively.
	 */
	public void addGuestsToWebexMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "addGuestsToWebexMeeting", new String[0], new Object[0]);
		addGuestsToWebexMeetingNative();
		LogHelper.logFunctionReturn("ICallViewModel", "addGuestsToWebexMeeting", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void addGuestsToWebexMeetingNative();

	
	/**
	 * Returns the native boolean unchanged and logs it by value. What false means is defined in
	 * native code.
	 */
	public boolean addGuestToPendingInvitationList(final String guest) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "addGuestToPendingInvitationList", new String[0], new Object[0]);
		final boolean returnValue = addGuestToPendingInvitationListNative(guest);
		LogHelper.logFunctionReturn("ICallViewModel", "addGuestToPendingInvitationList", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean addGuestToPendingInvitationListNative(final String guest);

	
	/**
	 * Unlike its add counterpart, this returns nothing, so a Java caller cannot learn whether the
	 * guest was present.
	 */
	public void removeGuestFromPendingInvitationList(final String guest) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "removeGuestFromPendingInvitationList", new String[0],
				new Object[0]);
		removeGuestFromPendingInvitationListNative(guest);
		LogHelper.logFunctionReturn("ICallViewModel", "removeGuestFromPendingInvitationList", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void removeGuestFromPendingInvitationListNative(final String guest);

	
	/**
	 * Capability query logged by value. Nothing is cached, so each call asks native code again.
	 */
	public boolean supportRemindInvitee() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "supportRemindInvitee", new String[0], new Object[0]);
		final boolean returnValue = supportRemindInviteeNative();
		LogHelper.logFunctionReturn("ICallViewModel", "supportRemindInvitee", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean supportRemindInviteeNative();

	
	/**
	 * Argument-free. Which pending entries are cleared is decided by native state.
	 */
	public void clearPendingInvitation() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "clearPendingInvitation", new String[0], new Object[0]);
		clearPendingInvitationNative();
		LogHelper.logFunctionReturn("ICallViewModel", "clearPendingInvitation", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void clearPendingInvitationNative();

	
	/**
	 * Telemetry call with no arguments; it returns nothing and does not change m_handle.
	 */
	public void sendMediaServicesResetTelemetry() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendMediaServicesResetTelemetry", new String[0], new Object[0]);
		sendMediaServicesResetTelemetryNative();
		LogHelper.logFunctionReturn("ICallViewModel", "sendMediaServicesResetTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendMediaServicesResetTelemetryNative();

	
	/**
	 * deviceName is forwarded as text. Like every argument here it is kept out of the log by the
	 * empty arrays.
	 */
	public void sendAudioOutputTypeChangeTelemetry(final String deviceName) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendAudioOutputTypeChangeTelemetry", new String[0], new Object[0]);
		sendAudioOutputTypeChangeTelemetryNative(deviceName);
		LogHelper.logFunctionReturn("ICallViewModel", "sendAudioOutputTypeChangeTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendAudioOutputTypeChangeTelemetryNative(final String deviceName);

	
	/**
	 * Three Strings go in declared order: layoutType, previousLayoutType, streamType. Swapping the
	 * first two compiles silently but reverses them natively.
	 */
	public void sendMediaLayoutChangeTelemetry(final String layoutType,
			final String previousLayoutType, final String streamType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendMediaLayoutChangeTelemetry", new String[0], new Object[0]);
		sendMediaLayoutChangeTelemetryNative(layoutType, previousLayoutType, streamType);
		LogHelper.logFunctionReturn("ICallViewModel", "sendMediaLayoutChangeTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendMediaLayoutChangeTelemetryNative(final String layoutType,
			final String previousLayoutType, final String streamType);

	
	/**
	 * participantId is forwarded unchecked. lowerAllHands is the argument-free counterpart.
	 */
	public void lowerHand(final String participantId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "lowerHand", new String[0], new Object[0]);
		lowerHandNative(participantId);
		LogHelper.logFunctionReturn("ICallViewModel", "lowerHand", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void lowerHandNative(final String participantId);

	
	/**
	 * The reaction is given as a CallControlMenuItemType. sendGestureWithSkinTone takes a
	 * MeetingReactionInfo instead and has its own native method.
	 */
	public void sendGesture(final CallControlMenuItemType reactionType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendGesture", new String[0], new Object[0]);
		sendGestureNative(reactionType);
		LogHelper.logFunctionReturn("ICallViewModel", "sendGesture", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendGestureNative(final CallControlMenuItemType reactionType);

	
	/**
	 * The MeetingReactionInfo object is handed over as is. No fields of it are read or checked on
	 * the Java side.
	 */
	public void sendGestureWithSkinTone(final MeetingReactionInfo input) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendGestureWithSkinTone", new String[0], new Object[0]);
		sendGestureWithSkinToneNative(input);
		LogHelper.logFunctionReturn("ICallViewModel", "sendGestureWithSkinTone", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendGestureWithSkinToneNative(final MeetingReactionInfo input);

	
	/**
	 * Boolean capability query with no arguments, logged by value.
	 */
	public boolean isSipCallingVideoEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isSipCallingVideoEnabled", new String[0], new Object[0]);
		final boolean returnValue = isSipCallingVideoEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isSipCallingVideoEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isSipCallingVideoEnabledNative();

	
	public boolean isMSTeamsIntegrationOn() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isMSTeamsIntegrationOn", new String[0], new Object[0]);
		final boolean returnValue = isMSTeamsIntegrationOnNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isMSTeamsIntegrationOn", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isMSTeamsIntegrationOnNative();

	
	/**
	 * windowName and sourceType go to native code together. stopShare takes nothing, so it acts on
	 * whatever share native code holds as current.
	 */
	public void startShare(final String windowName,
			final CallShareSourceType sourceType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "startShare", new String[0], new Object[0]);
		startShareNative(windowName, sourceType);
		LogHelper.logFunctionReturn("ICallViewModel", "startShare", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void startShareNative(final String windowName, final CallShareSourceType sourceType);

	
	/**
	 * No argument selects a share; native state decides what is stopped.
	 */
	public void stopShare() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "stopShare", new String[0], new Object[0]);
		stopShareNative();
		LogHelper.logFunctionReturn("ICallViewModel", "stopShare", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void stopShareNative();

	
	/**
	 * Returns nothing, so a Java caller gets no snapshot from this call itself.
	 */
	public void requestShareSnapshot() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "requestShareSnapshot", new String[0], new Object[0]);
		requestShareSnapshotNative();
		LogHelper.logFunctionReturn("ICallViewModel", "requestShareSnapshot", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void requestShareSnapshotNative();

	
	/**
	 * The show flag is forwarded as given; both values take the same Java path.
	 */
	public void showShareStream(final boolean show) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "showShareStream", new String[0], new Object[0]);
		showShareStreamNative(show);
		LogHelper.logFunctionReturn("ICallViewModel", "showShareStream", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void showShareStreamNative(final boolean show);

	
	/**
	 * Boolean query; the share state it reports lives only in native code.
	 */
	public boolean isWhiteboardShareStarted() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isWhiteboardShareStarted", new String[0], new Object[0]);
		final boolean returnValue = isWhiteboardShareStartedNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isWhiteboardShareStarted", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isWhiteboardShareStartedNative();

	
	/**
	 * Query with no arguments, answered natively and logged by value.
	 */
	public boolean isWhiteboardDisabledByCrossOrgPolicy() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isWhiteboardDisabledByCrossOrgPolicy", new String[0],
				new Object[0]);
		final boolean returnValue = isWhiteboardDisabledByCrossOrgPolicyNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isWhiteboardDisabledByCrossOrgPolicy", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isWhiteboardDisabledByCrossOrgPolicyNative();

	
	/**
	 * Participant name logged as a length only. A non-null native string is required for that.
	 */
	public String getWhiteboardSharingParticipantName() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getWhiteboardSharingParticipantName", new String[0], new Object[0]);
		final String returnValue = getWhiteboardSharingParticipantNameNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getWhiteboardSharingParticipantName", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getWhiteboardSharingParticipantNameNative();

	
	/**
	 * The channel URL is logged by length only, never by content, and must not be null.
	 */
	public String getWhiteboardShareChannelUrl() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getWhiteboardShareChannelUrl", new String[0], new Object[0]);
		final String returnValue = getWhiteboardShareChannelUrlNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getWhiteboardShareChannelUrl", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getWhiteboardShareChannelUrlNative();

	
	/**
	 * attributedStringKey is passed to native code as is. The returned text is logged by length
	 * only and must not be null.
	 */
	public String getRemoteShareControlLocalizedStringBarName(
			final String attributedStringKey) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getRemoteShareControlLocalizedStringBarName", new String[0],
				new Object[0]);
		final String returnValue = getRemoteShareControlLocalizedStringBarNameNative(attributedStringKey);
		LogHelper.logFunctionReturn("ICallViewModel", "getRemoteShareControlLocalizedStringBarName", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getRemoteShareControlLocalizedStringBarNameNative(
			final String attributedStringKey);

	
	/**
	 * String getter that logs the name's length and requires a non-null result.
	 */
	public String getSharingParticipantName() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getSharingParticipantName", new String[0], new Object[0]);
		final String returnValue = getSharingParticipantNameNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getSharingParticipantName", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getSharingParticipantNameNative();

	
	/**
	 * Returns a String, not a structured object, so any parsing of presenter details falls to the
	 * caller.
	 */
	public String getSharingPresenterInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getSharingPresenterInfo", new String[0], new Object[0]);
		final String returnValue = getSharingPresenterInfoNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getSharingPresenterInfo", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getSharingPresenterInfoNative();

	
	/**
	 * Boolean query with no arguments, logged by value.
	 */
	public boolean isMobileContentShareCaptureEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isMobileContentShareCaptureEnabled", new String[0], new Object[0]);
		final boolean returnValue = isMobileContentShareCaptureEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isMobileContentShareCaptureEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isMobileContentShareCaptureEnabledNative();

	
	/**
	 * personId is forwarded unchecked. The URL that comes back is logged by length and must not be
	 * null.
	 */
	public String getPeopleInsightsUrl(final String personId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getPeopleInsightsUrl", new String[0], new Object[0]);
		final String returnValue = getPeopleInsightsUrlNative(personId);
		LogHelper.logFunctionReturn("ICallViewModel", "getPeopleInsightsUrl", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getPeopleInsightsUrlNative(final String personId);

	
	/**
	 * Takes the same personId as getPeopleInsightsUrl and returns a boolean that is logged by
	 * value.
	 */
	public boolean shouldShowPeopleInsights(final String personId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "shouldShowPeopleInsights", new String[0], new Object[0]);
		final boolean returnValue = shouldShowPeopleInsightsNative(personId);
		LogHelper.logFunctionReturn("ICallViewModel", "shouldShowPeopleInsights", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean shouldShowPeopleInsightsNative(final String personId);

	
	/**
	 * Boolean query; nothing in Java combines it with other state.
	 */
	public boolean isAutoTransferHostEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isAutoTransferHostEnabled", new String[0], new Object[0]);
		final boolean returnValue = isAutoTransferHostEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isAutoTransferHostEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isAutoTransferHostEnabledNative();

	
	/**
	 * endRemoteControlSession and isRemoteControlSessionEstablished take the same sessionId
	 * string, which is forwarded unchecked in both.
	 */
	public void endRemoteControlSession(final String sessionId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "endRemoteControlSession", new String[0], new Object[0]);
		endRemoteControlSessionNative(sessionId);
		LogHelper.logFunctionReturn("ICallViewModel", "endRemoteControlSession", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void endRemoteControlSessionNative(final String sessionId);

	
	/**
	 * Returns the native answer for this sessionId. An unknown or empty id reaches native code
	 * unchanged.
	 */
	public boolean isRemoteControlSessionEstablished(final String sessionId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isRemoteControlSessionEstablished", new String[0], new Object[0]);
		final boolean returnValue = isRemoteControlSessionEstablishedNative(sessionId);
		LogHelper.logFunctionReturn("ICallViewModel", "isRemoteControlSessionEstablished", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isRemoteControlSessionEstablishedNative(final String sessionId);

	
	/**
	 * The spelling Enabeld is part of both names, so the native binding depends on it as written.
	 */
	public boolean isRemoteControlEnabeld() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isRemoteControlEnabeld", new String[0], new Object[0]);
		final boolean returnValue = isRemoteControlEnabeldNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isRemoteControlEnabeld", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isRemoteControlEnabeldNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean canSelfShareApps() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "canSelfShareApps", new String[0], new Object[0]);
		final boolean returnValue = canSelfShareAppsNative();
		LogHelper.logFunctionReturn("ICallViewModel", "canSelfShareApps", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean canSelfShareAppsNative();

	
	/**
	 * Returns a String that is logged by length, and bridgeNow is forwarded unchanged.
	 * startAddPersonToConference has the same parameter list but its own native method.
	 */
	public String startTransfer(final String sipUri, final String displayName,
			final boolean bridgeNow) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "startTransfer", new String[0], new Object[0]);
		// sipUri, displayName and bridgeNow are passed in declared order. The two Strings could be
		// swapped without a compile error.
		final String returnValue = startTransferNative(sipUri, displayName, bridgeNow);
		LogHelper.logFunctionReturn("ICallViewModel", "startTransfer", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String startTransferNative(final String sipUri, final String displayName,
			final boolean bridgeNow);

	
	/**
	 * pendingCallId is forwarded without checks, and nothing in Java records it.
	 */
	public void setPendingCallAssociation(final String pendingCallId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setPendingCallAssociation", new String[0], new Object[0]);
		setPendingCallAssociationNative(pendingCallId);
		LogHelper.logFunctionReturn("ICallViewModel", "setPendingCallAssociation", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setPendingCallAssociationNative(final String pendingCallId);

	
	/**
	 * Returns the native boolean unchanged. No Java state changes on either outcome.
	 */
	public boolean completeTransfer() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "completeTransfer", new String[0], new Object[0]);
		final boolean returnValue = completeTransferNative();
		LogHelper.logFunctionReturn("ICallViewModel", "completeTransfer", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean completeTransferNative();

	
	/**
	 * TransferData is built natively, logged whole and returned without a null check.
	 */
	public TransferData getTransferData() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getTransferData", new String[0], new Object[0]);
		final TransferData returnValue = getTransferDataNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getTransferData", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native TransferData getTransferDataNative();

	
	/**
	 * The uuid string is forwarded without any format check.
	 */
	public void startTransferNow(final String uuid) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "startTransferNow", new String[0], new Object[0]);
		startTransferNowNative(uuid);
		LogHelper.logFunctionReturn("ICallViewModel", "startTransferNow", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void startTransferNowNative(final String uuid);

	
	/**
	 * Same shape as startTransfer. It is a separate native entry point with the same non-null
	 * requirement on the returned String.
	 */
	public String startAddPersonToConference(final String sipUri, final String displayName,
			final boolean bridgeNow) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "startAddPersonToConference", new String[0], new Object[0]);
		final String returnValue = startAddPersonToConferenceNative(sipUri, displayName, bridgeNow);
		LogHelper.logFunctionReturn("ICallViewModel", "startAddPersonToConference", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String startAddPersonToConferenceNative(final String sipUri, final String displayName,
			final boolean bridgeNow);

	
	/**
	 * mergeCalls takes no arguments and returns a boolean, while mergeCall takes a
	 * MergeCallControlOption and returns nothing. Each has its own native method.
	 */
	public boolean mergeCalls() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "mergeCalls", new String[0], new Object[0]);
		final boolean returnValue = mergeCallsNative();
		LogHelper.logFunctionReturn("ICallViewModel", "mergeCalls", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean mergeCallsNative();

	
	/**
	 * The option is forwarded as given. A null option is not rejected in Java.
	 */
	public void mergeCall(final MergeCallControlOption option) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "mergeCall", new String[0], new Object[0]);
		mergeCallNative(option);
		LogHelper.logFunctionReturn("ICallViewModel", "mergeCall", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void mergeCallNative(final MergeCallControlOption option);

	
	/**
	 * claimHost is forwarded unchanged. resetHostForUnclaimedMeeting is the argument-free
	 * companion.
	 */
	public void setHostForUnclaimedMeeting(final boolean claimHost) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setHostForUnclaimedMeeting", new String[0], new Object[0]);
		setHostForUnclaimedMeetingNative(claimHost);
		LogHelper.logFunctionReturn("ICallViewModel", "setHostForUnclaimedMeeting", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setHostForUnclaimedMeetingNative(final boolean claimHost);

	
	/**
	 * Takes no arguments and has its own native method, separate from setHostForUnclaimedMeeting.
	 */
	public void resetHostForUnclaimedMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "resetHostForUnclaimedMeeting", new String[0], new Object[0]);
		resetHostForUnclaimedMeetingNative();
		LogHelper.logFunctionReturn("ICallViewModel", "resetHostForUnclaimedMeeting", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void resetHostForUnclaimedMeetingNative();

	
	/**
	 * The PSTNDialInNumber object is handed to native code without Java-side checks.
	 */
	public void connectPSTNAudio(final PSTNDialInNumber dialInNum) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "connectPSTNAudio", new String[0], new Object[0]);
		connectPSTNAudioNative(dialInNum);
		LogHelper.logFunctionReturn("ICallViewModel", "connectPSTNAudio", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void connectPSTNAudioNative(final PSTNDialInNumber dialInNum);

	
	/**
	 * Argument-free. cancelComputerAudio is its separate counterpart.
	 */
	public void cancelPSTNAudio() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "cancelPSTNAudio", new String[0], new Object[0]);
		cancelPSTNAudioNative();
		LogHelper.logFunctionReturn("ICallViewModel", "cancelPSTNAudio", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void cancelPSTNAudioNative();

	
	/**
	 * Takes no arguments and returns nothing; native state decides the outcome.
	 */
	public void cancelComputerAudio() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "cancelComputerAudio", new String[0], new Object[0]);
		cancelComputerAudioNative();
		LogHelper.logFunctionReturn("ICallViewModel", "cancelComputerAudio", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void cancelComputerAudioNative();

	
	/**
	 * Boolean query with no arguments, logged by value.
	 */
	public boolean isFirstUseCallMe() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isFirstUseCallMe", new String[0], new Object[0]);
		final boolean returnValue = isFirstUseCallMeNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isFirstUseCallMe", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isFirstUseCallMeNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void revertCallMeToComputerAudio() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "revertCallMeToComputerAudio", new String[0], new Object[0]);
		revertCallMeToComputerAudioNative();
		LogHelper.logFunctionReturn("ICallViewModel", "revertCallMeToComputerAudio", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void revertCallMeToComputerAudioNative();

	
	/**
	 * dtmf text is forwarded as given, with no character filtering in Java. The String result must
	 * be non-null for the length log.
	 */
	public String sendDTMF(final String dtmf) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendDTMF", new String[0], new Object[0]);
		final String returnValue = sendDTMFNative(dtmf);
		LogHelper.logFunctionReturn("ICallViewModel", "sendDTMF", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String sendDTMFNative(final String dtmf);

	
	/**
	 * Three separate paired-device queries follow, each with its own native method and no shared
	 * Java state.
	 */
	public boolean isPairedDeviceMuted() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isPairedDeviceMuted", new String[0], new Object[0]);
		final boolean returnValue = isPairedDeviceMutedNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isPairedDeviceMuted", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isPairedDeviceMutedNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean shouldMutePairedDevice() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "shouldMutePairedDevice", new String[0], new Object[0]);
		final boolean returnValue = shouldMutePairedDeviceNative();
		LogHelper.logFunctionReturn("ICallViewModel", "shouldMutePairedDevice", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean shouldMutePairedDeviceNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isPairedDevice() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isPairedDevice", new String[0], new Object[0]);
		final boolean returnValue = isPairedDeviceNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isPairedDevice", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isPairedDeviceNative();

	
	/**
	 * level may be any int. No range is enforced in Java, so values such as -1 or 1000 reach
	 * native code unchanged.
	 */
	public void setDeviceVolumeLevel(final int level) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setDeviceVolumeLevel", new String[0], new Object[0]);
		setDeviceVolumeLevelNative(level);
		LogHelper.logFunctionReturn("ICallViewModel", "setDeviceVolumeLevel", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setDeviceVolumeLevelNative(final int level);

	
	/**
	 * The int result is logged by value and returned without adjustment, so no clamping happens on
	 * the Java side.
	 */
	public int getDeviceVolumeLevel() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getDeviceVolumeLevel", new String[0], new Object[0]);
		final int returnValue = getDeviceVolumeLevelNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getDeviceVolumeLevel", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native int getDeviceVolumeLevelNative();

	
	/**
	 * A toggle with no argument, so the outcome depends on native state.
	 * setSelfVideoMirroredConfig takes an explicit value instead.
	 */
	public void toggleSelfVideoPinning() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "toggleSelfVideoPinning", new String[0], new Object[0]);
		toggleSelfVideoPinningNative();
		LogHelper.logFunctionReturn("ICallViewModel", "toggleSelfVideoPinning", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void toggleSelfVideoPinningNative();

	
	/**
	 * mirrored is forwarded as given, and no Java copy of the setting is kept.
	 */
	public void setSelfVideoMirroredConfig(final boolean mirrored) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setSelfVideoMirroredConfig", new String[0], new Object[0]);
		setSelfVideoMirroredConfigNative(mirrored);
		LogHelper.logFunctionReturn("ICallViewModel", "setSelfVideoMirroredConfig", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setSelfVideoMirroredConfigNative(final boolean mirrored);

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isAdvancedLayoutSupported() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isAdvancedLayoutSupported", new String[0], new Object[0]);
		final boolean returnValue = isAdvancedLayoutSupportedNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isAdvancedLayoutSupported", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isAdvancedLayoutSupportedNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isImOnlyShare() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isImOnlyShare", new String[0], new Object[0]);
		final boolean returnValue = isImOnlyShareNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isImOnlyShare", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isImOnlyShareNative();

	
	/**
	 * isRemoteScreenShare and isRemoteShare call separate native methods. Java does not derive one
	 * from the other.
	 */
	public boolean isRemoteScreenShare() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isRemoteScreenShare", new String[0], new Object[0]);
		final boolean returnValue = isRemoteScreenShareNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isRemoteScreenShare", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isRemoteScreenShareNative();

	
	public boolean isRemoteShare() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isRemoteShare", new String[0], new Object[0]);
		final boolean returnValue = isRemoteShareNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isRemoteShare", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isRemoteShareNative();

	
	/**
	 * isServerComposedCall and isServerTranscodedCall are likewise independent native queries.
	 */
	public boolean isServerComposedCall() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isServerComposedCall", new String[0], new Object[0]);
		final boolean returnValue = isServerComposedCallNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isServerComposedCall", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isServerComposedCallNative();

	
	public boolean isServerTranscodedCall() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isServerTranscodedCall", new String[0], new Object[0]);
		final boolean returnValue = isServerTranscodedCallNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isServerTranscodedCall", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isServerTranscodedCallNative();

	
	/**
	 * The mute flag is forwarded as given. Both true and false take the same path.
	 */
	public void muteVideoTracks(final boolean mute) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "muteVideoTracks", new String[0], new Object[0]);
		muteVideoTracksNative(mute);
		LogHelper.logFunctionReturn("ICallViewModel", "muteVideoTracks", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void muteVideoTracksNative(final boolean mute);

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isAudioOnlyCall() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isAudioOnlyCall", new String[0], new Object[0]);
		final boolean returnValue = isAudioOnlyCallNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isAudioOnlyCall", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isAudioOnlyCallNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isAiNotesMeeting() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isAiNotesMeeting", new String[0], new Object[0]);
		final boolean returnValue = isAiNotesMeetingNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isAiNotesMeeting", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isAiNotesMeetingNative();

	
	/**
	 * Own contact id logged only as a length. The native result must be non-null.
	 */
	public String getSelfContactId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getSelfContactId", new String[0], new Object[0]);
		final String returnValue = getSelfContactIdNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getSelfContactId", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getSelfContactIdNative();

	
	/**
	 * Boolean query. Nothing in Java stops startShare from being called when this returns false.
	 */
	public boolean isReadyToStartShare() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isReadyToStartShare", new String[0], new Object[0]);
		final boolean returnValue = isReadyToStartShareNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isReadyToStartShare", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isReadyToStartShareNative();

	
	/**
	 * The announcement object is logged whole and returned without a null check.
	 */
	public InMeetingChatScreenReaderToggledAnnouncement getInMeetingChatScreenReaderToggledAnnouncement() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getInMeetingChatScreenReaderToggledAnnouncement", new String[0],
				new Object[0]);
		final InMeetingChatScreenReaderToggledAnnouncement returnValue = getInMeetingChatScreenReaderToggledAnnouncementNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getInMeetingChatScreenReaderToggledAnnouncement", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native InMeetingChatScreenReaderToggledAnnouncement getInMeetingChatScreenReaderToggledAnnouncementNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void escalationJoinNowAction() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "escalationJoinNowAction", new String[0], new Object[0]);
		escalationJoinNowActionNative();
		LogHelper.logFunctionReturn("ICallViewModel", "escalationJoinNowAction", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void escalationJoinNowActionNative();

	
	/**
	 * Context text logged by length only, with the same non-null requirement as the other String
	 * getters.
	 */
	public String getEscalationTopBarAlertContext() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getEscalationTopBarAlertContext", new String[0], new Object[0]);
		final String returnValue = getEscalationTopBarAlertContextNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getEscalationTopBarAlertContext", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getEscalationTopBarAlertContextNative();

	
	/**
	 * Query paired with toggleTemporarilyUnmute. Java does not consult it before toggling.
	 */
	public boolean isTemporarilyUnmuteEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isTemporarilyUnmuteEnabled", new String[0], new Object[0]);
		final boolean returnValue = isTemporarilyUnmuteEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isTemporarilyUnmuteEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isTemporarilyUnmuteEnabledNative();

	
	/**
	 * Despite the toggle name, it takes an explicit target, shouldUnmute. This differs from
	 * toggleAllowAnyoneCanShare, which takes none.
	 */
	public void toggleTemporarilyUnmute(final boolean shouldUnmute) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "toggleTemporarilyUnmute", new String[0], new Object[0]);
		toggleTemporarilyUnmuteNative(shouldUnmute);
		LogHelper.logFunctionReturn("ICallViewModel", "toggleTemporarilyUnmute", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void toggleTemporarilyUnmuteNative(final boolean shouldUnmute);

	
	/**
	 * optionId and enabled are forwarded together. A null optionId is not rejected in Java.
	 */
	public void toggleMeetingOption(final MeetingOptionType optionId, final boolean enabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "toggleMeetingOption", new String[0], new Object[0]);
		toggleMeetingOptionNative(optionId, enabled);
		LogHelper.logFunctionReturn("ICallViewModel", "toggleMeetingOption", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void toggleMeetingOptionNative(final MeetingOptionType optionId,
			final boolean enabled);

	
	/**
	 * The Celluar spelling is part of the native name. The number text stays out of the log, since
	 * only its length is written, and it must not be null.
	 */
	public String getCelluarNumber() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getCelluarNumber", new String[0], new Object[0]);
		final String returnValue = getCelluarNumberNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getCelluarNumber", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getCelluarNumberNative();

	
	/**
	 * The Protocal spelling appears only in the parameter name, which has no effect on JNI
	 * binding. The display name is logged by length.
	 */
	public String getPresenterDisplayName(final String strPresenterProtocalURL) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getPresenterDisplayName", new String[0], new Object[0]);
		final String returnValue = getPresenterDisplayNameNative(strPresenterProtocalURL);
		LogHelper.logFunctionReturn("ICallViewModel", "getPresenterDisplayName", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getPresenterDisplayNameNative(final String strPresenterProtocalURL);

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void enterMobileDriveMode() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "enterMobileDriveMode", new String[0], new Object[0]);
		enterMobileDriveModeNative();
		LogHelper.logFunctionReturn("ICallViewModel", "enterMobileDriveMode", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void enterMobileDriveModeNative();

	
	/**
	 * success, moduleName and detailInfo are forwarded in that order and are not logged.
	 */
	public void sendAndroidInstallDynamicModuleTelemetry(final boolean success,
			final String moduleName, final String detailInfo) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendAndroidInstallDynamicModuleTelemetry", new String[0],
				new Object[0]);
		sendAndroidInstallDynamicModuleTelemetryNative(success, moduleName, detailInfo);
		LogHelper.logFunctionReturn("ICallViewModel", "sendAndroidInstallDynamicModuleTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendAndroidInstallDynamicModuleTelemetryNative(final boolean success,
			final String moduleName, final String detailInfo);

	
	/**
	 * Starts a native operation and returns immediately with nothing to report. No Java-side
	 * completion signal exists here.
	 */
	public void triggerDownloadAR3DObjectsGroupFiles() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "triggerDownloadAR3DObjectsGroupFiles", new String[0],
				new Object[0]);
		triggerDownloadAR3DObjectsGroupFilesNative();
		LogHelper.logFunctionReturn("ICallViewModel", "triggerDownloadAR3DObjectsGroupFiles", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void triggerDownloadAR3DObjectsGroupFilesNative();

	
	/**
	 * videoModeType and enabled are forwarded together, with no Java-side check on either.
	 */
	public void setVideoOffModeType(final SwitchOffVideoType videoModeType,
			final boolean enabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setVideoOffModeType", new String[0], new Object[0]);
		setVideoOffModeTypeNative(videoModeType, enabled);
		LogHelper.logFunctionReturn("ICallViewModel", "setVideoOffModeType", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setVideoOffModeTypeNative(final SwitchOffVideoType videoModeType,
			final boolean enabled);

	
	/**
	 * Telemetry flag forwarded unchanged.
	 */
	public void updateCallControlViewUsageTelemetry(final boolean isNewCallControlViewShown) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "updateCallControlViewUsageTelemetry", new String[0], new Object[0]);
		updateCallControlViewUsageTelemetryNative(isNewCallControlViewShown);
		LogHelper.logFunctionReturn("ICallViewModel", "updateCallControlViewUsageTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void updateCallControlViewUsageTelemetryNative(final boolean isNewCallControlViewShown);

	
	/**
	 * The isOpenTelemetry flag is forwarded as given.
	 */
	public void sendFECCOpenOrCloseTelemetry(final boolean isOpenTelemetry) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendFECCOpenOrCloseTelemetry", new String[0], new Object[0]);
		sendFECCOpenOrCloseTelemetryNative(isOpenTelemetry);
		LogHelper.logFunctionReturn("ICallViewModel", "sendFECCOpenOrCloseTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendFECCOpenOrCloseTelemetryNative(final boolean isOpenTelemetry);

	
	/**
	 * Telemetry call with no arguments.
	 */
	public void sendCloseCaptionPolicyTelemetry() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendCloseCaptionPolicyTelemetry", new String[0], new Object[0]);
		sendCloseCaptionPolicyTelemetryNative();
		LogHelper.logFunctionReturn("ICallViewModel", "sendCloseCaptionPolicyTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendCloseCaptionPolicyTelemetryNative();

	
	/**
	 * window is typed Object, as in addVideoView, so the compiler accepts any reference. Native
	 * code alone decides what is valid.
	 */
	public void excludeWindowFromShare(final Object window) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "excludeWindowFromShare", new String[0], new Object[0]);
		excludeWindowFromShareNative(window);
		LogHelper.logFunctionReturn("ICallViewModel", "excludeWindowFromShare", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void excludeWindowFromShareNative(final Object window);

	
	/**
	 * setHideVisionSelfView and getHideVisionSelfViewStatus read and write through native code.
	 * Java keeps no copy of the flag.
	 */
	public void setHideVisionSelfView(final boolean isHide) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setHideVisionSelfView", new String[0], new Object[0]);
		setHideVisionSelfViewNative(isHide);
		LogHelper.logFunctionReturn("ICallViewModel", "setHideVisionSelfView", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setHideVisionSelfViewNative(final boolean isHide);

	
	/**
	 * Returns the native boolean by value, with no Java-side caching between calls.
	 */
	public boolean getHideVisionSelfViewStatus() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getHideVisionSelfViewStatus", new String[0], new Object[0]);
		final boolean returnValue = getHideVisionSelfViewStatusNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getHideVisionSelfViewStatus", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean getHideVisionSelfViewStatusNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isMeetingImmersiveSharingEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isMeetingImmersiveSharingEnabled", new String[0], new Object[0]);
		final boolean returnValue = isMeetingImmersiveSharingEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isMeetingImmersiveSharingEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isMeetingImmersiveSharingEnabledNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean shouldShowImmersiveMenu() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "shouldShowImmersiveMenu", new String[0], new Object[0]);
		final boolean returnValue = shouldShowImmersiveMenuNative();
		LogHelper.logFunctionReturn("ICallViewModel", "shouldShowImmersiveMenu", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean shouldShowImmersiveMenuNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isImmersiveShareOngoing() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isImmersiveShareOngoing", new String[0], new Object[0]);
		final boolean returnValue = isImmersiveShareOngoingNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isImmersiveShareOngoing", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isImmersiveShareOngoingNative();

	
	/**
	 * enable is forwarded unchanged. isImmersiveShareOngoing reports state separately through its
	 * own native method.
	 */
	public void enableImmersiveShare(final boolean enable) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "enableImmersiveShare", new String[0], new Object[0]);
		enableImmersiveShareNative(enable);
		LogHelper.logFunctionReturn("ICallViewModel", "enableImmersiveShare", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void enableImmersiveShareNative(final boolean enable);

	
	/**
	 * Boolean query logged by value. Nothing in Java acts on its answer.
	 */
	public boolean shouldUpdateCallInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "shouldUpdateCallInfo", new String[0], new Object[0]);
		final boolean returnValue = shouldUpdateCallInfoNative();
		LogHelper.logFunctionReturn("ICallViewModel", "shouldUpdateCallInfo", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean shouldUpdateCallInfoNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isInMeetingAudioErrorReminderEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isInMeetingAudioErrorReminderEnabled", new String[0],
				new Object[0]);
		final boolean returnValue = isInMeetingAudioErrorReminderEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isInMeetingAudioErrorReminderEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isInMeetingAudioErrorReminderEnabledNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isLegacyWebexChatAvailable() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isLegacyWebexChatAvailable", new String[0], new Object[0]);
		final boolean returnValue = isLegacyWebexChatAvailableNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isLegacyWebexChatAvailable", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isLegacyWebexChatAvailableNative();

	
	/**
	 * The chat ids and title below are all String getters that log only a length and need a
	 * non-null native result.
	 */
	public String getInMeetingChatId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getInMeetingChatId", new String[0], new Object[0]);
		final String returnValue = getInMeetingChatIdNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getInMeetingChatId", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getInMeetingChatIdNative();

	
	/**
	 * Separate from getInMeetingChatId, with its own native method.
	 */
	public String getInMeetingDirectChatId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getInMeetingDirectChatId", new String[0], new Object[0]);
		final String returnValue = getInMeetingDirectChatIdNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getInMeetingDirectChatId", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getInMeetingDirectChatIdNative();

	
	/**
	 * The Coversation spelling is part of the native name, so the binding depends on it as
	 * written.
	 */
	public String getCoversationPanelTitle() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getCoversationPanelTitle", new String[0], new Object[0]);
		final String returnValue = getCoversationPanelTitleNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getCoversationPanelTitle", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getCoversationPanelTitleNative();

	
	/**
	 * Container id logged by length only and must not be null.
	 */
	public String getMeetingContainerId() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getMeetingContainerId", new String[0], new Object[0]);
		final String returnValue = getMeetingContainerIdNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getMeetingContainerId", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getMeetingContainerIdNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean hasValidInMeetingChat() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "hasValidInMeetingChat", new String[0], new Object[0]);
		final boolean returnValue = hasValidInMeetingChatNative();
		LogHelper.logFunctionReturn("ICallViewModel", "hasValidInMeetingChat", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean hasValidInMeetingChatNative();

	
	/**
	 * caseId is forwarded unchecked. The URL is logged by length and must not be null.
	 */
	public String getScreenPopUrl(final String caseId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getScreenPopUrl", new String[0], new Object[0]);
		final String returnValue = getScreenPopUrlNative(caseId);
		LogHelper.logFunctionReturn("ICallViewModel", "getScreenPopUrl", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getScreenPopUrlNative(final String caseId);

	
	/**
	 * The participants List crosses to native code without a Java copy. Null and empty lists are
	 * not rejected.
	 */
	public void admitWaitingParticipants(final List<String> participants) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "admitWaitingParticipants", new String[0], new Object[0]);
		admitWaitingParticipantsNative(participants);
		LogHelper.logFunctionReturn("ICallViewModel", "admitWaitingParticipants", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void admitWaitingParticipantsNative(final List<String> participants);

	
	/**
	 * Same List handling as admitWaitingParticipants, with a separate native method.
	 */
	public void removeWaitingParticipants(final List<String> listToRemove) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "removeWaitingParticipants", new String[0], new Object[0]);
		removeWaitingParticipantsNative(listToRemove);
		LogHelper.logFunctionReturn("ICallViewModel", "removeWaitingParticipants", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void removeWaitingParticipantsNative(final List<String> listToRemove);

	
	/**
	 * The item is forwarded as given. getSelectedMoveBreakoutSession reads the selection back from
	 * native code.
	 */
	public void selectMoveBreakoutSession(final MoveBreakoutSessionItem item) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "selectMoveBreakoutSession", new String[0], new Object[0]);
		selectMoveBreakoutSessionNative(item);
		LogHelper.logFunctionReturn("ICallViewModel", "selectMoveBreakoutSession", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void selectMoveBreakoutSessionNative(final MoveBreakoutSessionItem item);

	
	/**
	 * Takes no arguments. It goes to a different native method from selectMoveBreakoutSession.
	 */
	public void selectMainSessionToMoveIn() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "selectMainSessionToMoveIn", new String[0], new Object[0]);
		selectMainSessionToMoveInNative();
		LogHelper.logFunctionReturn("ICallViewModel", "selectMainSessionToMoveIn", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void selectMainSessionToMoveInNative();

	
	/**
	 * Returns the native selection, logged whole and returned without a null check.
	 */
	public MoveBreakoutSessionItem getSelectedMoveBreakoutSession() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getSelectedMoveBreakoutSession", new String[0], new Object[0]);
		final MoveBreakoutSessionItem returnValue = getSelectedMoveBreakoutSessionNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getSelectedMoveBreakoutSession", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native MoveBreakoutSessionItem getSelectedMoveBreakoutSessionNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void showSharedContentForUsersPersonalDevice() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "showSharedContentForUsersPersonalDevice", new String[0],
				new Object[0]);
		showSharedContentForUsersPersonalDeviceNative();
		LogHelper.logFunctionReturn("ICallViewModel", "showSharedContentForUsersPersonalDevice", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void showSharedContentForUsersPersonalDeviceNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isDeviceAudioMuteAlertCheckboxShown() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isDeviceAudioMuteAlertCheckboxShown", new String[0], new Object[0]);
		final boolean returnValue = isDeviceAudioMuteAlertCheckboxShownNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isDeviceAudioMuteAlertCheckboxShown", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isDeviceAudioMuteAlertCheckboxShownNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void moveMeetingToComputer() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "moveMeetingToComputer", new String[0], new Object[0]);
		moveMeetingToComputerNative();
		LogHelper.logFunctionReturn("ICallViewModel", "moveMeetingToComputer", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void moveMeetingToComputerNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isAppExtensionGridViewEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isAppExtensionGridViewEnabled", new String[0], new Object[0]);
		final boolean returnValue = isAppExtensionGridViewEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isAppExtensionGridViewEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isAppExtensionGridViewEnabledNative();

	
	/**
	 * stepAwayReason is a plain int with no range or enum check in Java. All three values are
	 * forwarded in declared order.
	 */
	public void setNativeCallState(final NativeCallState nativeCallState,
			final int stepAwayReason, final boolean useNativeTelecom) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setNativeCallState", new String[0], new Object[0]);
		setNativeCallStateNative(nativeCallState, stepAwayReason, useNativeTelecom);
		LogHelper.logFunctionReturn("ICallViewModel", "setNativeCallState", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setNativeCallStateNative(final NativeCallState nativeCallState,
			final int stepAwayReason, final boolean useNativeTelecom);

	
	/**
	 * protocolURL and videoHintText are passed in that order. The name that comes back is logged
	 * by length and must not be null.
	 */
	public String getParticipantName(final String protocolURL,
			final String videoHintText) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getParticipantName", new String[0], new Object[0]);
		final String returnValue = getParticipantNameNative(protocolURL, videoHintText);
		LogHelper.logFunctionReturn("ICallViewModel", "getParticipantName", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getParticipantNameNative(final String protocolURL,
			final String videoHintText);

	
	/**
	 * The background flag is forwarded as given, and Java keeps no copy.
	 */
	public void setIsInBackground(final boolean isInBackground) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setIsInBackground", new String[0], new Object[0]);
		setIsInBackgroundNative(isInBackground);
		LogHelper.logFunctionReturn("ICallViewModel", "setIsInBackground", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setIsInBackgroundNative(final boolean isInBackground);

	
	/**
	 * Despite the can prefix, the result is a MessageBoxAlert object, not a boolean. It is logged
	 * whole and returned without a null check.
	 */
	public MessageBoxAlert canMoveMeetingToDevice() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "canMoveMeetingToDevice", new String[0], new Object[0]);
		final MessageBoxAlert returnValue = canMoveMeetingToDeviceNative();
		LogHelper.logFunctionReturn("ICallViewModel", "canMoveMeetingToDevice", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native MessageBoxAlert canMoveMeetingToDeviceNative();

	
	/**
	 * id, type and actionType are forwarded in declared order and none are logged.
	 */
	public void sendSidePanelMetrics(final String id, final CallPanelType type,
			final CallPanelActionType actionType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendSidePanelMetrics", new String[0], new Object[0]);
		sendSidePanelMetricsNative(id, type, actionType);
		LogHelper.logFunctionReturn("ICallViewModel", "sendSidePanelMetrics", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendSidePanelMetricsNative(final String id, final CallPanelType type,
			final CallPanelActionType actionType);

	
	/**
	 * The visibility flag is forwarded as given.
	 */
	public void setIsPlistVisible(final boolean isVisible) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setIsPlistVisible", new String[0], new Object[0]);
		setIsPlistVisibleNative(isVisible);
		LogHelper.logFunctionReturn("ICallViewModel", "setIsPlistVisible", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setIsPlistVisibleNative(final boolean isVisible);

	
	/**
	 * maxTime is any int. No range is enforced in Java, so 0 or negative values reach native code
	 * unchanged.
	 */
	public void setWaitingSummaryStartedMaxTime(final int maxTime) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setWaitingSummaryStartedMaxTime", new String[0], new Object[0]);
		setWaitingSummaryStartedMaxTimeNative(maxTime);
		LogHelper.logFunctionReturn("ICallViewModel", "setWaitingSummaryStartedMaxTime", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setWaitingSummaryStartedMaxTimeNative(final int maxTime);

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isManualStepAwayEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isManualStepAwayEnabled", new String[0], new Object[0]);
		final boolean returnValue = isManualStepAwayEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isManualStepAwayEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isManualStepAwayEnabledNative();

	
	/**
	 * actionType is forwarded unchanged to its own native method, separate from stepAwayAction.
	 */
	public void autoStepAwayActionForFTE(
			final MeetingGlobalNotificationActionType actionType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "autoStepAwayActionForFTE", new String[0], new Object[0]);
		autoStepAwayActionForFTENative(actionType);
		LogHelper.logFunctionReturn("ICallViewModel", "autoStepAwayActionForFTE", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void autoStepAwayActionForFTENative(
			final MeetingGlobalNotificationActionType actionType);

	
	/**
	 * The returned List is passed to logFunctionReturn as an object rather than reduced to a size,
	 * and it is returned without a null check.
	 */
	public List<String> getRecentUsedCallInCountryList() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getRecentUsedCallInCountryList", new String[0], new Object[0]);
		final List<String> returnValue = getRecentUsedCallInCountryListNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getRecentUsedCallInCountryList", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native List<String> getRecentUsedCallInCountryListNative();

	
	/**
	 * The caller's List object is handed to native code as is. No copy is made in Java, and null
	 * is not rejected.
	 */
	public void setRecentUsedCallInCountryList(final List<String> countryList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "setRecentUsedCallInCountryList", new String[0], new Object[0]);
		setRecentUsedCallInCountryListNative(countryList);
		LogHelper.logFunctionReturn("ICallViewModel", "setRecentUsedCallInCountryList", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void setRecentUsedCallInCountryListNative(final List<String> countryList);

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isDesktopSilentCallInCapable() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isDesktopSilentCallInCapable", new String[0], new Object[0]);
		final boolean returnValue = isDesktopSilentCallInCapableNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isDesktopSilentCallInCapable", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isDesktopSilentCallInCapableNative();

	
	/**
	 * Three Strings in declared order: traceId, dialInNum, confId. Swapping any two compiles
	 * silently.
	 */
	public void makeLocalSilentCallIn(final String traceId, final String dialInNum,
			final String confId) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "makeLocalSilentCallIn", new String[0], new Object[0]);
		makeLocalSilentCallInNative(traceId, dialInNum, confId);
		LogHelper.logFunctionReturn("ICallViewModel", "makeLocalSilentCallIn", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void makeLocalSilentCallInNative(final String traceId, final String dialInNum,
			final String confId);

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void stepAwayConflictMeetingAndJoinNewCall() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "stepAwayConflictMeetingAndJoinNewCall", new String[0],
				new Object[0]);
		stepAwayConflictMeetingAndJoinNewCallNative();
		LogHelper.logFunctionReturn("ICallViewModel", "stepAwayConflictMeetingAndJoinNewCall", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void stepAwayConflictMeetingAndJoinNewCallNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void cancelPendingCall() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "cancelPendingCall", new String[0], new Object[0]);
		cancelPendingCallNative();
		LogHelper.logFunctionReturn("ICallViewModel", "cancelPendingCall", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void cancelPendingCallNative();

	
	/**
	 * type and isEnabled are forwarded together.
	 */
	public void sendMultiScenePopoutMetrics(final MultiSceneType type,
			final boolean isEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendMultiScenePopoutMetrics", new String[0], new Object[0]);
		sendMultiScenePopoutMetricsNative(type, isEnabled);
		LogHelper.logFunctionReturn("ICallViewModel", "sendMultiScenePopoutMetrics", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendMultiScenePopoutMetricsNative(final MultiSceneType type,
			final boolean isEnabled);

	
	/**
	 * Both flags are booleans in declared order, so swapping isVideo and isEnabled compiles
	 * silently.
	 */
	public void sendPopoutVideoMetrics(final boolean isVideo,
			final boolean isEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendPopoutVideoMetrics", new String[0], new Object[0]);
		sendPopoutVideoMetricsNative(isVideo, isEnabled);
		LogHelper.logFunctionReturn("ICallViewModel", "sendPopoutVideoMetrics", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendPopoutVideoMetricsNative(final boolean isVideo,
			final boolean isEnabled);

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void updateScreenResolution() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "updateScreenResolution", new String[0], new Object[0]);
		updateScreenResolutionNative();
		LogHelper.logFunctionReturn("ICallViewModel", "updateScreenResolution", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void updateScreenResolutionNative();

	
	/**
	 * Starts a native download and returns nothing. isReactionsGroupFilesDownloaded is the
	 * separate query for its state.
	 */
	public void triggerDownloadReactionsGroupFiles() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "triggerDownloadReactionsGroupFiles", new String[0], new Object[0]);
		triggerDownloadReactionsGroupFilesNative();
		LogHelper.logFunctionReturn("ICallViewModel", "triggerDownloadReactionsGroupFiles", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void triggerDownloadReactionsGroupFilesNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isReactionsGroupFilesDownloaded() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isReactionsGroupFilesDownloaded", new String[0], new Object[0]);
		final boolean returnValue = isReactionsGroupFilesDownloadedNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isReactionsGroupFilesDownloaded", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isReactionsGroupFilesDownloadedNative();

	
	/**
	 * The enum value comes from native code and is logged whole.
	 */
	public CallShareSourceType getShareSourceType() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getShareSourceType", new String[0], new Object[0]);
		final CallShareSourceType returnValue = getShareSourceTypeNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getShareSourceType", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native CallShareSourceType getShareSourceTypeNative();

	
	/**
	 * hostKey is not logged, because the argument arrays are empty, so its text never reaches
	 * LogHelper.
	 */
	public void reclaimHostRoleWithHostKey(final String hostKey) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "reclaimHostRoleWithHostKey", new String[0], new Object[0]);
		reclaimHostRoleWithHostKeyNative(hostKey);
		LogHelper.logFunctionReturn("ICallViewModel", "reclaimHostRoleWithHostKey", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void reclaimHostRoleWithHostKeyNative(final String hostKey);

	
	/**
	 * discoveryType is forwarded as given.
	 */
	public void dismissDiscovery(final CallControlDiscoveryType discoveryType) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "dismissDiscovery", new String[0], new Object[0]);
		dismissDiscoveryNative(discoveryType);
		LogHelper.logFunctionReturn("ICallViewModel", "dismissDiscovery", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void dismissDiscoveryNative(final CallControlDiscoveryType discoveryType);

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isTransferToOngoingCallEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isTransferToOngoingCallEnabled", new String[0], new Object[0]);
		final boolean returnValue = isTransferToOngoingCallEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isTransferToOngoingCallEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isTransferToOngoingCallEnabledNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isCallTransferUXEnhancementsEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isCallTransferUXEnhancementsEnabled", new String[0], new Object[0]);
		final boolean returnValue = isCallTransferUXEnhancementsEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isCallTransferUXEnhancementsEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isCallTransferUXEnhancementsEnabledNative();

	
	/**
	 * emailToList is a single String, not a List. Any splitting into several addresses happens in
	 * native code.
	 */
	public void onUseThisDeviceClicked(final String emailToList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "onUseThisDeviceClicked", new String[0], new Object[0]);
		onUseThisDeviceClickedNative(emailToList);
		LogHelper.logFunctionReturn("ICallViewModel", "onUseThisDeviceClicked", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void onUseThisDeviceClickedNative(final String emailToList);

	
	/**
	 * Takes the same single-String emailToList as onUseThisDeviceClicked but calls a separate
	 * native method.
	 */
	public void onDismissNewDeviceNotificationClicked(final String emailToList) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "onDismissNewDeviceNotificationClicked", new String[0],
				new Object[0]);
		onDismissNewDeviceNotificationClickedNative(emailToList);
		LogHelper.logFunctionReturn("ICallViewModel", "onDismissNewDeviceNotificationClicked", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void onDismissNewDeviceNotificationClickedNative(final String emailToList);

	
	/**
	 * notificationId and type are forwarded together without checks.
	 */
	public void onCancelNotificationClicked(final String notificationId,
			final NotificationCancelType type) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "onCancelNotificationClicked", new String[0], new Object[0]);
		onCancelNotificationClickedNative(notificationId, type);
		LogHelper.logFunctionReturn("ICallViewModel", "onCancelNotificationClicked", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void onCancelNotificationClickedNative(final String notificationId,
			final NotificationCancelType type);

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean isInMeetingAIAssistantEnabled() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "isInMeetingAIAssistantEnabled", new String[0], new Object[0]);
		final boolean returnValue = isInMeetingAIAssistantEnabledNative();
		LogHelper.logFunctionReturn("ICallViewModel", "isInMeetingAIAssistantEnabled", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean isInMeetingAIAssistantEnabledNative();

	
	/**
	 * Boolean query logged by value.
	 */
	public boolean shouldShowAIAssistantShortcut() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "shouldShowAIAssistantShortcut", new String[0], new Object[0]);
		final boolean returnValue = shouldShowAIAssistantShortcutNative();
		LogHelper.logFunctionReturn("ICallViewModel", "shouldShowAIAssistantShortcut", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean shouldShowAIAssistantShortcutNative();

	
	/**
	 * id and isPollLaunch are forwarded in that order.
	 */
	public void sendAiGeneratedPollTelemetry(final String id,
			final boolean isPollLaunch) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "sendAiGeneratedPollTelemetry", new String[0], new Object[0]);
		sendAiGeneratedPollTelemetryNative(id, isPollLaunch);
		LogHelper.logFunctionReturn("ICallViewModel", "sendAiGeneratedPollTelemetry", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void sendAiGeneratedPollTelemetryNative(final String id,
			final boolean isPollLaunch);

	
	/**
	 * The draft uuid is logged by length only and must not be null.
	 */
	public String getAIGeneratedPollDraftUuid() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getAIGeneratedPollDraftUuid", new String[0], new Object[0]);
		final String returnValue = getAIGeneratedPollDraftUuidNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getAIGeneratedPollDraftUuid", System.currentTimeMillis() - functionCallTimeMillis,
				"returned string length: " + returnValue.length());
		return returnValue;
	}

	
	private final native String getAIGeneratedPollDraftUuidNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void unmuteSelfAudio() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "unmuteSelfAudio", new String[0], new Object[0]);
		unmuteSelfAudioNative();
		LogHelper.logFunctionReturn("ICallViewModel", "unmuteSelfAudio", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void unmuteSelfAudioNative();

	
	/**
	 * Input and output are plain long values. Java does no lookup of its own, and the result is
	 * logged as a number.
	 */
	public long getCorrespondingVideoCsiFromAudioCsi(final long audioCsi) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getCorrespondingVideoCsiFromAudioCsi", new String[0],
				new Object[0]);
		final long returnValue = getCorrespondingVideoCsiFromAudioCsiNative(audioCsi);
		LogHelper.logFunctionReturn("ICallViewModel", "getCorrespondingVideoCsiFromAudioCsi", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native long getCorrespondingVideoCsiFromAudioCsiNative(final long audioCsi);

	
	/**
	 * The consent flag is forwarded as given.
	 */
	public void explicitConsentAction(final boolean isConsent) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "explicitConsentAction", new String[0], new Object[0]);
		explicitConsentActionNative(isConsent);
		LogHelper.logFunctionReturn("ICallViewModel", "explicitConsentAction", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void explicitConsentActionNative(final boolean isConsent);

	
	/**
	 * The Explict spelling is part of the native name. The boolean result is logged by value.
	 */
	public boolean shouldBlockActionForExplictConsentWithAlert() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "shouldBlockActionForExplictConsentWithAlert", new String[0],
				new Object[0]);
		final boolean returnValue = shouldBlockActionForExplictConsentWithAlertNative();
		LogHelper.logFunctionReturn("ICallViewModel", "shouldBlockActionForExplictConsentWithAlert", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native boolean shouldBlockActionForExplictConsentWithAlertNative();

	
	/**
	 * userId and isBOEnabled are forwarded in that order.
	 */
	public void endMeetingOnOneParticipant(final String userId,
			final boolean isBOEnabled) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "endMeetingOnOneParticipant", new String[0], new Object[0]);
		endMeetingOnOneParticipantNative(userId, isBOEnabled);
		LogHelper.logFunctionReturn("ICallViewModel", "endMeetingOnOneParticipant", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void endMeetingOnOneParticipantNative(final String userId,
			final boolean isBOEnabled);

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void attendeeRequestAiAssistant() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "attendeeRequestAiAssistant", new String[0], new Object[0]);
		attendeeRequestAiAssistantNative();
		LogHelper.logFunctionReturn("ICallViewModel", "attendeeRequestAiAssistant", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void attendeeRequestAiAssistantNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void hostStartAiAssistant() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "hostStartAiAssistant", new String[0], new Object[0]);
		hostStartAiAssistantNative();
		LogHelper.logFunctionReturn("ICallViewModel", "hostStartAiAssistant", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void hostStartAiAssistantNative();

	
	/**
	 * isOrgPolicyBlocked is forwarded as given.
	 */
	public void hostDeclinedAiAssistant(final boolean isOrgPolicyBlocked) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "hostDeclinedAiAssistant", new String[0], new Object[0]);
		hostDeclinedAiAssistantNative(isOrgPolicyBlocked);
		LogHelper.logFunctionReturn("ICallViewModel", "hostDeclinedAiAssistant", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void hostDeclinedAiAssistantNative(final boolean isOrgPolicyBlocked);

	
	/**
	 * The AINoteInfo object is logged whole and returned without a null check.
	 */
	public AINoteInfo getAINoteInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getAINoteInfo", new String[0], new Object[0]);
		final AINoteInfo returnValue = getAINoteInfoNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getAINoteInfo", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native AINoteInfo getAINoteInfoNative();

	
	/**
	 * pauseAINote and resumeAINote take no arguments. Java keeps no paused flag, so getAINoteInfo
	 * is the way to read state back.
	 */
	public void pauseAINote() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "pauseAINote", new String[0], new Object[0]);
		pauseAINoteNative();
		LogHelper.logFunctionReturn("ICallViewModel", "pauseAINote", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void pauseAINoteNative();

	
	/**
	 * Takes no arguments and returns nothing.
	 */
	public void resumeAINote() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "resumeAINote", new String[0], new Object[0]);
		resumeAINoteNative();
		LogHelper.logFunctionReturn("ICallViewModel", "resumeAINote", System.currentTimeMillis() - functionCallTimeMillis,
				"void");
	}

	
	private final native void resumeAINoteNative();

	
	/**
	 * The MoveDeviceInfo is logged whole and returned as produced by native code.
	 */
	public MoveDeviceInfo getMoveDeviceInfo() {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel ICallViewModel is destroyed");
		}

		final long functionCallTimeMillis = System.currentTimeMillis();
		LogHelper.logFunctionCall("ICallViewModel", "getMoveDeviceInfo", new String[0], new Object[0]);
		final MoveDeviceInfo returnValue = getMoveDeviceInfoNative();
		LogHelper.logFunctionReturn("ICallViewModel", "getMoveDeviceInfo", System.currentTimeMillis() - functionCallTimeMillis,
				returnValue);
		return returnValue;
	}

	
	private final native MoveDeviceInfo getMoveDeviceInfoNative();

}

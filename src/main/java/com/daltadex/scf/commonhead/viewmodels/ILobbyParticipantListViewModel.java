package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LobbyBreakoutStatus;
import com.daltadex.scf.commonhead.models.LobbyGroupAnnotation;
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup;
import com.daltadex.scf.commonhead.models.MoveBreakoutSessionItem;

import java.util.List;
import java.util.UUID;

/**
 Participant List viewmodel.
 
 */
public class ILobbyParticipantListViewModel extends UcfViewModelBase {
	/**
	 @hide

	 */
	protected long m_handle;
	/**
	 @hide

	 */
	protected long m_callbackHandle;

	/**
	 * Finalization runs only destructor; unregister and ucfSignOut are the paths that also release
	 * the callback.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 @hide

	 */
	public final void destructor() {
		// Zero means destroyed, so repeated calls release the native object only once.
		if (m_handle != 0) {
			destructorNative();
			m_handle = 0L;
		}
		// This runs on every call, even when the handle was already zero.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	private native void destructorNative();

	/**
	 Register for event callbacks.

	 @param callback
	 The viewmodel callback interface to be registered.
	 */
	public void register(ILobbyParticipantListViewModelCallback callback) {
		// Register and unregister have no destroyed check, unlike the other public methods, so
		// they reach the native side whatever the handle is.
		registerNative(callback);
	}

	private native void registerNative(ILobbyParticipantListViewModelCallback callback);

	/**
	 Unregister for event callbacks.
	 */
	public void unregister() {
		unregisterNative();
	}

	private native void unregisterNative();

	/**
	 @hide

	 */
	private void unregisterAndDestructor() {
		// This is the same sequence as ucfSignOut: unregister first, then destroy.
		unregister();
		destructor();
	}

	@Override
	public void ucfSignOut() {
		// Callbacks are released before destructorNative runs and the handle is set to zero.
		unregister();
		destructor();
	}

	/**
	 Initializes a specific instance of the viewmodel. The viewmodel is
	 initialized for the specific conversation.

	 @param conversationId
	 The id of the conversation that intializes the viewmodel.
	 */
	public void initialize(UUID conversationId) {
		// The method throws IllegalStateException once the handle is zero, and every public method
		// below starts with this same check.
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		// This is wall-clock time taken before the call log, so the logged duration includes
		// logging the call.
		long sysTimeStart = System.currentTimeMillis();
		// The name and value arrays are empty, so only the method name is logged, not
		// conversationId.
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "initialize", new String[]{
		}, new Object[]{
		});
		initializeNative(conversationId);
		// Void methods log the string "void" as their result; this line is skipped if the native
		// call throws.
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "initialize", System.currentTimeMillis() - sysTimeStart, "void");
	}

	/**
	 Gets the current list of lobby participants who are queuing to join the
	 meeting grouped by lobby group type.

	 @return The list of lobby participants grouped by lobby group type.
	 */
	public List<LobbyParticipantListGroup> getLobbyParticipantListGroups() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "getLobbyParticipantListGroups", new String[]{
		}, new Object[]{
		});
		List<LobbyParticipantListGroup> retVal = getLobbyParticipantListGroupsNative();
		// The returned list itself is handed to the log before it is returned.
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "getLobbyParticipantListGroups", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 Gets the total number of participants currently in the lobby queue.

	 @return The number of participants currently in the lobby queue.
	 */
	public int getLobbyParticipantCount() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "getLobbyParticipantCount", new String[]{
		}, new Object[]{
		});
		// The native count is returned unchanged; this layer applies no range check.
		int retVal = getLobbyParticipantCountNative();
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "getLobbyParticipantCount", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 Admits the specified waiting participants into the meeting.

	 @param uuids
	 The list of waiting participants to be admitted into the meeting.
	 */
	public void admitWaitingParticipants(List<UUID> uuids) {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "admitWaitingParticipants", new String[]{
		}, new Object[]{
		});
		// The list goes to the native side as given, and this layer does not check it for null,
		// empty or duplicate ids.
		admitWaitingParticipantsNative(uuids);
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "admitWaitingParticipants", System.currentTimeMillis() - sysTimeStart, "void");
	}

	/**
	 Removes the specified waiting participants from the meeting.

	 @param uuids
	 The list of waiting participants to be removed from the meeting.
	 */
	public void removeWaitingParticipants(List<UUID> uuids) {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "removeWaitingParticipants", new String[]{
		}, new Object[]{
		});
		// As with admit, the list is passed on unchanged and is not written to the log.
		removeWaitingParticipantsNative(uuids);
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "removeWaitingParticipants", System.currentTimeMillis() - sysTimeStart, "void");
	}

	/**
	 Gets the status of breakout session, whether it is started the
	 translation it started if it is preassign session and the user have
	 created the allocation.

	 @return The breakout session status.
	 */
	public LobbyBreakoutStatus getBreakoutSessionStatus() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "getBreakoutSessionStatus", new String[]{
		}, new Object[]{
		});
		LobbyBreakoutStatus retVal = getBreakoutSessionStatusNative();
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "getBreakoutSessionStatus", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 Select the breakout session and to which move selected participants.
	 SelectMoveBreakoutSession should be selected if you want to move the
	 waiting participants to the breakout sessions.

	 @param item
	 The breakout session item.
	 */
	public void selectMoveBreakoutSession(MoveBreakoutSessionItem item) {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "selectMoveBreakoutSession", new String[]{
		}, new Object[]{
		});
		// The selected item is passed to the native side unchanged and is not logged.
		selectMoveBreakoutSessionNative(item);
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "selectMoveBreakoutSession", System.currentTimeMillis() - sysTimeStart, "void");
	}

	/**
	 Gets the current move breakout session item whether if breakout session
	 is enabled and has been selected.

	 @return The move breakout session item.
	 */
	public MoveBreakoutSessionItem getSelectedMoveBreakoutSession() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "getSelectedMoveBreakoutSession", new String[]{
		}, new Object[]{
		});
		MoveBreakoutSessionItem retVal = getSelectedMoveBreakoutSessionNative();
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "getSelectedMoveBreakoutSession", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 @hide

	 */
	public void onGetLobbyParticipantListGroups() {
		// This method is hidden but public, and it applies the same destroyed check as the rest of
		// the API.
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onGetLobbyParticipantListGroups", new String[]{
		}, new Object[]{
		});
		onGetLobbyParticipantListGroupsNative();
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onGetLobbyParticipantListGroups", System.currentTimeMillis() - sysTimeStart, "void");
	}

	/**
	 Whether or not the breakout session has started.

	 @return Whether or not the breakout session has started.
	 */
	public boolean isBreakoutSessionStarted() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "isBreakoutSessionStarted", new String[]{
		}, new Object[]{
		});
		boolean retVal = isBreakoutSessionStartedNative();
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "isBreakoutSessionStarted", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 Whether or not preassign breakout session is enabled.

	 @return Whether or not preassign breakout session is enabled.
	 */
	public boolean isBreakoutSessionPreAssignEnabled() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "isBreakoutSessionPreAssignEnabled", new String[]{
		}, new Object[]{
		});
		boolean retVal = isBreakoutSessionPreAssignEnabledNative();
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "isBreakoutSessionPreAssignEnabled", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 Gets the list of group annotations to be displayed in the lobby list.

	 @return The list of group annotations.
	 */
	public List<LobbyGroupAnnotation> getLobbyGroupAnnotations() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILobbyParticipantListViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "getLobbyGroupAnnotations", new String[]{
		}, new Object[]{
		});
		List<LobbyGroupAnnotation> retVal = getLobbyGroupAnnotationsNative();
		LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "getLobbyGroupAnnotations", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 @hide

	 */
	private final native void initializeNative(UUID conversationId);

	/**
	 @hide

	 */
	private final native List<LobbyParticipantListGroup> getLobbyParticipantListGroupsNative();

	/**
	 @hide

	 */
	private final native int getLobbyParticipantCountNative();

	/**
	 @hide

	 */
	private final native void admitWaitingParticipantsNative(List<UUID> uuids);

	/**
	 @hide

	 */
	private final native void removeWaitingParticipantsNative(List<UUID> uuids);

	/**
	 @hide

	 */
	private final native LobbyBreakoutStatus getBreakoutSessionStatusNative();

	/**
	 @hide

	 */
	private final native void selectMoveBreakoutSessionNative(MoveBreakoutSessionItem item);

	/**
	 @hide

	 */
	private final native MoveBreakoutSessionItem getSelectedMoveBreakoutSessionNative();

	/**
	 @hide

	 */
	private final native void onGetLobbyParticipantListGroupsNative();

	/**
	 @hide

	 */
	private final native boolean isBreakoutSessionStartedNative();

	/**
	 @hide

	 */
	private final native boolean isBreakoutSessionPreAssignEnabledNative();

	/**
	 @hide

	 */
	private final native List<LobbyGroupAnnotation> getLobbyGroupAnnotationsNative();
}

package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LobbyParticipantListGroup;
import com.daltadex.scf.commonhead.models.LobbyParticipantListItemsChange;

import java.util.List;

/**
 Participant List viewmodel callback interface.
 
 */
public interface ILobbyParticipantListViewModelCallback {
	/**
	 The new lobby list items to be added.

	 @param lobbyListItemsChanged
	 The lobby list items to be added.
	 */
	default void onLobbyListItemsAddedNative(List<LobbyParticipantListItemsChange> lobbyListItemsChanged){
		// The entry is tagged with the view model's name, and the list is logged under the name
		// changes.
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyListItemsAdded", new String[]{
			"changes"
		}, new Object[]{
			lobbyListItemsChanged
		});
		// The clock starts after the call log, so the duration measures only the handler.
		long sysTimeStart = System.currentTimeMillis();
		try {
			onLobbyListItemsAdded(lobbyListItemsChanged);
		} finally {
			// Because this is in finally, the return is logged with null even when the handler
			// throws, and the exception then propagates.
			LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyListItemsAdded", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Lobby list items to be added.

	 @param lobbyListItemsChanged
	 The lobby list items to be added.
	 */
	default void onLobbyListItemsAdded(List<LobbyParticipantListItemsChange> lobbyListItemsChanged){

	}

	/**
	 The lobby list items to be removed.

	 @param lobbyListItemsChanged
	 The lobby list items to be removed.
	 */
	default void onLobbyListItemsRemovedNative(List<LobbyParticipantListItemsChange> lobbyListItemsChanged){
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyListItemsRemoved", new String[]{
			"changes"
		}, new Object[]{
			lobbyListItemsChanged
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			onLobbyListItemsRemoved(lobbyListItemsChanged);
		} finally {
			LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyListItemsRemoved", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Lobby list items to be removed.

	 @param lobbyListItemsChanged
	 The lobby list items to be removed.
	 */
	default void onLobbyListItemsRemoved(List<LobbyParticipantListItemsChange> lobbyListItemsChanged){

	}

	/**
	 The lobby list items to be changed

	 @param lobbyListItemsChanged
	 The lobby list items to be changed.
	 */
	default void onLobbyListItemsChangedNative(List<LobbyParticipantListItemsChange> lobbyListItemsChanged){
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyListItemsChanged", new String[]{
			"changes"
		}, new Object[]{
			lobbyListItemsChanged
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			onLobbyListItemsChanged(lobbyListItemsChanged);
		} finally {
			LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyListItemsChanged", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Lobby list items to be changed.

	 @param lobbyListItemsChanged
	 The lobby list items to be changed.
	 */
	default void onLobbyListItemsChanged(List<LobbyParticipantListItemsChange> lobbyListItemsChanged){

	}

	/**
	 The total number of participants currently in the lobby queue.

	 @param currentLobbyQueueSize
	 The total number of lobby participants queuing to join the meeting.
	 */
	default void onLobbyParticipantCountChangedNative(int currentLobbyQueueSize){
		// The count is logged as currentParticipantCount and reaches the handler unchanged.
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyParticipantCountChanged", new String[]{
			"currentParticipantCount"
		}, new Object[]{
			currentLobbyQueueSize
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			onLobbyParticipantCountChanged(currentLobbyQueueSize);
		} finally {
			LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyParticipantCountChanged", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Total number of participants currently in the lobby queue.

	 @param lobbyParticipantCount
	 The total number of lobby participants queuing to join the meeting.
	 */
	default void onLobbyParticipantCountChanged(int lobbyParticipantCount){

	}

	/**
	 Updated the breakout session control state.
	 */
	default void onBreakoutControlStateChangedNative(){
		// With no arguments, both the name array and the value array are empty.
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onBreakoutControlStateChanged", new String[]{
		}, new Object[]{
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			onBreakoutControlStateChanged();
		} finally {
			LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onBreakoutControlStateChanged", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Updated the breakout session control state i.e.( SelectMoveBreakoutSession,
	 Breakout session started or not).

	 */
	default void onBreakoutControlStateChanged(){

	}

	/**
	 The lobby list items to be changed.

	 @param entireLobbyList
	 The lobby list items to be changed.
	 */
	default void onEntireLobbyListChangedNative(List<LobbyParticipantListGroup> entireLobbyList){
		// The whole grouped list is logged as entireList and handed to the handler, not only the
		// changed items.
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onEntireLobbyListChanged", new String[]{
			"entireList"
		}, new Object[]{
			entireLobbyList
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			onEntireLobbyListChanged(entireLobbyList);
		} finally {
			LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onEntireLobbyListChanged", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Entire lobby list to be changed.

	 @param entireLobbyList
	 Entire lobby list.
	 */
	default void onEntireLobbyListChanged(List<LobbyParticipantListGroup> entireLobbyList){

	}

	/**
	 Error happened as admit, rename or wait confirm.

	 @param errorTitle
	 Error title.

	 @param errorDescription
	 Error Description.

	 @param uniqueId
	 Unique id.
	 */
	default void onLobbyActionFailedNative(String errorTitle, String errorDescription, String uniqueId){
		// Names and values are matched by position, so errorTitle, errorDescription and uniqueId
		// must keep the same order in both arrays.
		LogHelper.logFunctionCall("ILobbyParticipantListViewModel", "onLobbyActionFailed", new String[]{
			"errorTitle",
			"errorDescription",
			"uniqueId"
		}, new Object[]{
			errorTitle,
			errorDescription,
			uniqueId
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			// All three arguments are strings, so swapping their order here would still compile
			// but would reach the handler wrongly.
			onLobbyActionFailed(errorTitle,errorDescription,uniqueId);
		} finally {
			LogHelper.logFunctionReturn("ILobbyParticipantListViewModel", "onLobbyActionFailed", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Error happened as admit, remove or wait confirm.

	 @param errorTitle
	 Error title.

	 @param errorDescription
	 Error Description.

	 @param uniqueId
	 Unique id.
	 */
	default void onLobbyActionFailed(String errorTitle, String errorDescription, String uniqueId){

	}
}

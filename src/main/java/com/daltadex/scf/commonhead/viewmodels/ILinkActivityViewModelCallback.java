package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LinkItem;

import java.util.List;
import java.util.UUID;

/**
 Link Activity view model callback interface. Supplies notifications when link
 item data is added, updated, removed, or fetched.
 
 */
public interface ILinkActivityViewModelCallback {
	/**
	 @hide

	 */
	default void onLinksAddedOrUpdatedNative(List<LinkItem> linkData){
		// The entry uses the view model's name as its tag, and the argument is logged as
		// updatedLinkItems rather than linkData.
		LogHelper.logFunctionCall("ILinkActivityViewModel", "onLinksAddedOrUpdated", new String[]{
			"updatedLinkItems"
		}, new Object[]{
			linkData
		});
		// The clock starts after the call is logged, so the duration covers only the handler.
		long sysTimeStart = System.currentTimeMillis();
		try {
			onLinksAddedOrUpdated(linkData);
		} finally {
			// Because this is in finally, the return is logged with null even when the handler
			// throws, and the exception still propagates.
			LogHelper.logFunctionReturn("ILinkActivityViewModel", "onLinksAddedOrUpdated", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Notifies new links have been added to the item list or existing links
	 have been updated.

	 @param linkData
	 The link data that has been added or updated.
	 */
	default void onLinksAddedOrUpdated(List<LinkItem> linkData){

	}

	/**
	 @hide

	 */
	default void onLinksRemovedNative(UUID conversationId, List<UUID> messageId){
		// The message id list is logged as removedMessageIds.
		LogHelper.logFunctionCall("ILinkActivityViewModel", "onLinksRemoved", new String[]{
			"conversationId",
			"removedMessageIds"
		}, new Object[]{
			conversationId,
			messageId
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			onLinksRemoved(conversationId,messageId);
		} finally {
			LogHelper.logFunctionReturn("ILinkActivityViewModel", "onLinksRemoved", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Notifies existing links have been removed from the item list.

	 @param conversationId
	 The id of the conversation.

	 @param messageId
	 The IDs of the messages whose links were removed.
	 */
	default void onLinksRemoved(UUID conversationId, List<UUID> messageId){

	}

	/**
	 @hide

	 */
	default void onLinksFetchedNative(UUID conversationId){
		LogHelper.logFunctionCall("ILinkActivityViewModel", "onLinksFetched", new String[]{
			"conversationId"
		}, new Object[]{
			conversationId
		});
		long sysTimeStart = System.currentTimeMillis();
		try {
			onLinksFetched(conversationId);
		} finally {
			LogHelper.logFunctionReturn("ILinkActivityViewModel", "onLinksFetched", System.currentTimeMillis() - sysTimeStart, null);
		}
	}

	/**
	 Notifies link fetching has completed.

	 @param conversationId
	 The id of the conversation whose links have been fetched.
	 */
	default void onLinksFetched(UUID conversationId){

	}
}

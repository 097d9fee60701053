/*
 * Wraps a native message-list view model so Java code can drive it through ordinary method calls.
 * Each public operation except register and unregister works the same way: it checks that m_handle
 * is nonzero, logs the call by name, calls a private native counterpart, and logs the elapsed
 * milliseconds with the result. If m_handle is zero, the operation throws IllegalStateException
 * instead. Teardown goes through destructor, which releases the native side once, zeroes the
 * handle and removes the object from the UcfViewModels registry. The finalizer and the sign-out
 * hook both end in destructor, so any guarded call made after teardown fails fast on the Java
 * side.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.FailedMessagesBanner;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessagesListAction;
import com.daltadex.scf.commonhead.models.MessagesListConfig;
import com.daltadex.scf.commonhead.models.MessagesListLoadedRows;
import com.daltadex.scf.commonhead.models.MessagesListRow;
import com.daltadex.scf.commonhead.models.MessagesListScrollReason;
import com.daltadex.scf.commonhead.models.MessagesListThumbnail;
import com.daltadex.scf.commonhead.models.PinnedMessageBanner;
import com.daltadex.scf.commonhead.models.Recipient;

import java.util.List;

/**
 * Public wrapper whose state is the native handle. Each operation is a thin guarded, logged bridge
 * to a same-named private native method.
 */
public class IMessagesList extends UcfViewModelBase
{
	/**
	 * Zero means destroyed, and every guarded method checks this value first. destructor resets it
	 * to zero after releasing the native side, so a repeated destructor call skips
	 * destructorNative.
	 */
	protected long m_handle = 0;
	protected long m_callbackHandle = 0;
	
	/**
	 * Runs destructor when the garbage collector reclaims the object. Because destructor checks
	 * the handle, an explicit teardown before collection does not release the native side a second
	 * time. The registry removal does run again.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		destructor();
	}
	
	/**
	 * Native release happens only while the handle is nonzero. The registry removal below runs on
	 * every call, including calls after the handle was already cleared. For example, calling
	 * destructor twice gives one destructorNative and two removeViewModel calls.
	 */
	public final void destructor()
	{
		if (m_handle != 0)
		{			
			destructorNative();
			// The handle is cleared only after the native release returns. From then on, every
			// guarded public method throws IllegalStateException rather than reaching native code.
			m_handle = 0;
		}
		// Outside the handle check, so the object leaves the view-model registry even when the
		// native side was already released.
		UcfViewModels.INSTANCE.removeViewModel(this);
	}
	
	
	private native void destructorNative();

		
	/**
	 * Passes the callback straight to native code. Unlike the other operations it has no handle
	 * check and no logging, so it does not throw on a destroyed instance in this Java code.
	 */
	public void register (IMessagesListCallback callback)
	{
		registerNative (callback);
	}
	private native void registerNative (IMessagesListCallback callback);
	
	/**
	 * Like register, it is forwarded without the handle check or call logging.
	 */
	public void unregister()
	{
		unregisterNative();
	}
	private native void unregisterNative();
	
	/**
	 * Detaches the callback before releasing the native object, the same order ucfSignOut uses.
	 */
	private void unregisterAndDestructor()
	{
		unregister();
		destructor();
	}

	/**
	 * On sign-out the callback is detached first and the view model is then destroyed. After this,
	 * every guarded method throws IllegalStateException.
	 */
	@Override
    public void ucfSignOut()
    {
		unregister();
		destructor();
	}    
  

	/**
	 * This is the longThreadRefId form of the root-list setup. The native counterparts carry a 1
	 * suffix for the longThreadRefId overloads and a 2 suffix for the toPeople overloads. These
	 * distinct names give each overload its own native symbol instead of relying on JNI's
	 * argument-signature mangling.
	 */
	public void initializeRootList(java.util.UUID conversationId, java.util.UUID myownerId, java.util.UUID aroundMessageId, MessagesListConfig config, java.util.UUID longThreadRefId)
	{
		// This guard is the check that all later public operations repeat. A live handle goes
		// ahead; a zero handle falls through to the IllegalStateException below.
		if(m_handle != 0) {
			// Start time for the duration logged on return. For example, a start of 5000 ms and an
			// end of 5017 ms logs 17.
			long _lt = System.currentTimeMillis();
			String _sn = "initializeRootList";
			// The empty name and value arrays mean the arguments themselves are never logged, only
			// the method name under the "IMessagesList" tag.
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			initializeRootList1Native(conversationId, myownerId, aroundMessageId, config, longThreadRefId);
			// The literal "void" stands in as the logged result for methods that return nothing.
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			// Reached only when m_handle is zero, which after destructor is the destroyed state.
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void initializeRootList1Native(java.util.UUID conversationId, java.util.UUID myownerId, java.util.UUID aroundMessageId, MessagesListConfig config, java.util.UUID longThreadRefId);

	/**
	 * Same form as the root-list setup, except the message id comes first in place of
	 * aroundMessageId. It also takes the longThreadRefId variant of the final argument.
	 */
	public void initializeRootListFromMessageId(java.util.UUID messageId, java.util.UUID conversationId, java.util.UUID myownerId, MessagesListConfig config, java.util.UUID longThreadRefId)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "initializeRootListFromMessageId";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			initializeRootListFromMessageId1Native(messageId, conversationId, myownerId, config, longThreadRefId);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void initializeRootListFromMessageId1Native(java.util.UUID messageId, java.util.UUID conversationId, java.util.UUID myownerId, MessagesListConfig config, java.util.UUID longThreadRefId);

	/**
	 * Thread-list setup keyed by a parentId instead of an owner and anchor message, in the
	 * longThreadRefId variant.
	 */
	public void initializeThreadList(java.util.UUID conversationId, java.util.UUID parentId, MessagesListConfig config, java.util.UUID longThreadRefId)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "initializeThreadList";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			initializeThreadList1Native(conversationId, parentId, config, longThreadRefId);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void initializeThreadList1Native(java.util.UUID conversationId, java.util.UUID parentId, MessagesListConfig config, java.util.UUID longThreadRefId);

	/**
	 * Differs from the first initializeRootList only in the fifth parameter type, a List of
	 * Recipient. The compiler picks the overload from the static type of that argument. A bare
	 * null literal in fifth position matches both the UUID and the List forms equally, so that
	 * call does not compile without a cast.
	 */
	public void initializeRootList(java.util.UUID conversationId, java.util.UUID myownerId, java.util.UUID aroundMessageId, MessagesListConfig config, List<Recipient> toPeople)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "initializeRootList";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			initializeRootList2Native(conversationId, myownerId, aroundMessageId, config, toPeople);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void initializeRootList2Native(java.util.UUID conversationId, java.util.UUID myownerId, java.util.UUID aroundMessageId, MessagesListConfig config, List<Recipient> toPeople);

	/**
	 * The toPeople counterpart of the message-id setup. A bare null fifth argument is ambiguous
	 * here for the same reason as above.
	 */
	public void initializeRootListFromMessageId(java.util.UUID messageId, java.util.UUID conversationId, java.util.UUID myownerId, MessagesListConfig config, List<Recipient> toPeople)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "initializeRootListFromMessageId";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			initializeRootListFromMessageId2Native(messageId, conversationId, myownerId, config, toPeople);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void initializeRootListFromMessageId2Native(java.util.UUID messageId, java.util.UUID conversationId, java.util.UUID myownerId, MessagesListConfig config, List<Recipient> toPeople);

	/**
	 * The toPeople counterpart of the thread-list setup. Its four parameters again leave a bare
	 * null last argument ambiguous against the UUID overload.
	 */
	public void initializeThreadList(java.util.UUID conversationId, java.util.UUID parentId, MessagesListConfig config, List<Recipient> toPeople)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "initializeThreadList";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			initializeThreadList2Native(conversationId, parentId, config, toPeople);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void initializeThreadList2Native(java.util.UUID conversationId, java.util.UUID parentId, MessagesListConfig config, List<Recipient> toPeople);

	/**
	 * Returns the native boolean unchanged. That same value is handed to the return log, so the
	 * log records the outcome of the scroll request.
	 */
	public boolean requestToScrollToMessage(java.util.UUID messageId)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "requestToScrollToMessage";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			boolean _rc = requestToScrollToMessageNative(messageId);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native boolean requestToScrollToMessageNative(java.util.UUID messageId);

	/**
	 * Plain boolean query forwarded to native code. The logged return is the same value the caller
	 * receives.
	 */
	public boolean isConversationEndInRange()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "isConversationEndInRange";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			boolean _rc = isConversationEndInRangeNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native boolean isConversationEndInRangeNative();

	/**
	 * Distinct from destructor: it leaves m_handle untouched and does not touch the registry.
	 * Guarded methods therefore do not throw after shutdown on the Java side, and destructor is
	 * still needed to release the native object.
	 */
	public void shutdown()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "shutdown";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			shutdownNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void shutdownNative();

	/**
	 * Returns the native long as is, with no conversion or range check in Java. Compare it only
	 * with values from the other time getters below, whose units come from the native side.
	 */
	public long getLastSeenTimeSnapshot()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getLastSeenTimeSnapshot";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			long _rc = getLastSeenTimeSnapshotNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native long getLastSeenTimeSnapshotNative();

	/**
	 * Same pass-through as the snapshot getter, but from a separate native call, so the two values
	 * can differ.
	 */
	public long getLastSeenTime()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getLastSeenTime";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			long _rc = getLastSeenTimeNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native long getLastSeenTimeNative();

	/**
	 * Another raw native long, forwarded without conversion. It is logged as the return value.
	 */
	public long getLastReadableTime()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getLastReadableTime";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			long _rc = getLastReadableTimeNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native long getLastReadableTimeNative();

	/**
	 * The list object returned by native code goes straight to the caller and to the return log.
	 * No copy is made in this method.
	 */
	public List<MessagesListRow> getLoadedRows()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getLoadedRows";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			List<MessagesListRow> _rc = getLoadedRowsNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native List<MessagesListRow> getLoadedRowsNative();

	/**
	 * Returns the native result object itself instead of a bare list. Callers wanting a revision
	 * along with the rows use this rather than getLoadedRows.
	 */
	public MessagesListLoadedRows getLoadedRowsWithRevision()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getLoadedRowsWithRevision";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			MessagesListLoadedRows _rc = getLoadedRowsWithRevisionNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native MessagesListLoadedRows getLoadedRowsWithRevisionNative();

	/**
	 * The single boolean picks the direction for the native side; nothing here checks whether more
	 * rows exist. Any result shows up through later row queries rather than a return value.
	 */
	public void loadMoreRows(boolean forward)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "loadMoreRows";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			loadMoreRowsNative(forward);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void loadMoreRowsNative(boolean forward);

	/**
	 * Fire-and-forget: a void native call with no status returned, so callers learn the outcome
	 * only through later state queries.
	 */
	public void retryFetches()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "retryFetches";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			retryFetchesNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void retryFetchesNative();

	/**
	 * The flag is passed through unchanged to let the native side limit the retry. Java adds
	 * nothing beyond the usual guard and logging.
	 */
	public void retryLoadingDotsFetch(boolean currentConversationOnly)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "retryLoadingDotsFetch";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			retryLoadingDotsFetchNative(currentConversationOnly);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void retryLoadingDotsFetchNative(boolean currentConversationOnly);

	/**
	 * Synchronous lookup that returns the native thumbnail object for a file reference and a
	 * width. Compare requestThumbnail below, which takes the same arguments but returns nothing.
	 */
	public MessagesListThumbnail getImageThumbnail(java.util.UUID svFileRefId, long outWidth)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getImageThumbnail";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			MessagesListThumbnail _rc = getImageThumbnailNative(svFileRefId, outWidth);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native MessagesListThumbnail getImageThumbnailNative(java.util.UUID svFileRefId, long outWidth);

	/**
	 * Same arguments as getImageThumbnail but void. The request is handed to native code and no
	 * thumbnail is returned from this call.
	 */
	public void requestThumbnail(java.util.UUID svFileRefId, long outWidth)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "requestThumbnail";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			requestThumbnailNative(svFileRefId, outWidth);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void requestThumbnailNative(java.util.UUID svFileRefId, long outWidth);

	/**
	 * Argument-free void call that acts on whatever conversation the list was set up with.
	 */
	public void ackConversation()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "ackConversation";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			ackConversationNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void ackConversationNative();

	/**
	 * All five values go through to native code unchanged. The long eventDuration is not converted
	 * here, so the caller must supply it in the unit the native side expects.
	 */
	public void sendScrollingMetrics(MessagesListScrollReason reason, boolean isUserInitiated, boolean reachedBottom, long eventDuration, boolean hasUnreadMessages)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "sendScrollingMetrics";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			sendScrollingMetricsNative(reason, isUserInitiated, reachedBottom, eventDuration, hasUnreadMessages);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void sendScrollingMetricsNative(MessagesListScrollReason reason, boolean isUserInitiated, boolean reachedBottom, long eventDuration, boolean hasUnreadMessages);

	/**
	 * Pairs an action result with a duration and forwards both. As with the other metric calls,
	 * logging records only the name and elapsed time, not these values.
	 */
	public void sendScrollToTopMetric(MessagesListAction result, long eventDuration)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "sendScrollToTopMetric";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			sendScrollToTopMetricNative(result, eventDuration);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void sendScrollToTopMetricNative(MessagesListAction result, long eventDuration);

	/**
	 * Boolean flag read through native code on each call. Java keeps no cached copy, so repeated
	 * calls each cross into native code.
	 */
	public boolean isScrollToBottomOnSendEnabled()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "isScrollToBottomOnSendEnabled";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			boolean _rc = isScrollToBottomOnSendEnabledNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native boolean isScrollToBottomOnSendEnabledNative();

	/**
	 * Another flag query with the same uncached, guarded pass-through shape.
	 */
	public boolean isUpdatedConversationStreamVisualsEnabled()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "isUpdatedConversationStreamVisualsEnabled";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			boolean _rc = isUpdatedConversationStreamVisualsEnabledNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native boolean isUpdatedConversationStreamVisualsEnabledNative();

	/**
	 * Flag query; the value comes from native code each time.
	 */
	public boolean isMediaGalleryViewEnabled()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "isMediaGalleryViewEnabled";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			boolean _rc = isMediaGalleryViewEnabledNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native boolean isMediaGalleryViewEnabledNative();

	/**
	 * The clip is named by message id plus an int index. No bounds check happens in Java, so any
	 * index range rule belongs to native code.
	 */
	public void loadVoiceClip(java.util.UUID messageId, int clipIndex)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "loadVoiceClip";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			loadVoiceClipNative(messageId, clipIndex);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void loadVoiceClipNative(java.util.UUID messageId, int clipIndex);

	/**
	 * Void metric call keyed only by message id.
	 */
	public void sendPlayAudioFileMetrics(java.util.UUID messageId)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "sendPlayAudioFileMetrics";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			sendPlayAudioFileMetricsNative(messageId);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void sendPlayAudioFileMetricsNative(java.util.UUID messageId);

	/**
	 * Argument-free metric call, forwarded as is.
	 */
	public void recordInitialMessagesRendered()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "recordInitialMessagesRendered";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			recordInitialMessagesRenderedNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void recordInitialMessagesRenderedNative();

	/**
	 * Returns the native banner object directly. Whether it can be absent is up to native code,
	 * since Java does not inspect it.
	 */
	public PinnedMessageBanner getCurrentPinnedMessageBanner()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getCurrentPinnedMessageBanner";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			PinnedMessageBanner _rc = getCurrentPinnedMessageBannerNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native PinnedMessageBanner getCurrentPinnedMessageBannerNative();

	/**
	 * Takes a message id to say which pinned banner to drop. Nothing is returned, so callers
	 * re-query getCurrentPinnedMessageBanner to see the result.
	 */
	public void removePinnedMessageBanner(java.util.UUID messageId)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "removePinnedMessageBanner";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			removePinnedMessageBannerNative(messageId);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, "void");
		}
		else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native void removePinnedMessageBannerNative(java.util.UUID messageId);

	/**
	 * Returns the conversation id held by the native side, not one stored in Java.
	 */
	public java.util.UUID getConversationId()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getConversationId";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			java.util.UUID _rc = getConversationIdNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native java.util.UUID getConversationIdNative();

	/**
	 * Three inputs, a source string and two ids, are passed through to native code. The Image it
	 * returns goes straight back to the caller.
	 */
	public Image getAppOrWebsiteLogoImage(String source, java.util.UUID sourceId, java.util.UUID contextId)
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getAppOrWebsiteLogoImage";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			Image _rc = getAppOrWebsiteLogoImageNative(source, sourceId, contextId);
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native Image getAppOrWebsiteLogoImageNative(String source, java.util.UUID sourceId, java.util.UUID contextId);

	/**
	 * Unlike the other getters, the full string is not sent to the return log. Only its length is
	 * logged, so large dumps do not flood the log.
	 */
	public String dumpRowsDebug()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "dumpRowsDebug";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			String _rc = dumpRowsDebugNative();
			// For example, a 2048-character dump is logged as "returned string length: 2048". The
			// dump text is still returned below.
			String _rLen = "returned string length: " + _rc.length();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rLen);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native String dumpRowsDebugNative();

	/**
	 * Pass-through id getter; the value is produced by native code on each call.
	 */
	public java.util.UUID getCurrentMessageRefId()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getCurrentMessageRefId";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			java.util.UUID _rc = getCurrentMessageRefIdNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native java.util.UUID getCurrentMessageRefIdNative();

	/**
	 * Boolean query forwarded unchanged; its meaning is defined by native code.
	 */
	public boolean isIMC()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "isIMC";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			boolean _rc = isIMCNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native boolean isIMCNative();

	/**
	 * The native list of ids goes back to the caller and into the return log without copying or
	 * filtering.
	 */
	public List<java.util.UUID> getFailedMessageIds()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getFailedMessageIds";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			List<java.util.UUID> _rc = getFailedMessageIdsNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native List<java.util.UUID> getFailedMessageIdsNative();

	/**
	 * Returns the native banner object as is, mirroring getCurrentPinnedMessageBanner for the
	 * failed-messages case.
	 */
	public FailedMessagesBanner getCurrentFailedMessagesBanner()
	{
		if(m_handle != 0) {
			long _lt = System.currentTimeMillis();
			String _sn = "getCurrentFailedMessagesBanner";
			com.daltadex.scf.LogHelper.logFunctionCall("IMessagesList", _sn, new String[0], new Object[0]);
			FailedMessagesBanner _rc = getCurrentFailedMessagesBannerNative();
			com.daltadex.scf.LogHelper.logFunctionReturn("IMessagesList", _sn, System.currentTimeMillis()-_lt, _rc);
		return _rc;
		}
			else
		{
			throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
		}
	}		
	private final native FailedMessagesBanner getCurrentFailedMessagesBannerNative();
}

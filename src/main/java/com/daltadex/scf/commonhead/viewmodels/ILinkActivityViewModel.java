package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.LinkItem;

import java.util.List;
import java.util.UUID;

/**
 Link Activity view model.
 
 */
public class ILinkActivityViewModel extends UcfViewModelBase {
	/**
	 @hide

	 */
	protected long m_handle;
	/**
	 @hide

	 */
	protected long m_callbackHandle;

	/**
	 * Finalization runs only destructor, not unregister, so a view model that is dropped without
	 * sign-out still gets its native handle released.
	 */
	@Override
	protected void finalize() {
		destructor();
	}

	/**
	 @hide

	 */
	public final void destructor() {
		// A zero handle marks the view model as destroyed, so a later call, such as finalize after
		// sign-out, skips destructorNative.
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
	public void register(ILinkActivityViewModelCallback callback) {
		registerNative(callback);
	}

	private native void registerNative(ILinkActivityViewModelCallback callback);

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
		unregister();
		destructor();
	}

	@Override
	public void ucfSignOut() {
		// The callback is unregistered before destructorNative runs and the handle is cleared.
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
		// Every public method fails with IllegalStateException once destructor has set the handle
		// to zero.
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILinkActivityViewModel is destroyed");
		// The start time is taken before the call is logged, so the logged duration includes that
		// logging.
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILinkActivityViewModel", "initialize", new String[]{
		}, new Object[]{
		});
		initializeNative(conversationId);
		// This line is not reached if the native call throws, so the log then has a call entry
		// with no return entry.
		LogHelper.logFunctionReturn("ILinkActivityViewModel", "initialize", System.currentTimeMillis() - sysTimeStart, "void");
	}

	/**
	 Fetches the link items for a given conversation.
	 */
	public void fetchLinkItems() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILinkActivityViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILinkActivityViewModel", "fetchLinkItems", new String[]{
		}, new Object[]{
		});
		fetchLinkItemsNative();
		LogHelper.logFunctionReturn("ILinkActivityViewModel", "fetchLinkItems", System.currentTimeMillis() - sysTimeStart, "void");
	}

	/**
	 Gets the current list of link items.

	 @return The current list of link items.
	 */
	public List<LinkItem> getLinkItems() {
		if (m_handle == 0) throw new IllegalStateException("The viewmodel ILinkActivityViewModel is destroyed");
		long sysTimeStart = System.currentTimeMillis();
		LogHelper.logFunctionCall("ILinkActivityViewModel", "getLinkItems", new String[]{
		}, new Object[]{
		});
		List<LinkItem> retVal = getLinkItemsNative();
		LogHelper.logFunctionReturn("ILinkActivityViewModel", "getLinkItems", System.currentTimeMillis() - sysTimeStart, retVal);
		return retVal;
	}

	/**
	 @hide

	 */
	private final native void initializeNative(UUID conversationId);

	/**
	 @hide

	 */
	private final native void fetchLinkItemsNative();

	/**
	 @hide

	 */
	private final native List<LinkItem> getLinkItemsNative();
}

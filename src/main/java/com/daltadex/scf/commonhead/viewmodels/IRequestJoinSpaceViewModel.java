/*
 * Wraps a native object that processes a protocol URI string. Its one operation refuses to run
 * after destruction, logs the call, passes the URI to native code, and logs the boolean result
 * with the elapsed time. Lifecycle, callback registration and sign-out follow the same pattern as
 * IRemindersListViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IRequestJoinSpaceViewModel extends UcfViewModelBase {
	protected long m_callbackHandle;
	protected long m_handle;

	@SuppressWarnings({ "deprecation", "removal" })
	@Override
	protected void finalize() {
		destructor();
	}

	/*
	*destroy c side handle and remove from Viewmodel manager
	*/
	public final void destructor() {
		// This guard keeps repeated destructor calls from reaching destructorNative a second time.
		if (m_handle != 0) {
			destructorNative();
			m_handle = 0;
		}
		UcfViewModels.INSTANCE.removeViewModel(this);
	}

	public void register(IRequestJoinSpaceViewModelCallback callback) {
		registerNative(callback);
	}

	public void unregister() {
		unregisterNative();
	}

	private void unregisterAndDestructor() {
		unregister();
		destructor();
	}

	@Override
	public void ucfSignOut() {
		unregister();
		destructor();
	}

	// public methods for viewmodel IRequestJoinSpaceViewModel
	public boolean processWebexIMProtocolURI(String uri) {
		if (m_handle == 0) {
			throw new IllegalStateException("The viewmodel IRequestJoinSpaceViewModel is destroyed");
		}
		long startTime = System.currentTimeMillis();
		// The URI itself is not logged, because the argument arrays are empty; only the returned
		// boolean and the duration are.
		LogHelper.logFunctionCall("IRequestJoinSpaceViewModel", "processWebexIMProtocolURI", new String[0], new Object[0]);
		// invoke native method
		boolean retval = processWebexIMProtocolURINative(uri);
		LogHelper.logFunctionReturn("IRequestJoinSpaceViewModel", "processWebexIMProtocolURI", System.currentTimeMillis() - startTime, retval);
		return retval;
	}

	private final native boolean processWebexIMProtocolURINative(String uri);

	private native void destructorNative();

	// native methods to manage callback
	private native void registerNative(IRequestJoinSpaceViewModelCallback callback);

	private native void unregisterNative();

}

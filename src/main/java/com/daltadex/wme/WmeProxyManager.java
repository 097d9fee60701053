/*
 * Singleton that relays native proxy-credential requests to the one registered sink, and passes
 * credentials and proxy reloads down to NativeMediaSession.
 */
package com.daltadex.wme;

public class WmeProxyManager {
	
	public static final WmeProxyManager INSTANCE = new WmeProxyManager();
	
	private volatile WmeProxyCredentialSink mSink = null;

	private WmeProxyManager() {	}
	
	public void setProxyCredentialSink(WmeProxyCredentialSink sink) {
		mSink = sink;
	}
	
	void onProxyCredentialRequired(String addr, int port, String realm) {
		// The volatile field is read once, so a concurrent reset to null cannot land between the
		// null check and the call.
		final WmeProxyCredentialSink sink = mSink;
		if (sink != null) {
		    sink.onProxyCredentialRequired(addr, port, realm);
		}
	}
	
	public int setProxyUsernamePassword(String addr, String passwd) {
		return NativeMediaSession.setProxyUsernamePassword(addr, passwd);
	}

	public void reloadProxy() {
		NativeMediaSession.reloadProxy();
	}
	
}

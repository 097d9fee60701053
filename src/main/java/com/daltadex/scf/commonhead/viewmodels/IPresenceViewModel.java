/*
 * Wraps a native presence view model reached through m_handle, which the Java code here only ever
 * resets to zero. Every public query first checks that m_handle is nonzero and throws
 * IllegalStateException otherwise. It then logs the call, invokes the matching native method, and
 * logs the elapsed milliseconds with the result. Callbacks are attached and detached through
 * register and unregister, which skip that check. destructor releases the native side and removes
 * this object from the UcfViewModels registry, and finalize and ucfSignOut both end there, so
 * afterwards every checked method throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Presence;
import com.daltadex.scf.commonhead.models.VMPresenceHandle;

import java.util.List;
import java.util.UUID;

public class IPresenceViewModel extends UcfViewModelBase {
  /**
   * Lets garbage collection release the native side if destructor was never called; because
   * destructor checks m_handle, an earlier explicit destroy makes this only repeat the registry
   * removal.
   */
  @Override
  protected void finalize() { destructor(); }

  /**
   * The native release runs only while m_handle is nonzero, but removeViewModel runs on every
   * call, including calls made after the handle was already zeroed.
   */
  public final void destructor() {
    if (m_handle != 0) {
      destructorNative();
      // Zeroing here is what makes a second destructor call skip destructorNative and makes every
      // checked method throw from now on.
      m_handle = 0;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  /**
   * register and unregister carry no m_handle check here, unlike the query methods, and go
   * straight to their native counterparts.
   */
  public void register(IPresenceViewModelCallback callback) { registerNative(callback); }
  public void unregister() { unregisterNative(); }

  /** Calls unregister and destructor. (internal use only) */
  private void unregisterAndDestructor() { unregister(); destructor(); }

  /**
   * The callback is detached before destroying, so unregisterNative runs while m_handle still
   * holds its value; swapping the two calls would reach unregisterNative after the handle is
   * zeroed.
   */
  @Override
  public void ucfSignOut() { unregister(); destructor(); }

  /**
   * Returns the native watch handle for one ID; keep it and pass it to stopWatching to end the
   * watch. Like the other overloads without imppTag, it calls the native method numbered 1.
   */
  public VMPresenceHandle startWatchingId(java.util.UUID id) {
    // Every public query starts with this guard, so a call after destructor or ucfSignOut fails in
    // Java instead of reaching native code with a zero handle.
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    // Elapsed time covers the call log and the native call: for example, a start at 1000 ms and a
    // native return at 1012 ms logs 12.
    long __startTime = System.currentTimeMillis();
    // Empty name and value arrays mean the id argument is not written to the log; only the method
    // name and, after the call, the result are.
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingId", new String[]{}, new Object[]{});
    com.daltadex.scf.commonhead.models.VMPresenceHandle ret = startWatchingId1Native(id);
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingId", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  /**
   * Watches a list of IDs in one native call and returns the list the native side builds, with no
   * per-element work in Java.
   */
  public List<VMPresenceHandle> startWatchingIds(List<java.util.UUID> iDs) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingIds", new String[]{}, new Object[]{});
    java.util.List<com.daltadex.scf.commonhead.models.VMPresenceHandle> ret = startWatchingIds1Native(iDs);
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingIds", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  public VMPresenceHandle startWatchingSelf() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingSelf", new String[]{}, new Object[]{});
    com.daltadex.scf.commonhead.models.VMPresenceHandle ret = startWatchingSelf1Native();
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingSelf", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  public VMPresenceHandle startWatchingOne2One(UUID id) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingOne2One", new String[]{}, new Object[]{});
    com.daltadex.scf.commonhead.models.VMPresenceHandle ret = startWatchingOne2One1Native(id);
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingOne2One", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  /**
   * Overloads taking imppTag follow the same guard, log and call flow but route to the native
   * methods numbered 2, passing the tag after the original arguments.
   */
  public VMPresenceHandle startWatchingId(java.util.UUID id, String imppTag) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingId", new String[]{}, new Object[]{});
    com.daltadex.scf.commonhead.models.VMPresenceHandle ret = startWatchingId2Native(id, imppTag);
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingId", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  public List<VMPresenceHandle> startWatchingIds(List<java.util.UUID> iDs, String imppTag) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingIds", new String[]{}, new Object[]{});
    java.util.List<com.daltadex.scf.commonhead.models.VMPresenceHandle> ret = startWatchingIds2Native(iDs, imppTag);
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingIds", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  public VMPresenceHandle startWatchingSelf(String imppTag) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingSelf", new String[]{}, new Object[]{});
    com.daltadex.scf.commonhead.models.VMPresenceHandle ret = startWatchingSelf2Native(imppTag);
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingSelf", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  public VMPresenceHandle startWatchingOne2One(UUID id, String imppTag) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "startWatchingOne2One", new String[]{}, new Object[]{});
    com.daltadex.scf.commonhead.models.VMPresenceHandle ret = startWatchingOne2One2Native(id, imppTag);
    LogHelper.logFunctionReturn("IPresenceViewModel", "startWatchingOne2One", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  /**
   * Ends a watch given a handle from a startWatching method; with no result to report, the literal
   * string void is logged as the return value.
   */
  public void stopWatching(VMPresenceHandle handle) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "stopWatching", new String[]{}, new Object[]{});
    stopWatchingNative(handle);
    LogHelper.logFunctionReturn("IPresenceViewModel", "stopWatching", System.currentTimeMillis() - __startTime, "void");
  }
  public boolean isSelfPresence(Presence presence) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "isSelfPresence", new String[]{}, new Object[]{});
    boolean ret = isSelfPresenceNative(presence);
    LogHelper.logFunctionReturn("IPresenceViewModel", "isSelfPresence", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  /**
   * Returns a Presence rather than a watch handle, so nothing from this call needs to be passed to
   * stopWatching.
   */
  public Presence getCachedPresence(java.util.UUID id) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "getCachedPresence", new String[]{}, new Object[]{});
    com.daltadex.scf.commonhead.models.Presence ret = getCachedPresenceNative(id);
    LogHelper.logFunctionReturn("IPresenceViewModel", "getCachedPresence", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  /**
   * This and isPresenceBlocked return the native boolean unchanged after logging it;
   * isPresenceBlocked takes orgID rather than a watched ID.
   */
  public boolean isPresenceEnabled() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "isPresenceEnabled", new String[]{}, new Object[]{});
    boolean ret = isPresenceEnabledNative();
    LogHelper.logFunctionReturn("IPresenceViewModel", "isPresenceEnabled", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }
  public boolean isPresenceBlocked(UUID orgID) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IPresenceViewModel is destroyed");
    long __startTime = System.currentTimeMillis();
    LogHelper.logFunctionCall("IPresenceViewModel", "isPresenceBlocked", new String[]{}, new Object[]{});
    boolean ret = isPresenceBlockedNative(orgID);
    LogHelper.logFunctionReturn("IPresenceViewModel", "isPresenceBlocked", System.currentTimeMillis() - __startTime, ret);
    return ret;
  }

  /**
   * Each public method maps to exactly one of these natives. The 1 and 2 suffixes separate the
   * overloads without and with imppTag, and registerNative, unregisterNative and destructorNative
   * are the ones reached without the m_handle check.
   */
  private native void registerNative(IPresenceViewModelCallback callback);
  private native void unregisterNative();
  private final native com.daltadex.scf.commonhead.models.VMPresenceHandle startWatchingId1Native(java.util.UUID id);
  private final native java.util.List<com.daltadex.scf.commonhead.models.VMPresenceHandle> startWatchingIds1Native(java.util.List<java.util.UUID> iDs);
  private final native com.daltadex.scf.commonhead.models.VMPresenceHandle startWatchingSelf1Native();
  private final native com.daltadex.scf.commonhead.models.VMPresenceHandle startWatchingOne2One1Native(java.util.UUID id);
  private final native com.daltadex.scf.commonhead.models.VMPresenceHandle startWatchingId2Native(java.util.UUID id,String imppTag);
  private final native java.util.List<com.daltadex.scf.commonhead.models.VMPresenceHandle> startWatchingIds2Native(java.util.List<java.util.UUID> iDs,String imppTag);
  private final native com.daltadex.scf.commonhead.models.VMPresenceHandle startWatchingSelf2Native(String imppTag);
  private final native com.daltadex.scf.commonhead.models.VMPresenceHandle startWatchingOne2One2Native(java.util.UUID id,String imppTag);
  private final native void stopWatchingNative(VMPresenceHandle handle);
  private final native boolean isSelfPresenceNative(Presence presence);
  private final native com.daltadex.scf.commonhead.models.Presence getCachedPresenceNative(java.util.UUID id);
  private final native boolean isPresenceEnabledNative();
  private final native boolean isPresenceBlockedNative(UUID orgID);
  private native void destructorNative();

  /**
   * Zero marks a destroyed view model: the query methods check it before every native call, and
   * destructor sets it to zero.
   */
  protected long m_handle;
  protected long m_callbackHandle;
}

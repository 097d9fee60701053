/*
 * Java side of a breakout joinable view model backed by native methods. Operations that check the
 * handle reject a destroyed instance, log the call, run the native method and log the return with
 * the elapsed milliseconds. Those operations are initialize, joinBreakoutSession and
 * getJoinableInfo. destructor releases the native side at most once and deregisters from
 * UcfViewModels; finalize and ucfSignOut both call it. Listeners attach through register with an
 * IBreakoutJoinableViewModelCallback and detach with unregister.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo;

import java.util.UUID;

public class IBreakoutJoinableViewModel extends UcfViewModelBase {

  /**
   * Nonzero while the native side exists; destructor sets it to zero, after which checked methods
   * throw IllegalStateException.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  @Override
  protected void finalize() {
    // Calling destructor again here is harmless, because a zero handle skips destructorNative.
    destructor();
  }

  /**
   * Destructor for the IBreakoutJoinableViewModel View Model.
   */
  public final void destructor() {
    if (m_handle != 0) {
      destructorNative();
      m_handle = 0;
    }
    // Removal from the view model registry happens on every call, whether or not the handle was
    // already zero.
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  private native void destructorNative();

  /**
   * register to listen to IBreakoutJoinableViewModel events
   * @param cb the callback to register
   */
  public void register(IBreakoutJoinableViewModelCallback cb){
    // No destroyed-state check here, unlike the operations below.
    registerNative(cb);
  }
  
  private native void registerNative(IBreakoutJoinableViewModelCallback callback);         


  /**
   * unregisters from events
   */
  public void unregister(){
    unregisterNative();
  }
  
  private native void unregisterNative();

  private void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  
  /**
   * The listener is detached first, while the handle is still nonzero, and the handle is released
   * after that.
   */
  @Override
  public void ucfSignOut() {      
    unregister();
    destructor();
  }


  /**
    * Initialize with Breakout joinable configuration.
    * @param callId call Id which breakout operate with.
    */
  public void initialize(
    UUID callId)
  {
    // Throws before any logging or native call if destructor has already run.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutJoinableViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    // The empty name and value arrays mean callId is not written to the log.
    LogHelper.logFunctionCall(
      "IBreakoutJoinableViewModel", 
      "initialize", 
      new String[] { }, 
      new Object[] { });

    // No try/finally here, so an exception from native code skips the return log below.
    initializeNative(callId);

    LogHelper.logFunctionReturn(
        "IBreakoutJoinableViewModel",
        "initialize",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void initializeNative(
    UUID callId);

  /**
    * Directly join a Breakout session
    * @param callId The call relative to the Breakout session.
    * @param sessionId The Breakout session ID to be joined.
    */
  public void joinBreakoutSession(UUID callId, UUID sessionId)
  {
    // Both IDs go to native code without null checks; the logged call omits them.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutJoinableViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutJoinableViewModel", 
      "joinBreakoutSession", 
      new String[] { }, 
      new Object[] { });

    joinBreakoutSessionNative(callId,sessionId);

    LogHelper.logFunctionReturn(
        "IBreakoutJoinableViewModel",
        "joinBreakoutSession",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void joinBreakoutSessionNative(
    UUID callId,
    UUID sessionId);

  /**
    * Get the current Breakout joinable info.
    * @return the BreakoutSessionsJoinableInfo object.
    */
  public BreakoutSessionsJoinableInfo getJoinableInfo()
  {
    // Returns the native result, including null, unchanged after logging it.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutJoinableViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutJoinableViewModel", 
      "getJoinableInfo", 
      new String[] { }, 
      new Object[] { });

    BreakoutSessionsJoinableInfo ret = getJoinableInfoNative();

    LogHelper.logFunctionReturn(
        "IBreakoutJoinableViewModel",
        "getJoinableInfo",
        System.currentTimeMillis() - startTick,
         ret);
    return ret;
  }

  private final native BreakoutSessionsJoinableInfo getJoinableInfoNative();

}

/*
 * Java side of a breakout navigation view model whose operations are native methods. initialize
 * and both getNextNavigationContent overloads reject a destroyed instance. They then log the call,
 * run the native method and log the return with the elapsed milliseconds. The two overloads map to
 * separately named native methods, one with no argument and one taking the current
 * BreakoutNavigationContent. destructor, which finalize and ucfSignOut call, releases the native
 * side once and removes the instance from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutInitConfig;
import com.daltadex.scf.commonhead.models.BreakoutNavigationContent;

import java.util.UUID;

public class IBreakoutNavigationViewModel extends UcfViewModelBase {

  /**
   * Zero marks the instance as destroyed; destructor sets it, and checked operations then throw
   * IllegalStateException.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  @Override
  protected void finalize() {
    destructor();
  }

  /**
   * Destructor for the IBreakoutNavigationViewModel View Model.
   */
  public final void destructor() {
    // The guard prevents a second destructorNative call when destructor runs again, for example
    // from finalize.
    if (m_handle != 0) {
      destructorNative();
      m_handle = 0;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  private native void destructorNative();

  /**
   * register to listen to IBreakoutNavigationViewModel events
   * @param cb the callback to register
   */
  public void register(IBreakoutNavigationViewModelCallback cb){
    registerNative(cb);
  }
  
  private native void registerNative(IBreakoutNavigationViewModelCallback callback);         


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
   * unregister runs while m_handle is still nonzero; the handle is released afterwards.
   */
  @Override
  public void ucfSignOut() {      
    unregister();
    destructor();
  }


  /**
    * Initialize with BreakoutInitConfig configuration.
    * @param sourceId source identifier.
    * @param config Initialize configuration paramter.
    */
  public void initialize(
    UUID sourceId,
    BreakoutInitConfig config)
  {
    // Rejects calls after destruction before logging or touching native code.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutNavigationViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutNavigationViewModel", 
      "initialize", 
      new String[] { }, 
      new Object[] { });

    // sourceId and config go to native code unchanged; the call log above records neither.
    initializeNative(sourceId,config);

    LogHelper.logFunctionReturn(
        "IBreakoutNavigationViewModel",
        "initialize",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void initializeNative(
    UUID sourceId,
    BreakoutInitConfig config);

  /**
    * Get next navigation content type.
    */
  public void getNextNavigationContent()
  {
    // Despite its name, this method returns nothing, so no content value comes back through this
    // method.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutNavigationViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutNavigationViewModel", 
      "getNextNavigationContent", 
      new String[] { }, 
      new Object[] { });

    // The distinct native names, ending in 1 and 2, keep the two overloads apart on the native
    // side.
    getNextNavigationContent1Native();

    LogHelper.logFunctionReturn(
        "IBreakoutNavigationViewModel",
        "getNextNavigationContent",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void getNextNavigationContent1Native();

  /**
    * Get next navigation content type.
    * @param currContent Current Navigation Content.
    */

  public void getNextNavigationContent(BreakoutNavigationContent currContent)
  {
    // Same checks and logging as the no-argument overload; both log under the same method name, so
    // the log does not show which overload ran.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutNavigationViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutNavigationViewModel", 
      "getNextNavigationContent", 
      new String[] { }, 
      new Object[] { });

    // currContent is passed without a null check; an exception from native code skips the return
    // log.
    getNextNavigationContent2Native(currContent);

    LogHelper.logFunctionReturn(
        "IBreakoutNavigationViewModel",
        "getNextNavigationContent",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void getNextNavigationContent2Native(
    BreakoutNavigationContent currContent);
}

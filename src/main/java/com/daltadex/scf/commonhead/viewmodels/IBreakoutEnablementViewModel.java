/*
 * Java side of a breakout enablement view model whose work is done by native methods. Every public
 * operation except register and unregister first checks that m_handle is nonzero. It then logs the
 * call, forwards to a private native method and logs the return with the elapsed milliseconds.
 * destructor, which finalize and ucfSignOut also call, releases the native side once and removes
 * the instance from UcfViewModels. Listeners attach through register with an
 * IBreakoutEnablementViewModelCallback and detach with unregister.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionButton;
import com.daltadex.scf.commonhead.models.BreakoutEnablementActionCheckBox;
import com.daltadex.scf.commonhead.models.BreakoutEnablementOptionButton;
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings;
import com.daltadex.scf.commonhead.models.BreakoutInitConfig;

import java.util.UUID;

public class IBreakoutEnablementViewModel extends UcfViewModelBase {

  /**
   * Zero means destroyed: operations that check it throw IllegalStateException when it is zero,
   * and destructor sets it to zero after releasing the native side.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  /**
   * Runs when the collector reclaims the object; if destructor was already called, m_handle is
   * zero and destructorNative is not called a second time.
   */
  @Override
  protected void finalize() {
    destructor();
  }

  /**
   * Destructor for the IBreakoutEnablementViewModel View Model.
   */
  public final void destructor() {
    // The guard makes repeated destructor calls release the native side only once.
    if (m_handle != 0) {
      destructorNative();
      // After this reset, every checked operation throws IllegalStateException instead of reaching
      // native code.
      m_handle = 0;
    }
    // Runs on every destructor call, including repeat calls where the handle is already zero.
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  private native void destructorNative();

  /**
   * register to listen to IBreakoutEnablementViewModel events
   * @param cb the callback to register
   */
  public void register(IBreakoutEnablementViewModelCallback cb){
    // register and unregister do not check m_handle, so they reach native code even after
    // destructor has run.
    registerNative(cb);
  }
  
  private native void registerNative(IBreakoutEnablementViewModelCallback callback);         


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
   * Unregisters before destroying, so unregisterNative runs while m_handle is still nonzero.
   */
  @Override
  public void ucfSignOut() {      
    unregister();
    destructor();
  }


  /**
    * Initialize with BreakoutInitConfig.
    * @param callId call Id which breakout operate with.
    * @param config Initialize configuration paramter.
    */
  public void initialize(
    UUID callId,
    BreakoutInitConfig config)
  {
    // Every checked operation starts with this test, so no native call is made on a destroyed
    // instance.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    // The name and value arrays are empty, so the log entry records the method name but no
    // arguments.
    LogHelper.logFunctionCall(
      "IBreakoutEnablementViewModel", 
      "initialize", 
      new String[] { }, 
      new Object[] { });

    // There is no try/finally here, so if the native call throws, the return below is not logged
    // and the exception propagates.
    initializeNative(callId,config);

    // Logs the string "void" as the result marker for methods that return nothing.
    LogHelper.logFunctionReturn(
        "IBreakoutEnablementViewModel",
        "initialize",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void initializeNative(
    UUID callId,
    BreakoutInitConfig config);

  /**
    * Set the breakout session number attempted to create
    * @param count the breakout session number attempted to create
    */
  public void setBreakoutSessionCount(int count)
  {
    // count is passed to native code unchanged; Java does no range check, so zero or negative
    // values reach it as given.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutEnablementViewModel", 
      "setBreakoutSessionCount", 
      new String[] { }, 
      new Object[] { });

    setBreakoutSessionCountNative(count);

    LogHelper.logFunctionReturn(
        "IBreakoutEnablementViewModel",
        "setBreakoutSessionCount",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void setBreakoutSessionCountNative(
    int count);

  /**
    * Click option button.
    * @param button the option button.
    */
  public void handleOptionButtonClick(BreakoutEnablementOptionButton button)
  {
    // Same checks and logging as initialize; the button goes to native code without a null check.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutEnablementViewModel", 
      "handleOptionButtonClick", 
      new String[] { }, 
      new Object[] { });

    handleOptionButtonClickNative(button);

    LogHelper.logFunctionReturn(
        "IBreakoutEnablementViewModel",
        "handleOptionButtonClick",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void handleOptionButtonClickNative(
    BreakoutEnablementOptionButton button);

  /**
    * Change set-related option values.
    * @param option The option check box.
    */
  public void handleOptionCheckClick(BreakoutEnablementActionCheckBox option)
  {
    // Same checks and logging as initialize; the check box goes to native code without a null
    // check.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutEnablementViewModel", 
      "handleOptionCheckClick", 
      new String[] { }, 
      new Object[] { });

    handleOptionCheckClickNative(option);

    LogHelper.logFunctionReturn(
        "IBreakoutEnablementViewModel",
        "handleOptionCheckClick",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void handleOptionCheckClickNative(
    BreakoutEnablementActionCheckBox option);

  /**
    * Click action button
    * @param button The action button.
    */
  public void handleActionButtonClick(BreakoutEnablementActionButton button)
  {
    // Same checks and logging as initialize; the action button goes to native code without a null
    // check.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutEnablementViewModel", 
      "handleActionButtonClick", 
      new String[] { }, 
      new Object[] { });

    handleActionButtonClickNative(button);

    LogHelper.logFunctionReturn(
        "IBreakoutEnablementViewModel",
        "handleActionButtonClick",
        System.currentTimeMillis() - startTick,
         "void");
  }

  private final native void handleActionButtonClickNative(
    BreakoutEnablementActionButton button);

  /**
    * Gets the current set-related settings information for the API caller.
    * @return The breakout enablement settings information.
    */
  public BreakoutEnablementSettings getEnablementSettings()
  {
    // This is the only method in the class that returns a value. It follows the same checks and
    // logging as the void methods.
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IBreakoutEnablementViewModel is destroyed");
    }
    
    long startTick = System.currentTimeMillis();

    LogHelper.logFunctionCall(
      "IBreakoutEnablementViewModel", 
      "getEnablementSettings", 
      new String[] { }, 
      new Object[] { });

    // Whatever native code returns, including null, is logged and handed back unchanged.
    BreakoutEnablementSettings ret = getEnablementSettingsNative();

    LogHelper.logFunctionReturn(
        "IBreakoutEnablementViewModel",
        "getEnablementSettings",
        System.currentTimeMillis() - startTick,
         ret);
    return ret;
  }

  private final native BreakoutEnablementSettings getEnablementSettingsNative();

}

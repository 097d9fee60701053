/*
 * Wraps a native view model that the m_handle field refers to. Each public operation checks that
 * the handle is nonzero, logs the call, and forwards to a private native method. It then logs the
 * return with the elapsed wall-clock milliseconds and either the result or the string "void".
 * register passes a callback object to registerNative, and unregister releases it through
 * unregisterNative. destructor releases the native side, sets the handle to zero and removes the
 * object from UcfViewModels.INSTANCE, and after that every guarded operation throws
 * IllegalStateException; sign-out and finalization both lead into destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ParticipantDevice;

import java.util.List;
import java.util.UUID;

public class ISignLanguageInterpretationViewModel extends UcfViewModelBase {
    @Override
    protected void finalize() {
      this.destructor();
    }
    
    public final void destructor() {
      // The zero check means repeated calls, such as an explicit destroy followed by finalization,
      // reach destructorNative only once.
      if(m_handle != 0) {
        destructorNative();
        // Setting the handle to zero marks the object destroyed, and every guarded operation
        // checks it and throws.
        m_handle = 0;
      }
      // This runs on every call, including calls made when the handle was already zero.
      UcfViewModels.INSTANCE.removeViewModel(this);
    }
    
    /**
     * The handle is nonzero while the native side is live and zero after destructor has run.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    private native void destructorNative();

    public void register(ISignLanguageInterpretationViewModelCallback callback) {
      // The callback goes straight to registerNative; unlike the other operations, this has no
      // handle check and no logging.
      registerNative(callback);
    }

    public void unregister() {
      unregisterNative();
    }
    
    private native void registerNative(ISignLanguageInterpretationViewModelCallback callback);
    private native void unregisterNative();
    
    private void unregisterAndDestructor() {
      unregister();
      destructor();
    }

    /**
     * Unregisters first, while the handle is still nonzero, and then destroys; after this every
     * guarded operation throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {  
      unregister();
      destructor();
    }
    
    /**
    * The method is used to initialize the view model.
    * 
    * @param panelId panel id
    */
    public void initialize(UUID panelId) {
      // Every operation has this guard, so a destroyed view model fails at once and never calls
      // native code with a zero handle.
      if (m_handle == 0) {
        throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");
      }
      String CallName = "initialize";
      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] {  }, new Object[] {  });
      initializeNative(panelId);
      // Elapsed time is measured around the native call only, and with no finally block a native
      // exception skips the return log.
      long time = System.currentTimeMillis() - startTime;
      // Void operations log the string "void" as their result, where the callback wrappers log
      // null.
      LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, "void");
    }

    private final native void initializeNative(UUID panelId);
    
    /**
    * The methods used to enable or disable visibility of sign language interpretation panel.
    * 
    * @param isVisible
    */
    public void showSignLanguageInterpretationView(boolean isVisible) {
      if (m_handle == 0) {
        throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");
      }
      String CallName = "showSignLanguageInterpretationView";
      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] {  }, new Object[] {  });
      showSignLanguageInterpretationViewNative(isVisible);
      long time = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, "void");
    }

    private final native void showSignLanguageInterpretationViewNative(boolean isVisible);
    
    /**
    * The method used to popout the SignLanguageInterpretationView 
    * 
    * @param isPopout
    */
    public void popoutSignLanguageInterpretationView(boolean isPopout) {
      if (m_handle == 0) {
        throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");
      }
      String CallName = "popoutSignLanguageInterpretationView";
      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] {  }, new Object[] {  });
      popoutSignLanguageInterpretationViewNative(isPopout);
      long time = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, "void");
    }

    private final native void popoutSignLanguageInterpretationViewNative(boolean isPopout);
    
    /**
    * The method used to determine if the SignLanguageInterpretationView should popout
    * 
    * @return true/false
    */
    public boolean isEnforcePopoutInterpretationView() {
      if (m_handle == 0) {
        throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");
      }
      String CallName = "isEnforcePopoutInterpretationView";
      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] {  }, new Object[] {  });
      // The result is held in a local variable so that the same value is both logged and returned.
      boolean ret = isEnforcePopoutInterpretationViewNative();
      long time = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, ret);
      return ret;
    }

    private final native boolean isEnforcePopoutInterpretationViewNative();
    
    /**
    * The method used to query the sign languange device list.
    * 
    * @return the sign language device list
    */
    public List<ParticipantDevice> getVisibleSignLanguageDeviceList() {
      if (m_handle == 0) {
        throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");
      }
      String CallName = "getVisibleSignLanguageDeviceList";
      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] {  }, new Object[] {  });
      // The list from the native call is logged and returned as the same reference, with no copy
      // made here.
      List<ParticipantDevice> ret = getVisibleSignLanguageDeviceListNative();
      long time = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, ret);
      return ret;
    }

    private final native List<ParticipantDevice> getVisibleSignLanguageDeviceListNative();
    
    /**
    * The method is used to update the panel info.
    * 
    * @param isVisible
    */
    public void updatePanelInfo(boolean isVisible) {
      if (m_handle == 0) {
        throw new IllegalStateException("The viewmodel ISignLanguageInterpretationViewModel is destroyed");
      }
      String CallName = "updatePanelInfo";
      long startTime = System.currentTimeMillis();
      LogHelper.logFunctionCall("ISignLanguageInterpretationViewModel", CallName, new String[] {  }, new Object[] {  });
      updatePanelInfoNative(isVisible);
      long time = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ISignLanguageInterpretationViewModel", CallName, time, "void");
    }

    private final native void updatePanelInfoNative(boolean isVisible);
}

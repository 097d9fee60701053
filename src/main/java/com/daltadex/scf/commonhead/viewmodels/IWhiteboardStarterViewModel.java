/*
 * Wraps a native whiteboard-starter object behind a Java view model. Every public operation except
 * register and unregister first checks that the native handle m_handle is nonzero. It then logs
 * the call, delegates to the private native method of matching name, and logs the elapsed
 * milliseconds with the result. Lifetime ends through destructor, which is reached from finalize,
 * from ucfSignOut after unregister, or by a direct call. Once destructor has zeroed m_handle, each
 * guarded method throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallControlDiscoveryType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.WhiteboardActionConfirmation;
import com.daltadex.scf.commonhead.models.WhiteboardActionInfo;
import com.daltadex.scf.commonhead.models.WhiteboardActionType;
import com.daltadex.scf.commonhead.models.WhiteboardConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult;

import java.util.UUID;

/**
 * Extends UcfViewModelBase; its ucfSignOut hook is overridden below to tear this instance down.
 */
public class IWhiteboardStarterViewModel extends UcfViewModelBase {
  /**
   * Nonzero while a native counterpart is live; zero marks the instance as destroyed and is the
   * value every guarded method tests.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  /**
   * Garbage collection reaches destructor through this hook, so a view model that was never
   * destroyed explicitly still releases its native side, as long as m_handle is still nonzero.
   */
  @Override
  protected void finalize() {
    destructor();
  }

  public final void destructor() {
    // The zero test keeps destructorNative from running twice: a second call, such as finalize
    // after ucfSignOut, finds m_handle already 0 and goes straight to removal from UcfViewModels.
    if (m_handle != 0) {
      destructorNative();
      m_handle = 0;
    }
    // Runs on every call, including repeat calls where the native part was already released.
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  /**
   * Unlike the operations below, register does not test m_handle, so it reaches native code even
   * after destructor has zeroed the handle.
   */
  public void register(IWhiteboardStarterCallback callback) {
    registerNative(callback);
  }

  /**
   * Also skips the m_handle check, so it can be called on a destroyed instance; ucfSignOut calls
   * it before destructor.
   */
  public void unregister() {
    unregisterNative();
  }

  private void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  /**
   * unregister runs first so that unregisterNative is called while m_handle still holds the live
   * value; in the reverse order, unregisterNative would run after destructorNative had run and
   * m_handle had been set to 0.
   */
  @Override
  public void ucfSignOut() {
    unregister();
    destructor();
  }

  /**
   * This guard pattern is shared by every following operation: a zero m_handle throws
   * IllegalStateException before anything is logged or passed to native code.
   */
  public void initialize(UUID meetingSessionId, UUID callId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    // The start time is taken before logFunctionCall, so the logged duration covers the call
    // logging as well as the native work; for example, a start of 1000 ms and a return at 1012 ms
    // logs 12.
    long startTimeMillis = System.currentTimeMillis();
    // The argument arrays are empty, so meetingSessionId and callId never appear in the log; the
    // same holds for every operation in the class.
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "initialize", new String[] {}, new Object[] {});

    initializeNative(meetingSessionId, callId);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "initialize",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  /**
   * Returns whatever object getWhiteboardConfigurationNative produces and logs that same object as
   * the result.
   */
  public WhiteboardConfiguration getWhiteboardConfiguration() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "getWhiteboardConfiguration", new String[] {}, new Object[] {});
    WhiteboardConfiguration returnValue;

    returnValue = getWhiteboardConfigurationNative();

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "getWhiteboardConfiguration",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * Returns nothing; the log records the literal "void" as the result, as it does for every void
   * operation here.
   */
  public void fetchWebViewUrl() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "fetchWebViewUrl", new String[] {}, new Object[] {});

    fetchWebViewUrlNative();

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "fetchWebViewUrl",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  /**
   * This single-argument overload routes to createAnnotationFromLocalShareFrame1Native, while the
   * overload taking an Image routes to the 2Native variant; the two differ only in which native
   * entry point receives the call.
   */
  public boolean createAnnotationFromLocalShareFrame(UUID sessionId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "createAnnotationFromLocalShareFrame", new String[] {}, new Object[] {});
    boolean returnValue;

    returnValue = createAnnotationFromLocalShareFrame1Native(sessionId);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "createAnnotationFromLocalShareFrame",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * Passes the Image through unchanged as the native shareFrame parameter.
   */
  public boolean createAnnotationFromLocalShareFrame(UUID sessionId, Image image) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "createAnnotationFromLocalShareFrame", new String[] {}, new Object[] {});
    boolean returnValue;

    returnValue = createAnnotationFromLocalShareFrame2Native(sessionId, image);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "createAnnotationFromLocalShareFrame",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * Mirrors the local-share pair: this form calls createAnnotationFromRemoteShareFrame1Native, and
   * the Image form below calls the 2Native variant.
   */
  public boolean createAnnotationFromRemoteShareFrame(UUID sessionId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "createAnnotationFromRemoteShareFrame", new String[] {}, new Object[] {});
    boolean returnValue;

    returnValue = createAnnotationFromRemoteShareFrame1Native(sessionId);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "createAnnotationFromRemoteShareFrame",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  public boolean createAnnotationFromRemoteShareFrame(UUID sessionId, Image image) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "createAnnotationFromRemoteShareFrame", new String[] {}, new Object[] {});
    boolean returnValue;

    returnValue = createAnnotationFromRemoteShareFrame2Native(sessionId, image);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "createAnnotationFromRemoteShareFrame",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * The boolean comes straight from native code and is logged as is.
   */
  public boolean canCreateWhiteboardNow() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "canCreateWhiteboardNow", new String[] {}, new Object[] {});
    boolean returnValue;

    returnValue = canCreateWhiteboardNowNative();

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "canCreateWhiteboardNow",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  public String getMeetingSharingWhiteboard() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "getMeetingSharingWhiteboard", new String[] {}, new Object[] {});
    String returnValue;

    returnValue = getMeetingSharingWhiteboardNative();

    // Only the length of the returned string is logged, not its content. A null result from the
    // native call would make length() throw NullPointerException after the native work has already
    // run, and nothing would be returned.
    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "getMeetingSharingWhiteboard",
        System.currentTimeMillis() - startTimeMillis,
        "returned string length: " + returnValue.length());
    return returnValue;
  }

  public void closeWhiteboardPickWindow() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "closeWhiteboardPickWindow", new String[] {}, new Object[] {});

    closeWhiteboardPickWindowNative();

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "closeWhiteboardPickWindow",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  /**
   * callId is handed to native code and nothing comes back, so success or failure is not visible
   * from this method.
   */
  public void createPlainWhiteboard(UUID callId) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "createPlainWhiteboard", new String[] {}, new Object[] {});

    createPlainWhiteboardNative(callId);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "createPlainWhiteboard",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  /**
   * The UUID from native code is returned and logged unmodified.
   */
  public UUID getCreatingWhiteboardSessionId() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "getCreatingWhiteboardSessionId", new String[] {}, new Object[] {});
    UUID returnValue;

    returnValue = getCreatingWhiteboardSessionIdNative();

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "getCreatingWhiteboardSessionId",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * openExistingWhiteboard, openSharingWhiteboard and openWhiteboardForEdit take the same (callId,
   * channelUrl) pair and differ only in the native method they reach; channelUrl is not checked on
   * the Java side.
   */
  public void openExistingWhiteboard(UUID callId, String channelUrl) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "openExistingWhiteboard", new String[] {}, new Object[] {});

    openExistingWhiteboardNative(callId, channelUrl);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "openExistingWhiteboard",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  public void openSharingWhiteboard(UUID callId, String channelUrl) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "openSharingWhiteboard", new String[] {}, new Object[] {});

    openSharingWhiteboardNative(callId, channelUrl);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "openSharingWhiteboard",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  public void openWhiteboardForEdit(UUID callId, String channelUrl) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "openWhiteboardForEdit", new String[] {}, new Object[] {});

    openWhiteboardForEditNative(callId, channelUrl);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "openWhiteboardForEdit",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  /**
   * Takes no arguments, while checkOpenWhiteboardCapability below takes the channelUrl being
   * opened; both return a WhiteboardPrecheckResult built by native code.
   */
  public WhiteboardPrecheckResult checkCreateWhiteboardCapability() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "checkCreateWhiteboardCapability", new String[] {}, new Object[] {});
    WhiteboardPrecheckResult returnValue;

    returnValue = checkCreateWhiteboardCapabilityNative();

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "checkCreateWhiteboardCapability",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  public WhiteboardPrecheckResult checkOpenWhiteboardCapability(String channelUrl) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "checkOpenWhiteboardCapability", new String[] {}, new Object[] {});
    WhiteboardPrecheckResult returnValue;

    returnValue = checkOpenWhiteboardCapabilityNative(channelUrl);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "checkOpenWhiteboardCapability",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * A plain boolean query with no arguments; callers get the native answer directly.
   */
  public boolean canAnnotateDesktopShare() {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "canAnnotateDesktopShare", new String[] {}, new Object[] {});
    boolean returnValue;

    returnValue = canAnnotateDesktopShareNative();

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "canAnnotateDesktopShare",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * actionType is passed to native code without a Java-side check, and the returned confirmation
   * object is logged and handed back directly.
   */
  public WhiteboardActionConfirmation getActionConfirm(WhiteboardActionType actionType) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "getActionConfirm", new String[] {}, new Object[] {});
    WhiteboardActionConfirmation returnValue;

    returnValue = getActionConfirmNative(actionType);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "getActionConfirm",
        System.currentTimeMillis() - startTimeMillis,
        returnValue);
    return returnValue;
  }

  /**
   * sessionId and action go to native code; as with every call here, neither is written to the
   * log.
   */
  public void recordWhiteboardUIAction(UUID sessionId, WhiteboardActionInfo action) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "recordWhiteboardUIAction", new String[] {}, new Object[] {});

    recordWhiteboardUIActionNative(sessionId, action);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "recordWhiteboardUIAction",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  /**
   * discoveryType passes to the native side without a check.
   */
  public void dismissDiscoveryType(CallControlDiscoveryType discoveryType) {
    if (m_handle == 0) {
      throw new IllegalStateException("The viewmodel IWhiteboardStarterViewModel is destroyed");
    }
    long startTimeMillis = System.currentTimeMillis();
    LogHelper.logFunctionCall(
        "IWhiteboardStarterViewModel", "dismissDiscoveryType", new String[] {}, new Object[] {});

    dismissDiscoveryTypeNative(discoveryType);

    LogHelper.logFunctionReturn(
        "IWhiteboardStarterViewModel",
        "dismissDiscoveryType",
        System.currentTimeMillis() - startTimeMillis,
        "void");
  }

  /**
   * Each public method above forwards to exactly one of these declarations; the create-annotation
   * overloads are split across the 1Native and 2Native pairs.
   */
  private native void destructorNative();

  private native void registerNative(IWhiteboardStarterCallback delegate);

  private native void unregisterNative();

  private final native void initializeNative(UUID meetingSessionId, UUID callId);

  private final native WhiteboardConfiguration getWhiteboardConfigurationNative();

  private final native void fetchWebViewUrlNative();

  private final native boolean createAnnotationFromLocalShareFrame1Native(UUID sessionId);

  private final native boolean createAnnotationFromLocalShareFrame2Native(UUID sessionId, Image shareFrame);

  private final native boolean createAnnotationFromRemoteShareFrame1Native(UUID sessionId);

  private final native boolean createAnnotationFromRemoteShareFrame2Native(UUID sessionId, Image shareFrame);

  private final native boolean canCreateWhiteboardNowNative();

  private final native String getMeetingSharingWhiteboardNative();

  private final native void closeWhiteboardPickWindowNative();

  private final native void createPlainWhiteboardNative(UUID callId);

  private final native UUID getCreatingWhiteboardSessionIdNative();

  private final native void openExistingWhiteboardNative(UUID callId, String channelUrl);

  private final native void openSharingWhiteboardNative(UUID callId, String channelUrl);

  private final native void openWhiteboardForEditNative(UUID callId, String channelUrl);

  private final native WhiteboardPrecheckResult checkCreateWhiteboardCapabilityNative();

  private final native WhiteboardPrecheckResult checkOpenWhiteboardCapabilityNative(String channelUrl);

  private final native boolean canAnnotateDesktopShareNative();

  private final native WhiteboardActionConfirmation getActionConfirmNative(WhiteboardActionType actionType);

  private final native void recordWhiteboardUIActionNative(UUID sessionId, WhiteboardActionInfo action);

  private final native void dismissDiscoveryTypeNative(CallControlDiscoveryType discoveryType);
}

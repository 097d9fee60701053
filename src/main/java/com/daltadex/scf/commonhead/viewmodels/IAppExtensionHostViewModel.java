/*
 * Wraps a native view model that hosts app extensions, so Java callers can create, look up, show,
 * hide and configure extension instances and read display data such as alerts, coachmarks and
 * picker info. The native object is reached through m_handle. Every public operation except
 * register and unregister first checks that the handle is non-zero and throws
 * IllegalStateException once it has been cleared. It then logs the call, delegates to a private
 * native method with the same arguments, and logs the elapsed wall-clock milliseconds and the
 * result. Lifetime ends through destructor, which ucfSignOut and finalization both reach, and
 * destructor also removes the instance from the shared UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AlertBanner;
import com.daltadex.scf.commonhead.models.AppDisplayContext;
import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.AppExtensionUsage;
import com.daltadex.scf.commonhead.models.AppPickerInfo;
import com.daltadex.scf.commonhead.models.AppPrivacyState;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.DisabledFavouriteAppDetails;
import com.daltadex.scf.commonhead.models.EmbeddedAppCoachMarkType;
import com.daltadex.scf.commonhead.models.EmbeddedAppNavigationBarInfo;
import com.daltadex.scf.commonhead.models.EmbeddedAppPopOverMenuActionItem;
import com.daltadex.scf.commonhead.models.EmbeddedAppShareState;
import com.daltadex.scf.commonhead.models.EmbeddedAppUserPermissionConsentModel;
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked;
import com.daltadex.scf.commonhead.models.FlowType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.InMeetingAppInstanceModel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.WebErrorType;

import java.util.List;
import java.util.UUID;

/**
 * Holds no Java-side state beyond the two handle fields, so every result comes straight from the
 * native side; the Java code adds only the destroyed-check, the timing and the logging around each
 * call.
 */
public class IAppExtensionHostViewModel extends UcfViewModelBase  {

  /**
   * Non-zero while the native object is alive and zero once destroyed; the Java code in this class
   * only ever writes 0 to it, and every guarded method compares against 0 before touching native
   * code.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  /**
   * Runs destructor when the garbage collector finalizes this object, so the native side is
   * released even if no one called destructor or ucfSignOut; because destructor zeroes the handle,
   * an earlier explicit call makes this one skip destructorNative.
   */
  @SuppressWarnings({"deprecation", "unused"})
  @Override
  protected void finalize() {
    destructor();
  }

  /**
   * Can be called more than once: only the first call with a live handle runs destructorNative,
   * and later calls find m_handle at 0 and skip it, but removeViewModel still runs on every call.
   */
  public final void destructor() {
    // The check keeps destructorNative from being run against a handle that has already been
    // released; zeroing right after the native call also makes every guarded method throw from
    // then on.
    if (0 != m_handle) {
      destructorNative();
      m_handle = 0;
    }

    // Sits outside the handle check, so the registry entry is removed even when the native object
    // was already gone, for example when finalize follows an explicit destructor call.
    UcfViewModels.INSTANCE.removeViewModel(this);
   }

  /**
   * Releases the native object that m_handle refers to; it is called only from destructor and only
   * while the handle is non-zero.
   */
  private native void destructorNative();

  /**
   * Passes the callback straight to native code with no destroyed-check and no logging, unlike the
   * guarded operations below, so calling it after destructor does not raise IllegalStateException
   * here.
   */
  public void register(IAppExtensionHostViewModelCallback callback) {
    registerNative(callback);
  }

  /**
   * Like register, this has no handle check and no logging; it only asks the native side to drop
   * the callback given earlier.
   */
  public void unregister() {
    unregisterNative();
  }

  private void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  /**
   * Sign-out tears the object down in two steps: the callback is unregistered first, so
   * unregisterNative runs while m_handle is still valid, and destructor then releases the native
   * object and removes this instance from the registry.
   */
  @Override
  public void ucfSignOut() {
    // Must come before destructor; reversing the two calls would run unregisterNative after
    // destructorNative had already released the native object.
    unregister();
    destructor();
  }

  private native void registerNative(IAppExtensionHostViewModelCallback callback);

  private native void unregisterNative();

  /**
   * Passes the instance id and extension point to native code; nothing on the Java side stores
   * either value, so any later reads such as getExtensionPoint depend on the native object keeping
   * them.
   */
  public void initialize(UUID getAppExtensionInstanceId, AppExtensionPoint extensionPoint) {
    // The same destroyed-check opens every guarded method; once destructor has set m_handle to 0,
    // the call fails here before any native method is invoked.
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    // Wall-clock start time for the duration logged below; for example, a start of 5000 ms and an
    // end of 5012 ms is logged as 12.
    long startTimeMs = System.currentTimeMillis();
    // The name and value arrays are always empty, so the log records that the method was called
    // but none of its arguments.
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "initialize", new String[] {  }, new Object[] {  });

    // All the work of this operation happens in native code; the Java wrapper adds no validation
    // of the UUID or the extension point.
    initializeNative(getAppExtensionInstanceId, extensionPoint);

    long nowTimeMs = System.currentTimeMillis();
    // Void operations log the literal "void" as their result, while value-returning ones pass the
    // returned object itself to logFunctionReturn.
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "initialize", nowTimeMs - startTimeMs, "void");
  }
  /**
   * Native counterpart of initialize; the same private final native pattern backs every guarded
   * method below.
   */
  private final native void initializeNative(UUID getAppExtensionInstanceId, AppExtensionPoint extensionPoint);

  /**
   * Hands the usage value to native code after the destroyed-check and brackets the call with
   * timing and logging; nothing is returned.
   */
  public void setUsage(AppExtensionUsage usage) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setUsage", new String[] {  }, new Object[] {  });

    setUsageNative(usage);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setUsage", nowTimeMs - startTimeMs, "void");
  }
  private final native void setUsageNative(AppExtensionUsage usage);

  /**
   * Starts native handling for the given appId and returns nothing, so any result has to be read
   * later, for example through getAppExtension or the registered callback.
   */
  public void fetchAppExtension(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "fetchAppExtension", new String[] {  }, new Object[] {  });

    fetchAppExtensionNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "fetchAppExtension", nowTimeMs - startTimeMs, "void");
  }
  private final native void fetchAppExtensionNative(String appId);

  /**
   * Returns whatever the native call produces for appId without checking it, and logs that same
   * object as the result.
   */
  public AppExtension getAppExtension(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppExtension", new String[] {  }, new Object[] {  });

    AppExtension returnValue = getAppExtensionNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppExtension", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AppExtension getAppExtensionNative(String appId);

  /**
   * Passes the instance id to native code; it differs from initialize in taking only the id and
   * not an extension point.
   */
  public void setAppExtensionInstanceId(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setAppExtensionInstanceId", new String[] {  }, new Object[] {  });

    setAppExtensionInstanceIdNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setAppExtensionInstanceId", nowTimeMs - startTimeMs, "void");
  }
  private final native void setAppExtensionInstanceIdNative(UUID instanceId);

  /**
   * One of two overloads that share a name but reach different natives. This one takes an instance
   * name as a String and calls createLocalAppExtensionInstance1Native; the returned instance is
   * passed through unchanged.
   */
  public AppExtensionInstance createLocalAppExtensionInstance(String appId, String instanceName) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "createLocalAppExtensionInstance", new String[] {  }, new Object[] {  });

    AppExtensionInstance returnValue = createLocalAppExtensionInstance1Native(appId, instanceName);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "createLocalAppExtensionInstance", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  /**
   * Second overload, chosen at compile time when the second argument is a UUID; it calls
   * createLocalAppExtensionInstance2Native. Both overloads log under the same method name, so the
   * log alone does not show which one ran.
   */
  public AppExtensionInstance createLocalAppExtensionInstance(String appId, UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "createLocalAppExtensionInstance", new String[] {  }, new Object[] {  });

    AppExtensionInstance returnValue = createLocalAppExtensionInstance2Native(appId, instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "createLocalAppExtensionInstance", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  /**
   * The numeric suffixes give the two overloads' natives distinct names; 1 takes the String
   * instance name and 2 takes the UUID instance id.
   */
  private final native AppExtensionInstance createLocalAppExtensionInstance1Native(String appId, String instanceName);
  private final native AppExtensionInstance createLocalAppExtensionInstance2Native(String appId, UUID instanceId);

  /**
   * Sends the caller-chosen id, an identifier that may be an app id or a shortcut id, and a
   * display name to native code, then returns the resulting instance as is.
   */
  public AppExtensionInstance addAppExtensionInstance(UUID id, String appIdOrShortcutId, String instanceName) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "addAppExtensionInstance", new String[] {  }, new Object[] {  });

    AppExtensionInstance returnValue = addAppExtensionInstanceNative(id, appIdOrShortcutId, instanceName);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "addAppExtensionInstance", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AppExtensionInstance addAppExtensionInstanceNative(UUID id, String appIdOrShortcutId, String instanceName);

  /**
   * Looks up an instance by id in native code; the Java side adds no null handling, so callers see
   * exactly what the native lookup returns.
   */
  public AppExtensionInstance getAppExtensionInstance(UUID id) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppExtensionInstance", new String[] {  }, new Object[] {  });

    AppExtensionInstance returnValue = getAppExtensionInstanceNative(id);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppExtensionInstance", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AppExtensionInstance getAppExtensionInstanceNative(UUID id);

  /**
   * Asks native code to drop the instance with this id; the method is void, so the caller gets no
   * signal from it of whether the id was present.
   */
  public void removeAppExtensionInstance(UUID id) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "removeAppExtensionInstance", new String[] {  }, new Object[] {  });

    removeAppExtensionInstanceNative(id);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "removeAppExtensionInstance", nowTimeMs - startTimeMs, "void");
  }
  private final native void removeAppExtensionInstanceNative(UUID id);

  /**
   * The boolean comes entirely from native code, which receives both the instance id and the URL,
   * so the same URL can be checked against different instances.
   */
  public boolean isValidUrl(UUID instanceId, String url) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isValidUrl", new String[] {  }, new Object[] {  });

    boolean returnValue = isValidUrlNative(instanceId, url);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isValidUrl", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean isValidUrlNative(UUID instanceId, String url);

  /**
   * Forwards a per-instance flag to native code; the flag is not stored on the Java side and is
   * not included in the log.
   */
  public void setForcePrivateDataAvailable(UUID instanceId, boolean forcePrivateDataAvailable) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setForcePrivateDataAvailable", new String[] {  }, new Object[] {  });

    setForcePrivateDataAvailableNative(instanceId, forcePrivateDataAvailable);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setForcePrivateDataAvailable", nowTimeMs - startTimeMs, "void");
  }
  private final native void setForcePrivateDataAvailableNative(UUID instanceId, boolean forcePrivateDataAvailable);

  /**
   * Sends the requested share state for one instance to native code as a boolean; the call returns
   * nothing, so any outcome is reported through other means.
   */
  public void requestAppExtensionShareState(UUID instanceId, boolean shareState) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "requestAppExtensionShareState", new String[] {  }, new Object[] {  });

    requestAppExtensionShareStateNative(instanceId, shareState);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "requestAppExtensionShareState", nowTimeMs - startTimeMs, "void");
  }
  private final native void requestAppExtensionShareStateNative(UUID instanceId, boolean shareState);

  /**
   * Converts a logo URL into an Image through native code and returns it unchanged; the URL itself
   * is not logged because the argument arrays are empty.
   */
  public Image getLogoImage(String logoImageUrl) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getLogoImage", new String[] {  }, new Object[] {  });

    Image returnValue = getLogoImageNative(logoImageUrl);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getLogoImage", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native Image getLogoImageNative(String logoImageUrl);

  /**
   * Takes no arguments and reads the extension point from the native object, which is where
   * initialize sent it.
   */
  public AppExtensionPoint getExtensionPoint() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getExtensionPoint", new String[] {  }, new Object[] {  });

    AppExtensionPoint returnValue = getExtensionPointNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getExtensionPoint", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AppExtensionPoint getExtensionPointNative();

  /**
   * Returns a native boolean without arguments; like every getter here, it throws
   * IllegalStateException instead of returning a default once the handle is cleared.
   */
  public boolean isAppExtensionGridViewEnabled() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isAppExtensionGridViewEnabled", new String[] {  }, new Object[] {  });

    boolean returnValue = isAppExtensionGridViewEnabledNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isAppExtensionGridViewEnabled", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean isAppExtensionGridViewEnabledNative();

  /**
   * Takes the instance id as a UUID and the context second; compare updateDisplayContext below,
   * which takes the context first and the instance id as a String.
   */
  public void setDisplayContext(UUID instanceId, AppDisplayContext context) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setDisplayContext", new String[] {  }, new Object[] {  });

    setDisplayContextNative(instanceId, context);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setDisplayContext", nowTimeMs - startTimeMs, "void");
  }
  private final native void setDisplayContextNative(UUID instanceId, AppDisplayContext context);

  /**
   * Passes a message id, an instance id and the read flag, in that order, to native code; swapping
   * the two UUIDs would still compile, so argument order matters.
   */
  public void updateEmbeddedAppReadState(UUID messageId, UUID instanceId, boolean isRead) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateEmbeddedAppReadState", new String[] {  }, new Object[] {  });

    updateEmbeddedAppReadStateNative(messageId, instanceId, isRead);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateEmbeddedAppReadState", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateEmbeddedAppReadStateNative(UUID messageId, UUID instanceId, boolean isRead);

  /**
   * Sends a flow type and an app id to native code; both are forwarded without checks.
   */
  public void updateType(FlowType type, String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateType", new String[] {  }, new Object[] {  });

    updateTypeNative(type, appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateType", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateTypeNative(FlowType type, String appId);

  /**
   * Unlike setDisplayContext, the instance id arrives here as a String and after the context, and
   * it is forwarded to native code in that same form without conversion to UUID.
   */
  public void updateDisplayContext(AppDisplayContext context, String instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateDisplayContext", new String[] {  }, new Object[] {  });

    updateDisplayContextNative(context, instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateDisplayContext", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateDisplayContextNative(AppDisplayContext context, String instanceId);

  /**
   * Forwards an error category and three strings, event name, error text and request id, in that
   * order to native code; none of them are logged on the Java side.
   */
  public void updateError(WebErrorType webErrorType, String eventName, String error, String requestId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateError", new String[] {  }, new Object[] {  });

    updateErrorNative(webErrorType, eventName, error, requestId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateError", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateErrorNative(WebErrorType webErrorType, String eventName, String error, String requestId);

  /**
   * Passes the org id first and the space id second; updateMeetingId below uses the same
   * two-string shape with a meeting id in place of the space id.
   */
  public void updateSpaceId(String orgId, String spaceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateSpaceId", new String[] {  }, new Object[] {  });

    updateSpaceIdNative(orgId, spaceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateSpaceId", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateSpaceIdNative(String orgId, String spaceId);

  /**
   * Same shape as updateSpaceId: org id first, then the meeting id, both forwarded as given.
   */
  public void updateMeetingId(String orgId, String meetingId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateMeetingId", new String[] {  }, new Object[] {  });

    updateMeetingIdNative(orgId, meetingId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateMeetingId", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateMeetingIdNative(String orgId, String meetingId);

  /**
   * Sends the flag together with the space id it applies to, with the boolean first and the String
   * second.
   */
  public void updateIsAppAlwaysOn(boolean isAppAlwaysOn, String spaceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateIsAppAlwaysOn", new String[] {  }, new Object[] {  });

    updateIsAppAlwaysOnNative(isAppAlwaysOn, spaceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateIsAppAlwaysOn", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateIsAppAlwaysOnNative(boolean isAppAlwaysOn, String spaceId);

  /**
   * Hands a telemetry string to native code; only the fact of the call and its duration are
   * logged, not the data.
   */
  public void completeTelemetry(String telemetryData) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "completeTelemetry", new String[] {  }, new Object[] {  });

    completeTelemetryNative(telemetryData);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "completeTelemetry", nowTimeMs - startTimeMs, "void");
  }
  private final native void completeTelemetryNative(String telemetryData);

  /**
   * Takes no key, while stopTimer takes one, so this wrapper does not show how a started timer is
   * matched to the key given later.
   */
  public void startTimer() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "startTimer", new String[] {  }, new Object[] {  });

    startTimerNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "startTimer", nowTimeMs - startTimeMs, "void");
  }
  private final native void startTimerNative();

  /**
   * Passes the timer key to native code; the key is neither checked nor logged on the Java side.
   */
  public void stopTimer(String timerKey) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "stopTimer", new String[] {  }, new Object[] {  });

    stopTimerNative(timerKey);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "stopTimer", nowTimeMs - startTimeMs, "void");
  }
  private final native void stopTimerNative(String timerKey);

  /**
   * Forwards the extension point and which embedded button was clicked; any counting happens in
   * native code.
   */
  public void incrementCountOfButtonClick(AppExtensionPoint point, EmbeddedButtonClicked embeddedButtonClicked) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "incrementCountOfButtonClick", new String[] {  }, new Object[] {  });

    incrementCountOfButtonClickNative(point, embeddedButtonClicked);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "incrementCountOfButtonClick", nowTimeMs - startTimeMs, "void");
  }
  private final native void incrementCountOfButtonClickNative(AppExtensionPoint point, EmbeddedButtonClicked embeddedButtonClicked);

  /**
   * Reads the current display context from the native object with no arguments; the method name is
   * spelled getAppDisplayContex and must be called that way.
   */
  public AppDisplayContext getAppDisplayContex() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppDisplayContex", new String[] {  }, new Object[] {  });

    AppDisplayContext returnValue = getAppDisplayContexNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppDisplayContex", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AppDisplayContext getAppDisplayContexNative();

  /**
   * Space id comes first and app id second here, which is the reverse of the (type, appId) and
   * (context, instanceId) shapes used by other update methods.
   */
  public void updateAppId(String spaceId, String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "updateAppId", new String[] {  }, new Object[] {  });

    updateAppIdNative(spaceId, appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "updateAppId", nowTimeMs - startTimeMs, "void");
  }
  private final native void updateAppIdNative(String spaceId, String appId);

  /**
   * Signals the start of a launch action with no arguments; sendLaunchAppActionStop below takes
   * the app id.
   */
  public void sendLaunchAppActionStart() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "sendLaunchAppActionStart", new String[] {  }, new Object[] {  });

    sendLaunchAppActionStartNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "sendLaunchAppActionStart", nowTimeMs - startTimeMs, "void");
  }
  private final native void sendLaunchAppActionStartNative();

  /**
   * Signals the end of a launch action for the given app id; the Java side keeps no record of a
   * matching start call.
   */
  public void sendLaunchAppActionStop(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "sendLaunchAppActionStop", new String[] {  }, new Object[] {  });

    sendLaunchAppActionStopNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "sendLaunchAppActionStop", nowTimeMs - startTimeMs, "void");
  }
  private final native void sendLaunchAppActionStopNative(String appId);

  /**
   * The boolean answer for appId is decided entirely in native code; nothing on the Java side
   * inspects the id.
   */
  public boolean isSlidoApp(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isSlidoApp", new String[] {  }, new Object[] {  });

    boolean returnValue = isSlidoAppNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isSlidoApp", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean isSlidoAppNative(String appId);

  /**
   * Separate native check from isSlidoApp, also taking only appId; the two answers come from
   * different native methods.
   */
  public boolean isSlidoGroupApp(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isSlidoGroupApp", new String[] {  }, new Object[] {  });

    boolean returnValue = isSlidoGroupAppNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isSlidoGroupApp", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean isSlidoGroupAppNative(String appId);

  /**
   * Returns the native decision for whether appId is supported in the case the method name
   * describes; the Java side only times and logs it.
   */
  public boolean isInMeetingMobileSupportedApp(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isInMeetingMobileSupportedApp", new String[] {  }, new Object[] {  });

    boolean returnValue = isInMeetingMobileSupportedAppNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isInMeetingMobileSupportedApp", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean isInMeetingMobileSupportedAppNative(String appId);

  /**
   * Returns the native model for one instance id, passed through unchanged and also handed to the
   * return log.
   */
  public InMeetingAppInstanceModel getInMeetingAppInstanceModel(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getInMeetingAppInstanceModel", new String[] {  }, new Object[] {  });

    InMeetingAppInstanceModel returnValue = getInMeetingAppInstanceModelNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getInMeetingAppInstanceModel", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native InMeetingAppInstanceModel getInMeetingAppInstanceModelNative(UUID instanceId);

  /**
   * Asks native code to show the instance with this id; show and hide each take a single UUID and
   * return nothing.
   */
  public void show(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "show", new String[] {  }, new Object[] {  });

    showNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "show", nowTimeMs - startTimeMs, "void");
  }
  private final native void showNative(UUID instanceId);

  /**
   * Counterpart of show with the same single-UUID shape.
   */
  public void hide(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "hide", new String[] {  }, new Object[] {  });

    hideNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "hide", nowTimeMs - startTimeMs, "void");
  }
  private final native void hideNative(UUID instanceId);

  /**
   * One call flips the state for the given instance, so two calls in a row ask native code to
   * toggle twice.
   */
  public void togglePopOutIn(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "togglePopOutIn", new String[] {  }, new Object[] {  });

    togglePopOutInNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "togglePopOutIn", nowTimeMs - startTimeMs, "void");
  }
  private final native void togglePopOutInNative(UUID instanceId);

  /**
   * Applies to all instances rather than one, and takes no arguments.
   */
  public void toggleOpenCloseForAll() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "toggleOpenCloseForAll", new String[] {  }, new Object[] {  });

    toggleOpenCloseForAllNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "toggleOpenCloseForAll", nowTimeMs - startTimeMs, "void");
  }
  private final native void toggleOpenCloseForAllNative();

  /**
   * Takes no instance id or call id; getStartPresentationConfirmationByCallId below is the related
   * lookup keyed by a call id.
   */
  public void startPresentation() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "startPresentation", new String[] {  }, new Object[] {  });

    startPresentationNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "startPresentation", nowTimeMs - startTimeMs, "void");
  }
  private final native void startPresentationNative();

  /**
   * Looks up an alert banner by call id in native code and returns it as is.
   */
  public AlertBanner getStartPresentationConfirmationByCallId(UUID callId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getStartPresentationConfirmationByCallId", new String[] {  }, new Object[] {  });

    AlertBanner returnValue = getStartPresentationConfirmationByCallIdNative(callId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getStartPresentationConfirmationByCallId", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AlertBanner getStartPresentationConfirmationByCallIdNative(UUID callId);

  /**
   * Passes the URL and whether to remember the choice; denyOpenUrlInSystemBrowser takes no URL, so
   * the deny path carries no per-URL information from Java.
   */
  public void acceptOpenUrlInSystemBrowser(String url, boolean rememberChoice) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "acceptOpenUrlInSystemBrowser", new String[] {  }, new Object[] {  });

    acceptOpenUrlInSystemBrowserNative(url, rememberChoice);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "acceptOpenUrlInSystemBrowser", nowTimeMs - startTimeMs, "void");
  }
  private final native void acceptOpenUrlInSystemBrowserNative(String url, boolean rememberChoice);

  /**
   * The deny side of the open-URL prompt, with no arguments.
   */
  public void denyOpenUrlInSystemBrowser() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "denyOpenUrlInSystemBrowser", new String[] {  }, new Object[] {  });

    denyOpenUrlInSystemBrowserNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "denyOpenUrlInSystemBrowser", nowTimeMs - startTimeMs, "void");
  }
  private final native void denyOpenUrlInSystemBrowserNative();

  /**
   * Builds picker info from an existing AppExtension plus two flags, update-required first and
   * pinned second, both booleans, so swapping them would still compile.
   */
  public AppPickerInfo convertToAppPickerInfo(AppExtension appExtension, boolean isAppUpdateRequired, boolean isPinned) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "convertToAppPickerInfo", new String[] {  }, new Object[] {  });

    AppPickerInfo returnValue = convertToAppPickerInfoNative(appExtension, isAppUpdateRequired, isPinned);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "convertToAppPickerInfo", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AppPickerInfo convertToAppPickerInfoNative(AppExtension appExtension, boolean isAppUpdateRequired, boolean isPinned);

  /**
   * Returns coachmark details for the given coachmark type as produced by native code.
   */
  public CoachmarkDetails getCoachmark(EmbeddedAppCoachMarkType coachMarkType) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getCoachmark", new String[] {  }, new Object[] {  });

    CoachmarkDetails returnValue = getCoachmarkNative(coachMarkType);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getCoachmark", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native CoachmarkDetails getCoachmarkNative(EmbeddedAppCoachMarkType coachMarkType);

  /**
   * Reads a stored boolean for the given preference key through native code; the key is not
   * logged.
   */
  public boolean isDoNotShowChecked(String doNotShowPreferenceKey) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isDoNotShowChecked", new String[] {  }, new Object[] {  });

    boolean returnValue = isDoNotShowCheckedNative(doNotShowPreferenceKey);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isDoNotShowChecked", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean isDoNotShowCheckedNative(String doNotShowPreferenceKey);

  /**
   * Returns the native result for one team space id; the Java side passes the id through without
   * checks.
   */
  public DisabledFavouriteAppDetails getDisabledFavouriteAppsDetails(String teamSpaceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getDisabledFavouriteAppsDetails", new String[] {  }, new Object[] {  });

    DisabledFavouriteAppDetails returnValue = getDisabledFavouriteAppsDetailsNative(teamSpaceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getDisabledFavouriteAppsDetails", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native DisabledFavouriteAppDetails getDisabledFavouriteAppsDetailsNative(String teamSpaceId);

  /**
   * Returns the native list of pop-over action items for one instance; the list is passed to the
   * caller and the return log as is.
   */
  public List<EmbeddedAppPopOverMenuActionItem> getEmbeddedAppPopOverActionItems(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getEmbeddedAppPopOverActionItems", new String[] {  }, new Object[] {  });

    List<EmbeddedAppPopOverMenuActionItem> returnValue = getEmbeddedAppPopOverActionItemsNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getEmbeddedAppPopOverActionItems", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native List<EmbeddedAppPopOverMenuActionItem> getEmbeddedAppPopOverActionItemsNative(UUID instanceId);

  /**
   * Records whether the instance's view is open; it is a plain setter and not a toggle, unlike
   * togglePopOutIn.
   */
  public void setViewState(UUID instanceId, boolean isViewOpen) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setViewState", new String[] {  }, new Object[] {  });

    setViewStateNative(instanceId, isViewOpen);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setViewState", nowTimeMs - startTimeMs, "void");
  }
  private final native void setViewStateNative(UUID instanceId, boolean isViewOpen);

  /**
   * Reads the disabled state for one shortcut instance; setShortcutAppDisabledState below writes
   * it.
   */
  public boolean getShortcutAppDisabledState(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getShortcutAppDisabledState", new String[] {  }, new Object[] {  });

    boolean returnValue = getShortcutAppDisabledStateNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getShortcutAppDisabledState", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean getShortcutAppDisabledStateNative(UUID instanceId);

  /**
   * Boolean answer for one instance id, computed in native code.
   */
  public boolean getEnabledShortcutAppHasAvailableSlot(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getEnabledShortcutAppHasAvailableSlot", new String[] {  }, new Object[] {  });

    boolean returnValue = getEnabledShortcutAppHasAvailableSlotNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getEnabledShortcutAppHasAvailableSlot", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean getEnabledShortcutAppHasAvailableSlotNative(UUID instanceId);

  /**
   * Writes the disabled flag for one shortcut instance; getShortcutAppDisabledState reads it back
   * from native code.
   */
  public void setShortcutAppDisabledState(UUID instanceId, boolean disabled) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setShortcutAppDisabledState", new String[] {  }, new Object[] {  });

    setShortcutAppDisabledStateNative(instanceId, disabled);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setShortcutAppDisabledState", nowTimeMs - startTimeMs, "void");
  }
  private final native void setShortcutAppDisabledStateNative(UUID instanceId, boolean disabled);

  /**
   * Returns the privacy state object for one instance; setAppPrivacyState takes only a boolean, so
   * the returned type carries more than the setter accepts.
   */
  public AppPrivacyState getAppPrivacyState(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppPrivacyState", new String[] {  }, new Object[] {  });

    AppPrivacyState returnValue = getAppPrivacyStateNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppPrivacyState", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native AppPrivacyState getAppPrivacyStateNative(UUID instanceId);

  /**
   * Sends one boolean for the instance; the richer AppPrivacyState comes back only through
   * getAppPrivacyState.
   */
  public void setAppPrivacyState(UUID instanceId, boolean enable) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setAppPrivacyState", new String[] {  }, new Object[] {  });

    setAppPrivacyStateNative(instanceId, enable);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setAppPrivacyState", nowTimeMs - startTimeMs, "void");
  }
  private final native void setAppPrivacyStateNative(UUID instanceId, boolean enable);

  /**
   * Marks whether the instance currently has local errors; the parameter is named ishasErrors and
   * is forwarded as is.
   */
  public void setLocalError(UUID instanceId, boolean ishasErrors) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "setLocalError", new String[] {  }, new Object[] {  });

    setLocalErrorNative(instanceId, ishasErrors);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "setLocalError", nowTimeMs - startTimeMs, "void");
  }
  private final native void setLocalErrorNative(UUID instanceId, boolean ishasErrors);

  /**
   * Returns navigation bar info for one instance as produced by native code.
   */
  public EmbeddedAppNavigationBarInfo getEmbeddedAppNavigationBarInfo(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getEmbeddedAppNavigationBarInfo", new String[] {  }, new Object[] {  });

    EmbeddedAppNavigationBarInfo returnValue = getEmbeddedAppNavigationBarInfoNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getEmbeddedAppNavigationBarInfo", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native EmbeddedAppNavigationBarInfo getEmbeddedAppNavigationBarInfoNative(UUID instanceId);

  /**
   * Maps a shortcut id to an app id through native code.
   */
  public String getAppIdForShortcut(UUID shortcutId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppIdForShortcut", new String[] {  }, new Object[] {  });

    String returnValue = getAppIdForShortcutNative(shortcutId);

    long nowTimeMs = System.currentTimeMillis();
    // Logs only the returned string's length and not its text, so a 12-character app id is logged
    // as "returned string length: 12".
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppIdForShortcut", nowTimeMs - startTimeMs, "returned string length: " + returnValue.length());
    return returnValue;
  }
  private final native String getAppIdForShortcutNative(UUID shortcutId);

  /**
   * Notifies native code that the web view for this instance reloaded; nothing is returned.
   */
  public void handleWebViewReload(UUID instanceId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "handleWebViewReload", new String[] {  }, new Object[] {  });

    handleWebViewReloadNative(instanceId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "handleWebViewReload", nowTimeMs - startTimeMs, "void");
  }
  private final native void handleWebViewReloadNative(UUID instanceId);

  /**
   * The isAdmin flag is passed with the app id, so the same app can produce different consent
   * models for admin and non-admin callers.
   */
  public EmbeddedAppUserPermissionConsentModel getEmbeddedAppUserPermissionConsentModel(String appId, boolean isAdmin) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getEmbeddedAppUserPermissionConsentModel", new String[] {  }, new Object[] {  });

    EmbeddedAppUserPermissionConsentModel returnValue = getEmbeddedAppUserPermissionConsentModelNative(appId, isAdmin);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getEmbeddedAppUserPermissionConsentModel", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native EmbeddedAppUserPermissionConsentModel getEmbeddedAppUserPermissionConsentModelNative(String appId, boolean isAdmin);

  /**
   * Returns the disabled-app alert for appId built by native code.
   */
  public MessageBoxAlert getAppExtensionDisabledAlert(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppExtensionDisabledAlert", new String[] {  }, new Object[] {  });

    MessageBoxAlert returnValue = getAppExtensionDisabledAlertNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppExtensionDisabledAlert", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native MessageBoxAlert getAppExtensionDisabledAlertNative(String appId);

  /**
   * Forwards the share state plus a user name and a space name; the two names are plain Strings,
   * so their order must match the native signature.
   */
  public MessageBoxAlert getAppSharedStateAlert(EmbeddedAppShareState embeddedAppShareState, String userName, String spaceName) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getAppSharedStateAlert", new String[] {  }, new Object[] {  });

    MessageBoxAlert returnValue = getAppSharedStateAlertNative(embeddedAppShareState, userName, spaceName);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getAppSharedStateAlert", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native MessageBoxAlert getAppSharedStateAlertNative(EmbeddedAppShareState embeddedAppShareState, String userName, String spaceName);

  /**
   * Returns the native link string for appId; like getAppIdForShortcut, the return log records its
   * length.
   */
  public String getEmbeddedAppLink(String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getEmbeddedAppLink", new String[] {  }, new Object[] {  });

    String returnValue = getEmbeddedAppLinkNative(appId);

    long nowTimeMs = System.currentTimeMillis();
    // The link itself stays out of the log; a 40-character link is logged as "returned string
    // length: 40".
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getEmbeddedAppLink", nowTimeMs - startTimeMs, "returned string length: " + returnValue.length());
    return returnValue;
  }
  private final native String getEmbeddedAppLinkNative(String appId);

  /**
   * No-argument native boolean.
   */
  public boolean isSidebarAppLinkEnabled() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "isSidebarAppLinkEnabled", new String[] {  }, new Object[] {  });

    boolean returnValue = isSidebarAppLinkEnabledNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "isSidebarAppLinkEnabled", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native boolean isSidebarAppLinkEnabledNative();

  /**
   * Returns the error dialog content as a MessageAlert, a different type from the MessageBoxAlert
   * returned by the two alert getters above.
   */
  public MessageAlert getCannotEnableShortcutAppErrorDialog() {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "getCannotEnableShortcutAppErrorDialog", new String[] {  }, new Object[] {  });

    MessageAlert returnValue = getCannotEnableShortcutAppErrorDialogNative();

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "getCannotEnableShortcutAppErrorDialog", nowTimeMs - startTimeMs, returnValue);
    return returnValue;
  }
  private final native MessageAlert getCannotEnableShortcutAppErrorDialogNative();

  /**
   * Forwards the instance id and app id to native code, which does the work; nothing is returned,
   * and like every guarded method it throws if called after destructor.
   */
  public void createPoll(UUID instanceId, String appId) {
    if (0 == m_handle)
      throw new IllegalStateException("The viewmodel IAppExtensionHostViewModel is destroyed");

    long startTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionCall("IAppExtensionHostViewModel", "createPoll", new String[] {  }, new Object[] {  });

    createPollNative(instanceId, appId);

    long nowTimeMs = System.currentTimeMillis();
    LogHelper.logFunctionReturn("IAppExtensionHostViewModel", "createPoll", nowTimeMs - startTimeMs, "void");
  }
  private final native void createPollNative(UUID instanceId, String appId);
}

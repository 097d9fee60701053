/*
 * Wraps a natively backed host-assignment view model that exposes initialize, a participant query
 * and a window query, host assignment with leaving, ending the call, and telemetry. Every action
 * checks the handle, logs its name, calls a native method and logs the elapsed milliseconds. The
 * two getters also log their returned object. Callbacks attach through register. Destructor,
 * reached from finalize, unregisterAndDestructor or ucfSignOut, releases the native side and
 * removes this instance from UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.EndMeetingEnhancementActionType;
import com.daltadex.scf.commonhead.models.HostAssignableParticipant;
import com.daltadex.scf.commonhead.models.MeetingHostAssignWindow;

import java.util.List;

public class IMeetingHostAssignViewModel extends UcfViewModelBase {

  /**
   * A zero handle means destroyed, and every action below throws IllegalStateException then.
   * Destructor zeroes it after its native release, so repeated destructor calls skip that release.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  protected void finalize() {
    destructor();
  }

  /**
   * RemoveViewModel runs on each call, even when the handle is already zero.
   */
  public final void destructor() {
    if (0 != m_handle) {
      destructorNative();
      m_handle = 0;
    }

    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  /**
   * Register and unregister skip the handle check, so they call native code even after
   * destruction.
   */
  public void register(IMeetingHostAssignViewModelCallback callback) {
    registerNative(callback);
  }

  public void unregister() {
    unregisterNative();
  }

  public void unregisterAndDestructor() {
    unregister();
    destructor();
  }

  /**
   * Unregisters first, then destroys, in the same order as unregisterAndDestructor.
   */
  @Override
  public void ucfSignOut() {
    unregister();
    destructor();
  }

  /**
   * The reason string goes to native code but is not written to the log, because the argument
   * arrays are empty.
   */
  public void initialize(String reason) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IMeetingHostAssignViewModel is destroyed");
    }
    // Timing starts before the call entry is logged, so the logged duration includes that logging.
    // A native exception skips the return entry, since no finally block is used.
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IMeetingHostAssignViewModel", "initialize", new String[] {}, new Object[] {});
    initializeNative(reason);
    LogHelper.logFunctionReturn(
        "IMeetingHostAssignViewModel", "initialize", System.currentTimeMillis() - start, "void");
  }

  public List<HostAssignableParticipant> getHostAssignableParticipants() {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IMeetingHostAssignViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IMeetingHostAssignViewModel",
        "getHostAssignableParticipants",
        new String[] {},
        new Object[] {});
    List<HostAssignableParticipant> ret = getHostAssignableParticipantsNative();
    // The returned list itself is the logged return value, so its rendering depends on LogHelper.
    // An empty list is logged and returned unchanged.
    LogHelper.logFunctionReturn(
        "IMeetingHostAssignViewModel",
        "getHostAssignableParticipants",
        System.currentTimeMillis() - start,
        ret);
    return ret;
  }

  public void assignHostAndLeaveMeeting(String hostId) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IMeetingHostAssignViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IMeetingHostAssignViewModel", "assignHostAndLeaveMeeting", new String[] {}, new Object[] {});
    assignHostAndLeaveMeetingNative(hostId);
    LogHelper.logFunctionReturn(
        "IMeetingHostAssignViewModel",
        "assignHostAndLeaveMeeting",
        System.currentTimeMillis() - start,
        "void");
  }

  /**
   * SelfParticipantId and closeMyVideo go only to native code; neither is logged.
   */
  public void assignHostAndLeaveMeetingWithCloseVideo(String selfParticipantId, boolean closeMyVideo) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IMeetingHostAssignViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IMeetingHostAssignViewModel",
        "assignHostAndLeaveMeetingWithCloseVideo",
        new String[] {},
        new Object[] {});
    assignHostAndLeaveMeetingWithCloseVideoNative(selfParticipantId, closeMyVideo);
    LogHelper.logFunctionReturn(
        "IMeetingHostAssignViewModel",
        "assignHostAndLeaveMeetingWithCloseVideo",
        System.currentTimeMillis() - start,
        "void");
  }

  /**
   * IsCloseVideo is forwarded unchanged and is not logged.
   */
  public void endCallWithCloseVideo(boolean isCloseVideo) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IMeetingHostAssignViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IMeetingHostAssignViewModel", "endCallWithCloseVideo", new String[] {}, new Object[] {});
    endCallWithCloseVideoNative(isCloseVideo);
    LogHelper.logFunctionReturn(
        "IMeetingHostAssignViewModel",
        "endCallWithCloseVideo",
        System.currentTimeMillis() - start,
        "void");
  }

  /**
   * IsEndMeeting is forwarded unchanged. The returned window is logged as an object and returned
   * without a null check.
   */
  public MeetingHostAssignWindow getMeetingHostAssignWindow(boolean isEndMeeting) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IMeetingHostAssignViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IMeetingHostAssignViewModel",
        "getMeetingHostAssignWindow",
        new String[] {},
        new Object[] {});
    MeetingHostAssignWindow ret = getMeetingHostAssignWindowNative(isEndMeeting);
    LogHelper.logFunctionReturn(
        "IMeetingHostAssignViewModel",
        "getMeetingHostAssignWindow",
        System.currentTimeMillis() - start,
        ret);
    return ret;
  }

  /**
   * HostName, selected and actionType are forwarded in that order to the native method and are not
   * logged.
   */
  public void sendEndMeetingEnhancementTelemetry(String hostName, boolean selected, EndMeetingEnhancementActionType actionType) {
    if (0 == m_handle) {
      throw new IllegalStateException("The viewmodel IMeetingHostAssignViewModel is destroyed");
    }
    long start = System.currentTimeMillis();

    LogHelper.logFunctionCall(
        "IMeetingHostAssignViewModel",
        "sendEndMeetingEnhancementTelemetry",
        new String[] {},
        new Object[] {});
    sendEndMeetingEnhancementTelemetryNative(hostName, selected, actionType);
    LogHelper.logFunctionReturn(
        "IMeetingHostAssignViewModel",
        "sendEndMeetingEnhancementTelemetry",
        System.currentTimeMillis() - start,
        "void");
  }

  private native void registerNative(IMeetingHostAssignViewModelCallback callback);

  private native void unregisterNative();

  private final native void initializeNative(String reason);

  private final native List<HostAssignableParticipant> getHostAssignableParticipantsNative();

  private final native void assignHostAndLeaveMeetingNative(String hostId);

  private final native void assignHostAndLeaveMeetingWithCloseVideoNative(String selfParticipantId, boolean closeMyVideo);

  private final native void endCallWithCloseVideoNative(boolean isCloseVideo);

  private final native MeetingHostAssignWindow getMeetingHostAssignWindowNative(boolean isEndMeeting);

  private final native void sendEndMeetingEnhancementTelemetryNative(String hostName, boolean selected, EndMeetingEnhancementActionType actionType);

  private native void destructorNative();

}

/*
 * Wraps a native practice-session-waiting object in a Java view model whose m_handle is non-zero
 * while it is live and 0 once destroyed. Each public operation first checks the handle and throws
 * IllegalStateException when it is 0. It then logs the call, forwards to a private native method,
 * and logs the elapsed milliseconds and result. A listener is attached with register and detached
 * with unregister. Teardown goes through destructor, which ucfSignOut and finalize both reach.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallWindowType;
import com.daltadex.scf.commonhead.models.PracticeSessionWaitingInfo;

import java.util.UUID;

public class IPracticeSessionWaitingViewModel extends UcfViewModelBase {
  // Destructor.
  @Override
  protected void finalize() {
    // Runs when the garbage collector finalizes the object. If destructor already ran, the zero
    // handle makes this call skip the native release and only repeat the registry removal.
    this.destructor();
  }

  /**
   * Can run more than once: destructorNative runs only while m_handle is non-zero, and zeroing it
   * afterward makes every guarded method throw. The UcfViewModels removal runs on every call, not
   * just the first.
   */
  public final void destructor() {
    if (m_handle != 0L) {
      this.destructorNative();
      this.m_handle = 0L;
    }
    UcfViewModels.INSTANCE.removeViewModel(this);
  }

  private native void destructorNative();

  protected long m_callbackHandle;

  /**
   * The listener is handed straight to native code, and no Java field here keeps a reference to
   * it.
   */
  public void register(IPracticeSessionWaitingViewModelCallback arg1) {
    this.registerNative(arg1);
  }

  private native void registerNative(IPracticeSessionWaitingViewModelCallback arg1);

  public void unregister() {
    this.unregisterNative();
  }

  private native void unregisterNative();

  private void unregisterAndDestructor() {
    this.unregister();
    this.destructor();
  }

  protected long m_handle;

  /**
   * Detaches the listener before releasing the native object, in the same order as
   * unregisterAndDestructor.
   */
  public void ucfSignOut() {
    this.unregister();
    this.destructor();
  }

  /**
   * Pattern shared by every guarded method. The timer starts before logFunctionCall, so the logged
   * duration includes writing that log line. Arguments are not logged because both arrays are
   * empty. If the native call throws, logFunctionReturn is skipped.
   */
  public void initialize(final UUID sessionId) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPracticeSessionWaitingViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "initialize", new String[] {}, new Object[] {});
    this.initializeNative(sessionId);
    LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "initialize", System.currentTimeMillis() - start, "void");
  }

  private final native void initializeNative(final UUID sessionId);

  public void setCallWindowType(final CallWindowType callWindowType) {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPracticeSessionWaitingViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "setCallWindowType", new String[] {}, new Object[] {});
    this.setCallWindowTypeNative(callWindowType);
    LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "setCallWindowType", System.currentTimeMillis() - start, "void");
  }

  private final native void setCallWindowTypeNative(final CallWindowType callWindowType);

  /**
   * Logs the returned object as the result, where void methods log the string "void" instead.
   */
  public PracticeSessionWaitingInfo getPracticeSessionWaitingInfo() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPracticeSessionWaitingViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "getPracticeSessionWaitingInfo", new String[] {}, new Object[] {});
    PracticeSessionWaitingInfo ret = this.getPracticeSessionWaitingInfoNative();
    LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "getPracticeSessionWaitingInfo", System.currentTimeMillis() - start, ret);
    return ret;
  }

  private final native PracticeSessionWaitingInfo getPracticeSessionWaitingInfoNative();

  public void startPlayingMedia() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPracticeSessionWaitingViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "startPlayingMedia", new String[] {}, new Object[] {});
    this.startPlayingMediaNative();
    LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "startPlayingMedia", System.currentTimeMillis() - start, "void");
  }

  private final native void startPlayingMediaNative();

  public void stopPlayingMedia() {
    if (this.m_handle == 0L) {
      throw new IllegalStateException("The viewmodel IPracticeSessionWaitingViewModel is destroyed");
    }
    long start= System.currentTimeMillis();
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "stopPlayingMedia", new String[] {}, new Object[] {});
    this.stopPlayingMediaNative();
    LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "stopPlayingMedia", System.currentTimeMillis() - start, "void");
  }

  private final native void stopPlayingMediaNative();
}

/*
 * Declares the hooks a listener of the practice-session-waiting view model can override, each a
 * no-op by default. Each hook has a Native-suffixed wrapper that logs the call with parameter
 * names and values, times the hook, and logs its return.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ButtonWithIcon;
import com.daltadex.scf.commonhead.models.PracticeSessionWaitingInfo;

public interface IPracticeSessionWaitingViewModelCallback {
  default void onPracticeSessionWaitingInfoChanged(final PracticeSessionWaitingInfo practiceSessionWaitingInfo) {
  }
  default void onMediaPlayerButtonUpdated(final ButtonWithIcon mediaPlayerButton) {
  }
  default void onMediaPlayingStateChanged(final boolean isPlaying) {
  }

  /**
   * Timing starts after the call is logged. The finally block logs the return, with a null result,
   * even when the hook throws, and the exception still propagates.
   */
  default void onPracticeSessionWaitingInfoChangedNative(final PracticeSessionWaitingInfo practiceSessionWaitingInfo) {
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "onPracticeSessionWaitingInfoChanged", new String[] {"practiceSessionWaitingInfo"}, new Object[] {practiceSessionWaitingInfo});
    long start= System.currentTimeMillis();
    try {
      this.onPracticeSessionWaitingInfoChanged(practiceSessionWaitingInfo);
    } finally {
      LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "onPracticeSessionWaitingInfoChanged", System.currentTimeMillis() - start, null);
    }
  }
  /**
   * The boolean is boxed into the Object array so it can be logged with its value.
   */
  default void onMediaPlayingStateChangedNative(final boolean isPlaying) {
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "onMediaPlayingStateChanged", new String[] {"isPlaying"}, new Object[] {isPlaying});
    long start= System.currentTimeMillis();
    try {
      this.onMediaPlayingStateChanged(isPlaying);
    } finally {
      LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "onMediaPlayingStateChanged", System.currentTimeMillis() - start, null);
    }
  }
  /**
   * Override the hook rather than this wrapper, or the call and return logging is lost.
   */
  default void onMediaPlayerButtonUpdatedNative(final ButtonWithIcon mediaPlayerButton) {
    LogHelper.logFunctionCall("IPracticeSessionWaitingViewModel", "onMediaPlayerButtonUpdated", new String[] {"mediaPlayerButton"}, new Object[] {mediaPlayerButton});
    long start= System.currentTimeMillis();
    try {
      this.onMediaPlayerButtonUpdated(mediaPlayerButton);
    } finally {
      LogHelper.logFunctionReturn("IPracticeSessionWaitingViewModel", "onMediaPlayerButtonUpdated", System.currentTimeMillis() - start, null);
    }
  }
}

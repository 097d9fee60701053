/*
 * Defines a listener for login updates. It has two hooks that do nothing by default: one receives
 * a new login model and the other an error message. Each hook has a *Native wrapper that logs the
 * call, times the hook, and logs the return in a finally block, so logging completes even if the
 * hook throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LoginModel;

public interface ILoginViewModelCallback {

  default void onLoginChanged(LoginModel loginStatus) {
  }

  default void onLoginChangedNative(LoginModel loginStatus) {
    LogHelper.logFunctionCall("ILoginViewModel", "onLoginChanged", new String[] {"loginStatus"}, new Object[] {loginStatus});
    long startTime = System.currentTimeMillis();
    try {
      onLoginChanged(loginStatus);
    }
    finally {
      long durationMs = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ILoginViewModel", "onLoginChanged", durationMs, null);
    }
  }

  default void onDisplayLoginError(String message) {
  }

  /**
   * The message is logged under the label "error" before the hook receives it.
   */
  default void onDisplayLoginErrorNative(String message) {
    LogHelper.logFunctionCall("ILoginViewModel", "onDisplayLoginError", new String[] {"error"}, new Object[] {message});
    long startTime = System.currentTimeMillis();
    try {
      onDisplayLoginError(message);
    }
    finally {
      long durationMs = System.currentTimeMillis() - startTime;
      LogHelper.logFunctionReturn("ILoginViewModel", "onDisplayLoginError", durationMs, null);
    }
  }

}

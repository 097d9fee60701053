/*
 * Declares profile callbacks, each as a pair. A Native-suffixed default logs the call with
 * argument names and values, times the handler, and logs the return in a finally block; a no-op
 * handler is what implementers override. Unlike the view model query methods, these wrappers pass
 * real argument values to logFunctionCall, so strings such as URLs and warning texts reach the
 * log.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuthorizationUserAgentType;
import com.daltadex.scf.commonhead.models.AwayBannerInfo;
import com.daltadex.scf.commonhead.models.LogoutType;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.Profile;
import com.daltadex.scf.commonhead.models.ProfileViewModelFailureType;

public interface IProfileViewModelCallback {

  /*  CALLBACK TARGET SIGNATURES  */
  default public void onProfileChangedNative(Profile profile) {
    // The name and value arrays are parallel: each name labels the value at the same index.
    LogHelper.logFunctionCall("IProfileViewModel", "onProfileChanged", new String[]{"profile"}, new Object[]{profile});
    // The clock starts after the call is logged, so the reported duration covers only the handler.
    final long __startTime = System.currentTimeMillis();
    try {
      onProfileChanged(profile);
    } finally {
      // Because this runs in finally, a handler that throws still gets its return logged, with
      // null as the value, before the exception propagates.
      LogHelper.logFunctionReturn("IProfileViewModel", "onProfileChanged", System.currentTimeMillis() - __startTime, null);
    }
  }
  /**
   * With this empty default, a callback that does not override it still receives the call through
   * onProfileChangedNative without error.
   */
  public default void onProfileChanged(Profile profile) {}
  /**
   * The three failure details pass through unchanged and in the same order, both to the log and to
   * the handler.
   */
  default public void onActionFailedNative(ProfileViewModelFailureType failure, String failureTitle, String failureDescription) {
    LogHelper.logFunctionCall("IProfileViewModel", "onActionFailed", new String[]{"failure", "failureTitle", "failureDescription"}, new Object[]{failure, failureTitle, failureDescription});
    final long __startTime = System.currentTimeMillis();
    try {
      onActionFailed(failure, failureTitle, failureDescription);
    } finally {
      LogHelper.logFunctionReturn("IProfileViewModel", "onActionFailed", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onActionFailed(ProfileViewModelFailureType failure, String failureTitle, String failureDescription) {}
  /**
   * Forwards the three warning texts in the order they arrive; the wrapper adds nothing beyond
   * logging.
   */
  default public void onSetDndNative(String warningTitle, String warningMessage, String buttonTitle) {
    LogHelper.logFunctionCall("IProfileViewModel", "onSetDnd", new String[]{"warningTitle", "warningMessage", "buttonTitle"}, new Object[]{warningTitle, warningMessage, buttonTitle});
    final long __startTime = System.currentTimeMillis();
    try {
      onSetDnd(warningTitle, warningMessage, buttonTitle);
    } finally {
      LogHelper.logFunctionReturn("IProfileViewModel", "onSetDnd", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onSetDnd(String warningTitle, String warningMessage, String buttonTitle) {}
  /**
   * logoutUrl is logged in full, together with the logout and user-agent types, before the handler
   * sees them.
   */
  default public void onBrowserSignOutCompleteNative(LogoutType logoutType, String logoutUrl, AuthorizationUserAgentType authUserAgentType) {
    LogHelper.logFunctionCall("IProfileViewModel", "onBrowserSignOutComplete", new String[]{"logoutType", "logoutUrl", "authUserAgentType"}, new Object[]{logoutType, logoutUrl, authUserAgentType});
    final long __startTime = System.currentTimeMillis();
    try {
      onBrowserSignOutComplete(logoutType, logoutUrl, authUserAgentType);
    } finally {
      LogHelper.logFunctionReturn("IProfileViewModel", "onBrowserSignOutComplete", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onBrowserSignOutComplete(LogoutType logoutType, String logoutUrl, AuthorizationUserAgentType authUserAgentType) {}
  /**
   * Follows the same wrap-and-log pattern; the URL and user-agent type are passed through
   * unmodified.
   */
  default public void onLaunchUrlInBrowserNative(String url, AuthorizationUserAgentType authUserAgentType) {
    LogHelper.logFunctionCall("IProfileViewModel", "onLaunchUrlInBrowser", new String[]{"url", "authUserAgentType"}, new Object[]{url, authUserAgentType});
    final long __startTime = System.currentTimeMillis();
    try {
      onLaunchUrlInBrowser(url, authUserAgentType);
    } finally {
      LogHelper.logFunctionReturn("IProfileViewModel", "onLaunchUrlInBrowser", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onLaunchUrlInBrowser(String url, AuthorizationUserAgentType authUserAgentType) {}
  /**
   * This and the last wrapper each take a single model object, log it under its parameter name,
   * and then hand it to the handler.
   */
  default public void onAwayBannerInfoChangedNative(AwayBannerInfo awayBannerInfo) {
    LogHelper.logFunctionCall("IProfileViewModel", "onAwayBannerInfoChanged", new String[]{"awayBannerInfo"}, new Object[]{awayBannerInfo});
    final long __startTime = System.currentTimeMillis();
    try {
      onAwayBannerInfoChanged(awayBannerInfo);
    } finally {
      LogHelper.logFunctionReturn("IProfileViewModel", "onAwayBannerInfoChanged", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onAwayBannerInfoChanged(AwayBannerInfo awayBannerInfo) {}
  default public void onShowMessageNative(MessageAlert messageAlert) {
    LogHelper.logFunctionCall("IProfileViewModel", "onShowMessage", new String[]{"messageAlert"}, new Object[]{messageAlert});
    final long __startTime = System.currentTimeMillis();
    try {
      onShowMessage(messageAlert);
    } finally {
      LogHelper.logFunctionReturn("IProfileViewModel", "onShowMessage", System.currentTimeMillis() - __startTime, null);
    }
  }
  public default void onShowMessage(MessageAlert messageAlert) {}

}

/*
 * Defines a listener with seven no-op hooks for meeting cross-launch events (captcha audio ready,
 * captcha refresh result, captcha required, app URL launch, third-party meeting URL launch, UCF
 * mobile launch and launch status), plus a Native-suffixed twin for each hook. Each twin logs the
 * call through LogHelper under the label IWebExCrossLaunchViewModel, using the hook's name without
 * the suffix. It then times the hook in milliseconds and logs the return in a finally block.
 * Implementers override only the hooks they care about, since every plain hook defaults to doing
 * nothing, and each twin forwards to whatever override exists.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.JoinMeetingResponse;
import com.daltadex.scf.commonhead.models.MeetingCaptchaAudio;
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint;
import com.daltadex.scf.commonhead.models.WebexMeetingLaunchStatus;

public interface IWebExCrossLaunchViewModelCallback {

  default void onMeetingCaptchaAudioReady(MeetingCaptchaAudio captchaAudio) {}

  default void onRefreshMeetingCaptchaResult(boolean success, String captcha, Image image) {}

  default void onMeetingCaptchaRequired(JoinMeetingResponse joinMeetingResponse) {}

  default void onLaunchAppWithUrl(String url) {}

  default void onLaunchThirdPartyMeetingWithUrl(String url) {}

  default void onMobileLaunchUCF(String sipNumber, String launchSource) {}

  default void onWebexMeetingLaunchStatus(WebexMeetingLaunchStatus meetLaunchStatus, WebexMeetingEntryPoint entryPoint) {}

  /**
   * The clock starts after the call is logged, so the measured time covers only the hook. The
   * finally block writes the return entry even when the hook throws, with null as the logged
   * result because the hook returns nothing.
   */
  default void onMeetingCaptchaAudioReadyNative(MeetingCaptchaAudio captchaAudio) {
    LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "onMeetingCaptchaAudioReady", new String[]{"response"}, new Object[]{captchaAudio});
    long start = System.currentTimeMillis();
      try {
        onMeetingCaptchaAudioReady(captchaAudio);
      } finally {LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "onMeetingCaptchaAudioReady", System.currentTimeMillis() - start, null);
      }
  }

  default void onRefreshMeetingCaptchaResultNative(boolean success, String captcha, Image image) {
    // The label array pairs with the value array by position, so the captcha string appears in the
    // log under the label captchaId, next to success and image.
    LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "onRefreshMeetingCaptchaResult", new String[]{"success", "captchaId", "image"}, new Object[]{success, captcha, image});
    long start = System.currentTimeMillis();
      try {
        onRefreshMeetingCaptchaResult(success, captcha, image);
      } finally {LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "onRefreshMeetingCaptchaResult", System.currentTimeMillis() - start, null);
      }
  }

  default void onMeetingCaptchaRequiredNative(JoinMeetingResponse joinMeetingResponse) {
    // The whole JoinMeetingResponse is handed to LogHelper as the single logged argument, labelled
    // response.
    LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "onMeetingCaptchaRequired", new String[]{"response"}, new Object[]{joinMeetingResponse});
    long start = System.currentTimeMillis();
      try {
        onMeetingCaptchaRequired(joinMeetingResponse);
      } finally {LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "onMeetingCaptchaRequired", System.currentTimeMillis() - start, null);
      }
  }

  default void onLaunchAppWithUrlNative(String appUrl) {
    // The full URL is logged under the label url before the hook receives it unchanged.
    LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "onLaunchAppWithUrl", new String[]{"url"}, new Object[]{appUrl});
    long start = System.currentTimeMillis();
      try {
        onLaunchAppWithUrl(appUrl);
      } finally {LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "onLaunchAppWithUrl", System.currentTimeMillis() - start, null);
      }
  }

  default void onLaunchThirdPartyMeetingWithUrlNative(String thirdPartyUrl) {
    // Same pattern as the app URL wrapper; the third-party URL is logged and then passed through
    // unchanged.
    LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "onLaunchThirdPartyMeetingWithUrl", new String[]{"url"}, new Object[]{thirdPartyUrl});
    long start = System.currentTimeMillis();
      try {
        onLaunchThirdPartyMeetingWithUrl(thirdPartyUrl);
      } finally {LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "onLaunchThirdPartyMeetingWithUrl", System.currentTimeMillis() - start, null);
      }
  }

  default void onMobileLaunchUCFNative(String address, String source) {
    // The two strings are logged as callId and origin, paired by position with address and source,
    // and reach onMobileLaunchUCF unchanged as its sipNumber and launchSource.
    LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "onMobileLaunchUCF", new String[]{"callId", "origin"}, new Object[]{address, source});
    long start = System.currentTimeMillis();
      try {
        onMobileLaunchUCF(address, source);
      } finally {LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "onMobileLaunchUCF", System.currentTimeMillis() - start, null);
      }
  }

  default void onWebexMeetingLaunchStatusNative(WebexMeetingLaunchStatus meetLaunchStatus, WebexMeetingEntryPoint entryPoint) {
    // Both enum-like arguments are logged, as status and entryPoint, and are then forwarded
    // together in the same order.
    LogHelper.logFunctionCall("IWebExCrossLaunchViewModel", "onWebexMeetingLaunchStatus", new String[]{"status", "entryPoint"}, new Object[]{meetLaunchStatus, entryPoint});
    long start = System.currentTimeMillis();
      try {
        onWebexMeetingLaunchStatus(meetLaunchStatus, entryPoint);
      } finally {LogHelper.logFunctionReturn("IWebExCrossLaunchViewModel", "onWebexMeetingLaunchStatus", System.currentTimeMillis() - start, null);
      }
  }
}

/*
 * Defines the device-authentication callbacks that native code invokes. Each method ending in
 * Native logs the call, hands its arguments to the matching plain method and logs the elapsed
 * time. The plain methods are empty defaults to be overridden. An implementer overrides only the
 * events it needs, and the Native wrappers still log the events it leaves empty.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceAuthErrorType;
import com.daltadex.scf.commonhead.models.DeviceCodeResponse;

public interface IDeviceAuthViewModelCallback {

  default void onDeviceCodeNative(DeviceCodeResponse deviceCode) {
    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel", "onDeviceCode", new String[] {"deviceCode"}, new Object[] {deviceCode});
    // Unlike the view model's methods, the clock starts after the call entry is logged, so the
    // duration covers only the override.
    long start = System.currentTimeMillis();
    // The finally block writes the return entry even when the override throws. The exception still
    // propagates, and the logged return value is null.
    try {
      onDeviceCode(deviceCode);
    } finally {
      LogHelper.logFunctionReturn(
          "IDeviceAuthViewModel",
          "onDeviceCode",
          System.currentTimeMillis() - start,
          null);
    }
  }

  default void onDeviceCode(DeviceCodeResponse deviceCode) {}

  default void onDeviceAccessTokenNative(String deviceAccessToken) {
    // The token itself is kept out of the log
    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel",
        "onDeviceAccessToken",
        new String[] {"accessToken"},
        new Object[] {deviceAccessToken == null ? null : "***"});
    long start = System.currentTimeMillis();
    try {
      onDeviceAccessToken(deviceAccessToken);
    } finally {
      LogHelper.logFunctionReturn(
          "IDeviceAuthViewModel",
          "onDeviceAccessToken",
          System.currentTimeMillis() - start,
          null);
    }
  }

  default void onDeviceAccessToken(String accessToken) {}

  default void onDeviceAuthenticationNative(boolean complete) {
    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel",
        "onDeviceAuthentication",
        new String[] {"complete"},
        new Object[] {complete});
    long start = System.currentTimeMillis();
    try {
      onDeviceAuthentication(complete);
    } finally {
      LogHelper.logFunctionReturn(
          "IDeviceAuthViewModel",
          "onDeviceAuthentication",
          System.currentTimeMillis() - start,
          null);
    }
  }

  default void onDeviceAuthentication(boolean complete) {}

  /**
   * Both errorType and errorMessage are logged as passed, with no masking, unlike the access
   * token.
   */
  default void onErrorNative(DeviceAuthErrorType errorType, String errorMessage) {
    LogHelper.logFunctionCall(
        "IDeviceAuthViewModel",
        "onError",
        new String[] {"errorType", "errorMessage"},
        new Object[] {errorType, errorMessage});
    long start = System.currentTimeMillis();
    try {
      onError(errorType, errorMessage);
    } finally {
      LogHelper.logFunctionReturn(
          "IDeviceAuthViewModel", "onError", System.currentTimeMillis() - start, null);
    }
  }

  default void onError(DeviceAuthErrorType errorType, String errorMessage) {}
}

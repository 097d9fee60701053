package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo;

import java.util.List;

/**
 * Each Native wrapper logs under "IE911DisclaimerViewModel" and times the override in
 * milliseconds. It logs the return in a finally block, so a throwing override is still recorded.
 */
public interface IE911DisclaimerCallback {
  /**
   * This method is called when the E911 Disclaimer is showing and the network is changed from one
   * corporate network to another corporate network, for example, changed from one WIFI with
   * an E911 disclaimer to another WIFI with an E911 disclaimer. The updated E911
   * disclaimer information contains a parameter "networkChanged" where if it is true,
   * that means the network are corporate network but are not same network, the prompt UI needs to
   * be cleared and re-displayed with the parameters in E911DisclaimerInfo.
   *
   * @param info E911DisclaimerInfo information to be prompted
   */
  default void onE911DisclaimerInfoChanged(E911DisclaimerInfo info) {
    // Override the method if you are interested in.
  }

  /**
   * This method is called when the E911 Disclaimer is showing and the network is changed from one
   * corporate network to another corporate network, for example, changed from one WIFI with
   * an E911 disclaimer to another WIFI with an E911 disclaimer. The updated E911
   * disclaimer information contains a parameter "networkChanged" where if it is true,
   * that means the network are corporate network but are not same network, the prompt UI needs to
   * be cleared and re-displayed with the parameters in E911DisclaimerInfo.
   *
   * @param info E911DisclaimerInfo information to be prompted
   */
  default void onE911DisclaimerInfoChangedNative(E911DisclaimerInfo info) {
    // The info object goes to the logger unchanged, unlike the acknowledgement requirement wrapper
    // below, which masks two of its values.
    LogHelper.logFunctionCall(
        "IE911DisclaimerViewModel",
        "onE911DisclaimerInfoChanged",
        new String[] {"info"},
        new Object[] {info});

    final long startTimeMillis = System.currentTimeMillis();

    try {
      onE911DisclaimerInfoChanged(info);
    } finally {
      LogHelper.logFunctionReturn(
          "IE911DisclaimerViewModel",
          "onE911DisclaimerInfoChanged",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }

  /**
   * This method is invoked to notify the Application that the E911 Disclaimer should be prompted or
   * not. Once the E911 Disclaimer is required to be prompted (InDesktop mode or InMobile mode), it
   * also contains some parameters used prompt out the E911 Disclaimer.
   *
   * @param info E911DisclaimerInfo information to be prompted
   */
  default void onShouldPromptE911Disclaimer(E911DisclaimerInfo info) {
    // Override the method if you are interested in.
  }

  /**
   * This method is invoked to notify the Application that the E911 Disclaimer should be prompted or
   * not. Once the E911 Disclaimer is required to be prompted (InDesktop mode or InMobile mode), it
   * also contains some parameters used prompt out the E911 Disclaimer.
   *
   * @param info E911DisclaimerInfo information to be prompted
   */
  default void onShouldPromptE911DisclaimerNative(E911DisclaimerInfo info) {
    LogHelper.logFunctionCall(
        "IE911DisclaimerViewModel",
        "onShouldPromptE911Disclaimer",
        new String[] {"info"},
        new Object[] {info});

    final long startTimeMillis = System.currentTimeMillis();

    try {
      onShouldPromptE911Disclaimer(info);
    } finally {
      LogHelper.logFunctionReturn(
          "IE911DisclaimerViewModel",
          "onShouldPromptE911Disclaimer",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }

  /**
   * This method is called to notify the urls to be loaded by webview and other required
   * authentication parameters for SSO. The parameters are used to load the URL and perform SSO if
   * isSSOMode is true.
   */
  default void onE911PromptAckRequirementChanged(
      boolean isDefaultDisclaimer,
      String url,
      boolean isMRA,
      String expAccessToken,
      List<String> expCookies,
      boolean isSSOMode) {
    // Override the method if you are interested in.
  }

  /**
   * This method is called to notify the urls to be loaded by webview and other required
   * authentication parameters for SSO. The parameters are used to load the URL and perform SSO if
   * isSSOMode is true.
   */
  default void onE911PromptAckRequirementChangedNative(
      boolean isDefaultDisclaimer,
      String url,
      boolean isMRA,
      String expAccessToken,
      List<String> expCookies,
      boolean isSSOMode) {
    // The access token is logged only as its length and the cookies only as a count; for example,
    // three cookies log "cookie count: 3". A null token or list is logged as null instead of
    // throwing. The URL and the flags are logged as they are.
    LogHelper.logFunctionCall(
        "IE911DisclaimerViewModel",
        "onE911PromptAckRequirementChanged",
        new String[] {
          "isDefaultDisclaimer", "URL", "isMRA", "expAccessToken", "expCookies", "isSSOMode"
        },
        new Object[] {
          isDefaultDisclaimer,
          url,
          isMRA,
          expAccessToken == null ? null : "string length: " + expAccessToken.length(),
          expCookies == null ? null : "cookie count: " + expCookies.size(),
          isSSOMode
        });

    final long startTimeMillis = System.currentTimeMillis();

    try {
      // Arguments are forwarded unchanged and in the same order. The masking above affects only
      // the log.
      onE911PromptAckRequirementChanged(
          isDefaultDisclaimer, url, isMRA, expAccessToken, expCookies, isSSOMode);
    } finally {
      LogHelper.logFunctionReturn(
          "IE911DisclaimerViewModel",
          "onE911PromptAckRequirementChanged",
          System.currentTimeMillis() - startTimeMillis,
          null);
    }
  }
}

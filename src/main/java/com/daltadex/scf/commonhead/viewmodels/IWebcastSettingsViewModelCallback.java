/*
 * Defines a listener for webcast settings with two no-op hooks, one for changed
 * WebcastSettingsInfo and one for closing the settings dialog, each paired with a Native-suffixed
 * wrapper. Each wrapper logs the call under IWebcastSettingsViewModel, times the hook and logs its
 * return in a finally block, so the entry is written even if the hook throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WebcastSettingsInfo;

public abstract interface IWebcastSettingsViewModelCallback
{
  default public void onStatusInfoChangedNative(WebcastSettingsInfo statusInfo)
  {
    LogHelper.logFunctionCall("IWebcastSettingsViewModel", "onStatusInfoChanged", new String[] { "info" }, new Object[] { statusInfo });
    long start = System.currentTimeMillis();
    try {
      onStatusInfoChanged(statusInfo);
    } finally {
      LogHelper.logFunctionReturn("IWebcastSettingsViewModel", "onStatusInfoChanged", System.currentTimeMillis() - start, null);
    }
  }
  
  default public void onCloseWebcastSettingsDialogNative()
  {
    LogHelper.logFunctionCall("IWebcastSettingsViewModel", "onCloseWebcastSettingsDialog", new String[0], new Object[0]);
    long start = System.currentTimeMillis();
    try {
      onCloseWebcastSettingsDialog();
    } finally {
      LogHelper.logFunctionReturn("IWebcastSettingsViewModel", "onCloseWebcastSettingsDialog", System.currentTimeMillis() - start, null);
    }
  }
  
  default public void onStatusInfoChanged(WebcastSettingsInfo statusInfo) {}
  
  default public void onCloseWebcastSettingsDialog() {}
}

/*
 * Reads device identity values from android.os.Build, logs each one with the SDK level and returns
 * it. SoC model, SoC manufacturer and performance class are read only on API 31 (S) or later;
 * below that they return an empty string or 0.
 */
package com.daltadex.wme;

import android.os.Build;

public class SystemInfoHelper {

  static final String TAG = "SystemInfoHelper";

  public static String getBrand() {
    android.util.Log.i(TAG, "getBrand BRAND = " + Build.BRAND + " ,SDK = " + Build.VERSION.SDK_INT);
    return Build.BRAND;
  }

  public static String getHardware() {
    android.util.Log.i(TAG, "getHardware HARDWARE = " + Build.HARDWARE + " ,SDK = " + Build.VERSION.SDK_INT);
    return Build.HARDWARE;
  }

  public static String getSocModel() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      android.util.Log.i(TAG, "SystemInfoHelper.getSocModel do not support get soc Model, sdk version = " + Build.VERSION.SDK_INT);
      return "";
    }
    android.util.Log.i(TAG, "getSocModel SOC_MODEL = " + Build.SOC_MODEL + " ,SDK = " + Build.VERSION.SDK_INT);
    // Called only for its log line listing the supported ABIs; the returned string is dropped.
    getSupportAbis();
    return Build.SOC_MODEL;
  }

  public static String getSocManufacturer() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      android.util.Log.i(TAG, "SystemInfoHelper.getSocManufacturer do not support get soc Manufacturer, sdk version = " + Build.VERSION.SDK_INT);
      return "";
    }
    android.util.Log.i(TAG, "getSocManufacturer SOC_MANUFACTURER = " + Build.SOC_MANUFACTURER + " ,SDK = " + Build.VERSION.SDK_INT);
    return Build.SOC_MANUFACTURER;
  }

  /**
   * Joins Build.SUPPORTED_ABIS with commas and no trailing comma, so arm64-v8a and armeabi-v7a
   * give "arm64-v8a,armeabi-v7a"; an empty array gives "".
   */
  public static String getSupportAbis() {
    String arch = "";
    String[] abis = Build.SUPPORTED_ABIS;
    for(int i=0; i<abis.length; i++) {
      arch += abis[i];
      if(i < abis.length-1)
      arch += ",";
    }
    android.util.Log.i(TAG, "SystemInfoHelper.getSupportAbis arch = " + arch + ", SDK = " + Build.VERSION.SDK_INT);
    return arch;
  }

  public static String getModel() {
    android.util.Log.i(TAG, "getModel MODEL = " + Build.MODEL + " ,SDK = " + Build.VERSION.SDK_INT);
    return Build.MODEL;
  }

  public static String getManufacturer() {
    android.util.Log.i(TAG, "getManufacturer Manufacturer = " + Build.MANUFACTURER + " ,SDK = " + Build.VERSION.SDK_INT);
    return Build.MANUFACTURER;
  }

  /**
   * Maps MEDIA_PERFORMANCE_CLASS to a small class number: above 33 gives 14, 33 gives 13, 31 or 32
   * give 12, 30 gives 11, and anything else, such as 0, leaves 0.
   */
  public static int getPerformanceClass() {
    int pclass = 0;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      android.util.Log.i(TAG, "SystemInfoHelper.getPerformanceClass do not support get performance class, sdk version = " + Build.VERSION.SDK_INT);
      return pclass;
    }
    try {
      if (Build.VERSION.MEDIA_PERFORMANCE_CLASS > 33) {
        pclass = 14;
      } else if (Build.VERSION.MEDIA_PERFORMANCE_CLASS == 33){
        pclass = 13;
      } else if (Build.VERSION.MEDIA_PERFORMANCE_CLASS >= 31) {
        pclass = 12;
      } else if (Build.VERSION.MEDIA_PERFORMANCE_CLASS == 30) {
        pclass = 11;
      }
    }catch (Exception ex) {
      // An exception while reading the class is only logged as a warning, and 0 is returned.
      android.util.Log.w(TAG, "getPerformanceClass fail, sdk version = " + Build.VERSION.SDK_INT);
    }
    android.util.Log.i(TAG, "getPerformanceClass class = " + pclass + " ,SDK = " + Build.VERSION.SDK_INT);
    return pclass;
  }
}

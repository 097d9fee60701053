/*
 * Pairs a proxy address string with a ProxyType and parcels both, address first, in the same order
 * the Parcel constructor reads them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class ProxyInfo implements Parcelable {
  public static final Parcelable.Creator<ProxyInfo> CREATOR = new Parcelable.Creator<ProxyInfo>() {
    @Override
    public ProxyInfo createFromParcel(Parcel in) { return new ProxyInfo(in); }
    @Override
    public ProxyInfo[] newArray(int size) { return new ProxyInfo[size]; }
  };
  public String proxyAddress = "";
  public ProxyType type;
  public ProxyInfo(boolean withDefaults) {
    if (withDefaults) {
      proxyAddress = "";
      // values()[0] is ProxyType.None, the first declared constant, so a default ProxyInfo has
      // type None.
      type = ProxyType.values()[0];
    }
  }

  public ProxyInfo() {
    this(true);
  }

  public ProxyInfo(Parcel in) {
    ClassLoader classLoader = this.getClass().getClassLoader();
    proxyAddress = (String)in.readValue(classLoader);
    // Must stay second to match writeToParcel.
    type = (ProxyType)in.readValue(classLoader);
  }

  @Override
  public String toString() {
    // Only the address appears in the string; the type is left out.
    return String.format("ProxyInfo{proxyAddress=%s}",
        LogHelper.debugStringValue("proxyAddress", proxyAddress));
  }
  public int describeContents() { return 0; }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(proxyAddress);
    dest.writeValue(type);
  }
}

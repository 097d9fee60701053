/*
 * Holds the data for a screen offering to sign in and join or to join as a guest, and carries it
 * across Android components as a Parcelable. The no-argument and boolean constructors build it in
 * memory. CREATOR and the Parcel constructor rebuild it from the sequence that writeToParcel
 * emits, so both sides must list the six fields in the same order. Equality and hashing cover
 * every field, whereas toString shows only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeetingStart implements Parcelable {
  public OnboardingHeader header;
  public OnboardingTextData title;
  public AppServerEnvType envConfigType;
  public OnboardingScreenAction signInAndJoin;
  public OnboardingScreenAction joinAsGuest;

  public OnboardingFooter footer;

  public OnboardingJoinMeetingStart() {
    this(true);
  }

  /**
   * With initDefault false every field stays null; with true each object field gets a fresh
   * default instance.
   */
  public OnboardingJoinMeetingStart(boolean initDefault) {
    if (initDefault) {
      this.header = new OnboardingHeader();
      this.title = new OnboardingTextData();
      // Takes the first declared constant, so reordering the enum changes this default.
      this.envConfigType = AppServerEnvType.values()[0];
      this.signInAndJoin = new OnboardingScreenAction();
      this.joinAsGuest = new OnboardingScreenAction();
      this.footer = new OnboardingFooter();
    }
  }

  /**
   * Reads the six values in exactly the order writeToParcel writes them; swapping any two would
   * make a cast throw ClassCastException or put data in the wrong field.
   */
  public OnboardingJoinMeetingStart(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    header = (OnboardingHeader) in.readValue(loader);
    title = (OnboardingTextData) in.readValue(loader);
    envConfigType = (AppServerEnvType) in.readValue(loader);
    signInAndJoin = (OnboardingScreenAction) in.readValue(loader);
    joinAsGuest = (OnboardingScreenAction) in.readValue(loader);
    footer = (OnboardingFooter) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OnboardingJoinMeetingStart that = (OnboardingJoinMeetingStart) o;
    return Objects.equals(header, that.header) &&
        Objects.equals(title, that.title) &&
        Objects.equals(envConfigType, that.envConfigType) &&
        Objects.equals(signInAndJoin, that.signInAndJoin) &&
        Objects.equals(joinAsGuest, that.joinAsGuest) &&
        Objects.equals(footer, that.footer);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash, or 31 for null, so each step is
    // result = 31 * result + 31 + h; with all fields null, 7 becomes 248, then 7719, and so on,
    // wrapping on int overflow.
    int result = 7;
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(envConfigType);
    result = 31 * result + Objects.hash(signInAndJoin);
    result = 31 * result + Objects.hash(joinAsGuest);
    result = 31 * result + Objects.hash(footer);
    return result;
  }

  @Override
  public String toString() {
    // Only the header is formatted through LogHelper; the other fields do not appear in this
    // string.
    return String.format(
        "OnboardingJoinMeetingStart{" +
            "header=%s" +
            "}",
        LogHelper.debugStringValue("header", this.header)
    );
  }

  /**
   * Parcelable needs this static field so the platform can rebuild instances; createFromParcel
   * delegates to the Parcel constructor.
   */
  public static final Creator<OnboardingJoinMeetingStart> CREATOR = new Creator<OnboardingJoinMeetingStart>() {
    @Override
    public OnboardingJoinMeetingStart createFromParcel(Parcel in) {
      return new OnboardingJoinMeetingStart(in);
    }

    @Override
    public OnboardingJoinMeetingStart[] newArray(int size) {
      return new OnboardingJoinMeetingStart[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type so readValue can restore it; this order is the
    // layout the Parcel constructor expects.
    dest.writeValue(header);
    dest.writeValue(title);
    dest.writeValue(envConfigType);
    dest.writeValue(signInAndJoin);
    dest.writeValue(joinAsGuest);
    dest.writeValue(footer);
  }
}

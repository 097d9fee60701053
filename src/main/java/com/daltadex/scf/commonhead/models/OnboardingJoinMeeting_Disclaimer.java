/*
 * Holds a disclaimer screen: an id for downloading the disclaimer, its title, file type, text
 * content, a download error message, a refresh flag and accept, decline and refresh actions. It is
 * parcelled as one object, with the Parcel constructor reading the nine values in the order
 * writeToParcel writes them. Unlike the other screen models here, its constructor sets the two
 * strings and the flag whether or not defaults are requested, so those two strings are non-null
 * after the in-memory constructors run.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingJoinMeeting_Disclaimer implements Parcelable {
  /**
   * should use this id to download the disclaimer content
   */
  public String downloadId;
  public OnboardingTextData title;
  public DisclaimerFileType disclaimerFileType;
  /**
   * txt content
   */
  public String disclaimerContent;
  /**
   * download error message
   */
  public OnboardingTextData disclaimerErrorMessage;
  /**
   * mark as need reload disclaimer content
   */
  public boolean isRefreshing;
  public OnboardingScreenAction accept;
  public OnboardingScreenAction decline;
  public OnboardingScreenAction refresh;

  public OnboardingJoinMeeting_Disclaimer() {
    this(true);
  }

  /**
   * These three assignments run before the initDefault check, so even initDefault false yields
   * non-null downloadId and disclaimerContent and a false isRefreshing; the object fields stay
   * null in that case.
   */
  public OnboardingJoinMeeting_Disclaimer(boolean initDefault) {
    this.isRefreshing = false;
    this.downloadId = "";
    this.disclaimerContent = "";
    if (initDefault) {
      this.downloadId = "";
      this.title = new OnboardingTextData();
      // Picks the first declared DisclaimerFileType constant; reordering that enum changes the
      // default.
      this.disclaimerFileType = DisclaimerFileType.values()[0];
      this.disclaimerContent = "";
      this.disclaimerErrorMessage = new OnboardingTextData();
      this.accept = new OnboardingScreenAction();
      this.decline = new OnboardingScreenAction();
      this.refresh = new OnboardingScreenAction();
    }
  }

  public OnboardingJoinMeeting_Disclaimer(Parcel in) {
    ClassLoader loader = getClass().getClassLoader();
    downloadId = (String) in.readValue(loader);
    title = (OnboardingTextData) in.readValue(loader);
    disclaimerFileType = (DisclaimerFileType) in.readValue(loader);
    disclaimerContent = (String) in.readValue(loader);
    disclaimerErrorMessage = (OnboardingTextData) in.readValue(loader);
    // The cast unboxes isRefreshing, so a null in this slot would throw NullPointerException; it
    // sits sixth, between the error message and the accept action, as in writeToParcel.
    isRefreshing = (boolean) in.readValue(loader);
    accept = (OnboardingScreenAction) in.readValue(loader);
    decline = (OnboardingScreenAction) in.readValue(loader);
    refresh = (OnboardingScreenAction) in.readValue(loader);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    OnboardingJoinMeeting_Disclaimer that = (OnboardingJoinMeeting_Disclaimer) o;
    // Objects.equals boxes isRefreshing, which is then compared by value along with the eight
    // other fields.
    return Objects.equals(downloadId, that.downloadId) &&
        Objects.equals(title, that.title) &&
        Objects.equals(disclaimerFileType, that.disclaimerFileType) &&
        Objects.equals(disclaimerContent, that.disclaimerContent) &&
        Objects.equals(disclaimerErrorMessage, that.disclaimerErrorMessage) &&
        Objects.equals(isRefreshing, that.isRefreshing) &&
        Objects.equals(accept, that.accept) &&
        Objects.equals(decline, that.decline) &&
        Objects.equals(refresh, that.refresh);
  }

  @Override
  public int hashCode() {
    // Nine rounds of result = 31 * result + Objects.hash(field); for isRefreshing false the term
    // is 31 + 1237 = 1268.
    int result = 7;
    result = 31 * result + Objects.hash(downloadId);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(disclaimerFileType);
    result = 31 * result + Objects.hash(disclaimerContent);
    result = 31 * result + Objects.hash(disclaimerErrorMessage);
    result = 31 * result + Objects.hash(isRefreshing);
    result = 31 * result + Objects.hash(accept);
    result = 31 * result + Objects.hash(decline);
    result = 31 * result + Objects.hash(refresh);
    return result;
  }

  @Override
  public String toString() {
    // Only downloadId is formatted; the disclaimer text and error message do not appear.
    return String.format(
        "OnboardingJoinMeeting_Disclaimer{" +
            "downloadId=%s" +
            "}",
        LogHelper.debugStringValue("downloadId", this.downloadId)
    );
  }

  public static final Creator<OnboardingJoinMeeting_Disclaimer> CREATOR = new Creator<OnboardingJoinMeeting_Disclaimer>() {
    @Override
    public OnboardingJoinMeeting_Disclaimer createFromParcel(Parcel in) {
      return new OnboardingJoinMeeting_Disclaimer(in);
    }

    @Override
    public OnboardingJoinMeeting_Disclaimer[] newArray(int size) {
      return new OnboardingJoinMeeting_Disclaimer[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Defines the nine-value wire order that the Parcel constructor reads back.
    dest.writeValue(downloadId);
    dest.writeValue(title);
    dest.writeValue(disclaimerFileType);
    dest.writeValue(disclaimerContent);
    dest.writeValue(disclaimerErrorMessage);
    dest.writeValue(isRefreshing);
    dest.writeValue(accept);
    dest.writeValue(decline);
    dest.writeValue(refresh);
  }
}

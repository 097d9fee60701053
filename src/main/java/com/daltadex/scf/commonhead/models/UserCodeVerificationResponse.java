/*
 * Holds five strings, a client id, scope, redirect URI, challenge and challenge method, and moves
 * them across Android Parcels in one fixed order shared by writeToParcel and the Parcel
 * constructor. equals and hashCode cover all five fields, and toString shows only clientId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UserCodeVerificationResponse implements Parcelable {
 public String clientId = "";
 public String scope = "";
 public String redirectUri = "";
 public String challenge = "";
 public String challengeMethod = "";
 
 /**
  * Every field starts as an empty string whether init is true or false, so both paths build equal
  * objects.
  */
 public UserCodeVerificationResponse(boolean init) {
  if (init) {
   this.clientId = "";
   this.scope = "";
   this.redirectUri = "";
   this.challenge = "";
   this.challengeMethod = "";
  }
 }
 
 public UserCodeVerificationResponse() {
  this(true);
 }
 
 /**
  * The order must match writeToParcel. A null written for any field reads back as null, not as an
  * empty string.
  */
 public UserCodeVerificationResponse(Parcel in) {
  this.clientId = (String) in.readValue(getClass().getClassLoader());
  this.scope = (String) in.readValue(getClass().getClassLoader());
  this.redirectUri = (String) in.readValue(getClass().getClassLoader());
  this.challenge = (String) in.readValue(getClass().getClassLoader());
  this.challengeMethod = (String) in.readValue(getClass().getClassLoader());
 }
 
 @Override
 public boolean equals(Object o) {
  if (this == o) return true;
  if (o == null || getClass() != o.getClass()) return false;
  UserCodeVerificationResponse that = (UserCodeVerificationResponse) o;
  boolean _comp = true;
  _comp = _comp && Objects.equals(this.clientId, that.clientId);
  _comp = _comp && Objects.equals(this.scope, that.scope);
  _comp = _comp && Objects.equals(this.redirectUri, that.redirectUri);
  _comp = _comp && Objects.equals(this.challenge, that.challenge);
  _comp = _comp && Objects.equals(this.challengeMethod, that.challengeMethod);
  return _comp;
 }
 
 @Override
 public int hashCode() {
  // For a default instance every field is "", and Objects.hash("") is 31. The running value goes
  // 7, 248, 7719, 239320, 7418951 and ends at 229987512.
  int _hash = 7;
  _hash = _hash * 31 + Objects.hash(this.clientId);
  _hash = _hash * 31 + Objects.hash(this.scope);
  _hash = _hash * 31 + Objects.hash(this.redirectUri);
  _hash = _hash * 31 + Objects.hash(this.challenge);
  _hash = _hash * 31 + Objects.hash(this.challengeMethod);
  return _hash;
 }
 
 @Override
 public String toString() {
  // Only clientId goes into the text.
  return String.format("UserCodeVerificationResponse{clientId=%s}", LogHelper.debugStringValue("clientId", this.clientId));
 }
 
 @Override
 public int describeContents() {
  return 0;
 }
 
 @Override
 public void writeToParcel(Parcel dest, int flags) {
  dest.writeValue(this.clientId);
  dest.writeValue(this.scope);
  dest.writeValue(this.redirectUri);
  dest.writeValue(this.challenge);
  dest.writeValue(this.challengeMethod);
 }
 
 /**
  * Android calls createFromParcel to rebuild an instance; newArray returns an array of nulls.
  */
 public static final Parcelable.Creator<UserCodeVerificationResponse> CREATOR = new Parcelable.Creator<UserCodeVerificationResponse>() {
  @Override
  public UserCodeVerificationResponse createFromParcel(Parcel source) {
   return new UserCodeVerificationResponse(source);
  }
  
  @Override
  public UserCodeVerificationResponse[] newArray(int size) {
   return new UserCodeVerificationResponse[size];
  }
 };
}

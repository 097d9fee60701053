/*
 * Builds navigation requests for one action that opens a direct chat screen, carrying a
 * conversation id, a DirectChatData object and optional flags and strings. The static factory
 * creates an ActionGlobalDirectChatFragment with the two required values, and callers may then
 * chain setters, each of which writes into the instance's argument map and returns the same
 * instance. When navigation asks for the arguments, getArguments copies that map into a Bundle and
 * fills a default for every optional value that was never set. The getters, equals, hashCode and
 * toString all read the same map.
 */
package com.daltadex.teams;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.ui.messages.nativemessages.directchat.DirectChatData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Used only through its static factory, because the private constructor prevents instances.
 */
public class NavCallParticipantsDirections {
  private NavCallParticipantsDirections() {
  }

  /**
   * A null for either value fails here with IllegalArgumentException from the constructor, not
   * later during navigation.
   */
  @NonNull
  public static ActionGlobalDirectChatFragment actionGlobalDirectChatFragment(
      @NonNull String conversationId, @NonNull DirectChatData directChatData) {
    return new ActionGlobalDirectChatFragment(conversationId, directChatData);
  }

  /**
   * As a NavDirections, navigation reads its fixed action id and its per-instance argument Bundle
   * from it; the setters change the instance in place.
   */
  public static class ActionGlobalDirectChatFragment implements NavDirections {
    /**
     * Maps argument name to value. A key exists only after the constructor or a setter wrote it,
     * and equals tells a missing key apart from a stored default.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalDirectChatFragment(@NonNull String conversationId,
                                           @NonNull DirectChatData directChatData) {
      // Throwing before the put stops construction, so no instance lacking a required value is
      // ever returned.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directChatData", directChatData);
    }

    /**
     * Uses the same null rule as the constructor, so the two required keys can be replaced but
     * never removed or set to null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Accepts null and stores it, so the key becomes present with a null value; getArguments then
     * writes null, the same as for a missing key, but equals still treats the two cases as
     * different.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setContainerId(@Nullable String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    /**
     * The boolean is autoboxed to a Boolean. After this call the key stays present even when the
     * value is false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setIsMeetingContainerChat(boolean isMeetingContainerChat
    ) {
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setIsWebinarChat(boolean isWebinarChat) {
      this.arguments.put("isWebinarChat", isWebinarChat);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setIsLegacyWebexChat(boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * Rejects null, so a stored title is always a real string.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setLegacyWebexChatSpaceTitle(
        @NonNull String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionGlobalDirectChatFragment setDirectChatData(@NonNull DirectChatData directChatData) {
      if (directChatData == null) {
        throw new IllegalArgumentException("Argument \"directChatData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("directChatData", directChatData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every optional key is written whether or not it was set (containerId as null, flags as
      // false, the title as an empty string), so the receiver finds all of them. The two required
      // keys are written only if present, and the constructor guarantees both are.
      Bundle __outBundle = new Bundle();
      if (this.arguments.containsKey("conversationId")) {
        String conversationId = (String) this.arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      if (this.arguments.containsKey("containerId")) {
        String containerId = (String) this.arguments.get("containerId");
        __outBundle.putString("containerId", containerId);
      } else {
        __outBundle.putString("containerId", null);
      }
      // The cast unboxes the stored Boolean; the setters only ever store autoboxed values, so it
      // never meets null.
      if (this.arguments.containsKey("isMeetingContainerChat")) {
        boolean isMeetingContainerChat = (boolean) this.arguments.get("isMeetingContainerChat");
        __outBundle.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
      } else {
        __outBundle.putBoolean("isMeetingContainerChat", false);
      }
      if (this.arguments.containsKey("isWebinarChat")) {
        boolean isWebinarChat = (boolean) this.arguments.get("isWebinarChat");
        __outBundle.putBoolean("isWebinarChat", isWebinarChat);
      } else {
        __outBundle.putBoolean("isWebinarChat", false);
      }
      if (this.arguments.containsKey("isLegacyWebexChat")) {
        boolean isLegacyWebexChat = (boolean) this.arguments.get("isLegacyWebexChat");
        __outBundle.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
      } else {
        __outBundle.putBoolean("isLegacyWebexChat", false);
      }
      if (this.arguments.containsKey("legacyWebexChatSpaceTitle")) {
        String legacyWebexChatSpaceTitle = (String) this.arguments.get("legacyWebexChatSpaceTitle");
        __outBundle.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      } else {
        __outBundle.putString("legacyWebexChatSpaceTitle", "");
      }
      if (this.arguments.containsKey("isFromGuestCall")) {
        boolean isFromGuestCall = (boolean) this.arguments.get("isFromGuestCall");
        __outBundle.putBoolean("isFromGuestCall", isFromGuestCall);
      } else {
        __outBundle.putBoolean("isFromGuestCall", false);
      }
      if (this.arguments.containsKey("directChatData")) {
        DirectChatData directChatData = (DirectChatData) this.arguments.get("directChatData");
        // Chooses the Bundle method from the declared type at run time. Parcelable is used when
        // DirectChatData implements it, Serializable is the fallback, and a type with neither
        // makes every call throw UnsupportedOperationException. The null test would let a null
        // value through putParcelable, but the constructor and setter keep null out.
        if (Parcelable.class.isAssignableFrom(DirectChatData.class) || directChatData == null) {
          __outBundle.putParcelable("directChatData", (Parcelable) Parcelable.class.cast(directChatData));
        } else if (Serializable.class.isAssignableFrom(DirectChatData.class)) {
          __outBundle.putSerializable("directChatData", (Serializable) Serializable.class.cast(directChatData));
        } else {
          throw new UnsupportedOperationException(DirectChatData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_global_directChatFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContainerId() {
      return (String) arguments.get("containerId");
    }

    /**
     * containsKey short-circuits first, so an unset flag reads as false and the code never unboxes
     * a missing value.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsMeetingContainerChat() {
      return arguments.containsKey("isMeetingContainerChat") && (boolean) arguments.get("isMeetingContainerChat");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsWebinarChat() {
      return arguments.containsKey("isWebinarChat") && (boolean) arguments.get("isWebinarChat");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLegacyWebexChat() {
      return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLegacyWebexChatSpaceTitle() {
      return (String) arguments.get("legacyWebexChatSpaceTitle");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromGuestCall() {
      return arguments.containsKey("isFromGuestCall") && (boolean) arguments.get("isFromGuestCall");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DirectChatData getDirectChatData() {
      return (DirectChatData) arguments.get("directChatData");
    }

    /**
     * Two instances are equal only when, for every argument, both have the key or both lack it,
     * the values match, and the action ids match. Example: an instance with
     * setIsWebinarChat(false) and one where it was never called give identical bundles but compare
     * unequal, because the key-presence check fails.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalDirectChatFragment that = (ActionGlobalDirectChatFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
        return false;
      }
      if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
        return false;
      }
      if (arguments.containsKey("isMeetingContainerChat") != that.arguments.containsKey("isMeetingContainerChat")) {
        return false;
      }
      if (getIsMeetingContainerChat() != that.getIsMeetingContainerChat()) {
        return false;
      }
      if (arguments.containsKey("isWebinarChat") != that.arguments.containsKey("isWebinarChat")) {
        return false;
      }
      if (getIsWebinarChat() != that.getIsWebinarChat()) {
        return false;
      }
      if (arguments.containsKey("isLegacyWebexChat") != that.arguments.containsKey("isLegacyWebexChat")) {
        return false;
      }
      if (getIsLegacyWebexChat() != that.getIsLegacyWebexChat()) {
        return false;
      }
      if (arguments.containsKey("legacyWebexChatSpaceTitle") != that.arguments.containsKey("legacyWebexChatSpaceTitle")) {
        return false;
      }
      if (getLegacyWebexChatSpaceTitle() != null ? !getLegacyWebexChatSpaceTitle().equals(that.getLegacyWebexChatSpaceTitle()) : that.getLegacyWebexChatSpaceTitle() != null) {
        return false;
      }
      if (arguments.containsKey("isFromGuestCall") != that.arguments.containsKey("isFromGuestCall")) {
        return false;
      }
      if (getIsFromGuestCall() != that.getIsFromGuestCall()) {
        return false;
      }
      if (arguments.containsKey("directChatData") != that.arguments.containsKey("directChatData")) {
        return false;
      }
      if (getDirectChatData() != null ? !getDirectChatData().equals(that.getDirectChatData()) : that.getDirectChatData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines each getter value with the multiply-by-31 step, counting booleans as 1 or 0 and
     * nulls as 0. Key presence is ignored, so the two instances from the equals example hash
     * alike. That is allowed, because only equal objects must share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
      result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
      result = 31 * result + (getIsWebinarChat() ? 1 : 0);
      result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
      result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
      result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
      result = 31 * result + (getDirectChatData() != null ? getDirectChatData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads through the getters, so an unset flag prints as false and an unset string as null.
     */
    @Override
    public String toString() {
      return "ActionGlobalDirectChatFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", containerId=" + getContainerId()
          + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
          + ", isWebinarChat=" + getIsWebinarChat()
          + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
          + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle()
          + ", isFromGuestCall=" + getIsFromGuestCall()
          + ", directChatData=" + getDirectChatData()
          + "}";
    }
  }
}

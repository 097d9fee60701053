/*
 * Holds the arguments for the message screen as seventeen named entries in one untyped map, and
 * moves them between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read each key, reject a missing conversationId or a null in any non-null
 * string, and fill absent keys with defaults, so every instance they return holds all seventeen
 * keys. toBundle and toSavedStateHandle write each key back, using those same defaults for any key
 * the map lacks. The nested Builder edits its own copy of the map and build() hands a further copy
 * to the new instance, so no two instances share a map. equals also compares key presence, so an
 * absent key and one set to its default compare unequal even where a getter reads both the same
 * way.
 */
package com.daltadex.teams.ui.messages.nativemessages;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;

public class MessageFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value: a String, a boxed Boolean, a ForwardMessageItem, or
   * null. A key present with a null value is not the same as an absent key; equals checks presence
   * separately, and the Builder leaves unset keys absent.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then fill the empty map key by key.
   */
  private MessageFragmentArgs() {
  }

  /**
   * Copies the given map instead of keeping it, so a Builder that is changed after build() cannot
   * alter the instance already built. Only Builder.build() calls this constructor.
   */
  @SuppressWarnings("unchecked")
  private MessageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the seventeen keys in a fixed order and stops at the first bad one with
   * IllegalArgumentException. conversationId must be present and non-null; messageId, sourceId and
   * the space-title string may be absent, becoming an empty string, but may not be present as
   * null; the four nullable strings and forwardMessageItem become null when absent; the eight
   * booleans become false. For example, a bundle holding only conversationId "c" yields an
   * instance with messageId empty, activityId null and every boolean false.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MessageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MessageFragmentArgs __result = new MessageFragmentArgs();
    // Sets the class loader before any read, so that a parcelled ForwardMessageItem can be rebuilt
    // from the application's classes when bundle.get unparcels it further down.
    bundle.setClassLoader(MessageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      // A key that exists but holds null is rejected here; a key that is missing altogether is a
      // separate error in the else branch.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      // Unlike every other key, conversationId has no default, so a bundle without it cannot
      // produce an instance at all.
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageId")) {
      String messageId;
      messageId = bundle.getString("messageId");
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageId", messageId);
    } else {
      // An absent messageId becomes an empty string rather than null, which keeps getMessageId
      // non-null for every instance this factory returns.
      __result.arguments.put("messageId", "");
    }
    if (bundle.containsKey("isMessagePeek")) {
      boolean isMessagePeek;
      // Bundle.getBoolean returns false when the stored value is not a Boolean, so a mistyped
      // entry reads as false here rather than failing.
      isMessagePeek = bundle.getBoolean("isMessagePeek");
      __result.arguments.put("isMessagePeek", isMessagePeek);
    } else {
      // The default is stored as an explicit false, so the key is present afterward and equals
      // sees it as set.
      __result.arguments.put("isMessagePeek", false);
    }
    if (bundle.containsKey("activityId")) {
      String activityId;
      // Nullable strings take whatever getString returns, including null for a key stored with a
      // null value; there is no check.
      activityId = bundle.getString("activityId");
      __result.arguments.put("activityId", activityId);
    } else {
      // An absent nullable string is stored as an explicit null, so after this factory every key
      // exists in the map.
      __result.arguments.put("activityId", null);
    }
    if (bundle.containsKey("rootMessageId")) {
      String rootMessageId;
      rootMessageId = bundle.getString("rootMessageId");
      __result.arguments.put("rootMessageId", rootMessageId);
    } else {
      __result.arguments.put("rootMessageId", null);
    }
    if (bundle.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem;
      // The check looks at the declared class, not at the stored value, so the same branch is
      // taken on every call. The cast then throws ClassCastException if the stored object has some
      // other type, while a stored null passes through unchanged.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (bundle.containsKey("containerId")) {
      String containerId;
      containerId = bundle.getString("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      __result.arguments.put("containerId", null);
    }
    if (bundle.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat;
      isMeetingContainerChat = bundle.getBoolean("isMeetingContainerChat");
      __result.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.arguments.put("isMeetingContainerChat", false);
    }
    if (bundle.containsKey("isWebinarChat")) {
      boolean isWebinarChat;
      isWebinarChat = bundle.getBoolean("isWebinarChat");
      __result.arguments.put("isWebinarChat", isWebinarChat);
    } else {
      __result.arguments.put("isWebinarChat", false);
    }
    if (bundle.containsKey("isImcClosed")) {
      boolean isImcClosed;
      isImcClosed = bundle.getBoolean("isImcClosed");
      __result.arguments.put("isImcClosed", isImcClosed);
    } else {
      __result.arguments.put("isImcClosed", false);
    }
    if (bundle.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      isLegacyWebexChat = bundle.getBoolean("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.arguments.put("isLegacyWebexChat", false);
    }
    if (bundle.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle;
      legacyWebexChatSpaceTitle = bundle.getString("legacyWebexChatSpaceTitle");
      // Same rule as messageId: a present null is rejected and an absent key becomes an empty
      // string.
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.arguments.put("legacyWebexChatSpaceTitle", "");
    }
    if (bundle.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall;
      isFromGuestCall = bundle.getBoolean("isFromGuestCall");
      __result.arguments.put("isFromGuestCall", isFromGuestCall);
    } else {
      __result.arguments.put("isFromGuestCall", false);
    }
    if (bundle.containsKey("recipientId")) {
      String recipientId;
      recipientId = bundle.getString("recipientId");
      __result.arguments.put("recipientId", recipientId);
    } else {
      __result.arguments.put("recipientId", null);
    }
    if (bundle.containsKey("sourceId")) {
      String sourceId;
      sourceId = bundle.getString("sourceId");
      // sourceId follows the same non-null rule, with an empty string as its default.
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      __result.arguments.put("sourceId", "");
    }
    if (bundle.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC;
      isForwardMessageFromIMC = bundle.getBoolean("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    if (bundle.containsKey("isOpenKeyboard")) {
      boolean isOpenKeyboard;
      isOpenKeyboard = bundle.getBoolean("isOpenKeyboard");
      __result.arguments.put("isOpenKeyboard", isOpenKeyboard);
    } else {
      __result.arguments.put("isOpenKeyboard", false);
    }
    // By now the map holds all seventeen keys, so toBundle never falls back to its defaults for an
    // instance made here.
    return __result;
  }

  /**
   * Applies the same required key, null checks and defaults as fromBundle, reading from a
   * SavedStateHandle instead. SavedStateHandle.get returns the stored object typed to the
   * receiving variable, so a value of the wrong type surfaces as ClassCastException at the
   * assignment rather than as a silent default the way getBoolean behaves.
   */
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static MessageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MessageFragmentArgs __result = new MessageFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("messageId")) {
      String messageId;
      messageId = savedStateHandle.get("messageId");
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("messageId", messageId);
    } else {
      __result.arguments.put("messageId", "");
    }
    if (savedStateHandle.contains("isMessagePeek")) {
      boolean isMessagePeek;
      // The value is unboxed into a primitive, so a boolean key here must hold a non-null Boolean;
      // a stored null would throw NullPointerException on this line.
      isMessagePeek = savedStateHandle.get("isMessagePeek");
      __result.arguments.put("isMessagePeek", isMessagePeek);
    } else {
      __result.arguments.put("isMessagePeek", false);
    }
    if (savedStateHandle.contains("activityId")) {
      String activityId;
      activityId = savedStateHandle.get("activityId");
      __result.arguments.put("activityId", activityId);
    } else {
      __result.arguments.put("activityId", null);
    }
    if (savedStateHandle.contains("rootMessageId")) {
      String rootMessageId;
      rootMessageId = savedStateHandle.get("rootMessageId");
      __result.arguments.put("rootMessageId", rootMessageId);
    } else {
      __result.arguments.put("rootMessageId", null);
    }
    if (savedStateHandle.contains("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem;
      // Unlike fromBundle there is no Parcelable or Serializable test; only the cast guards the
      // type, and a stored null passes through.
      forwardMessageItem = (ForwardMessageItem) savedStateHandle.get("forwardMessageItem");
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      __result.arguments.put("forwardMessageItem", null);
    }
    if (savedStateHandle.contains("containerId")) {
      String containerId;
      containerId = savedStateHandle.get("containerId");
      __result.arguments.put("containerId", containerId);
    } else {
      __result.arguments.put("containerId", null);
    }
    if (savedStateHandle.contains("isMeetingContainerChat")) {
      boolean isMeetingContainerChat;
      isMeetingContainerChat = savedStateHandle.get("isMeetingContainerChat");
      __result.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.arguments.put("isMeetingContainerChat", false);
    }
    if (savedStateHandle.contains("isWebinarChat")) {
      boolean isWebinarChat;
      isWebinarChat = savedStateHandle.get("isWebinarChat");
      __result.arguments.put("isWebinarChat", isWebinarChat);
    } else {
      __result.arguments.put("isWebinarChat", false);
    }
    if (savedStateHandle.contains("isImcClosed")) {
      boolean isImcClosed;
      isImcClosed = savedStateHandle.get("isImcClosed");
      __result.arguments.put("isImcClosed", isImcClosed);
    } else {
      __result.arguments.put("isImcClosed", false);
    }
    if (savedStateHandle.contains("isLegacyWebexChat")) {
      boolean isLegacyWebexChat;
      isLegacyWebexChat = savedStateHandle.get("isLegacyWebexChat");
      __result.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.arguments.put("isLegacyWebexChat", false);
    }
    if (savedStateHandle.contains("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle;
      legacyWebexChatSpaceTitle = savedStateHandle.get("legacyWebexChatSpaceTitle");
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.arguments.put("legacyWebexChatSpaceTitle", "");
    }
    if (savedStateHandle.contains("isFromGuestCall")) {
      boolean isFromGuestCall;
      isFromGuestCall = savedStateHandle.get("isFromGuestCall");
      __result.arguments.put("isFromGuestCall", isFromGuestCall);
    } else {
      __result.arguments.put("isFromGuestCall", false);
    }
    if (savedStateHandle.contains("recipientId")) {
      String recipientId;
      recipientId = savedStateHandle.get("recipientId");
      __result.arguments.put("recipientId", recipientId);
    } else {
      __result.arguments.put("recipientId", null);
    }
    if (savedStateHandle.contains("sourceId")) {
      String sourceId;
      sourceId = savedStateHandle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      __result.arguments.put("sourceId", "");
    }
    if (savedStateHandle.contains("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC;
      isForwardMessageFromIMC = savedStateHandle.get("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    if (savedStateHandle.contains("isOpenKeyboard")) {
      boolean isOpenKeyboard;
      isOpenKeyboard = savedStateHandle.get("isOpenKeyboard");
      __result.arguments.put("isOpenKeyboard", isOpenKeyboard);
    } else {
      __result.arguments.put("isOpenKeyboard", false);
    }
    return __result;
  }

  /**
   * Every instance holds this key: both factories require it, and each Builder starts either from
   * a conversationId or from a copy of an existing instance's map.
   */
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  /**
   * Returns the stored string; the factories store an empty string when the argument was not
   * supplied.
   */
  @NonNull
  public String getMessageId() {
    return (String) arguments.get("messageId");
  }

  /**
   * Unboxes the stored Boolean, or returns false (its default) if the key is unset. The factory
   * methods always set the key, and the Builder sets it only if the setter was called.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsMessagePeek() {
    return arguments.containsKey("isMessagePeek") && (boolean) arguments.get("isMessagePeek");
  }

  /**
   * Returns null both when the key is absent and when it was stored as null; this getter cannot
   * tell the two apart, though equals can.
   */
  @Nullable
  public String getActivityId() {
    return (String) arguments.get("activityId");
  }

  @Nullable
  public String getRootMessageId() {
    return (String) arguments.get("rootMessageId");
  }

  /**
   * Returns the same object reference that was stored; no copy is made here, so changes to the
   * item are visible through every holder of it.
   */
  @Nullable
  public ForwardMessageItem getForwardMessageItem() {
    return (ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  @Nullable
  public String getContainerId() {
    return (String) arguments.get("containerId");
  }

  /**
   * The containsKey test runs first, so an absent key yields false without reaching the unboxing
   * cast; a present key must hold a non-null Boolean.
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
  public boolean getIsImcClosed() {
    return arguments.containsKey("isImcClosed") && (boolean) arguments.get("isImcClosed");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLegacyWebexChat() {
    return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
  }

  /**
   * Holds an empty string when a factory built the instance without this argument, the same
   * default toBundle writes.
   */
  @NonNull
  public String getLegacyWebexChatSpaceTitle() {
    return (String) arguments.get("legacyWebexChatSpaceTitle");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromGuestCall() {
    return arguments.containsKey("isFromGuestCall") && (boolean) arguments.get("isFromGuestCall");
  }

  @Nullable
  public String getRecipientId() {
    return (String) arguments.get("recipientId");
  }

  @NonNull
  public String getSourceId() {
    return (String) arguments.get("sourceId");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsForwardMessageFromIMC() {
    return arguments.containsKey("isForwardMessageFromIMC") && (boolean) arguments.get("isForwardMessageFromIMC");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOpenKeyboard() {
    return arguments.containsKey("isOpenKeyboard") && (boolean) arguments.get("isOpenKeyboard");
  }

  /**
   * Writes the seventeen keys into a new Bundle, taking each value from the map or, for a key the
   * map lacks, the default fromBundle would assign. Passing the result to fromBundle therefore
   * yields an instance with every key present, so an instance from the Builder with unset keys
   * comes back with those keys filled in.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // No else branch: conversationId has no default, and every instance already holds it.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __result.putString("messageId", messageId);
    } else {
      __result.putString("messageId", "");
    }
    if (arguments.containsKey("isMessagePeek")) {
      boolean isMessagePeek = (boolean) arguments.get("isMessagePeek");
      __result.putBoolean("isMessagePeek", isMessagePeek);
    } else {
      __result.putBoolean("isMessagePeek", false);
    }
    if (arguments.containsKey("activityId")) {
      String activityId = (String) arguments.get("activityId");
      __result.putString("activityId", activityId);
    } else {
      __result.putString("activityId", null);
    }
    if (arguments.containsKey("rootMessageId")) {
      String rootMessageId = (String) arguments.get("rootMessageId");
      __result.putString("rootMessageId", rootMessageId);
    } else {
      __result.putString("rootMessageId", null);
    }
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      // The Parcelable test checks the declared class. A null value also takes this branch, since
      // casting null succeeds, so an explicit null is written as a present key holding null.
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.putParcelable("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.putSerializable("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent item is still written as a present key holding null, so fromBundle later reads
      // null, which matches its own default.
      __result.putSerializable("forwardMessageItem", null);
    }
    if (arguments.containsKey("containerId")) {
      String containerId = (String) arguments.get("containerId");
      __result.putString("containerId", containerId);
    } else {
      __result.putString("containerId", null);
    }
    if (arguments.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
      __result.putBoolean("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.putBoolean("isMeetingContainerChat", false);
    }
    if (arguments.containsKey("isWebinarChat")) {
      boolean isWebinarChat = (boolean) arguments.get("isWebinarChat");
      __result.putBoolean("isWebinarChat", isWebinarChat);
    } else {
      __result.putBoolean("isWebinarChat", false);
    }
    if (arguments.containsKey("isImcClosed")) {
      boolean isImcClosed = (boolean) arguments.get("isImcClosed");
      __result.putBoolean("isImcClosed", isImcClosed);
    } else {
      __result.putBoolean("isImcClosed", false);
    }
    if (arguments.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
      __result.putBoolean("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.putBoolean("isLegacyWebexChat", false);
    }
    if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
      __result.putString("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.putString("legacyWebexChatSpaceTitle", "");
    }
    if (arguments.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
      __result.putBoolean("isFromGuestCall", isFromGuestCall);
    } else {
      __result.putBoolean("isFromGuestCall", false);
    }
    if (arguments.containsKey("recipientId")) {
      String recipientId = (String) arguments.get("recipientId");
      __result.putString("recipientId", recipientId);
    } else {
      __result.putString("recipientId", null);
    }
    if (arguments.containsKey("sourceId")) {
      String sourceId = (String) arguments.get("sourceId");
      __result.putString("sourceId", sourceId);
    } else {
      __result.putString("sourceId", "");
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
      __result.putBoolean("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.putBoolean("isForwardMessageFromIMC", false);
    }
    if (arguments.containsKey("isOpenKeyboard")) {
      boolean isOpenKeyboard = (boolean) arguments.get("isOpenKeyboard");
      __result.putBoolean("isOpenKeyboard", isOpenKeyboard);
    } else {
      __result.putBoolean("isOpenKeyboard", false);
    }
    return __result;
  }

  /**
   * Mirrors toBundle key for key, writing into a fresh SavedStateHandle with the same defaults;
   * the two branches for the item differ only in which cast is applied before set.
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // As in toBundle, conversationId is copied only when present, and every instance holds it.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("messageId")) {
      String messageId = (String) arguments.get("messageId");
      __result.set("messageId", messageId);
    } else {
      __result.set("messageId", "");
    }
    if (arguments.containsKey("isMessagePeek")) {
      boolean isMessagePeek = (boolean) arguments.get("isMessagePeek");
      __result.set("isMessagePeek", isMessagePeek);
    } else {
      __result.set("isMessagePeek", false);
    }
    if (arguments.containsKey("activityId")) {
      String activityId = (String) arguments.get("activityId");
      __result.set("activityId", activityId);
    } else {
      __result.set("activityId", null);
    }
    if (arguments.containsKey("rootMessageId")) {
      String rootMessageId = (String) arguments.get("rootMessageId");
      __result.set("rootMessageId", rootMessageId);
    } else {
      __result.set("rootMessageId", null);
    }
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || forwardMessageItem == null) {
        __result.set("forwardMessageItem", Parcelable.class.cast(forwardMessageItem));
      } else if (Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        __result.set("forwardMessageItem", Serializable.class.cast(forwardMessageItem));
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The handle ends up with this key even when the map lacked it, holding null.
      __result.set("forwardMessageItem", null);
    }
    if (arguments.containsKey("containerId")) {
      String containerId = (String) arguments.get("containerId");
      __result.set("containerId", containerId);
    } else {
      __result.set("containerId", null);
    }
    if (arguments.containsKey("isMeetingContainerChat")) {
      boolean isMeetingContainerChat = (boolean) arguments.get("isMeetingContainerChat");
      __result.set("isMeetingContainerChat", isMeetingContainerChat);
    } else {
      __result.set("isMeetingContainerChat", false);
    }
    if (arguments.containsKey("isWebinarChat")) {
      boolean isWebinarChat = (boolean) arguments.get("isWebinarChat");
      __result.set("isWebinarChat", isWebinarChat);
    } else {
      __result.set("isWebinarChat", false);
    }
    if (arguments.containsKey("isImcClosed")) {
      boolean isImcClosed = (boolean) arguments.get("isImcClosed");
      __result.set("isImcClosed", isImcClosed);
    } else {
      __result.set("isImcClosed", false);
    }
    if (arguments.containsKey("isLegacyWebexChat")) {
      boolean isLegacyWebexChat = (boolean) arguments.get("isLegacyWebexChat");
      __result.set("isLegacyWebexChat", isLegacyWebexChat);
    } else {
      __result.set("isLegacyWebexChat", false);
    }
    if (arguments.containsKey("legacyWebexChatSpaceTitle")) {
      String legacyWebexChatSpaceTitle = (String) arguments.get("legacyWebexChatSpaceTitle");
      __result.set("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
    } else {
      __result.set("legacyWebexChatSpaceTitle", "");
    }
    if (arguments.containsKey("isFromGuestCall")) {
      boolean isFromGuestCall = (boolean) arguments.get("isFromGuestCall");
      __result.set("isFromGuestCall", isFromGuestCall);
    } else {
      __result.set("isFromGuestCall", false);
    }
    if (arguments.containsKey("recipientId")) {
      String recipientId = (String) arguments.get("recipientId");
      __result.set("recipientId", recipientId);
    } else {
      __result.set("recipientId", null);
    }
    if (arguments.containsKey("sourceId")) {
      String sourceId = (String) arguments.get("sourceId");
      __result.set("sourceId", sourceId);
    } else {
      __result.set("sourceId", "");
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC = (boolean) arguments.get("isForwardMessageFromIMC");
      __result.set("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.set("isForwardMessageFromIMC", false);
    }
    if (arguments.containsKey("isOpenKeyboard")) {
      boolean isOpenKeyboard = (boolean) arguments.get("isOpenKeyboard");
      __result.set("isOpenKeyboard", isOpenKeyboard);
    } else {
      __result.set("isOpenKeyboard", false);
    }
    return __result;
  }

  /**
   * Compares the exact class, then for each of the seventeen keys checks that both maps agree on
   * whether the key is present before comparing the getter values. Example: Builder("c").build()
   * holds only conversationId, while fromBundle on a bundle with only conversationId "c" holds all
   * seventeen keys; conversationId matches, but equals returns false at the messageId presence
   * check, even though getIsOpenKeyboard and the other boolean getters agree.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Uses getClass rather than instanceof, so only objects of exactly this class can compare
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MessageFragmentArgs that = (MessageFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    // Null-safe string comparison: two nulls are equal, a null and a non-null are not, and
    // otherwise String.equals decides.
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
      return false;
    }
    if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("isMessagePeek") != that.arguments.containsKey("isMessagePeek")) {
      return false;
    }
    // Booleans compare through the getters, which read an absent key as false; the presence check
    // just above has already separated absent from false.
    if (getIsMessagePeek() != that.getIsMessagePeek()) {
      return false;
    }
    if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
      return false;
    }
    if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
      return false;
    }
    if (arguments.containsKey("rootMessageId") != that.arguments.containsKey("rootMessageId")) {
      return false;
    }
    if (getRootMessageId() != null ? !getRootMessageId().equals(that.getRootMessageId()) : that.getRootMessageId() != null) {
      return false;
    }
    if (arguments.containsKey("forwardMessageItem") != that.arguments.containsKey("forwardMessageItem")) {
      return false;
    }
    // Relies on ForwardMessageItem's own equals, so two distinct item objects count as equal only
    // if that class says so.
    if (getForwardMessageItem() != null ? !getForwardMessageItem().equals(that.getForwardMessageItem()) : that.getForwardMessageItem() != null) {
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
    if (arguments.containsKey("isImcClosed") != that.arguments.containsKey("isImcClosed")) {
      return false;
    }
    if (getIsImcClosed() != that.getIsImcClosed()) {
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
    if (arguments.containsKey("recipientId") != that.arguments.containsKey("recipientId")) {
      return false;
    }
    if (getRecipientId() != null ? !getRecipientId().equals(that.getRecipientId()) : that.getRecipientId() != null) {
      return false;
    }
    if (arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
      return false;
    }
    if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
      return false;
    }
    if (arguments.containsKey("isForwardMessageFromIMC") != that.arguments.containsKey("isForwardMessageFromIMC")) {
      return false;
    }
    if (getIsForwardMessageFromIMC() != that.getIsForwardMessageFromIMC()) {
      return false;
    }
    if (arguments.containsKey("isOpenKeyboard") != that.arguments.containsKey("isOpenKeyboard")) {
      return false;
    }
    if (getIsOpenKeyboard() != that.getIsOpenKeyboard()) {
      return false;
    }
    // Reached only when every presence check and value check has matched.
    return true;
  }

  /**
   * Folds each getter value into an int with the multiply-by-31 scheme, in the same key order as
   * equals. Key presence is not hashed, so instances that equals separates only by presence may
   * share a hash. Two equal instances always hash alike, because equals requires every getter
   * value to match.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: starting from 1, a conversationId whose hashCode is 5 makes result 31 + 5 =
    // 36; if messageId then hashes to 2, the next line makes it 36 * 31 + 2 = 1118. Int overflow
    // simply wraps around.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
    // Booleans add 1 for true and 0 for false or an absent key; a null string or item adds 0.
    result = 31 * result + (getIsMessagePeek() ? 1 : 0);
    result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
    result = 31 * result + (getRootMessageId() != null ? getRootMessageId().hashCode() : 0);
    result = 31 * result + (getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0);
    result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
    result = 31 * result + (getIsMeetingContainerChat() ? 1 : 0);
    result = 31 * result + (getIsWebinarChat() ? 1 : 0);
    result = 31 * result + (getIsImcClosed() ? 1 : 0);
    result = 31 * result + (getIsLegacyWebexChat() ? 1 : 0);
    result = 31 * result + (getLegacyWebexChatSpaceTitle() != null ? getLegacyWebexChatSpaceTitle().hashCode() : 0);
    result = 31 * result + (getIsFromGuestCall() ? 1 : 0);
    result = 31 * result + (getRecipientId() != null ? getRecipientId().hashCode() : 0);
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getIsForwardMessageFromIMC() ? 1 : 0);
    result = 31 * result + (getIsOpenKeyboard() ? 1 : 0);
    return result;
  }

  /**
   * String getters report null for an absent key as well, and the item is shown through its own
   * toString.
   */
  @Override
  public String toString() {
    // Calls every getter, so an unset boolean key shows as false (its default), exactly as for
    // the getters themselves.
    return "MessageFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", messageId=" + getMessageId()
        + ", isMessagePeek=" + getIsMessagePeek()
        + ", activityId=" + getActivityId()
        + ", rootMessageId=" + getRootMessageId()
        + ", forwardMessageItem=" + getForwardMessageItem()
        + ", containerId=" + getContainerId()
        + ", isMeetingContainerChat=" + getIsMeetingContainerChat()
        + ", isWebinarChat=" + getIsWebinarChat()
        + ", isImcClosed=" + getIsImcClosed()
        + ", isLegacyWebexChat=" + getIsLegacyWebexChat()
        + ", legacyWebexChatSpaceTitle=" + getLegacyWebexChatSpaceTitle()
        + ", isFromGuestCall=" + getIsFromGuestCall()
        + ", recipientId=" + getRecipientId()
        + ", sourceId=" + getSourceId()
        + ", isForwardMessageFromIMC=" + getIsForwardMessageFromIMC()
        + ", isOpenKeyboard=" + getIsOpenKeyboard()
        + "}";
  }

  /**
   * Mutable builder over the same key map. Keys that are never set stay absent through build().
   * toBundle and toSavedStateHandle replace absent keys with defaults, and the boolean getters on
   * the built instance read unset keys as false (their default).
   */
  public static final class Builder {
    /**
     * The builder's own map, separate from any instance's map; setters write here and build()
     * copies it.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of the given instance, so setters on this builder leave that instance
     * untouched; the values themselves, such as a ForwardMessageItem, are the same references. A
     * null argument throws NullPointerException when its map is read.
     */
    @SuppressWarnings("unchecked")
    public Builder(MessageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * The constructor copies this map, so build() can be called more than once and each result
     * keeps the values held at its call. Example: build(), then setIsOpenKeyboard(true), then
     * build() again gives two instances that differ only in that key.
     */
    @NonNull
    public MessageFragmentArgs build() {
      MessageFragmentArgs result = new MessageFragmentArgs(arguments);
      return result;
    }

    /**
     * Overwrites the value from the constructor or the copied instance; null is rejected as in the
     * factories. Like every setter here it returns this, so calls can be chained before build().
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Rejects null, so once set this key always holds a string; if this is never called the key
     * stays absent, and toBundle later writes an empty string for it.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessageId(@NonNull String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * Stores a boxed Boolean; calling it with false still adds the key, which equals treats
     * differently from never calling it.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsMessagePeek(boolean isMessagePeek) {
      this.arguments.put("isMessagePeek", isMessagePeek);
      return this;
    }

    /**
     * Null is accepted and stored as a present key, which equals distinguishes from never calling
     * this setter.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setActivityId(@Nullable String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRootMessageId(@Nullable String rootMessageId) {
      this.arguments.put("rootMessageId", rootMessageId);
      return this;
    }

    /**
     * Keeps the given reference without copying it; toBundle later picks putParcelable or
     * putSerializable from the item's class.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setForwardMessageItem(@Nullable ForwardMessageItem forwardMessageItem) {
      this.arguments.put("forwardMessageItem", forwardMessageItem);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContainerId(@Nullable String containerId) {
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsMeetingContainerChat(boolean isMeetingContainerChat) {
      // Like the other boolean setters, this makes the key present whatever the value.
      this.arguments.put("isMeetingContainerChat", isMeetingContainerChat);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsWebinarChat(boolean isWebinarChat) {
      this.arguments.put("isWebinarChat", isWebinarChat);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsImcClosed(boolean isImcClosed) {
      this.arguments.put("isImcClosed", isImcClosed);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsLegacyWebexChat(boolean isLegacyWebexChat) {
      this.arguments.put("isLegacyWebexChat", isLegacyWebexChat);
      return this;
    }

    /**
     * Same null rule as setMessageId and setSourceId: a value stored through this setter is always
     * a string.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLegacyWebexChatSpaceTitle(@NonNull String legacyWebexChatSpaceTitle) {
      if (legacyWebexChatSpaceTitle == null) {
        throw new IllegalArgumentException("Argument \"legacyWebexChatSpaceTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("legacyWebexChatSpaceTitle", legacyWebexChatSpaceTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromGuestCall(boolean isFromGuestCall) {
      this.arguments.put("isFromGuestCall", isFromGuestCall);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRecipientId(@Nullable String recipientId) {
      // Null is stored as a present key, just as in setActivityId.
      this.arguments.put("recipientId", recipientId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSourceId(@NonNull String sourceId) {
      // A null sourceId is rejected here, matching the rule both factories apply to a present key.
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsForwardMessageFromIMC(boolean isForwardMessageFromIMC) {
      this.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsOpenKeyboard(boolean isOpenKeyboard) {
      this.arguments.put("isOpenKeyboard", isOpenKeyboard);
      return this;
    }

    /**
     * Reads the builder's current map, so it reflects the setters called so far; conversationId is
     * present from construction.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    /**
     * Reflects the value set on this builder or copied from the given instance.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    /**
     * Unboxes the stored value, or returns false (its default) if this key was never set on the
     * builder or on the copied original.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsMessagePeek() {
      return arguments.containsKey("isMessagePeek") && (boolean) arguments.get("isMessagePeek");
    }

    /**
     * Null either when the key was never set or when it was set to null.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getActivityId() {
      return (String) arguments.get("activityId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getRootMessageId() {
      return (String) arguments.get("rootMessageId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public ForwardMessageItem getForwardMessageItem() {
      // Returns the stored reference, the same object the built instance will hold.
      return (ForwardMessageItem) arguments.get("forwardMessageItem");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getContainerId() {
      return (String) arguments.get("containerId");
    }

    /**
     * Reads an absent key as false, exactly as the built instance's getter does.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsMeetingContainerChat() {
      return arguments.containsKey("isMeetingContainerChat") && (boolean) arguments.get("isMeetingContainerChat");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsWebinarChat() {
      return arguments.containsKey("isWebinarChat") && (boolean) arguments.get("isWebinarChat");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsImcClosed() {
      return arguments.containsKey("isImcClosed") && (boolean) arguments.get("isImcClosed");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsLegacyWebexChat() {
      return arguments.containsKey("isLegacyWebexChat") && (boolean) arguments.get("isLegacyWebexChat");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getLegacyWebexChatSpaceTitle() {
      // Reflects the value set on this builder or copied from the given instance.
      return (String) arguments.get("legacyWebexChatSpaceTitle");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsFromGuestCall() {
      return arguments.containsKey("isFromGuestCall") && (boolean) arguments.get("isFromGuestCall");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public String getRecipientId() {
      return (String) arguments.get("recipientId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getSourceId() {
      return (String) arguments.get("sourceId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsForwardMessageFromIMC() {
      return arguments.containsKey("isForwardMessageFromIMC") && (boolean) arguments.get("isForwardMessageFromIMC");
    }

    /**
     * Like the other boolean getters, checks presence before unboxing, so an unset key never
     * reaches the cast.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsOpenKeyboard() {
      return arguments.containsKey("isOpenKeyboard") && (boolean) arguments.get("isOpenKeyboard");
    }
  }
}

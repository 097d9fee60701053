/*
 * Carries five navigation arguments in a string-keyed map. Two are required strings under
 * "conversationId" and "callId". The other three, "origin", "channelUrl" and "boardName", fall
 * back to WhiteboardCallOrigin.WhiteboardHub and empty strings when absent. fromBundle and
 * fromSavedStateHandle throw IllegalArgumentException for a missing required key or for any key
 * mapped to null, and fill in the defaults otherwise. The nested Builder starts from the two
 * required strings or from a copy of an instance and takes non-null setters. toBundle and
 * toSavedStateHandle write every optional key even when the map lacks it, substituting the same
 * defaults.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class WhiteboardWebFragmentArgs implements NavArgs {
  /**
   * Unlike the factories, the two-argument Builder stores only the required keys. An instance it
   * builds may lack origin, channelUrl or boardName until the matching setter is called.
   */
  private final HashMap arguments = new HashMap();

  private WhiteboardWebFragmentArgs() {
  }

  private WhiteboardWebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static WhiteboardWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhiteboardWebFragmentArgs __result = new WhiteboardWebFragmentArgs();
    // Set first so that a Parcelable or Serializable origin value in an unparcelled bundle is
    // resolved with this class's loader.
    bundle.setClassLoader(WhiteboardWebFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      // getString returns null both for a null entry and for a value that is not a String, so
      // either case ends in the exception below.
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    // This argument is optional. A present key is read and checked, and a present key mapped to
    // null still throws instead of taking the default.
    if (bundle.containsKey("origin")) {
      WhiteboardCallOrigin origin;
      // The test depends only on the declared type of WhiteboardCallOrigin. The value is read with
      // the generic get, and a value of another type fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(WhiteboardCallOrigin.class) || Serializable.class.isAssignableFrom(WhiteboardCallOrigin.class)) {
        origin = (WhiteboardCallOrigin) bundle.get("origin");
      } else {
        throw new UnsupportedOperationException(WhiteboardCallOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("origin", origin);
    } else {
      // An absent key takes the default, so every instance from this factory holds all five keys.
      __result.arguments.put("origin", WhiteboardCallOrigin.WhiteboardHub);
    }
    if (bundle.containsKey("channelUrl")) {
      String channelUrl;
      channelUrl = bundle.getString("channelUrl");
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("channelUrl", channelUrl);
    } else {
      // Same rule for channelUrl and boardName: an absent key becomes an empty string, and a
      // present key mapped to null throws.
      __result.arguments.put("channelUrl", "");
    }
    if (bundle.containsKey("boardName")) {
      String boardName;
      boardName = bundle.getString("boardName");
      if (boardName == null) {
        throw new IllegalArgumentException("Argument \"boardName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("boardName", boardName);
    } else {
      __result.arguments.put("boardName", "");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.O
  )
  public static WhiteboardWebFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows fromBundle key by key with the same defaults and exceptions. get is generic, so a
    // value of the wrong type fails the implicit cast at the assignment instead of becoming null
    // as it would with getString.
    WhiteboardWebFragmentArgs __result = new WhiteboardWebFragmentArgs();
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
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("origin")) {
      WhiteboardCallOrigin origin;
      origin = savedStateHandle.get("origin");
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("origin", origin);
    } else {
      __result.arguments.put("origin", WhiteboardCallOrigin.WhiteboardHub);
    }
    if (savedStateHandle.contains("channelUrl")) {
      String channelUrl;
      channelUrl = savedStateHandle.get("channelUrl");
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("channelUrl", channelUrl);
    } else {
      __result.arguments.put("channelUrl", "");
    }
    if (savedStateHandle.contains("boardName")) {
      String boardName;
      boardName = savedStateHandle.get("boardName");
      if (boardName == null) {
        throw new IllegalArgumentException("Argument \"boardName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("boardName", boardName);
    } else {
      __result.arguments.put("boardName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WhiteboardCallOrigin getOrigin() {
    return (WhiteboardCallOrigin) arguments.get("origin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChannelUrl() {
    return (String) arguments.get("channelUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBoardName() {
    return (String) arguments.get("boardName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required keys are copied only when present. Every instance holds both, so both are always
    // written.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("origin")) {
      WhiteboardCallOrigin origin = (WhiteboardCallOrigin) arguments.get("origin");
      // The put method is picked by the declared type first: putParcelable if WhiteboardCallOrigin
      // implements Parcelable or the value is null, and putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(WhiteboardCallOrigin.class) || origin == null) {
        __result.putParcelable("origin", (Parcelable) Parcelable.class.cast(origin));
      } else if (Serializable.class.isAssignableFrom(WhiteboardCallOrigin.class)) {
        __result.putSerializable("origin", (Serializable) Serializable.class.cast(origin));
      } else {
        throw new UnsupportedOperationException(WhiteboardCallOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing origin is written as the WhiteboardHub default, so fromBundle on the result
      // yields that origin. putSerializable here requires WhiteboardCallOrigin to be Serializable,
      // which the compiler enforces.
      __result.putSerializable("origin", WhiteboardCallOrigin.WhiteboardHub);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.putString("channelUrl", channelUrl);
    } else {
      // Missing channelUrl and boardName are written as empty strings, matching the factory
      // defaults.
      __result.putString("channelUrl", "");
    }
    if (arguments.containsKey("boardName")) {
      String boardName = (String) arguments.get("boardName");
      __result.putString("boardName", boardName);
    } else {
      __result.putString("boardName", "");
    }
    return __result;
  }

  @RequiresApi(
      api = Build.VERSION_CODES.O
  )
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same key order and defaults as toBundle. set accepts any value, so the casts only fix the
    // static type passed.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("origin")) {
      WhiteboardCallOrigin origin = (WhiteboardCallOrigin) arguments.get("origin");
      if (Parcelable.class.isAssignableFrom(WhiteboardCallOrigin.class) || origin == null) {
        __result.set("origin", (Parcelable) Parcelable.class.cast(origin));
      } else if (Serializable.class.isAssignableFrom(WhiteboardCallOrigin.class)) {
        __result.set("origin", (Serializable) Serializable.class.cast(origin));
      } else {
        throw new UnsupportedOperationException(WhiteboardCallOrigin.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing origin is stored as the WhiteboardHub default, so fromSavedStateHandle on the
      // result reads that value back.
      __result.set("origin", WhiteboardCallOrigin.WhiteboardHub);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.set("channelUrl", channelUrl);
    } else {
      __result.set("channelUrl", "");
    }
    if (arguments.containsKey("boardName")) {
      String boardName = (String) arguments.get("boardName");
      __result.set("boardName", boardName);
    } else {
      __result.set("boardName", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass means an instance of a subclass never equals one of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WhiteboardWebFragmentArgs that = (WhiteboardWebFragmentArgs) object;
    // Compares presence and then value for each of the five keys. An instance lacking a defaulted
    // key therefore differs from one that holds the default value, even though both produce the
    // same Bundle.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("origin") != that.arguments.containsKey("origin")) {
      return false;
    }
    if (getOrigin() != null ? !getOrigin().equals(that.getOrigin()) : that.getOrigin() != null) {
      return false;
    }
    if (arguments.containsKey("channelUrl") != that.arguments.containsKey("channelUrl")) {
      return false;
    }
    if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
      return false;
    }
    if (arguments.containsKey("boardName") != that.arguments.containsKey("boardName")) {
      return false;
    }
    if (getBoardName() != null ? !getBoardName().equals(that.getBoardName()) : that.getBoardName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-based fold as above, over five values with null counting as 0. With all five null
    // the result is 31 to the fifth, 28629151. The conversationId hash is multiplied by 31^4 =
    // 923521, and each later value by a lower power of 31.
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getOrigin() != null ? getOrigin().hashCode() : 0);
    result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
    result = 31 * result + (getBoardName() != null ? getBoardName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhiteboardWebFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + ", origin=" + getOrigin()
        + ", channelUrl=" + getChannelUrl()
        + ", boardName=" + getBoardName()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's working map. build() copies it, so an instance is unaffected by later setter
     * calls.
     */
    private final HashMap arguments = new HashMap();

    public Builder(WhiteboardWebFragmentArgs original) {
      // Copies every key the existing instance holds, including stored defaults.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires only the two required strings. The optional keys stay absent until a setter stores
     * them, and toBundle and toSavedStateHandle fill defaults for any still absent.
     */
    public Builder(@NonNull String conversationId, @NonNull String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public WhiteboardWebFragmentArgs build() {
      WhiteboardWebFragmentArgs result = new WhiteboardWebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setOrigin(@NonNull WhiteboardCallOrigin origin) {
      if (origin == null) {
        throw new IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("origin", origin);
      return this;
    }

    @NonNull
    public Builder setChannelUrl(@NonNull String channelUrl) {
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelUrl", channelUrl);
      return this;
    }

    @NonNull
    public Builder setBoardName(@NonNull String boardName) {
      if (boardName == null) {
        throw new IllegalArgumentException("Argument \"boardName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("boardName", boardName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WhiteboardCallOrigin getOrigin() {
      return (WhiteboardCallOrigin) arguments.get("origin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelUrl() {
      return (String) arguments.get("channelUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBoardName() {
      return (String) arguments.get("boardName");
    }
  }
}

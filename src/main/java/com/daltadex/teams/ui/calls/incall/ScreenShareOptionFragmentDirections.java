/*
 * Builds the navigation requests that leave the screen-share option screen: one with no arguments
 * to a camera preview destination, and two that carry arguments to an ECM login destination and an
 * ECM content destination. The static factories take the required arguments and return a holder
 * whose private raw HashMap records each value given, including nulls for nullable strings;
 * chained setters add or replace optional entries. A NavController navigating with one of these
 * objects reads getActionId and getArguments, and getArguments copies the map into a Bundle,
 * filling in defaults for optional keys never set. Getters, equals, hashCode and toString read the
 * same map.
 */
package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.ecm.ConversationFilesTab;
import com.daltadex.teams.ui.ecm.EcmConnectionSource;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested holder types; it keeps no state of its own.
 */
public class ScreenShareOptionFragmentDirections {
  /**
   * Private, so the class is never instantiated and callers use only its static methods.
   */
  private ScreenShareOptionFragmentDirections() {
  }

  /**
   * The camera preview action carries no arguments, so the library's ActionOnlyNavDirections,
   * holding just the action id, is enough and no custom holder is built.
   */
  public static NavDirections actionShareOptionFragmentToShareCameraPreviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_shareOptionFragment_to_shareCameraPreviewFragment);
  }

  /**
   * Both parameters are required; the holder's constructor rejects a null for either with
   * IllegalArgumentException. The destination's optional keys are then set through the returned
   * holder's chained setters.
   */
  public static ActionShareOptionFragmentToEcmContentFragment actionShareOptionFragmentToEcmContentFragment(
      @NonNull ContentType contentType, @NonNull EcmConnectionSource ecmConnectionSource) {
    return new ActionShareOptionFragmentToEcmContentFragment(contentType, ecmConnectionSource);
  }

  /**
   * Requires five non-null values, while sharedLink and previewFilename may be null and are stored
   * as given. Optional flags such as showConnectedScreen, filesTab and the two pick-file flags are
   * not parameters here and must be set on the returned holder.
   */
  public static ActionShareOptionFragmentToEcmLogin actionShareOptionFragmentToEcmLogin(
      @NonNull ECMProvider ecmProvider, @NonNull EcmConnectionSource ecmConnectionSource,
      @Nullable String sharedLink, @Nullable String previewFilename, boolean shouldShare,
      @NonNull ECMFunnelSource ecmSource, @NonNull String conversationId,
      @NonNull String messageId) {
    return new ActionShareOptionFragmentToEcmLogin(ecmProvider, ecmConnectionSource, sharedLink, previewFilename, shouldShare, ecmSource, conversationId, messageId);
  }

  /**
   * Holder for the ECM login action: the constructor fills the required keys, setters change or
   * add keys, and getArguments turns the map into the Bundle that goes with the action id.
   */
  public static class ActionShareOptionFragmentToEcmLogin implements NavDirections {
    /**
     * Raw map from argument name to value; whether a key is present matters as well as its value,
     * because getArguments applies defaults for absent keys and equals compares presence key by
     * key. Since the map is raw, the puts and casts raise unchecked warnings, which the
     * annotations on each method silence.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that only the outer factory can build it. Each non-null argument is checked just
     * before it is stored, and a null makes the constructor throw IllegalArgumentException. A
     * finished instance therefore has all eight keys present, including shouldShare and both
     * nullable strings.
     */
    @SuppressWarnings("unchecked")
    private ActionShareOptionFragmentToEcmLogin(@NonNull ECMProvider ecmProvider,
        @NonNull EcmConnectionSource ecmConnectionSource, @Nullable String sharedLink,
        @Nullable String previewFilename, boolean shouldShare, @NonNull ECMFunnelSource ecmSource,
        @NonNull String conversationId, @NonNull String messageId) {
      if (ecmProvider == null) {
        throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      // Nullable strings are put even when null, so containsKey is true for them from construction
      // on and getArguments always writes them to the Bundle.
      this.arguments.put("sharedLink", sharedLink);
      this.arguments.put("previewFilename", previewFilename);
      // The primitive is boxed to Boolean in the map; getShouldShare unboxes it without a default,
      // which works because this key is always present after construction.
      this.arguments.put("shouldShare", shouldShare);
      if (ecmSource == null) {
        throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
    }

    /**
     * Replaces the provider with the same null check as the constructor and returns this so calls
     * can be chained. Each setter below returns this; only those for non-null arguments check for
     * null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setEcmProvider(@NonNull ECMProvider ecmProvider) {
      if (ecmProvider == null) {
        throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmProvider", ecmProvider);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setEcmConnectionSource(
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    /**
     * Accepts null and stores it as an explicit entry, so setSharedLink(null) keeps the key
     * present rather than removing it.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setSharedLink(@Nullable String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setPreviewFilename(
        @Nullable String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    /**
     * The constructor already stored this key, so calling this changes only the value, never the
     * key's presence.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setShouldShare(boolean shouldShare) {
      this.arguments.put("shouldShare", shouldShare);
      return this;
    }

    /**
     * Only way to set this key; if it is left unset, getArguments writes false and
     * getShowConnectedScreen returns false.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setShowConnectedScreen(
        boolean showConnectedScreen) {
      this.arguments.put("showConnectedScreen", showConnectedScreen);
      return this;
    }

    /**
     * Only way to set filesTab, and null is refused. If this is never called, getArguments writes
     * ConversationFilesTab.Unknown into the Bundle under filesTab.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setFilesTab(
        @NonNull ConversationFilesTab filesTab) {
      if (filesTab == null) {
        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesTab", filesTab);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setEcmSource(@NonNull ECMFunnelSource ecmSource) {
      if (ecmSource == null) {
        throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmSource", ecmSource);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setMessageId(@NonNull String messageId) {
      if (messageId == null) {
        throw new IllegalArgumentException("Argument \"messageId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * Unset, this flag defaults to true both in getArguments and in its getter, unlike the other
     * boolean flags of this holder, which default to false.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setPickFileFromMeeting(boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    /**
     * Unset, this flag defaults to false in getArguments and in its getter.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmLogin setPickFileFromInMeeting3DShare(
        boolean pickFileFromInMeeting3DShare) {
      this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      return this;
    }

    /**
     * Copies each present map entry into a new Bundle under the same key name, choosing putString,
     * putBoolean, putParcelable or putSerializable by the argument's type; keys that have defaults
     * are always written. Example: a fresh instance yields the eight constructor keys plus
     * showConnectedScreen false, filesTab Unknown, pickFileFromMeeting true and
     * pickFileFromInMeeting3DShare false.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Defaults are applied only here and in the boolean getters, not in the map, so the map
      // still sees a key as unset even though the Bundle carries a value for it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ecmProvider")) {
        ECMProvider ecmProvider = (ECMProvider) arguments.get("ecmProvider");
        // Type dispatch for object arguments. A Parcelable class, or a null value, goes through
        // putParcelable; otherwise a Serializable class goes through putSerializable; any other
        // class throws UnsupportedOperationException when the Bundle is built. The test is on the
        // declared class, so every non-null value takes the same branch, and Java enums, being
        // Serializable, take the second.
        if (Parcelable.class.isAssignableFrom(ECMProvider.class) || ecmProvider == null) {
          __result.putParcelable("ecmProvider", (Parcelable) Parcelable.class.cast(ecmProvider));
        } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
          __result.putSerializable("ecmProvider", (Serializable) Serializable.class.cast(ecmProvider));
        } else {
          throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ecmConnectionSource")) {
        EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
        if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
          __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
        } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
          __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
        } else {
          throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // putString also stores null, so a null sharedLink still appears as a key in the Bundle.
      if (arguments.containsKey("sharedLink")) {
        String sharedLink = (String) arguments.get("sharedLink");
        __result.putString("sharedLink", (String) sharedLink);
      }
      if (arguments.containsKey("previewFilename")) {
        String previewFilename = (String) arguments.get("previewFilename");
        __result.putString("previewFilename", (String) previewFilename);
      }
      // The constructor always stores this key, so this branch always runs; shouldShare has no
      // default.
      if (arguments.containsKey("shouldShare")) {
        boolean shouldShare = (boolean) arguments.get("shouldShare");
        __result.putBoolean("shouldShare", shouldShare);
      }
      if (arguments.containsKey("showConnectedScreen")) {
        boolean showConnectedScreen = (boolean) arguments.get("showConnectedScreen");
        __result.putBoolean("showConnectedScreen", showConnectedScreen);
      } else {
        __result.putBoolean("showConnectedScreen", (boolean) false);
      }
      if (arguments.containsKey("filesTab")) {
        ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
        if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
          __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
        } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
          __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
        } else {
          throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The default is written with putSerializable directly, without the class test used on the
        // set branch.
        __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
      }
      if (arguments.containsKey("ecmSource")) {
        ECMFunnelSource ecmSource = (ECMFunnelSource) arguments.get("ecmSource");
        if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || ecmSource == null) {
          __result.putParcelable("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
        } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
          __result.putSerializable("ecmSource", (Serializable) Serializable.class.cast(ecmSource));
        } else {
          throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", (String) conversationId);
      }
      if (arguments.containsKey("messageId")) {
        String messageId = (String) arguments.get("messageId");
        __result.putString("messageId", (String) messageId);
      }
      // Default true here matches getPickFileFromMeeting, so the Bundle and the getter agree when
      // the flag is unset.
      if (arguments.containsKey("pickFileFromMeeting")) {
        boolean pickFileFromMeeting = (boolean) arguments.get("pickFileFromMeeting");
        __result.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
      } else {
        __result.putBoolean("pickFileFromMeeting", (boolean) true);
      }
      if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
        boolean pickFileFromInMeeting3DShare = (boolean) arguments.get("pickFileFromInMeeting3DShare");
        __result.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      } else {
        __result.putBoolean("pickFileFromInMeeting3DShare", (boolean) false);
      }
      return __result;
    }

    /**
     * Generated resource id of the login action; it is constant for this class and is included in
     * equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_shareOptionFragment_to_ecm_login;
    }

    /**
     * The constructor-filled getters such as this one always find a value, because the constructor
     * and the matching setters reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ECMProvider getEcmProvider() {
      return (ECMProvider) arguments.get("ecmProvider");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSharedLink() {
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    /**
     * Unboxes the stored Boolean with no containsKey check; this works because the constructor
     * always stores this key.
     */
    @SuppressWarnings("unchecked")
    public boolean getShouldShare() {
      return (boolean) arguments.get("shouldShare");
    }

    /**
     * Falls back to false when the key is absent, the same default getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getShowConnectedScreen() {
      return arguments.containsKey("showConnectedScreen") ? (boolean) arguments.get("showConnectedScreen") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ConversationFilesTab getFilesTab() {
      return (ConversationFilesTab) arguments.get("filesTab");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ECMFunnelSource getEcmSource() {
      return (ECMFunnelSource) arguments.get("ecmSource");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    /**
     * Falls back to true when absent, matching getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
      return arguments.containsKey("pickFileFromMeeting") ? (boolean) arguments.get("pickFileFromMeeting") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
      return arguments.containsKey("pickFileFromInMeeting3DShare") ? (boolean) arguments.get("pickFileFromInMeeting3DShare") : false;
    }

    /**
     * Two holders are equal only if, key by key, both have the key or both lack it and the values
     * match, and the action ids match. So an instance with pickFileFromMeeting set explicitly to
     * true is not equal to one left at the default, although both getters return true and both
     * Bundles hold true.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares getClass rather than using instanceof, so only an instance of exactly this holder
      // class can be equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionShareOptionFragmentToEcmLogin that = (ActionShareOptionFragmentToEcmLogin) object;
      // Presence is checked first: one side having the key while the other lacks it makes them
      // unequal even when both values read as null.
      if (arguments.containsKey("ecmProvider") != that.arguments.containsKey("ecmProvider")) {
        return false;
      }
      // Null-aware value comparison: two nulls match, and otherwise equals on the stored object
      // decides.
      if (getEcmProvider() != null ? !getEcmProvider().equals(that.getEcmProvider()) : that.getEcmProvider() != null) {
        return false;
      }
      if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
        return false;
      }
      if (getEcmConnectionSource() != null ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
        return false;
      }
      if (arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
        return false;
      }
      if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
        return false;
      }
      if (arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
        return false;
      }
      if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
        return false;
      }
      if (arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
        return false;
      }
      // Booleans are compared with != because the getters return primitives with any defaults
      // already applied.
      if (getShouldShare() != that.getShouldShare()) {
        return false;
      }
      if (arguments.containsKey("showConnectedScreen") != that.arguments.containsKey("showConnectedScreen")) {
        return false;
      }
      if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
        return false;
      }
      if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
        return false;
      }
      if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
        return false;
      }
      if (arguments.containsKey("ecmSource") != that.arguments.containsKey("ecmSource")) {
        return false;
      }
      if (getEcmSource() != null ? !getEcmSource().equals(that.getEcmSource()) : that.getEcmSource() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting")) {
        return false;
      }
      if (getPickFileFromMeeting() != that.getPickFileFromMeeting()) {
        return false;
      }
      if (arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare")) {
        return false;
      }
      if (getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Standard 31-multiplier hash over the getter values in a fixed order, with 0 for null and 1
     * or 0 for booleans, then the action id. It ignores which keys are present, so holders
     * differing only in an explicit versus default flag share a hash while not being equal, which
     * equals permits. Setters change the result, so an instance must not be modified while it sits
     * in a hash-based collection.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
      result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
      result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
      result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
      // A true flag adds 1 after the multiply: a running value r becomes 31*r + 1, while false
      // gives 31*r.
      result = 31 * result + (getShouldShare() ? 1 : 0);
      result = 31 * result + (getShowConnectedScreen() ? 1 : 0);
      result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
      result = 31 * result + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
      result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
      // Integer overflow in these multiplications wraps around without error, as Java int
      // arithmetic does.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds a debug string from the getters, so unset boolean flags print their defaults.
     */
    @Override
    public String toString() {
      return "ActionShareOptionFragmentToEcmLogin(actionId=" + getActionId() + "){"
          + "ecmProvider=" + getEcmProvider()
          + ", ecmConnectionSource=" + getEcmConnectionSource()
          + ", sharedLink=" + getSharedLink()
          + ", previewFilename=" + getPreviewFilename()
          + ", shouldShare=" + getShouldShare()
          + ", showConnectedScreen=" + getShowConnectedScreen()
          + ", filesTab=" + getFilesTab()
          + ", ecmSource=" + getEcmSource()
          + ", conversationId=" + getConversationId()
          + ", messageId=" + getMessageId()
          + ", pickFileFromMeeting=" + getPickFileFromMeeting()
          + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
          + "}";
    }
  }

  /**
   * Holder for the ECM content action; only contentType and ecmConnectionSource are required, and
   * every other key has a default written by getArguments.
   */
  public static class ActionShareOptionFragmentToEcmContentFragment implements NavDirections {
    /**
     * Same kind of raw name-to-value map as the login holder, but a separate instance per holder.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null for either required argument with IllegalArgumentException, so a finished
     * instance has exactly these two keys until setters run.
     */
    @SuppressWarnings("unchecked")
    private ActionShareOptionFragmentToEcmContentFragment(@NonNull ContentType contentType,
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
    }

    /**
     * Unlike in the login holder, sharedLink is optional here; once set, even to null, the key
     * counts as present for equals.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setSharedLink(@Nullable String sharedLink) {
      this.arguments.put("sharedLink", sharedLink);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setPreviewFilename(
        @Nullable String previewFilename) {
      this.arguments.put("previewFilename", previewFilename);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setContentType(
        @NonNull ContentType contentType) {
      if (contentType == null) {
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contentType", contentType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setEcmConnectionSource(
        @NonNull EcmConnectionSource ecmConnectionSource) {
      if (ecmConnectionSource == null) {
        throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ecmConnectionSource", ecmConnectionSource);
      return this;
    }

    /**
     * conversationId and messageId are nullable here and are not checked, while the login holder
     * requires both.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setConversationId(
        @Nullable String conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setMessageId(@Nullable String messageId) {
      this.arguments.put("messageId", messageId);
      return this;
    }

    /**
     * folderPickermode and rackSpaceEnabled both default to false when never set.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setFolderPickermode(
        boolean folderPickermode) {
      this.arguments.put("folderPickermode", folderPickermode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setRackSpaceEnabled(
        boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setPickFileFromMeeting(
        boolean pickFileFromMeeting) {
      this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionShareOptionFragmentToEcmContentFragment setPickFileFromInMeeting3DShare(
        boolean pickFileFromInMeeting3DShare) {
      this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      return this;
    }

    /**
     * Each optional string is written even when unset, as a null via putString, so the target
     * always finds these keys in the Bundle; the two required objects go through the
     * Parcelable/Serializable test. Example: a fresh instance gives null sharedLink,
     * previewFilename, conversationId and messageId, folderPickermode false, rackSpaceEnabled
     * false, pickFileFromMeeting true and pickFileFromInMeeting3DShare false, plus the two
     * required objects.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sharedLink")) {
        String sharedLink = (String) arguments.get("sharedLink");
        __result.putString("sharedLink", (String) sharedLink);
      } else {
        // The unset branch writes the same null an explicit setSharedLink(null) would, so the
        // Bundle cannot tell the two apart, although equals can.
        __result.putString("sharedLink", null);
      }
      if (arguments.containsKey("previewFilename")) {
        String previewFilename = (String) arguments.get("previewFilename");
        __result.putString("previewFilename", (String) previewFilename);
      } else {
        __result.putString("previewFilename", null);
      }
      // Always present after construction, so the class test picks the put method, and a type that
      // is neither Parcelable nor Serializable throws here.
      if (arguments.containsKey("contentType")) {
        ContentType contentType = (ContentType) arguments.get("contentType");
        if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
          __result.putParcelable("contentType", (Parcelable) Parcelable.class.cast(contentType));
        } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
          __result.putSerializable("contentType", (Serializable) Serializable.class.cast(contentType));
        } else {
          throw new UnsupportedOperationException(ContentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ecmConnectionSource")) {
        EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
        if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
          __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
        } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
          __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
        } else {
          throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", (String) conversationId);
      } else {
        __result.putString("conversationId", null);
      }
      if (arguments.containsKey("messageId")) {
        String messageId = (String) arguments.get("messageId");
        __result.putString("messageId", (String) messageId);
      } else {
        __result.putString("messageId", null);
      }
      if (arguments.containsKey("folderPickermode")) {
        boolean folderPickermode = (boolean) arguments.get("folderPickermode");
        __result.putBoolean("folderPickermode", folderPickermode);
      } else {
        __result.putBoolean("folderPickermode", (boolean) false);
      }
      if (arguments.containsKey("rackSpaceEnabled")) {
        boolean rackSpaceEnabled = (boolean) arguments.get("rackSpaceEnabled");
        __result.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
      } else {
        __result.putBoolean("rackSpaceEnabled", (boolean) false);
      }
      if (arguments.containsKey("pickFileFromMeeting")) {
        boolean pickFileFromMeeting = (boolean) arguments.get("pickFileFromMeeting");
        __result.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
      } else {
        __result.putBoolean("pickFileFromMeeting", (boolean) true);
      }
      if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
        boolean pickFileFromInMeeting3DShare = (boolean) arguments.get("pickFileFromInMeeting3DShare");
        __result.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
      } else {
        __result.putBoolean("pickFileFromInMeeting3DShare", (boolean) false);
      }
      return __result;
    }

    /**
     * Resource id of the content action, constant for this class and mixed into equals and
     * hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_shareOptionFragment_to_ecmContentFragment;
    }

    /**
     * The string getters return null both when the key is unset and when null was set, matching
     * the null default in getArguments.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSharedLink() {
      return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPreviewFilename() {
      return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ContentType getContentType() {
      return (ContentType) arguments.get("contentType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
      return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessageId() {
      return (String) arguments.get("messageId");
    }

    /**
     * Falls back to false when unset, matching getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getFolderPickermode() {
      return arguments.containsKey("folderPickermode") ? (boolean) arguments.get("folderPickermode") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getRackSpaceEnabled() {
      return arguments.containsKey("rackSpaceEnabled") ? (boolean) arguments.get("rackSpaceEnabled") : false;
    }

    /**
     * Falls back to true, as in the login holder.
     */
    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
      return arguments.containsKey("pickFileFromMeeting") ? (boolean) arguments.get("pickFileFromMeeting") : true;
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
      return arguments.containsKey("pickFileFromInMeeting3DShare") ? (boolean) arguments.get("pickFileFromInMeeting3DShare") : false;
    }

    /**
     * Same rule as the login holder: key presence and value must both match, field by field in
     * getter order, before the action ids are compared.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionShareOptionFragmentToEcmContentFragment that = (ActionShareOptionFragmentToEcmContentFragment) object;
      // Because the presence check comes first, an instance after setSharedLink(null) differs from
      // a fresh one, even though both getters return null.
      if (arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
        return false;
      }
      if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
        return false;
      }
      if (arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
        return false;
      }
      if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
        return false;
      }
      if (arguments.containsKey("contentType") != that.arguments.containsKey("contentType")) {
        return false;
      }
      if (getContentType() != null ? !getContentType().equals(that.getContentType()) : that.getContentType() != null) {
        return false;
      }
      if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
        return false;
      }
      if (getEcmConnectionSource() != null ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
        return false;
      }
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
        return false;
      }
      if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
        return false;
      }
      if (arguments.containsKey("folderPickermode") != that.arguments.containsKey("folderPickermode")) {
        return false;
      }
      if (getFolderPickermode() != that.getFolderPickermode()) {
        return false;
      }
      if (arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled")) {
        return false;
      }
      if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
        return false;
      }
      if (arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting")) {
        return false;
      }
      if (getPickFileFromMeeting() != that.getPickFileFromMeeting()) {
        return false;
      }
      if (arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare")) {
        return false;
      }
      if (getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same scheme as the login holder over ten values plus the action id. Example: with only the
     * two required objects set, the first step gives 31*1 + 0 = 31 for the null sharedLink and the
     * second 31*31 + 0 = 961 for the null previewFilename, before the required objects' hashes
     * enter.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
      result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
      result = 31 * result + (getContentType() != null ? getContentType().hashCode() : 0);
      result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
      result = 31 * result + (getFolderPickermode() ? 1 : 0);
      result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
      result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
      result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints values through the getters, so unset flags appear with their defaults and unset
     * strings as null.
     */
    @Override
    public String toString() {
      return "ActionShareOptionFragmentToEcmContentFragment(actionId=" + getActionId() + "){"
          + "sharedLink=" + getSharedLink()
          + ", previewFilename=" + getPreviewFilename()
          + ", contentType=" + getContentType()
          + ", ecmConnectionSource=" + getEcmConnectionSource()
          + ", conversationId=" + getConversationId()
          + ", messageId=" + getMessageId()
          + ", folderPickermode=" + getFolderPickermode()
          + ", rackSpaceEnabled=" + getRackSpaceEnabled()
          + ", pickFileFromMeeting=" + getPickFileFromMeeting()
          + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
          + "}";
    }
  }
}

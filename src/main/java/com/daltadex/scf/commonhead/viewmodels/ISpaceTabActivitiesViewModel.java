/*
 * Wraps a native space-tab view model behind a Java class and forwards each public call to a
 * private native method tied to the `m_handle` value. Every public method from `initialize` onward
 * works the same way. It throws `IllegalStateException` once the handle is 0, notes the wall-clock
 * start, logs the call, invokes the matching native method, then logs the elapsed milliseconds and
 * the result before returning it. Callers attach and detach a callback through `register` and
 * `unregister`. Teardown through `destructor`, reached from `ucfSignOut`, from `finalize` or
 * directly, clears the handle and removes the instance from the shared `UcfViewModels` registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppDisplayContext;
import com.daltadex.scf.commonhead.models.Button;
import com.daltadex.scf.commonhead.models.Clicked;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.CustomTabFunnel;
import com.daltadex.scf.commonhead.models.CustomTabSource;
import com.daltadex.scf.commonhead.models.CustomTabStep;
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked;
import com.daltadex.scf.commonhead.models.FlowType;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SpaceHeader;
import com.daltadex.scf.commonhead.models.SpaceTabAction;
import com.daltadex.scf.commonhead.models.SpaceTabActionType;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;
import com.daltadex.scf.commonhead.models.SpaceTabMeetingMessageButton;
import com.daltadex.scf.commonhead.models.TimerType;
import com.daltadex.scf.commonhead.models.WebErrorType;

import java.util.List;
import java.util.UUID;

public class ISpaceTabActivitiesViewModel extends UcfViewModelBase {
  /**
   * Zero means destroyed. This class only tests the handle and clears it (in `destructor`). Every
   * public method from `initialize` onward checks it first and throws `IllegalStateException` on
   * 0, so none of their native calls runs after teardown.
   */
  protected long m_handle;
  protected long m_callbackHandle;

  /**
   * Runs on the garbage collector's finalizer thread at an unspecified time, if at all. It reuses
   * `destructor`, so a view model dropped without explicit teardown can still release its native
   * side. Finalization is deprecated in current Java, so calling `destructor` or `ucfSignOut`
   * directly is what actually controls the timing.
   */
  @Override
  protected void finalize() {
      destructor();
  }

  /**
   * Declared `final` so subclasses cannot alter teardown. The handle check makes a repeat call
   * skip `destructorNative`, so an explicit `destructor` followed later by `finalize` does not run
   * the native destructor twice.
   */
  public final void destructor() {
      if (m_handle != 0) {
          this.destructorNative();
          // The handle is cleared only after `destructorNative` returns. From then on, every
          // guarded wrapper below rejects calls instead of reaching the native object.
          m_handle = 0;
      }
      // This line sits outside the handle check, so each call, a repeat included, asks the
      // `UcfViewModels` registry to drop this instance.
      UcfViewModels.INSTANCE.removeViewModel(this);
  }

  /**
   * Passes the callback straight to `registerNative`. Unlike the data methods, it has neither the
   * destroyed-handle check nor call logging, so its behavior after teardown rests entirely on the
   * native side.
   */
  public void register(ISpaceTabActivitiesViewModelCallback callback) { this.registerNative(callback); }

  /**
   * Like `register`, this skips the handle check and logging and simply forwards to
   * `unregisterNative`.
   */
  public void unregister() { this.unregisterNative(); }

  /**
   * Detaches first and destroys second, the same order `ucfSignOut` uses. That way
   * `unregisterNative` runs while `m_handle` is still nonzero.
   */
  private void unregisterAndDestructor() {
      this.unregister();
      this.destructor();
  }

  /**
   * Sign-out hook from the base class. `unregister` comes before `destructor` so the callback is
   * detached while the native object still exists. Swapping the two lines would call
   * `unregisterNative` after the handle is already cleared.
   */
  @Override
  public void ucfSignOut() {
      this.unregister();
      this.destructor();
  }

  /**
   * Smallest `initialize` overload: it forwards only the caller's own contact id, to
   * `initialize1Native`. The four overloads each map by parameter list to one numbered native, 1
   * through 4.
   */
  public void initialize (UUID selfContactId) {
    // The same guard opens every wrapper below. A destroyed view model fails fast here, before any
    // timing, logging or native work.
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    // Wall-clock start in milliseconds. The return log reports now minus this, so a call starting
    // at 1000 and finishing at 1012 logs 12.
    long startTime = System.currentTimeMillis();

    // Logs only the method name, with empty name and value arrays, so no argument value reaches
    // the log through this call.
    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "initialize", new String[0], new Object[0]);

    initialize1Native ( selfContactId);

    // Void wrappers log the literal string "void" as their result. The measured time spans the
    // call log and the native call together, because `startTime` is taken before
    // `logFunctionCall`.
    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Adds a `SpaceTabActivityConfig` to the contact id and routes to `initialize2Native`. All four
   * overloads log under the same name "initialize", so the log alone cannot show which one ran.
   */
  public void initialize (UUID selfContactId, SpaceTabActivityConfig config) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "initialize", new String[0], new Object[0]);

    initialize2Native ( selfContactId,  config);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Starts from a `RenderedEntity` for the space, plus the contact id and config, routed to
   * `initialize3Native`. The entity is passed along by reference without any Java-side check.
   */
  public void initialize (RenderedEntity spaceEntity, UUID selfContactId, SpaceTabActivityConfig config) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "initialize", new String[0], new Object[0]);

    initialize3Native ( spaceEntity,  selfContactId,  config);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Meeting-based setup: takes a meeting id and a provisioning token string instead of a contact
   * id, routed to `initialize4Native`. The token never appears in the log, since the call log
   * carries no argument values.
   */
  public void initialize (UUID meetingId, String loginUserProvisioningToken, SpaceTabActivityConfig config) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "initialize", new String[0], new Object[0]);

    initialize4Native ( meetingId,  loginUserProvisioningToken,  config);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "initialize", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Returns the native list exactly as received, with no copy, filter or null check here. The
   * whole list object goes to `logFunctionReturn`, so how much of it is written out depends on
   * `LogHelper`.
   */
  public List<SpaceTabActivity> getSpaceTabActivities () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getSpaceTabActivities", new String[0], new Object[0]);

    // The result is held in a local only so it can be logged before being returned. Nothing in
    // Java changes it between these two steps.
    List<SpaceTabActivity> result = getSpaceTabActivitiesNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getSpaceTabActivities", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * The default list comes from its own native call. This class does not derive it from
   * `getSpaceTabActivities` or merge the two, so any overlap between them is decided natively.
   */
  public List<SpaceTabActivity> getDefaultSpaceTabActivities () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getDefaultSpaceTabActivities", new String[0], new Object[0]);

    List<SpaceTabActivity> result = getDefaultSpaceTabActivitiesNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getDefaultSpaceTabActivities", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * The custom list is fetched separately as well. Callers that change custom apps through
   * `addCustomApp`, `editCustomApp` or `removeCustomApp` must call this again to see the change,
   * because nothing is cached in Java.
   */
  public List<SpaceTabActivity> getCustomSpaceTabActivities () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivities", new String[0], new Object[0]);

    List<SpaceTabActivity> result = getCustomSpaceTabActivitiesNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivities", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Meeting-content activities come from a dedicated native list, returned and logged unchanged,
   * like the other list getters.
   */
  public List<SpaceTabActivity> getMeetingContentTabActivities () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getMeetingContentTabActivities", new String[0], new Object[0]);

    List<SpaceTabActivity> result = getMeetingContentTabActivitiesNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getMeetingContentTabActivities", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Meeting tab activities form yet another separately fetched list. Nothing here relates it to
   * the meeting-content list above.
   */
  public List<SpaceTabActivity> getMeetingTabActivities () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getMeetingTabActivities", new String[0], new Object[0]);

    List<SpaceTabActivity> result = getMeetingTabActivitiesNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getMeetingTabActivities", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Forwards the app id and the `include` flag unchanged. What `include` selects is decided
   * natively, and neither value is logged.
   */
  public List<SpaceTabAction> getCustomSpaceTabActions (UUID appId, boolean include) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActions", new String[0], new Object[0]);

    List<SpaceTabAction> result = getCustomSpaceTabActionsNative ( appId,  include);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActions", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Looks up a single activity by id. Whatever the native side returns, including for an unknown
   * id, is logged and handed back untouched.
   */
  public SpaceTabActivity getCustomSpaceTabActivity (UUID activityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivity", new String[0], new Object[0]);

    SpaceTabActivity result = getCustomSpaceTabActivityNative ( activityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomSpaceTabActivity", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Returns the action list behind the "more" button for one app id. It is a separate native query
   * from `getCustomSpaceTabActions`, and neither list is built from the other here.
   */
  public List<SpaceTabAction> getCustomSpaceTabMoreButtonActions (UUID appId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomSpaceTabMoreButtonActions", new String[0], new Object[0]);

    List<SpaceTabAction> result = getCustomSpaceTabMoreButtonActionsNative ( appId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomSpaceTabMoreButtonActions", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Reads the id back from the native object, because this class keeps no Java copy of the contact
   * id passed to `initialize`.
   */
  public UUID getSelfContactId () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getSelfContactId", new String[0], new Object[0]);

    UUID result = getSelfContactIdNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getSelfContactId", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Resolves a display name for any contact id through the native side. No lookup or caching
   * happens in Java.
   */
  public String getContactName (UUID id) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getContactName", new String[0], new Object[0]);

    String result = getContactNameNative ( id);

    // Only the length is logged, so a name such as "abcd" appears as "returned string length: 4".
    // The native result must be non-null, because `length()` is called on it before it is
    // returned.
    String result_len_str_ = "returned string length: " + result.length();
    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getContactName", System.currentTimeMillis() - startTime, result_len_str_);

    return result;
  }

  /**
   * Returns a container id from the native object, with no Java-side default when none exists.
   */
  public UUID getSingleMeetingContainerId () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getSingleMeetingContainerId", new String[0], new Object[0]);

    UUID result = getSingleMeetingContainerIdNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getSingleMeetingContainerId", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Three-string form: name, URL and icon URL go to `addCustomApp1Native`. Neither overload checks
   * the result of `getCustomAppsLimitPerSpace` before forwarding.
   */
  public void addCustomApp (String appName, String url, String iconUrl) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "addCustomApp", new String[0], new Object[0]);

    addCustomApp1Native ( appName,  url,  iconUrl);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "addCustomApp", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Five-argument form with separate web and app URLs, a string app id and a tab UUID, routed to
   * `addCustomApp2Native`. Three adjacent `String` parameters mean a swapped pair still compiles,
   * so argument order must match this signature.
   */
  public void addCustomApp (String appName, String webUrl, String appUrl, String teamsAppId, UUID tabId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "addCustomApp", new String[0], new Object[0]);

    addCustomApp2Native ( appName,  webUrl,  appUrl,  teamsAppId,  tabId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "addCustomApp", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Edits an existing tab given as a `SpaceTabActivity`, along with a new name and URL, through
   * `editCustomApp1Native`. The tab object is passed along, not copied, by this layer.
   */
  public void editCustomApp (String appName, String url, SpaceTabActivity ptTab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "editCustomApp", new String[0], new Object[0]);

    editCustomApp1Native ( appName,  url,  ptTab);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "editCustomApp", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Same as the overload above but also carries a string app id, routed to `editCustomApp2Native`.
   */
  public void editCustomApp (String appName, String url, String teamsAppId, SpaceTabActivity ptTab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "editCustomApp", new String[0], new Object[0]);

    editCustomApp2Native ( appName,  url,  teamsAppId,  ptTab);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "editCustomApp", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Removes the given tab through the native side. The Java wrapper returns nothing, so success or
   * failure is not reported by this call.
   */
  public void removeCustomApp (SpaceTabActivity ptTab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "removeCustomApp", new String[0], new Object[0]);

    removeCustomAppNative ( ptTab);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "removeCustomApp", System.currentTimeMillis() - startTime, "void");

  }

  /**
   * Fetches a selector URL string from the native object.
   */
  public String getSelectorUrl () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getSelectorUrl", new String[0], new Object[0]);

    String result = getSelectorUrlNative ();

    // Same length-only logging as `getContactName`: a 30-character URL logs as "returned string
    // length: 30". A null native result would throw `NullPointerException` here.
    String result_len_str_ = "returned string length: " + result.length();
    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getSelectorUrl", System.currentTimeMillis() - startTime, result_len_str_);

    return result;
  }

  /**
   * Derives a tab's app name natively from the `SpaceTabActivity` passed in.
   */
  public String getAppName (SpaceTabActivity tab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getAppName", new String[0], new Object[0]);

    String result = getAppNameNative ( tab);

    // The name itself is kept out of the log, and only its length is recorded. The result must be
    // non-null for `length()` to succeed.
    String result_len_str_ = "returned string length: " + result.length();
    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getAppName", System.currentTimeMillis() - startTime, result_len_str_);

    return result;
  }

  /**
   * Returns the conversation title held by the native object.
   */
  public String getConversationTitle () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getConversationTitle", new String[0], new Object[0]);

    String result = getConversationTitleNative ();

    // Logs the title's length instead of the title, so an empty title logs "returned string
    // length: 0".
    String result_len_str_ = "returned string length: " + result.length();
    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getConversationTitle", System.currentTimeMillis() - startTime, result_len_str_);

    return result;
  }

  /**
   * Returns the native limit as a `long` without conversion. This class does not compare it with
   * the size of the custom activity list.
   */
  public long getCustomAppsLimitPerSpace () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomAppsLimitPerSpace", new String[0], new Object[0]);

    long result = getCustomAppsLimitPerSpaceNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomAppsLimitPerSpace", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Builds a `SpaceTabActivity` natively from seven values in declared order. Four are `String`
   * values and three are `UUID` values, so swapping two of the same type still compiles, and
   * callers must keep the order in step with `makeSpaceTabActivityNative`.
   */
  public SpaceTabActivity makeSpaceTabActivity (String name, String nameValue, String icon, UUID appId, String entityId, UUID activityId, UUID conversationId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "makeSpaceTabActivity", new String[0], new Object[0]);

    SpaceTabActivity result = makeSpaceTabActivityNative ( name,  nameValue,  icon,  appId,  entityId,  activityId,  conversationId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "makeSpaceTabActivity", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Returns a native feature flag. Nothing in Java caches it, so each call asks the native side
   * again.
   */
  public boolean isAppExtensionInSpaceEnabled () {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "isAppExtensionInSpaceEnabled", new String[0], new Object[0]);

    boolean result = isAppExtensionInSpaceEnabledNative ();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "isAppExtensionInSpaceEnabled", System.currentTimeMillis() - startTime, result);

    return result;
  }

  /**
   * Each `canXxxEmbeddedApp` check from here down takes the same item id and asks a separate
   * native method. None is computed from another in Java, so two checks for the same item can
   * answer independently.
   */
  public boolean canOpenEmbeddedApp(UUID itemId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canOpenEmbeddedApp", new String[0], new Object[0]);

    boolean result = canOpenEmbeddedAppNative(itemId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canOpenEmbeddedApp", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * A separate mobile-specific open check. This class does not combine it with
   * `canOpenEmbeddedApp`, so callers wanting both must call both.
   */
  public boolean canOpenEmbeddedAppOnMobile(UUID itemId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canOpenEmbeddedAppOnMobile", new String[0], new Object[0]);

    boolean result = canOpenEmbeddedAppOnMobileNative(itemId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canOpenEmbeddedAppOnMobile", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Edit permission for one embedded item, answered natively.
   */
  public boolean canEditEmbeddedApp(UUID itemId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canEditEmbeddedApp", new String[0], new Object[0]);

    boolean result = canEditEmbeddedAppNative(itemId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canEditEmbeddedApp", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Expand permission for one embedded item, answered natively.
   */
  public boolean canExpandEmbeddedApp(UUID itemId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canExpandEmbeddedApp", new String[0], new Object[0]);

    boolean result = canExpandEmbeddedAppNative(itemId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canExpandEmbeddedApp", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Permission to view an item's info, answered natively.
   */
  public boolean canViewInfoEmbeddedApp(UUID itemId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canViewInfoEmbeddedApp", new String[0], new Object[0]);

    boolean result = canViewInfoEmbeddedAppNative(itemId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canViewInfoEmbeddedApp", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Remove permission for one embedded item. It is checked natively and is independent of
   * `removeCustomApp`, which takes a tab object rather than an item id.
   */
  public boolean canRemoveEmbeddedApp(UUID itemId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canRemoveEmbeddedApp", new String[0], new Object[0]);

    boolean result = canRemoveEmbeddedAppNative(itemId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canRemoveEmbeddedApp", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * A single check covers both opening in a browser and copying, so this layer has no way to ask
   * for either one alone.
   */
  public boolean canOpenInBrowserAndCopyEmbeddedApp(UUID itemId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "canOpenInBrowserAndCopyEmbeddedApp", new String[0], new Object[0]);

    boolean result = canOpenInBrowserAndCopyEmbeddedAppNative(itemId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "canOpenInBrowserAndCopyEmbeddedApp", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Hands the raw JSON text to the native side without parsing or validating it in Java. A
   * malformed string is left entirely to `setEmbeddedAppListFromConvoNative`.
   */
  public void setEmbeddedAppListFromConvo(String embeddedJson) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "setEmbeddedAppListFromConvo", new String[0], new Object[0]);

    setEmbeddedAppListFromConvoNative(embeddedJson);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "setEmbeddedAppListFromConvo", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * URL classification done natively. The URL is passed through unchanged and is not logged.
   */
  public boolean isOldMiroMuralApp(String url) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "isOldMiroMuralApp", new String[0], new Object[0]);

    boolean result = isOldMiroMuralAppNative(url);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "isOldMiroMuralApp", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Another native URL classification with the same pass-through behavior. It is independent of
   * `isOldMiroMuralApp`, so one URL can be tested by both.
   */
  public boolean isWebsiteShortcut(String url) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "isWebsiteShortcut", new String[0], new Object[0]);

    boolean result = isWebsiteShortcutNative(url);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "isWebsiteShortcut", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Asks natively whether the given tab needs a consent check. The Java side only forwards the tab
   * and returns the flag.
   */
  public boolean shouldCheckForConsent(SpaceTabActivity tab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "shouldCheckForConsent", new String[0], new Object[0]);

    boolean result = shouldCheckForConsentNative(tab);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "shouldCheckForConsent", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Forwards a single `UUID` to the native side and returns nothing, so the caller gets no
   * confirmation from this call.
   */
  public void addCustomAppToAppExtension(UUID appExtension) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "addCustomAppToAppExtension", new String[0], new Object[0]);

    addCustomAppToAppExtensionNative(appExtension);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "addCustomAppToAppExtension", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Returns a `MessageAlert` chosen natively from the conversation URL and the action type. It is
   * logged and returned as received.
   */
  public MessageAlert getCustomAppWarningItem(String conversationUrl, SpaceTabActionType actionType) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomAppWarningItem", new String[0], new Object[0]);

    MessageAlert result = getCustomAppWarningItemNative(conversationUrl, actionType);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomAppWarningItem", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Returns a native flag for whether an app picker was requested. Reading it here does not reset
   * it on the Java side.
   */
  public boolean hasAppHubRequestedToOpenAppPicker() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "hasAppHubRequestedToOpenAppPicker", new String[0], new Object[0]);

    boolean result = hasAppHubRequestedToOpenAppPickerNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "hasAppHubRequestedToOpenAppPicker", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Native flag for the app hub button. It is a separate query from
   * `hasAppHubRequestedToOpenAppPicker`.
   */
  public boolean isAppHubButtonEnabled() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "isAppHubButtonEnabled", new String[0], new Object[0]);

    boolean result = isAppHubButtonEnabledNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "isAppHubButtonEnabled", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Forwards the conversation URL, the regex flag and the URL in that order. Two `String`
   * parameters surround the `boolean`, so swapping the URLs still compiles.
   */
  public boolean validateCustomApps(String conversationUrl, boolean isRegexCheck, String url) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "validateCustomApps", new String[0], new Object[0]);

    boolean result = validateCustomAppsNative(conversationUrl, isRegexCheck, url);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "validateCustomApps", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Returns the native `long` untouched. No unit conversion or date handling happens here.
   */
  public long getPublishedTime(UUID appId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getPublishedTime", new String[0], new Object[0]);

    long result = getPublishedTimeNative(appId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getPublishedTime", System.currentTimeMillis() - startTime, result);
    return result;
  }
  
  /**
   * Returns a `Button` model built natively. Each call fetches it anew, since nothing is stored in
   * Java.
   */
  public Button getAddButton() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getAddButton", new String[0], new Object[0]);

    Button result = getAddButtonNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getAddButton", System.currentTimeMillis() - startTime, result);
    return result;
  }
  
  /**
   * Returns the drop-down `Button` model from its own native call, independent of `getAddButton`.
   */
  public Button getDropDownButton() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getDropDownButton", new String[0], new Object[0]);

    Button result = getDropDownButtonNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getDropDownButton", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Forwards an activity type and a success flag for telemetry. The wrapper's own timing measures
   * only this call, not the activity being reported.
   */
  public void sendActivityTelemetry(SpaceTabActivityType activityType, boolean isSuccess) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "sendActivityTelemetry", new String[0], new Object[0]);

    sendActivityTelemetryNative(activityType, isSuccess);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "sendActivityTelemetry", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Reports a click with no arguments. Repeated clicks each make a separate native call, with no
   * debouncing in Java.
   */
  public void plusInTabButtonClicked() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "plusInTabButtonClicked", new String[0], new Object[0]);

    plusInTabButtonClickedNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "plusInTabButtonClicked", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Reports the modal's outcome through the single boolean, passed through as is.
   */
  public void addInModalButtonClicked( boolean isAddButtonClicked ) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "addInModalButtonClicked", new String[0], new Object[0]);

    addInModalButtonClickedNative( isAddButtonClicked);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "addInModalButtonClicked", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Takes the app id as a `String`, unlike the `UUID` app ids used by the query methods above, so
   * callers must convert before calling.
   */
  public void sendOperationalCustomTabTelemetry(String appId, boolean isSuccess) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "sendOperationalCustomTabTelemetry", new String[0], new Object[0]);

    sendOperationalCustomTabTelemetryNative(appId, isSuccess);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "sendOperationalCustomTabTelemetry", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * `totalTabs` and `selectedTab` go to the native call exactly as given: 5 and 2 arrive as 5 and
   * 2. This layer does not check that the selected index falls below the total.
   */
  public void sendCustomAppTelemetry(String url, String appId, long totalTabs, long selectedTab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "sendCustomAppTelemetry", new String[0], new Object[0]);

    sendCustomAppTelemetryNative(url, appId, totalTabs, selectedTab);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "sendCustomAppTelemetry", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Same pass-through as `sendCustomAppTelemetry`, plus tab name and tab id strings. The three
   * leading `String` values can be swapped without a compile error, so their order matters.
   */
  public void sendCustomTabViewTelemetry(String url, String tabName, String tabId, long totalTabs, long selectedTab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "sendCustomTabViewTelemetry", new String[0], new Object[0]);

    sendCustomTabViewTelemetryNative(url, tabName, tabId, totalTabs, selectedTab);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "sendCustomTabViewTelemetry", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Picks the favicon natively from the tab and the dark-mode flag. The returned `Image` is logged
   * and returned as received.
   */
  public Image getFavicon(SpaceTabActivity tab, boolean isDarkMode) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getFavicon", new String[0], new Object[0]);

    Image result = getFaviconNative(tab, isDarkMode);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getFavicon", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Native `long` limit returned unchanged. It is not compared here with anything the caller
   * opens.
   */
  public long getCustomAppPopOutLimit() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCustomAppPopOutLimit", new String[0], new Object[0]);

    long result = getCustomAppPopOutLimitNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCustomAppPopOutLimit", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Declared void, so despite its name the caller gets no result from this call itself. Any
   * outcome must arrive by some other route than this return value.
   */
  public void getUrlSafetyCheckResult(String url) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getUrlSafetyCheckResult", new String[0], new Object[0]);

    getUrlSafetyCheckResultNative(url);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getUrlSafetyCheckResult", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Triggers the metadata fetch for one tab and returns the native boolean unchanged.
   */
  public boolean fetchCustomAppMetadata(SpaceTabActivity tab) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "fetchCustomAppMetadata", new String[0], new Object[0]);

    boolean result = fetchCustomAppMetadataNative(tab);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "fetchCustomAppMetadata", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * The first of the funnel methods, which all name a `CustomTabFunnel` and a tab activity id. The
   * Java side keeps no funnel state and enforces no call order between them.
   */
  public void updateAppId(CustomTabFunnel funnelType, String customTabAppId, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateAppId", new String[0], new Object[0]);

    updateAppIdNative(funnelType, customTabAppId, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateAppId", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Records the funnel source for the given tab activity through the native side.
   */
  public void updateSource(CustomTabFunnel customTabFunnelType, CustomTabSource customTabSource, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateSource", new String[0], new Object[0]);

    updateSourceNative(customTabFunnelType, customTabSource, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateSource", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Records the funnel step. It is independent of the step passed to the three-argument
   * `completeFunnel`.
   */
  public void updateStep(CustomTabFunnel customTabFunnelType, CustomTabStep customTabStep, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateStep", new String[0], new Object[0]);

    updateStepNative(customTabFunnelType, customTabStep, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateStep", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Error details travel as a typed `WebErrorType` plus two free strings. The strings are not
   * logged, because only method names reach the call log.
   */
  public void updateError(CustomTabFunnel customTabFunnelType, WebErrorType errorType, String errorCode, String errorDetails, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateError", new String[0], new Object[0]);

    updateErrorNative(customTabFunnelType, errorType, errorCode, errorDetails, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateError", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * `elapsedTime` is supplied by the caller and forwarded unchanged, for example 250 stays 250. It
   * is unrelated to this wrapper's own `startTime` measurement.
   */
  public void updateTime(CustomTabFunnel customTabFunnelType, TimerType customTabTimerType, long elapsedTime, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateTime", new String[0], new Object[0]);

    updateTimeNative(customTabFunnelType, customTabTimerType, elapsedTime, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateTime", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Records which option was clicked, as a `Clicked` value, for the given funnel and tab.
   */
  public void updateClickedOption(CustomTabFunnel customTabFunnelType, Clicked clicked, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateClickedOption", new String[0], new Object[0]);

    updateClickedOptionNative(customTabFunnelType, clicked, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateClickedOption", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Three-argument form closes the funnel with a final step through `completeFunnel1Native`. Both
   * overloads log under the name "completeFunnel".
   */
  public void completeFunnel(CustomTabFunnel customTabFunnelType, CustomTabStep customTabStep, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "completeFunnel", new String[0], new Object[0]);

    completeFunnel1Native(customTabFunnelType, customTabStep, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "completeFunnel", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Two-argument form closes the funnel without a step, through `completeFunnel2Native`.
   */
  public void completeFunnel(CustomTabFunnel customTabFunnelType, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "completeFunnel", new String[0], new Object[0]);

    completeFunnel2Native(customTabFunnelType, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "completeFunnel", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Starts a timer keyed by timer type and tab activity id, with no funnel. Nothing in Java
   * requires a matching `stopTimer` call.
   */
  public void startTimer(TimerType timerType, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "startTimer", new String[0], new Object[0]);

    startTimerNative(timerType, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "startTimer", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Stops a timer and, unlike `startTimer`, names the funnel too. Pairing with an earlier start is
   * left to the native side.
   */
  public void stopTimer(CustomTabFunnel funnelType, TimerType timerType, UUID tabActivityId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "stopTimer", new String[0], new Object[0]);

    stopTimerNative(funnelType, timerType, tabActivityId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "stopTimer", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Counts an embedded button click, with a flag for whether an app URL was involved. Each call
   * forwards one click.
   */
  public void incrementCountOfButtonClick(EmbeddedButtonClicked buttonClicked, boolean isAppUrl) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "incrementCountOfButtonClick", new String[0], new Object[0]);

    incrementCountOfButtonClickNative(buttonClicked, isAppUrl);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "incrementCountOfButtonClick", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * The apdex methods from here to `updateApdexError` take no tab activity id, unlike the funnel
   * methods above. This one sets the flow type.
   */
  public void updateApdexType(FlowType flowType) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexType", new String[0], new Object[0]);

    updateApdexTypeNative(flowType);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexType", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Sets the display context for the apdex data, forwarding the value unchanged.
   */
  public void updateApdexDisplayContext(AppDisplayContext displayContext) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexDisplayContext", new String[0], new Object[0]);

    updateApdexDisplayContextNative(displayContext);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexDisplayContext", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Closes the apdex record natively. This class does not check that `startApdexTimer` or
   * `stopApdexTimer` ran before it.
   */
  public void completeApdexTelemetry() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "completeApdexTelemetry", new String[0], new Object[0]);

    completeApdexTelemetryNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "completeApdexTelemetry", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Takes no arguments. The timing it starts is held natively, separate from this wrapper's own
   * `startTime`.
   */
  public void startApdexTimer() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "startApdexTimer", new String[0], new Object[0]);

    startApdexTimerNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "startApdexTimer", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Stops the native apdex timer. Calling it without a prior start is not prevented here.
   */
  public void stopApdexTimer() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "stopApdexTimer", new String[0], new Object[0]);

    stopApdexTimerNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "stopApdexTimer", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Sets the apdex app id as a `String`, forwarded unchanged.
   */
  public void updateApdexAppId(String appId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexAppId", new String[0], new Object[0]);

    updateApdexAppIdNative(appId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexAppId", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Forwards a string id for the apdex record. The parameter name `primaryId` differs from the
   * method name, but the value passes through untouched.
   */
  public void updateApdexSpaceId(String primaryId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexSpaceId", new String[0], new Object[0]);

    updateApdexSpaceIdNative(primaryId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexSpaceId", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Error reporting for apdex, with the same typed-plus-strings shape as `updateError` but without
   * a funnel or tab id.
   */
  public void updateApdexError(WebErrorType errorType, String errorCode, String errorDetails) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "updateApdexError", new String[0], new Object[0]);

    updateApdexErrorNative(errorType, errorCode, errorDetails);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "updateApdexError", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Returns a chat id from the native object, with no Java fallback when none exists.
   */
  public UUID getInMeetingChatId() {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getInMeetingChatId", new String[0], new Object[0]);

    UUID result = getInMeetingChatIdNative();

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getInMeetingChatId", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Returns coachmark details for one activity type, fetched anew on each call.
   */
  public CoachmarkDetails getCoachmark(SpaceTabActivityType activityType) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getCoachmark", new String[0], new Object[0]);

    CoachmarkDetails result = getCoachmarkNative(activityType);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getCoachmark", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Dismisses the coachmark for one activity type. A following `getCoachmark` reflects this only
   * through the native side.
   */
  public void dismissCoachmark(SpaceTabActivityType activityType) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "dismissCoachmark", new String[0], new Object[0]);

    dismissCoachmarkNative(activityType);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "dismissCoachmark", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Forwards a `SpaceHeader` to the native side and returns nothing.
   */
  public void featureAction(SpaceHeader headerData) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "featureAction", new String[0], new Object[0]);

    featureActionNative(headerData);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "featureAction", System.currentTimeMillis() - startTime, "void");
  }

  /**
   * Looks up meeting message tab info for one meeting id and returns the native result unchanged.
   */
  public SpaceTabMeetingMessageButton getMeetingMessageTabInfo(UUID meetingId) {
    if (m_handle == 0) throw new IllegalStateException("The viewmodel ISpaceTabActivitiesViewModel is destroyed");
    long startTime = System.currentTimeMillis();

    LogHelper.logFunctionCall("ISpaceTabActivitiesViewModel", "getMeetingMessageTabInfo", new String[0], new Object[0]);

    SpaceTabMeetingMessageButton result = getMeetingMessageTabInfoNative(meetingId);

    LogHelper.logFunctionReturn("ISpaceTabActivitiesViewModel", "getMeetingMessageTabInfo", System.currentTimeMillis() - startTime, result);
    return result;
  }

  /**
   * Lifecycle natives are reached only through `destructor`, `register` and `unregister`, and
   * unlike the declarations below they are not marked `final`.
   */
  private native void destructorNative();
  private native void registerNative(ISpaceTabActivitiesViewModelCallback callback);
  private native void unregisterNative();

  /**
   * Numbered suffixes give each Java overload its own native method name, so each maps to one JNI
   * symbol without signature-based mangling. Renaming any declaration here means renaming the
   * matching native function too.
   */
  private final native void initialize1Native (UUID selfContactId);
  private final native void initialize2Native (UUID selfContactId, SpaceTabActivityConfig config);
  private final native void initialize3Native (RenderedEntity spaceEntity, UUID selfContactId, SpaceTabActivityConfig config);
  private final native void initialize4Native (UUID meetingId, String loginUserProvisioningToken, SpaceTabActivityConfig config);
  private final native List<SpaceTabActivity> getSpaceTabActivitiesNative ();
  private final native List<SpaceTabActivity> getDefaultSpaceTabActivitiesNative ();
  private final native List<SpaceTabActivity> getCustomSpaceTabActivitiesNative ();
  private final native List<SpaceTabActivity> getMeetingContentTabActivitiesNative ();
  private final native List<SpaceTabActivity> getMeetingTabActivitiesNative ();
  private final native List<SpaceTabAction> getCustomSpaceTabActionsNative (UUID appId, boolean include);
  private final native SpaceTabActivity getCustomSpaceTabActivityNative (UUID activityId);
  private final native List<SpaceTabAction> getCustomSpaceTabMoreButtonActionsNative (UUID appId);
  private final native UUID getSelfContactIdNative ();
  private final native String getContactNameNative (UUID id);
  private final native UUID getSingleMeetingContainerIdNative ();
  /**
   * Both `addCustomApp` overloads use distinct numbered natives. The parameter lists here must
   * match the public wrappers exactly, since the wrappers pass arguments positionally.
   */
  private final native void addCustomApp1Native (String appName, String url, String iconUrl);
  private final native void addCustomApp2Native (String appName, String webUrl, String appUrl, String teamsAppId, UUID tabId);
  private final native void editCustomApp1Native (String appName, String url, SpaceTabActivity ptTab);
  private final native void editCustomApp2Native (String appName, String url, String teamsAppId, SpaceTabActivity ptTab);
  private final native void removeCustomAppNative (SpaceTabActivity ptTab);
  private final native String getSelectorUrlNative ();
  private final native String getAppNameNative (SpaceTabActivity tab);
  private final native String getConversationTitleNative ();
  private final native long getCustomAppsLimitPerSpaceNative ();
  private final native SpaceTabActivity makeSpaceTabActivityNative (String name, String nameValue, String icon, UUID appId, String entityId, UUID activityId, UUID conversationId);
  private final native boolean isAppExtensionInSpaceEnabledNative ();
  private final native boolean canOpenEmbeddedAppNative(UUID itemId);
  private final native boolean canOpenEmbeddedAppOnMobileNative(UUID itemId);
  private final native boolean canEditEmbeddedAppNative(UUID itemId);
  private final native boolean canExpandEmbeddedAppNative(UUID itemId);
  private final native boolean canViewInfoEmbeddedAppNative(UUID itemId);
  private final native boolean canRemoveEmbeddedAppNative(UUID itemId);
  private final native boolean canOpenInBrowserAndCopyEmbeddedAppNative(UUID itemId);
  private final native void setEmbeddedAppListFromConvoNative(String embeddedJson);
  private final native boolean isOldMiroMuralAppNative(String url);
  private final native boolean isWebsiteShortcutNative(String url);
  private final native boolean shouldCheckForConsentNative(SpaceTabActivity tab);
  private final native void addCustomAppToAppExtensionNative(UUID appExtension);
  private final native MessageAlert getCustomAppWarningItemNative(String conversationUrl, SpaceTabActionType actionType);
  private final native boolean hasAppHubRequestedToOpenAppPickerNative();
  private final native boolean isAppHubButtonEnabledNative();
  private final native boolean validateCustomAppsNative(String conversationUrl, boolean isRegexCheck, String url);
  private final native long getPublishedTimeNative(UUID appId);
  private final native Button getAddButtonNative();
  private final native Button getDropDownButtonNative();
  private final native void sendActivityTelemetryNative(SpaceTabActivityType activityType, boolean isSuccess);
  private final native void plusInTabButtonClickedNative();
  private final native void addInModalButtonClickedNative(boolean isAddButtonClicked);
  private final native void sendOperationalCustomTabTelemetryNative(String appId, boolean isSuccess);
  private final native void sendCustomAppTelemetryNative(String url, String appId, long totalTabs, long selectedTab);
  private final native void sendCustomTabViewTelemetryNative(String url, String tabName, String tabId, long totalTabs, long selectedTab);
  private final native Image getFaviconNative (SpaceTabActivity tab, boolean isDarkMode);
  private final native long getCustomAppPopOutLimitNative();
  private final native void getUrlSafetyCheckResultNative(String url);
  private final native boolean fetchCustomAppMetadataNative(SpaceTabActivity tab);
  /**
   * The funnel natives share the leading `CustomTabFunnel` and the trailing tab activity id that
   * the public funnel wrappers forward.
   */
  private final native void updateAppIdNative (CustomTabFunnel customTabFunnelType, String customTabAppId, UUID tabActivityId);
  private final native void updateSourceNative (CustomTabFunnel customTabFunnelType, CustomTabSource customTabSource, UUID tabActivityId);
  private final native void updateStepNative (CustomTabFunnel customTabFunnelType, CustomTabStep customTabStep, UUID tabActivityId);
  private final native void updateErrorNative (CustomTabFunnel customTabFunnelType, WebErrorType errorType, String errorCode, String errorDetails, UUID tabActivityId);
  private final native void updateTimeNative (CustomTabFunnel customTabFunnelType, TimerType customTabTimerType, long elapsedTime, UUID tabActivityId);
  private final native void updateClickedOptionNative (CustomTabFunnel customTabFunnelType, Clicked clicked, UUID tabActivityId);
  private final native void completeFunnel1Native (CustomTabFunnel customTabFunnelType, CustomTabStep customTabStep, UUID tabActivityId);
  private final native void completeFunnel2Native (CustomTabFunnel customTabFunnelType, UUID tabActivityId);
  private final native void startTimerNative (TimerType timerType, UUID tabActivityId);
  private final native void stopTimerNative (CustomTabFunnel funnelType, TimerType timerType, UUID tabActivityId);
  private final native void incrementCountOfButtonClickNative(EmbeddedButtonClicked buttonClicked, boolean isAppUrl);
  /**
   * The apdex natives take no tab activity id, matching their public wrappers.
   */
  private final native void updateApdexTypeNative(FlowType flowType);
  private final native void updateApdexDisplayContextNative(AppDisplayContext displayContext);
  private final native void completeApdexTelemetryNative();
  private final native void startApdexTimerNative();
  private final native void stopApdexTimerNative();
  private final native void updateApdexAppIdNative(String appId);
  private final native void updateApdexSpaceIdNative(String primaryId);
  private final native void updateApdexErrorNative(WebErrorType errorType, String errorCode, String errorDetails);
  private final native UUID getInMeetingChatIdNative();
  private final native CoachmarkDetails getCoachmarkNative(SpaceTabActivityType activityType);
  private final native void dismissCoachmarkNative(SpaceTabActivityType activityType);
  private final native void featureActionNative(SpaceHeader headerData);
  private final native SpaceTabMeetingMessageButton getMeetingMessageTabInfoNative(UUID meetingId);
  }

/*
 * Exposes a navigation-tabs view model to Java by forwarding each call to a native object through
 * JNI methods, with the long m_handle recording whether that object is still live. Each public
 * operation other than register, unregister, destructor and ucfSignOut follows the same steps. It
 * checks the handle and throws IllegalStateException when the handle is zero, logs the call, and
 * calls a private native method with the same arguments. It then logs the elapsed milliseconds
 * together with the result. Teardown goes through destructor, which releases the native side once,
 * zeroes the handle and passes the instance to UcfViewModels.INSTANCE.removeViewModel. Both
 * teardown helpers call unregister before destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AppDisplayContext;
import com.daltadex.scf.commonhead.models.AppHubSource;
import com.daltadex.scf.commonhead.models.Clicked;
import com.daltadex.scf.commonhead.models.ContextMenu;
import com.daltadex.scf.commonhead.models.CustomTabFunnel;
import com.daltadex.scf.commonhead.models.CustomTabSource;
import com.daltadex.scf.commonhead.models.DeveloperOption;
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked;
import com.daltadex.scf.commonhead.models.FlowType;
import com.daltadex.scf.commonhead.models.HelpSource;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MoreTabsMenu;
import com.daltadex.scf.commonhead.models.NavigationHelpOption;
import com.daltadex.scf.commonhead.models.NavigationTab;
import com.daltadex.scf.commonhead.models.NavigationTabCoachMark;
import com.daltadex.scf.commonhead.models.NavigationTabIdentifier;
import com.daltadex.scf.commonhead.models.NavigationTabSaveInfo;
import com.daltadex.scf.commonhead.models.NavigationTabType;
import com.daltadex.scf.commonhead.models.NavigationTabsConfig;
import com.daltadex.scf.commonhead.models.NavigationTabsInfo;
import com.daltadex.scf.commonhead.models.SidebarActionSourceTelemetryType;
import com.daltadex.scf.commonhead.models.SidebarActionTelemetryType;
import com.daltadex.scf.commonhead.models.SidebarDiscoveryType;
import com.daltadex.scf.commonhead.models.TimerType;
import com.daltadex.scf.commonhead.models.WebErrorType;

import java.util.List;

/**
 * Extends UcfViewModelBase. An instance is usable only while m_handle is nonzero. Once destructor
 * has run, every wrapper below throws IllegalStateException before reaching its native method,
 * while register, unregister, destructor and ucfSignOut can still be called.
 */
public class INavigationTabsViewModel extends UcfViewModelBase {
   protected long m_callbackHandle;
   /**
    * A nonzero value means the native object is live, and zero is the destroyed state that every
    * wrapper tests before delegating. destructor writes zero after destructorNative, so later
    * teardown calls skip the native release instead of repeating it.
    */
   protected long m_handle;


   /**
    * Runs when the garbage collector finalizes the object and goes through destructor, so an
    * instance dropped without explicit teardown still has its native part released once. If
    * destructor already ran, the handle test skips the native release and only the removeViewModel
    * call is repeated.
    */
   protected void finalize() {
      this.destructor();
   }

   /**
    * Repeated calls reach the native release only once: the handle test guards destructorNative,
    * so a second call, whether explicit or from finalize, skips it. removeViewModel, however, is
    * called on every invocation.
    */
   public final void destructor() {
      if(this.m_handle != 0L) {
         this.destructorNative();
         // Zeroing the handle is what turns every later wrapper call into an
         // IllegalStateException. It comes after destructorNative, so the native method still runs
         // while the handle holds its live value.
         this.m_handle = 0L;
      }

      // This call sits outside the handle test, so the instance is passed to
      // UcfViewModels.INSTANCE.removeViewModel even when the native side was already released. The
      // finalizer's call after an explicit destructor is one example.
      UcfViewModels.INSTANCE.removeViewModel(this);
   }

   /**
    * Releases the native counterpart. The only caller is destructor, and only while m_handle is
    * nonzero.
    */
   private native void destructorNative();

   /**
    * Unlike the wrappers below, this method has no handle test and no logging, so calling it after
    * destructor still goes straight to registerNative. The callback reference, including null, is
    * passed on unchanged with no check in Java.
    */
   public void register(INavigationTabsViewModelCallback callback) {
      this.registerNative(callback);
   }

   private native void registerNative(INavigationTabsViewModelCallback callback);

   /**
    * Also unguarded and unlogged. It takes no argument, so the Java side does not name which
    * callback is detached.
    */
   public void unregister() {
      this.unregisterNative();
   }

   private native void unregisterNative();

   /**
    * Runs the same two steps as ucfSignOut but is private. unregister runs while m_handle is still
    * nonzero, and destructor then clears the handle and calls removeViewModel.
    */
   private void unregisterAndDestructor() {
      this.unregister();
      this.destructor();
   }

   /**
    * Detaches the callback first and then tears down the view model. Reversing the two calls would
    * run unregisterNative after destructorNative had released the native object and m_handle had
    * been set to zero.
    */
   public void ucfSignOut() {
      this.unregister();
      this.destructor();
   }

   /**
    * Passes the config object to the native side with no Java check, so a null config is forwarded
    * as null. Like every wrapper below, it is valid only while m_handle is nonzero.
    */
   public void initialize(NavigationTabsConfig config) {
      // The destroyed check runs before the timer starts and before the call is logged. A call on
      // a zeroed handle therefore leaves no call record, only the exception whose fixed message
      // names INavigationTabsViewModel.
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         // Wall-clock start time for the duration passed to logFunctionReturn: a start of 5000 and
         // a finish of 5007 log 7 ms. System.currentTimeMillis follows the system clock, so a
         // clock change during the call shifts the figure and can even make it negative.
         long startTime = System.currentTimeMillis();
         // The empty String and Object arrays mean no argument names or values are logged, here or
         // in any other wrapper, so the contents of config never reach the call log.
         LogHelper.logFunctionCall("INavigationTabsViewModel", "initialize", new String[0], new Object[0]);
         // If the native call throws, the logFunctionReturn below is skipped and the exception
         // propagates to the caller, so the log shows a call entry with no matching return entry.
         this.initializeNative(config);
         // Methods without a result pass the literal string "void" as the logged result, so their
         // return entries still carry a value in that slot.
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
      }
   }

   /**
    * The private final native methods are the only route to the native object. Each is called only
    * by its public wrapper, so the handle check always runs before any native entry.
    */
   private final native void initializeNative(NavigationTabsConfig config);

   /**
    * Returns the NavigationTabsInfo reference produced by the native method after passing that
    * same reference to the return log. Java does not check it for null.
    */
   public NavigationTabsInfo getNavigationTabsInfo() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getNavigationTabsInfo", new String[0], new Object[0]);
         NavigationTabsInfo result = this.getNavigationTabsInfoNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getNavigationTabsInfo", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native NavigationTabsInfo getNavigationTabsInfoNative();

   /**
    * Returns the native list reference unchanged. The wrapper never inspects it, so an empty list
    * or null is handed back exactly as received.
    */
   public List<NavigationHelpOption> getNavigationHelpOptions() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getNavigationHelpOptions", new String[0], new Object[0]);
         List<NavigationHelpOption> result = this.getNavigationHelpOptionsNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getNavigationHelpOptions", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native List<NavigationHelpOption> getNavigationHelpOptionsNative();

   /**
    * The NavigationTab list comes back from native code and is logged as a single object.
    * saveNavigationTabList further down accepts a list with the same element type.
    */
   public List<NavigationTab> getCombinedTabLists() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getCombinedTabLists", new String[0], new Object[0]);
         List<NavigationTab> result = this.getCombinedTabListsNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getCombinedTabLists", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native List<NavigationTab> getCombinedTabListsNative();

   /**
    * Returns nothing, so whatever the native side does with branding is not handed back through
    * this call. getLogoImage is the method here that returns an Image.
    */
   public void fetchBrandingImage() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "fetchBrandingImage", new String[0], new Object[0]);
         this.fetchBrandingImageNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "fetchBrandingImage", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void fetchBrandingImageNative();

   /**
    * Both enum arguments go to the native method unchanged. The logged duration covers essentially
    * the native call alone, since Java does no other work between the two log calls.
    */
   public void launchHelp(HelpSource helpSource, NavigationTabType tabType) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "launchHelp", new String[0], new Object[0]);
         this.launchHelpNative(helpSource, tabType);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "launchHelp", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void launchHelpNative(HelpSource helpSource, NavigationTabType tabType);

   /**
    * Same shape as launchHelp, with the source and the selected tab passed through unchanged.
    * Neither argument is checked for null before it is forwarded.
    */
   public void launchAppHub(AppHubSource appHubSource, NavigationTabType selectedTab) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "launchAppHub", new String[0], new Object[0]);
         this.launchAppHubNative(appHubSource, selectedTab);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "launchAppHub", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void launchAppHubNative(AppHubSource appHubSource, NavigationTabType selectedTab);

   /**
    * Takes no arguments, so the click is reported simply by invoking the native method, and the
    * return log records "void".
    */
   public void handlePersonalInsightsClicked() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "handlePersonalInsightsClicked", new String[0], new Object[0]);
         this.handlePersonalInsightsClickedNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "handlePersonalInsightsClicked", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void handlePersonalInsightsClickedNative();

   /**
    * Another argument-free click report. Calling it twice makes two native calls, because Java
    * keeps no flag that would suppress the second one.
    */
   public void handleAccountUpgradeClicked() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "handleAccountUpgradeClicked", new String[0], new Object[0]);
         this.handleAccountUpgradeClickedNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "handleAccountUpgradeClicked", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void handleAccountUpgradeClickedNative();

   /**
    * The appId string is forwarded without trimming, validation or a null check. It is not written
    * to the log, because the logged argument arrays are empty.
    */
   public void handleCustomAppLaunch(String appId) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "handleCustomAppLaunch", new String[0], new Object[0]);
         this.handleCustomAppLaunchNative(appId);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "handleCustomAppLaunch", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void handleCustomAppLaunchNative(String appId);

   /**
    * The protocol URL goes only to the native method. The log records the method name and timing
    * but never the URL itself.
    */
   public void handleCustomAppProtocol(String protocolUrl) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "handleCustomAppProtocol", new String[0], new Object[0]);
         this.handleCustomAppProtocolNative(protocolUrl);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "handleCustomAppProtocol", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void handleCustomAppProtocolNative(String protocolUrl);

   /**
    * Returns the native method's verdict on the given URL as a primitive boolean. The result is
    * boxed with Boolean.valueOf only for the return log, and the URL string is neither parsed nor
    * logged in Java.
    */
   public boolean isWebexIMProtocol(String url) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isWebexIMProtocol", new String[0], new Object[0]);
         boolean result = this.isWebexIMProtocolNative(url);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isWebexIMProtocol", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isWebexIMProtocolNative(String url);

   /**
    * A second URL check with the same pattern, backed by a different native method. Each check is
    * a separate native round trip, so testing one URL against both costs two calls.
    */
   public boolean isWebexSpaceProtocol(String url) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isWebexSpaceProtocol", new String[0], new Object[0]);
         boolean result = this.isWebexSpaceProtocolNative(url);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isWebexSpaceProtocol", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isWebexSpaceProtocolNative(String url);

   /**
    * Takes no argument, so the answer comes entirely from the native method. The boolean reaches
    * the log as a boxed value and is returned as a primitive.
    */
   public boolean hasValidHelpUrl() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "hasValidHelpUrl", new String[0], new Object[0]);
         boolean result = this.hasValidHelpUrlNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "hasValidHelpUrl", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean hasValidHelpUrlNative();

   /**
    * The parameterless boolean queries from here on follow one template: check the handle, log the
    * call, call the native method, box the result for the log, and return the primitive. None of
    * them caches a value in Java.
    */
   public boolean hasVisibleTabs() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "hasVisibleTabs", new String[0], new Object[0]);
         boolean result = this.hasVisibleTabsNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "hasVisibleTabs", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean hasVisibleTabsNative();

   /**
    * Each call goes back to native code, so two consecutive calls can return different values if
    * native state changes between them.
    */
   public boolean isCallingEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isCallingEnabled", new String[0], new Object[0]);
         boolean result = this.isCallingEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isCallingEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isCallingEnabledNative();

   /**
    * Another read-only query. Calling it has no effect on the other tab queries, since nothing is
    * stored on the Java side.
    */
   public boolean isContactsTabEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isContactsTabEnabled", new String[0], new Object[0]);
         boolean result = this.isContactsTabEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isContactsTabEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isContactsTabEnabledNative();

   public boolean isHelpMenuEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isHelpMenuEnabled", new String[0], new Object[0]);
         boolean result = this.isHelpMenuEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isHelpMenuEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isHelpMenuEnabledNative();

   /**
    * Same template. The long method name appears in full in both the call and the return log
    * entries, which identifies this query in the log.
    */
   public boolean isLeftPaneEmbeddedAppShortcutsEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isLeftPaneEmbeddedAppShortcutsEnabled", new String[0], new Object[0]);
         boolean result = this.isLeftPaneEmbeddedAppShortcutsEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isLeftPaneEmbeddedAppShortcutsEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isLeftPaneEmbeddedAppShortcutsEnabledNative();

   public boolean isNativeAppHubEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isNativeAppHubEnabled", new String[0], new Object[0]);
         boolean result = this.isNativeAppHubEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isNativeAppHubEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isNativeAppHubEnabledNative();

   /**
    * Sends the expanded flag to the native side. The Java layer keeps no copy, so
    * isFirstColumnViewModeExpanded below asks native code again instead of reading a field.
    */
   public void setFirstColumnViewMode(boolean expanded) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "setFirstColumnViewMode", new String[0], new Object[0]);
         this.setFirstColumnViewModeNative(expanded);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "setFirstColumnViewMode", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void setFirstColumnViewModeNative(boolean expanded);

   /**
    * Reads the view mode back from native code on every call. A value just written by
    * setFirstColumnViewMode is therefore returned only if the native side kept it.
    */
   public boolean isFirstColumnViewModeExpanded() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isFirstColumnViewModeExpanded", new String[0], new Object[0]);
         boolean result = this.isFirstColumnViewModeExpandedNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isFirstColumnViewModeExpanded", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isFirstColumnViewModeExpandedNative();

   /**
    * The long value is forwarded next to the tab type with no meaning attached in Java and no
    * range check. Zero, negative numbers and Long.MAX_VALUE all reach the native method unchanged.
    */
   public void handleSwitchTab(NavigationTabType tabType, long value) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "handleSwitchTab", new String[0], new Object[0]);
         this.handleSwitchTabNative(tabType, value);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "handleSwitchTab", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void handleSwitchTabNative(NavigationTabType tabType, long value);

   /**
    * Takes only the tab type, not the extra long that handleSwitchTab carries. Both go through the
    * same check and logging path to different native methods.
    */
   public void notifySwitchTab(NavigationTabType tabType) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "notifySwitchTab", new String[0], new Object[0]);
         this.notifySwitchTabNative(tabType);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "notifySwitchTab", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void notifySwitchTabNative(NavigationTabType tabType);

   /**
    * Per-tab boolean query. The tab type goes to native code unchecked, so a null enum reaches the
    * native method as null.
    */
   public boolean isTabUsedInExpandedWidthCalculation(NavigationTabType tabType) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isTabUsedInExpandedWidthCalculation", new String[0], new Object[0]);
         boolean result = this.isTabUsedInExpandedWidthCalculationNative(tabType);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isTabUsedInExpandedWidthCalculation", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isTabUsedInExpandedWidthCalculationNative(NavigationTabType tabType);

   /**
    * The string-returning wrappers, this one included, log only the length of the result and never
    * its text.
    */
   public String getSimpleAccessibilityLabel(NavigationTabType tabType) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getSimpleAccessibilityLabel", new String[0], new Object[0]);
         String result = this.getSimpleAccessibilityLabelNative(tabType);
         // result.length() runs before the return log, so the native method must return a non-null
         // string, or a NullPointerException is thrown here and the caller gets no value. For a
         // 12-character label the log reads "returned string length: 12".
         String logValue = "returned string length: " + result.length();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getSimpleAccessibilityLabel", System.currentTimeMillis() - startTime, logValue);
         return result;
      }
   }

   private final native String getSimpleAccessibilityLabelNative(NavigationTabType tabType);

   /**
    * First of three update-state queries: ready, enabled and allowed. Each is a separate native
    * round trip, so a caller combining them reads three values taken at three different moments.
    */
   public boolean isUpdateReady() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isUpdateReady", new String[0], new Object[0]);
         boolean result = this.isUpdateReadyNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isUpdateReady", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isUpdateReadyNative();

   public boolean isUpdateEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isUpdateEnabled", new String[0], new Object[0]);
         boolean result = this.isUpdateEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isUpdateEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isUpdateEnabledNative();

   /**
    * The third update query. canAutoUpdate further down is yet another independent native call,
    * and Java does not derive any of these values from the others.
    */
   public boolean isUpdateAllowed() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isUpdateAllowed", new String[0], new Object[0]);
         boolean result = this.isUpdateAllowedNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isUpdateAllowed", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isUpdateAllowedNative();

   /**
    * Argument-free click report. The return log records "void", and the only Java-side effect is
    * the pair of log entries.
    */
   public void mobileDownloadItemClicked() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "mobileDownloadItemClicked", new String[0], new Object[0]);
         this.mobileDownloadItemClickedNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "mobileDownloadItemClicked", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void mobileDownloadItemClickedNative();

   /**
    * Both url and id are passed to native code and neither is logged. The returned Image reference
    * is logged as an object and returned as is, with no null check.
    */
   public Image getLogoImage(String url, String id) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getLogoImage", new String[0], new Object[0]);
         Image result = this.getLogoImageNative(url, id);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getLogoImage", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native Image getLogoImageNative(String url, String id);

   /**
    * Like the other string getters, this logs only the result's length.
    */
   public String getBrandingLogoAccessibleName() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getBrandingLogoAccessibleName", new String[0], new Object[0]);
         String result = this.getBrandingLogoAccessibleNameNative();
         // An empty name logs "returned string length: 0" and is returned as an empty string. A
         // null from native code would throw at the length() call before the log entry.
         String logValue = "returned string length: " + result.length();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getBrandingLogoAccessibleName", System.currentTimeMillis() - startTime, logValue);
         return result;
      }
   }

   private final native String getBrandingLogoAccessibleNameNative();

   /**
    * Logging only the length keeps the URL text itself out of the log.
    */
   public String getWhatsNewUrl() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getWhatsNewUrl", new String[0], new Object[0]);
         String result = this.getWhatsNewUrlNative();
         // A 40-character URL logs "returned string length: 40". As with the other string getters,
         // length() requires a non-null result.
         String logValue = "returned string length: " + result.length();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getWhatsNewUrl", System.currentTimeMillis() - startTime, logValue);
         return result;
      }
   }

   private final native String getWhatsNewUrlNative();

   /**
    * Start of three customization queries: custom shortcuts, sidebar customization and user
    * customization. Each reads its own native method, and none checks the others.
    */
   public boolean isCustomShortcutsEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isCustomShortcutsEnabled", new String[0], new Object[0]);
         boolean result = this.isCustomShortcutsEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isCustomShortcutsEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isCustomShortcutsEnabledNative();

   public boolean isSidebarCustomizationEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isSidebarCustomizationEnabled", new String[0], new Object[0]);
         boolean result = this.isSidebarCustomizationEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isSidebarCustomizationEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isSidebarCustomizationEnabledNative();

   public boolean isUserCustomizationEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isUserCustomizationEnabled", new String[0], new Object[0]);
         boolean result = this.isUserCustomizationEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isUserCustomizationEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isUserCustomizationEnabledNative();

   /**
    * Another independent boolean flag read. It shares only the handle check and logging steps with
    * its neighbours.
    */
   public boolean isUcCallingHubEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isUcCallingHubEnabled", new String[0], new Object[0]);
         boolean result = this.isUcCallingHubEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isUcCallingHubEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isUcCallingHubEnabledNative();

   /**
    * Passes the caller's list of tab identifiers to native code as the same reference, with no
    * copy made in this method. An empty list or null is forwarded like any other value.
    */
   public int getTotalUnreadForTabTypes(List<NavigationTabIdentifier> tabIdentifiers) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getTotalUnreadForTabTypes", new String[0], new Object[0]);
         int result = this.getTotalUnreadForTabTypesNative(tabIdentifiers);
         // The total comes back as a primitive int and is boxed with Integer.valueOf only for the
         // return log. Java does no summing of its own.
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getTotalUnreadForTabTypes", System.currentTimeMillis() - startTime, Integer.valueOf(result));
         return result;
      }
   }

   private final native int getTotalUnreadForTabTypesNative(List<NavigationTabIdentifier> tabIdentifiers);

   /**
    * Returns the MessageAlert reference from native code unchanged. It is logged as an object
    * before it is returned.
    */
   public MessageAlert getUpdateMessageAlertInfo() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getUpdateMessageAlertInfo", new String[0], new Object[0]);
         MessageAlert result = this.getUpdateMessageAlertInfoNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getUpdateMessageAlertInfo", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native MessageAlert getUpdateMessageAlertInfoNative();

   /**
    * A separate native query from isUpdateAllowed and isUpdateEnabled. Its result is not derived
    * from theirs on the Java side.
    */
   public boolean canAutoUpdate() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "canAutoUpdate", new String[0], new Object[0]);
         boolean result = this.canAutoUpdateNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "canAutoUpdate", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean canAutoUpdateNative();

   /**
    * The developer option list is returned as the native reference. The wrapper applies no
    * filtering or sorting.
    */
   public List<DeveloperOption> getDeveloperMenuOptions() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getDeveloperMenuOptions", new String[0], new Object[0]);
         List<DeveloperOption> result = this.getDeveloperMenuOptionsNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getDeveloperMenuOptions", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native List<DeveloperOption> getDeveloperMenuOptionsNative();

   /**
    * First of two call-forward reads. Its sibling getCallForwardToggle goes to a different native
    * method, and Java does not relate their results.
    */
   public boolean isCallForwarded() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isCallForwarded", new String[0], new Object[0]);
         boolean result = this.isCallForwardedNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isCallForwarded", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isCallForwardedNative();

   /**
    * Despite the get prefix, this returns a primitive boolean through the same boxing-for-log step
    * as the is-prefixed queries.
    */
   public boolean getCallForwardToggle() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getCallForwardToggle", new String[0], new Object[0]);
         boolean result = this.getCallForwardToggleNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getCallForwardToggle", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean getCallForwardToggleNative();

   public boolean isConnectivityBannerCallForwardEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isConnectivityBannerCallForwardEnabled", new String[0], new Object[0]);
         boolean result = this.isConnectivityBannerCallForwardEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isConnectivityBannerCallForwardEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isConnectivityBannerCallForwardEnabledNative();

   /**
    * Plain boolean query. The name is logged exactly as written, in both the call and the return
    * entries.
    */
   public boolean isSnrEnabled() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "isSnrEnabled", new String[0], new Object[0]);
         boolean result = this.isSnrEnabledNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "isSnrEnabled", System.currentTimeMillis() - startTime, Boolean.valueOf(result));
         return result;
      }
   }

   private final native boolean isSnrEnabledNative();

   /**
    * Returns the MoreTabsMenu object from native code. Callers receive the same reference that was
    * passed to the log.
    */
   public MoreTabsMenu getMoreTabsMenuInfo() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getMoreTabsMenuInfo", new String[0], new Object[0]);
         MoreTabsMenu result = this.getMoreTabsMenuInfoNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getMoreTabsMenuInfo", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native MoreTabsMenu getMoreTabsMenuInfoNative();

   /**
    * The coach-mark object is fetched fresh from native code on each call. Java keeps nothing
    * between calls.
    */
   public NavigationTabCoachMark getMoreTabCoachMark() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getMoreTabCoachMark", new String[0], new Object[0]);
         NavigationTabCoachMark result = this.getMoreTabCoachMarkNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getMoreTabCoachMark", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native NavigationTabCoachMark getMoreTabCoachMarkNative();

   /**
    * The tab type, appId and pinned flag are passed through together. Java keeps no pinning state,
    * so the new state exists only on the native side after this returns.
    */
   public void setTabPinned(NavigationTabType tabType, String appId, boolean pinned) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "setTabPinned", new String[0], new Object[0]);
         this.setTabPinnedNative(tabType, appId, pinned);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "setTabPinned", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void setTabPinnedNative(NavigationTabType tabType, String appId, boolean pinned);

   /**
    * The tab type and appId select the context menu on the native side. The returned ContextMenu
    * reference is logged and then returned.
    */
   public ContextMenu getNavigationTabContextMenu(NavigationTabType tabType, String appId) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "getNavigationTabContextMenu", new String[0], new Object[0]);
         ContextMenu result = this.getNavigationTabContextMenuNative(tabType, appId);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "getNavigationTabContextMenu", System.currentTimeMillis() - startTime, result);
         return result;
      }
   }

   private final native ContextMenu getNavigationTabContextMenuNative(NavigationTabType tabType, String appId);

   /**
    * One of two save paths. This one takes NavigationTabSaveInfo elements and passes the list
    * reference without copying or checking it.
    */
   public void saveNavigationTabs(List<NavigationTabSaveInfo> saveInfos) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "saveNavigationTabs", new String[0], new Object[0]);
         this.saveNavigationTabsNative(saveInfos);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "saveNavigationTabs", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void saveNavigationTabsNative(List<NavigationTabSaveInfo> saveInfos);

   /**
    * The second save path, which takes NavigationTab elements such as those returned by
    * getCombinedTabLists. The list goes to native code as the same reference.
    */
   public void saveNavigationTabList(List<NavigationTab> tabs) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "saveNavigationTabList", new String[0], new Object[0]);
         this.saveNavigationTabListNative(tabs);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "saveNavigationTabList", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void saveNavigationTabListNative(List<NavigationTab> tabs);

   /**
    * All three enum arguments are forwarded unchanged. The Java side checks none of them for null
    * and does not log them.
    */
   public void sendSidebarActionTelemetry(NavigationTabType tabType, SidebarActionSourceTelemetryType sourceType, SidebarActionTelemetryType actionType) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "sendSidebarActionTelemetry", new String[0], new Object[0]);
         this.sendSidebarActionTelemetryNative(tabType, sourceType, actionType);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "sendSidebarActionTelemetry", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void sendSidebarActionTelemetryNative(NavigationTabType tabType, SidebarActionSourceTelemetryType sourceType, SidebarActionTelemetryType actionType);

   /**
    * Takes no argument, unlike dismissDiscoveryType below, which names the kind of discovery item
    * to dismiss.
    */
   public void dismissDiscoveryLabel() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "dismissDiscoveryLabel", new String[0], new Object[0]);
         this.dismissDiscoveryLabelNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "dismissDiscoveryLabel", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void dismissDiscoveryLabelNative();

   /**
    * The SidebarDiscoveryType is passed unchanged. A repeated call goes to native code again,
    * because Java keeps no record of earlier dismissals.
    */
   public void dismissDiscoveryType(SidebarDiscoveryType discoveryType) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "dismissDiscoveryType", new String[0], new Object[0]);
         this.dismissDiscoveryTypeNative(discoveryType);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "dismissDiscoveryType", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void dismissDiscoveryTypeNative(SidebarDiscoveryType discoveryType);

   /**
    * The appId is passed to native code unchecked. An id that matches nothing is still forwarded,
    * since Java does no lookup.
    */
   public void removeAppFromSidebar(String appId) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "removeAppFromSidebar", new String[0], new Object[0]);
         this.removeAppFromSidebarNative(appId);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "removeAppFromSidebar", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void removeAppFromSidebarNative(String appId);

   /**
    * Start of a group that each take a CustomTabFunnel and a funnelKey string, ending with
    * completeFunnel. The Java layer keeps no funnel state, so matching keys across these calls
    * rests with the caller and the native side.
    */
   public void updateAppId(CustomTabFunnel funnel, String appId, String funnelKey) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateAppId", new String[0], new Object[0]);
         this.updateAppIdNative(funnel, appId, funnelKey);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateAppId", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateAppIdNative(CustomTabFunnel funnel, String appId, String funnelKey);

   /**
    * Forwards the funnel, its source enum and the key. Java does not check that the key was used
    * in an earlier call.
    */
   public void updateSource(CustomTabFunnel funnel, CustomTabSource source, String funnelKey) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateSource", new String[0], new Object[0]);
         this.updateSourceNative(funnel, source, funnelKey);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateSource", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateSourceNative(CustomTabFunnel funnel, CustomTabSource source, String funnelKey);

   /**
    * errorCode and errorDescription are passed as raw strings without parsing. Neither is logged
    * in Java, because the argument arrays are empty.
    */
   public void updateError(CustomTabFunnel funnel, WebErrorType errorType, String errorCode, String errorDescription, String funnelKey) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateError", new String[0], new Object[0]);
         this.updateErrorNative(funnel, errorType, errorCode, errorDescription, funnelKey);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateError", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateErrorNative(CustomTabFunnel funnel, WebErrorType errorType, String errorCode, String errorDescription, String funnelKey);

   /**
    * time is a raw long passed without unit conversion or a range check, together with the
    * TimerType that goes with it.
    */
   public void updateTime(CustomTabFunnel funnel, TimerType timerType, long time, String funnelKey) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateTime", new String[0], new Object[0]);
         this.updateTimeNative(funnel, timerType, time, funnelKey);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateTime", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateTimeNative(CustomTabFunnel funnel, TimerType timerType, long time, String funnelKey);

   /**
    * Records a Clicked value against a funnel and key. Like the other funnel calls, it is a single
    * forwarded native call.
    */
   public void updateClickedOption(CustomTabFunnel funnel, Clicked clicked, String funnelKey) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateClickedOption", new String[0], new Object[0]);
         this.updateClickedOptionNative(funnel, clicked, funnelKey);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateClickedOption", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateClickedOptionNative(CustomTabFunnel funnel, Clicked clicked, String funnelKey);

   /**
    * Java enforces no order among the funnel calls, so calling this before the update methods, or
    * twice with the same key, goes through the same path.
    */
   public void completeFunnel(CustomTabFunnel funnel, String funnelKey) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "completeFunnel", new String[0], new Object[0]);
         this.completeFunnelNative(funnel, funnelKey);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "completeFunnel", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void completeFunnelNative(CustomTabFunnel funnel, String funnelKey);

   /**
    * The flag is forwarded next to the clicked item with no meaning attached in Java. Any counting
    * happens in native code, because nothing is stored here.
    */
   public void incrementCountOfButtonClick(EmbeddedButtonClicked clicked, boolean flag) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "incrementCountOfButtonClick", new String[0], new Object[0]);
         this.incrementCountOfButtonClickNative(clicked, flag);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "incrementCountOfButtonClick", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void incrementCountOfButtonClickNative(EmbeddedButtonClicked clicked, boolean flag);

   /**
    * Argument-free telemetry call. Its only Java-side effects are the call and return log entries
    * around the native call.
    */
   public void sendOpenInviteWindowTelemetry() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "sendOpenInviteWindowTelemetry", new String[0], new Object[0]);
         this.sendOpenInviteWindowTelemetryNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "sendOpenInviteWindowTelemetry", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void sendOpenInviteWindowTelemetryNative();

   /**
    * Start of the Apdex group. None of these calls takes a funnel or key, so they carry no
    * per-call identifier from Java.
    */
   public void updateApdexType(FlowType flowType) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateApdexType", new String[0], new Object[0]);
         this.updateApdexTypeNative(flowType);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateApdexType", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateApdexTypeNative(FlowType flowType);

   /**
    * The display context enum is forwarded unchanged. Java does not check it against the flow type
    * set through updateApdexType.
    */
   public void updateApdexDisplayContext(AppDisplayContext displayContext) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateApdexDisplayContext", new String[0], new Object[0]);
         this.updateApdexDisplayContextNative(displayContext);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateApdexDisplayContext", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateApdexDisplayContextNative(AppDisplayContext displayContext);

   /**
    * Java does not require the timer or the update calls to have run first. Completing is one more
    * forwarded call.
    */
   public void completeApdexTelemetry() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "completeApdexTelemetry", new String[0], new Object[0]);
         this.completeApdexTelemetryNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "completeApdexTelemetry", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void completeApdexTelemetryNative();

   /**
    * Java does no timing here beyond the logged duration. Start and stop are separate native calls
    * with no pairing check, so two starts in a row are both forwarded.
    */
   public void startApdexTimer() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "startApdexTimer", new String[0], new Object[0]);
         this.startApdexTimerNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "startApdexTimer", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void startApdexTimerNative();

   /**
    * A stop without a preceding start is forwarded like any other call, because no Java state
    * records whether the timer is running.
    */
   public void stopApdexTimer() {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "stopApdexTimer", new String[0], new Object[0]);
         this.stopApdexTimerNative();
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "stopApdexTimer", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void stopApdexTimerNative();

   /**
    * Only appId is forwarded. It is not checked for null or emptiness and is not logged.
    */
   public void updateApdexAppId(String appId) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateApdexAppId", new String[0], new Object[0]);
         this.updateApdexAppIdNative(appId);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateApdexAppId", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateApdexAppIdNative(String appId);

   /**
    * The boolean is passed straight through. Java keeps no copy to compare against, so repeated
    * identical values each make a native call.
    */
   public void updateIsAppAlwaysOn(boolean alwaysOn) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateIsAppAlwaysOn", new String[0], new Object[0]);
         this.updateIsAppAlwaysOnNative(alwaysOn);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateIsAppAlwaysOn", System.currentTimeMillis() - startTime, "void");
      }
   }

   private final native void updateIsAppAlwaysOnNative(boolean alwaysOn);

   /**
    * Takes the same error strings as updateError but no funnel or key, so it is not tied to a
    * particular funnel instance.
    */
   public void updateApdexError(WebErrorType errorType, String errorCode, String errorDescription) {
      if(this.m_handle == 0L) {
         throw new IllegalStateException("The viewmodel INavigationTabsViewModel is destroyed");
      } else {
         long startTime = System.currentTimeMillis();
         LogHelper.logFunctionCall("INavigationTabsViewModel", "updateApdexError", new String[0], new Object[0]);
         this.updateApdexErrorNative(errorType, errorCode, errorDescription);
         LogHelper.logFunctionReturn("INavigationTabsViewModel", "updateApdexError", System.currentTimeMillis() - startTime, "void");
      }
   }

   /**
    * The last native method. As with the others, it is private and final, so the handle check in
    * updateApdexError is the only Java route to it.
    */
   private final native void updateApdexErrorNative(WebErrorType errorType, String errorCode, String errorDescription);
}

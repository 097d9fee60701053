/*
 * Wraps a native user-guidance view model in a Java class. Each public operation checks that the
 * native handle is live, logs its entry, passes its arguments unchanged to one matching private
 * native method, and then logs the return with the elapsed milliseconds. The guards read m_handle
 * and destructor clears it, so after destructor, ucfSignOut or finalization, every guarded method
 * throws IllegalStateException instead of reaching native code. register and unregister have no
 * guard and reach native code in any state. destructor also removes the instance from the
 * UcfViewModels registry on every run.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.UserGuidanceConfig;
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType;
import com.daltadex.scf.commonhead.models.UserGuidanceTelemetryArgs;

/**
 * Every public wrapper follows the same pattern. Adding an operation therefore means a guarded
 * Java method plus a private native counterpart with the same parameters. Overloads such as
 * initialize, showGuidance and finishGuidance map to separately numbered native methods, so each
 * native entry has one fixed parameter list.
 */
public class IUserGuidanceViewModel extends UcfViewModelBase {
    /**
     * Reference to the native peer; zero means destroyed. Nothing in this class sets it to a
     * nonzero value, so it must be set from outside before any guarded method can succeed. Every
     * guard compares it with zero, and destructor resets it.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Lets garbage collection release the native side when no caller has done so. destructor skips
     * the native release once m_handle is zero, so an explicit destroy followed by finalization
     * releases the peer only once.
     */
    @Override
    protected void finalize() {
        // Also removes this instance from the registry. Finalization can run only once nothing
        // reaches the object, so the registry must already have dropped it, or that removal is the
        // second one.
        destructor();
    }
    
    /**
     * Public and final, so callers may destroy explicitly, and subclasses cannot change the
     * teardown that every guard depends on.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // The native release runs before m_handle is cleared, so native code still sees the
            // live handle while it tears down.
            destructorNative();
            // Clearing the handle is what makes every later guarded call throw
            // IllegalStateException rather than forward to a released peer.
            m_handle = 0;
        }
        // This sits outside the handle check, so it runs on every call, including a second destroy
        // or a finalization after sign-out.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code with no handle check and no logging, so it is
     * also accepted on an instance that is already destroyed. ucfSignOut and
     * unregisterAndDestructor both unregister before they destroy.
     */
    public void register(
            IUserGuidanceViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also unguarded and unlogged. It leaves m_handle unchanged, so the instance stays usable for
     * guarded calls afterwards.
     */
    public void unregister() {
        unregisterNative();
    }
    
    /**
     * Runs the same two steps as ucfSignOut in the same order.
     */
    private void unregisterAndDestructor() {
        // Unregistering first means the native unregister runs while m_handle is still set, before
        // destructor releases the peer.
        unregister();
        destructor();
    }

    /**
     * Sign-out tears the view model down completely. Nothing here restores m_handle, so the
     * instance cannot be used for guarded calls afterwards.
     */
    @Override
    public void ucfSignOut() {
        // The callback is detached before the peer is released, in the same order as
        // unregisterAndDestructor.
        unregister();
        destructor();
    }

    /**
     * The three initialize overloads differ only in which flags reach native code. Java picks an
     * overload by its argument list, and each one forwards to its own numbered native method, from
     * initialize1Native to initialize3Native.
     */
    public void initialize(
            UserGuidanceConfig config) {
        // The guard runs before the timer starts and before the entry log, so a call on a
        // destroyed instance throws without writing any log line.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        // Wall-clock start for the return log. The logged duration is the current time minus this
        // value: a start of 1000 and a finish of 1012 logs 12. It covers the entry log call as
        // well as the native call.
        long currentTimeMs = System.currentTimeMillis();        
        // Only the class and method names are logged. The empty arrays mean the config argument is
        // never written to the log.
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "initialize", new String[0], new Object[0]);
        initialize1Native(config);
        // This runs only if the native call returns normally. If native code throws, this line is
        // skipped, so an entry with no matching return marks a call that threw or has not
        // finished.
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "initialize", System.currentTimeMillis() - currentTimeMs, "void");
    }
    
    /**
     * forceReset is passed through unchanged. What it resets is decided entirely on the native
     * side.
     */
    public void initialize(
            UserGuidanceConfig config,
            boolean forceReset) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "initialize", new String[0], new Object[0]);
        initialize2Native(config, forceReset);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "initialize", System.currentTimeMillis() - currentTimeMs, "void");
    }
    
    /**
     * Passes enableWhatsNew and then enableUserGuidance to initialize3Native in that order. Both
     * are plain booleans, so swapping them at a call site compiles without error.
     */
    public void initialize(
            UserGuidanceConfig config,
            boolean enableWhatsNew,
            boolean enableUserGuidance) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "initialize", new String[0], new Object[0]);
        initialize3Native(config, enableWhatsNew, enableUserGuidance);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "initialize", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Takes no input and returns nothing. Any effect shows only through native state or later
     * calls.
     */
    public void skipAllJourneys() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "skipAllJourneys", new String[0], new Object[0]);
        skipAllJourneysNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "skipAllJourneys", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Same guard, log and forward sequence as the other no-argument wrappers, with no Java-side
     * state change.
     */
    public void showWhatsNew() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "showWhatsNew", new String[0], new Object[0]);
        showWhatsNewNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "showWhatsNew", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * This two-argument form sends the landing type and clearNewWithoutLaunch to
     * showGuidance1Native. The three-argument form below adds forceShow through
     * showGuidance2Native. The enum reaches native code as a Java object and is not null-checked
     * here.
     */
    public void showGuidance(
            UserGuidanceLandingType landingType,
            boolean clearNewWithoutLaunch) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "showGuidance", new String[0], new Object[0]);
        showGuidance1Native(landingType, clearNewWithoutLaunch);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "showGuidance", System.currentTimeMillis() - currentTimeMs, "void");
    }
    
    /**
     * The flag order is clearNewWithoutLaunch, then forceShow. Both are booleans, so swapping them
     * at a call site is not caught by the compiler.
     */
    public void showGuidance(
            UserGuidanceLandingType landingType,
            boolean clearNewWithoutLaunch,
            boolean forceShow) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "showGuidance", new String[0], new Object[0]);
        showGuidance2Native(landingType, clearNewWithoutLaunch, forceShow);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "showGuidance", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Pairs a landing type with a telemetry args object. Neither is checked here; both go to
     * native code as they are.
     */
    public void finishGuidance(
            UserGuidanceLandingType landingType,
            UserGuidanceTelemetryArgs args) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "finishGuidance", new String[0], new Object[0]);
        finishGuidance1Native(landingType, args);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "finishGuidance", System.currentTimeMillis() - currentTimeMs, "void");
    }
    
    /**
     * Adds the same clearNewWithoutLaunch flag that showGuidance takes and routes to
     * finishGuidance2Native instead of finishGuidance1Native.
     */
    public void finishGuidance(
            UserGuidanceLandingType landingType,
            UserGuidanceTelemetryArgs args,
            boolean clearNewWithoutLaunch) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "finishGuidance", new String[0], new Object[0]);
        finishGuidance2Native(landingType, args, clearNewWithoutLaunch);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "finishGuidance", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * This reset and those that follow each call a separate native entry with no input, except
     * resetUserGuidanceType. The Java side imposes no order between them.
     */
    public void resetAllJourneys() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetAllJourneys", new String[0], new Object[0]);
        resetAllJourneysNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetAllJourneys", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Independent of the other resets. Nothing here runs resetAllJourneys or any other reset as
     * part of it.
     */
    public void resetSoftLandings() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetSoftLandings", new String[0], new Object[0]);
        resetSoftLandingsNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetSoftLandings", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Takes no input; any state it clears lives on the native side.
     */
    public void resetWebexMigration() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetWebexMigration", new String[0], new Object[0]);
        resetWebexMigrationNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetWebexMigration", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Same shape as the reset above, with its own native entry point.
     */
    public void resetJabberMigration() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetJabberMigration", new String[0], new Object[0]);
        resetJabberMigrationNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetJabberMigration", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * No Java-side state is touched, so this reset can be called in any order relative to the
     * others.
     */
    public void resetMeetingJourneyCrossLaunch() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetMeetingJourneyCrossLaunch", new String[0], new Object[0]);
        resetMeetingJourneyCrossLaunchNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetMeetingJourneyCrossLaunch", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Forwards straight to its native method; the log records only the name and duration.
     */
    public void resetPeopleInsightsPrivacyDisclaimer() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetPeopleInsightsPrivacyDisclaimer", new String[0], new Object[0]);
        resetPeopleInsightsPrivacyDisclaimerNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetPeopleInsightsPrivacyDisclaimer", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * The only reset that takes an argument. Its landing type is the same enum type used by
     * showGuidance, finishGuidance and sendChooseJourneyPageTelemetry, and it is passed without a
     * null check.
     */
    public void resetUserGuidanceType(
            UserGuidanceLandingType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetUserGuidanceType", new String[0], new Object[0]);
        resetUserGuidanceTypeNative(type);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetUserGuidanceType", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * A separate native call from resetAllJourneys. Calling one does not call the other from this
     * class.
     */
    public void resetAllDiscovery() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetAllDiscovery", new String[0], new Object[0]);
        resetAllDiscoveryNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetAllDiscovery", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Another no-input reset with its own native counterpart.
     */
    public void resetGuidance() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetGuidance", new String[0], new Object[0]);
        resetGuidanceNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetGuidance", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Pairs by name with showWhatsNew. The Java side holds no state that either one changes.
     */
    public void resetWhatsNew() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "resetWhatsNew", new String[0], new Object[0]);
        resetWhatsNewNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "resetWhatsNew", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * No version argument is taken; which versions count is decided on the native side.
     */
    public void showWhatsNewForAllVersions() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "showWhatsNewForAllVersions", new String[0], new Object[0]);
        showWhatsNewForAllVersionsNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "showWhatsNewForAllVersions", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * One of three wrappers that return a value. The native boolean is logged as it is and then
     * returned, so the log shows true or false, where the void methods log the text "void".
     */
    public boolean isWhatsNewRebrandEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "isWhatsNewRebrandEnabled", new String[0], new Object[0]);
        boolean result = isWhatsNewRebrandEnabledNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "isWhatsNewRebrandEnabled", System.currentTimeMillis() - currentTimeMs, result);
        return result;
    }

    /**
     * Same shape as isWhatsNewRebrandEnabled. The result is not cached in Java, so every call
     * crosses into native code again.
     */
    public boolean isFTE() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "isFTE", new String[0], new Object[0]);
        boolean result = isFTENative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "isFTE", System.currentTimeMillis() - currentTimeMs, result);
        return result;
    }

    /**
     * Each of the four forceShow methods passes a single boolean to its own native method. The
     * Java side keeps no record of which flag is on, so any such state lives behind the native
     * calls.
     */
    public void forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities(
            boolean enable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities", new String[0], new Object[0]);
        forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilitiesNative(enable);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilities", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Same single-flag forwarding as the method above, to a different native entry.
     */
    public void forceShowEnterpriseOrFreeUGFlowWithNoMessagingCapability(
            boolean enable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithNoMessagingCapability", new String[0], new Object[0]);
        forceShowEnterpriseOrFreeUGFlowWithNoMessagingCapabilityNative(enable);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithNoMessagingCapability", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Forwards its flag unchanged; nothing here stops it from being combined with the other
     * forceShow calls.
     */
    public void forceShowEnterpriseOrFreeUGFlowWithNoMessagingAndCallingCapability(
            boolean enable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithNoMessagingAndCallingCapability", new String[0], new Object[0]);
        forceShowEnterpriseOrFreeUGFlowWithNoMessagingAndCallingCapabilityNative(enable);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithNoMessagingAndCallingCapability", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * The last of the four single-flag forceShow wrappers; its behaviour differs from the others
     * only on the native side.
     */
    public void forceShowEnterpriseOrFreeUGFlowWithAllCapability(
            boolean enable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithAllCapability", new String[0], new Object[0]);
        forceShowEnterpriseOrFreeUGFlowWithAllCapabilityNative(enable);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "forceShowEnterpriseOrFreeUGFlowWithAllCapability", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Telemetry wrappers from here on pass their input through without validation. This one takes
     * a landing type.
     */
    public void sendChooseJourneyPageTelemetry(
            UserGuidanceLandingType type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendChooseJourneyPageTelemetry", new String[0], new Object[0]);
        sendChooseJourneyPageTelemetryNative(type);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendChooseJourneyPageTelemetry", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Takes the same args type that finishGuidance sends. The object is not logged, because the
     * entry log receives empty argument arrays.
     */
    public void sendJourneyStepTelemetry(
            UserGuidanceTelemetryArgs args) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendJourneyStepTelemetry", new String[0], new Object[0]);
        sendJourneyStepTelemetryNative(args);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendJourneyStepTelemetry", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * An event notification with no payload, so the native side records only that the event
     * happened.
     */
    public void sendWhatsNewListScrolled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendWhatsNewListScrolled", new String[0], new Object[0]);
        sendWhatsNewListScrolledNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendWhatsNewListScrolled", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * No link or identifier is passed, so native code cannot tell which feature link was clicked
     * from this call alone.
     */
    public void sendWhatsNewFeatureLinkClicked() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendWhatsNewFeatureLinkClicked", new String[0], new Object[0]);
        sendWhatsNewFeatureLinkClickedNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendWhatsNewFeatureLinkClicked", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Same no-payload event shape as the two methods above.
     */
    public void sendWhatsNewDiscoverMoreLinkClicked() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendWhatsNewDiscoverMoreLinkClicked", new String[0], new Object[0]);
        sendWhatsNewDiscoverMoreLinkClickedNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendWhatsNewDiscoverMoreLinkClicked", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Nothing here tracks whether this was called before sendWhatsNewShownDurationTelemetry. Any
     * pairing of start and send is kept in native code.
     */
    public void startWhatsNewShownDurationTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "startWhatsNewShownDurationTelemetry", new String[0], new Object[0]);
        startWhatsNewShownDurationTelemetryNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "startWhatsNewShownDurationTelemetry", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Takes no start time, so the duration it sends must come from state kept on the native side.
     */
    public void sendWhatsNewShownDurationTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendWhatsNewShownDurationTelemetry", new String[0], new Object[0]);
        sendWhatsNewShownDurationTelemetryNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendWhatsNewShownDurationTelemetry", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * The onWhatsNew methods report user actions to native code, with no arguments and no results.
     */
    public void onWhatsNewFooterLinkClicked() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onWhatsNewFooterLinkClicked", new String[0], new Object[0]);
        onWhatsNewFooterLinkClickedNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onWhatsNewFooterLinkClicked", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Like the footer click above, it carries no detail about which section was clicked.
     */
    public void onWhatsNewSectionLinkClicked() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onWhatsNewSectionLinkClicked", new String[0], new Object[0]);
        onWhatsNewSectionLinkClickedNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onWhatsNewSectionLinkClicked", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Only a notification: closing does not clear m_handle or unregister anything, so the instance
     * stays usable.
     */
    public void onWhatsNewClosed() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "onWhatsNewClosed", new String[0], new Object[0]);
        onWhatsNewClosedNative();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "onWhatsNewClosed", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * The title String is passed unchanged and is kept out of the log, since only names and timing
     * are logged.
     */
    public void sendWebexMigrationTelemetry(
            String title) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "sendWebexMigrationTelemetry", new String[0], new Object[0]);
        sendWebexMigrationTelemetryNative(title);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "sendWebexMigrationTelemetry", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Returns void, so this method cannot report whether the download finished. The link is not
     * logged.
     */
    public void downloadImage(
            String link) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "downloadImage", new String[0], new Object[0]);
        downloadImageNative(link);
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "downloadImage", System.currentTimeMillis() - currentTimeMs, "void");
    }

    /**
     * Reads the link from native code and logs its length instead of its text.
     */
    public String getWhatsNewLink() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IUserGuidanceViewModel is destroyed");
        }
        long currentTimeMs = System.currentTimeMillis();        
        LogHelper.logFunctionCall("IUserGuidanceViewModel", "getWhatsNewLink", new String[0], new Object[0]);
        String result = getWhatsNewLinkNative();
        // result.length() runs before the return log, so this method relies on the native call
        // returning a non-null String. A 42-character link logs "returned string length: 42".
        String returnValue = "returned string length: " + result.length();
        LogHelper.logFunctionReturn("IUserGuidanceViewModel", "getWhatsNewLink", System.currentTimeMillis() - currentTimeMs, returnValue);
        return result;
    }

    /**
     * Native counterparts. Each public wrapper calls exactly one of them, so any change to a name
     * or parameter list here must be matched by the native implementation bound to it.
     */
    private native void destructorNative();
    /**
     * Unlike the natives below, these three are not final. All of them are private, so only this
     * class can call them.
     */
    private native void registerNative(IUserGuidanceViewModelCallback callback);
    private native void unregisterNative();
    /**
     * Numeric suffixes keep the overloads apart, so each native name has exactly one parameter
     * list.
     */
    private final native void initialize1Native(
            UserGuidanceConfig config);
    private final native void initialize2Native(
            UserGuidanceConfig config,
            boolean forceReset);
    private final native void initialize3Native(
            UserGuidanceConfig config,
            boolean enableWhatsNew,
            boolean enableUserGuidance);
    private final native void skipAllJourneysNative();
    private final native void showWhatsNewNative();
    /**
     * showGuidance1Native and showGuidance2Native back the two- and three-argument showGuidance
     * overloads.
     */
    private final native void showGuidance1Native(
            UserGuidanceLandingType landingType,
            boolean clearNewWithoutLaunch);
    private final native void showGuidance2Native(
            UserGuidanceLandingType landingType,
            boolean clearNewWithoutLaunch,
            boolean forceShow);
    /**
     * finishGuidance1Native and finishGuidance2Native back the two finishGuidance overloads in the
     * same way.
     */
    private final native void finishGuidance1Native(
            UserGuidanceLandingType landingType,
            UserGuidanceTelemetryArgs args);
    private final native void finishGuidance2Native(
            UserGuidanceLandingType landingType,
            UserGuidanceTelemetryArgs args,
            boolean clearNewWithoutLaunch);
    private final native void resetAllJourneysNative();
    private final native void resetSoftLandingsNative();
    private final native void resetWebexMigrationNative();
    private final native void resetJabberMigrationNative();
    private final native void resetMeetingJourneyCrossLaunchNative();
    private final native void resetPeopleInsightsPrivacyDisclaimerNative();
    private final native void resetUserGuidanceTypeNative(
            UserGuidanceLandingType type);
    private final native void resetAllDiscoveryNative();
    private final native void resetGuidanceNative();
    private final native void resetWhatsNewNative();
    private final native void showWhatsNewForAllVersionsNative();
    /**
     * Returns a primitive boolean, so no null case reaches the Java wrapper.
     */
    private final native boolean isWhatsNewRebrandEnabledNative();
    private final native boolean isFTENative();
    private final native void forceShowEnterpriseOrFreeUGFlowWithCurrentCapabilitiesNative(
            boolean enable);
    private final native void forceShowEnterpriseOrFreeUGFlowWithNoMessagingCapabilityNative(
            boolean enable);
    private final native void forceShowEnterpriseOrFreeUGFlowWithNoMessagingAndCallingCapabilityNative(
            boolean enable);
    private final native void forceShowEnterpriseOrFreeUGFlowWithAllCapabilityNative(
            boolean enable);
    private final native void sendChooseJourneyPageTelemetryNative(
            UserGuidanceLandingType type);
    private final native void sendJourneyStepTelemetryNative(
            UserGuidanceTelemetryArgs args);
    private final native void sendWhatsNewListScrolledNative();
    private final native void sendWhatsNewFeatureLinkClickedNative();
    private final native void sendWhatsNewDiscoverMoreLinkClickedNative();
    private final native void startWhatsNewShownDurationTelemetryNative();
    private final native void sendWhatsNewShownDurationTelemetryNative();
    private final native void onWhatsNewFooterLinkClickedNative();
    private final native void onWhatsNewSectionLinkClickedNative();
    private final native void onWhatsNewClosedNative();
    private final native void sendWebexMigrationTelemetryNative(
            String title);
    private final native void downloadImageNative(
            String link);
    /**
     * Supplies the String that getWhatsNewLink measures and returns to its caller.
     */
    private final native String getWhatsNewLinkNative();
}

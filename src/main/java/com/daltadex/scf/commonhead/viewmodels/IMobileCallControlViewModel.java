/*
 * Wraps a call-control view model that is implemented in native code. Each public method forwards
 * to its own private native method. Every wrapped call first checks that the long m_handle is
 * nonzero and throws IllegalStateException if it is zero. It then records a start time, logs entry
 * through LogHelper with empty argument arrays, calls the native method, and logs the elapsed
 * milliseconds with the result or "void". destructor releases the native side once, zeroes the
 * handle and drops the instance from UcfViewModels. register and unregister attach and detach a
 * callback, and ucfSignOut runs unregister and then destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AudioDeviceType;
import com.daltadex.scf.commonhead.models.ButtonControlType;
import com.daltadex.scf.commonhead.models.CallControlEmbeddedAppType;
import com.daltadex.scf.commonhead.models.CallShareSourceType;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.EndCallButton;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.LiveStreamingStopConfirmInfo;
import com.daltadex.scf.commonhead.models.MessageOKButtonType;
import com.daltadex.scf.commonhead.models.MobileAiAssistantUiActionSourceType;
import com.daltadex.scf.commonhead.models.MobileCallConfig;
import com.daltadex.scf.commonhead.models.MobileCallControlInfo;
import com.daltadex.scf.commonhead.models.MobileCallControlMainItem;
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSection;
import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuSectionsInfo;
import com.daltadex.scf.commonhead.models.MobileCallMoreMenuHelpItem;
import com.daltadex.scf.commonhead.models.MobilePSTNAudioType;
import com.daltadex.scf.commonhead.models.MobilePSTNCallItem;
import com.daltadex.scf.commonhead.models.OpenAiAssistantSourceType;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalItem;
import com.daltadex.scf.commonhead.models.TooltipButtonType;

import java.util.List;

/**
 * Java-side shell whose public methods keep no state beyond the handles, so every result comes
 * straight from the native method declared right after each wrapper.
 */
public class IMobileCallControlViewModel extends UcfViewModelBase {
    /**
     * Reference to the native object, held as a long. Every guarded method reads zero as
     * "destroyed", and destructor sets it to zero after releasing the native side. No method in
     * this class assigns it a nonzero value.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Runs destructor when the garbage collector finalizes the object, so an instance that was
     * never destroyed explicitly still reaches destructorNative. After an explicit destructor,
     * this call only repeats removeViewModel, because the handle is already zero.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Releases the native side at most once per nonzero handle. For example, calling it twice runs
     * destructorNative on the first call and skips it on the second. Being final, it cannot be
     * overridden, and after it returns every guarded method throws IllegalStateException.
     */
    final public void destructor() {
        if (0 != m_handle) {
            destructorNative();
            // Zeroing after the native release marks the object destroyed for all the guards below
            // and keeps finalize from releasing it a second time.
            m_handle = 0;
        }
        // Outside the zero check, so the registry entry is removed on every call, even when the
        // native object was already released.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Only destructor calls this, and only while m_handle is still nonzero.
     */
    private native void        destructorNative();

    /**
     * Hands the callback straight to registerNative. Unlike the wrapped calls, it neither checks
     * m_handle nor logs, so it does not throw IllegalStateException after destruction.
     */
    public void register(
        IMobileCallControlViewModelCallback callback) {
        registerNative(
            callback);
    }

    /**
     * Counterpart of register with the same shape: no handle guard, no logging, just the native
     * call.
     */
    public void unregister() {
        unregisterNative();
    }

    private native void         registerNative(
        IMobileCallControlViewModelCallback callback);

    private native void         unregisterNative();

    /**
     * Detaches first and tears down second. unregisterNative therefore runs while m_handle is
     * still set, and destructor then zeroes it.
     */
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    /**
     * Sign-out hook from UcfViewModelBase. It performs the same unregister-then-destructor
     * sequence, which leaves this instance unusable for any guarded call afterwards.
     */
    @Override
    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }

    /**
     * One-argument setup that forwards uniqueId to initialize1Native. The guard runs first, so
     * calling this after destructor or ucfSignOut throws instead of reaching native code.
     */
    public void initialize(
        String uniqueId) {
        // The same guard opens every wrapped method below. A zero handle means the native object
        // has been released, and the message names this class so the failure is easy to trace.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        // Wall-clock start in milliseconds. The return log receives the difference, so a start of
        // 1000 and a finish of 1012 logs 12.
        final long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so no argument values are written to the log,
        // uniqueId included. Only the class and method names appear.
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "initialize", new String[] {
            }, new Object[] {
            });
        initialize1Native(
            uniqueId);
        // Reached only when initialize1Native returns normally. An exception from native code
        // skips this return log and propagates to the caller.
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    private native void         initialize1Native(
        String uniqueId);

    /**
     * Three-argument setup routed to initialize2Native rather than initialize1Native. Both
     * overloads log under the same name "initialize", so the log does not show which one ran.
     * config and visibleControls are passed as given, with no Java-side null or content check.
     */
    public void initialize(
        String uniqueId,
        MobileCallConfig config,
        List<Integer> visibleControls) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "initialize", new String[] {
            }, new Object[] {
            });
        initialize2Native(
            uniqueId,
            config,
            visibleControls);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    private native void         initialize2Native(
        String uniqueId,
        MobileCallConfig config,
        List<Integer> visibleControls);

    /**
     * Passes a replacement MobileCallConfig to updateConfigNative after the handle check. As in
     * the other wrappers, the config itself never reaches the log.
     */
    public void updateConfig(
        MobileCallConfig config) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "updateConfig", new String[] {
            }, new Object[] {
            });
        updateConfigNative(
            config);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "updateConfig", System.currentTimeMillis() - startTime, "void");
    }

    private native void         updateConfigNative(
        MobileCallConfig config);

    /**
     * Forwards the list of boxed integers to setVisibleControlsNative. This method neither copies
     * nor validates the list, so entries reach native code exactly as the caller built them.
     */
    public void setVisibleControls(
        List<Integer> visibleControls) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "setVisibleControls", new String[] {
            }, new Object[] {
            });
        setVisibleControlsNative(
            visibleControls);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "setVisibleControls", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The parameter is named val here and visibleControls in the public wrapper; both refer to the
     * same list.
     */
    private native void         setVisibleControlsNative(
        List<Integer> val);

    /**
     * Returns whatever MobileCallControlInfo getCallControlInfoNative produces, without change.
     * The same reference is first handed to logFunctionReturn and then returned.
     */
    public MobileCallControlInfo getCallControlInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getCallControlInfo", new String[] {
            }, new Object[] {
            });
        MobileCallControlInfo __retVal = getCallControlInfoNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getCallControlInfo", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native MobileCallControlInfo getCallControlInfoNative(
        );

    /**
     * Query wrapper. The MobileCallControlMoreMenuSectionsInfo from getMoreMenuNative is passed to
     * the return log and then returned without further processing.
     */
    public MobileCallControlMoreMenuSectionsInfo getMoreMenu() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getMoreMenu", new String[] {
            }, new Object[] {
            });
        MobileCallControlMoreMenuSectionsInfo __retVal = getMoreMenuNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getMoreMenu", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native MobileCallControlMoreMenuSectionsInfo getMoreMenuNative(
        );

    /**
     * Returns the list built by native code. This class does not wrap, copy or filter it, so
     * callers receive the same list reference that was logged.
     */
    public List<MobileCallControlMenuItem> getAINoteMenuItems() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getAINoteMenuItems", new String[] {
            }, new Object[] {
            });
        List<MobileCallControlMenuItem> __retVal = getAINoteMenuItemsNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getAINoteMenuItems", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native List<MobileCallControlMenuItem> getAINoteMenuItemsNative(
        );

    /**
     * Sends forCommentUI and isHost to getReactionsMenuNative in that order and returns the
     * resulting section as produced. Neither flag appears in the log entry.
     */
    public MobileCallControlMoreMenuSection getReactionsMenu(
        boolean forCommentUI,
        boolean isHost) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getReactionsMenu", new String[] {
            }, new Object[] {
            });
        MobileCallControlMoreMenuSection __retVal = getReactionsMenuNative(
            forCommentUI,
            isHost);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getReactionsMenu", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native MobileCallControlMoreMenuSection getReactionsMenuNative(
        boolean forCommentUI,
        boolean isHost);

    /**
     * Passes sender and skin to setReactionSkinToneNative in that order. Swapping the two String
     * arguments would still compile, so callers must keep the order themselves.
     */
    public void setReactionSkinTone(
        String sender,
        String skin) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "setReactionSkinTone", new String[] {
            }, new Object[] {
            });
        setReactionSkinToneNative(
            sender,
            skin);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "setReactionSkinTone", System.currentTimeMillis() - startTime, "void");
    }

    private native void         setReactionSkinToneNative(
        String sender,
        String skin);

    /**
     * Sends the sender string to native code without a check and returns its list of
     * MobileCallControlMenuItem without change.
     */
    public List<MobileCallControlMenuItem> getReactionSkinTones(
        String sender) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getReactionSkinTones", new String[] {
            }, new Object[] {
            });
        List<MobileCallControlMenuItem> __retVal = getReactionSkinTonesNative(
            sender);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getReactionSkinTones", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native List<MobileCallControlMenuItem> getReactionSkinTonesNative(
        String sender);

    /**
     * Boolean query answered entirely by native code. The value is passed to the return log and
     * returned unchanged.
     */
    public boolean isDTMFDialpadSupported() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "isDTMFDialpadSupported", new String[] {
            }, new Object[] {
            });
        boolean __retVal = isDTMFDialpadSupportedNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "isDTMFDialpadSupported", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native boolean      isDTMFDialpadSupportedNative(
        );

    /**
     * Dispatches a MobileCallControlMainItem to native code. Its contents are neither inspected
     * nor logged on the Java side, and nothing is returned to report an outcome.
     */
    public void callControlMainAction(
        MobileCallControlMainItem item) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "callControlMainAction", new String[] {
            }, new Object[] {
            });
        callControlMainActionNative(
            item);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "callControlMainAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void         callControlMainActionNative(
        MobileCallControlMainItem item);

    /**
     * Menu counterpart of callControlMainAction. It takes a MobileCallControlMenuItem, the element
     * type of the lists from getAINoteMenuItems and getReactionSkinTones, and forwards it to
     * callControlMenuActionNative.
     */
    public void callControlMenuAction(
        MobileCallControlMenuItem item) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "callControlMenuAction", new String[] {
            }, new Object[] {
            });
        callControlMenuActionNative(
            item);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "callControlMenuAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void         callControlMenuActionNative(
        MobileCallControlMenuItem item);

    /**
     * Takes a MobileCallControlMoreMenuItemType value rather than a whole menu item and passes it
     * directly to sendReactionShortCutNative.
     */
    public void sendReactionShortCut(
        MobileCallControlMoreMenuItemType reactionType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "sendReactionShortCut", new String[] {
            }, new Object[] {
            });
        sendReactionShortCutNative(
            reactionType);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "sendReactionShortCut", System.currentTimeMillis() - startTime, "void");
    }

    private native void         sendReactionShortCutNative(
        MobileCallControlMoreMenuItemType reactionType);

    /**
     * Returns the native answer directly. When m_handle is zero it throws rather than reporting
     * false, so a destroyed instance cannot be probed through this method.
     */
    public boolean canSwitchAudioOutput() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "canSwitchAudioOutput", new String[] {
            }, new Object[] {
            });
        boolean __retVal = canSwitchAudioOutputNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "canSwitchAudioOutput", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native boolean      canSwitchAudioOutputNative(
        );

    /**
     * Passes a ButtonControlType to native code and returns the boolean it gives back. Which value
     * lets the caller go on is decided natively and is not interpreted here.
     */
    public boolean checkAndPresentErrorForAction(
        ButtonControlType action) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "checkAndPresentErrorForAction", new String[] {
            }, new Object[] {
            });
        boolean __retVal = checkAndPresentErrorForActionNative(
            action);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "checkAndPresentErrorForAction", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native boolean      checkAndPresentErrorForActionNative(
        ButtonControlType action);

    /**
     * Returns the native list of MobilePSTNCallItem objects unchanged after passing it to the
     * return log.
     */
    public List<MobilePSTNCallItem> getMobilePSTNCallItems() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getMobilePSTNCallItems", new String[] {
            }, new Object[] {
            });
        List<MobilePSTNCallItem> __retVal = getMobilePSTNCallItemsNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getMobilePSTNCallItems", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native List<MobilePSTNCallItem> getMobilePSTNCallItemsNative(
        );

    /**
     * Fetches a single ReceivingNoiseRemovalItem from native code. The object is logged and
     * returned as is.
     */
    public ReceivingNoiseRemovalItem getReceivingNoiseRemovalItem() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getReceivingNoiseRemovalItem", new String[] {
            }, new Object[] {
            });
        ReceivingNoiseRemovalItem __retVal = getReceivingNoiseRemovalItemNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getReceivingNoiseRemovalItem", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native ReceivingNoiseRemovalItem getReceivingNoiseRemovalItemNative(
        );

    /**
     * Forwards a MobilePSTNAudioType to switchAudioNative. The method returns nothing, so the
     * caller learns nothing about the result from this call.
     */
    public void switchAudio(
        MobilePSTNAudioType audioType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "switchAudio", new String[] {
            }, new Object[] {
            });
        switchAudioNative(
            audioType);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "switchAudio", System.currentTimeMillis() - startTime, "void");
    }

    private native void         switchAudioNative(
        MobilePSTNAudioType audioType);

    /**
     * Command with no arguments and no result. Apart from the guard and the two log lines, it does
     * nothing but call cancelSwitchToCallMeNative.
     */
    public void cancelSwitchToCallMe() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "cancelSwitchToCallMe", new String[] {
            }, new Object[] {
            });
        cancelSwitchToCallMeNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "cancelSwitchToCallMe", System.currentTimeMillis() - startTime, "void");
    }

    private native void         cancelSwitchToCallMeNative(
        );

    /**
     * Both true and false go through the same native entry point, and the flag value is not
     * recorded in the log.
     */
    public void enableReceivingNoiseRemoval(
        boolean enable) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "enableReceivingNoiseRemoval", new String[] {
            }, new Object[] {
            });
        enableReceivingNoiseRemovalNative(
            enable);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "enableReceivingNoiseRemoval", System.currentTimeMillis() - startTime, "void");
    }

    private native void         enableReceivingNoiseRemovalNative(
        boolean enable);

    /**
     * Command with no arguments. Once the handle check passes, it calls closeAiAssistantViewNative
     * and logs the return as "void".
     */
    public void closeAiAssistantView() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "closeAiAssistantView", new String[] {
            }, new Object[] {
            });
        closeAiAssistantViewNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "closeAiAssistantView", System.currentTimeMillis() - startTime, "void");
    }

    private native void         closeAiAssistantViewNative(
        );

    /**
     * Forwards an OpenAiAssistantSourceType to openAiAssistantViewNative. The source value is not
     * logged.
     */
    public void openAiAssistantView(
        OpenAiAssistantSourceType source) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "openAiAssistantView", new String[] {
            }, new Object[] {
            });
        openAiAssistantViewNative(
            source);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "openAiAssistantView", System.currentTimeMillis() - startTime, "void");
    }

    private native void         openAiAssistantViewNative(
        OpenAiAssistantSourceType source);

    /**
     * A single entry point serves both directions. start is passed as given, and only native code
     * acts on its value.
     */
    public void operateAiAssistantMeetingSummary(
        boolean start) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "operateAiAssistantMeetingSummary", new String[] {
            }, new Object[] {
            });
        operateAiAssistantMeetingSummaryNative(
            start);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "operateAiAssistantMeetingSummary", System.currentTimeMillis() - startTime, "void");
    }

    private native void         operateAiAssistantMeetingSummaryNative(
        boolean start);

    /**
     * Passes a MobileAiAssistantUiActionSourceType to native code. Like the other metric senders,
     * it returns nothing and logs only timing.
     */
    public void sendAiAssistantUiActionMetrics(
        MobileAiAssistantUiActionSourceType sourceType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "sendAiAssistantUiActionMetrics", new String[] {
            }, new Object[] {
            });
        sendAiAssistantUiActionMetricsNative(
            sourceType);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "sendAiAssistantUiActionMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void         sendAiAssistantUiActionMetricsNative(
        MobileAiAssistantUiActionSourceType sourceType);

    /**
     * The boolean is named bOpenNotClick and is forwarded as is to
     * sendAiAssistantSidePanelMetricsNative.
     */
    public void sendAiAssistantSidePanelMetrics(
        boolean bOpenNotClick) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "sendAiAssistantSidePanelMetrics", new String[] {
            }, new Object[] {
            });
        sendAiAssistantSidePanelMetricsNative(
            bOpenNotClick);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "sendAiAssistantSidePanelMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void         sendAiAssistantSidePanelMetricsNative(
        boolean bOpenNotClick);

    /**
     * Command with no arguments. It is guarded, timed and logged like the others, with no result
     * returned to the caller.
     */
    public void completeFirstShowAiAssistantCoachmark() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "completeFirstShowAiAssistantCoachmark", new String[] {
            }, new Object[] {
            });
        completeFirstShowAiAssistantCoachmarkNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "completeFirstShowAiAssistantCoachmark", System.currentTimeMillis() - startTime, "void");
    }

    private native void         completeFirstShowAiAssistantCoachmarkNative(
        );

    /**
     * Returns the CoachmarkDetails produced natively without change; the same reference is logged
     * before return.
     */
    public CoachmarkDetails getAiAssistantCoachMark() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getAiAssistantCoachMark", new String[] {
            }, new Object[] {
            });
        CoachmarkDetails __retVal = getAiAssistantCoachMarkNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getAiAssistantCoachMark", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native CoachmarkDetails getAiAssistantCoachMarkNative(
        );

    /**
     * Sends shareSource and shareSourceType to startShareNative in that order. The String is
     * forwarded without a check, and the method reports no outcome.
     */
    public void startShare(
        String shareSource,
        CallShareSourceType shareSourceType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "startShare", new String[] {
            }, new Object[] {
            });
        startShareNative(
            shareSource,
            shareSourceType);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "startShare", System.currentTimeMillis() - startTime, "void");
    }

    private native void         startShareNative(
        String shareSource,
        CallShareSourceType shareSourceType);

    /**
     * Command with no arguments that calls stopShareNative after the handle guard.
     */
    public void stopShare() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "stopShare", new String[] {
            }, new Object[] {
            });
        stopShareNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "stopShare", System.currentTimeMillis() - startTime, "void");
    }

    private native void         stopShareNative(
        );

    /**
     * Returns the boolean from attemptToShareNative as given. Unlike startShare, it takes no
     * source and reports a value back.
     */
    public boolean attemptToShare() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "attemptToShare", new String[] {
            }, new Object[] {
            });
        boolean __retVal = attemptToShareNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "attemptToShare", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native boolean      attemptToShareNative(
        );

    /**
     * Command with no arguments. It only guards, logs and calls requestPresenterRoleNative.
     */
    public void requestPresenterRole() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "requestPresenterRole", new String[] {
            }, new Object[] {
            });
        requestPresenterRoleNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "requestPresenterRole", System.currentTimeMillis() - startTime, "void");
    }

    private native void         requestPresenterRoleNative(
        );

    /**
     * Command with no arguments and no result, forwarded to confirmAndStepAwayOffNative once the
     * handle check passes.
     */
    public void confirmAndStepAwayOff() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "confirmAndStepAwayOff", new String[] {
            }, new Object[] {
            });
        confirmAndStepAwayOffNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "confirmAndStepAwayOff", System.currentTimeMillis() - startTime, "void");
    }

    private native void         confirmAndStepAwayOffNative(
        );

    /**
     * Passes a TooltipButtonType to dismissCoachmarkNative. The type value is not logged.
     */
    public void dismissCoachmark(
        TooltipButtonType tooltipType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "dismissCoachmark", new String[] {
            }, new Object[] {
            });
        dismissCoachmarkNative(
            tooltipType);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "dismissCoachmark", System.currentTimeMillis() - startTime, "void");
    }

    private native void         dismissCoachmarkNative(
        TooltipButtonType tooltipType);

    /**
     * Forwards a CallControlEmbeddedAppType to showEmbeddedAppAlertWithTypeNative, with no
     * Java-side check of the value.
     */
    public void showEmbeddedAppAlertWithType(
        CallControlEmbeddedAppType type) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "showEmbeddedAppAlertWithType", new String[] {
            }, new Object[] {
            });
        showEmbeddedAppAlertWithTypeNative(
            type);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "showEmbeddedAppAlertWithType", System.currentTimeMillis() - startTime, "void");
    }

    private native void         showEmbeddedAppAlertWithTypeNative(
        CallControlEmbeddedAppType type);

    /**
     * Command with no arguments that reaches requestUpdateVirtualBackgroundNative after the guard.
     */
    public void requestUpdateVirtualBackground() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "requestUpdateVirtualBackground", new String[] {
            }, new Object[] {
            });
        requestUpdateVirtualBackgroundNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "requestUpdateVirtualBackground", System.currentTimeMillis() - startTime, "void");
    }

    private native void         requestUpdateVirtualBackgroundNative(
        );

    /**
     * Returns the LiveStreamingStopConfirmInfo from native code without change, after it has been
     * passed to the return log.
     */
    public LiveStreamingStopConfirmInfo getStopLiveStreamingConfirmInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getStopLiveStreamingConfirmInfo", new String[] {
            }, new Object[] {
            });
        LiveStreamingStopConfirmInfo __retVal = getStopLiveStreamingConfirmInfoNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getStopLiveStreamingConfirmInfo", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native LiveStreamingStopConfirmInfo getStopLiveStreamingConfirmInfoNative(
        );

    /**
     * Command with no arguments and no result; it goes straight to
     * requestStartPracticeSessionNative.
     */
    public void requestStartPracticeSession() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "requestStartPracticeSession", new String[] {
            }, new Object[] {
            });
        requestStartPracticeSessionNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "requestStartPracticeSession", System.currentTimeMillis() - startTime, "void");
    }

    private native void         requestStartPracticeSessionNative(
        );

    /**
     * Hands EndCallButtonOptions to endCallActionNative as given. The options object is neither
     * logged nor checked here.
     */
    public void endCallAction(
        EndCallButtonOptions options) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "endCallAction", new String[] {
            }, new Object[] {
            });
        endCallActionNative(
            options);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "endCallAction", System.currentTimeMillis() - startTime, "void");
    }

    private native void         endCallActionNative(
        EndCallButtonOptions options);

    /**
     * Returns the EndCallButton built natively without change; the same object is logged before
     * return.
     */
    public EndCallButton getEndCallButton() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getEndCallButton", new String[] {
            }, new Object[] {
            });
        EndCallButton __retVal = getEndCallButtonNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getEndCallButton", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native EndCallButton getEndCallButtonNative(
        );

    /**
     * Passes bCCDetected to native code and returns the String it produces without change.
     */
    public String getWAAndCCNotificationAfter24HoursMeeting(
        boolean bCCDetected) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getWAAndCCNotificationAfter24HoursMeeting", new String[] {
            }, new Object[] {
            });
        String __retVal = getWAAndCCNotificationAfter24HoursMeetingNative(
            bCCDetected);
        // Only the length of the returned text reaches the log, not the text itself. A
        // 42-character result, for example, logs "returned string length: 42".
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getWAAndCCNotificationAfter24HoursMeeting", System.currentTimeMillis() - startTime, "returned string length: " + __retVal.length());
        return __retVal;
    }

    private native String       getWAAndCCNotificationAfter24HoursMeetingNative(
        boolean bCCDetected);

    /**
     * Forwards a MessageOKButtonType and bEnableCallMe to native code in that order. Neither value
     * is logged.
     */
    public void sendMediaErrorNotificationMetrics(
        MessageOKButtonType buttonType,
        boolean bEnableCallMe) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "sendMediaErrorNotificationMetrics", new String[] {
            }, new Object[] {
            });
        sendMediaErrorNotificationMetricsNative(
            buttonType,
            bEnableCallMe);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "sendMediaErrorNotificationMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void         sendMediaErrorNotificationMetricsNative(
        MessageOKButtonType buttonType,
        boolean bEnableCallMe);

    /**
     * Passes an AudioDeviceType to sendAudioErrorNotificationMetricsNative and returns nothing.
     */
    public void sendAudioErrorNotificationMetrics(
        AudioDeviceType deviceType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "sendAudioErrorNotificationMetrics", new String[] {
            }, new Object[] {
            });
        sendAudioErrorNotificationMetricsNative(
            deviceType);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "sendAudioErrorNotificationMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void         sendAudioErrorNotificationMetricsNative(
        AudioDeviceType deviceType);

    /**
     * Command with no arguments, forwarded to reportUserLevelVoipDisabledMetricsNative once the
     * handle check passes.
     */
    public void reportUserLevelVoipDisabledMetrics() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "reportUserLevelVoipDisabledMetrics", new String[] {
            }, new Object[] {
            });
        reportUserLevelVoipDisabledMetricsNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "reportUserLevelVoipDisabledMetrics", System.currentTimeMillis() - startTime, "void");
    }

    private native void         reportUserLevelVoipDisabledMetricsNative(
        );

    /**
     * Returns the native list of MobileCallMoreMenuHelpItem without change after logging it.
     */
    public List<MobileCallMoreMenuHelpItem> getHelpItems() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "getHelpItems", new String[] {
            }, new Object[] {
            });
        List<MobileCallMoreMenuHelpItem> __retVal = getHelpItemsNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "getHelpItems", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native List<MobileCallMoreMenuHelpItem> getHelpItemsNative(
        );

    /**
     * Sends hostKey to reclaimHostRoleWithKeyNative. The call log carries no argument values, so
     * the key appears in neither the entry line nor the return line.
     */
    public void reclaimHostRoleWithKey(
        String hostKey) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "reclaimHostRoleWithKey", new String[] {
            }, new Object[] {
            });
        reclaimHostRoleWithKeyNative(
            hostKey);
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "reclaimHostRoleWithKey", System.currentTimeMillis() - startTime, "void");
    }

    private native void         reclaimHostRoleWithKeyNative(
        String hostKey);

    /**
     * Command with no arguments that reaches sendUsingExternalCameraTelemetryNative after the
     * guard.
     */
    public void sendUsingExternalCameraTelemetry() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "sendUsingExternalCameraTelemetry", new String[] {
            }, new Object[] {
            });
        sendUsingExternalCameraTelemetryNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "sendUsingExternalCameraTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private native void         sendUsingExternalCameraTelemetryNative(
        );

    /**
     * Returns the boolean from shouldUseNewMoreMenuNative without change. Like every other query
     * here, it throws instead of answering once m_handle is zero.
     */
    public boolean shouldUseNewMoreMenu() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "shouldUseNewMoreMenu", new String[] {
            }, new Object[] {
            });
        boolean __retVal = shouldUseNewMoreMenuNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "shouldUseNewMoreMenu", System.currentTimeMillis() - startTime, __retVal);
        return __retVal;
    }

    private native boolean      shouldUseNewMoreMenuNative(
        );

    /**
     * Final command with no arguments. It follows the same guard, timing and logging sequence and
     * calls attendeeRequestAiAssistantNative.
     */
    public void attendeeRequestAiAssistant() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMobileCallControlViewModel is destroyed");
        }
        final long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileCallControlViewModel", "attendeeRequestAiAssistant", new String[] {
            }, new Object[] {
            });
        attendeeRequestAiAssistantNative(
            );
        LogHelper.logFunctionReturn("IMobileCallControlViewModel", "attendeeRequestAiAssistant", System.currentTimeMillis() - startTime, "void");
    }

    private native void         attendeeRequestAiAssistantNative(
        );

}

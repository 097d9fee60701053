/*
 * Defines the events an onboarding view model reports. They include menu, onboarding and
 * join-meeting model changes, a declined disclaimer, confirmation alerts, sign-out and exit
 * notices, meeting link clicks, force-upgrade requests and guest verification. Each event pairs a
 * no-op default handler, overridden by implementers, with a Native-suffixed wrapper. The wrapper
 * logs the call under "IOnboardingViewModel" with argument labels and values, times the handler,
 * and writes the return record in a finally block. The wrappers share no state, so events can be
 * handled independently of one another.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingData;
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingUnifiedDataModel;
import com.daltadex.scf.commonhead.models.OnboardingJoinMeetingUnifiedDataType;
import com.daltadex.scf.commonhead.models.OnboardingMeetingForceUpgradeInfo;
import com.daltadex.scf.commonhead.models.OnboardingMenuItemsModel;
import com.daltadex.scf.commonhead.models.OnboardingModel;

/**
 * No method is abstract, so this cannot be implemented by a lambda. An implementing class
 * overrides only the handlers it needs, and any event it ignores does nothing.
 */
public interface IOnboardingViewModelCallback
{
    /**
     * fires to indicate if user should be able to report an issue or not.
     */
    default void onReportAnIssueModelChanged(OnboardingMenuItemsModel onboardingMenuItemsModel){}

    /**
     * Writes the call record, then starts the clock, then calls the handler. The finally block
     * logs the elapsed milliseconds with a null result even if the handler throws, and the
     * exception then continues to the caller.
     */
    default void onReportAnIssueModelChangedNative(OnboardingMenuItemsModel onboardingMenuItemsModel)
    {
        LogHelper.logFunctionCall("IOnboardingViewModel", "onReportAnIssueModelChanged", new String[] {"onboardingMenuItemsModel",}, new Object[] {onboardingMenuItemsModel});
        // Because the clock starts after the call record, the logged duration measures only the
        // handler. For example, a start of 1000 and an end of 1030 log 30.
        long startTime = System.currentTimeMillis();
        try
        {
            onReportAnIssueModelChanged(onboardingMenuItemsModel);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onReportAnIssueModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Notifies when the onboarding model is changed.
     */
    default void onOnboardingModelChanged(OnboardingModel model){}

    default void onOnboardingModelChangedNative(OnboardingModel model)
    {
        // The model argument is logged under the label "onboardingModel", not under its parameter
        // name.
        LogHelper.logFunctionCall("IOnboardingViewModel", "onOnboardingModelChanged", new String[] {"onboardingModel",}, new Object[] {model});
        long startTime = System.currentTimeMillis();
        try
        {
            onOnboardingModelChanged(model);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onOnboardingModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Notifies when the join meeting unified data info is ready or changed.
     */
    default void onJoinMeetingUnifiedDataInfoChanged(OnboardingJoinMeetingUnifiedDataType dataType, OnboardingJoinMeetingUnifiedDataModel joinMeetingUnifiedDataModel){}

    default void onJoinMeetingUnifiedDataInfoChangedNative(OnboardingJoinMeetingUnifiedDataType dataType, OnboardingJoinMeetingUnifiedDataModel joinMeetingUnifiedDataModel)
    {
        // The names and values arrays must stay aligned by index: dataType at index 0, and the
        // unified data model at index 1 under the label "onboardingJoinMeetingUnifiedDataModel".
        LogHelper.logFunctionCall("IOnboardingViewModel", "onJoinMeetingUnifiedDataInfoChanged", new String[] {"dataType", "onboardingJoinMeetingUnifiedDataModel",}, new Object[] {dataType, joinMeetingUnifiedDataModel});
        long startTime = System.currentTimeMillis();
        try
        {
            onJoinMeetingUnifiedDataInfoChanged(dataType, joinMeetingUnifiedDataModel);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onJoinMeetingUnifiedDataInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDisclaimerDeclined(String downloadId, MessageAlert messageAlert){}

    default void onDisclaimerDeclinedNative(String downloadId, MessageAlert messageAlert)
    {
        // Logs the download id and the alert together, then forwards both unchanged to the
        // handler.
        LogHelper.logFunctionCall("IOnboardingViewModel", "onDisclaimerDeclined", new String[] {"downloadId", "messageAlert",}, new Object[] {downloadId, messageAlert});
        long startTime = System.currentTimeMillis();
        try
        {
            onDisclaimerDeclined(downloadId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onDisclaimerDeclined", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Fired when we need to show confirm dialog
     */
    default void onConfirmationAlertRequested(MessageAlert alert){}

    default void onConfirmationAlertRequestedNative(MessageAlert alert)
    {
        LogHelper.logFunctionCall("IOnboardingViewModel", "onConfirmationAlertRequested", new String[] {"alert",}, new Object[] {alert});
        long startTime = System.currentTimeMillis();
        try
        {
            onConfirmationAlertRequested(alert);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Fired to notify to Sign out 
     */
    default void onInitiateSignOut(){}

    default void onInitiateSignOutNative()
    {
        // By default this only logs, because the handler does nothing unless it is overridden.
        LogHelper.logFunctionCall("IOnboardingViewModel", "onInitiateSignOut", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onInitiateSignOut();
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onInitiateSignOut", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called when user clicked on a meeting link.
     */
    default void onMeetingLinkClicked(){}

    default void onMeetingLinkClickedNative()
    {
        LogHelper.logFunctionCall("IOnboardingViewModel", "onMeetingLinkClicked", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onMeetingLinkClicked();
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onMeetingLinkClicked", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Notifies when force upgrade is requested.
     */
    default void onForceUpgradeRequested(OnboardingMeetingForceUpgradeInfo upgradeInfo){}

    default void onForceUpgradeRequestedNative(OnboardingMeetingForceUpgradeInfo upgradeInfo)
    {
        // The upgrade info object is passed to the logger as it is and then handed to the handler
        // unchanged.
        LogHelper.logFunctionCall("IOnboardingViewModel", "onForceUpgradeRequested", new String[] {"upgradeInfo",}, new Object[] {upgradeInfo});
        long startTime = System.currentTimeMillis();
        try
        {
            onForceUpgradeRequested(upgradeInfo);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onForceUpgradeRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Fired to notify of exit.
     */
    default void onExit(){}

    default void onExitNative()
    {
        // Exit carries no data, so empty name and value arrays are passed rather than null.
        LogHelper.logFunctionCall("IOnboardingViewModel", "onExit", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onExit();
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onExit", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Notifies that the guest has been verified.
     */
    default void onGuestVerified(OnboardingJoinMeetingData joinMeetingData){}

    default void onGuestVerifiedNative(OnboardingJoinMeetingData joinMeetingData)
    {
        // Forwards the join meeting data unchanged after logging it under "joinMeetingData".
        LogHelper.logFunctionCall("IOnboardingViewModel", "onGuestVerified", new String[] {"joinMeetingData",}, new Object[] {joinMeetingData});
        long startTime = System.currentTimeMillis();
        try
        {
            onGuestVerified(joinMeetingData);
        } finally {
            LogHelper.logFunctionReturn("IOnboardingViewModel", "onGuestVerified", System.currentTimeMillis() - startTime, null);
        }
    }


}

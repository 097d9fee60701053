/*
 * Declares the callbacks the forced-upgrade view model uses to ask its host to open links, perform
 * an upgrade or quit. Every event pairs an empty default method, which the host overrides, with a
 * Native-suffixed wrapper. The wrapper logs the call, times the override, and logs its return in a
 * finally block. All log lines carry the "IMeetingRequireForceUpgradeViewModel" label.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

public interface IMeetingRequireForceUpgradeViewModelCallback
{
    /**
     * call this function to notify upper layer to open the learn more link
     */
    default void onOpenLearnMoreLink()
    {
    }
    /**
     * Takes no arguments, so empty arrays are logged. The return log in finally is written even if
     * onOpenLearnMoreLink throws.
     */
    default void onOpenLearnMoreLinkNative()
    {
        LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "onOpenLearnMoreLink", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try
        {onOpenLearnMoreLink();}
        finally{
            LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "onOpenLearnMoreLink", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer to open the web client link
     */
    default void onOpenWebClientLink()
    {
    }
    /**
     * Same no-argument pattern as onOpenLearnMoreLinkNative.
     */
    default void onOpenWebClientLinkNative()
    {
        LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "onOpenWebClientLink", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try
        {onOpenWebClientLink();}
        finally{
            LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "onOpenWebClientLink", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer to perform the upgrade
     */
    default void onPerformUpgrade(
                                String joinMeetingParameter,
                                String joinMeetingUrl,
                                boolean isJoinFlow)
    {
    }
    /**
     * The wrapper passes all three arguments through to onPerformUpgrade unchanged.
     */
    default void onPerformUpgradeNative(
                                String joinMeetingParameter,
                                String joinMeetingUrl,
                                boolean isJoinFlow)
    {
        // isJoinFlow is autoboxed to a Boolean to fit the Object array. Both URL strings are
        // logged unmasked.
        LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "onPerformUpgrade", new String[] {"joinMeetingParameter", "joinMeetingUrl", "isJoinFlow"}, new Object[] {joinMeetingParameter, joinMeetingUrl, isJoinFlow});
        // The start time is taken after the call log, so the duration measures only the override.
        long startTime = System.currentTimeMillis();
        try
        {onPerformUpgrade( joinMeetingParameter, joinMeetingUrl, isJoinFlow);}
        finally{
            LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "onPerformUpgrade", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer to quit
     */
    default void onQuit()
    {
    }
    /**
     * onQuit and onQuitClient are separate events with identical wrappers; each has its own
     * override.
     */
    default void onQuitNative()
    {
        LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "onQuit", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try
        {onQuit();}
        finally{
            LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "onQuit", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer to quit the client
     */
    default void onQuitClient()
    {
    }
    default void onQuitClientNative()
    {
        LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "onQuitClient", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try
        {onQuitClient();}
        finally{
            LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "onQuitClient", System.currentTimeMillis() - startTime, null);
        }
    }
    /**
     * call this function to notify upper layer to perform a mandatory upgrade
     */
    default void onPerformMustUpgrade(
                                String joinMeetingParameter,
                                String joinMeetingUrl,
                                boolean isJoinFlow)
    {
    }
    /**
     * Takes the same parameters and follows the same logging as onPerformUpgradeNative, but
     * dispatches to onPerformMustUpgrade.
     */
    default void onPerformMustUpgradeNative(
                                String joinMeetingParameter,
                                String joinMeetingUrl,
                                boolean isJoinFlow)
    {
        LogHelper.logFunctionCall("IMeetingRequireForceUpgradeViewModel", "onPerformMustUpgrade", new String[] {"joinMeetingParameter", "joinMeetingUrl", "isJoinFlow"}, new Object[] {joinMeetingParameter, joinMeetingUrl, isJoinFlow});
        long startTime = System.currentTimeMillis();
        try
        {onPerformMustUpgrade( joinMeetingParameter, joinMeetingUrl, isJoinFlow);}
        finally{
            LogHelper.logFunctionReturn("IMeetingRequireForceUpgradeViewModel", "onPerformMustUpgrade", System.currentTimeMillis() - startTime, null);
        }
    }
}

/*
 * Callback contract for the account-preferences view model. Each of the four ...Native default
 * methods logs the incoming model with LogHelper, times the call, and forwards to the matching
 * on...Changed handler. The handlers default to empty bodies, so an implementer overrides only the
 * changes it needs while the wrappers still log every notification. An instance is handed to
 * IUCAccountPreferencesViewModel.register.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.UCAccountInformationModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginModel;
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow;
import com.daltadex.scf.commonhead.models.UCAccountServiceDiscoveryModel;

public interface IUCAccountPreferencesViewModelCallback {
    /**
     * Log entries use the view model's class name, not this interface's, so callback traffic
     * appears under the same tag as the outgoing calls.
     */
    default void onUCAccountInformationModelChangedNative(UCAccountInformationModel preferences) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountInformationModelChanged",
                new String[]{"preferences"}, new Object[]{preferences});
        // The timer starts after the call entry is logged, so the duration covers only the handler
        // and the return logging.
        long timeBeforeCall = System.currentTimeMillis();
        // The return entry is written in finally, with a null result, even when the handler
        // throws. The exception still propagates to whoever called this wrapper.
        try {
            onUCAccountInformationModelChanged(preferences);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountInformationModelChanged",
                    System.currentTimeMillis() - timeBeforeCall, null);
        }
    }
    default void onUCAccountLoginModelChangedNative(UCAccountLoginModel preferences) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountLoginModelChanged",
                new String[]{"preferences"}, new Object[]{preferences});
        long timeBeforeCall = System.currentTimeMillis();
        try {
            onUCAccountLoginModelChanged(preferences);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountLoginModelChanged",
                    System.currentTimeMillis() - timeBeforeCall, null);
        }
    }
    default void onUCAccountServiceDiscoveryModelChangedNative(UCAccountServiceDiscoveryModel preferences) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountServiceDiscoveryModelChanged",
                new String[]{"preferences"}, new Object[]{preferences});
        long timeBeforeCall = System.currentTimeMillis();
        try {
            onUCAccountServiceDiscoveryModelChanged(preferences);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountServiceDiscoveryModelChanged",
                    System.currentTimeMillis() - timeBeforeCall, null);
        }
    }
    /**
     * Same wrapper pattern, but the argument is logged under the name viewToShow.
     */
    default void onUCAccountLoginPreferencesToShowChangedNative(UCAccountLoginPreferencesToShow viewToShow) {
        LogHelper.logFunctionCall("IUCAccountPreferencesViewModel", "onUCAccountLoginPreferencesToShowChanged",
                new String[]{"viewToShow"}, new Object[]{viewToShow});
        long timeBeforeCall = System.currentTimeMillis();
        try {
            onUCAccountLoginPreferencesToShowChanged(viewToShow);
        } finally {
            LogHelper.logFunctionReturn("IUCAccountPreferencesViewModel", "onUCAccountLoginPreferencesToShowChanged",
                    System.currentTimeMillis() - timeBeforeCall, null);
        }
    }

    /**
     * Empty defaults mean that, without an override, a change is logged and otherwise dropped.
     */
    default void onUCAccountInformationModelChanged(UCAccountInformationModel preferences) {}
    default void onUCAccountLoginModelChanged(UCAccountLoginModel preferences) {}
    default void onUCAccountServiceDiscoveryModelChanged(UCAccountServiceDiscoveryModel preferences) {}
    default void onUCAccountLoginPreferencesToShowChanged(UCAccountLoginPreferencesToShow viewToShow) {}

}

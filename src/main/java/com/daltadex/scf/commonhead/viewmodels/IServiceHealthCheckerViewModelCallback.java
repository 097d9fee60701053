/*
 * Listener for health-check results. Each *Native method logs its arguments under the label
 * IServiceHealthCheckerViewModel, times the matching hook (empty by default) and logs the return
 * in a finally block. The return entry is therefore written even when the hook throws, and the
 * exception still propagates. Implementers override only the hooks they need, and unhandled events
 * are logged and dropped.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus;
import com.daltadex.scf.commonhead.models.ReachabilityStatus;
import com.daltadex.scf.commonhead.models.ServiceIncident;
import com.daltadex.scf.commonhead.models.ServiceStatus;

import java.util.List;

public interface IServiceHealthCheckerViewModelCallback {

    /**
     * name and status are forwarded as a pair, in the same order they are logged.
     */
    default void onReachabilityStatusNative(String name, ReachabilityStatus status) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onReachabilityStatus",
                new String[]{"name", "status"}, new Object[]{name, status});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onReachabilityStatus(name, status);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onReachabilityStatus",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * The single ReachabilityCompleteStatus is logged and passed unchanged to
     * onReachabilityCheckComplete.
     */
    default void onReachabilityCheckCompleteNative(ReachabilityCompleteStatus status) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onReachabilityCheckComplete",
                new String[]{"status"}, new Object[]{status});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onReachabilityCheckComplete(status);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onReachabilityCheckComplete",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Logged under the labels "status" and "incidents", so the log shows serviceStatus under the
     * name "status". Both lists reach onServiceStatus unchanged.
     */
    default void onServiceStatusNative(List<ServiceStatus> serviceStatus, List<ServiceIncident> incidents) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onServiceStatus",
                new String[]{"status", "incidents"}, new Object[]{serviceStatus, incidents});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onServiceStatus(serviceStatus, incidents);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onServiceStatus",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Carries one ServiceStatus, where onServiceStatusNative carries a list. The two hooks are
     * separate, so overriding one does not handle the other.
     */
    default void onSimpleStatusNative(ServiceStatus status) {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onSimpleStatus", new String[]{"status"},
                new Object[]{status});
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onSimpleStatus(status);
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onSimpleStatus",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Takes no arguments, so the call logs empty arrays and the hook learns only that the event
     * happened.
     */
    default void onServiceCheckErrorNative() {
        LogHelper.logFunctionCall("IServiceHealthCheckerViewModel", "onServiceCheckError", new String[0], new Object[0]);
        long logFunctionCallStartTime = System.currentTimeMillis();

        try {
            onServiceCheckError();
        } finally {
            long logFunctionReturnElapsed = System.currentTimeMillis() - logFunctionCallStartTime;
            LogHelper.logFunctionReturn("IServiceHealthCheckerViewModel", "onServiceCheckError",
                    logFunctionReturnElapsed, null);
        }
    }

    /**
     * Each default is empty, so a hook left unoverridden makes its wrapper log and return with no
     * other effect.
     */
    default void onReachabilityCheckComplete(ReachabilityCompleteStatus status) {}
    default void onReachabilityStatus(String name, ReachabilityStatus status) {}
    default void onServiceCheckError() {}
    default void onServiceStatus(List<ServiceStatus> serviceStatus, List<ServiceIncident> incidents) {}
    default void onSimpleStatus(ServiceStatus status) {}
}

/*
 * Stand-in: SmartDeviceLink (SDL Java Suite, com.smartdevicelink:sdl_android), the library that talks to a
 * car head unit, is not served by the registry. A plain stand-in: no head unit is ever found or connected,
 * so the manager never starts, requests are answered APPLICATION_NOT_REGISTERED and screen updates fail.
 * The manager of the app's session with the head unit. start() looks for a head unit; none is
 * found here, so the listener's onStart is never called. A request sent without a session is
 * answered APPLICATION_NOT_REGISTERED through its listener.
 */
package com.smartdevicelink.managers;

import android.content.Context;
import com.smartdevicelink.managers.file.filetypes.SdlArtwork;
import com.smartdevicelink.managers.lifecycle.SystemCapabilityManager;
import com.smartdevicelink.managers.lockscreen.LockScreenConfig;
import com.smartdevicelink.managers.screen.ScreenManager;
import com.smartdevicelink.protocol.enums.FunctionID;
import com.smartdevicelink.proxy.RPCMessage;
import com.smartdevicelink.proxy.RPCRequest;
import com.smartdevicelink.proxy.rpc.enums.AppHMIType;
import com.smartdevicelink.proxy.rpc.enums.Result;
import com.smartdevicelink.proxy.rpc.listeners.OnRPCNotificationListener;
import com.smartdevicelink.transport.BaseTransportConfig;
import java.util.Map;
import java.util.Vector;

public class SdlManager {
    private final Builder builder;
    private final ScreenManager screenManager;
    private final SystemCapabilityManager systemCapabilityManager;

    private SdlManager(Builder builder) {
        this.builder = builder;
        this.screenManager = new ScreenManager();
        this.systemCapabilityManager = new SystemCapabilityManager();
    }

    /** Looks for a head unit to register with; there is none on this host. */
    public void start() {
    }

    public void dispose() {
        builder.listener.onDestroy();
    }

    public void sendRPC(RPCMessage message) {
        if (message instanceof RPCRequest) {
            RPCRequest request = (RPCRequest) message;
            if (request.getOnRPCResponseListener() != null) {
                request.getOnRPCResponseListener().onError(request.getCorrelationID(),
                        Result.APPLICATION_NOT_REGISTERED, "No head unit is connected");
            }
        }
    }

    public ScreenManager getScreenManager() {
        return screenManager;
    }

    public SystemCapabilityManager getSystemCapabilityManager() {
        return systemCapabilityManager;
    }

    public static class Builder {
        private final Context context;
        private final String appId;
        private final String appName;
        private final SdlManagerListener listener;
        private Vector<AppHMIType> appTypes;
        private BaseTransportConfig transport;
        private SdlArtwork appIcon;
        private LockScreenConfig lockScreenConfig;
        private Map<FunctionID, OnRPCNotificationListener> rpcNotificationListeners;

        public Builder(Context context, String appId, String appName, SdlManagerListener listener) {
            this.context = context;
            this.appId = appId;
            this.appName = appName;
            this.listener = listener;
        }

        public Builder setAppTypes(Vector<AppHMIType> hmiTypes) {
            this.appTypes = hmiTypes;
            return this;
        }

        public Builder setTransportType(BaseTransportConfig transport) {
            this.transport = transport;
            return this;
        }

        public Builder setAppIcon(SdlArtwork sdlArtwork) {
            this.appIcon = sdlArtwork;
            return this;
        }

        public Builder setLockScreenConfig(LockScreenConfig lockScreenConfig) {
            this.lockScreenConfig = lockScreenConfig;
            return this;
        }

        public Builder setRPCNotificationListeners(Map<FunctionID, OnRPCNotificationListener> listeners) {
            this.rpcNotificationListeners = listeners;
            return this;
        }

        public SdlManager build() {
            if (appId == null || appName == null || listener == null) {
                throw new IllegalArgumentException("appId, appName and listener are required");
            }
            return new SdlManager(this);
        }
    }
}

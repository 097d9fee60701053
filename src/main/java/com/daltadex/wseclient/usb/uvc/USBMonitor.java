/*
 * Tracks USB devices for the app and drives each one through attach, connect, cancel, disconnect
 * and detach. A broadcast receiver and an initial scan of the system device list both feed a
 * shared list of device wrappers, which the listener creates. Each wrapper calls the listener back
 * as its state changes. startMonitor must run before connectDevice, because it sets the listener
 * and builds the permission PendingIntent that permission requests use; stopMonitor undoes the
 * receiver registration. The device list is guarded by synchronizing on the list itself.
 */
package com.daltadex.wseclient.usb.uvc;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * class for monitoring USB device check USB device attach / detach, permission, open / close<br>
 * performs API control of USB device
 */
public class USBMonitor {

    private static final String WBX_USB_TAG = "WBX_USB_JAVA";

    /**
     * Permission action name suffixed with this instance's hashCode, so permission results sent
     * for one monitor's PendingIntent carry a different action from another instance's.
     */
    private final String ACTION_USB_PERMISSION;
    /**
     * Set true in connectDevice when a permission request is made, and reset to false when the
     * permission broadcast for a tracked device arrives; read through isDisablePIP.
     */
    private boolean mDisablePIP = false;
    /**
     * Wrappers created by the listener for devices currently treated as attached; reads and writes
     * here lock the list itself, and getDeviceList hands out this same list object.
     */
    private final List<USBDeviceBase> mDevices = new ArrayList<>();
    private final UsbManager mUsbManager;
    private final Context mContext;
    /**
     * Set by startMonitor; the receiver and the device scan both return early while it is null.
     */
    private IUSBDeviceListener mUSBDeviceListener;
    /**
     * Built in startMonitor and cleared in stopMonitor; being non-null also marks that the
     * receiver is registered, which is how stopMonitor decides whether to unregister.
     */
    private PendingIntent mPermissionIntent;

    /**
     * Application hooks: onCreateDevice decides which system devices become tracked wrappers
     * (returning null skips the device), and the attach, connect, disconnect, cancel and detach
     * callbacks are invoked by the USBDeviceBase state setters.
     */
    public interface IUSBDeviceListener {
        /**
         * create device object in application
         *
         * @param usbManager
         * @param usbDevice
         */
        USBDeviceBase onCreateDevice(UsbManager usbManager, UsbDevice usbDevice);

        /**
         * callback when connect
         *
         * @param device
         */
        void onConnected(final USBDeviceBase device);

        /**
         * callback when disconnect
         *
         * @param device
         */
        void onDisconnected(final USBDeviceBase device);

        /**
         * callback when attach
         *
         * @param device
         */
        void onAttached(final USBDeviceBase device);

        /**
         * callback when detach
         *
         * @param device
         */
        void onDetached(final USBDeviceBase device);

        /**
         * callback when cancel camera permission check
         *
         * @param device
         */
        void onCancelled(final USBDeviceBase device);

        void onExtStateUpdated(USBDeviceBase device, int extState);
    }

    /**
     * BroadcastReceiver for USB permission, attach and detach
     */
    private final BroadcastReceiver mOnUSBReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the per-instance permission result, device attach and device detach, which
            // are the three actions the filter registers.
            final String action = intent.getAction();
            Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive begin: action = " + action);

            final UsbDevice device;
            // API 33 added the typed getParcelableExtra overload; older releases go through the
            // untyped call in getParcelableExtraDeprecated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
            } else {
                device = getParcelableExtraDeprecated(intent, UsbManager.EXTRA_DEVICE);
            }

            // Every handled action needs the device extra and the listener, so without either
            // nothing is updated.
            if (device == null) {
                Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: device = null");
                return;
            }

            if (mUSBDeviceListener == null) {
                Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: mUSBDeviceListener = null");
                return;
            }


            final String deviceName = device.getDeviceName();

            // Looked up before branching because the permission and detach branches both act on an
            // already tracked wrapper; on attach of a new device this normally returns null and
            // logs a miss.
            USBDeviceBase deviceBase = getDeviceByName(deviceName);
            // result of a USB permission request
            if (ACTION_USB_PERMISSION.equals(action)) {
                // A permission result for a device that is not in the list is dropped, and
                // mDisablePIP stays as it was.
                if (deviceBase == null) {
                    Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: deviceBase = null for " + deviceName);
                    return;
                }

                // The granted extra defaults to false, so a missing extra counts as a refusal and
                // routes to setCancelled.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    // get permission success
                    deviceBase.setConnected(mUSBDeviceListener);
                } else {
                    // User rejected for permission
                    deviceBase.setCancelled(mUSBDeviceListener);
                }

                // Cleared after both a grant and a refusal, closing the window that connectDevice
                // opened.
                mDisablePIP = false;
            } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // The listener may return null to ignore a device; a non-null wrapper is added to
                // the list first and only then marked attached.
                USBDeviceBase createdDevice = mUSBDeviceListener.onCreateDevice(mUsbManager, device);

                if (createdDevice != null) {
                    synchronized (mDevices) {
                        mDevices.add(createdDevice);

                        Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive mDevices size = " + mDevices.size());
                    }

                    // setAttached runs after the lock is released, so onAttached is not called
                    // while mDevices is held.
                    createdDevice.setAttached(mUSBDeviceListener);
                } else {
                    Log.w(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: ignore usb device: " + deviceName);
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // Detach of an untracked device is ignored.
                if (deviceBase != null) {
                    synchronized (mDevices) {
                        // Removed before setDetached, so the listener already sees the device gone
                        // from the list; setDetached disconnects first (onDisconnected, then
                        // closing the connection) and then fires onDetached, all while the lock is
                        // held.
                        mDevices.remove(deviceBase);
                        deviceBase.setDetached(mUSBDeviceListener);

                        Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive mDevices size = " + mDevices.size());
                    }
                }
            }

            Log.i(WBX_USB_TAG, "mOnUSBIntentAction.onReceive end: action = " + action);
        }
    };

    /**
     * Scans the currently attached USB devices and adds the ones not yet known as attached
     */
    private final Runnable mOnUSBDeviceCheck = new Runnable() {
        @Override
        public void run() {
            Log.i(WBX_USB_TAG, "mOnUSBDeviceCheck.run begin");

            if (mUSBDeviceListener == null) {
                Log.w(WBX_USB_TAG, "mOnUSBDeviceCheck.run: " + "mUSBDeviceListener = null");
                return;
            }

            // UsbManager.getDeviceList returns the currently attached devices keyed by name; each
            // one not yet tracked is offered to onCreateDevice.
            final HashMap<String, UsbDevice> usbDevices = mUsbManager.getDeviceList();
            // The outer lock covers the whole scan so lookups and additions happen as one step;
            // the inner block on the same object is re-entrant, and here setAttached runs while
            // the lock is held.
            synchronized (mDevices) {
                for (UsbDevice device : usbDevices.values()) {
                    final String deviceName = device.getDeviceName();
                    // Already tracked names are skipped, so repeating the scan does not create a
                    // second wrapper for a device.
                    if (getDeviceByName(deviceName) == null) {
                        USBDeviceBase createdDevice = mUSBDeviceListener.onCreateDevice(mUsbManager, device);
                        if (createdDevice != null) {
                            synchronized (mDevices) {
                                mDevices.add(createdDevice);

                                Log.i(WBX_USB_TAG, "mOnUSBDeviceCheck.run mDevices size = " + mDevices.size());
                            }

                            createdDevice.setAttached(mUSBDeviceListener);
                        } else {
                            Log.w(WBX_USB_TAG, "mOnUSBDeviceCheck.run: ignore usb device: " + deviceName);
                        }
                    }
                }
            }

            Log.i(WBX_USB_TAG, "mOnUSBDeviceCheck.run end usbDevices size = " + usbDevices.size());
        }
    };

    /**
     * Untyped extra lookup for releases before API 33; the generic return type lets the result be
     * assigned straight to UsbDevice.
     */
    private UsbDevice getParcelableExtraDeprecated(Intent intent, String key) {
        return intent.getParcelableExtra(key);
    }

    /**
     * Only resolves the UsbManager and builds the action name; no receiver is registered and no
     * devices are scanned until startMonitor.
     */
    public USBMonitor(Context context) {
        Log.i(WBX_USB_TAG, "USBMonitor.USBMonitor begin");

        ACTION_USB_PERMISSION = "android.hardware.usb.action.USB_PERMISSION_" + hashCode();

        mContext = context;
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        Log.i(WBX_USB_TAG, "USBMonitor.USBMonitor end");
    }

    /**
     * Calls stopMonitor when the garbage collector finalizes the object; finalization timing is
     * not guaranteed, so an explicit stopMonitor call is what reliably unregisters the receiver.
     */
    @Override
    protected void finalize() {
        Log.i(WBX_USB_TAG, "USBMonitor.finalize begin");

        // Release resources when USBMonitor destroy
        stopMonitor();

        Log.i(WBX_USB_TAG, "USBMonitor.finalize end");
    }

    /**
     * Whether or not PIP function is disabled
     *
     * @return disable PIP or not
     */
    public boolean isDisablePIP() {
        return mDisablePIP;
    }

    /**
     * Start USB device monitor.<br> This scans existing attached USB devices.<br> Connect USB device after permission granted.<br> DO NOT call this function repeatedly.
     */
    public void startMonitor(IUSBDeviceListener listener) {
        Log.i(WBX_USB_TAG, "USBMonitor.startMonitor begin");

        // Must be set before the scan at the end of this method, which returns early without a
        // listener.
        mUSBDeviceListener = listener;
        // Request code is this instance's hashCode and the intent carries the per-instance action,
        // matching the filter below.
        mPermissionIntent = PendingIntent.getBroadcast(mContext, hashCode(), new Intent(ACTION_USB_PERMISSION),
                UsbCameraUtil.buildPendingIntentFlag(0, false));
        // One filter covers the permission result plus the system attach and detach broadcasts.
        final IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // From API 33 an export flag must be passed; RECEIVER_NOT_EXPORTED stops other apps from
        // sending to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mOnUSBReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mOnUSBReceiver, filter);
        }

        // start to check USB device
        mOnUSBDeviceCheck.run();

        Log.i(WBX_USB_TAG, "USBMonitor.startMonitor end");
    }

    /**
     * Stop USB device monitor<br> Unregister the USB broadcast receiver<br> This must be called in onDestroy
     */
    public void stopMonitor() {
        Log.i(WBX_USB_TAG, "USBMonitor.stopMonitor begin");

        // Because mPermissionIntent doubles as the registered flag, a second stopMonitor or one
        // made before startMonitor skips the unregister. Tracked devices, their open connections
        // and the listener are left as they are.
        if (mPermissionIntent != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; it is logged and the intent is still cleared.
            try {
                if (mContext != null) {
                    mContext.unregisterReceiver(mOnUSBReceiver);
                }
            } catch (Exception e) {
                Log.w(WBX_USB_TAG, "USBMonitor.stopMonitor exception: " + e.toString());
            }

            mPermissionIntent = null;
        }

        Log.i(WBX_USB_TAG, "USBMonitor.stopMonitor end");
    }

    /**
     * Whether device has camera function
     *
     * @param device
     * @return {@code true}: exist camera function<br>{@code false}: don't exist camera function
     */
    public static boolean hasVideo(final UsbDevice device) {
        if (null == device)
            return false;

        // Capability is read from the UsbDevice.toString text by matching the literal field; a
        // null device returns false.
        return device.toString().contains("mHasVideoCapture=true");
    }

    /**
     * Without permission, asks the system and leaves the connection to the permission broadcast;
     * with permission, connects at once, which does nothing if already connected. Uses
     * mPermissionIntent, so startMonitor must have run.
     */
    public void connectDevice(final USBDeviceBase device) {
        Log.i(WBX_USB_TAG, "USBMonitor.connectDevice begin");

        if (!device.hasPermission()) {
            // has no USB permission, request
            Log.i(WBX_USB_TAG, "USBMonitor.connectDevice requestPermission for " + device);

            // Set before the request so isDisablePIP reports true while the system permission
            // prompt may be showing; the receiver clears it.
            mDisablePIP = true;

            mUsbManager.requestPermission(device.mDevice, mPermissionIntent);
        } else {
            // has USB permission
            device.setConnected(mUSBDeviceListener);
        }

        Log.i(WBX_USB_TAG, "USBMonitor.connectDevice end");
    }


    public IUSBDeviceListener getListener() {
        return mUSBDeviceListener;
    }

    /**
     * Get the number of USB camera device
     *
     * @return The number of USB camera device
     */
    public int getDeviceCount() {
        synchronized (mDevices) {
            return mDevices.size();
        }
    }

    /**
     * Get USB device by device name
     *
     * @param deviceName
     * @return null:no device
     */
    public USBDeviceBase getDeviceByName(final String deviceName) {
        // Linear search on the system device name; a miss logs every tracked name, which also
        // happens on each attach and each scanned device that is new.
        synchronized (mDevices) {
            for (USBDeviceBase device : mDevices) {
                if (device.getName().equals(deviceName)) {
                    return device;
                }
            }

            Log.w(WBX_USB_TAG, "USBMonitor.getDeviceByName can't find device: " + deviceName + ", mDevices size = " + mDevices.size());
            for (USBDeviceBase device : mDevices) {
                Log.w(WBX_USB_TAG, "USBMonitor.getDeviceByName exist device: " + device.getName());
            }

            return null;
        }
    }

    /**
     * Get attached USB device at the given position
     *
     * @param position
     * @return null: position out of range
     */
    public USBDeviceBase getDevice(final int position) {
        synchronized (mDevices) {
            // Range check and indexed read share one lock so the list cannot shrink between them;
            // with two devices, positions 0 and 1 return entries and 2 or -1 return null.
            if ((position < 0) || (position >= mDevices.size()))
                return null;

            return getDeviceList().get(position);
        }
    }

    /**
     * Get the reference of USB device object list
     *
     * @return
     */
    public List<USBDeviceBase> getDeviceList() {
        // Returns the live list, not a copy; iterating it outside synchronized(mDevices) can
        // overlap the receiver's add and remove.
        return mDevices;
    }

    /**
     * Wraps one UsbDevice with descriptor fields cached at construction and attached and connected
     * flags; subclasses override onConnect and onDisconnect to do their own work around the
     * connection that setConnected opens and setDisconnected closes.
     */
    public static class USBDeviceBase {
        public USBDeviceBase(USBMonitor monitor, UsbManager usbManager, final UsbDevice device) {
            mMonitor = monitor;
            mUsbManager = usbManager;
            mDevice = device;
            mConnection = null;
            mName = mDevice.getDeviceName();
            mClass = mDevice.getDeviceClass();
            mSubclass = mDevice.getDeviceSubclass();
            mVendorId = mDevice.getVendorId();
            mProductId = mDevice.getProductId();
            mProductName = mDevice.getProductName();
            mManufacturerName = mDevice.getManufacturerName();

            Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: conf count=" + mDevice.getConfigurationCount());
            // Power data comes only from the first configuration; a device reporting no
            // configurations gets selfPowered false and a fixed maxPower of 96.
            if (mDevice.getConfigurationCount() > 0) {
                UsbConfiguration conf = mDevice.getConfiguration(0);
                mSelfPowered = conf.isSelfPowered();
                mMaxPower = conf.getMaxPower();

                Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: maxPower = " + mMaxPower + ", selfPowered =" + mSelfPowered + ", conf=" + conf);
            } else {
                mSelfPowered = false;
                mMaxPower = 96;
                Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: conf= null set mMaxPower to 96");
            }

            // Both flags start false; the monitor sets attached through setAttached right after
            // adding the wrapper.
            mAttached = false;
            mConnected = false;

            Log.i(WBX_USB_TAG, "USBDeviceBase.USBDeviceBase: " + this.toString());
        }

        public String getName() {
            return mName;
        }

        public int getDeviceClass() {
            return mClass;
        }

        public int getDeviceSubclass() {
            return mSubclass;
        }

        public int getVendorId() {
            return mVendorId;
        }

        public int getProductId() {
            return mProductId;
        }

        public String getProductName() {
            return mProductName;
        }

        public String getManufacturerName() {
            return mManufacturerName;
        }


        public int getMaxPower() {
            return mMaxPower;
        }


        /**
         * Asked of UsbManager on every call rather than cached, so toString and stateString show
         * the current grant.
         */
        public boolean hasPermission() {
            return mUsbManager.hasPermission(mDevice);
        }


        public boolean isAttached() {
            return mAttached;
        }


        public boolean isConnected() {
            return mConnected;
        }


        public boolean isSelfPowered() {
            return mSelfPowered;
        }


        /**
         * Hook run right after openDevice; returning false closes the connection and leaves the
         * device unconnected. The default returns true without inspecting mConnection.
         */
        protected boolean onConnect() {
            return true;
        }

        /**
         * Hook run before the connected flag clears and before the connection closes, so an
         * override can still use mConnection.
         */
        protected void onDisconnect() {
        }

        /**
         * Internal use: notify device connection and call callback
         *
         * @param listener
         */
        protected void setConnected(final IUSBDeviceListener listener) {
            // While already connected this does nothing, so a second grant neither reopens the
            // device nor repeats onConnected.
            if (!isConnected()) {
                mConnection = mUsbManager.openDevice(mDevice);
                if (!onConnect()) {
                    if (mConnection != null) {
                        Log.i(WBX_USB_TAG, "USBDeviceBase.setConnected: call mConnection.close.");

                        mConnection.close();

                        mConnection = null;
                    }
                } else {
                    mConnected = true;
                    Log.i(WBX_USB_TAG, "USBDeviceBase.setConnected: " + stateString());

                    if (listener != null) {
                        listener.onConnected(this);
                    }
                }
            }
        }

        /**
         * Internal use: notify device disconnect and execute callback
         *
         * @param listener
         */
        protected void setDisconnected(final IUSBDeviceListener listener) {
            // Only a connected device is torn down, in the order: hook, flag clear, listener, then
            // connection close.
            if (isConnected()) {
                onDisconnect();

                mConnected = false;
                Log.i(WBX_USB_TAG, "USBDeviceBase.setDisconnected: " + stateString());
                if (listener != null) {
                    listener.onDisconnected(this);
                }

                if (mConnection != null) {
                    Log.i(WBX_USB_TAG, "USBDeviceBase.setDisconnected: call mConnection.close.");

                    mConnection.close();

                    mConnection = null;
                }
            }
        }

        /**
         * Internal use: callback when cancel operation executed
         *
         * @param listener
         */
        protected void setCancelled(final IUSBDeviceListener listener) {
            // A refusal first tears down any existing connection, then reports onCancelled even
            // when the device was never connected.
            setDisconnected(listener);

            Log.i(WBX_USB_TAG, "USBDeviceBase.setCancelled: " + stateString());

            if (listener != null) {
                listener.onCancelled(this);
            }
        }

        /**
         * Internal use: callback when attach
         *
         * @param listener
         */
        protected void setAttached(final IUSBDeviceListener listener) {
            // onAttached fires only on the false-to-true change, so repeated calls are harmless.
            if (!isAttached()) {
                mAttached = true;

                Log.i(WBX_USB_TAG, "USBDeviceBase.setAttached: " + stateString());

                if (listener != null) {
                    listener.onAttached(this);
                }
            }
        }

        protected void setDetached(final IUSBDeviceListener listener) {
            // Disconnects first so onDisconnected comes before onDetached; the listener is used
            // without a null check when the device is still attached, so a non-null listener is
            // expected.
            setDisconnected(listener);

            if (!isAttached()) {
                return;
            }

            mAttached = false;

            Log.i(WBX_USB_TAG, "USBDeviceBase.setDetached: " + stateString());

            listener.onDetached(this);
        }

        @Override
        public String toString() {
            if (mDevice == null) {
                return "mDevice is null";
            }
            // Full dump with descriptor and power fields; hasPermission makes a live UsbManager
            // call each time it is built.
            return String.format(
                            "mName=%s, mHasPermission=%b, mAttached=%b, mConnected=%b mClass=%d, mSubclass=%d, mMaxPower=%d,mSelfPowered=%b mVendorId=%d, mProductId=%d,"
                                    + " mManufacturerName=%s, mProductName=%s",
                    getName(),
                    hasPermission(),
                    isAttached(),
                    isConnected(),
                    getDeviceClass(),
                    getDeviceSubclass(),
                    getMaxPower(),
                    isSelfPowered(),
                    getVendorId(),
                    getProductId(),
                    getManufacturerName(),
                    getProductName());
        }

        /**
         * Short form logged by each state setter.
         */
        public String stateString() {
            return String.format("mName=%s, mHasPermission=%b, mAttached=%b, mConnected=%b",
                    getName(), hasPermission(), isAttached(), isConnected()
            );
        }

        protected USBMonitor mMonitor;
        protected UsbManager mUsbManager;
        protected UsbDevice mDevice;
        /**
         * Open connection between setConnected and setDisconnected; null before, after, or when
         * onConnect rejected it.
         */
        protected UsbDeviceConnection mConnection;

        protected String mManufacturerName;
        protected String mProductName;

        protected String mName;
        protected int mVendorId;
        protected int mProductId;
        protected int mClass;
        protected int mSubclass;

        /**
         * From the first configuration's getMaxPower, or 96 when the device has no configuration.
         */
        protected int mMaxPower;
        protected boolean mSelfPowered;

        /**
         * Set by setAttached and cleared by setDetached.
         */
        protected boolean mAttached;
        protected boolean mConnected;
    }
}

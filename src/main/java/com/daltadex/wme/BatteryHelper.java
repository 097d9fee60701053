/*
 * Receives battery-changed broadcasts and copies the level, status, health, plug source and
 * temperature extras into public static fields that other code reads. The fields start at zero and
 * keep their last values between broadcasts.
 */
package com.daltadex.wme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatteryHelper extends BroadcastReceiver {

    public static int battery_percent = 0;
    public static int battery_temperature = 0;
    public static int battery_status = 0;
    public static int battery_health = 0;
    public static int battery_plugged = 0;
    public static boolean charging = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 0);
            // The level is scaled to a percentage with integer division, so level 57 of scale 100
            // gives 57, and level 3 of scale 4 gives 75.
            battery_percent = level * 100 / scale;
            battery_status = intent.getIntExtra("status", 0);

            // Both the charging and the full status codes set charging, so a full battery still on
            // power counts as charging.
            if ((battery_status == 2 /*BatteryManager.BATTERY_STATUS_CHARGING*/)
                    || (battery_status == 5 /*BatteryManager.BATTERY_STATUS_FULL*/)) {
                charging = true;
            } else {
                charging = false;
            }

            battery_health = intent.getIntExtra("health", 0);
            battery_plugged = intent.getIntExtra("plugged", 0);
            battery_temperature = intent.getIntExtra("temperature", 0);

        }
    }
}

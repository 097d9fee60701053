/*
 * Receives broadcast alarms. When the intent carries the expected alarm message and the static
 * alarmSet flag is true, it calls the native processAlarmExpiry hook once and clears the flag.
 * setAlarm only logs the requested delay and the flag state; it schedules nothing.
 */
package com.cisco.jabber.system.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.sql.Timestamp;

/**
 *
 *	AlarmService provides the necessary
 *  service related for scheduling various tasks
 *  with Android OS for CTP.
 *
 */
public class AlarmService  extends BroadcastReceiver {

    private static final String LOG_TAG = "AlarmService";

    private static PendingIntent sender = null;

    /**
     * Shared by all instances. It gates whether a matching broadcast reaches processAlarmExpiry,
     * and it is reset to false right after that call, so a repeated broadcast does nothing.
     */
    private static boolean alarmSet = false;

    /**
     * Android creates broadcast receivers through a public no-argument constructor.
     */
    public AlarmService()
    {

    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d(LOG_TAG,"onReceive called.");
        processAlarmExpiryLocal(intent);
    }

    private void processAlarmExpiryLocal(Intent intent)
    {
        try
        {
            Log.d(LOG_TAG,"++++onReceive for AlarmService called  " + alarmSet + new Timestamp(System.currentTimeMillis()));
            // An intent without extras makes getExtras return null; the resulting exception is
            // caught and logged below rather than escaping onReceive.
            Bundle extras = intent.getExtras();
            String msg = extras.getString("alarm_message");
            if ((msg != null) && (msg.equals("RTC Alarm for CTP") == true))
            {
                Log.d(LOG_TAG,"++++onReceive for AlarmService called with message: " + msg);
                if (alarmSet == true)
                {
                    Log.d(LOG_TAG,"++++onReceive for AlarmService - check for alarmSet == true. Calling processAlarmExpiry() " + new Timestamp(System.currentTimeMillis()));

                    // Runs before the flag is cleared, so if the native call throws, alarmSet
                    // stays true.
                    processAlarmExpiry();
                    alarmSet = false;
                    Log.d(LOG_TAG,"+++++ alarmSet=" + alarmSet + new Timestamp(System.currentTimeMillis()));
                }
                else
                {
                    Log.d(LOG_TAG,"++++onReceive for AlarmService - check for alarmSet == false " + new Timestamp(System.currentTimeMillis()));
                }
            }
            else    // In this case, only log
            {
                Log.d(LOG_TAG,"++++onReceive for AlarmService called different message: " + msg + new Timestamp(System.currentTimeMillis()));
            }
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG,"Error in onReceive",e);
            e.printStackTrace();
        }
    }

    /**
     * Logs the requested alarm time; no alarm is scheduled here.
     *
     * @param alarmInSeconds
     *            the requested alarm time in seconds.
     */
    public static void setAlarm(int alarmInSeconds)
    {
            Log.d(LOG_TAG,"++++++++++++in setAlarm: " + alarmInSeconds + " " + alarmSet + " at time " + new Timestamp(System.currentTimeMillis()));
    }

    /**
     * Implemented in native code and bound at run time.
     */
    public static native void processAlarmExpiry();
}

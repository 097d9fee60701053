/*
 * Sends log calls to a reflective Method set with setLogMethod, or to android.util.Log when none
 * is set. Each level helper passes its priority to println, which falls back to Log.println when
 * no method is installed or invoking it fails.
 */
package com.daltadex.wseclient;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WseLog
{
    private static Method mLogMethod;

    public static synchronized void setLogMethod(Method method)
    {
        mLogMethod = method;
    }

    public static int v(String tag, String msg)
    {
        return println(Log.VERBOSE, tag, msg);
    }

    public static int d(String tag, String msg)
    {
        return println(Log.DEBUG, tag, msg);
    }

    public static int i(String tag, String msg)
    {
        return println(Log.INFO, tag, msg);
    }

    public static int w(String tag, String msg)
    {
        return println(Log.WARN, tag, msg);
    }

    public static int e(String tag, String msg)
    {
        return println(Log.ERROR, tag, msg);
    }

    public static int println(int priority, String tag, String msg)
    {
        // Read once into a local so one call uses a single target. invoke passes null as the
        // receiver, so the method must be static and take (int, String, String). A successful
        // invoke returns 0.
        Method logMethod = mLogMethod;
        if (logMethod != null)
        {
            try
            {
                logMethod.invoke(null,priority,tag,msg);
                return 0;
            }catch(IllegalAccessException e)
            {

            }catch(InvocationTargetException e)
            {

            }
        }

        return Log.println(priority,tag,msg);
    }

}

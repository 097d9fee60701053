package com.daltadex.wme;

import com.daltadex.wseclient.WseLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Routes log lines to a reflected method when one is set, otherwise to the Android log.
 */
public class Log {

    private static Method mLogMethod = null;
    /**
     * The method is also handed to WseLog, so both share one sink. It is invoked with a null
     * receiver and must be static, taking (int priority, String tag, String msg).
     */
    public synchronized static void setLogMethod( Method aLogMethod )
    {
        WseLog.setLogMethod(aLogMethod);

        mLogMethod = aLogMethod;
    }

    // Standard android log
    public static int v(String tag, String msg) {
        return println( android.util.Log.VERBOSE, tag, msg );
    }

    public static int d(String tag, String msg) {
        return println( android.util.Log.DEBUG, tag, msg );
    }

    public static int i(String tag, String msg) {
        return println( android.util.Log.INFO, tag, msg );
    }

    public static int w(String tag, String msg) {
        return println( android.util.Log.WARN, tag, msg );
    }

    public static int e(String tag, String msg) {
        return println( android.util.Log.ERROR, tag, msg );
    }

    public static int println(int priority, String tag, String msg)
    {
        // If log method is set then use that method...
        Method aLogMethod = mLogMethod;
        // Reading the field once means the null check and the invoke use the same method.
        if( aLogMethod != null ) {
            Object[] args = new Object[3];
            args[0] = priority;
            args[1] = tag;
            args[2] = msg;
            try {
                aLogMethod.invoke( null, args );
                // Returns 0 when forwarded. If invocation fails, the line goes to the Android log
                // instead.
                return 0;
            }
            catch( IllegalAccessException e ) {
                // Will use basic log instead...
            }
            catch( InvocationTargetException e ) {
                // Will use basic log instead...
            }
        }

        // If there is no log method set or invocation failed at stage then use basic android logging
        return android.util.Log.println( priority, tag, msg );
    }
}

package com.daltadex.scf;

import android.util.Log;

import com.daltadex.teams.logging.TeamsLogger;

import java.util.Arrays;
import java.util.List;

/**
 * Helpers for logging function calls
 */
public class LogHelper {
    /**
     * Exclude the attributes with such names in the blocklist from logging.
     */
    static private final List<String> paramBlocklist =
        Arrays.asList(
            "script",
            "html",
            "displayName", "primaryDisplayInfo",
            "getAuthorizationUrl",
            "getSpaceNameForConversationId"
        );

    /**
     * Log the function call and parameters
     * @param klass The function class name
     * @param functionName The function name
     * @param argumentNames Arguments' names to log
     * @param arguments Arguments' values to log. They should have the same order as the arg names.
     */
    public static void logFunctionCall(
            String klass,
            String functionName,
            String[] argumentNames,
            Object... arguments) {
        // Returns before any string is built, so when tracing is off no argument's toString is
        // ever called.
        if (!TeamsLogger.traceLoggingEnabled()) {
            return;
        }

        StringBuilder logMessage = new StringBuilder(klass).append('.').append(functionName).append('(');
        // Arguments are listed only when names and values are non-null, non-empty and the same
        // length. Otherwise the call is logged as "Class.func()" with nothing inside.
        if (argumentNames != null && argumentNames.length > 0 &&
            arguments != null && arguments.length == argumentNames.length) {
            for (int i = 0; i < argumentNames.length; i++) {
                String argumentName = argumentNames[i];
                Object argument = arguments[i];
                if (i != 0) {
                    logMessage.append(',');
                }
                // Each value is keyed by its argument name, so blocklisted names appear as
                // **redacted**.
                logMessage
                    .append(argumentName)
                    .append(": ")
                    .append(debugStringValue(argumentName, argument));
            }
        }
        logMessage.append(')');

        Log.d("WBX_TEAMS-ch",
            String.format("%s %s:%s", "[FUNCTION_CALL]", getFileMethodNameWithLineNumber(), logMessage.toString()));
    }

    /**
     * Log the function return value.
     * @param klass The function class name
     * @param functionName The function name
     * @param functionDurationMs Time it took, in milliseconds, for the function to return
     * @param returnValue returnValue to log
     */
    public static void logFunctionReturn(String klass, String functionName, long functionDurationMs, Object returnValue) {
        if (!TeamsLogger.traceLoggingEnabled()) {
            return;
        }

        StringBuilder logMessage = new StringBuilder("<-- ")
            .append(functionDurationMs)
            .append("ms ")
            .append(klass)
            .append('.')
            .append(functionName)
            .append("()");
        // A null return value is omitted, so a null result logs the same as a void call.
        if (returnValue != null) {
            logMessage.append(": ");
            // functionName is the blocklist key here, so the results of listed functions such as
            // getAuthorizationUrl are redacted.
            logMessage.append(debugStringValue(functionName, returnValue));
        }

        Log.d("WBX_TEAMS-ch", String.format("%s %s:%s", "[FUNCTION_RETURN]", getFileMethodNameWithLineNumber(), logMessage.toString()));
    }

    /**
     * Gets a string representation of an object for logging purposes
     * @param attributeKey Name of attribute
     * @param attributeValue Attribute value
     * @return String representation of the value
     */
    public static String debugStringValue(String attributeKey, Object attributeValue) {
        // An exact, case-sensitive name match, checked before the type, so a blocklisted list is
        // redacted too.
        if (paramBlocklist.contains(attributeKey)) {
           return "**redacted**";
        }
        if (attributeValue instanceof List) {
            return debugStringValueFromList((List)attributeValue);
        }
        // String.valueOf renders null as "null".
        return String.valueOf(attributeValue);
    }

     private static String debugStringValueFromList(List list) {
        StringBuilder values = new StringBuilder();
        // Logs the size plus at most the first two elements. For example, a list of five gives
        // "n=5 [a, b]…".
        values.append("n=").append(list.size()).append(' ');
        values.append(list.subList(0, Math.min(list.size(), 2)));
        if (list.size() > 2) {
            values.append('…');
        }
        return values.toString();
     }

     private static String getFileMethodNameWithLineNumber() {
         StackTraceElement[] elements = Thread.currentThread().getStackTrace();
         // Takes the first frame after this class's own frames, which is the caller of the log helper.
         int i = 0;
         while (i < elements.length && !LogHelper.class.getName().equals(elements[i].getClassName())) {
             i++;
         }
         while (i < elements.length && LogHelper.class.getName().equals(elements[i].getClassName())) {
             i++;
         }
         StackTraceElement element =  elements[Math.min(i, elements.length - 1)];
         return element.getFileName() + "::"+element.getLineNumber() + " "+ element.getMethodName();
     }
}

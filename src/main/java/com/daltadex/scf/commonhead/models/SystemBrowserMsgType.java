/*
 * Enumerates system browser message kinds, with NA as the first constant.
 */
package com.daltadex.scf.commonhead.models;

/**
 * SystemBrowserMsgType enumerator.
 */
public enum SystemBrowserMsgType
{
    NA,
    Initialization,
    MalformedAuthRequest,
    AuthRedirection,
    Aborted,
    Completed,
}

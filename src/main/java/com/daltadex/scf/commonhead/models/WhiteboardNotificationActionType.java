/*
 * Three whiteboard notification action values: Unknow, Open and Show.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardNotificationActionType
{
    Unknow,
    Open,
    Show,
}

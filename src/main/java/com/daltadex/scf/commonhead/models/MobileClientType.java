/*
 * Lists the two kinds of mobile client this code distinguishes.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileClientType
{
    Phone,
    VisionPro,
}

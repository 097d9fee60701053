/*
 * Four constants naming kinds of client device, with ordinals following declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoLayoutClientType
{
    Desktop,
    Mobile,
    Tablet,
    VisionPro
}

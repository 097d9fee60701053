/*
 * Order values for WhiteboardOrderItem.type; Unknown, declared first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardOrderType
{
    Unknown,
    Ascending,
    Descending,
}

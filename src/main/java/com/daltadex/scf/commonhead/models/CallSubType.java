/*
 * Four-constant enum of call subtypes; declaration order fixes ordinals and values() order.
 */
package com.daltadex.scf.commonhead.models;

public enum CallSubType {
    DefaultCall,
    LocusCall,
    CUCMCall,
    ImOnlyShare;
}

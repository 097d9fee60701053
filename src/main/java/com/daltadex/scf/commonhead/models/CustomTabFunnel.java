/*
 * Plain enum of two funnel constants, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum CustomTabFunnel {

    AddApp,
    ButtonClick
}

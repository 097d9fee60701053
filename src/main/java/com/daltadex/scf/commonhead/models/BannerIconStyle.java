/*
 * Five icon styles; BannerIcon defaults to None, the first.
 */
package com.daltadex.scf.commonhead.models;

public enum BannerIconStyle {
        None, Normal, WebcastStarted, WebcastEnded, StepAwayFTE

}

/*
 * Names the three call pickup kinds; CallPickupActionInfo defaults to the first, BaseCallPickup.
 */
package com.daltadex.scf.commonhead.models;

public enum CallPickupType {
    BaseCallPickup,
    OtherGroupCallPickup,
    GroupOrDirectCallPickup,
}

/*
 * Four backing group states; Pending is first and is what BackingGroupInfo defaults to.
 */
package com.daltadex.scf.commonhead.models;

public enum BackingGroupState {
        Pending, Complete, Failed, Unknown

}

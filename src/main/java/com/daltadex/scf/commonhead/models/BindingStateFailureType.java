/*
 * Its only constant is CouldNotConnect, so values() has length one.
 */
package com.daltadex.scf.commonhead.models;

public enum BindingStateFailureType {
        CouldNotConnect

}

/*
 * Lists interpreter kinds: None, SIInterpreter or SignInterpreter.
 */
package com.daltadex.scf.commonhead.models;

public enum InterpreterType {
    None,
    SIInterpreter,
    SignInterpreter
}

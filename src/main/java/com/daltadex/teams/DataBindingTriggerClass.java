/*
 * Declares an empty public class; the annotation quiets warnings that nothing references it.
 */
package com.daltadex.teams;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

/*
 * Lists the window's tab kinds; ShareSourcesSelectionWindowTabNone, at index 0, is what
 * values()[0] defaults pick.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareSourcesSelectionWindowTab
{
ShareSourcesSelectionWindowTabNone,//None
ShareSourcesSelectionWindowTabScreenAndApp,//ScreenAndApp
ShareSourcesSelectionWindowTabAdvanced,//Advanced
ShareSourcesSelectionWindowTabCamera,//Camera
ShareSourcesSelectionWindowTabFile,//File
}

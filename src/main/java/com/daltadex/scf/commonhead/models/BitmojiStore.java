/*
 * Two store choices: the App Store or the Google Play Store.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiStore
{
    AppStore,
    GooglePlayStore
}

/*
 * Kinds of ringing passed to the ITelephonyRingerCallback start and stop methods.
 */
package com.daltadex.scf

enum class RingerType {
    Unknown,
    Incoming,
    Outgoing,
    BusyTone,
    Reconnect,
    CallWaiting,
    NotFound
}

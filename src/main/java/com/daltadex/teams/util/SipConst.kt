package com.daltadex.teams.util

object SipConst {
    // SIP address with sip schema.
    const val SIP_ADDRESS = "data1"

    /**
     * TYPE names the "data2" column; SIP_ADDRESS names "data1".
     */
    const val TYPE = "data2"

    const val TYPE_HOME = 1
    const val TYPE_WORK = 2
    const val MIMETYPE =
        "mimetype" // value is CONTENT_ITEM_TYPE, used for query contain sip info

    const val CONTENT_ITEM_TYPE = "vnd.android.cursor.item/sip_address"
}

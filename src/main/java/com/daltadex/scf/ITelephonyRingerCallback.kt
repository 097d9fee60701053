package com.daltadex.scf

/**
 * ITelephonyRingerCallback
 *
 */
interface ITelephonyRingerCallback  {
	/**
	 * startRinger
	 *
	 * Start ringing.
	 *
	 * @param callId
	 * @param type
	 * @param lineId
	 *
	 */
    fun startRinger(callId: String,
                    type: RingerType,
                    lineId: Int = 1)
	{
		// noop
	}
	/**
	 * stopRinger
	 *
	 * Stop ringing.
	 *
	 * @param callId - string
	 * @param type - RingerType
	 *
	 */
    fun stopRinger(callId: String,
				   type: RingerType)
	{
		// noop
	}
}

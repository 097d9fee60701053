package com.daltadex.scf.commonhead.models;

public enum DeviceAuthDeviceType
{
	/**
	 * NA is declared first, so it has ordinal 0 and is values()[0].
	 */
	NA,
	/**
	 * The Android tablet.
	 */
	AndroidTablet,
	/**
	 * The Android phone.
	 */
	AndroidPhone,
	/**
	 * The Android tv.
	 */
	AndroidTV,
	/**
	 * The Android auto.
	 */
	AndroidAuto,
	/**
	 * The Android watch.
	 */
	AndroidWatch,
	/**
	 * The IPad.
	 */
	IPad,
	/**
	 * The IPhone.
	 */
	IPhone,
	/**
	 * The AppleTV.
	 */
	AppleTV,
	/**
	 * The AppleWatch.
	 */
	AppleWatch,
}

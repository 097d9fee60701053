/*
 * Public counters and ratios describing timestamp sync, rollback, buffering, dropping and play
 * decisions, plus a reflection helper that turns any object's own fields into a JSONObject.
 */
package com.daltadex.wme;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncStatistics {
	// timestamp and rollback statistics
	public long uLatestCommonTimestamp;
	public long uRollbackNumber;
	public long uMaxRollbackInterval;
	public long uMinRollbackInterval;
	public long uMaxUpdatedInterval;
	public long uLatestUpdatedTime;

	// buffer updated statistics
	public long uMaxBufferInterval;

	// drop updated statistics
	public long uMaxDropInterval;

	// decided statistics
	public long uMaxAheadPlayInterval;
	public float fDecideBufferRatio;
	public float fDecideDropRatio;
	public boolean bSetCommonTimestamp;
	public boolean bDecidedPlay;
	public float fDecideAheadPlayRatio;
	public float fDecideSyncPlayRatio;
	public float fDecideNoSyncPlayRatio;

	/**
	 * Keys are field names and values are the boxed field values, read only from getDeclaredFields
	 * of the runtime class, so inherited fields are skipped; an exception stops the loop, and the
	 * object returned holds just the fields put before it.
	 */
	public static <T> JSONObject to_json(T object) {
		Field[] fields;
		JSONObject statistics = new JSONObject();
		fields = object.getClass().getDeclaredFields();

		try {
			for (Field field : fields) {
				statistics.put(field.getName().toString(), field.get(object));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return statistics;
	}
}

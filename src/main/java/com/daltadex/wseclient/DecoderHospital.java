package com.daltadex.wseclient;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Looks after hardware decoders that fell ill (a codec in an illegal state): a decoder reports its
 * disease with the device model and symptom, and after a rest it is told to recover, upon which it
 * reports an error so the engine sets it up again. abort drops every pending recovery.
 */
public class DecoderHospital {
    private static final String TAG = "DecoderHospital";
    static final long RECOVERY_DELAY_MS = 1000L;

    private static DecoderHospital sInstance;

    private final Handler mHandler;

    private DecoderHospital() {
        HandlerThread thread = new HandlerThread("DecoderHospital");
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    public static synchronized DecoderHospital instance() {
        if (sInstance == null) {
            sInstance = new DecoderHospital();
        }
        return sInstance;
    }

    /**
     * Schedules the patient's recovery; a second report before it replaces the first.
     */
    public void notifyDisease(Bundle record, AvcDecoder patient) {
        final int symptom = record.getInt("patient-symptom");
        WseLog.i(TAG, "notifyDisease, model:" + record.getString("patient-model") + ", symptom:" + symptom);
        mHandler.removeCallbacksAndMessages(patient);
        mHandler.postAtTime(() -> patient.onDiseaseRecover(symptom), patient,
                android.os.SystemClock.uptimeMillis() + RECOVERY_DELAY_MS);
    }

    public void abort() {
        mHandler.removeCallbacksAndMessages(null);
    }
}

/*
 * Holds media-session statistics for audio, video, screen sharing, CPU, memory and aggregate
 * network metrics as public-field classes, and turns them into org.json objects. One reflective
 * helper converts any holder to a JSONObject keyed by its field names. The composite classes call
 * it once per member and nest the results under fixed keys. Screen-sharing statistics can also be
 * loaded from a JSON string into their pre-built nested holders. JSON and number-parsing errors
 * are printed and swallowed, so callers get an object back, possibly only partly filled, unless an
 * unchecked exception such as one from a null member escapes.
 */
package com.daltadex.wme;

import java.lang.reflect.Field;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaStatistics {

    /**
     * Builds a flat JSONObject with one entry per field declared directly on the runtime class of
     * t, keyed exactly by the field name, so renaming a field renames its JSON key. Inherited
     * fields are not included. A null t throws NullPointerException from getClass, which is not
     * caught, so composite callers must have every member set first.
     */
    public static <T> JSONObject to_json(T t) {
        JSONObject json = new JSONObject();
        try {
            // getDeclaredFields returns fields in no guaranteed order, which does not matter here
            // because the keys carry the names. Static fields would also be listed and read,
            // though none of the holder classes here declare any.
            Field[] fields = t.getClass().getDeclaredFields();
            for (Field field : fields) {
                // Values go in unchanged, with no recursion: a nested holder or an array field is
                // handed to the JSON library as the object itself, not converted through this
                // method. field.get works without setAccessible only because the holder fields are
                // public.
                json.put(field.getName().toString(), field.get(t));
            }
        } catch (JSONException e) {
            // Any failure ends the loop early. Fields put before it stay in the returned object
            // and the rest are absent, with only a stack trace as a signal.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The IP strings and connection type start as empty strings rather than null, so a fresh
     * instance still serializes with those keys present. The numeric fields start at zero.
     */
    public static class ConnectionStats {
        public String            remoteIp  = "";
        public String            localIp   = "";
        public long              uRemotePort;
        public long              uLocalPort;
        public long              uRTPReceived;
        public long              uRTPSent;
        public long              uRTCPReceived;
        public long              uRTCPSent;
        public long              timeConnecting;
        public long              timeSent;
        public long              timeBound;
        public long              timeReceived;
        public long              timeConnected;
        public String            connectionType = "";
    }

    /**
     * Network counters for one direction of a session: the ratios are floats and every other value
     * is a long. SharingStatistics.from_json fills most of them from JSON keys spelled the same as
     * the fields.
     */
    public static class NetworkStatistics {
        public float             fLossRatio;
        public long              uJitter;
        public long              uRoundTripTime;
        public long              uBytes;
        public long              uPackets;
        public long              uFailedIOPackets;
        public long              uBitRate;
        public long              uOOOPackets;
        public long              uDupPackets;
        public long              uLostPackets;
        public long              uDroppedFrames;
        public long              uAdaptedFrames;
        public long              uRRtimeWindowMs;
        public long              uMaxBufferedMs;
        public long              uFECLevel;
        public long              uFECRecoveredPackets;
        public long              uFECBitRate;
        public float             fRTPDropRatio;
        public float             fFECResidualLoss;
        public long              uEvaluatedBW;
        public long              uFECBW;
    }

    /**
     * Audio codec statistics, serialized only through the reflective helper, so each field name
     * becomes a key under audioRemote or audioLocal.
     */
    public static class AudioStats {
        public long              uJitterDropMs;
        public long              codecType;
        public long              uBitRate;
        public boolean           bEnableCodecFEC;
        public long              uCodecFECRecoveredPackets;
    };

    /**
     * Video statistics shared by the video-call and screen-sharing paths; the JSON output uses
     * these field names verbatim as keys.
     */
    public static class VideoStats {
        public boolean           bHWEnable;
        public long              uStreamNum;
        public float             fFrameRate;
        public float             fBitRate;
        public float             fAvgBitRate;
        public long              uIDRReqNum;
        public long              uIDRSentRecvNum;        // Sent count for the sharer, received count for the viewer
        public long              uIDRSentNum;
        public long              uIDRRecvNum;
        public float             fDecoderFrameDropRatio;
        public long              uWidth;
        public long              uHeight;
        public long              uRenderFrameCount;
        public long              uCapturedFrames;
        public long              uEncodeFrameCount;
        public long              uProfile;
        public long              uEcNumCount;            //ErrorConcealment count
    };

    /**
     * None of the object members are created here, unlike in SharingStatistics, so every one must
     * be assigned before to_json is called or the reflective helper throws NullPointerException.
     */
    public static class VideoStatistics {
        public NetworkStatistics mLocalSession;
        public NetworkStatistics mRemoteSession;
        public VideoStats        mLocal;
        public VideoStats        mRemote;
        public long              mRemoteTrackCount;
        public ConnectionStats   mConnection;

        public JSONObject to_json() {
            JSONObject net_stats = new JSONObject();
            try {
                // The remote session is written as videoInNet and the local session as
                // videoOutNet; AudioStatistics uses the same pairing.
                net_stats.put("videoConn",      MediaStatistics.to_json(mConnection));
                net_stats.put("videoInNet",     MediaStatistics.to_json(mRemoteSession));
                net_stats.put("videoOutNet",    MediaStatistics.to_json(mLocalSession));

                // The track count is not a VideoStats field, so it is added to the converted
                // remote object afterwards. With a count of 2, videoRemote holds all the
                // VideoStats keys plus trackCount: 2.
                JSONObject videoRemote = MediaStatistics.to_json(mRemote);
                videoRemote.put("trackCount", mRemoteTrackCount);
                net_stats.put("videoRemote",     videoRemote);
                net_stats.put("videoLocal",     MediaStatistics.to_json(mLocal));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return net_stats;
        }
    };

    /**
     * Audio counterpart of VideoStatistics, with the same In/Out pairing and the same need for
     * every member to be non-null before to_json, but no track count.
     */
    public static class AudioStatistics {
        public NetworkStatistics mLocalSession;
        public NetworkStatistics mRemoteSession;
        public AudioStats        mLocal;
        public AudioStats        mRemote;
        public ConnectionStats   mConnection;

        public JSONObject to_json() {
            JSONObject net_stats = new JSONObject();
            try {
                net_stats.put("audioConn",      MediaStatistics.to_json(mConnection));
                net_stats.put("audioInNet",     MediaStatistics.to_json(mRemoteSession));
                net_stats.put("audioOutNet",    MediaStatistics.to_json(mLocalSession));
                net_stats.put("audioRemote",    MediaStatistics.to_json(mRemote));
                net_stats.put("audioLocal",     MediaStatistics.to_json(mLocal));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return net_stats;
        }
    };

    /**
     * Screen-capture counters; from_json fills only the sharer's instance.
     */
    public static class ScreenCaptureStats {
        public long              uTotalCapturedFrames;
        public long              uMsAverageCaptureTime;
    };

    /**
     * Both members are created eagerly so from_json can write straight into them and to_json can
     * convert them without null checks.
     */
    public static class ScreenStats {
        public VideoStats        mVideoStats = new VideoStats();
        public ScreenCaptureStats mScreenCaptureStats = new ScreenCaptureStats();
    }

    /**
     * Screen-sharing statistics with every member pre-built. from_json loads it from a JSON
     * report, and to_json writes it out under share-prefixed keys, with each side's video and
     * capture stats merged into one object.
     */
    public static class SharingStatistics {
        public ScreenStats       mLocal  = new ScreenStats();
        public ScreenStats       mRemote = new ScreenStats();
        public NetworkStatistics mScreenInNet = new NetworkStatistics();
        public NetworkStatistics mScreenOutNet = new NetworkStatistics();
        public ConnectionStats   mConnection = new ConnectionStats();

        /**
         * Expects an object with a common section (holding screenConn, screenInNet and
         * screenOutNet), a sharer section (holding video and capturer) and a viewer section
         * (holding video). Sharer data goes into mLocal and viewer data into mRemote. Fields whose
         * keys are not read here keep their earlier values, which are zero or empty on a new
         * instance.
         */
        public void from_json(String jsonStr) {
            try {
                JSONObject json   = new JSONObject(jsonStr);

                // A missing section or key makes getJSONObject or getLong throw JSONException, and
                // parsing stops at that point.
                JSONObject common = json.getJSONObject("common");
                JSONObject vidConn     = common.getJSONObject("screenConn");
                JSONObject vidInNet    = common.getJSONObject("screenInNet");
                JSONObject vidOutNet   = common.getJSONObject("screenOutNet");

                JSONObject sharer = json.getJSONObject("sharer");
                JSONObject sharerVideo  = sharer.getJSONObject("video");
                JSONObject sharerCapturer  = sharer.getJSONObject("capturer");
                // These two assignments run before the viewer section is looked up. A report
                // without a viewer section therefore still updates the capture stats, while
                // everything assigned after this point stays unchanged.
                mLocal.mScreenCaptureStats.uMsAverageCaptureTime = sharerCapturer.getLong("average_captured_time");
                mLocal.mScreenCaptureStats.uTotalCapturedFrames = sharerCapturer.getLong("total_captured_frames");

                JSONObject viewer = json.getJSONObject("viewer");
                JSONObject viewerVideo  = viewer.getJSONObject("video");

                // Only counters, addresses and ports are read; connectionType and the time fields
                // keep whatever they held.
                mConnection.uRTPReceived    = vidConn.getLong("uRTPReceived");
                mConnection.uRTPSent        = vidConn.getLong("uRTPSent");
                mConnection.uRTCPReceived   = vidConn.getLong("uRTCPReceived");
                mConnection.uRTCPSent       = vidConn.getLong("uRTCPSent");
                mConnection.remoteIp        = vidConn.getString("remoteIp");
                mConnection.localIp         = vidConn.getString("localIp");
                mConnection.uRemotePort     = vidConn.getLong("uRemotePort");
                mConnection.uLocalPort      = vidConn.getLong("uLocalPort");

                // Float fields are fetched as strings and parsed with Float.parseFloat, so "0.05"
                // becomes 0.05f. Text that does not parse raises NumberFormatException, which is
                // caught below, and parsing ends with only the earlier fields updated.
                mScreenInNet.fLossRatio          = Float.parseFloat(vidInNet.getString("fLossRatio"));
                mScreenInNet.uJitter             = vidInNet.getLong("uJitter");
                mScreenInNet.uRoundTripTime      = vidInNet.getLong("uRoundTripTime");
                mScreenInNet.uBytes              = vidInNet.getLong("uBytes");
                mScreenInNet.uPackets            = vidInNet.getLong("uPackets");
                mScreenInNet.uFailedIOPackets    = vidInNet.getLong("uFailedIOPackets");
                mScreenInNet.uBitRate            = vidInNet.getLong("uBitRate");
                mScreenInNet.uOOOPackets         = vidInNet.getLong("uOOOPackets");
                mScreenInNet.uDupPackets         = vidInNet.getLong("uDupPackets");
                mScreenInNet.uLostPackets        = vidInNet.getLong("uLostPackets");
                mScreenInNet.uRRtimeWindowMs     = vidInNet.getLong("uRRtimeWindowMs");
                mScreenInNet.uFECLevel           = vidInNet.getLong("uFECLevel");
                mScreenInNet.uFECRecoveredPackets= vidInNet.getLong("uFECRecoveredPackets");
                mScreenInNet.uFECBitRate         = vidInNet.getLong("uFECBitRate");
                mScreenInNet.fRTPDropRatio       = Float.parseFloat(vidInNet.getString("fRTPDropRatio"));
                mScreenInNet.fFECResidualLoss    = Float.parseFloat(vidInNet.getString("fFECResidualLoss"));
                mScreenInNet.uEvaluatedBW        = vidInNet.getLong("uEvaluatedBW");
                mScreenInNet.uFECBW              = vidInNet.getLong("uFECBW");


                // The outbound set reads fewer keys than the inbound one; uDupPackets and
                // fFECResidualLoss, for instance, keep their earlier values in mScreenOutNet.
                mScreenOutNet.fLossRatio          = Float.parseFloat(vidOutNet.getString("fLossRatio"));
                mScreenOutNet.uJitter             = vidOutNet.getLong("uJitter");
                mScreenOutNet.uRoundTripTime      = vidOutNet.getLong("uRoundTripTime");
                mScreenOutNet.uBytes              = vidOutNet.getLong("uBytes");
                mScreenOutNet.uPackets            = vidOutNet.getLong("uPackets");
                mScreenOutNet.uFailedIOPackets    = vidOutNet.getLong("uFailedIOPackets");
                mScreenOutNet.uBitRate            = vidOutNet.getLong("uBitRate");
                mScreenOutNet.uOOOPackets         = vidOutNet.getLong("uOOOPackets");
                mScreenOutNet.uLostPackets        = vidOutNet.getLong("uLostPackets");
                mScreenOutNet.uRRtimeWindowMs     = vidOutNet.getLong("uRRtimeWindowMs");
                mScreenOutNet.uFECLevel           = vidOutNet.getLong("uFECLevel");
                mScreenOutNet.uFECRecoveredPackets= vidOutNet.getLong("uFECRecoveredPackets");
                mScreenOutNet.uFECBitRate         = vidOutNet.getLong("uFECBitRate");
                mScreenOutNet.fRTPDropRatio       = Float.parseFloat(vidOutNet.getString("fRTPDropRatio"));
                mScreenOutNet.uEvaluatedBW        = vidOutNet.getLong("uEvaluatedBW");
                mScreenOutNet.uFECBW              = vidOutNet.getLong("uFECBW");

                mLocal.mVideoStats.uWidth                = sharerVideo.getLong("uWidth");
                mLocal.mVideoStats.uHeight               = sharerVideo.getLong("uHeight");
                mLocal.mVideoStats.uStreamNum            = sharerVideo.getLong("uStreamNum");
                mLocal.mVideoStats.fFrameRate            = Float.parseFloat(sharerVideo.getString("fFrameRate"));
                mLocal.mVideoStats.fBitRate              = Float.parseFloat(sharerVideo.getString("fBitRate"));
                mLocal.mVideoStats.fAvgBitRate           = Float.parseFloat(sharerVideo.getString("fAvgBitRate"));
                mLocal.mVideoStats.uIDRReqNum            = sharerVideo.getLong("uIDRReqNum");
                // For the sharer, the combined IDR field holds the sent count, so uIDRSentRecvNum
                // and uIDRSentNum both read the uIDRSentNum key.
                mLocal.mVideoStats.uIDRSentRecvNum       = sharerVideo.getLong("uIDRSentNum");
                mLocal.mVideoStats.uIDRSentNum           = sharerVideo.getLong("uIDRSentNum");
                mLocal.mVideoStats.fDecoderFrameDropRatio= Float.parseFloat(sharerVideo.getString("fDecoderFrameDropRatio"));
                mLocal.mVideoStats.uRenderFrameCount     = sharerVideo.getLong("uRenderFrameCount");
                mLocal.mVideoStats.uEncodeFrameCount     = sharerVideo.getLong("uEncodeFrameCount");

                mRemote.mVideoStats.uWidth               = viewerVideo.getLong("uWidth");
                mRemote.mVideoStats.uHeight              = viewerVideo.getLong("uHeight");
                mRemote.mVideoStats.fFrameRate           = Float.parseFloat(viewerVideo.getString("fFrameRate"));
                mRemote.mVideoStats.fBitRate             = Float.parseFloat(viewerVideo.getString("fBitRate"));
                mRemote.mVideoStats.fAvgBitRate          = Float.parseFloat(viewerVideo.getString("fAvgBitRate"));
                mRemote.mVideoStats.uIDRReqNum           = viewerVideo.getLong("uIDRReqNum");
                // For the viewer, the combined IDR field holds the received count instead, read
                // from uIDRRecvNum just like the dedicated field.
                mRemote.mVideoStats.uIDRSentRecvNum      = viewerVideo.getLong("uIDRRecvNum");
                mRemote.mVideoStats.uIDRRecvNum          = viewerVideo.getLong("uIDRRecvNum");
                mRemote.mVideoStats.fDecoderFrameDropRatio = Float.parseFloat(viewerVideo.getString("fDecoderFrameDropRatio"));
                mRemote.mVideoStats.uRenderFrameCount    = viewerVideo.getLong("uRenderFrameCount");
                mRemote.mVideoStats.uProfile             = viewerVideo.getLong("uProfile");


            } catch (JSONException e) {
                // Either exception only prints a trace. The object keeps whatever was assigned
                // before the failing key, so a caller cannot tell a full load from a partial one.
                e.printStackTrace();
            } catch (NumberFormatException n) {
                n.printStackTrace();
            }
        }

        /**
         * Copies every key of json2 into json1 and returns json1 itself, so json1 is modified in
         * place. On a duplicate key the json2 value wins: merging {a:1} with {a:2, b:3} leaves
         * json1 as {a:2, b:3}.
         */
        public JSONObject MergeTwoJsonObject(JSONObject json1, JSONObject json2) {
            try {
                for (Iterator<String> iter = json2.keys(); iter.hasNext();) {
                    String key = iter.next();
                    json1.put(key, json2.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json1;
        }

        /**
         * Serializes the connection, both network sets and both sides. mScreenInNet goes under
         * shareInNet and mScreenOutNet under shareOutNet.
         */
        public JSONObject to_json() {
            JSONObject share_stats = new JSONObject();
            try {
                JSONObject share_local = new JSONObject();
                share_stats.put("shareConn",    MediaStatistics.to_json(mConnection));
                share_stats.put("shareInNet",   MediaStatistics.to_json(mScreenInNet));
                share_stats.put("shareOutNet",  MediaStatistics.to_json(mScreenOutNet));
                // Each side becomes one flat object holding the VideoStats keys and the
                // ScreenCaptureStats keys together. The two classes share no field names, so the
                // merge overwrites nothing.
                share_stats.put("shareLocal",   MergeTwoJsonObject(
                                MediaStatistics.to_json(mLocal.mVideoStats),
                                MediaStatistics.to_json(mLocal.mScreenCaptureStats)));

                share_stats.put("shareRemote",  MergeTwoJsonObject(
                                MediaStatistics.to_json(mRemote.mVideoStats),
                                MediaStatistics.to_json(mRemote.mScreenCaptureStats)));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return share_stats;
        }
    };

    /**
     * Array sizes for CpuUsage: 128 per-core values and 20 thread entries.
     */
    public static final int  MAX_CORES_NUMBER          = 128;
    public static final int  MAX_TOP_THREADS           = 20;

    /**
     * Name and usage of one thread in the top-thread list.
     */
    public static class ThreadUsage {
        public String            szThreadName;
        public float             fUsage;
    };

    /**
     * The arrays are allocated at their maximum sizes up front, and nCores and nThreads are kept
     * separately. The thread array's slots start as null until filled.
     */
    public static class CpuUsage {
        public float            fTotalUsage;
        public float            fProcessUsage;
        public float            fEstimateUsage;
        public int              nCores;
        public float[]          pfCores        = new float[MAX_CORES_NUMBER];
        public ThreadUsage[]    pThreadUsages  = new ThreadUsage[MAX_TOP_THREADS];
        public int              nThreads;

        /**
         * Runs the reflective helper on itself, so both arrays are handed over whole, all 128 and
         * 20 slots regardless of nCores or nThreads. The ThreadUsage entries are not converted
         * field by field.
         */
        public JSONObject to_json() {
            return MediaStatistics.to_json(this);
        }
    };

    /**
     * Memory usage snapshot, serialized by reflection with its field names, spelling included, as
     * the JSON keys.
     */
    public static class MemoryUsage {
        public long              uMemoryTotal;
        public long              uMemoryUsed;
        public float             fMemroyUsage;
        public long              uProcessMemroyUsed;

        public JSONObject to_json() {
            return MediaStatistics.to_json(this);
        }
    };


    /**
     * Sizes of the metric histograms (21 cells) and of each of the upgrading, downgrading and
     * oscillation lists (20 entries).
     */
    public static final int  HISTOGRAM_CELL_NUMBERS          = 21;
    public static final int  MAX_AGGRESMOOTH_ITEM_NUMBERS    = 20;

    /**
     * Summary of one network metric: mean, stddev and cov values plus a fixed 21-cell histogram.
     * Because it is serialized by reflection, histo goes out as the array object itself.
     */
    public static class NetworkMetricStats {
        public double            mean;
        public double            stddev;
        public double            cov;
        public double[]          histo = new double[HISTOGRAM_CELL_NUMBERS];
    };

    /**
     * One upgrading episode with its start and end bandwidth and its time cost.
     * AggregateNetworkMetricStats converts each filled entry into its own JSON object.
     */
    public static class AggressiveData {
        public double aggressiveness;
        public double start_bw;
        public double end_bw;
        public long timecost;
    };

    /**
     * Same shape as AggressiveData, used for the downgrading list.
     */
    public static class SmoothData {
        public double smoothness;
        public double start_bw;
        public double end_bw;
        public long timecost;
    };

    /**
     * Same shape again, used for the oscillation list.
     */
    public static class OscillationData {
        public double oscillation;
        public double start_bw;
        public double end_bw;
        public long timecost;
    };

    /**
     * The six metric summaries are created eagerly, while the three episode arrays start with
     * every slot null. Each companion size field counts how many leading slots are filled and
     * starts at zero.
     */
    public static class AggregateNetworkMetricStats {
        public NetworkMetricStats      estibw            = new NetworkMetricStats();
        public NetworkMetricStats      recvrate          = new NetworkMetricStats();
        public NetworkMetricStats      sendrate          = new NetworkMetricStats();
        public NetworkMetricStats      lossrate          = new NetworkMetricStats();
        public NetworkMetricStats      rtt               = new NetworkMetricStats();
        public NetworkMetricStats      qdelay            = new NetworkMetricStats();
        public AggressiveData[]        upgrading         = new AggressiveData[MAX_AGGRESMOOTH_ITEM_NUMBERS];
        public SmoothData[]            downgrading       = new SmoothData[MAX_AGGRESMOOTH_ITEM_NUMBERS];
        public OscillationData[]       oscillation       = new OscillationData[MAX_AGGRESMOOTH_ITEM_NUMBERS];
        public float                   stability;
        public float                   bandwidthusage;
        public int                     upgradingSize   = 0;
        public int                     downgradingSize = 0;
        public int                     oscillationSize = 0;

        /**
         * Writes the six summaries by name, then each episode list as a JSONArray holding only its
         * first size entries, then the two scalar scores.
         */
        public JSONObject to_json() {
            JSONObject network_metric_stats = new JSONObject();
            try {
                network_metric_stats.put("estibw",      MediaStatistics.to_json(estibw));
                network_metric_stats.put("recvrate",    MediaStatistics.to_json(recvrate));
                network_metric_stats.put("sendrate",    MediaStatistics.to_json(sendrate));
                network_metric_stats.put("lossrate",    MediaStatistics.to_json(lossrate));
                network_metric_stats.put("rtt",         MediaStatistics.to_json(rtt));
                network_metric_stats.put("qdelay",      MediaStatistics.to_json(qdelay));
                JSONArray up_grading = new JSONArray();
                // upgradingSize, downgradingSize and oscillationSize must lie in 0..MAX_AGGRESMOOTH_ITEM_NUMBERS
                // (20), and every entry below them must be non-null. Otherwise
                // ArrayIndexOutOfBoundsException or NullPointerException escapes, since neither is
                // caught.
                for (int i=0; i<upgradingSize; i++) {
                    up_grading.put(MediaStatistics.to_json(upgrading[i]));
                }
                // With a size of zero the key is still written, holding an empty array; the same
                // holds for the two lists below.
                network_metric_stats.put("upgrading",   up_grading);
                JSONArray down_grading = new JSONArray();
                for (int i=0; i<downgradingSize; i++) {
                    down_grading.put(MediaStatistics.to_json(downgrading[i]));
                }
                network_metric_stats.put("downgrading", down_grading);
                JSONArray oscillation_json = new JSONArray();
                for (int i=0; i<oscillationSize; i++) {
                    oscillation_json.put(MediaStatistics.to_json(oscillation[i]));
                }
                network_metric_stats.put("oscillation", oscillation_json);
                // Each of the two floats is wrapped in an object with a single float key, so a
                // stability of 0.5 is written as stability: {float: 0.5} rather than as a bare
                // number.
                JSONObject stabilityJson = new JSONObject();
                stabilityJson.put("float", stability);
                network_metric_stats.put("stability",   stabilityJson);
                JSONObject bandwidthUsageJson = new JSONObject();
                bandwidthUsageJson.put("float", bandwidthusage);
                network_metric_stats.put("bandwidthusage", bandwidthUsageJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return network_metric_stats;
        }

    };

}

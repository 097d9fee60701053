/*
 * Wraps a media engine's JSON parameter interface in typed Java setters and getters, together with
 * the enums whose int codes travel inside that JSON. Each setter builds a small JSONObject and
 * hands it to MediaConnection.setParameters. Each getter parses the string from
 * MediaConnection.getParameters and pulls out one key, with a fallback default. GlobalConfig talks
 * to the connection with -1 in the id slot, while BaseConfig holds a media line id and leaves the
 * transport to its subclasses, which wrap each payload under "audio", "video" or "screen" and
 * unwrap the same key when reading. Each enum's of() turns a stored int back into a constant
 * through a map built once when the class loads.
 */
package com.daltadex.wme;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class used for configuring global settings, such as enabling QoS, or configuring video/audio settings.
 */

public class MediaConfig
{        
    /**
     * Each constant supplies its code through its own value() body. WmePerformanceDumpAll is the
     * bitwise OR of the two real flags, 1 | 2 = 3, so a receiver testing either bit sees both set.
     * The four codes 0, 1, 2 and 3 are distinct, which keeps intToTypeMap one-to-one.
     */
    public enum WmePerformanceDumpType
    {                
        //Don't dump any performance information
        WmePerformanceDumpNone
        {
            public int value() {return 0;}
        },
                
        //Dump performance of cpu and battery
        WmePerformanceDumpCpuBattery
        {
            public int value() {return 1;}
        },
        
        //Dump performance of memroy
        WmePerformanceDumpMem
        {
            public int value() {return 2;}
        },
        
        //Dump all above information
        WmePerformanceDumpAll
        {
            public int value() {return WmePerformanceDumpCpuBattery.value() | WmePerformanceDumpMem.value();}
        };

        public abstract int value();

        /**
         * Declared above the static block so that it already exists when the loop fills it. Enum
         * constants are constructed before this static state, so calling value() on each one is
         * valid here, including All's call into two other constants.
         */
        private static final Map<Integer, WmePerformanceDumpType> intToTypeMap = new HashMap<Integer, WmePerformanceDumpType>();
        static
        {
            for (WmePerformanceDumpType type : WmePerformanceDumpType.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * Reverse lookup from a stored int that never throws and never returns null. of(3) gives
         * WmePerformanceDumpAll, while an unlisted code such as of(5) or of(-1) falls back to
         * WmePerformanceDumpNone.
         */
        public static WmePerformanceDumpType of(int i)
        {
            WmePerformanceDumpType type = intToTypeMap.get(i);
            if(type != null)
            {
                return type;
            }   
            
            return WmePerformanceDumpNone;
        }      
    }

    /**
     * Maps the text labels used on the wire back to a constant. Matching is exact and
     * case-sensitive, so "memory" or " All" fall through to WmePerformanceDumpNone. dumpTypeStr
     * must be non-null, because equals is called on it.
     */
    public static WmePerformanceDumpType ConvPerformanceDumpType(String dumpTypeStr) 
    {
        WmePerformanceDumpType type = WmePerformanceDumpType.WmePerformanceDumpNone;
        
        if(dumpTypeStr.equals("Cpu&Battery"))
        {
            type = WmePerformanceDumpType.WmePerformanceDumpCpuBattery;
        }
        else if(dumpTypeStr.equals("Memory"))
        {
            type = WmePerformanceDumpType.WmePerformanceDumpMem;
        }
        else if ( dumpTypeStr.equals("All"))  
        {
            type = WmePerformanceDumpType.WmePerformanceDumpAll;
        }
        return type;
    }

    /**
     * Inverse of ConvPerformanceDumpType. WmePerformanceDumpNone takes the default branch and
     * becomes "Unknown", which ConvPerformanceDumpType maps back to WmePerformanceDumpNone, so the
     * round trip holds for all four constants. A null type throws NullPointerException when the
     * switch evaluates it.
     */
    public static String ConvPerformanceDumpTypeToString(WmePerformanceDumpType type)
    {

        String strType = "Unknown";
        switch(type) {            
            case WmePerformanceDumpCpuBattery:
            {
                strType = "Cpu&Battery";
                break;
            }
            case WmePerformanceDumpMem:
            {
                strType = "Memory";
                break;
            }
            case WmePerformanceDumpAll:
            {
                strType = "All";
                break;
            }
            default:
            {
                //unknown
            }

        }
        return strType;
    }

    
    /**
     * Enum used for referencing transport connection policy. Combined policies
     * such as UDP with TCP fallback have their own constants.
     */
    public enum WmeConnectionPolicy
    {        
        //use UDP only       
        UDPOnly
        {
            // The single-transport codes are separate bits: UDP 1, TCP 2, WS 4 and TLS 16. Bits 8
            // and 32 appear only inside the proxy combinations further down.
            public int value() {return 1;}
        },
        
        //use TCP only
        TCPOnly
        {
            public int value() {return 2;}
        },
        
        //use WS only
        WSOnly
        {
            public int value() {return 4;}
        },
        
        //connect to proxy only        
        ProxyOnly
        {
            // The TCP bit plus bit 8, giving 2 | 8 = 10.
            public int value() {return TCPOnly.value() | 8;}
        },
                
        //use TLS only
        TlsOnly
        {
            public int value() {return 16;}
        },
                
        //use TLS with TCP
        TlsWithTCP
        {
            // 2 | 16 = 18, so the code carries both the TCP and the TLS bits.
            public int value() {return TCPOnly.value() | TlsOnly.value();}
        },
                
        //try UDP first, then TCP
        UDPWithTCP
        {
            // 1 | 2 = 3. UDPFallToTCP below adds the TLS bit on top of this, giving 19.
            public int value() {return UDPOnly.value() | TCPOnly.value();}
        },
                
        //try UDP first, then TCP, then TLS
        UDPFallToTCP
        {
            //try UDP first, then TCP, then TLS
            public int value() {return UDPOnly.value() | TCPOnly.value() | TlsOnly.value();}
        },
                
        //try UDP first, then WS fallback
        UDPFallToWS
        {
            //try UDP first, then WS fallback
            public int value() {return UDPOnly.value() | WSOnly.value();}
        },
                
        //try TCP first, then WS fallback
        TCPFallToWS
        {
            //try TCP first, then WS fallback
            public int value() {return TCPOnly.value() | WSOnly.value();}
        },
                
        //connect to proxy only with TLS              
        TlsProxyOnly
        {
            // The TLS bit plus bit 32, giving 16 | 32 = 48. Unlike ProxyOnly, this code carries no
            // TCP bit.
            public int value() {return TlsOnly.value() | 32 ;}
        },
		
        //unknow
        Unknown
        {
            public int value() {return 500;}
        };

        public abstract int value();

         /**
          * All twelve codes are distinct (1, 2, 4, 10, 16, 18, 3, 19, 5, 6, 48 and 500), so no map
          * entry overwrites another while the static block runs.
          */
         private static final Map<Integer, WmeConnectionPolicy> intToTypeMap = new HashMap<Integer, WmeConnectionPolicy>();
        static
        {
            for (WmeConnectionPolicy type : WmeConnectionPolicy.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * Only the exact code of a declared constant resolves. An OR of bits that no constant
         * spells out, such as 7 (UDP | TCP | WS), maps to Unknown. GetIcePolicy uses this to turn
         * the stored icePolicy int back into a constant.
         */
        public static WmeConnectionPolicy of(int i)
        {
            WmeConnectionPolicy Policy = intToTypeMap.get(i);
            if(Policy != null)
            {
                return Policy;
            }   
            
            return Unknown;
        }
    }
    
    /**
     * Enum used specifying what media should be enabled/hidden when notifying for network issues.
     */
    public enum WmeNetworkStatus
    {
        /*
         * Network is bad.
         */
        WmeNetwork_bad
        {
            // SetNetworkNotificationParam sends these codes through value(), so WmeNetwork_bad
            // goes out as 0 and Unknown as 500.
            public int value() {return 0;}
        },

        /*
         * Video is turned off.
         */
        WmeNetwork_video_off
        {
            public int value() {return 1;}
        },
        /*
         * Network has recovered.
         */
        WmeNetwork_recovered
        {
            public int value() {return 2;}
        },
        
       /*
        * Unknown status.
        */
        Unknown
        {
            public int value() {return 500;}
        };

        public abstract int value();

        private static final Map<Integer, WmeNetworkStatus> intToTypeMap = new HashMap<Integer, WmeNetworkStatus>();
        static
        {
            for (WmeNetworkStatus type : WmeNetworkStatus.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * Codes 0 to 2 and 500 resolve to their constants. Anything else, such as -1 or 3, maps to
         * Unknown rather than throwing.
         */
        public static WmeNetworkStatus of(int i)
        {
            WmeNetworkStatus unstable = intToTypeMap.get(i);
            if(unstable != null)
            {
                return unstable;
            }   
            
            return Unknown;
        } 
    }
    
    /**
     * Enum used specifying that network status should be checked for either uplink, downlink or both.
     */
    public enum WmeNetworkDirection
    {
        /* Check the upling for bad network*/
        DIRECTION_UPLINK
        {
            // SetNetworkNotificationParam sends these codes as networkDirection.
            // DIRECTION_BOTHLINK is its own code, 2, not an OR of the uplink and downlink codes,
            // which are 0 and 1.
            public int value() {return 0;}
        },
        /* Check the downlink for bad network*/
        DIRECTION_DOWNLINK
        {
            public int value() {return 1;}
        },
        /* Check both uplink and downlink for bad network*/
        DIRECTION_BOTHLINK
        {
            public int value() {return 2;}
        },
            
        //unknow
        Unknown
        {
            public int value() {return 500;}
        };

        public abstract int value();
    
        private static final Map<Integer, WmeNetworkDirection> intToTypeMap = new HashMap<Integer, WmeNetworkDirection>();
        static
        {
            for (WmeNetworkDirection type : WmeNetworkDirection.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * Lookup mirrors the other enums: 0, 1, 2 and 500 resolve, and any other int gives
         * Unknown.
         */
        public static WmeNetworkDirection of(int i)
        {
            WmeNetworkDirection Direction = intToTypeMap.get(i);
            if(Direction != null)
            {
                return Direction;
            }   
            
            return Unknown;
        }
    }
    
    /**
     * Enum used for codec types.  This is a common enum and is used for audio, video, and content sharing.
     */
    public enum WmeCodecType
    {
        //Unknown codec
        WmeCodecType_Unknown
        {
            public int value() {return 0;}
        },
                
        //Use G.711 u-law codec
        WmeCodecType_G711_ULAW
        {
            public int value() {return 1;}
        },
        
        //Use G.711 a-law codec
        WmeCodecType_G711_ALAW
        {
            public int value() {return 2;}
        },
        
        //iLBC codec
        WmeCodecType_ILBC
        {
            public int value() {return 3;}            
        },
                
        //OPUS codec
        WmeCodecType_OPUS
        {
            public int value() {return 4;}
        },
                
        //G.722 codec
        WmeCodecType_G722
        {
            public int value() {return 5;}
        },
                
        //Comfort Noise Generation codec
        WmeCodecType_CNG
        {
            public int value() {return 6;}
        },
                
        //H.264 AVC codec
        WmeCodecType_AVC
        {
            // The video codes start at 100, apart from the audio codes 0 to 6, so ranges never
            // overlap in the lookup map.
            public int value() {return 100;}            
        },
                
        //H.264 SVC codec
        WmeCodecType_SVC
        {
            public int value() {return 101;}
        },
                
        //unknow
        Unknown
        {
            public int value() {return 500;}
        };     

        public abstract int value();
        
        private static final Map<Integer, WmeCodecType> intToTypeMap = new HashMap<Integer, WmeCodecType>();
        static
        {
            for (WmeCodecType type : WmeCodecType.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * WmeCodecType_Unknown (0) and Unknown (500) are separate constants. of() yields Unknown
         * for an unmatched int, while ConvCodecType yields WmeCodecType_Unknown for an unmatched
         * name, so code that compares against only one of them misses the other.
         */
        public static WmeCodecType of(int i)
        {
            WmeCodecType convtype = intToTypeMap.get(i);
            if(convtype != null)
            {
                return convtype;
            }   
            
            return Unknown;
        }   
    }
	
		
    /**
     * Enum used for Packetization Mode Level.
     */
    public enum WmePacketizationMode
    {        
        //Packetization Mode Level 0
        WmePacketizationMode_0
        {
            public int value() {return 0;}
        },
                
        //Packetization Mode Level 1
        WmePacketizationMode_1
        {
            public int value() {return 1;}
        },
          
        //unknow
        Unknown
        {
            public int value() {return 500;}
        };

        public abstract int value();

        private static final Map<Integer, WmePacketizationMode> intToTypeMap = new HashMap<Integer, WmePacketizationMode>();
        static
        {
            for (WmePacketizationMode type : WmePacketizationMode.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * Only 0, 1 and 500 resolve. GetPacketizationMode passes the stored ePacketizationMode int
         * through here, so an out-of-range code such as 2 reads as Unknown.
         */
        public static WmePacketizationMode of(int i)
        {
            WmePacketizationMode pkmode = intToTypeMap.get(i);
            if(pkmode != null)
            {
                return pkmode;
            }   
            
            return Unknown;
        }         
    }
	
	/**
     * Enum used for subscribe set.
     */
    public enum WmeSubscribePolicy
    {        

        NonePolicy
        {
            public int value() {return 0;}
        },
                
        ReceiverSelected
        {
            public int value() {return 1;}
        },
        
        ActiveSpeaker
        {
            public int value() {return 2;}
        },
                
        All
        {
            // ReceiverSelected | ActiveSpeaker = 1 | 2 = 3, so All has both bits set.
            public int value() {return ReceiverSelected.value() | ActiveSpeaker.value();}
        };

        public abstract int value();

        private static final Map<Integer, WmeSubscribePolicy> intToTypeMap = new HashMap<Integer, WmeSubscribePolicy>();
        static
        {
            for (WmeSubscribePolicy type : WmeSubscribePolicy.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * Unlike most enums here, an unmatched code falls back to NonePolicy. GetSubscribePolicy
         * returns the same constant when the key is missing, so an unknown stored code, such as 7,
         * and an absent key look the same to a caller.
         */
        public static WmeSubscribePolicy of(int i)
        {
            WmeSubscribePolicy pkmode = intToTypeMap.get(i);
            if(pkmode != null)
            {
                return pkmode;
            }   
            
            return NonePolicy;
        }         
    }
	
		
    /**
     * Enum used indicating acceleration config while decoder and encoder.
     */
    public enum WmeHWAccelerationConfig
    {        
        //encoder acceleration config
        WmeHWAcceleration_Encoder
        {
            public int value() {return 0;}
        },
                
        //decoder acceleration config
        WmeHWAcceleration_Decoder
        {
            public int value() {return 1;}
        },
          
        //unknow
        Unknown
        {
            public int value() {return 500;}
        };

        public abstract int value();

        private static final Map<Integer, WmeHWAccelerationConfig> intToTypeMap = new HashMap<Integer, WmeHWAccelerationConfig>();
        static
        {
            for (WmeHWAccelerationConfig type : WmeHWAccelerationConfig.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * EnableHWAcceleration compares its argument to the two real constants directly. Unknown
         * and anything returned from here for an unmatched code therefore select neither hardware
         * flag.
         */
        public static WmeHWAccelerationConfig of(int i)
        {
            WmeHWAccelerationConfig convtype = intToTypeMap.get(i);
            if(convtype != null)
            {
                return convtype;
            }   
            
            return Unknown;
        }   
    }
	
		
    /**
     * Enum used for SRTP and FEC Order.
     */
    public enum WmeSecurityFECOrder
    {
        //Encrypt SRTP then use FEC
        WmeSecurityFECOrder_SRTP_FEC
        {
            public int value() {return 0;}
        },
                
        //Use FEC then encrypt SRTP 
        WmeSecurityFECOrder_FEC_SRTP
        {
            public int value() {return 1;}
        },
        //unknow
        Unknown
        {
            public int value() {return 500;}
        };

        public abstract int value();
        
        private static final Map<Integer, WmeSecurityFECOrder> intToTypeMap = new HashMap<Integer, WmeSecurityFECOrder>();
        static
        {
            for (WmeSecurityFECOrder type : WmeSecurityFECOrder.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * These int codes are not what SetSrtpFecOrder sends. That method writes a text label
         * chosen by a switch, so of() is not its inverse.
         */
        public static WmeSecurityFECOrder of(int i)
        {
            WmeSecurityFECOrder convtype = intToTypeMap.get(i);
            if(convtype != null)
            {
                return convtype;
            }   
            
            return Unknown;
        }  
    }
	
	
    /**
     * Enum used for dynamic FEC Level Scheme.
     */
    public enum WmeDynamicFecLevelScheme
    {
        //only loss ratio based
        ONLY_LOSS_RATIO
        {
            public int value() {return 0;}
        },
                
        //loss ratio with priority based 
        LOSS_RATIO_WITH_PRIORITY
        {
            public int value() {return 1;}
        },
        //unknow
        Unknown
        {
            public int value() {return 500;}
        };

        public abstract int value();
        
        private static final Map<Integer, WmeDynamicFecLevelScheme> intToTypeMap = new HashMap<Integer, WmeDynamicFecLevelScheme>();
        static
        {
            for (WmeDynamicFecLevelScheme type : WmeDynamicFecLevelScheme.values())
            {
                intToTypeMap.put(type.value() , type);
            }
        }
        
        /**
         * SetDynamicFecScheme also sends a text label rather than value(). The codes here serve
         * only lookups that start from an int.
         */
        public static WmeDynamicFecLevelScheme of(int i)
        {
            WmeDynamicFecLevelScheme convtype = intToTypeMap.get(i);
            if(convtype != null)
            {
                return convtype;
            }   
            
            return Unknown;
        }  
    }
	
	/**
     * Video Decode/Encode Capabilities structure
     */
    public static class WmeVideoCodecCapability
    {
        /**
         * GetDecodeParams and GetEncodeParams fill this mutable holder, and SetDecodeParams and
         * SetEncodeParams read it. A field whose key is missing from the JSON entry keeps the Java
         * default of 0.
         */
        public long uProfileLevelID;    /* H264 profile-level-id */
        public long max_mbps;           /* Max Macroblocks Per-Second */
        public long max_fs;             /* Max Frame Size */
        public long max_fps;            /* Max Frame Per-Second */
        public long max_br;             /* Max Bitrate per stream */
    };

    /**
     * The information for exposure
     */
    public static class WMECameraExposureTargetBias
    {
        /**
         * GetCameraExposureTargetBias fills current, min and max from three separate keys. A key
         * missing from the video section leaves its field at 0.
         */
        public float current;
        public float max;
        public float min;
    };

    public static class WMECameraExposureISO
    {
        /**
         * Filled by getCameraCustomeExposureISO, which narrows each getDouble result to float.
         * Absent keys leave 0.
         */
        public float current;
        public float max;
        public float min;
    };

    public static class WMECameraExposureDuration
    {
        /**
         * Durations are whole longs read with getLong, while the ISO and bias holders use floats
         * narrowed from getDouble.
         */
        public long current;
        public long max;
        public long min;
    };
	
	
	/**
	 * Session-wide settings sent to the MediaConnection without a section wrapper: EnableQos(true)
	 * sends {"enableQos":true}. Each setter sends one small object per call and returns the
	 * connection's long result. Each getter re-reads and re-parses the whole parameter string, so
	 * nothing is cached in this object.
	 */
	public static class GlobalConfig 
	{
        //member variable for mediaconnection
        private MediaConnection m_pMediaConnection;
        
        /**
         * The connection is stored as given and used by every JSON-based method, so it must be set
         * before any setter or getter is called.
         */
        public GlobalConfig(MediaConnection pMediaConnection)
        {
            m_pMediaConnection = pMediaConnection;
        }
        
        /**
         * Serializes the payload and passes -1 in the id slot, where the per-line configs pass
         * their own mid. The connection's return code comes back unchanged.
         */
        protected long setParameters(JSONObject jsonParam) 
        {
            return m_pMediaConnection.setParameters(-1,jsonParam.toString());
        }

        /**
         * Fetches the current settings string with the same -1 id and parses it as one object. A
         * reply that does not parse is reported through printStackTrace and yields null instead of
         * an exception.
         */
        protected JSONObject getParameters() 
        {
           String sResult = m_pMediaConnection.getParameters(-1);
            try
            {
               return new JSONObject(sResult);
            } catch (JSONException e) 
            {
               e.printStackTrace();
            }
            return null;
        }

		/**
		* Enables or disables the telephony connection AEC.
		*/

        public long enableTCAEC(boolean bEnable)
        {
            // Skips the JSON path entirely. The flag goes straight to the static
            // NativeMediaSession.setTCAECEnabled, so the stored connection plays no part, and the
            // result returned is whatever that call returns.
            return NativeMediaSession.setTCAECEnabled(bEnable);
        }
        public long EnablePerformanceTraceDump(WmePerformanceDumpType uPerformanceDumpType)
        {
            // The log and the payload both use the text label from
            // ConvPerformanceDumpTypeToString, so the logged value matches what is sent.
            Log.v("MediaSession", "GlobalConfig::EnablePerformanceTraceDump, value=" + MediaConfig.ConvPerformanceDumpTypeToString(uPerformanceDumpType));
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Sends the label, not the int code: WmePerformanceDumpAll goes out as
                // "enablePerformanceStatDump":"All", and WmePerformanceDumpNone as "Unknown".
                jsonParam.put("enablePerformanceStatDump", MediaConfig.ConvPerformanceDumpTypeToString(uPerformanceDumpType));
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }        

        public long EnableQos(boolean bEnable)
        {              
            Log.v("MediaSession", "GlobalConfig::EnableQos");
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Each setter in this class sends just its own key. The call never carries other
                // settings along with it.
                jsonParam.put("enableQos", bEnable);
            } catch (JSONException e) 
            {
                // The catch only prints the trace. Execution carries on, and setParameters still
                // sends whatever was put into the object before the failure.
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        /**
         * Checks if QoS is enabled.
         */
        public boolean IsQosEnabled()
        {      
            Log.v("MediaSession", "GlobalConfig::IsQosEnabled");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                // Reads the key from the top level of the parsed settings. The result is false
                // when enableQos is absent or its value cannot be read as a boolean.
                if(jsonParam.has("enableQos"))
                {
                    return jsonParam.getBoolean("enableQos");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return  false;
        }
		
        public long EnableMultiStream(boolean bEnable)
        {              
            Log.v("MediaSession", "GlobalConfig::EnableMultiStream, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // The public name and the wire key differ. IsMultiStreamEnabled reads back this
                // same supportCmulti key.
                jsonParam.put("supportCmulti", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
			/**
			 * Enables the refined audio processing architecture.
			 */
        public long EnableFixAudioProcessingArch(boolean bEnable)
        {              
            Log.v("MediaSession", "GlobalConfig::EnableFixAudioProcessingArch, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Stored under enableAQERefine. No getter in this class reads that key.
                jsonParam.put("enableAQERefine", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        /**
         * Checks if multi stream is enabled.
         */
        public boolean IsMultiStreamEnabled()
        {      
            Log.v("MediaSession", "GlobalConfig::IsMultiStreamEnabled");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                // False is also the answer when supportCmulti has never been set, so "off" and
                // "never configured" cannot be told apart here.
                if(jsonParam.has("supportCmulti"))
                {
                    return jsonParam.getBoolean("supportCmulti");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return  false;
        }
        /**
         * Examples: enableICE = true, then ICE is enable for subsequent
         * media calls
         */
        public long EnableICE(boolean bEnable)
        {
            Log.v("MediaSession", "GlobalConfig::EnableICE, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Goes out as a top-level boolean. IsICEEnabled reads the same enableICE key.
                jsonParam.put("enableICE", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        /**
         * Enables or disables FQDN in ICE for subsequent media calls.
         */
        public long EnableFQDNInICE(boolean bEnable)
        {
            Log.v("MediaSession", "GlobalConfig::EnableFQDNInICE, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // A separate key from enableICE. Setting it leaves the value that IsICEEnabled
                // reports unaffected, because that getter reads only enableICE.
                jsonParam.put("enableFQDNInICE", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        /**
         * Checks if ICE is enabled
         */
        public boolean IsICEEnabled()
        {      
            Log.v("MediaSession", "GlobalConfig::IsICEEnabled");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                // The default when the key is absent is false, the same as an explicit false.
                if(jsonParam.has("enableICE")){
                    return jsonParam.getBoolean("enableICE");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return  false;
        }

        /**
         * Examples: enableSRTP = true, then SRTP is enable for subsequent
         * media calls
         */
        public long EnableSRTP(boolean bEnable)
        {              
            Log.v("MediaSession", "GlobalConfig::EnableSRTP, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // enableSRTP and enableDtlsSRTP are independent keys. Each getter reads only its
                // own key.
                jsonParam.put("enableSRTP", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        /**
         * Checks if SRTP is enabled
         */
        public boolean IsSRTPEnabled()
        {      
            Log.v("MediaSession", "GlobalConfig::IsSRTPEnabled");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                // Falls back to false when enableSRTP is missing or cannot be read as a boolean.
                if(jsonParam.has("enableSRTP"))
                {
                    return jsonParam.getBoolean("enableSRTP");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return  false;
        }

        /**
         * Examples: EnableDtlsSRTP = true, then DtlsSRTP is enable for subsequent
         * media calls
         */
        public long EnableDtlsSRTP(boolean bEnable)
        {
            Log.v("MediaSession", "GlobalConfig::EnableDtlsSRTP");
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written under enableDtlsSRTP, which IsDtlsSRTPEnabled reads back.
                jsonParam.put("enableDtlsSRTP", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        /**
         * Checks if DtlsSRTP is enabled
         */
        public boolean IsDtlsSRTPEnabled()
        {
            Log.v("MediaSession", "GlobalConfig::IsDtlsSRTPEnabled");
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters();
                // Like the other Is* getters in this class, false is the fallback for a missing
                // key.
                if(jsonParam.has("enableDtlsSRTP"))
                {
                    return jsonParam.getBoolean("enableDtlsSRTP");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return  false;
        }

        /**
         * Sets the threshold for when we consider the network 'bad'. Values between 0-1 correlate to a percentage between 0-100
         * of packet loss.
         */
        public long SetQoSMaxLossRatio(float fQoSMaxLossRatio)
        {  
            Log.v("MediaSession", "GlobalConfig::SetQoSMaxLossRatio, fQoSMaxLossRatio=" + fQoSMaxLossRatio);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // The ratio is passed through unchanged. Keeping it in the 0 to 1 range is left to
                // the caller: 0.05 asks for a 5% loss threshold.
                jsonParam.put("QoSMaxLossRatio", fQoSMaxLossRatio);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        /**
         * Gets the threshold for when network is 'bad'. @see SetQoSMaxLossRatio comments.
         */
        public float GetQoSMaxLossRatio()
        {  
            Log.v("MediaSession", "GlobalConfig::GetQoSMaxLossRatio");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                if(jsonParam.has("QoSMaxLossRatio"))
                {
                    // getDouble widens the stored number to double, and the cast narrows it back
                    // to float. A missing key gives 0, which reads the same as a 0% threshold.
                    return (float)jsonParam.getDouble("QoSMaxLossRatio");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return  0;

        }

        /**
         * Sets the minimum bandwidth threshold in bits/sec used for QoS notifications.
         */
        public long SetQoSMinBandwidth(long uQoSMinBandwidth)
        {    
            Log.v("MediaSession", "GlobalConfig::SetQoSMinBandwidth, uQoSMinBandwidth=" + uQoSMinBandwidth);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Goes out as a JSON number in bits per second, the unit the method comment gives.
                jsonParam.put("QoSMinBandwidth", uQoSMinBandwidth);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        /**
         * Gets the threshold for the minimum bandwidth before network is considered bad. @see SetQoSMinBandwidth comments.
         */
        public long GetQoSMinBandwidth()
        {    
            Log.v("MediaSession", "GlobalConfig::GetQoSMinBandwidth");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                if(jsonParam.has("QoSMinBandwidth"))
                {
                    // getLong truncates a fractional stored value, so 64000.7 reads back as 64000.
                    // An absent key gives 0.
                    return jsonParam.getLong("QoSMinBandwidth");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }
        /**
         * Examples: EnableRTCPMux = true, then RTCPMux is enable for subsequent
         * media calls
         */
        public long EnableRTCPMux(boolean bEnable)
        {              
            Log.v("MediaSession", "GlobalConfig::EnableRTCPMux, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written as a top-level boolean and read back by IsRTCPMuxEnabled under the same
                // key.
                jsonParam.put("enableRTCPMux", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        /**
         * Checks if RTCPMux is enabled
         */
        public boolean IsRTCPMuxEnabled()
        {      
            Log.v("MediaSession", "GlobalConfig::IsRTCPMuxEnabled");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                if(jsonParam.has("enableRTCPMux"))
                {
                    // Returns false when enableRTCPMux is absent.
                    return jsonParam.getBoolean("enableRTCPMux");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return  false;
        }

        /**
         * Sends all three fields in one object so they arrive together. (WmeNetwork_bad,
         * DIRECTION_BOTHLINK, 3000) becomes
         * {"networkStatus":0,"networkDirection":2,"waitMilliseconds":3000}. The enums go out
         * through value(), so Unknown travels as 500. A null enum throws NullPointerException out
         * of the method before anything is sent.
         */
        public long SetNetworkNotificationParam(WmeNetworkStatus nStatus,
                                                WmeNetworkDirection uDirection,
                                                long uMillSeconds)
        {  
            Log.v("MediaSession", "GlobalConfig::SetNetworkNotificationParam, status=" + nStatus + ", direction=" + uDirection + ", waitMilliseconds=" + uMillSeconds);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                jsonParam.put("networkStatus", nStatus.value());
                jsonParam.put("networkDirection", uDirection.value());
                jsonParam.put("waitMilliseconds", uMillSeconds);

            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        public long SetDeviceMediaSettings(String strDeviceMediaSettings)
        {    
            Log.v("MediaSession", "GlobalConfig::SetDeviceMediaSettings");
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // The settings text is stored as a JSON string value and is not parsed. JSON
                // content inside it therefore arrives escaped within quotes, not as a nested
                // object.
                jsonParam.put("deviceCapability", strDeviceMediaSettings);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        public long EnableDSCP(boolean bEnable)
        { 
            Log.v("MediaSession", "GlobalConfig::EnableDSCP");
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written as a top-level boolean. IsDSCPEnable reads the same key.
                jsonParam.put("enableDSCP", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        public boolean IsDSCPEnable( )
        { 
            Log.v("MediaSession", "GlobalConfig::IsDSCPEnable");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters();
                if(jsonParam.has("enableDSCP"))
                {
                    return jsonParam.getBoolean("enableDSCP");
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            // Unlike the other Is* getters here, the fallback is true, so a missing enableDSCP key
            // or an unparseable value reads as enabled.
            return  true;
        }

        /**
         * All three markings go out in one object, so a call always sets audio, video and screen
         * together; to change one, pass the current values of the other two.
         */
        public long SetDSCPMarking(long uDSCPofAudio, long uDSCPofVideo, long uDSCPofScreen)
        {    
            Log.v("MediaSession", "GlobalConfig::SetDSCPMarking, uDSCPofAudio=" + uDSCPofAudio + ", uDSCPofVideo=" + uDSCPofVideo + ", uDSCPofScreen=" + uDSCPofScreen);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                jsonParam.put("DSCPofAudio", uDSCPofAudio);
                jsonParam.put("DSCPofVideo", uDSCPofVideo);
                jsonParam.put("DSCPofScreen", uDSCPofScreen);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        public long SetFeatureToggles(String strTogglesSource)
        {    
            Log.v("MediaSession", "GlobalConfig::SetFeatureToggles");
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Stored as a JSON string, so the toggles text is not checked or parsed on this
                // side.
                jsonParam.put("featureToggles", strTogglesSource);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        public String GetFeatureToggles()
        {    
            Log.v("MediaSession", "GlobalConfig::GetFeatureToggles");
            JSONObject jsonParam = null;
            JSONObject FeatJsonParam = null;
            try 
            {
                jsonParam = getParameters();
                if(jsonParam.has("featureToggles"))
                {
                    // getJSONObject requires the stored value to be a JSON object, and any other
                    // type raises a JSONException that is caught, giving null. The object is
                    // re-serialized with toString, so key order and spacing may differ from the
                    // text that was stored.
                    FeatJsonParam = jsonParam.getJSONObject("featureToggles");
                    return FeatJsonParam.toString();
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return null;
        }
        public long SetShowStunTraceIP(boolean bShow )
        { 
            Log.v("MediaSession", "GlobalConfig::SetShowStunTraceIP");
            JSONObject jsonParam = new JSONObject();
            try
            {
                // The wire key is the same as the method name.
                jsonParam.put("SetShowStunTraceIP", bShow);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        
         public long SetICETimeoutParams(int nInactiveTimeout, int nConnectTimeout, int nTerminateTimeout)
        { 
            // The three timeouts are logged and sent together, so a caller changing one must pass
            // the current values of the other two.
            Log.v("MediaSession", "GlobalConfig::SetICETimeoutParams, nInactiveTimeout=" + nInactiveTimeout + ", nConnectTimeout=" + nConnectTimeout + ", nTerminateTimeout=" + nTerminateTimeout);            
            JSONObject jsonParam = new JSONObject();
            try {
                // The values go out as plain ints, and their units are not converted here.
                jsonParam.put("iceInactiveTimeout", nInactiveTimeout);
                jsonParam.put("iceConnectTimeout", nConnectTimeout);
                jsonParam.put("iceTerminateTimeout", nTerminateTimeout);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        public long setSendMQEInMinutes(int nSendMQEInMinutes)
        { 
            Log.v("MediaSession", "GlobalConfig::setSendMQEInMinutes, nSendMQEInMinutes=" +  nSendMQEInMinutes);
            JSONObject jsonParam = new JSONObject();
            try {
                // Sent under MQESendMinuteCnt as the given int.
                jsonParam.put("MQESendMinuteCnt", nSendMQEInMinutes);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
		
        public long EnableMQECallback(boolean bEnable)
        { 
            Log.v("MediaSession", "GlobalConfig::EnableMQECallback, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try {
                // Written under EnableMQECallback as a top-level boolean.
                jsonParam.put("EnableMQECallback", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }        
		
        public long EnableInsecureLogs(boolean bEnable)
        { 
            Log.v("MediaSession", "GlobalConfig::EnableInsecureLogs, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try {
                // Written under insecureLogs as a top-level boolean.
                jsonParam.put("insecureLogs", bEnable);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }
        
        public long SetAudioCaptureMethod(int nMethod)
        {
            Log.i("MediaSession", "SetAudioCaptureMethod, methodType = " + nMethod);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Sent as the raw int under AudioCaptureMethod. GetAudioCaptureMethod reads that
                // same key.
                jsonParam.put("AudioCaptureMethod", nMethod);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        public int GetAudioCaptureMethod()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters();
                // A null from getParameters, as after a parse failure, skips the read and gives
                // the 0 fallback, the same as an absent key.
                if(jsonParam!=null && jsonParam.has("AudioCaptureMethod"))
                {
                    return jsonParam.getInt("AudioCaptureMethod");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }

        public long SetAudioPlaybackMethod(int nMethod)
        {
            Log.i("MediaSession", "SetAudioPlaybackMethod, methodType = " + nMethod);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Stored under AudioPlaybackMethod as the raw int, which GetAudioPlaybackMethod
                // reads back.
                jsonParam.put("AudioPlaybackMethod", nMethod);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(jsonParam);
        }

        public int GetAudioPlaybackMethod()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters();
                // Same null and absent-key handling as GetAudioCaptureMethod, with 0 as the
                // fallback.
                if(jsonParam!=null && jsonParam.has("AudioPlaybackMethod"))
                {
                    return jsonParam.getInt("AudioPlaybackMethod");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }
	}
		
	/**
	 * Per-media-line settings keyed by m_mid. Its own setParameters and getParameters do nothing
	 * useful by themselves: they return 0 and null. Every shared accessor here reaches the
	 * connection only through a subclass override that adds the section wrapper. On a bare
	 * BaseConfig, setters return 0 and getters return their fallbacks.
	 */
	public static class BaseConfig 
	{
        
	    //member variable for mediaconnection
		protected MediaConnection m_pMediaConnection;
        /**
         * Media line id passed to every setParameters and getParameters call. It is set once in
         * the constructor and not reassigned in this class.
         */
        protected long m_mid;

        public BaseConfig(MediaConnection pMediaConnection, long mid)
        {            
            m_pMediaConnection = pMediaConnection;            
            m_mid = mid;
        }    

        /**
         * Default with no side effect: it returns 0 without contacting the connection.
         * AudioConfig, VideoConfig and ShareConfig replace it with a version that wraps the
         * payload under their section name.
         */
        protected long setParameters(long mid, JSONObject jsonParam) 
        {
            return 0;
        }

        /**
         * Default that returns null. Every getter in this hierarchy checks for null, so on a class
         * without an override they all return their fallback values.
         */
        protected JSONObject getParameters(long mid) 
        {
            
            return null;
        }
        

        public long GetMaxBandwidth()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                // Reads uMaxBandwidth inside the subclass's section, with 0 when it is absent.
                if(jsonParam != null && jsonParam.has("uMaxBandwidth"))
                {
                    return jsonParam.getLong("uMaxBandwidth");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }

        public long GetMaxAvailableSources()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                // Read-only here: this class has no setter for maxAvailableSources. The result is
                // 0 when the key is absent.
                if(jsonParam != null && jsonParam.has("maxAvailableSources"))
                {
                    return jsonParam.getLong("maxAvailableSources");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }

        public WmeSubscribePolicy GetSubscribePolicy()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("subscribePolicy"))
                {
                    // Converts the stored int through of(), so a stored 3 gives All and a stored 7
                    // gives NonePolicy.
                    return WmeSubscribePolicy.of(jsonParam.getInt("subscribePolicy"));
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return WmeSubscribePolicy.NonePolicy;
        }
		
        public long SetMaxBandwidth(long uMaxBandwidth)
        {    
            Log.v("MediaSession", "BaseConfig::SetMaxBandwidth, maxBw=" + uMaxBandwidth);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // VideoConfig.SetMaxBandwidth(2000000) ends up as
                // {"video":{"uMaxBandwidth":2000000}} sent with m_mid.
                jsonParam.put("uMaxBandwidth", uMaxBandwidth);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public long GetInitBandwidth()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("uInitBandWidth"))
                {
                    // The key is uInitBandWidth with a capital W, the same spelling
                    // SetInitBandwidth writes, though it differs from the method names.
                    return jsonParam.getLong("uInitBandWidth");
                }                    
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }     

        public long SetInitBandwidth(long uInitBandwidth)
        {
            Log.v("MediaSession", "BaseConfig::SetInitBandwidth, initBw=" + uInitBandwidth);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                jsonParam.put("uInitBandWidth", uInitBandwidth);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public WmeCodecType GetPreferedCodec()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("preferedCodec"))
                {
                    // Stored as a codec name, not an int: ConvCodecType turns "opus" into
                    // WmeCodecType_OPUS. An unrecognized name gives WmeCodecType_Unknown (0),
                    // while a missing key gives Unknown (500).
                    return ConvCodecType(jsonParam.getString("preferedCodec"));
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return WmeCodecType.Unknown;
        }

        /**
         * Sets the preferred codec for the local media on this media line.
         */
        public long SetPreferedCodec(WmeCodecType preferredCodec)
        {
            Log.v("MediaSession", "BaseConfig::SetPreferedCodec, preferred=" + preferredCodec);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Sends the name from ConvCodecTypeToString. Codecs with no name there, such as
                // WmeCodecType_ILBC or WmeCodecType_CNG, go out as "Unknown" and read back as
                // WmeCodecType_Unknown.
                jsonParam.put("preferedCodec", ConvCodecTypeToString(preferredCodec));
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public WmeCodecType GetSelectedCodec()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("selectedCodec"))
                {
                    // Same name-based decoding as GetPreferedCodec, on the separate selectedCodec
                    // key.
                    return ConvCodecType(jsonParam.getString("selectedCodec"));
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return WmeCodecType.Unknown;
        }

        /**
         * Sets the selected codec for the local media on this media line.
         */
        public long SetSelectedCodec(WmeCodecType selectedCodec)
        {
            Log.v("MediaSession", "BaseConfig::SetSelectedCodec, selected=" + selectedCodec);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written by name under selectedCodec, independently of preferedCodec.
                jsonParam.put("selectedCodec", ConvCodecTypeToString(selectedCodec));
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

		public long OverrideMediaIPAddress(String ip, long uMediaPort)
		{
            Log.v("MediaSession", "BaseConfig::OverrideMediaIPAddress, ipAddr=" + ip + ", port=" + uMediaPort);
			JSONObject jsonParam = new JSONObject();
            try 
            {
                // The IP and the port go out in one object. The ip text is stored as a JSON string
                // exactly as given.
                jsonParam.put("overrideMediaIPAddress", ip);
                jsonParam.put("overrideMediaPort", uMediaPort);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }			
			return setParameters(m_mid, jsonParam);
		}
        /**
         * Specifies a file path to write rendered media to.
         */
        public long EnableFileRender(String strFilePath)
        {
            Log.v("MediaSession", "BaseConfig::EnableFileRender, path=" + strFilePath);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonRender = new JSONObject();
            try 
            {
                // The path is nested one level down, so AudioConfig sends
                // {"audio":{"fileRender":{"path":"out.raw"}}} for a path of "out.raw".
                jsonRender.put("path", strFilePath);
                jsonParam.put("fileRender", jsonRender);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        /**
         * Specifies a file path to capture media from, optionally looping the file.
         */
        public long EnableFileCapture(String strFilePath, boolean bIsLoopFile)
        {
            Log.v("MediaSession", "BaseConfig::EnableFileCapture, isLoop=" + bIsLoopFile+", path"+strFilePath);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonCapture = new JSONObject();
            try 
            {
                // Path and loop flag are nested together under fileCapture, so each call sets
                // both.
                jsonCapture.put("path", strFilePath);
                jsonCapture.put("isLoop", bIsLoopFile);
                jsonParam.put("fileCapture", jsonCapture);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        /**
         * Sets the local port range for ICE.
         */
        public void SetIceLocalPortRange(int nMinPort, int nMaxPort)
        {
            Log.v("MediaSession", "BaseConfig::SetIceLocalPortRange, min=" + nMinPort+", max="+nMaxPort);
            JSONObject jsonParam = new JSONObject();

            try
            {
                jsonParam.put("localPortMin", nMinPort);
                jsonParam.put("localPortMax", nMaxPort);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            // The method returns void, so the connection's result from setParameters is dropped
            // and the caller gets no status. Both bounds go out in one object.
            setParameters(m_mid, jsonParam);
        }
        /**
         * Set the ICE policy for choosing transport.
         */
        public long SetIcePolicy(WmeConnectionPolicy policy)
        {
            Log.v("MediaSession", "BaseConfig::SetIcePolicy, policy=" + policy);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Sent as the int code: UDPFallToTCP goes out as 19 (1 | 2 | 16). GetIcePolicy
                // reads it back through WmeConnectionPolicy.of.
                jsonParam.put("icePolicy", policy.value());
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public WmeConnectionPolicy GetIcePolicy()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("icePolicy"))
                {
                    // A stored code that matches no constant, or a missing key, both yield
                    // Unknown.
                    return WmeConnectionPolicy.of(jsonParam.getInt("icePolicy"));
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return WmeConnectionPolicy.Unknown;
        }

        public long EnableRtx(boolean bEnable)
        {
            Log.v("MediaSession", "BaseConfig::EnableRtx, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonRtxParam = new JSONObject();
            try 
            {
                // Nested as {"rtxParams":{"bEnableRtx":...}} inside the subclass section.
                jsonRtxParam.put("bEnableRtx", bEnable);
                jsonParam.put("rtxParams",jsonRtxParam);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
		
        public long EnableFec(boolean bEnable)
        {
            Log.v("MediaSession", "BaseConfig::EnableFec, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonFecParam = new JSONObject();
            try 
            {
                // SetMaxFecOverhead, SetFecProbing, SetDynamicFecScheme and SetSrtpFecOrder also
                // write under fecParams. Each does so in its own call that carries only its own
                // field.
                jsonFecParam.put("bEnableFec", bEnable);
                jsonParam.put("fecParams",jsonFecParam);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public boolean IsFecEnabled()
        {
            Log.v("MediaSession", "BaseConfig::IsFecEnabled");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                // Looks for bEnableFec directly in the section object that getParameters returns,
                // with false when it is absent.
                if(jsonParam != null && jsonParam.has("bEnableFec"))
                {
                    return jsonParam.getBoolean("bEnableFec");
                }                    
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }

        public long EnableRecordLossData(boolean bEnable)
        {
            Log.v("MediaSession", "BaseConfig::EnableRecordLossData, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();

            try
            {
                // A flat key in the section, not nested. IsRecordLossDataEnabled reads the same
                // key.
                jsonParam.put("recordLossData", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public boolean IsRecordLossDataEnabled()
        {
            Log.v("MediaSession", "BaseConfig::IsRecordLossDataEnabled");
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("recordLossData"))
                {
                    // False when recordLossData is absent or getParameters returned null.
                    return jsonParam.getBoolean("recordLossData");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }

        public void SetMaxFecOverhead(int nMaxFecOverhead)
        {
            Log.v("MediaSession", "BaseConfig::SetMaxFecOverhead, fecOverhead=" + nMaxFecOverhead);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonFecParam = new JSONObject();
            try
            {
                // Nested under fecParams. Because the method is void, the connection's result is
                // dropped.
                jsonFecParam.put("uMaxFecOverhead", nMaxFecOverhead);
                jsonParam.put("fecParams",jsonFecParam);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            setParameters(m_mid, jsonParam);
        }

        public void SetFecProbing(boolean bFecProbing)
        {
            Log.v("MediaSession", "BaseConfig::SetFecProbing, fecProbing=" + bFecProbing);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonFecParam = new JSONObject();
            try
            {
                // Nested under fecParams as bFecProbing. As with the other void setters, the
                // result is dropped.
                jsonFecParam.put("bFecProbing", bFecProbing);
                jsonParam.put("fecParams",jsonFecParam);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            setParameters(m_mid, jsonParam);
        }

        public void SetDynamicFecScheme(WmeDynamicFecLevelScheme eTargetLevel)
        {
            Log.v("MediaSession", "BaseConfig::SetDynamicFecScheme, targetScheme=" + eTargetLevel);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonFecParam = new JSONObject();
            try
            {
                // Sends a label rather than value(): ONLY_LOSS_RATIO becomes "ONLY_LOSS_RATIO".
                // Unknown takes the default branch and keeps "Unknown". A null argument throws at
                // the switch before anything is sent.
                String strType = "Unknown";

                switch(eTargetLevel)
                {                         
                    case ONLY_LOSS_RATIO:
                    {
                        strType = "ONLY_LOSS_RATIO";
                        break;
                    }
                    case LOSS_RATIO_WITH_PRIORITY:
                    {
                        strType = "LOSS_RATIO_WITH_PRIORITY";
                        break;
                    }
                    default:
                    {
                        //unknown
                    }

                }                
                jsonFecParam.put("dynamicFecScheme", strType);
                jsonParam.put("fecParams",jsonFecParam);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            setParameters(m_mid, jsonParam);
        }

        public void SetSrtpFecOrder(WmeSecurityFECOrder eTargetOrder)
        {
            Log.v("MediaSession", "BaseConfig::SetSrtpFecOrder, targetOrder=" + eTargetOrder);
            JSONObject jsonParam = new JSONObject();
            JSONObject jsonFmtParam = new JSONObject();
            JSONObject jsonSrtpParam = new JSONObject();
            try
            {
                // Nested two levels under fecParams: WmeSecurityFECOrder_FEC_SRTP produces
                // {"fecParams":{"fecFmtInfo":{"srtpFecOrder":"ORDER_FEC_SRTP"}}} before the
                // subclass adds its section wrapper. Unknown leaves this initial label in place.
                String strType = "Unkown";

                switch(eTargetOrder)
                {                         
                    case WmeSecurityFECOrder_SRTP_FEC:
                    {
                        strType = "ORDER_SRTP_FEC";
                        break;
                    }
                    case WmeSecurityFECOrder_FEC_SRTP:
                    {
                        strType = "ORDER_FEC_SRTP";
                        break;
                    }
                    default:
                    {                        
                    }

                }                           
                jsonFmtParam.put("srtpFecOrder", strType);
                jsonSrtpParam.put("fecFmtInfo",jsonFmtParam);
                jsonParam.put("fecParams",jsonSrtpParam);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            setParameters(m_mid, jsonParam);
        }
        protected WmeCodecType ConvCodecType(String strCodecType) 
        {
            WmeCodecType type = WmeCodecType.WmeCodecType_Unknown;
            
            // Exact, case-sensitive match on the wire names. "H264-SVC" is tested before "H264",
            // but because equals compares whole strings, the order does not change the result.
            // Unmatched names, including "Unknown", give WmeCodecType_Unknown, and a null name
            // throws NullPointerException.
            if(strCodecType.equals("opus"))
            {
                type = WmeCodecType.WmeCodecType_OPUS;
            }
            else if(strCodecType.equals("PCMU"))
            {
                type = WmeCodecType.WmeCodecType_G711_ULAW;
            }
            else if(strCodecType.equals("PCMA"))
            {
                type = WmeCodecType.WmeCodecType_G711_ALAW;
            }
            else if( strCodecType.equals("G722")) 
            {
                type = WmeCodecType.WmeCodecType_G722;
            }
            else if( strCodecType.equals("H264-SVC"))  
            {
                type = WmeCodecType.WmeCodecType_SVC;
            }
            else if( strCodecType.equals("H264"))                 
            {
                type = WmeCodecType.WmeCodecType_AVC;
            }
            return type;
        }

        protected String ConvCodecTypeToString(WmeCodecType type)
        {

            String strType = "Unknown";
            // Covers six codecs. WmeCodecType_ILBC, WmeCodecType_CNG and both unknown constants
            // fall to the default and return "Unknown". WmeCodecType_AVC round-trips through
            // "H264", but WmeCodecType_ILBC becomes "Unknown" and comes back as
            // WmeCodecType_Unknown.
            switch(type) {

                case WmeCodecType_OPUS:
                {
                    strType = "opus";
                    break;
                }
                case WmeCodecType_G711_ULAW:
                {
                    strType = "PCMU";
                    break;
                }
                case WmeCodecType_G711_ALAW:
                {
                    strType = "PCMA";
                    break;
                }
				
                case WmeCodecType_G722: 
                {
                    strType = "G722";
                    break;
                }

                case WmeCodecType_SVC:
                {
                    strType = "H264-SVC";
                    break;
                }
                
                case WmeCodecType_AVC:
                {
                    strType = "H264";
                    break;
                }
                default:
                {
                    //unknown
                }

            }

            return strType;
        }
	}
    	
    /**
     * Routes the BaseConfig accessors through an "audio" section and adds audio-processing
     * switches. The enable flags each write one boolean key, and each Is* getter reads the same
     * key back, with false as the fallback.
     */
    public static class AudioConfig extends BaseConfig 
    {
        public static String m_mediaType="audio";
        
        public AudioConfig(MediaConnection pMediaConnection, long mid)
        {
            super(pMediaConnection, mid);
        }

        @Override
        protected long setParameters(long mid, JSONObject jsonParam) 
        {
            JSONObject json = new JSONObject();
            try 
            {
                // Wraps the payload one level deep: EnableAGC(true) becomes
                // {"audio":{"enableAGC":true}}, sent with the given mid.
                json.put("audio", jsonParam );
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            
            return m_pMediaConnection.setParameters(mid,json.toString());            
        }

        @Override
        protected JSONObject getParameters(long mid) 
        {
           // Queries with the m_mid field rather than the mid argument. Every caller in this class
           // passes m_mid, so the two agree.
           String sResult = m_pMediaConnection.getParameters(m_mid);
            try
            {
                JSONObject jsonParam = new JSONObject(sResult);
                // Returns the "audio" sub-object. A missing key, a reply that does not parse, or
                // an "audio" value that is not an object all end in null.
                if( jsonParam.has("audio") )
                    return jsonParam.getJSONObject("audio");
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            
            return null;
        }
        
        /**
        * Checks if agc is enable.
        */
        public boolean IsAGCEnabled()
        {      
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableAGC"))
                {
                    // False when enableAGC is absent, so "never set" and "disabled" read alike.
                    return jsonParam.getBoolean("enableAGC");
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return false;
        }        
        /*
         * Examples: EnableAGC = true, then AGC is enable for sent audio; otherwise, AGC is disabled.
         */
        public long EnableAGC(boolean bEnable)
        {
            Log.v("MediaSession", "AudioConfig::EnableAGC, value=" + bEnable);
			JSONObject jsonParam = new JSONObject();
            try 
            {
				jsonParam.put("enableAGC", bEnable);
			} catch (JSONException e) 
            {						
				e.printStackTrace();
			}
            return setParameters(m_mid, jsonParam);
        }
		
        /**
         * Checks if EC is enabled.
         */
        public boolean IsECEnabled()
        {      
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableEC"))
                {
                    // Same fallback rule as IsAGCEnabled, applied to the enableEC key.
                    return jsonParam.getBoolean("enableEC");
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return false;
        }    
        /*
         * Examples: EnableEC = true, then EC is enable for sent audio; otherwise, EC is disabled.
         */
         public long EnableEC(boolean bEnable)
        {
            Log.v("MediaSession", "AudioConfig::EnableEC, value=" + bEnable);
             JSONObject jsonParam = new JSONObject();
            try 
            {
                 jsonParam.put("enableEC", bEnable);
             } catch (JSONException e)
            {
                 e.printStackTrace();
             }
             return setParameters(m_mid, jsonParam);
        }

        /**
         * Checks if VAD is enabled.
         */
        public boolean IsVADEnabled()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableVAD"))
                {
                    // Reads enableVAD from the audio section, with false as the fallback.
                    return jsonParam.getBoolean("enableVAD");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }
        /*
         * Examples: EnableVAD = true, then VAD is enable for sent audio; otherwise, VAD is disabled.
         */
        public long EnableVAD(boolean bEnable)
        {
            Log.v("MediaSession", "AudioConfig::EnableVAD, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                jsonParam.put("enableVAD", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        /**
         * Checks if NS is enabled.
         */
        public boolean IsNSEnabled()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableNS"))
                {
                    // Reads enableNS from the audio section, with false as the fallback.
                    return jsonParam.getBoolean("enableNS");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }

        /*
         * Examples: EnableNS = true, then NS is enable for sent audio; otherwise, NS is disabled.
         */
        public long EnableNS(boolean bEnable)
        {
            Log.v("MediaSession", "AudioConfig::EnableNS, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                jsonParam.put("enableNS", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        /**
         * Checks if BNR is enabled.
         */
        public boolean IsBNREnabled()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableBNR"))
                {
                    // Reads enableBNR. This flag is separate from BNRProfileMode, which has its
                    // own setter and getter.
                    return jsonParam.getBoolean("enableBNR");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }
        /*
         * Examples: EnableBNR = true, then BNR is enable for sent audio; otherwise, BNR is disabled.
         */
        public long EnableBNR(boolean bEnable)
        {
            Log.v("MediaSession", "AudioConfig::EnableBNR, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                jsonParam.put("enableBNR", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public long SetBNRProfileMode(int nValue)
        {
            Log.v("MediaSession", "AudioConfig::SetBNRProfileMode, value=" + nValue);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // The mode int is sent unchanged. Whether a given value is accepted is decided by
                // the connection's result, not here.
                jsonParam.put("BNRProfileMode", nValue);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public int GetBNRProfileMode()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("BNRProfileMode"))
                {
                    return jsonParam.getInt("BNRProfileMode");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            // -1 marks the key as absent or unreadable, keeping that case apart from a stored mode
            // of 0.
            return -1;
        }

		/**
         * Checks if ASNO is enabled.
         */
        public boolean IsASNOEnabled()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableASNO"))
                {
                    // Reads enableASNO from the audio section, with false as the fallback.
                    return jsonParam.getBoolean("enableASNO");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }
        /*
         * Examples: EnableASNO = true, then ASNO is enable for sent audio; otherwise, ASNO is disabled.
         */
        public long EnableASNO(boolean bEnable)
        {
            Log.v("MediaSession", "AudioConfig::EnableASNO, value=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                jsonParam.put("enableASNO", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }        
		
		public long EnableKeyDumpFiles(long uSeconds)
		{			
            Log.v("MediaSession", "AudioConfig::EnableKeyDumpFiles, time=" + uSeconds);
		    JSONObject jsonParam = new JSONObject();
		    try
		    {
                // The duration in seconds is itself the value of enableKeyDumpFile. No separate
                // on/off flag is sent.
                jsonParam.put("enableKeyDumpFile", uSeconds);
		    } catch (JSONException e)
		    {
		        e.printStackTrace();
		    }
		    return setParameters(m_mid, jsonParam);
		}
        /**
         * Sets the maximum number of streams for client mix.
         */
        public long EnableClientMix(long uMaxStreamsCount)
		{
            Log.v("MediaSession", "AudioConfig::EnableClientMix, maxStreams=" + uMaxStreamsCount);
		    JSONObject jsonParam = new JSONObject();
		    try
		    {
                // Writes uMaxStreamsCount inside the audio section.
                // BaseVideoConfig.SetInitSubscribeCount writes the same key name inside its own
                // section, so the two do not collide.
                jsonParam.put("uMaxStreamsCount", uMaxStreamsCount);
		    } catch (JSONException e)
		    {
		        e.printStackTrace();
		    }
		    return setParameters(m_mid, jsonParam);		
		}


        public long SetECType(long uAECType) {
            Log.v("MediaSession", "AudioConfig::SetECType, aectype=" + uAECType);
            JSONObject jsonParam = new JSONObject();
		    try
		    {
                // Written under setAecType. The long goes out as a JSON number.
                jsonParam.put("setAecType", uAECType);
		    } catch (JSONException e)
		    {
		        e.printStackTrace();
		    }
		    return setParameters(m_mid, jsonParam);	
        }
        
        public long GetECType() {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("getAecType"))
                {
                    // Reads getAecType, a different key from the setAecType that SetECType writes,
                    // so the result reflects whatever is stored under that name. getInt's result
                    // is widened to long, and the fallback is 0.
                    return jsonParam.getInt("getAecType");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }

        public long SetPlaybackStreamMode(long uPlaybackMode) {
            JSONObject jsonParam = new JSONObject();
		    try
		    {
                // Written under setPlaybackStreamMode without a log line. The matching getter
                // reads a different key.
                jsonParam.put("setPlaybackStreamMode", uPlaybackMode);
		    } catch (JSONException e)
		    {
		        e.printStackTrace();
		    }
            return setParameters(m_mid, jsonParam);
        }
        public long GetPlaybackStreamMode() {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("getPlaybackStreamMode"))
                {
                    // Reads getPlaybackStreamMode, not the setPlaybackStreamMode key written
                    // above, with 0 as the fallback.
                    return jsonParam.getInt("getPlaybackStreamMode");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }

        /**
        * Returns the audio mode, or -1 if it is not available.
        */
        public int GetAudioMode()
        {
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("AudioMode"))
                {
                    // Reads the same AudioMode key that SetAudioMode writes.
                    return jsonParam.getInt("AudioMode");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return -1;
        }

        public long SetAudioMode( int innerMode )
        {
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Stored under AudioMode, so GetAudioMode reads back exactly this int.
                jsonParam.put("AudioMode", innerMode);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
    }
    
    
    /**
     * Video-style accessors shared by VideoConfig and ShareConfig. It does not override the
     * transport methods itself, so it relies on those subclasses for the "video" or "screen"
     * wrapper.
     */
    public static class BaseVideoConfig extends BaseConfig 
    {
               
        public BaseVideoConfig(MediaConnection pMediaConnection, long mid)
        {
            super(pMediaConnection, mid);
                        
        }

		public WmeVideoCodecCapability GetDecodeParams(WmeCodecType codecType)
		{
			WmeVideoCodecCapability pDecodeCap = null;
			JSONObject jsonParam = null;
			try
			{
				// Scans the decodeCodec array for the first entry whose codec name converts to
				// codecType and copies its fields; the break skips any later matches. The result
				// is null when no entry matches or the section is missing. Asking for
				// WmeCodecType_Unknown matches any entry with an unrecognized name, because
				// ConvCodecType maps those to it.
				jsonParam = getParameters(m_mid);
				if((jsonParam != null) && jsonParam.has("decodeCodec")) 
				{
					JSONArray decodeCodecArry = jsonParam.getJSONArray("decodeCodec");
					int nSize = decodeCodecArry.length();
					JSONObject decodeCapJsonParam = null;
					for(int idx = 0; idx < nSize; idx++)
					{
						decodeCapJsonParam = decodeCodecArry.getJSONObject(idx);
						if (decodeCapJsonParam.has("codec") && (ConvCodecType(decodeCapJsonParam.getString("codec")) == codecType))
						{
							pDecodeCap = new WmeVideoCodecCapability();
							
							if(decodeCapJsonParam.has("uProfileLevelID"))
							{
								// The profile-level id is stored as a hex string: "42e01f" parses
								// to 0x42e01f = 4382751. SetDecodeParams writes it back with
								// Integer.toHexString as lowercase "42e01f".
								pDecodeCap.uProfileLevelID = Integer.valueOf(decodeCapJsonParam.getString("uProfileLevelID"), 16);
                            }
                            // Each max- field is optional, and an absent one stays 0 in the new
                            // holder. getInt's results widen into the long fields.
                            if(decodeCapJsonParam.has("max-mbps"))
                            {
                                pDecodeCap.max_mbps = decodeCapJsonParam.getInt("max-mbps");
                            }
                            if(decodeCapJsonParam.has("max-fs"))
                            {
                                pDecodeCap.max_fs = decodeCapJsonParam.getInt("max-fs");
                            }
                            if(decodeCapJsonParam.has("max-fps"))
                            {
                                pDecodeCap.max_fps = decodeCapJsonParam.getInt("max-fps");
                            }
                            if(decodeCapJsonParam.has("max-br"))
                            {
                                pDecodeCap.max_br = decodeCapJsonParam.getInt("max-br");
                            }
                            break;
                        }
                    }
                }
            } catch (JSONException e)
            {
                // A JSONException part-way through, such as a non-numeric max-fs, ends the scan. A
                // holder already created is still returned with the fields read up to that point.
                e.printStackTrace();
            }
            return pDecodeCap;
        }

        public long SetDecodeParams(WmeCodecType codecType, WmeVideoCodecCapability codecCapability)
        {
            // codecCapability is dereferenced here for the log, so it must be non-null.
            Log.v("MediaSession", "BaseVideoConfig::SetDecodeParams, codecType=" + codecType + ", uProfileLevelID=" + codecCapability.uProfileLevelID+ ", max_mbps=" + codecCapability.max_mbps+ ", max_fs=" + codecCapability.max_fs+ ", max_fps=" + codecCapability.max_fps+ ", max_br=" + codecCapability.max_br);
            JSONObject jsonParam			 = new JSONObject();
			// Sends a one-element decodeCodec array, so one call carries the capabilities of a
			// single codec.
			JSONArray decodeCapArry		 = new JSONArray();
			JSONObject decodeCapJsonParam  = new JSONObject();
            try 
            {
                decodeCapJsonParam.put("codec",ConvCodecTypeToString(codecType));
                // The long is cast to int before hex formatting, so 4382751 is written as
                // "42e01f", the form GetDecodeParams parses.
                decodeCapJsonParam.put("uProfileLevelID", Integer.toHexString((int)codecCapability.uProfileLevelID));

                decodeCapJsonParam.put("max-mbps", codecCapability.max_mbps);
                decodeCapJsonParam.put("max-fs", codecCapability.max_fs);
                decodeCapJsonParam.put("max-fps", codecCapability.max_fps);
                decodeCapJsonParam.put("max-br", codecCapability.max_br);

				decodeCapArry.put(decodeCapJsonParam);
				jsonParam.put("decodeCodec", decodeCapArry);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            
            return setParameters(m_mid, jsonParam);
        }

        public WmeVideoCodecCapability GetEncodeParams(WmeCodecType codecType)
        {
            WmeVideoCodecCapability pEncodeCap = null;
			JSONObject jsonParam = null;
            try 
            {
                // Same scan as GetDecodeParams, over the encodeCodec array: first matching entry
                // wins, missing fields stay 0, and the result is null when nothing matches.
                jsonParam = getParameters(m_mid);
                if((jsonParam != null) && jsonParam.has("encodeCodec")) 
                {
					JSONArray encodeCodecArry = jsonParam.getJSONArray("encodeCodec");
					int nSize = encodeCodecArry.length();
					JSONObject encodeCapJsonParam = null;
					for(int idx = 0; idx < nSize; idx++)
					{
						encodeCapJsonParam = encodeCodecArry.getJSONObject(idx);
						if (encodeCapJsonParam.has("codec") && (ConvCodecType(encodeCapJsonParam.getString("codec")) == codecType))
						{
							pEncodeCap = new WmeVideoCodecCapability();
					
							if(encodeCapJsonParam.has("uProfileLevelID"))
							{
								// Parsed from hex, the same way as the decode side: "42e01f"
								// becomes 4382751.
								pEncodeCap.uProfileLevelID = Integer.valueOf(encodeCapJsonParam.getString("uProfileLevelID"), 16);
                            }
                            if(encodeCapJsonParam.has("max-mbps"))
                            {
                                pEncodeCap.max_mbps = encodeCapJsonParam.getInt("max-mbps");
                            }
                            if(encodeCapJsonParam.has("max-fs"))
                            {
                                pEncodeCap.max_fs = encodeCapJsonParam.getInt("max-fs");
                            }
                            if(encodeCapJsonParam.has("max-fps"))
                            {
                                pEncodeCap.max_fps = encodeCapJsonParam.getInt("max-fps");
                            }
                            if(encodeCapJsonParam.has("max-br"))
                            {
                                pEncodeCap.max_br = encodeCapJsonParam.getInt("max-br");
                            }
							break;
						}
					}
                }                    
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return pEncodeCap;
        }
        public long SetEncodeParams(WmeCodecType codecType, WmeVideoCodecCapability encodeCapability)
        {
            // encodeCapability is dereferenced for the log and must be non-null.
            Log.v("MediaSession", "BaseVideoConfig::SetEncodeParams, codecType=" + codecType +", uProfileLevelID=" + encodeCapability.uProfileLevelID+ ", max_mbps=" + encodeCapability.max_mbps+ ", max_fs=" + encodeCapability.max_fs+ ", max_fps=" + encodeCapability.max_fps+ ", max_br=" + encodeCapability.max_br);
            JSONObject jsonParam = new JSONObject();
            // As with SetDecodeParams, one call sends a single-entry array for one codec.
            JSONArray encodeCodecArray = new JSONArray();
            JSONObject codecJsonParam = new JSONObject();
            try 
            {
                codecJsonParam.put("codec",ConvCodecTypeToString(codecType));
                codecJsonParam.put("uProfileLevelID", Integer.toHexString((int)encodeCapability.uProfileLevelID));

                codecJsonParam.put("max-mbps", encodeCapability.max_mbps);
                codecJsonParam.put("max-fs", encodeCapability.max_fs);
                codecJsonParam.put("max-fps", encodeCapability.max_fps);
                codecJsonParam.put("max-br", encodeCapability.max_br);

				encodeCodecArray.put(codecJsonParam);
                jsonParam.put("encodeCodec",encodeCodecArray);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
        
        public long GetMaxPacketSize()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("uMaxPacketSize"))
                {
                    // getInt's result is widened to long, and 0 is the fallback for an absent key.
                    return jsonParam.getInt("uMaxPacketSize");
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return 0;
            
        }

        public long SetMaxPacketSize(long uMaxPacketSize) 
        {
            Log.v("MediaSession", "BaseVideoConfig::SetMaxPacketSize, uMaxPacketSize=" + uMaxPacketSize);
			JSONObject jsonParam = new JSONObject();
            try 
            {
				// Stored under uMaxPacketSize, the key GetMaxPacketSize reads.
				jsonParam.put("uMaxPacketSize", uMaxPacketSize);
			} catch (JSONException e) 
            {				
				e.printStackTrace();
			}			
			return setParameters(m_mid, jsonParam);
        }

        public long SetMaxNalSize(int nMaxNalSize)
        {
            Log.v("MediaSession", "BaseVideoConfig::SetMaxNalSize nMaxNalSize=" + nMaxNalSize);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Sent under maxNalSize as the given int.
                jsonParam.put("maxNalSize", nMaxNalSize);
            } catch (JSONException e)
            {
                e.printStackTrace();
                // Unlike the other setters, a JSONException here returns this fixed code at once
                // and sends nothing.
                return 0X46004001;
            }
            return setParameters(m_mid, jsonParam);
        }
			
		public WmePacketizationMode GetPacketizationMode()
		{
		    JSONObject jsonParam = null;
			try 
			{
				jsonParam = getParameters(m_mid);
				if(jsonParam != null && jsonParam.has("ePacketizationMode"))
				{
                    // Stored as the int code: of() maps 0 and 1 to the two modes and any other
                    // code to Unknown, the same result as a missing key.
                    return WmePacketizationMode.of(jsonParam.getInt("ePacketizationMode"));
				}
			} catch (JSONException e) 
			{
				e.printStackTrace();
			}
			return WmePacketizationMode.Unknown;
		}

        public long SetPacketizationMode(WmePacketizationMode encodeMode)
        {
            Log.v("MediaSession", "BaseVideoConfig::SetPacketizationMode, ePacketizationMode=" + encodeMode);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Sent by value(), so Unknown goes out as 500.
                jsonParam.put("ePacketizationMode",encodeMode.value());
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
		
        /*
         * uVideoDataDumpFlag: bit flags selecting which media data to dump.
         */
        public long SetDataDumpFlag(long uVideoDataDumpFlag)
        {
            Log.v("MediaSession", "BaseVideoConfig::SetDataDumpFlag, uVideoDataDumpFlag="+ uVideoDataDumpFlag);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // The flag bits go out unchanged as one long under enableDataDump.
                jsonParam.put("enableDataDump",uVideoDataDumpFlag);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }

            return setParameters(m_mid, jsonParam);
        }

        public long EnableHWAcceleration(boolean bEnable, WmeHWAccelerationConfig config)
        {
            Log.v("MediaSession", "BaseVideoConfig::EnableHWAcceleration, enable=" + bEnable);
		    JSONObject jsonParam = new JSONObject();
            try 
            {
                // Only the key that matches config is written: Encoder sets bHWEncoder and Decoder
                // sets bHWDecoder. Unknown matches neither, so an empty object is still sent and
                // its result returned. Changing both encoder and decoder takes two calls.
                if(config==WmeHWAccelerationConfig.WmeHWAcceleration_Encoder)
                {
                    jsonParam.put("bHWEncoder", bEnable);
                }
                if (config==WmeHWAccelerationConfig.WmeHWAcceleration_Decoder)
                {
                    jsonParam.put("bHWDecoder", bEnable);
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }			
		    return setParameters(m_mid, jsonParam);
        }

        public long EnableAVCSimulcast(boolean bEnable)
        {
            Log.v("MediaSession", "BaseVideoConfig::EnableAVCSimulcast");
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written as a single boolean under enableAVCSimulcast.
                jsonParam.put("enableAVCSimulcast", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }			
            return setParameters(m_mid, jsonParam);
        }

        /*
         * bEnable:  flag whether to enable 1080P to send or receive
         */
        public long Enable1080PVideo(boolean bEnable)
        {	
            Log.v("MediaSession", "BaseVideoConfig::Enable1080PVideo");
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written under enable1080PVideo as the given boolean.
                jsonParam.put("enable1080PVideo", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);	
        }
        
        /*
         * bDisable:  flag whether to disable 90P to send or receive
         */
        public long Disable90PVideo(boolean bDisable)
        {	
            Log.v("MediaSession", "BaseVideoConfig::Disable90PVideo, value:" + bDisable);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written under disable90PVideo, so true here requests the disabling.
                jsonParam.put("disable90PVideo", bDisable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);	
        }        
        
        public long LimitNalSize(boolean bEnable)
        {
            Log.v("MediaSession", "BaseVideoConfig::LimitNalSize, enable=" + bEnable);
		    JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written under bLimitNalSize. The size limit itself is set separately through
                // SetMaxNalSize.
                jsonParam.put("bLimitNalSize", bEnable);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }		
		    return setParameters(m_mid, jsonParam);
        }

        public long SetInitSubscribeCount(long uCount)
        {
            Log.v("MediaSession", "BaseVideoConfig::SetInitSubscribeCount, count=" + uCount);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Writes uMaxStreamsCount within this config's own section, the key name
                // AudioConfig.EnableClientMix uses under "audio".
                jsonParam.put("uMaxStreamsCount", uCount);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
		
        public long EnableCVO(boolean bEnable)
        {
            Log.v("MediaSession", "BaseVideoConfig::EnableCVO, bEnable=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Written under bEnableCVO as a boolean.
                jsonParam.put("bEnableCVO", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }		

		public long EnableUpdateCapParam(boolean bEnable)
		{			
			Log.v("MediaSession", "BaseVideoConfig::EnableUpdateCapParam, bEnable=" + bEnable);
			JSONObject jsonParam = new JSONObject();
			try 
			{
				// Written under enableUpdateCapParam as a boolean.
				jsonParam.put("enableUpdateCapParam", bEnable);
			} catch (JSONException e) 
			{
				e.printStackTrace();
			}
			return setParameters(m_mid, jsonParam);
		}

        public long EnableSelfPreviewHorizontalMirror(boolean bEnable)
        {
            Log.v("MediaSession", "BaseVideoConfig::EnableSelfPreviewHorizontalMirror, bEnable=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Written under enableSelfPreviewHorizontalMirror as a boolean.
                jsonParam.put("enableSelfPreviewHorizontalMirror", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        /*
         * bEnable:  flag whether to enable chp
         */
        public long EnableCHP(boolean bEnable)
        {
            Log.v("MediaSession", "BaseVideoConfig::EnableCHP, bEnable=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Written under enableCHP as a boolean.
                jsonParam.put("enableCHP", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
        
        /*
         * bEnable:  flag whether to enable SmoothPlay
         */
        public long EnableSmoothPlay(boolean bEnable)
        {
            Log.v("MediaSession", "BaseVideoConfig::EnablEnableSmoothPlayeCHP, bEnable=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Written under enableSmoothPlay as a boolean.
                jsonParam.put("enableSmoothPlay", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

        public long SetVideoZoomFactor(float fVideoZoomFactor)
        {
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // The float goes out as a JSON number, and GetVideoZoomFactor reads it back under
                // the same key.
                jsonParam.put("videoZoomFactor", fVideoZoomFactor);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
        
        public float GetVideoZoomFactor()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("videoZoomFactor"))
                {
                    return (float)jsonParam.getDouble("videoZoomFactor");
                }                    
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            // 1.0 rather than 0 is the fallback when the key is absent or unreadable.
            return (float)1.0;
        }

        public long EnableExternalDecoder(boolean bEnable)
        {
            Log.v("MediaSession", "BaseVideoConfig::EnableExternalDecoder, enable=" + bEnable);
            JSONObject jsonParam = new JSONObject();
            try
            {
                // Written under bExteranlDecoder exactly as spelled here.
                jsonParam.put("bExteranlDecoder", bEnable);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }

    }


	
    /**
     * Adds camera controls on top of BaseVideoConfig and sends everything under a "video" wrapper.
     */
    public static class VideoConfig extends BaseVideoConfig 
    {
        public VideoConfig(MediaConnection pMediaConnection, long mid)
        {
            super(pMediaConnection, mid);
                        
        }
		
        @Override
        protected long setParameters(long mid, JSONObject jsonParam) 
        {
            JSONObject json = new JSONObject();
            try 
            {
                // SetCameraFlashMode(1) ends up as {"video":{"flashMode":1}}, sent with the given
                // mid.
                json.put("video", jsonParam);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return m_pMediaConnection.setParameters(mid,json.toString());
            
        }
		
        @Override
        protected JSONObject getParameters(long mid) 
        {
           // Queries with m_mid rather than the argument, which every caller here passes anyway.
           // The result is null when "video" is absent or the reply does not parse.
           String sResult = m_pMediaConnection.getParameters(m_mid);
            try
            {
                JSONObject jsonParam = new JSONObject(sResult);
                if( jsonParam.has("video") )
                    return jsonParam.getJSONObject("video");
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return null;
        }

		 /**
         * Checks if hardware acceleration is enabled.
         */
        public boolean isHardwareAccelerationEnabled()
        {
            Log.v("MediaSession", "VideoConfig::isHardwareAccelerationEnabled");
            JSONObject jsonParam = null;
            try
            {
                jsonParam = getParameters(m_mid);
                // Reads a single isHardwareAccelerationEnabled key. It does not combine the
                // bHWEncoder and bHWDecoder flags written by EnableHWAcceleration.
                if(jsonParam != null && jsonParam.has("isHardwareAccelerationEnabled"))
                {
                    return jsonParam.getBoolean("isHardwareAccelerationEnabled");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }
        public long CameraFocusAtPoint(float fx, float fy)
        {        
             JSONObject jsonParam = new JSONObject();
            try 
             {
                // Both coordinates go out in one object, so the point always arrives as a pair.
                jsonParam.put("cameraFocusAtPointX",fx);
                jsonParam.put("cameraFocusAtPointY",fy);
            } catch (JSONException e)
             {
                e.printStackTrace();
            }
            return setParameters(m_mid,jsonParam);
        }

        public long SetCameraExposureTargetBias(float fTargetBias)
        {
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Written under exposureState, the same key GetCameraExposureTargetBias reads as
                // current.
                jsonParam.put("exposureState",fTargetBias);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid,jsonParam);
        }
        
        public WMECameraExposureTargetBias GetCameraExposureTargetBias()
        {
            // A new holder is returned on every call, never null. Each of the three keys is
            // optional and leaves its field at 0 when absent, so min = max = 0 can mean either
            // that no range was reported or a zero range.
            WMECameraExposureTargetBias Expo = new WMECameraExposureTargetBias();
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("exposureState"))
                {
                    Expo.current = (float)jsonParam.getDouble("exposureState");
                }
                if(jsonParam != null && jsonParam.has("exposureMinState"))
                {
                    Expo.min = (float)jsonParam.getDouble("exposureMinState");
                }
                if(jsonParam != null && jsonParam.has("exposureMaxState"))
                {
                    Expo.max = (float)jsonParam.getDouble("exposureMaxState");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return Expo;            
        }

        public long SetCameraCustomeExposure(long uDuration, float fISO)
        {
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Duration and ISO are set together in one call. The getters below read
                // exposureDuration and exposureISO, keys distinct from the exposureCustome ones
                // written here.
                jsonParam.put("exposureCustomeDuration", uDuration);
                jsonParam.put("exposureCustomeISO",fISO);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid,jsonParam);
        }

        public WMECameraExposureDuration getCameraCustomeExposureDuration()
        {
            // Always returns a holder. Missing keys or a null section leave its fields at 0.
            WMECameraExposureDuration DurationInfo = new WMECameraExposureDuration();
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("exposureDuration"))
                {
                    DurationInfo.current = jsonParam.getLong("exposureDuration");
                }
                if(jsonParam != null && jsonParam.has("exposureMinDuration"))
                {
                    DurationInfo.min = jsonParam.getLong("exposureMinDuration");
                }
                if(jsonParam != null && jsonParam.has("exposureMaxDuration"))
                {
                    DurationInfo.max = jsonParam.getLong("exposureMaxDuration");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return DurationInfo;  
        }

        public WMECameraExposureISO getCameraCustomeExposureISO()
        {
            // Always returns a holder, with each field narrowed from getDouble and left at 0 when
            // its key is absent.
            WMECameraExposureISO ISOinfo = new WMECameraExposureISO();
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("exposureISO"))
                {
                    ISOinfo.current = (float)jsonParam.getDouble("exposureISO");
                }
                if(jsonParam != null && jsonParam.has("exposureMinISO"))
                {
                    ISOinfo.min = (float)jsonParam.getDouble("exposureMinISO");
                }
                if(jsonParam != null && jsonParam.has("exposureMaxISO"))
                {
                    ISOinfo.max = (float)jsonParam.getDouble("exposureMaxISO");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return ISOinfo;
        }

        public long SetCameraFlashMode(int nFlashMode)
        {
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // The mode int is sent unchanged, and GetCameraFlashMode reads the same key.
                jsonParam.put("flashMode",nFlashMode);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid,jsonParam);
        }

        public int GetCameraFlashMode()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("flashMode"))
                {
                    return jsonParam.getInt("flashMode");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            // 0 is the fallback, indistinguishable from a stored mode of 0.
            return 0;
        }
		
        public long SetCameraTorchMode(int nTorchMode)
        {
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Sent unchanged under torchMode.
                jsonParam.put("torchMode",nTorchMode);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid,jsonParam);
        }

        public int GetCameraTorchMode()
        {
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("torchMode"))
                {
                    return jsonParam.getInt("torchMode");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            // 0 is the fallback for an absent or unreadable torchMode.
            return 0;
        }
    }	
	
    /**
     * Screen-share line: the BaseVideoConfig accessors plus capture settings, all wrapped under
     * "screen".
     */
    public static class ShareConfig extends BaseVideoConfig 
    {        
        public ShareConfig(MediaConnection pMediaConnection, long mid)
        {
            super(pMediaConnection, mid);
            
        }
		
        @Override
        protected long setParameters(long mid, JSONObject jsonParam) 
        {
            JSONObject json = new JSONObject();
            try 
            {
                // SetScreenMaxCaptureFps(5) ends up as {"screen":{"screenMaxCaptureFps":5}}, sent
                // with the given mid.
                json.put("screen", jsonParam );
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            
            return m_pMediaConnection.setParameters(mid,json.toString());            
        }
		
        @Override
        protected JSONObject getParameters(long mid) 
        {
           // Queries with m_mid. The result is null when "screen" is absent or the reply does not
           // parse.
           String sResult = m_pMediaConnection.getParameters(m_mid);
            try
            {
                JSONObject jsonParam = new JSONObject(sResult);
                if( jsonParam.has("screen") )
                    return jsonParam.getJSONObject("screen");
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            
            return null;
        }

        public long SetScreenMaxCaptureFps(int uFps)
        {
            Log.v("MediaSession", "ShareConfig::SetScreenMaxCaptureFps to "+uFps);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                jsonParam.put("screenMaxCaptureFps", uFps);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }
        
        public int GetScreenMaxCaptureFps()
        {
            Log.v("MediaSession", "ShareConfig::GetScreenMaxCaptureFps");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("screenMaxCaptureFps"))
                {
                    // 0 comes back when no fps has been stored.
                    return jsonParam.getInt("screenMaxCaptureFps");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }    
		
        /**
         * Specify a maximum height that we want to downsample to.
        */
        public long SetScreenCaptureDownSampleMaxHeight(int nDownsamplemaxHeight)
        {
            Log.v("MediaSession", "ShareConfig::SetScreenCaptureDownSampleMaxHeight to "+nDownsamplemaxHeight);
            JSONObject jsonParam = new JSONObject();
            try {
                // The height is sent unchanged under downSampleMaxHeight.
                jsonParam.put("downSampleMaxHeight", nDownsamplemaxHeight);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }			
            return setParameters(m_mid, jsonParam);
        }

        /**
         * Retrieves the maximum height
        */
        public int GetScreenCaptureDownSampleMaxHeight()
        {
            Log.v("MediaSession", "ShareConfig::GetScreenCaptureDownSampleMaxHeight");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("downSampleMaxHeight"))
                {
                    // 0 is returned when downSampleMaxHeight is absent.
                    return jsonParam.getInt("downSampleMaxHeight");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }
		
        /**
         * Sets the screen codec mode.
        */
        public long SetScreenCodecMode(int nScreenCodectMode)
        {
            Log.v("MediaSession", "ShareConfig::SetScreenCodecMode to "+nScreenCodectMode);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // The mode int is sent unchanged, and GetScreenCodecMode reads the same key.
                jsonParam.put("screenCodecMode", nScreenCodectMode);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }			
            return setParameters(m_mid, jsonParam);
        }
		
        /**
         * Retrieves the screen codec mode
        */
        public int GetScreenCodecMode()
        {
            Log.v("MediaSession", "ShareConfig::GetScreenCodecMode");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("screenCodecMode"))
                {
                    return jsonParam.getInt("screenCodecMode");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return 0;
        }        
         
        /**
         * Enable capture video content when sharing screen
        */
        public long EnableCaptureVideoContent(boolean bEnable,boolean bEnableWithAudio)
        {
            Log.v("MediaSession", "ShareConfig::EnableCaptureVideoContent to "+bEnable);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // Both flags go out in every call, so enabling capture without audio needs false
                // passed explicitly as the second argument.
                jsonParam.put("enableCaptureVideoContent", bEnable);
                jsonParam.put("enableCaptureVideoContentWithAudio", bEnableWithAudio);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return setParameters(m_mid, jsonParam);
        }        
        
        /**
         * Check if capture video content is enable
        */
        public boolean IsEnableCaptureVideoContent()
        {
            Log.v("MediaSession", "ShareConfig::IsEnableCaptureVideoContent");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableCaptureVideoContent"))
                {
                    // Reads only enableCaptureVideoContent, with false as the fallback.
                    return jsonParam.getBoolean("enableCaptureVideoContent");
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return false;
        }        
        
        /**
         * Check if capture video content with audio is enable
        */
        public boolean IsEnableCaptureVideoContentWithAudio()
        {
            Log.v("MediaSession", "ShareConfig::IsEnableCaptureVideoContentWithAudio");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("enableCaptureVideoContentWithAudio"))
                {
                    // Reads the audio flag on its own. It can report true even while
                    // enableCaptureVideoContent is false, since the two keys are stored
                    // separately.
                    return jsonParam.getBoolean("enableCaptureVideoContentWithAudio");
                }
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }
            return false;
        }        
        
        /*
         * Enables or disables sharing over the video pipeline.
         */
        public long SharingOverVideoPipeline(boolean bIsSharingH264SVC)
        {
            Log.v("MediaSession", "ShareConfig::SharingOverVideoPipeline to "+bIsSharingH264SVC);
            JSONObject jsonParam = new JSONObject();
            try 
            {
                // The boolean is sent as sharingOverVideoPipeline and read back by
                // IsSharingOverVideoPipeline.
                jsonParam.put("sharingOverVideoPipeline", bIsSharingH264SVC);
            } catch (JSONException e) 
            {
                e.printStackTrace();
            }            
            return setParameters(m_mid, jsonParam);
        }
        
        /**
         * Check if sharing over the video pipeline is enable
        */
        public boolean IsSharingOverVideoPipeline()
        {
            Log.v("MediaSession", "ShareConfig::IsSharingOverVideoPipeline");
            JSONObject jsonParam = null;
            try 
            {
                jsonParam = getParameters(m_mid);
                if(jsonParam != null && jsonParam.has("sharingOverVideoPipeline"))
                {
                    // False is the fallback when the key is absent or the screen section is
                    // missing.
                    return jsonParam.getBoolean("sharingOverVideoPipeline");
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return false;
        }
    }
}

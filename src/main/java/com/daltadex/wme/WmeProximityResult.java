/*
 * Holds the measurements from one proximity detection: noise and signal levels, Doppler estimate,
 * error-correction count, parse time, token, and the proximity and token types. The constructor
 * stores the raw values and turns the two int codes into enums through their of lookups. Those
 * lookups fall back to Unknown for codes they do not know, and there are no setters.
 */
package com.daltadex.wme;

import java.util.HashMap;
import java.util.Map;

public class WmeProximityResult {
	
	public enum WmeProximityType {
		Unknown(0), Origin(1), RZSS(2);
		private int value;
		
		/**
		 * The map is filled in a static block because an enum's constants are constructed before
		 * its other static fields are initialized, so the constructor could not add itself to it.
		 */
		private static final Map<Integer, WmeProximityType> intToTypeMap = new HashMap<Integer, WmeProximityType>();
	    static {
	        for (WmeProximityType type : WmeProximityType.values()) {
	            intToTypeMap.put(type.value, type);
	        }
	    }
	
		private WmeProximityType(int i) {
	        this.value = i;
	    
	    }
	
	    public int value() {
	        return this.value;
	    }
	
	    /**
	     * For example, of(2) gives RZSS, while of(7) finds nothing and gives Unknown (0).
	     */
	    public static WmeProximityType of(int i) {
	        WmeProximityType type = intToTypeMap.get(i);
	        if (type == null) 
	            return WmeProximityType.Unknown;
	        return type;
	    }

	}
	public enum WmeProximityTokenType {
		/**
		 * Unlike in WmeProximityType, Unknown here is 2, so of(2) and any unmapped code such as 9
		 * both give Unknown.
		 */
		Spark(0), Alto(1), Unknown(2);
		private int value;
		
		private static final Map<Integer, WmeProximityTokenType> intToTypeMap = new HashMap<Integer, WmeProximityTokenType>();
	    static {
	        for (WmeProximityTokenType type : WmeProximityTokenType.values()) {
	            intToTypeMap.put(type.value, type);
	        }
	    }
	
		private WmeProximityTokenType(int i) {
	        this.value = i;
	    
	    }
	
	    public int value() {
	        return this.value;
	    }
	
	    public static WmeProximityTokenType of(int i) {
	        WmeProximityTokenType type = intToTypeMap.get(i);
	        if (type == null) 
	            return WmeProximityTokenType.Unknown;
	        return type;
	    }

	}
	
	public WmeProximityResult(
			float noiseLevel,
			float signalLevel,
			float dopplerEst,
			int errorCorrectionCount,
			int parseTime,
			String token,
			int returnedProximityType,
			int tokenType
			)
	{
		m_noiseLevel = noiseLevel;
		m_signalLevel = signalLevel;
		m_dopplerEst = dopplerEst;
		m_errorCorrectionCount = errorCorrectionCount;
		m_parseTime = parseTime;
		m_token = token;
		// Codes arrive as ints and are stored as enums through of, so callers always read a
		// non-null type.
		m_proximityType = WmeProximityType.of(returnedProximityType);
		m_tokenType = WmeProximityTokenType.of(tokenType);
		return;
	}
	
	
	
	public float GetNoiseLevel()
	{
		return m_noiseLevel;
	}
	
	public float GetSignalLevel()
	{
		return m_signalLevel;
	}
	
	public float GetDopplerEst()
	{
		return m_dopplerEst;
	}
	
	public int GetErrorCorrectionCount()
	{
		return m_errorCorrectionCount;
	}
	
	public int GetParseTime()
	{
		return m_parseTime;
	}
	
	public String GetToken()
	{
		return m_token;
	}
	
	public WmeProximityType GetProximityType()
	{
		return m_proximityType;
	}
	
	public WmeProximityTokenType GetTokenType()
	{
		return m_tokenType;
	}
	

	private float m_noiseLevel;
	private float m_signalLevel;
	private float m_dopplerEst;
	private int m_errorCorrectionCount;
	private int m_parseTime;
	private String m_token;
	private WmeProximityTokenType m_tokenType;
	private WmeProximityType m_proximityType;

}

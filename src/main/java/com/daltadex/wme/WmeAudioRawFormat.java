/*
 * Mutable holder for a raw audio format (type code, channel count, sample rate and bits per
 * sample) with unchecked getters and setters.
 */
package com.daltadex.wme;

/*
 * Wme media engine raw audio format
 */
public class WmeAudioRawFormat {
	
	private int m_nRawType;       // WME_AUDIO_FORMAT_*
	private int m_nChannels;      // 1, 2, ...
	private int m_nSampleRate;    // 8000, 16000, 44100, 48000, ...
	private int m_nBitsPerSample; // bits per sample

	/**
	 * Every field starts at -1, so a value never set reads back as -1 rather than 0.
	 */
	public WmeAudioRawFormat() {
		
		m_nRawType       = -1;
		m_nChannels      = -1;
		m_nSampleRate    = -1;
		m_nBitsPerSample = -1;
	}
	
	public void SetRawType(int type) {
		m_nRawType = type;
	}
	
	public int GetRawType() {
		return m_nRawType;
	}
	
	public void SetChannels(int nChannels) {
		m_nChannels = nChannels;
	}
	
	public int GetChannels() {
		return m_nChannels;
	}
	
	public void SetSampleRate(int nSampleRate) {
		m_nSampleRate = nSampleRate;
	}
	
	public int GetSampleRate() {
		return m_nSampleRate;
	}
	
	public void SetBitsPerSample(int nBitsPerSample) {
		m_nBitsPerSample = nBitsPerSample;
	}
	
	public int GetBitsPerSample() {
		return m_nBitsPerSample;
	}
	
	
}

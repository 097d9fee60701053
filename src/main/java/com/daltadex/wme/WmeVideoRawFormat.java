/*
 * Mutable record of a raw video format's type, width, height and frame rate; every field starts at
 * -1, which its getter returns until the matching setter runs.
 */
package com.daltadex.wme;

public class WmeVideoRawFormat {
	private int m_nRawType = -1;
	private int m_nWidth = -1;
	private int m_nHeight = -1;
	private float m_fFrameRate = -1;

	
	public void SetRawType(int nType) {
		m_nRawType = nType;
	}

	public int GetRawType() {
		return m_nRawType;
	}
	
	public void SetWidth(int nWidth) {
		m_nWidth = nWidth;
	}

	public int GetWidth() {
		return m_nWidth;
	}
	
	public void SetHeight(int nHeight) {
		m_nHeight = nHeight;
	}

	public int GetHeight() {
		return m_nHeight;
	}
	
	public void SetFrameRate(float fFrameRate) {
		m_fFrameRate = fFrameRate;
	}

	public float GetFrameRate() {
		return m_fFrameRate;
	}

}

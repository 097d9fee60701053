/*
 * Holds one capture width and height as public mutable fields.
 */
package com.daltadex.wseclient;

public class WseCameraSize {
    public int width;
    public int height;
    public WseCameraSize(int w, int h){
        height = h;
        width = w;
    }
}

/*
 * Abstract render target that remembers its track type; its render and renderYUVData hooks do
 * nothing until a subclass overrides one.
 */
package com.daltadex.scf;

public abstract class IVideoRender {
  public long viewHandle = 0;
  public boolean postYUVData = false;
  public int trackType;

  public IVideoRender(int type) {
    this.trackType = type;

  }

  public void render(int w, int h, int[] picturBuffer) {

  }

  public void renderYUVData(byte[] yuvData, int width, int height) {

  }
}

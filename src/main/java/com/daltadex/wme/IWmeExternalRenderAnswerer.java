package com.daltadex.wme;

/**
 * Answers the requests of an external renderer; registered on an IWmeExternalRender by the
 * media engine. The engine asks nothing of it on this side.
 */
public interface IWmeExternalRenderAnswerer {
}

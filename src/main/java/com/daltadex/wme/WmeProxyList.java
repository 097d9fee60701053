/*
 * Wraps the proxies chosen by the default ProxySelector for one host and port, and exposes them by
 * count and index as each entry's host:port text and proxy type. Credential requests are passed on
 * to WmeProxyManager.
 */
package com.daltadex.wme;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

public class WmeProxyList {
    protected WmeProxyList(List<Proxy> list) {
        mProxyList = list;
    }

    public List<Proxy> mProxyList;

    private static WmeProxyList getWmeProxyList(String host, int port) {
        URI uri = null;
        try {
            uri = new URI("http://"+(host != null && host.indexOf(':') >= 0 && !host.startsWith("[") ? "["+host+"]" : host)+":"+port+"/");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return new WmeProxyList(ProxySelector.getDefault().select(uri));
    }

    private static void onProxyCredentialRequired(String host, int port, String authType) {
        WmeProxyManager.INSTANCE.onProxyCredentialRequired(host, port, authType);
    }

    private int length(){
        Log.i("MediasessionJNI", "WmeProxyList, length="+mProxyList.size());
        return mProxyList.size();
    }
    private String getAddressByIndex(int idx){
        if (idx >= mProxyList.size())
            return null;
        Log.i("ClickCall", "ProxyList, addr="+mProxyList.get(idx).toString());
        if( mProxyList.get(idx).address() != null  ) {
            return ( ( (InetSocketAddress) mProxyList.get(idx).address() ).getHostString() + ":"
                                                +  ( (InetSocketAddress) mProxyList.get(idx).address() ).getPort());
        }
        else
            return "";
    }
    private String getTypeByIndex(int idx){
        if (idx >= mProxyList.size())
            return null;
        // Type names come from Proxy.Type, such as DIRECT, HTTP or SOCKS.
        return mProxyList.get(idx).type().toString();
    }

}

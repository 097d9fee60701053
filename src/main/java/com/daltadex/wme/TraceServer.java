/*
 * Singleton front end for the native trace-server probe; each call delegates to a static
 * NativeMediaSession method and returns its long result. setTraceServerSink stores the sink and
 * registers the singleton with the native side. OnTraceServerResult and OnEarlyTraceServerResult
 * pass final and early results to that sink, so the sink must be set before they run.
 */
package com.daltadex.wme;

public class TraceServer {

    private TraceServerSink traceSink;

    /**
     * Codes 0 to 6 map in order to seven results; any other code yields Success.
     */
    private WmeStunTraceResult getTraceServerResultEnum(int value) {

        switch (value) {
            case 0:return WmeStunTraceResult.WmeStunTrace_Success;
            case 1:return WmeStunTraceResult.WmeStunTrace_Timeout;
            case 2:return WmeStunTraceResult.WmeStunTrace_Unreachable;
            case 3:return WmeStunTraceResult.WmeStunTrace_ServerDown;
            case 4:return WmeStunTraceResult.WmeStunTrace_InternalUnreachable;
            case 5:return WmeStunTraceResult.WmeStunTrace_ExtUnreachable;
            case 6:return WmeStunTraceResult.WmeStunTrace_LocalNetworkChanged;//network changed in trace process
            default:return WmeStunTraceResult.WmeStunTrace_Success;
        }
    }

    public void setTraceServerSink(TraceServerSink sink){
        this.traceSink = sink;
        NativeMediaSession.setTraceServerSink(TraceServer.INSTANCE);
    }

    public long startTraceServer(String server, int port){
        return NativeMediaSession.startTraceServer(server,port);
    }

    public long stopTraceServer(){
        return NativeMediaSession.stopTraceServer();
    }

    public long SetTraceServerOption( NativeMediaSession.TraceServerOptionMask option){
        // Only the option's numeric value is passed to native code.
        return NativeMediaSession.SetTraceServerOption(option.value());
    }

    public long isLastTraceServerUsable(){
        return NativeMediaSession.isLastTraceServerUsable();
    }

    public long setTraceServerPortRange(){
        // Uses the fixed default range 52000 to 52199.
        return NativeMediaSession.setTraceServerPortRange(52000, 52199);
    }

    public long setTraceServerPortRange( int rangeMin, int rangeMax){
        return NativeMediaSession.setTraceServerPortRange(rangeMin, rangeMax);
    }

    public void OnTraceServerResult(WmeStunTraceResult result, String info) {
        traceSink.OnTraceServerResult(result,info);
    }

    public void OnEarlyTraceServerResult(WmeStunTraceResult result, String info) {
        // The names differ: early results go to the sink's OnTraceServerEarlyResult.
        traceSink.OnTraceServerEarlyResult(result,info);
    }

    //single instance
    private TraceServer(){}
    public static final TraceServer INSTANCE = new TraceServer();
    
}

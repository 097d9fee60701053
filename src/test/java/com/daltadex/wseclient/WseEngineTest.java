package com.daltadex.wseclient;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** WseEngine.exec runs a command and hands back what it printed. */
public class WseEngineTest {
    @Test(timeout = 10000)
    public void execReturnsAnOutputLongerThanThePipeBuffer() {
        String out = WseEngine.exec(new String[]{"sh", "-c", "seq 1 50000"});
        assertTrue(out.trim().endsWith("\n50000"));
    }
}

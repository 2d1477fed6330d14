// Test hook of the Paytm PG SDK stand-in (no counterpart in the SDK): off by default; only a test
// sets it. When set, the next transaction (one only) ends "TXN_SUCCESS"; the app never calls this.
package com.paytm.pgsdk;

public final class PaytmTestHook {

    private static boolean nextTransactionSucceeds;

    private PaytmTestHook() {
    }

    public static synchronized void setNextTransactionSucceeds(boolean succeeds) {
        nextTransactionSucceeds = succeeds;
    }

    static synchronized boolean takeNextTransactionSucceeds() {
        boolean succeeds = nextTransactionSucceeds;
        nextTransactionSucceeds = false;
        return succeeds;
    }
}

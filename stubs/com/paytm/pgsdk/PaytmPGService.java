// Stand-in for the Paytm PG SDK (com.paytm.pgsdk.PaytmPGService): there is no payment gateway, so
// every transaction ends unpaid: onTransactionResponse gets STATUS "TXN_FAILURE". Only a test's
// own call to PaytmTestHook.setNextTransactionSucceeds(true) makes the next one end "TXN_SUCCESS".
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class PaytmPGService {

    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    /** The certificate argument (PaytmClientCertificate in the SDK) is only ever null here. */
    public void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    /** The outcome is reported on the main thread after this call returns, as the SDK does. */
    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback callback) {
        final PaytmOrder paidOrder = order;
        final boolean success = PaytmTestHook.takeNextTransactionSucceeds();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response(paidOrder.getRequestParamMap(), success));
            }
        });
    }

    private static Bundle response(Map<String, String> params, boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString("ORDERID", params.get("ORDER_ID"));
        bundle.putString("MID", params.get("MID"));
        bundle.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        bundle.putString("CURRENCY", "INR");
        if (success) {
            bundle.putString("STATUS", "TXN_SUCCESS");
            bundle.putString("RESPCODE", "01");
            bundle.putString("RESPMSG", "Txn Success");
        } else {
            bundle.putString("STATUS", "TXN_FAILURE");
            bundle.putString("RESPCODE", "501");
            bundle.putString("RESPMSG", "Payment gateway not available");
        }
        return bundle;
    }
}

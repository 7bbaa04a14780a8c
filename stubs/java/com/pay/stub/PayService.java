/*
 * Answers each payment at once with the set status, reaching no payment service.
 */
package com.pay.stub;

/**
 * Stand-in for the payment service (Alipay), a billing service that can't be had here. Every
 * payment comes back unpaid, as the result string the app reads
 * (resultStatus={...};memo={...};result={...}); only a test's own call may make it answer another
 * status.
 */
public class PayService {

    /** The status a payment that was not made answers. */
    public static final String UNPAID = "4000";

    private static volatile String answer = UNPAID;

    /** For tests only: the status the next payments answer. */
    public static void answerForTest(String resultStatus) {
        answer = resultStatus;
    }

    /** Pays an order; blocks like the real service, so call it off the main thread. */
    public String pay(String orderInfo) {
        return "resultStatus={" + answer + "};memo={};result={" + orderInfo + "}";
    }
}

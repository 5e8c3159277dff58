/*
 * Single-int event. PayManager posts it with type 8 after a deposit payment and with type 1 after
 * any other successful payment.
 */
package com.jalvotec.catl.exelectricity.android.app.data.event;

/**
 * General event. type: 0 = start combo purchase, 1 = payment success, 2 = operation result closed,
 * 3 = refresh invoiceable orders, 8 = deposit paid.
 */
public class CommonEvent {
    public int type;

    public CommonEvent(int type) {
        this.type = type;
    }
}

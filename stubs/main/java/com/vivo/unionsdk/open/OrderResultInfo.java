/** Stand-in for vivo's union SDK (billing and sign-in), not the real library: order result. */
package com.vivo.unionsdk.open;

/** A game order number and vivo's transaction number. */
public class OrderResultInfo {

    private final String cpOrderNumber;
    private final String transNo;

    /** Creates a result for the given order and transaction numbers. */
    public OrderResultInfo(String cpOrderNumber, String transNo) {
        this.cpOrderNumber = cpOrderNumber;
        this.transNo = transNo;
    }

    /** Returns the game's order number. */
    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    /** Returns vivo's transaction number (empty when unpaid). */
    public String getTransNo() {
        return transNo;
    }

    @Override
    public String toString() {
        return "OrderResultInfo{cpOrderNumber=" + cpOrderNumber + ", transNo=" + transNo + "}";
    }
}

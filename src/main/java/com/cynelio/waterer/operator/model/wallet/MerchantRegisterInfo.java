/*
 * Result of merchant registration: a token plus the merchant id and the partner merchant id, both
 * read 0 when absent.
 */
package com.cynelio.waterer.operator.model.wallet;

public class MerchantRegisterInfo {
    private String token;
    private int mid;
    private int partnerMid;

    public String getToken() {
        return token;
    }

    public int getMid() {
        return mid;
    }

    public int getPartnerMid() {
        return partnerMid;
    }
}

/*
 * Pairs a merchant profile with its account balances; either part may be null.
 */
package com.cynelio.waterer.operator.model.wallet;

public class WalletAccount {
    private Merchant merchant;
    private MerchantAccount account;

    public Merchant getMerchant() {
        return merchant;
    }

    public MerchantAccount getAccount() {
        return account;
    }
}

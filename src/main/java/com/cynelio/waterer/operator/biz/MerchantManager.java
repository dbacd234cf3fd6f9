/*
 * Singleton holding the logged-in operator's wallet state. setToken fills the token and both
 * merchant ids from one MerchantRegisterInfo, callers set the two WalletAccount fields after
 * reading accounts, and clear resets all five fields. refreshUnHandleComplaintCount goes through
 * the http2 Retrofit client and reports its count through EventBus rather than a return value.
 */
package com.cynelio.waterer.operator.biz;

import android.content.Context;

import com.cynelio.waterer.operator.api.WalletApi;
import com.cynelio.waterer.operator.biz.event.wallet.RefreshComplaintCount;
import com.cynelio.waterer.operator.http2.HttpManager;
import com.cynelio.waterer.operator.http2.RequestCallback;
import com.cynelio.waterer.operator.model.wallet.ComplaintCount;
import com.cynelio.waterer.operator.model.wallet.Merchant;
import com.cynelio.waterer.operator.model.wallet.MerchantRegisterInfo;
import com.cynelio.waterer.operator.model.wallet.WalletAccount;

import org.greenrobot.eventbus.EventBus;

/**
 * 钱包商户管理: the wallet token and merchant ids of the logged-in operator, and the wallet
 * accounts last read for the merchant and the partner merchant. A merchant id of 0 means none.
 */
public class MerchantManager {

    private static MerchantManager instance;

    /**
     * Null until setToken runs, and null again after clear.
     */
    private String token;
    private int merchantId;
    private int partnerMerchantId;
    /**
     * Null until a caller sets it; getMerchant reads through it.
     */
    private WalletAccount walletAccount;
    private WalletAccount partnerWalletAccount;

    private MerchantManager() {
    }

    public static MerchantManager getInstance() {
        if (instance == null) {
            synchronized (MerchantManager.class) {
                if (instance == null) {
                    instance = new MerchantManager();
                }
            }
        }
        return instance;
    }

    /** Takes the wallet token and both merchant ids from one token reply. */
    public void setToken(MerchantRegisterInfo info) {
        // All three fields are overwritten in one call, so afterwards the ids come from the same
        // reply as the token.
        token = info.getToken();
        merchantId = info.getMid();
        partnerMerchantId = info.getPartnerMid();
    }

    public String getToken() {
        return token;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getPartnerMerchantId() {
        return partnerMerchantId;
    }

    public WalletAccount getWalletAccount() {
        return walletAccount;
    }

    public void setWalletAccount(WalletAccount walletAccount) {
        this.walletAccount = walletAccount;
    }

    public WalletAccount getPartnerWalletAccount() {
        return partnerWalletAccount;
    }

    public void setPartnerWalletAccount(WalletAccount partnerWalletAccount) {
        this.partnerWalletAccount = partnerWalletAccount;
    }

    public Merchant getMerchant() {
        // Gives null instead of throwing when no account has been set or after clear, so callers
        // still check the result.
        return walletAccount == null ? null : walletAccount.getMerchant();
    }

    /** Asks for the number of complaints not yet handled and posts it as RefreshComplaintCount. */
    public void refreshUnHandleComplaintCount(Context context) {
        // createApi builds a fresh WalletApi implementation on each call, and the callback runs on
        // the main thread through http2's executor.
        HttpManager.getInstance().createApi(WalletApi.class).getUnHandleComplaintCount()
                .enqueue(new RequestCallback<ComplaintCount>(context) {
                    @Override
                    public void onSucceed(ComplaintCount res) {
                        // Subscribers get the count only through this event; this class keeps no
                        // copy of it.
                        EventBus.getDefault().post(new RefreshComplaintCount(res.getCount()));
                    }

                    // Failures are dropped: no event is posted, so listeners keep the count they
                    // had.
                    @Override
                    public void onFailed(String code, String errorMsg) {
                    }
                });
    }

    /** Forgets everything on logout. */
    public void clear() {
        // The ids go back to 0, the value that stands for no merchant.
        token = null;
        merchantId = 0;
        partnerMerchantId = 0;
        walletAccount = null;
        partnerWalletAccount = null;
    }
}

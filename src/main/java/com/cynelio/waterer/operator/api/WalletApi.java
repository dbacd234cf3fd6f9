/*
 * Declares the wallet routes as a Retrofit interface. http2.HttpManager.createApi turns it into an
 * implementation that resolves these relative paths against the build's API host and runs
 * callbacks on the main thread. Each route answers with the ResponseResult envelope: Empty where
 * only the outcome matters, Boolean for the SMS and mobile-binding steps, and Page for paged
 * lists. Routes with many filters take a string map; the others take fixed parameters.
 */
package com.cynelio.waterer.operator.api;

import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.Empty;
import com.cynelio.waterer.operator.model.Page;
import com.cynelio.waterer.operator.model.record.WaterAndCashSum;
import com.cynelio.waterer.operator.model.wallet.Bank;
import com.cynelio.waterer.operator.model.wallet.Complaint;
import com.cynelio.waterer.operator.model.wallet.ComplaintCount;
import com.cynelio.waterer.operator.model.wallet.OrderRecord;
import com.cynelio.waterer.operator.model.wallet.WalletAccount;
import com.cynelio.waterer.operator.model.wallet.WalletEleContract;
import com.cynelio.waterer.operator.model.wallet.WithdrawRecord;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The wallet API (merchant account, withdrawals, orders, complaints). Requests and replies are
 * encrypted by the interceptors of http2, so POSTs must be form-encoded.
 */
public interface WalletApi {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing that path.
     */
    @GET("wallet/account/get")
    Call<ResponseResult<WalletAccount>> getAccount(@Query("mid") int mid);

    /**
     * Returns the same reply type as getAccount, but looks it up by the partner merchant's id
     * instead of the merchant's.
     */
    @GET("wallet/partner/account/get")
    Call<ResponseResult<WalletAccount>> getPartnerAccount(@Query("partnerMid") int partnerMid);

    @GET("wallet/bank/list")
    Call<ResponseResult<List<Bank>>> getBankList();

    /**
     * Fields go into a form body, and a null argument drops its field instead of sending an empty
     * value.
     */
    @FormUrlEncoded
    @POST("wallet/auth/person")
    Call<ResponseResult<Empty>> authRealName(@Field("name") String name, @Field("idNo") String idNo);

    @FormUrlEncoded
    @POST("wallet/auth/company")
    Call<ResponseResult<Empty>> authCompany(@Field("companyName") String companyName,
                                            @Field("bizLicenseNo") String bizLicenseNo,
                                            @Field("legalName") String legalName,
                                            @Field("legalIdNo") String legalIdNo,
                                            @Field("mobile") String mobile,
                                            @Field("bankAccount") String bankAccount,
                                            @Field("bankName") String bankName,
                                            @Field("subBranchName") String subBranchName,
                                            @Field("unionBankCode") String unionBankCode);

    /**
     * The Boolean sits in the envelope's result, apart from its success flag, so the two can
     * disagree.
     */
    @FormUrlEncoded
    @POST("wallet/sms/send_code")
    Call<ResponseResult<Boolean>> sendMobileCodeMsg(@Field("mobile") String mobile, @Field("type") int type);

    @FormUrlEncoded
    @POST("wallet/account/bind_mobile")
    Call<ResponseResult<Boolean>> bindMobile(@Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("wallet/account/bind_bank")
    Call<ResponseResult<Empty>> bindBankCard(@Field("bankNo") String bankNo, @Field("bankMobile") String bankMobile);

    @GET("wallet/contract/get")
    Call<ResponseResult<WalletEleContract>> getContractUrl();

    /**
     * Each map entry becomes one query pair. Retrofit throws when the call is built if a key or
     * value is null, so only filters that are set belong in the map.
     */
    @GET("wallet/order/list")
    Call<ResponseResult<Page<OrderRecord>>> getOrderList(@QueryMap Map<String, String> params);

    /**
     * Takes the same kind of filter map as getOrderList, so one map can ask for a page and for its
     * sums.
     */
    @GET("wallet/order/total")
    Call<ResponseResult<WaterAndCashSum>> getOrderTotal(@QueryMap Map<String, String> params);

    /**
     * cash is a long here and an int in applyRefund; either one goes out as decimal text in the
     * form.
     */
    @FormUrlEncoded
    @POST("wallet/withdraw/apply")
    Call<ResponseResult<Empty>> applyWithdraw(@Field("cash") long cash);

    @FormUrlEncoded
    @POST("wallet/partner/withdraw/apply")
    Call<ResponseResult<Empty>> applyPartnerWithdraw(@Field("cash") long cash);

    /**
     * The Page reply holds this page's rows and the total count of matching rows, which tells a
     * caller whether another page exists.
     */
    @GET("wallet/withdraw/list")
    Call<ResponseResult<Page<WithdrawRecord>>> getWithdrawList(@Query("page") int page);

    @GET("wallet/partner/withdraw/list")
    Call<ResponseResult<Page<WithdrawRecord>>> getPartnerWithdrawList(@Query("page") int page);

    @GET("wallet/withdraw/total")
    Call<ResponseResult<WaterAndCashSum>> getWithdrawTotal(@Query("page") int page, @Query("state") int state);

    @GET("wallet/partner/withdraw/total")
    Call<ResponseResult<WaterAndCashSum>> getPartnerWithdrawTotal(@Query("page") int page, @Query("state") int state);

    @GET("wallet/complaint/list")
    Call<ResponseResult<Page<Complaint>>> getComplainList(@QueryMap Map<String, String> params);

    @GET("wallet/complaint/get")
    Call<ResponseResult<Complaint>> getComplaintDetail(@Query("id") int id);

    /**
     * MerchantManager.refreshUnHandleComplaintCount calls this and posts the count over EventBus.
     */
    @GET("wallet/complaint/unhandled_count")
    Call<ResponseResult<ComplaintCount>> getUnHandleComplaintCount();

    /**
     * imageUrls is a single field, so several image addresses have to be joined into one string
     * before the call.
     */
    @FormUrlEncoded
    @POST("wallet/complaint/handle")
    Call<ResponseResult<Empty>> handleComplain(@Field("id") int id, @Field("result") String result,
                                               @Field("imageUrls") String imageUrls);

    @FormUrlEncoded
    @POST("wallet/complaint/refund")
    Call<ResponseResult<Empty>> applyRefund(@Field("complaintId") int complaintId, @Field("cash") int cash);
}

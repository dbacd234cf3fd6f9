/*
 * Loads the data for the home screen: device and card counts, user info, today's income, shop
 * banners, the advanced-service list, the maintenance-device count and expired devices. Each
 * loader first checks login and, when logged out, posts an empty or zero value without a request;
 * otherwise it calls the server and publishes the callback result with postValue. Device counts
 * and card counts reach mldDeviceNum through one shared DeviceAndCardNum object, which
 * loadDeviceNumData and loadUserInfo each fill in part and re-post. loadShopAd reads the
 * PersonInfo that loadUserInfo stores in UserManager. The advanced-service list is cached to disk
 * as a fallback for failed requests.
 */
package com.cynelio.waterer.operator.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.UserManager;
import com.cynelio.waterer.operator.biz.event.ReceiveWarnCountEvent;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.Page;
import com.cynelio.waterer.operator.model.ShopTip;
import com.cynelio.waterer.operator.model.account.PersonInfo;
import com.cynelio.waterer.operator.model.advanced.AdvancedServ;
import com.cynelio.waterer.operator.model.device.Device;
import com.cynelio.waterer.operator.model.device.DeviceAndCardNum;
import com.cynelio.waterer.operator.model.device.DeviceNumStatistic;
import com.cynelio.waterer.operator.model.device.IndexExpiredDeviceList;
import com.cynelio.waterer.operator.model.statistics.StatisticsIndex;
import com.cynelio.waterer.operator.util.ACache;
import com.cynelio.waterer.operator.util.UserUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/** 首页页面数据 ViewModel
 */
public class IndexViewModel extends AndroidViewModel implements LifecycleObserver {
    /**
     * Shared between loadDeviceNumData, which writes the four device counts, and loadUserInfo,
     * which writes the card counts. Each posts this same instance, so an observer sees both halves
     * merged whichever request finishes last.
     */
    DeviceAndCardNum deviceAndCardNum = new DeviceAndCardNum();
    private final MutableLiveData<DeviceAndCardNum> mldDeviceNum = new MutableLiveData<>();
    private final MutableLiveData<StatisticsIndex> mldIncome = new MutableLiveData<>();// 收益统计
    private final MutableLiveData<List<ShopTip>> mldShopAd = new MutableLiveData<>();// 商城广告轮播
    private final MutableLiveData<List<AdvancedServ>> ldAdvService = new MutableLiveData<>();// 获取高级服务列表
    private final MutableLiveData<IndexExpiredDeviceList> ldExpiredDevice = new MutableLiveData<>();
    private final MutableLiveData<PersonInfo> ldPerson = new MutableLiveData<>();
    private final MutableLiveData<PersonInfo.ReportSubAccount> ldSubAccountData = new MutableLiveData<>();
    /**
     * The first value is true only for the first successful load since construction or since a
     * logged-out call; the second value is the total count of devices under maintenance.
     */
    private final MutableLiveData<Pair<Boolean, Integer>> mldMaintDeviceCount = new MutableLiveData<>();// 维护设备数量
    /**
     * Set back to true by a logged-out call and cleared after the first successful load.
     */
    private boolean isFirstLoad = true; // 是否是第一次加载维护数量

    public IndexViewModel(@NonNull Application application) {
        super(application);
        // Gives the shared counter object zero counts before any loader posts it.
        initDeviceNumStatistic();
    }

    /**
     * Resets every counter, including totalCardNum, so a logged-out state carries no previously
     * loaded total.
     */
    private void initDeviceNumStatistic() {
        // A new instance is created rather than reset in place, so an object an observer already
        // received keeps its old counts.
        deviceAndCardNum = new DeviceAndCardNum();
        deviceAndCardNum.setExpiredNum(0);
        deviceAndCardNum.setOfflineNum(0);
        deviceAndCardNum.setOnlineNum(0);
        deviceAndCardNum.setErrorNum(0);
        deviceAndCardNum.setCardNum(0);
    }

    /** 加载设备数据，主要是设备、卡数量
     */
    public void loadDeviceNumData() {
        // When logged out, zeroed counts are posted at once and no request is made.
        if (!UserUtil.isLogin(getApplication())) {
            initDeviceNumStatistic();
            mldDeviceNum.postValue(deviceAndCardNum);
            return;
        }

        HttpManager.getInstance().get("/operator/user/get_device_num", new HashMap<String, String>(),
                new RequestCallback<DeviceNumStatistic>() {
                    @Override
                    public void onSuccess(DeviceNumStatistic result) {
                        // Only the four device counts are overwritten here; the card counts set by
                        // loadUserInfo stay as they are.
                        deviceAndCardNum.setOnlineNum(result.getOnlineNum());
                        deviceAndCardNum.setOfflineNum(result.getOfflineNum());
                        deviceAndCardNum.setExpiredNum(result.getExpiredNum());
                        deviceAndCardNum.setErrorNum(result.getAbnormalNum());

                        mldDeviceNum.postValue(deviceAndCardNum);
                    }

                    @Override
                    public void onFail(int code, ResponseResult result) {
                        // On failure a value is still posted, either the current one or a fresh
                        // empty object, so observers are notified either way.
                        if (mldDeviceNum.getValue() == null) {
                            mldDeviceNum.postValue(new DeviceAndCardNum());
                        } else {
                            mldDeviceNum.postValue(mldDeviceNum.getValue());
                        }
                    }
                });
    }

    /**加载用户基础数据
     */
    public void loadUserInfo() {
        if (!UserUtil.isLogin(getApplication())) {
            // When logged out, an empty sub-account is posted and a warn count of 0 is sent, so
            // subscribers to ReceiveWarnCountEvent see zero.
            ldSubAccountData.postValue(new PersonInfo.ReportSubAccount());
            EventBus.getDefault().post(new ReceiveWarnCountEvent(0));
            return;
        }

        HttpManager.getInstance().get("/operator/user/get", new HashMap<String, String>(),
                new RequestCallback<PersonInfo>() {
                    @Override
                    public void onSuccess(PersonInfo result) {
                        // Stored first so that loadShopAd's callback, which reads
                        // UserManager.getPersonInfo, finds this operator.
                        UserManager.getInstance().setPersonInfo(result);
                        ldPerson.postValue(result);

                        // Finance accounts get the operator's card count only with the "card_view"
                        // permission, and 0 without it; all other accounts always get it. The
                        // count arrives as a string, and Integer.parseInt turns "12" into 12 but
                        // throws on null or non-numeric text.
                        if (UserManager.getInstance().isFinanceAccount()) {
                            if (UserManager.getInstance().hasPermission("card_view")) {
                                deviceAndCardNum.setCardNum(Integer.parseInt(result.getOperator().getCardCount()));
                            } else {
                                deviceAndCardNum.setCardNum(0);
                            }
                        } else {
                            deviceAndCardNum.setCardNum(Integer.parseInt(result.getOperator().getCardCount()));
                        }

                        deviceAndCardNum.setTotalCardNum(result.getMember().getTotalCardNum());
                        // Re-posts the shared object, which now carries these card counts together
                        // with any device counts from loadDeviceNumData.
                        mldDeviceNum.postValue(deviceAndCardNum);

                        // Only operation accounts get sub-account data. A missing ReportSubAccount
                        // is replaced by an empty one, and its authorizedCash always comes from
                        // the member record.
                        if (UserManager.getInstance().isOperationAccount() ) {
                            int authorizedCash = result.getMember().getAuthorizedCash();
                            PersonInfo.ReportSubAccount reportSubAccount = result.getReportSubAccount();
                            if (reportSubAccount == null) {
                                reportSubAccount = new PersonInfo.ReportSubAccount();
                            }
                            reportSubAccount.setAuthorizedCash(authorizedCash);
                            ldSubAccountData.postValue(reportSubAccount);
                        }
                        // 接收消息
                        EventBus.getDefault().post(new ReceiveWarnCountEvent(result.getUnreadCount()));

                    }

                    @Override
                    public void onFail(int code, ResponseResult result) {
                        // A failure posts device counts only when none were ever posted, but it
                        // always resets the sub-account data to an empty object.
                        if (mldDeviceNum.getValue() == null) {
                            mldDeviceNum.postValue(new DeviceAndCardNum());
                        }
                        ldSubAccountData.postValue(new PersonInfo.ReportSubAccount());
                    }
                });
    }

    /**加载今日统计及可提现金额
     */
    public void loadIncomeStatistics() {
        // 运维账号不获得当前统计
        if (!UserUtil.isLogin(getApplication()) || UserManager.getInstance().isOperationAccount()) {
            // Observers receive null both when logged out and for operation accounts.
            mldIncome.postValue(null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The comma-separated mode list requests all five report sections in a single call.
        params.put("mode", "reportTrade4today,reportOperatorWater4today,reportCard,cardSurplusCash,ecardSurplusCash");
        HttpManager.getInstance().get("/operator/statistics/index2", params,
                new RequestCallback<StatisticsIndex>() {
                    @Override
                    public void onSuccess(StatisticsIndex result) {
                        mldIncome.postValue(result);
                    }

                    @Override
                    public void onFail(int code, ResponseResult result) {
                        // When a value already exists nothing is posted, so the previous
                        // statistics stay shown and observers get no callback.
                        if (mldIncome.getValue() == null) {
                            mldIncome.postValue(null);
                        }
                    }
                });
    }

    /** 商城广告轮播
     */
    public void loadShopAd() {
        if (!UserUtil.isLogin(getApplication())) {
            mldShopAd.postValue(new ArrayList<>());
            return;
        }

        HttpManager.getInstance().get("/operator/shop_tip/list", new HashMap<>(), new RequestCallback<Page<ShopTip>>() {
            @Override
            public void onSuccess(Page<ShopTip> result) {
                // The shop list is shown only when the cached operator has enableShop == 1. If
                // loadUserInfo has not set getPersonInfo yet, an empty list is posted.
                PersonInfo personInfo = UserManager.getInstance().getPersonInfo();
                if (personInfo != null && personInfo.getOperator().getEnableShop() == 1) {
                    mldShopAd.postValue(result.getList());
                } else {
                    mldShopAd.postValue(new ArrayList<>());
                }
            }

            // A failure posts nothing and leaves the previous banner list in place.
            @Override
            public void onFail(int code, ResponseResult result) {

            }
        });
    }

    /** 获取高级服务列表
     */
    public void loadAdvancedServeList() {
        if (!UserUtil.isLogin(getApplication())) {
            ldAdvService.postValue(new ArrayList<>());
            return;
        }
        HttpManager.getInstance().get("/operator/advanced_serve_list", new HashMap<>(), new RequestCallback<List<AdvancedServ>>() {
            @Override
            public void onSuccess(List<AdvancedServ> result) {
                ldAdvService.postValue(result);
                // The fresh list is posted first and then written to the disk cache, so the cache
                // always holds the last successful result.
                cacheAdvanceService(result);
            }

            // The cache read falls back to an empty list when nothing has been cached yet.
            @Override
            public void onFail(int code, ResponseResult result) {
                // 高级服务功能获取失败，直接取缓存的数据
                ldAdvService.postValue(getCacheAdvanceService());
            }
        });
    }

    /** 获取维护设备列表
     */
    public void loadMaintDeviceList() {
        if (!UserUtil.isLogin(getApplication())) {
            // Resetting the flag makes the first successful load after the next login report true
            // again; (true, 0) is posted right away.
            isFirstLoad = true;
            mldMaintDeviceCount.postValue(Pair.create(true, 0));
            return;
        }
        HttpManager.getInstance().get("/operator/device/maintain_list", new HashMap<>(), new RequestCallback<Page<Device>>() {
            @Override
            public void onSuccess(Page<Device> result) {
                // For example, the first success posts (true, 5) for a total of 5, and later
                // successes post (false, total).
                mldMaintDeviceCount.postValue(Pair.create(isFirstLoad, result.getTotal()));
                isFirstLoad = false;
            }

            // A failure posts nothing and leaves isFirstLoad unchanged, so the next success is
            // still reported as the first.
            @Override
            public void onFail(int code, ResponseResult result) {

            }
        });
    }

    /** 缓存高级功能信息
     */
    private void cacheAdvanceService(List<AdvancedServ> advancedServs) {
        // Serialising and writing run on a new thread started for each call. The key
        // "advance_service" must match the key read in getCacheAdvanceService.
        new Thread(() -> {
            String content = new Gson().toJson(advancedServs);
            ACache.get(getApplication()).put("advance_service", content);
        }).start();
    }

    /** 获取缓存的高级服务信息
     */
    private List<AdvancedServ> getCacheAdvanceService() {
        String content = ACache.get(getApplication()).getAsString("advance_service");
        // A missing or empty cache entry gives an empty list instead of passing nothing to Gson.
        if (TextUtils.isEmpty(content)) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the List<AdvancedServ> element type so Gson builds AdvancedServ
        // objects.
        return new Gson().fromJson(content, new TypeToken<List<AdvancedServ>>(){}.getType());
    }

    /** 获取过期设备列表
     */
    public void loadExpireDevice() {
        // 运维账号不弹出过期提示
        if (!UserUtil.isLogin(getApplication()) || UserManager.getInstance().isOperationAccount()) {
            // Logged-out users and operation accounts get an empty object, so no expiry notice is
            // built.
            ldExpiredDevice.postValue(new IndexExpiredDeviceList());
            return;
        }
        HttpManager.getInstance().get("/operator/device/expired_list", new HashMap<String, String>(),
                new RequestCallback<Page<Device>>() {
                    @Override
                    public void onSuccess(Page<Device> result) {
                        IndexExpiredDeviceList indexExpiredDeviceList = new IndexExpiredDeviceList();
                        // total is always copied from the page, even when the message list is not
                        // filled in below.
                        indexExpiredDeviceList.total = result.getTotal();
                        if (result.getList() != null && result.getList().size() > 0) {
                            List<Device> deviceList = result.getList();
                            List<String> deviceMsgList = new ArrayList<>();
                            for (Device device : deviceList) {
                                // For example, a device with 3 surplus days gets the "will
                                // overdue" hint, while one with 0 or fewer gets the "had overdue"
                                // hint.
                                if (device.getSurplusDays() > 0) {
                                    deviceMsgList.add(getApplication().getString(R.string.device_will_overdue_hint, device.getDeviceNo()));
                                } else {
                                    deviceMsgList.add(getApplication().getString(R.string.device_had_overdue_hint, device.getDeviceNo()));
                                }
                            }

                            boolean isSuper = UserManager.getInstance().isSuper();
                            boolean isFinance = UserManager.getInstance().isFinanceAccount();
                            // 超级，财务账号才弹出消息提示
                            if (isSuper || isFinance) {
                                // Only super and finance accounts get the messages. For other
                                // accounts deviceMsgList keeps whatever default
                                // IndexExpiredDeviceList gives it, and only total carries data.
                                indexExpiredDeviceList.deviceMsgList = deviceMsgList;
                            }
                        }

                        ldExpiredDevice.postValue(indexExpiredDeviceList);
                    }

                    @Override
                    public void onFail(int code, ResponseResult result) {
                        // A failure posts an empty object, the same as the logged-out case.
                        ldExpiredDevice.postValue(new IndexExpiredDeviceList());
                    }
                });
    }

    public MutableLiveData<DeviceAndCardNum> getMldDeviceNum() {
        return mldDeviceNum;
    }

    public MutableLiveData<StatisticsIndex> getMldIncome() {
        return mldIncome;
    }

    public MutableLiveData<List<ShopTip>> getMldShopAd() {
        return mldShopAd;
    }

    public MutableLiveData<List<AdvancedServ>> getLdAdvService() {
        return ldAdvService;
    }

    public MutableLiveData<IndexExpiredDeviceList> getLdExpiredDevice() {
        return ldExpiredDevice;
    }

    public MutableLiveData<PersonInfo> getLdPerson() {
        return ldPerson;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getMldMaintDeviceCount() {
        return mldMaintDeviceCount;
    }

    public MutableLiveData<PersonInfo.ReportSubAccount> getLdSubAccountData() {
        return ldSubAccountData;
    }
}

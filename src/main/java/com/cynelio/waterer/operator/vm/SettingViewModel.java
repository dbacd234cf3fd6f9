/*
 * Loads the option lists for the settings screen: charge options and scan options per zone,
 * parameter groups, scan templates and their options. It also switches a zone's e-card option
 * separation. Each action is one server call whose result goes to its own LiveData. On failure
 * most loaders post null and show the server's error message as a toast, the switch posts false,
 * and the group loader only shows the toast. As a DefaultLifecycleObserver it reloads groups on
 * every resume of the owner it is added to. The public loadChargeOptionList overloads all lead to
 * one private method, filling in null or false for the arguments they leave out.
 */
package com.cynelio.waterer.operator.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cynelio.waterer.operator.biz.GroupManager;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.group.Group;
import com.cynelio.waterer.operator.model.setting.ChargeOption;
import com.cynelio.waterer.operator.model.setting.ScanOption;
import com.cynelio.waterer.operator.model.setting.ScanTemplate;
import com.cynelio.waterer.operator.model.setting.ScanTemplateOption;
import com.cynelio.waterer.operator.util.UIUtil;

import java.util.HashMap;
import java.util.List;

/** 设置页面的数据ViewModel
 */
public class SettingViewModel extends AndroidViewModel implements DefaultLifecycleObserver {
    private MutableLiveData<List<ChargeOption>> chargeOptionMld = new MutableLiveData<>();
    private final MutableLiveData<List<ScanOption>> scanOptionMld = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mldEcardResult = new MutableLiveData<>();
    private final MutableLiveData<List<Group>> groupMld = new MutableLiveData<>();
    private final MutableLiveData<List<ScanTemplate>> scanTemplateMld = new MutableLiveData<>();
    private final MutableLiveData<List<ScanTemplateOption>> scanTemplateOptionMld = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    /** 分区选项列表
     * @param isEcard   是否电子卡
     */
    public void loadChargeOptionList(boolean isEcard, int zoneId, boolean isTime, @Nullable Integer vipId) {
        // Charge options for a VIP level; reviewStatus is passed as null, so that parameter is not
        // sent.
        loadChargeOptionList(isEcard, zoneId, null, isTime, vipId);
    }

    public void loadChargeOptionList(boolean isEcard, int zoneId, @Nullable Integer reviewStatus) {
        // Charge options filtered by review status; isTime defaults to false.
        loadChargeOptionList(isEcard, zoneId, reviewStatus, false);
    }

    public void loadChargeOptionList(boolean isEcard, int zoneId, @Nullable Integer reviewStatus, boolean isTime) {
        // vipId is passed as null, so that parameter is not sent.
        loadChargeOptionList(isEcard, zoneId, reviewStatus, isTime, null);
    }

    /**
     * Boolean flags are sent as "1" or "0", and reviewStatus and vipId are sent only when
     * non-null. For example, isEcard true, zoneId 5 and isTime false send isEcard=1, isTime=0,
     * zoneId=5.
     */
    private void loadChargeOptionList(boolean isEcard, int zoneId, @Nullable Integer reviewStatus, boolean isTime, @Nullable Integer vipId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("isEcard", isEcard ? "1" : "0");
        // 添加时间电子卡判断
        params.put("isTime", isTime ? "1" : "0");
        params.put("zoneId", String.valueOf(zoneId));
        if (reviewStatus != null) {
            params.put("reviewStatus", String.valueOf(reviewStatus));
        }
        if (vipId != null) {
            params.put("vipId", String.valueOf(vipId));
        }
        HttpManager.getInstance().get("/operator/charge_option/list", params, new RequestCallback<List<ChargeOption>>() {
            @Override
            public void onSuccess(List<ChargeOption> result) {
                chargeOptionMld.postValue(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                // Null is posted before the toast, so observers clear the old list even on
                // failure.
                chargeOptionMld.postValue(null);
                UIUtil.showToast(result.getErrorMsg());
            }
        });
    }

    /** 获取扫码选项列表
     */
    public void loadScanOptionList(int zoneId) {
        HashMap<String, String> params = new HashMap<>();
        // The zone id is sent as a string in the query parameters.
        params.put("zoneId", String.valueOf(zoneId));
        HttpManager.getInstance().get("/operator/scan_option/list", params, new RequestCallback<List<ScanOption>>() {
            @Override
            public void onSuccess(List<ScanOption> result) {
                scanOptionMld.postValue(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                scanOptionMld.postValue(null);
                UIUtil.showToast(result.getErrorMsg());
            }
        });
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The group list reloads on each resume, so groups edited on another screen show up when
        // the user returns.
        loadGroupList();
    }

    /** 获取参数分组的列表数据
     */
    public void loadGroupList() {
        // Groups are loaded through GroupManager rather than HttpManager. On failure groupMld
        // keeps its last value and only a toast is shown.
        GroupManager.getInstance().loadGroupList(new RequestCallback<List<Group>>() {
            @Override
            public void onSuccess(List<Group> result) {
                groupMld.postValue(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                UIUtil.showToast(result.getErrorMsg());
            }
        });
    }

    /** 获取扫码模板列表
     */
    public void loadScanTemplateList() {
        HttpManager.getInstance().get("/operator/scan_template/list", null, new RequestCallback<List<ScanTemplate>>() {
            @Override
            public void onSuccess(List<ScanTemplate> result) {
                scanTemplateMld.postValue(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                scanTemplateMld.postValue(null);
                UIUtil.showToast(result.getErrorMsg());
            }
        });
    }

    /** 获取扫码模板选项列表
     */
    public void loadScanTemplateOptionList(int id) {
        HashMap<String, String> params = new HashMap<>();
        // The template id is sent under the name scanTemplateId.
        params.put("scanTemplateId", String.valueOf(id));
        HttpManager.getInstance().get("/operator/scan_template_option/list", params, new RequestCallback<List<ScanTemplateOption>>() {
            @Override
            public void onSuccess(List<ScanTemplateOption> result) {
                scanTemplateOptionMld.postValue(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                scanTemplateOptionMld.postValue(null);
                UIUtil.showToast(result.getErrorMsg());
            }
        });
    }

    /**切换ecard_option_sep 后台具体参数
     * @param isChecked 是否开启
     * @param zoneId    分区ID
     * @param isTime 是否是时间电子卡设置
     */
    public void switchEcardOption(boolean isChecked, int zoneId, boolean isTime) {
        HashMap<String, String> params = new HashMap<>();
        // The zone id is sent under the name "id".
        params.put("id", String.valueOf(zoneId));
        // isTime picks both the parameter name and the URL. For example, isTime true with
        // isChecked false posts ecardTimeOptionSep=0 to update_ecard_time_option_sep.
        if (isTime) {
            params.put("ecardTimeOptionSep", isChecked ? "1" : "0");
        } else {
            params.put("ecardOptionSep", isChecked ? "1" : "0");
        }

        String url = isTime ? "/operator/zone/update_ecard_time_option_sep" : "/operator/zone/update_ecard_option_sep";
        HttpManager.getInstance().post(url, params, new RequestCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // true is posted on any success, whatever Boolean the server returns.
                mldEcardResult.postValue(true);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                // false tells observers the switch did not take effect, and the toast shows the
                // server's reason.
                mldEcardResult.postValue(false);
                UIUtil.showToast(result.getErrorMsg());
            }
        });
    }

    public MutableLiveData<List<ChargeOption>> getChargeOptionMld() {
        return chargeOptionMld;
    }

    public MutableLiveData<List<ScanOption>> getScanOptionMld() {
        return scanOptionMld;
    }

    public MutableLiveData<Boolean> getMldEcardResult() {
        return mldEcardResult;
    }

    public MutableLiveData<List<Group>> getGroupMld() {
        return groupMld;
    }

    public MutableLiveData<List<ScanTemplate>> getScanTemplateMld() {
        return scanTemplateMld;
    }

    public MutableLiveData<List<ScanTemplateOption>> getScanTemplateOptionMld() {
        return scanTemplateOptionMld;
    }
}

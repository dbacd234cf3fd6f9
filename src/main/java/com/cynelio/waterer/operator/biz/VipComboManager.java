/*
 * Caches the operator's VIP package list for pickers. loadList answers from the cache when it
 * holds server entries; otherwise it fetches "/operator/vip_package/list", caches the result and
 * passes on the cached list. cache appends an extra "nothing" entry with id 0 to every list it
 * stores. refresh empties the cache and refetches, with callbacks that do nothing, only when the
 * user has the "vip__set" permission.
 */
package com.cynelio.waterer.operator.biz;

import android.content.Context;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.WaterApplication;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.advanced.vip.VipCombo;
import com.cynelio.waterer.operator.ui.pop.VipComboListPop;
import com.cynelio.waterer.operator.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员套餐管理
 */
public class VipComboManager {

    private static VipComboManager instance;
    //所有已经保存的会员套餐集合
    private List<VipCombo> vipComboList;

    private VipComboManager(){
        vipComboList = new ArrayList<>();
    }

    public static VipComboManager getInstance() {
        if (instance == null) {
            synchronized (VipComboManager.class) {
                if (instance == null) {
                    instance = new VipComboManager();
                }
            }
        }

        return instance;
    }

    /**
     * Clears first, so a user without permission is left with an empty list, and so the size check
     * in loadList forces a network fetch.
     */
    public void refresh(){
        vipComboList.clear();
        //权限判断
        UserManager userManager = UserManager.getInstance();
        if(!userManager.hasPermission("vip__set")){//无权限
            return;
        }
        //如果有权限就才从服务器获取
        loadList(new RequestCallback<List<VipCombo>>() {
            @Override
            public void onSuccess(List<VipCombo> list) {
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
            }
        });
    }

    public void loadList(RequestCallback<List<VipCombo>> callback){
        // A cache with no entries, or with only the appended "nothing" entry (size 1), counts as
        // empty. One server package plus the extra entry gives size 2 and is served from memory.
        if(vipComboList.size() > 1){//除追加的“无”选项外已有缓存的套餐
            callback.onSuccess(vipComboList);
        }else{
            Map<String, String> paras = new HashMap<>();
            HttpManager.getInstance().get("/operator/vip_package/list", paras, new RequestCallback<List<VipCombo>>() {
                @Override
                public void onSuccess(List<VipCombo> list) {
                    cache(list);

                    // The callback gets vipComboList, which is the server list itself with the
                    // "nothing" entry added at the end.
                    callback.onSuccess(vipComboList);
                }

                @Override
                public void onFail(int httpCode, ResponseResult result) {
                    // On failure the caller's callback is told as well.
                    UIUtil.showToast(result.getErrorMsg());
                    callback.onFail(httpCode, result);
                }
            });
        }
    }

    /**
     * The popup is shown first and then configured. The chosen combo is forwarded to the listener.
     */
    public void showVipCompoPicker(Context context, VipSelectListener listener){
        VipComboListPop popup = new VipComboListPop(context);
        popup.showPopupWindow();
        popup.setContainNoLimit(false);
        popup.setSelectCallback(data -> {
            listener.onSelected(data);
            return null;
        });
    }

    //缓存套餐列表，并在末尾追加“无”选项
    public void cache(List<VipCombo> list){
        // Keeps the given list object and appends to it, so the caller's list gains the entry too.
        vipComboList = list;
        vipComboList.add(new VipCombo(0, WaterApplication.instance.getString(R.string.nothing), 0, 0, 0L, 0L));
    }

    public List<VipCombo> getVipComboList(){
        return vipComboList;
    }

    public interface VipSelectListener {

        void onSelected(VipCombo vipCombo);
    }
}

package com.cynelio.waterer.operator.biz;

import android.content.Context;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.group.Group;
import com.cynelio.waterer.operator.ui.pop.GroupListPop2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分组管理: the operator's groups as last read from the server, shared by the group pickers.
 */
public class GroupManager {

    private static GroupManager instance;
    private List<Group> groupList = new ArrayList<>();

    private GroupManager() {
    }

    public static GroupManager getInstance() {
        if (instance == null) {
            synchronized (GroupManager.class) {
                if (instance == null) {
                    instance = new GroupManager();
                }
            }
        }
        return instance;
    }

    public List<Group> getGroupList() {
        return groupList;
    }

    /** Keeps the caller's list itself; null leaves an empty list. */
    public void cacheGroupList(List<Group> list) {
        groupList = list == null ? new ArrayList<>() : list;
    }

    /** Reads the groups from the server, caches them and hands the cached list on. */
    public void loadGroupList(RequestCallback<List<Group>> callback) {
        HttpManager.getInstance().get("/operator/zone/list", new HashMap<>(), new RequestCallback<List<Group>>() {
            @Override
            public void onSuccess(List<Group> list) {
                cacheGroupList(list);
                callback.onSuccess(groupList);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                callback.onFail(code, result);
            }
        });
    }

    public void showGroupPicker(Context context, int currentZoneId, GroupSelectListener listener) {
        showGroupPicker(context, currentZoneId, false, listener);
    }

    /**
     * Opens the searchable group list with the current group marked; containAll adds the "no
     * limit" entry, reported as a group with id -1.
     */
    public void showGroupPicker(Context context, int currentZoneId, boolean containAll, GroupSelectListener listener) {
        for (Group group : groupList) {
            group.setSelected(group.getId() == currentZoneId);
        }
        GroupListPop2 popup = new GroupListPop2(context);
        popup.showPopupWindow();
        popup.setContainNoLimit(containAll);
        popup.setSelectGroupCallback(group -> {
            listener.onSelected(group);
            return null;
        });
    }

    public interface GroupSelectListener {

        void onSelected(Group group);
    }
}

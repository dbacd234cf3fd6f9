/*
 * Fetches two card-count statistics from the server, each into its own LiveData that the UI
 * observes. The two loaders share the ElecCardStatistic model but use different endpoints and
 * separate LiveData, so one result never overwrites the other. loadCardStatistic also runs on
 * every ON_RESUME once this view model is added as a lifecycle observer, while
 * loadElecCardStatistic runs only when called. A failed request posts null, so observers must
 * handle a null value.
 */
package com.cynelio.waterer.operator.vm;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.advanced.ElecCardStatistic;

import java.util.HashMap;

public class AdvancedServiceVM extends AndroidViewModel implements LifecycleObserver {
    private MutableLiveData<ElecCardStatistic> mutElecCardStatistic = new MutableLiveData<>();
    private MutableLiveData<ElecCardStatistic> mutCardStatistic = new MutableLiveData<>();
    /**
     * Holds the Application passed to the constructor, so the reference lives as long as the
     * process rather than any one screen.
     */
    private Context context;

    public AdvancedServiceVM(@NonNull Application application) {
        super(application);
        this.context = application;
    }

    public MutableLiveData<ElecCardStatistic> getMutElecCardStatistic() {
        return mutElecCardStatistic;
    }

    public MutableLiveData<ElecCardStatistic> getMutCardStatistic() {
        return mutCardStatistic;
    }

    /**
     * 加载电子卡统计数据
     */
    public void loadElecCardStatistic() {
        // The request takes no query parameters, so an empty map is passed; postValue lets the
        // callback publish from whatever thread HttpManager calls it on.
        HttpManager.getInstance().get("/operator/ecard/get_num", new HashMap<>(), new RequestCallback<ElecCardStatistic>() {
            @Override
            public void onSuccess(ElecCardStatistic result) {
                mutElecCardStatistic.postValue(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                // Posting null on failure still notifies observers, so they can tell a failed load
                // apart from one that has not returned yet.
                mutElecCardStatistic.postValue(null);
            }
        });
    }

    /**
     * 加载刷卡卡统计数据
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void loadCardStatistic() {
        // Because of the ON_RESUME annotation this request repeats each time the observed owner
        // resumes, so the count is refreshed whenever the screen comes back.
        HttpManager.getInstance().get("/operator/card/get_num", new HashMap<>(), new RequestCallback<ElecCardStatistic>() {
            @Override
            public void onSuccess(ElecCardStatistic result) {
                mutCardStatistic.postValue(result);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                mutCardStatistic.postValue(null);
            }
        });
    }
}

/*
 * Sends API calls on background threads and hands parsed results back through RequestCallback. get
 * and post add the saved token to the parameters, log a copy without it, and start an HttpTask
 * with the method, the full JSON and the log JSON. The task builds the URL, sends a form POST or a
 * query-string GET, parses a 200 body into ResponseResult, reports failures to analytics and calls
 * back on the main thread. init must run before any request.
 */
package com.cynelio.waterer.operator.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.ui.activity.mine.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpManager {


    private static final String TAG = "【"+HttpManager.class.getSimpleName()+"】";

    private static HttpManager instance;

    /**
     * Lazily creates the single instance on first use; init stores the Context on that same
     * instance.
     */
    public static HttpManager getInstance() {
        if(instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    private HttpManager() {}

    /**
     * Must be called before any get or post, otherwise sendRequest throws.
     */
    public static void init(Context context) {
        getInstance().context = context;
    }


    /**
     * One client shared by all requests: 15 s to connect, 20 s to read, 15 s to write.
     */
    private OkHttpClient client= new OkHttpClient().newBuilder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    private Context context;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public <T> void get(final String path, Map<String, String> params, RequestCallback<T> callback) {
        // A null map is replaced because sendRequest writes the token into it.
        if (params == null) {
            params = new HashMap<>();
        }
        sendRequest("GET", path, params, callback);
    }

    /**
     * Params must not be null here, and the token is written into the caller's own map.
     */
    public <T> void post(final String path, final Map<String, String> params, RequestCallback<T> callback) {
        sendRequest("POST", path, params, callback);
    }

    private <T> void sendRequest(String method, final String path, final Map<String, String> params, RequestCallback<T> callback) {
        if (context == null) {
            throw  new RuntimeException("HttpManager not be init");
        }
        // The token is added only when one is stored; an empty token sends the request without it.
        if(!TextUtils.isEmpty(HttpCfg.getToken(context))) {
            params.put("token", HttpCfg.getToken(context));
        }
        // 日志与上报不包含 token
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        String logJson = (new JSONObject(logParams)).toString();
        Log.d(TAG, "================== START =================================");
        Log.d(TAG, "url="+path);
        Log.d(TAG, "params="+logJson);
        Log.d(TAG, "=================== END ==================================");
        HttpTask<T> task = new HttpTask<T>(path, callback);
        // The three arguments arrive in doInBackground as params[0] method, params[1] full JSON
        // and params[2] token-free JSON; the thread pool executor lets several requests run at
        // once.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,method, (new JSONObject(params)).toString(), logJson);
    }

    /**
     * Blocking call; returns null if the request throws an IOException.
     */
    private Response get(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * The body is form-encoded from the JSON string, not sent as JSON.
     */
    private Response post(String url, String params) {
        Request request = new Request.Builder()
                .url(url)
                .post(getRequestBody(params))
                .build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Turns the JSON string back into key/value pairs; if parsing fails the form is empty, and
     * each value is taken as a string via optString.
     */
    private FormBody getRequestBody(String params) {
        FormBody.Builder builder = new FormBody.Builder();
        JSONObject obj = new JSONObject();
        try {
            obj = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = obj.optString(key);
            builder.add(key, value);
        }
        return builder.build();
    }

    /**
     * Each pair gets a leading "&" so it follows the fixed query; values are URI-encoded, keys are
     * not, e.g. {"id":"a b"} gives "&id=a%20b".
     */
    private String getRequestUrl(String params) {
        StringBuilder builder = new StringBuilder();
        JSONObject obj = new JSONObject();
        try {
            obj = new JSONObject(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = obj.optString(key);
            builder.append("&").append(key).append("=").append(Uri.encode(value));
        }
        return builder.toString();
    }

    /**
     * Runs the HTTP call off the main thread; onPostExecute then delivers the result on the main
     * thread.
     */
    class HttpTask<T> extends AsyncTask<String, Void, ResponseResult<T>> {

        String url;
        RequestCallback<T> callback;

        public HttpTask(String path, RequestCallback<T> callback) {
            // Every request goes to the host the build names; query always carries v, f, lang and v_code,
            // and GET params are appended after these with a leading "&".
            this.url = BuildConfig.API_HOST + path + "?v="+HttpCfg.VERSION+"&f="+HttpCfg.SOURCE_FROM+"&lang="+HttpCfg.getLang() +"&v_code=24100";
            this.callback = callback;
        }

        @Override
        protected ResponseResult<T> doInBackground(String... params) {
            // Missing arguments fall back to an empty parameter string, and the reported
            // parameters fall back to the full string.
            String p = "";
            if(params.length >= 2) {
                p = params[1];
            }
            String reported = params.length >= 3 ? params[2] : p;
            Response response;

            // Any method other than "POST" is sent as a GET.
            if(params[0].equals("POST")) {
                response = HttpManager.this.post(url, p);
            } else {
                response = HttpManager.this.get(url + getRequestUrl(p));
            }

            String text = null;
            // Stays 500 when an exception is thrown, including when a failed call left response
            // null.
            int code = 500;
            try {
                // Only status 200 is parsed; any other status, e.g. 404, becomes a failure
                // carrying that status code and the generic message.
                if (response.code() == 200) {
                    text = response.body().string();
                    Log.d(TAG, "http result: url->"+url + ";\n response->"+text);
                    // The callback's type argument tells Gson which T to build inside
                    // ResponseResult.
                    ResponseResult<T> result = (new GsonResponsePasare<T>(callback)).deal(text);
                    // A body with success false is still returned to the callback as is, but is
                    // also reported with the token-free parameters.
                    if(!result.isSuccess()) {
                        MobclickAgent.reportError(context, "url->"+url + "; params->"+reported + "; response->"+text);
                    }
                    return result;
                } else {
                    Log.d(TAG, "http result: url->"+url + ";\n response->"+response.toString());
                    MobclickAgent.reportError(context, "url->"+url + "; params->"+reported+"; response->"+response);
                    code = response.code();
                    response.close();
                }
            }catch (Exception e) {
                e.printStackTrace();
                MobclickAgent.reportError(context, "url->"+url + "; params->"+reported+"; response->"+text + "; exception->"+e.getMessage());
            }
            // Fallback result for non-200 statuses and exceptions, with a localized generic error
            // message.
            ResponseResult<T> result = new ResponseResult<>();
            result.setSuccess(false);
            result.setCode(code);
            result.setErrorMsg(context.getString(R.string.http_request_error));
            return result;
        }

        @Override
        protected void onPostExecute(ResponseResult<T> result) {
            // onSuccess receives only the result payload, while onFail receives the code and the
            // whole ResponseResult.
            if (result.isSuccess()) {
                callback.onSuccess(result.getResult());
            } else {
                callback.onFail(result.getCode(), result);
            }
            // Runs after the callback has already fired: the stored token is cleared and login
            // opens, with NEW_TASK needed because the stored context need not be an Activity.
            if(result.getCode() == ErrorCode.INVALID_TOKENN) {
                HttpCfg.setToken(context, "");
                Intent intent = new Intent(context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}

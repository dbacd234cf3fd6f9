/*
 * OkHttp interceptor that encrypts each request's parameters. It makes a fresh random AES key per
 * request and sends that key RSA-encrypted with the public key as "key". The parameters,
 * serialized to JSON and AES-encrypted, go as "data". For GET the original query parameters are
 * moved into "data". For a form POST the form fields are moved into a new form body. Common query
 * parameters are then appended, and the request is rebuilt.
 */
package com.cynelio.waterer.operator.http2.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.biz.MerchantManager;
import com.cynelio.waterer.operator.http.HttpCfg;
import com.cynelio.waterer.operator.util.encode.AESUtils;
import com.cynelio.waterer.operator.util.encode.RSAUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class EncryptRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        AESUtils aesUtils = new AESUtils(BuildConfig.WALLET_AES_IV, 16);
        String randomKey = aesUtils.getRandomKey();
        RSAUtils rsaUtils = new RSAUtils();
        // If loading the keys or the RSA encryption fails, "key" is sent as an empty string and
        // the request still goes out.
        String key = "";
        try {
            String publicKey = BuildConfig.WALLET_RSA_PUBLIC_KEY;
            String privateKey = BuildConfig.WALLET_RSA_PRIVATE_KEY;
            rsaUtils.loadPublicKey(publicKey);
            rsaUtils.loadPrivateKey(privateKey);
            key = rsaUtils.encryptByPublicKey(randomKey);
        } catch (Exception e) {
            e.printStackTrace();
            key = "";
        }



        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();
        // This snapshot is built before any edits, so the loop below reads the original parameters
        // while it removes them from the builder.
        HttpUrl httpUrl = httpUrlBuilder.build();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        //get请求
        if (request.method().equalsIgnoreCase("GET")) {

            //获取原始请求的查询参数
            Set<String> names = httpUrl.queryParameterNames();
            Map<String, Object> params = new HashMap<>();
            if (names.size() > 0) {
                for (String name : names) {
                    // queryParameter returns only the first value, so a repeated name such as
                    // a=1&a=2 contributes just "1".
                    params.put(name, httpUrl.queryParameter(name));
                    httpUrlBuilder.removeAllQueryParameters(name);
                }
            }
            else {
                // With no query parameters, the JSON becomes {"time":<current millis>} instead of
                // an empty object.
                params.put("time", System.currentTimeMillis());
            }
            String paramString = new JSONObject(params).toString();
            // "key" is always added. If AES encryption throws, "data" is simply absent.
            httpUrlBuilder.addQueryParameter("key", key);
            try {
                String encrypt = aesUtils.encrypt(paramString, randomKey);
                httpUrlBuilder.addQueryParameter("data", encrypt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //post请求
        else {
            RequestBody requestBody = request.body();
            // Only FormBody bodies are encrypted. For any other body type, formBodyBuilder stays
            // empty.
            if (requestBody instanceof FormBody) {
                String paramsJsn = getParamsJsn((FormBody) requestBody);
                try {
                    // "key" is added before encrypting, so an encryption failure leaves a form
                    // holding "key" with no "data".
                    formBodyBuilder.add("key", key);
                    String encrypt = aesUtils.encrypt(paramsJsn, randomKey);
                    formBodyBuilder.add("data", encrypt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The version, brand, product, language and token parameters are appended for both
        // methods. For GET they come after "key" and "data".
        HttpUrl httpUrl1 = httpUrlBuilder.addQueryParameter("v", "2.0")
                .addQueryParameter("f", HttpCfg.getPhoneBrand())
                .addQueryParameter("p", "WATERER").addQueryParameter("lang", HttpCfg.getLang())
                .addQueryParameter("token", MerchantManager.getInstance().getToken()).build();


        // Every method other than GET is rebuilt as a POST carrying the newly built form body.
        Request newRequest = request.method().equalsIgnoreCase("GET") ? request.newBuilder()
                .url(httpUrl1)
                .get()
                .build() : request.newBuilder()
                .url(httpUrl1)
                .post(formBodyBuilder.build())
                .build();

        return chain.proceed(newRequest);
    }


    /**
     * Builds a JSON object from the form fields. Names are kept URL-encoded and values are
     * decoded, and a repeated name keeps its last value. For example, a=1&b=x%20y gives
     * {"a":"1","b":"x y"}. An empty form returns "".
     */
    public String getParamsJsn(FormBody body) throws UnsupportedEncodingException {
        int paramSize = body.size();
        if (paramSize <= 0) {
            return "";
        }
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < paramSize; i++) {
            String key = body.encodedName(i);
            String value = URLDecoder.decode(body.encodedValue(i), "UTF-8");
            params.put(key, value);
        }
        Log.d("http post param:", new JSONObject(params).toString());
        return new JSONObject(params).toString();
    }

    /**
     * Joins the decoded fields as name=value pairs separated by "&", then drops the trailing "&".
     * For example, a=1&b=x%20y gives "a=1&b=x y". An empty form returns "".
     */
    public String getParamString(FormBody body) throws UnsupportedEncodingException {
        int paramSize = body.size();
        if (paramSize <= 0) {
            return "";
        }
        String params = "";

        StringBuilder paramBuilder = new StringBuilder();

        for (int i = 0; i < paramSize; i++) {
            String key = body.encodedName(i);
            String value = URLDecoder.decode(body.encodedValue(i), "UTF-8");
            paramBuilder.append(key).append("=").append(value).append("&");
        }
        params = paramBuilder.toString();
        if (!TextUtils.isEmpty(params)) {
            params = params.substring(0, params.length() - 1);
        }
        Log.d("getParamString","s = "+params);
        return params;
    }

}

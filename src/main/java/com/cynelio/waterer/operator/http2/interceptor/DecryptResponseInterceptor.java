/*
 * OkHttp interceptor that decrypts the "result" member of successful text responses. That member
 * carries "key", an RSA-encrypted AES key, and "data", an AES ciphertext. The key is decrypted
 * with the private key and then used to decrypt the data. The plaintext replaces "result" as a
 * JSON object, a JSON array or a plain string. Non-2xx responses and non-text bodies pass through
 * untouched.
 */
package com.cynelio.waterer.operator.http2.interceptor;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.util.encode.AESUtils;
import com.cynelio.waterer.operator.util.encode.RSAUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DecryptResponseInterceptor implements Interceptor {
    private static final int JSON_INDENT = 3;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        // Error responses are returned as they are, with their body not read.
        if (!response.isSuccessful()) {
            return response;
        }
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        String subType = mediaType != null ? mediaType.subtype() : null;

        // Only text-like bodies are read into memory. File downloads and responses with no content
        // type keep their original streaming body.
        if (isNotFileRequest(subType)) {
            // string() consumes and closes the body, so every branch below must attach a fresh
            // body built from resp.
            String resp = responseBody.string();
            if (resp.startsWith("{")) {
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    // Decryption runs only when "result" is a JSON object. When it is missing or
                    // is another type, the parsed object is re-serialized unchanged.
                    if (jsonObject.has("result") && jsonObject.optJSONObject("result") != null) {
                        JSONObject value = jsonObject.optJSONObject("result");
                        String key = value.optString("key");
                        String data = value.optString("data");
                        RSAUtils rsaUtils = new RSAUtils();

                        String privateKey = BuildConfig.WALLET_RSA_PRIVATE_KEY;
                        rsaUtils.loadPrivateKey(privateKey);
                        String aesKey = rsaUtils.decryptByPrivateKey(key);

                        // These AES settings match the ones EncryptRequestInterceptor uses to
                        // encrypt requests.
                        AESUtils aesUtils = new AESUtils(BuildConfig.WALLET_AES_IV, 16);
                        String s = aesUtils.decrypt(data, aesKey);
                        jsonObject.remove("result");
                        jsonObject.put("result", toJsonValue(s));
                    }

                    ResponseBody body = ResponseBody.create(mediaType, jsonObject.toString());
                    response = response.newBuilder().body(body).build();
                } catch (Exception e) {
                    e.printStackTrace();
                    ResponseBody body = ResponseBody.create(mediaType, resp);
                    response = response.newBuilder().body(body).build();
                }
            } else {
                // Text that is not a JSON object, such as an array or HTML, is re-wrapped
                // unchanged.
                response = response.newBuilder().body(ResponseBody.create(mediaType, resp)).build();
            }
        }


        return response;
    }

    /**
     * A match is a substring test on the subtype. For example, "json" and "vnd.api+json" match,
     * while "octet-stream" or a null subtype does not.
     */
    private boolean isNotFileRequest(final String subtype) {
        return subtype != null
                && (subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("plain")
                || subtype.contains("html"));
    }

    /**
     * Reparses text beginning with { or [ and re-serializes it compactly. Malformed JSON returns
     * the input as is, and running out of memory returns null.
     */
    static String getJsonString(final String msg) {
        String message = msg;
        try {
            if (message.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(message);
                message = jsonObject.toString();
            } else if (message.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(message);
                message = jsonArray.toString();
            }
        } catch (JSONException e) {
        } catch (OutOfMemoryError e) {
            message = null;
        }
        return message;
    }

    /**
     * Returns a JSONObject or JSONArray for text beginning with { or [, so the decrypted result
     * nests as real JSON rather than a quoted string. Other text and malformed JSON come back as
     * the input string, and running out of memory gives null.
     */
    static Object toJsonValue(final String msg) {
        String message = msg;
        try {
            if (message.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(message);
                return jsonObject;
            } else if (message.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(message);
                return jsonArray;
            }
        } catch (JSONException e) {
        } catch (OutOfMemoryError e) {
            message = null;
        }
        return message;
    }
}

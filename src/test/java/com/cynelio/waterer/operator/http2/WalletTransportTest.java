/*
 * Tests the wallet interceptors end to end without a network. EncryptRequestInterceptor and
 * DecryptResponseInterceptor come first in the OkHttp chain, and a last interceptor plays the
 * server by returning a built Response instead of calling proceed. The fake server unwraps the AES
 * key with the RSA private key from BuildConfig and decrypts the form's data into received. It
 * answers with a fresh AES key wrapped by the public key and an encrypted JSON payload. The test
 * then checks the plain request parameters and the plain reply that came back through the
 * decryptor.
 */
package com.cynelio.waterer.operator.http2;

import static org.junit.Assert.assertEquals;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.http2.interceptor.DecryptResponseInterceptor;
import com.cynelio.waterer.operator.http2.interceptor.EncryptRequestInterceptor;
import com.cynelio.waterer.operator.util.encode.AESUtils;
import com.cynelio.waterer.operator.util.encode.RSAUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The wallet API's transport: a form posted through the interceptors reaches the server as an
 * RSA-wrapped AES key and AES data that the holder of the key pair can read, and a reply encrypted
 * the same way reaches the app as plain JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTransportTest {

    @Test
    public void requestAndReplyRoundTripEncrypted() throws Exception {
        // A one-element array, because the lambda can capture only effectively final locals and
        // still has to hand the decrypted request back.
        String[] received = new String[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptRequestInterceptor())
                .addInterceptor(new DecryptResponseInterceptor())
                .addInterceptor(chain -> {
                    // the server's end: decrypt the request, answer with an encrypted result
                    FormBody form = (FormBody) chain.request().body();
                    RSAUtils rsa = new RSAUtils();
                    AESUtils aes = new AESUtils(BuildConfig.WALLET_AES_IV, 16);
                    String body;
                    try {
                        rsa.loadPrivateKey(BuildConfig.WALLET_RSA_PRIVATE_KEY);
                        rsa.loadPublicKey(BuildConfig.WALLET_RSA_PUBLIC_KEY);
                        // Reads fields by position: the encrypted form is expected to carry the
                        // wrapped key first and the data second.
                        received[0] = aes.decrypt(form.value(1), rsa.decryptByPrivateKey(form.value(0)));
                        // A new key for the reply, so the decryptor has to unwrap it from the key
                        // field rather than reuse the request's key.
                        String replyKey = aes.getRandomKey();
                        JSONObject result = new JSONObject()
                                .put("key", rsa.encryptByPublicKey(replyKey))
                                .put("data", aes.encrypt("{\"url\":\"http://127.0.0.1/contract\"}", replyKey));
                        body = new JSONObject().put("success", true).put("code", 0).put("result", result).toString();
                    } catch (Exception e) {
                        // Crypto failures become AssertionError, because Interceptor.intercept may
                        // throw only IOException or unchecked exceptions.
                        throw new AssertionError(e);
                    }
                    // No chain.proceed: the response is built here, so no connection to the URL is
                    // made, and it passes back through the decrypting interceptor.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
                })
                .build();

        Response response = client.newCall(new Request.Builder()
                .url("http://127.0.0.1/wallet/account/bind_bank")
                .post(new FormBody.Builder().add("bankNo", "6222 0000").add("bankMobile", "13800000000").build())
                .build()).execute();

        JSONObject params = new JSONObject(received[0]);
        assertEquals("6222 0000", params.getString("bankNo"));
        assertEquals("13800000000", params.getString("bankMobile"));
        // The test expects the decryptor to have put the decrypted JSON under result in place of
        // the key and data fields.
        JSONObject reply = new JSONObject(response.body().string());
        assertEquals("http://127.0.0.1/contract", reply.getJSONObject("result").getString("url"));
    }
}

/*
 * Signs an operator in with a mobile number and a password, then forwards to a screen the caller
 * named. initView wires up the form and the consent text. Tapping login runs checkInput and posts
 * the credentials to /operator/user/login. On success the result goes to LoginManager, and
 * startTargetActivity then opens the requested screen and closes this one.
 */
package com.cynelio.waterer.operator.ui.activity.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.biz.LoginManager;
import com.cynelio.waterer.operator.databinding.ActivityLoginBinding;
import com.cynelio.waterer.operator.http.HttpCfg;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.account.PersonInfo;
import com.cynelio.waterer.operator.ui.base.BaseViewBindingActivity;
import com.cynelio.waterer.operator.ui.dialog.ProtocolDialog;
import com.cynelio.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.cynelio.waterer.operator.util.MD5Util;
import com.cynelio.waterer.operator.util.PreferencesUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {


    private EditText etMobile;
    private EditText etPwd;
    private TextView txtForgetPwd;
    private IconCheckBox cbProtocol;
    private TextView txtProtocol;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        initHeader("");
        // Removes the shared header's background and sets its left text to black for this screen.
        findViewById(R.id.bg_header).setBackground(null);
        TextView txtLeft=findViewById(R.id.txtLeft);
        txtLeft.setTextColor(ActivityCompat.getColor(this, R.color.black));

        etMobile = findViewById(R.id.etMobile);
        etPwd = findViewById(R.id.etPwd);
        txtForgetPwd = findViewById(R.id.txtForgetPwd);
        findViewById(R.id.btnLogin).setOnClickListener(this::login);
        txtForgetPwd.setOnClickListener(this::forgetPwd);
        cbProtocol = findViewById(R.id.icnCb);
        txtProtocol = findViewById(R.id.txtProtocol);
        // A transparent highlight keeps the consent links from flashing when tapped, and
        // LinkMovementMethod below is needed for their click spans to receive touches.
        txtProtocol.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(getString(R.string.check_to_agree))
                .setForegroundColor(ContextCompat.getColor(this, R.color.light_black));
        txtProtocol.setText(ProtocolDialog.getProtocolSpan(spanUtils, this).create());
        txtProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        txtForgetPwd.getPaint().setAntiAlias(true);//抗锯齿
        // setPaintFlags replaces the paint's flags with exactly underline and anti-alias.
        txtForgetPwd.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        // Prefills the number when the caller passed account_mobile; when the extra is missing,
        // null leaves the field empty.
        etMobile.setText(getIntent().getStringExtra("account_mobile"));
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    /**
     * Forwards the typed number to the reset screen as mobile, but only when the field is not
     * empty.
     */
    private void forgetPwd(View v) {
        Intent intent = new Intent(this, ForgetPwdActivity.class);
        if (!TextUtils.isEmpty(etMobile.getText())) {
            intent.putExtra("mobile", etMobile.getText().toString());
        }
        startActivity(intent);
    }

    private void login(View v) {
        if (!checkInput()) {
            return;
        }
        showLoading();
        // The uuid is created once and kept in preferences, so every later login from this install
        // sends the same value.
        String uuid = PreferencesUtils.getString(this, "uuid");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PreferencesUtils.putString(this, "uuid", uuid);
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", etMobile.getText().toString());
        // Only the MD5 hash of the password is sent; the same hash is computed again for
        // LoginManager on success.
        map.put("password", MD5Util.encode(etPwd.getText().toString()));
        map.put("uuid", uuid);
        map.put("brand", HttpCfg.getPhoneBrand());

        HttpManager.getInstance().post("/operator/user/login", map, new RequestCallback<PersonInfo>() {
            @Override
            public void onSuccess(PersonInfo personInfo) {
                // LoginManager receives the server's PersonInfo together with the typed number and
                // the password hash.
                dismissLoading();
                LoginManager loginManager = new LoginManager();
                loginManager.login(LoginActivity.this, personInfo, etMobile.getText().toString(), MD5Util.encode(etPwd.getText().toString()));
                startTargetActivity();
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {
                dismissLoading();
                // The error text comes from the server result; the loading indicator is dismissed
                // on both paths.
                showToast(result.getErrorMsg());
            }
        });
    }

    /**
     * Checks the mobile number, then the password, then the consent box, and shows only the first
     * failure. For example, an empty mobile field hides a missing password.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(etMobile.getText())) {
            showToast(R.string.login_account_hint);
            return false;
        } else if (TextUtils.isEmpty(etPwd.getText())) {
            showToast(R.string.login_pwd_hint);
            return false;
        } else if (!cbProtocol.isChecked()) {
            showToast(R.string.please_check_agree_protocol);
            return false;
        }
        return true;
    }

    private void startTargetActivity() {
        // Copies the launching intent with all its extras, so data the caller sent for the target
        // screen passes through. If intent_activity_class_name is missing or empty, nothing starts
        // and finish simply returns to the previous screen.
        Intent intent = getIntent();
        Intent i = new Intent(intent);
        String className = intent.getStringExtra("intent_activity_class_name");
        if (!TextUtils.isEmpty(className)) {
            i.setClassName(this, className);
            startActivity(i);
        }
        finish();
    }
}

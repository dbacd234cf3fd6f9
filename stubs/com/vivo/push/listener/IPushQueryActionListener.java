// Stand-in for vivo push's IPushQueryActionListener (SDK not served here).
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(Integer code);
}

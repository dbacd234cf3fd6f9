/*
 * Opens the wallet tab, stops the backend, then opens the auto-sign contract screen. It checks
 * that the screen shows the network-error toast and that its WebView loads no URL.
 */
package com.cynelio.waterer.operator.ui.activity.wallet;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.fragment.wallet.WalletFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** W07: where the wallet API does not answer, the contract screen says so and loads no page (the page itself: WalletFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class AutoSignContractWebActivityTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void saysSoWhenTheWalletApiFails() {
        MainActivity[] main = new MainActivity[1];
        View tab = WalletFragmentTest.openWalletTab(main);
        // The wallet tab has already loaded, so only the contract screen's own request meets the
        // stopped backend. The @After stop then runs on a backend that is already stopped.
        backend.stop();
        tab.findViewById(R.id.linSignContract).performClick();
        Activity contract = Screens.next(main[0]);
        Screens.waitUntil(() -> "网络异常，请重试".equals(Screens.toast()));
        // getLastLoadedUrl stays null when the failed request led to no page load.
        assertNull(shadowOf((WebView) contract.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}

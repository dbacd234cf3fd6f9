package com.cynelio.waterer.operator.ui.activity.partner;

import android.view.View;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.ui.activity.main.MainActivity;
import com.cynelio.waterer.operator.ui.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Backend;

import static org.junit.Assert.assertEquals;

/**
 * W11 partner withdraw: it is offered on the mine tab only to a partner whose operator bought the
 * partner service (10); the seed buys none, so the mine tab shows no partner panel to withdraw from.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerWithdrawalActivityTest {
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
    public void noPartnerPanelWithoutThePartnerService() {
        Screens.logIn("13800000000", "123456", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        Screens.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        Screens.settle(main);
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        assertEquals(View.GONE, mine.findViewById(R.id.linPartner).getVisibility());
    }
}

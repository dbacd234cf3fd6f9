package com.cynelio.waterer.operator.ui.activity.adv.bindCard;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.model.advanced.ECard;
import com.cynelio.waterer.operator.model.card.Card;
import com.cynelio.waterer.operator.model.advanced.CardBindLog;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C09-C12: binding physical cards to e-cards, the bound cards, and a card's bind log. */
@RunWith(RobolectricTestRunner.class)
public class BindCardTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject card(String no) {
        return backend.rows("card").stream().filter(c -> c.get("cardNo").getAsString().equals(no)).findFirst().get();
    }

    /** C09: the e-card tab lists the e-cards, the bound tab the cards bound to any; unbinding asks, then frees the card. */
    @Test
    public void unbindsACardOnTheBoundCardsTab() {
        Screens.logIn("13800000000", "123456", true);
        BindCardMgtActivity mgt = Lists.start(BindCardMgtActivity.class);
        assertTrue(Screens.texts(mgt).contains(mgt.getString(R.string.card_no_colon_format, "E00000002")));

        ((ViewPager2) mgt.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Screens.waitUntil(() -> Lists.list(mgt, 0) != null && mgt.getFragmentList().get(1).getView() != null);
        RecyclerView bound = mgt.getFragmentList().get(1).getView().findViewById(R.id.rvList);
        List<?> cards = ((BaseQuickAdapter<?, ?>) bound.getAdapter()).getData();
        Screens.waitUntil(() -> cards.size() == 1);
        assertTrue(Screens.texts(mgt).contains(mgt.getString(R.string.card_and_ecard_no_colon_format, "A00000002", "E00000001")));

        Lists.list(mgt, 0);
        bound.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnUnBind).performClick();
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals(mgt.getString(R.string.operate_success), Screens.toast());
        assertEquals(0, card("A00000002").get("ecardId").getAsInt());
        assertEquals(2, backend.rows("bind_log").get(1).get("bindType").getAsInt());
        assertTrue(cards.isEmpty());
        // the unbind's log holds the balance the e-card has
        BindRecordListActivity log = Lists.start(BindRecordListActivity.class, "cardNo", "A00000002");
        assertEquals(3000, ((CardBindLog) Lists.rows(log).get(0)).getEcardBalance());
    }

    /** C09: opened on the bound cards tab (as a bound card's recharge does), a card's row recharges its e-card. */
    @Test
    public void rechargesTheECardOfABoundCard() {
        Screens.logIn("13800000000", "123456", true);
        BindCardMgtActivity mgt = Lists.start(BindCardMgtActivity.class, "index", 1);
        Lists.click(mgt, 0, R.id.btnRecharge);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etRecharge)).setText("10");
        ((EditText) dialog.findViewById(R.id.etRealMoney)).setText("10");
        dialog.findViewById(R.id.txtOk).performClick();
        String shown = mgt.getString(R.string.money_format, "40.00");
        Screens.waitUntil(() -> {
            Lists.list(mgt, 0);
            return Screens.texts(mgt).contains(shown);
        });
        assertEquals(4000, backend.rows("ecard").get(0).get("balance").getAsInt());
        // the tab loaded anew answers the e-card as it is, not as it was at the bind
        BindCardMgtActivity again = Lists.start(BindCardMgtActivity.class, "index", 1);
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.getFragmentList().get(1).getView().findViewById(R.id.rvList)).getAdapter()).getData();
        Screens.waitUntil(() -> rows.size() == 1);
        assertEquals(4000, ((Card) rows.get(0)).getEcardBalance());
    }

    /** C10: from an e-card's row, the unbound valid cards are offered; binding one asks, then ties it to the e-card. */
    @Test
    public void bindsACardToTheECard() {
        Screens.logIn("13800000000", "123456", true);
        BindCardMgtActivity mgt = Lists.start(BindCardMgtActivity.class);
        Lists.click(mgt, 1, R.id.btnBind);
        BindECardActivity bind = (BindECardActivity) Screens.next(mgt);
        Screens.settle(bind);
        List<Card> cards = (List<Card>) Lists.rows(bind);
        assertEquals(2, cards.size()); // A00000001 and N00000005: valid, not blacklisted, bound to none
        assertTrue(Screens.texts(bind).contains(bind.getString(R.string.bind_e_card_xxx, "E00000002")));

        long cash = card(cards.get(0).getCardNo()).get("balance").getAsLong();
        Lists.click(bind, 0, R.id.btnBind);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(bind::isFinishing);
        assertEquals(bind.getString(R.string.operate_success), Screens.toast());
        assertEquals("E00000002", card(cards.get(0).getCardNo()).get("ecardNo").getAsString());
        // the card's cash went to the e-card (1.50 before), as its bind log says
        assertEquals(0, card(cards.get(0).getCardNo()).get("balance").getAsLong());
        assertEquals(150 + cash, backend.rows("ecard").get(1).get("balance").getAsLong());
        BindRecordListActivity log = Lists.start(BindRecordListActivity.class, "cardNo", cards.get(0).getCardNo());
        assertTrue(Screens.texts(log).contains(log.getString(R.string.money_format, String.format("%.2f", (150 + cash) / 100.0))));
    }

    /** C11: the e-card row's bound button shows the cards bound to that e-card, with their own balances. */
    @Test
    public void showsTheCardsBoundToAnECard() {
        Screens.logIn("13800000000", "123456", true);
        BindCardMgtActivity mgt = Lists.start(BindCardMgtActivity.class);
        Lists.click(mgt, 0, R.id.btnBound);
        Intent intent = shadowOf(mgt).getNextStartedActivity();
        assertEquals("E00000001", intent.getStringExtra("ecard_no"));
        assertEquals(1, intent.getIntExtra("ecard_id", 0));

        BoundCardActivity bound = Lists.start(BoundCardActivity.class, "ecard_no", "E00000001", "ecard_id", 1);
        List<String> texts = Screens.texts(bound);
        assertTrue(texts.contains(bound.getString(R.string.bound_card) + "(E00000001)"));
        assertTrue(texts.contains(bound.getString(R.string.card_no_colon_format, "A00000002")));
        assertTrue(texts.contains(bound.getString(R.string.money_format, "0.00"))); // its 10.00 went to the e-card
        assertEquals(1, Lists.rows(bound).size());
    }

    /** C12: a card's bind log lists its binds and unbinds with the e-card and balances. */
    @Test
    public void showsTheBindLogOfACard() {
        Screens.logIn("13800000000", "123456", true);
        BindRecordListActivity log = Lists.start(BindRecordListActivity.class, "cardNo", "A00000002");
        List<String> texts = Screens.texts(log);
        assertTrue(texts.contains(log.getString(R.string.bind_record_f, "A00000002")));
        assertTrue(texts.contains(log.getString(R.string.ecard_no_cf, "E00000001")));
        assertTrue(texts.contains(log.getString(R.string.bind)));
        assertTrue(texts.contains(log.getString(R.string.money_format, "30.00")));
    }

    /** C10: a bind the backend refuses (the e-card is gone) shows its message and keeps the screen; nothing is bound. */
    @Test
    public void aRefusedBindShowsTheMessageAndStays() {
        Screens.logIn("13800000000", "123456", true);
        BindECardActivity bind = Lists.start(BindECardActivity.class, "ecard_no", "E00000009");
        Lists.click(bind, 0, R.id.btnBind);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok).performClick();
        Screens.waitUntil(() -> Screens.toast() != null);
        assertEquals("Not found", Screens.toast());
        assertFalse(bind.isFinishing());
        assertTrue(backend.rows("card").stream().noneMatch(c -> c.get("ecardNo").getAsString().equals("E00000009")));
    }

    /** C09/C10: a sub-account without card__bind_ecard sees the cards but may not bind one, nor open the management. */
    @Test
    public void subAccountIsRefusedBinding() {
        Screens.logIn("13900000000", "123456", true);
        BindECardActivity bind = Lists.start(BindECardActivity.class, "ecard_no", "E00000001");
        assertEquals(2, Lists.rows(bind).size());
        ShadowToast.reset();
        Dialog before = ShadowDialog.getLatestDialog();
        Lists.click(bind, 0, R.id.btnBind);
        assertEquals(bind.getString(R.string.function_permission_hint), Screens.toast());
        assertEquals(before, ShadowDialog.getLatestDialog());

        bind.startActivity(new Intent(bind, BindCardMgtActivity.class));
        assertNull(shadowOf(bind).getNextStartedActivity());
    }

    /** C09: the search goes to the shown tab; scanning is offered on the bound cards tab only. */
    @Test
    public void searchesTheShownTab() {
        Screens.logIn("13800000000", "123456", true);
        BindCardMgtActivity mgt = Lists.start(BindCardMgtActivity.class);
        View scan = mgt.findViewById(R.id.iconTxtScan);
        assertEquals(View.GONE, scan.getVisibility());
        EditText search = mgt.findViewById(R.id.etSearch);
        search.setText("Li Si");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(mgt).size() == 1);
        assertEquals("E00000002", ((ECard) Lists.rows(mgt).get(0)).getCardNo());

        ((ViewPager2) mgt.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertEquals(View.VISIBLE, scan.getVisibility());
    }
}

/*
 * Covers feedback and the pay users forbidden from paying. The tests add feedback, search and
 * remove forbidden users, page through more than one page of them, and forbid the user behind a
 * complaint order. Each test starts a fresh backend and logs in as the main account. Each checks
 * the backend's feedback and black_member tables as well as the lists on screen.
 */
package com.cynelio.waterer.operator.ui.activity.feedback;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cynelio.waterer.operator.R;
import com.cynelio.waterer.operator.Screens;
import com.cynelio.waterer.operator.http.HttpManager;
import com.cynelio.waterer.operator.http.RequestCallback;
import com.cynelio.waterer.operator.http.ResponseResult;
import com.cynelio.waterer.operator.model.wallet.ForbiddenUser;
import com.cynelio.waterer.operator.ui.activity.forbidden.ForbiddenUserListActivity;
import com.cynelio.waterer.operator.ui.activity.group.Lists;
import com.cynelio.waterer.operator.ui.activity.wallet.complaint.ComplaintOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N01-N03: feedback, and the pay users forbidden from paying. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndForbiddenTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Screens.backend();
        Screens.logIn("13800000000", "123456", true);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void submitsFeedback() {
        Activity list = Lists.start(FeedbackListActivity.class);
        // The list starts with one seeded entry, so after the submit it must hold two.
        Screens.waitUntil(() -> Lists.shows(list, "The Gym dispenser leaks"));
        list.findViewById(R.id.txtAddFeedback).performClick();
        Activity add = Screens.next(list);
        add.findViewById(R.id.txtSubmit).performClick();
        // Empty content is refused with input_feedback_hint.
        assertEquals(add.getString(R.string.input_feedback_hint), Screens.toast());

        ((EditText) add.findViewById(R.id.etContent)).setText("Please add a dispenser at the library");
        add.findViewById(R.id.txtSubmit).performClick();
        // Submitting finishes the add screen, and the list then reloads to include the new entry.
        Screens.waitUntil(add::isFinishing);
        Screens.waitUntil(() -> Lists.rows(list).size() == 2);
        assertTrue(Lists.shows(list, "Please add a dispenser at the library"));
        assertEquals(1, Lists.where(backend.rows("feedback"), "question", "Please add a dispenser at the library").size());
    }

    @Test
    public void searchesAndRemovesForbiddenUsers() {
        Activity list = Lists.start(ForbiddenUserListActivity.class);
        // Two forbidden users are there at the start, and searching for Zhou narrows them to one.
        assertEquals(2, Lists.rows(list).size());
        EditText search = list.findViewById(R.id.etSearch);
        search.setText("Zhou");
        // The search is triggered through the editor's search action.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> Lists.rows(list).size() == 1);
        assertTrue(Lists.shows(list, list.getString(R.string.name_colon_format, "Zhou Jiu")));

        // Removes the only row left, the user found by the search, whose memberId is 8 as the wait
        // below shows.
        Lists.click(list, 0, R.id.txtRemove);
        // the confirm of @ShowDialog, where the build weaves the aspects in
        View ok = Lists.dialog() == null ? null : Lists.dialog().findViewById(R.id.txt_ok);
        // The confirm dialog may be absent, so OK is tapped only when it exists; either way the
        // removal must reach the backend.
        if (ok != null) {
            ok.performClick();
        }
        Screens.waitUntil(() -> Lists.where(backend.rows("black_member"), "memberId", "8").isEmpty());
        // Of the two members, one is left.
        assertEquals(1, backend.rows("black_member").size());
    }

    /** N02: a list longer than a page goes on with the next page, each member listed once. */
    @Test
    public void forbiddenUsersGoOnWithTheNextPage() {
        // Adds 21 members, ids 100 to 120, through the app's own HTTP client; with the 2 already
        // there the table holds 23. The callbacks ignore the results, so the table is polled
        // instead.
        for (int i = 0; i < 21; i++) {
            HttpManager.getInstance().post("/operator/black_member/add", new HashMap<>(Map.of("memberId",
                    String.valueOf(100 + i), "name", "Member " + i)), new RequestCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                }

                @Override
                public void onFail(int code, ResponseResult result) {
                }
            });
        }
        Screens.waitUntil(() -> backend.rows("black_member").size() == 23);
        // on the window's own size, where a page fills the screen and the user scrolls to its end
        Activity list = Robolectric.buildActivity(ForbiddenUserListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvList);
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // A page holds 20 rows, so 3 are left for the next page.
        Screens.waitUntil(() -> rows.size() == 20);
        // Runs the main looper one second ahead so that pending layout and posted work settle
        // before the scroll.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Scrolling to the last row reaches the end of the list, where the next page is asked for.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        Screens.waitUntil(() -> rows.size() >= 23);
        assertEquals(23, rows.size());
        // Exactly 23 rows with 23 distinct memberIds shows that the second page was appended once
        // and that no member repeats.
        assertEquals(23, rows.stream().map(u -> ((ForbiddenUser) u).getMemberId()).distinct().count());
    }

    @Test
    public void forbidsTheUserOfAComplaint() {
        Activity order = Lists.start(ComplaintOrderActivity.class, "complaint_id", 1, "trade_no", "1");
        order.findViewById(R.id.txtForbiddenUser).performClick();
        // Fills in only the mobile and taps OK, which is refused with pls_input_name.
        Lists.fill(R.id.txtOk, R.id.etMobile, "13700000001");
        assertEquals(order.getString(R.string.pls_input_name), Screens.toast());
        // The complaint's member is stored in black_member as memberId 1 with the typed name.
        Lists.fill(R.id.txtOk, R.id.etName, "Li Lei", R.id.etRemark, "Chargeback");
        Screens.waitUntil(() -> !Lists.where(backend.rows("black_member"), "memberId", "1").isEmpty());
        assertEquals("Li Lei", Lists.where(backend.rows("black_member"), "memberId", "1").get(0).get("name").getAsString());

        Activity list = Lists.start(ForbiddenUserListActivity.class);
        // A list opened afterwards shows the newly forbidden user.
        assertTrue(Lists.shows(list, list.getString(R.string.name_colon_format, "Li Lei")));
    }
}

/*
 * Tests the accounts screen: it shows the chronic-disease names and each balance as "¥ " plus two
 * decimals plus "元", and the order-list row opens the shopping list. A session taken over
 * elsewhere sends the user back to login with tag 3 and forgets the saved password. Both an HTTP
 * error answer and an unreachable backend end in the network toast with the progress bar hidden.
 */
package com.prileza.accounts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.R;
import com.prileza.payings.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


public class AccountsTest extends AppTestBase {
    private static String text(Accounts accounts, int id) {
        return ((TextView) accounts.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAmountsAndTheChronicDiseaseNames() {
        login(PHONE, PASSWORD);
        Accounts accounts = Robolectric.buildActivity(Accounts.class).setup().get();
        // The loading bar goes away once the request has finished, so values read after this are
        // final.
        waitFor(() -> accounts.findViewById(R.id.pb_accounts_loading).getVisibility() == View.GONE);
        assertEquals("高血压", text(accounts, R.id.rb_accounts_chronic1));
        assertEquals("糖尿病", text(accounts, R.id.rb_accounts_chronic2));
        assertEquals("¥ 300.00元", text(accounts, R.id.tv_accounts_look_amount));
        assertEquals("¥ 1000.00元", text(accounts, R.id.tv_accounts_buy_amount));
        assertEquals("¥ 500.00元", text(accounts, R.id.tv_accounts_chronic1_amount));
        assertEquals("¥ 400.00元", text(accounts, R.id.tv_accounts_chronic2_amount));
        assertEquals("¥ 20000.00元", text(accounts, R.id.tv_accounts_serious_amount));

        accounts.findViewById(R.id.rb_order_list).performClick();
        assertEquals(ShoppingListActivity.class.getName(), nextStarted(accounts).getComponent().getClassName());
    }

    @Test
    public void aStaleSessionSendsTheUserToLoginWithTag3() throws Exception {
        login(PHONE, PASSWORD);
        loginElsewhere();
        Accounts accounts = Robolectric.buildActivity(Accounts.class).setup().get();
        waitFor(accounts::isFinishing);
        // The same takeover case on My passes tag 2; this screen passes 3.
        assertEquals("您已在其他地方登录，请重新登录！", ShadowToast.getTextOfLatestToast());
        Intent next = nextStarted(accounts);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("tag", 0));
        assertEquals("", prefs("rememberpasswdsp").getString("passwdsp", "x"));
    }

    @Test
    public void aFailedRequestOrAnErrorAnswerSaysToCheckTheNetwork() {
        login(PHONE, PASSWORD);
        // The backend answers with status 500 rather than failing to connect.
        backend.failWith(500);
        Accounts failing = Robolectric.buildActivity(Accounts.class).setup().get();
        waitFor(() -> "请检查网络！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, failing.findViewById(R.id.pb_accounts_loading).getVisibility());

        backend.stop();
        // Both failures show the same toast text, so only a rise in the toast count proves a
        // second toast was shown.
        int toasts = ShadowToast.shownToastCount();
        Accounts accounts = Robolectric.buildActivity(Accounts.class).setup().get();
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请检查网络！", ShadowToast.getTextOfLatestToast());
        // The bar is hidden on a failed connection as well as on an error answer.
        assertEquals(View.GONE, accounts.findViewById(R.id.pb_accounts_loading).getVisibility());
    }
}

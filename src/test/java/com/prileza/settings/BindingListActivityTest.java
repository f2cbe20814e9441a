/*
 * Lists the family numbers bound to a seeded account and deletes them with the row button. The
 * first test deletes the only number, then builds a new list screen to get the toast saying none
 * are bound. The second stops the backend before deleting and expects the row to stay, so a failed
 * delete leaves the adapter unchanged.
 */
package com.prileza.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.prileza.AppTestBase;
import com.prileza.medical.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class BindingListActivityTest extends AppTestBase {
    @Test
    public void listsTheBoundNumberDeletesItAndThenSaysThereAreNone() {
        login("13800000002", "654321");
        ListView list = Robolectric.buildActivity(BindingListActivity.class).setup().get().findViewById(R.id.binding_list_listview);
        waitFor(() -> list.getCount() == 1);
        // Robolectric does not lay out list rows on its own; populateItems creates them so
        // getChildAt(0) returns a row.
        shadowOf(list).populateItems();
        assertEquals("13700000009", ((TextView) list.getChildAt(0).findViewById(R.id.phone_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.delete_btn).performClick();
        waitFor(() -> list.getCount() == 0);
        // A new screen is needed because the none-bound toast comes from loading the list.
        Robolectric.buildActivity(BindingListActivity.class).setup();
        waitFor(() -> "没有绑定亲情号码！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aNumberTheServerHasNotDeletedStaysListed() {
        login("13800000002", "654321");
        ListView list = Robolectric.buildActivity(BindingListActivity.class).setup().get().findViewById(R.id.binding_list_listview);
        waitFor(() -> list.getCount() == 1);
        shadowOf(list).populateItems();
        backend.stop();
        list.getChildAt(0).findViewById(R.id.delete_btn).performClick();
        advance(Duration.ofSeconds(1));
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("13700000009", ((TextView) list.getChildAt(0).findViewById(R.id.phone_name)).getText().toString());
    }
}

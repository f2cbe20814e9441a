/*
 * Reacts to the end of a date selection on the shopping list screen by writing two-character month
 * and day strings back into the activity's fields. It acts only when the static page counter is
 * zero; otherwise it shows a wait message and leaves the fields unchanged.
 */
package com.prileza.accounts;

import android.widget.Toast;

import com.prileza.trackutils.DateSelectCallback;

class SelectionFinishListener implements DateSelectCallback
{
    final ShoppingListActivity activity;
    
    SelectionFinishListener(ShoppingListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onSelectionDone()
        {
            if (ShoppingListActivity.pageCounter == 0)
            {
                Toast.makeText(this.activity, "选择完毕", Toast.LENGTH_SHORT).show();
                // Single digits get a leading zero: month 3 becomes "03" while 11 stays "11"; the
                // day follows the same rule below.
                if (this.activity.selectedMonth < 10)
                    this.activity.monthText = ("0" + this.activity.selectedMonth);
                else
                    this.activity.monthText = ("" + this.activity.selectedMonth);
                if (this.activity.selectedDay < 10)
                    this.activity.dayText = ("0" + this.activity.selectedDay);
                else
                    this.activity.dayText = ("" + this.activity.selectedDay);
            }
            else
            {
                Toast.makeText(this.activity, "请稍候", Toast.LENGTH_SHORT).show();
            }
        }
}

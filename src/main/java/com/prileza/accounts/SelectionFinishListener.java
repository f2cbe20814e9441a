package com.prileza.accounts;

import android.widget.Toast;

import com.prileza.trackutils.DateSelectCallback;

class SelectionFinishListener implements DateSelectCallback
{
    final ShoppingListActivity activity;
    
    SelectionFinishListener(ShoppingListActivity i)
    {
        this.activity = i;
    }
    
    @Override
    public void onSelectionDone()
        {
            if (ShoppingListActivity.pageCounter == 0)
            {
                Toast.makeText(this.activity, "选择完毕", 0).show();
                if (this.activity.selectedMonth < 10)
                    this.activity.extraText1 = ("0" + this.activity.selectedMonth);
                else
                    this.activity.extraText1 = ("" + this.activity.selectedMonth);
                if (this.activity.selectedDay < 10)
                    this.activity.extraText2 = ("0" + this.activity.selectedDay);
                else
                    this.activity.extraText2 = ("" + this.activity.selectedDay);
            }
            else
            {
                Toast.makeText(this.activity, "请稍候", 0).show();
            }
        }
}

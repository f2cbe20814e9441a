/*
 * Base click listener that reads the clicked view's tag, which must be an Integer, as a position
 * and passes it to onItemAction.
 */
package com.prileza.settings;

import android.view.View;

public abstract class PositionClickListener implements View.OnClickListener {

    public abstract void onItemAction(int index, View view);

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        onItemAction(position, v);
    }

}

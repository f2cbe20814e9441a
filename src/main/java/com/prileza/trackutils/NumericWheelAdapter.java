/*
 * Supplies a wheel's items as the consecutive integers from minValue to maxValue, shown as text.
 */
package com.prileza.trackutils;

/**
 * 滚轮的数字项：从 minValue 到 maxValue
 */
public class NumericWheelAdapter {
    private int minValue;
    private int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        // The range is inclusive, e.g. 1 to 12 gives 12 items.
        return maxValue - minValue + 1;
    }

    public String getItem(int index) {
        return String.valueOf(minValue + index);
    }
}

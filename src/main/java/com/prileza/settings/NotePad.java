/*
 * An EditText that draws a horizontal rule under each text line. The constructors chain into the
 * three-argument one, which reads line width, colour and padding from the NotePad styleable
 * attributes and then sets the spacing and padding. onDraw uses the resulting line height to place
 * the rules.
 */
package com.prileza.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.prileza.medical.R;

public class NotePad extends EditText {
    /**
     * Defaults, used when the layout does not set the matching attribute.
     */
    private int strokeWidth = 1;
    private int lineColor = Color.WHITE;
    private int lineSpacing = 10;
    private int linePadding = 10;

    private Paint linePaint;

    public  NotePad(Context context)
    {
        this(context ,null);
    }

    public  NotePad(Context context,AttributeSet attrs)
    {
        this(context ,attrs,0);
    }

    public  NotePad(Context context,AttributeSet attrs ,int defStyle)
    {
        super(context,attrs,defStyle);
        // 依次读取自定义属性中的线宽、线条颜色和内边距
        TypedArray array  = context.obtainStyledAttributes(attrs, R.styleable.NotePad);
        // getDimension returns pixels as a float, and the cast truncates, so 1.5 becomes 1.
        strokeWidth = (int) array.getDimension(R.styleable.NotePad_lineWidth, strokeWidth);
        lineColor   = array.getColor(R.styleable.NotePad_lineColor,lineColor);
        linePadding = (int) array.getDimension(R.styleable.NotePad_linePadding, linePadding);
        array.recycle();

        setFocusableInTouchMode(true);
        setGravity(Gravity.TOP);
        // 设置文本行间距增加值为10，行间距乘率为1
        setLineSpacing(lineSpacing, 1);
        // 左右内边距为linePadding，上下为10
        setPadding(linePadding, 10, linePadding, 10);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height  = getHeight();
        int lineHeight = getLineHeight();
        // Integer division gives the number of whole lines that fit, and getLineHeight includes
        // the extra spacing set in the constructor. With height 205 and line height 40, count is 5
        // and rules fall at y 40, 80, 120, 160 and 200.
        int count = height /lineHeight;

        for (int j = 0;j<count;j++)
        {
            canvas.drawLine(linePadding,(j+1)*lineHeight,getWidth()-
                    linePadding,(j+1)*lineHeight,linePaint);
        }

        int lineCount = getLineCount();// 文本的行数
        // When the text has more lines than fit, rules continue past the view height, so scrolled
        // text stays lined; with count 5 and 8 text lines, the extra rules land at 240, 280 and
        // 320.
        if ((lineCount - count) > 0)
        {
            for (int j = count;j<lineCount;j++)
            {
                canvas.drawLine(linePadding,(j+1)*lineHeight,getWidth()-
                        linePadding,(j+1)*lineHeight,linePaint);
            }
        }
    }
}

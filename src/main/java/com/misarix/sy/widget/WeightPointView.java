/*
 * Draws a horizontal weight gauge: a full-width grey strip, a pink track with round ends labelled
 * with the minimum and maximum in grams, and a teal-and-white ring marker placed along the track
 * by the current value, with a tip bitmap above it showing that value. onDraw reads the view size
 * and then runs three drawing steps in a fixed order, because later steps read fields and Paint
 * settings that earlier steps set. The setters store new values and call invalidate to trigger a
 * redraw.
 */
package com.misarix.sy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.misarix.sy.R;
import com.misarix.sy.util.DensityUtils;

public class WeightPointView extends View {
    private Context mContext;

    private int mHeight;
    private int mWidth;

    private int minValue;
    private int maxValue;
    /**
     * Starts at the midpoint of the range, e.g. (1290 + 2328) / 2 = 1809.
     */
    private int current;//取中间值

    private int bgHight;
    private Paint mPaint;
    /**
     * This and circleRadius are zero until drawValueBackGround first sets them during a draw.
     */
    private int marginEdgle;
    private int circleRadius;

    public WeightPointView(Context context) {
        this(context, null);
    }

    public WeightPointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightPointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        minValue = 1290;
        maxValue = 2328;
        current = (minValue + maxValue) / 2;
        mPaint = new Paint();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    /**
     * Sets the range and the value together, so a single redraw uses all three.
     */
    public void setCurrent(int min, int max, int current) {
        this.minValue = min;
        this.maxValue = max;
        this.current = current;
        invalidate();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = measureDimension(widthMeasureSpec);
        int measuredHeight = measureDimension(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * EXACTLY uses the given size and AT_MOST takes all the space offered. Any other mode yields
     * 0, so the view has no natural size of its own.
     */
    public int measureDimension(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.max(0, specSize);
            } else {
                result = 0;
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getWidth();
        mHeight = getHeight();
        // The order matters: drawBackGround sets bgHight and the fill style, and
        // drawValueBackGround sets marginEdgle, circleRadius and the text size and alignment that
        // drawCurrent uses.
        drawBackGround(canvas);
        drawValueBackGround(canvas);
        drawCurrent(canvas);
    }

    private void drawCurrent(Canvas canvas) {
        // Gives the track length between the centres of the two end circles. For example, at 2 px
        // per dp with a width of 500, it is 500 - (30 + 16) * 2 = 408.
        int edgle = mWidth - (marginEdgle + circleRadius) * 2;
        mPaint.setColor(Color.parseColor("#00B3BD"));
        // Gives the fraction of the range covered. For 1809 in 1290..2328, this is 519 / 1038 =
        // 0.5, so length is 204 and the marker x is 204 + 46 = 250, the track's middle.
        double rate = (current - minValue) * 1.0 / (maxValue - minValue);
        double length = edgle * rate;

        // A 10dp teal disc with a 5dp white disc on top forms the ring.
        canvas.drawCircle((float) (length + marginEdgle + circleRadius), mHeight / 2, DensityUtils.dip2px(mContext, 10), mPaint);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        canvas.drawCircle((float) (length + marginEdgle + circleRadius), mHeight / 2, DensityUtils.dip2px(mContext, 5), mPaint);

        Bitmap valueBg = BitmapFactory.decodeResource(getResources(), R.mipmap.exam_icn_tip);
        // Centres the bitmap horizontally on the marker, with its top at y = 0.
        canvas.drawBitmap(valueBg, (float) (length + marginEdgle + circleRadius) - valueBg.getWidth() / 2, 0, mPaint);

        mPaint.setColor(Color.parseColor("#FFFFFF"));

        String text = "本次" + current + "克";
        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.bottom - bounds.top;

        // Text is centred horizontally because of the CENTER alignment set earlier. The baseline
        // centres it vertically within the bitmap height, less 6dp.
        canvas.drawText(text, (float) (length + marginEdgle + circleRadius), (valueBg.getHeight() - DensityUtils.dip2px(mContext, 6)) / 2 + textHeight / 2, mPaint); //float x, float y, Paint paint


    }

    private void drawValueBackGround(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#F77DAC"));
        marginEdgle = DensityUtils.dip2px(mContext, 15);
        circleRadius = DensityUtils.dip2px(mContext, 8);


        // The two end circles give the track rounded caps. The rectangle between their centres
        // uses bgHight, so it matches the grey strip's height.
        canvas.drawCircle(marginEdgle + circleRadius, mHeight / 2, circleRadius, mPaint);
        canvas.drawCircle(mWidth - marginEdgle - circleRadius, mHeight / 2, circleRadius, mPaint);

        canvas.drawRect(marginEdgle + circleRadius, (mHeight - bgHight) / 2, mWidth - marginEdgle - circleRadius, (mHeight - bgHight) / 2 + bgHight, mPaint);
        //float left, float top, float right, float bottom, Paint paint

        mPaint.setTextSize(DensityUtils.dip2px(mContext, 14));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#333333"));

        String textMin = minValue + "克";
        // Labels are centred on the end-circle centres, 20dp below the bottom of the strip.
        canvas.drawText(textMin, marginEdgle + circleRadius, (mHeight - bgHight) / 2 + bgHight + DensityUtils.dip2px(mContext, 20), mPaint);

        String textMax = maxValue + "克";
        canvas.drawText(textMax, mWidth - (marginEdgle + circleRadius), (mHeight - bgHight) / 2 + bgHight + DensityUtils.dip2px(mContext, 20), mPaint);
        // String text, float x, float y, Paint paint
    }

    private void drawBackGround(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#EAEAEA"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        // Places the strip so that it is centred vertically: top = (height - 5dp) / 2.
        bgHight = DensityUtils.dip2px(mContext, 5);
        canvas.drawRect(0, (mHeight - bgHight) / 2, mWidth, (mHeight - bgHight) / 2 + bgHight, mPaint);
    }
}

/*
 * Draws a grey ring with a coloured arc for progress out of 100, starting at the top and running
 * clockwise, plus a centred title with a smaller subtitle below it. The paints are set up once in
 * the layout constructor. setTitle, setSubTitle and animateProgressTo change fields and call
 * invalidate, so onDraw repaints from them. The animation reposts a single Runnable on the view's
 * queue and moves progress by one every 20 ms.
 */
package com.zaltarel.rkcl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring with the arc of its progress (0 to 100) and a title over a subtitle in the middle.
 */
public class CircularProgressBar extends View {

    /**
     * Callbacks come in this order: start once, then progress for each value, then finish once.
     */
    public interface ProgressAnimationListener {
        void onAnimationStart();

        void onAnimationProgress(int progress);

        void onAnimationFinish();
    }

    /**
     * Milliseconds between two progress values while animating.
     */
    private static final int STEP_TIME = 20;

    Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Paint subTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF ring = new RectF();
    int progress = 0;
    String title = "", subTitle = "";

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(Color.LTGRAY);
        // Copying the ring paint first gives the arc the same stroke style and width, so only its
        // colour needs changing.
        progressPaint.set(ringPaint);
        progressPaint.setColor(getResources().getColor(R.color.color80));

        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(24 * density);
        titlePaint.setColor(Color.DKGRAY);
        subTitlePaint.set(titlePaint);
        subTitlePaint.setTextSize(10 * density);
    }

    /**
     * Moves the progress one step at a time from start to end. The listener hears the start, then
     * every value including start and end, then the finish.
     */
    public void animateProgressTo(final int start, final int end, final ProgressAnimationListener listener) {
        progress = start;
        // The listener is called without a null check, so it must not be null. When start equals
        // end, it hears start, one progress value, then finish.
        listener.onAnimationStart();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAnimationProgress(progress);
                invalidate();
                if (progress == end) {
                    listener.onAnimationFinish();
                } else {
                    // Each step moves one toward end, so going from 0 to 77 takes 77 reposts,
                    // about 1.5 s at 20 ms each.
                    progress += progress < end ? 1 : -1;
                    postDelayed(this, STEP_TIME);
                }
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by the full stroke width keeps it
        // inside the view.
        float inset = ringPaint.getStrokeWidth();
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(ring, 0, 360, false, ringPaint);
        // The sweep is progress as a share of 360 degrees from the top: a progress of 25 sweeps 90
        // degrees.
        canvas.drawArc(ring, -90, 360 * progress / 100f, false, progressPaint);

        canvas.drawText(title, getWidth() / 2f, getHeight() / 2f, titlePaint);
        canvas.drawText(subTitle, getWidth() / 2f, getHeight() / 2f + subTitlePaint.getTextSize() * 1.5f, subTitlePaint);
    }
}

/*
 * Builds a round badge for a calendar cell. getCircleDrawableWithText turns 24dp into pixels and
 * picks the primary colour, and CircleTextDrawable paints the circle and its centred label each
 * time it is drawn. The drawable reports that pixel size as its intrinsic width and height. It
 * still draws into whatever bounds it is given, so the circle and text size follow the real bounds
 * at draw time.
 */
package com.elridor.app.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.elridor.app.R;

/**
 * Small drawables for the calendar's day cells.
 */
public class DrawableUtils {

    private static final int SIZE_DP = 24;

    /**
     * A filled circle in the primary colour with text (a tithi name) centred in white, shrunk to
     * fit the circle.
     */
    public static Drawable getCircleDrawableWithText(Context context, String text) {
        float density = context.getResources().getDisplayMetrics().density;
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        // null text becomes empty, which draws the circle alone. Example: at density 2.0 the size
        // is 24 * 2 = 48 px.
        return new CircleTextDrawable(text == null ? "" : text, color, Math.round(SIZE_DP * density));
    }

    private static class CircleTextDrawable extends Drawable {
        private final String text;
        private final int size;
        private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CircleTextDrawable(String text, int color, int size) {
            this.text = text;
            this.size = size;
            circlePaint.setColor(color);
            circlePaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // The smaller side sets the radius, so a non-square bound still gets a whole circle
            // centred in it. Empty bounds draw nothing.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            if (radius <= 0) return;
            float cx = bounds.exactCenterX();
            float cy = bounds.exactCenterY();
            canvas.drawCircle(cx, cy, radius, circlePaint);
            if (text.isEmpty()) return;
            // Start at half the radius and shrink until the text fits inside the circle's width.
            float textSize = radius;
            textPaint.setTextSize(textSize);
            // Text may take 1.6 radii, which is 80 percent of the diameter. Example: radius 24
            // gives maxWidth 38.4; a label measuring 48 at size 24 is scaled to 24 * 38.4 / 48 =
            // 19.2, which brings its width to about 38.4.
            float maxWidth = radius * 1.6f;
            float width = textPaint.measureText(text);
            if (width > maxWidth && width > 0) {
                textSize = textSize * maxWidth / width;
                textPaint.setTextSize(textSize);
            }
            // ascent is negative, so subtracting the mean of descent and ascent lowers the
            // baseline until the glyphs' vertical middle sits on cy.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, cx, baseline, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        /**
         * Both paints take the alpha, so the circle and the label fade together.
         */
        @Override
        public void setAlpha(int alpha) {
            circlePaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circlePaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Outside the circle the bounds stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageView): the view of
// CropImageActivity showing the image with a crop window that is dragged to move and dragged by
// its corners to resize (kept square when the aspect ratio is fixed, never larger than the max
// crop size), with rule-of-thirds guidelines when they are ON.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum Guidelines {
        ON
    }

    private static final int MODE_NONE = -1;
    private static final int MODE_MOVE = 4;

    private final float density;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    private boolean fixAspectRatio;
    private boolean showGuidelines;
    private float maxCropWidth;
    private float maxCropHeight;
    /** The crop window, in bitmap pixels. */
    private final RectF crop = new RectF();

    private float scale = 1f;
    private float offsetX;
    private float offsetY;

    private int mode = MODE_NONE;
    private float anchorX;
    private float anchorY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        guidelinePaint.setColor(0x99FFFFFF);
        guidelinePaint.setStrokeWidth(density);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(4 * density);
    }

    /** Max crop sizes are in bitmap pixels; 0 means no limit. */
    void setImage(Bitmap bitmap, boolean fixAspectRatio, boolean showGuidelines, float maxCropWidth, float maxCropHeight) {
        this.bitmap = bitmap;
        this.fixAspectRatio = fixAspectRatio;
        this.showGuidelines = showGuidelines;
        this.maxCropWidth = maxCropWidth > 0 ? Math.min(maxCropWidth, bitmap.getWidth()) : bitmap.getWidth();
        this.maxCropHeight = maxCropHeight > 0 ? Math.min(maxCropHeight, bitmap.getHeight()) : bitmap.getHeight();
        float width = this.maxCropWidth;
        float height = this.maxCropHeight;
        if (fixAspectRatio) {
            width = height = Math.min(width, height);
        }
        float left = (bitmap.getWidth() - width) / 2f;
        float top = (bitmap.getHeight() - height) / 2f;
        crop.set(left, top, left + width, top + height);
        invalidate();
    }

    /** The crop window in bitmap pixels. */
    RectF getCropRect() {
        return new RectF(crop);
    }

    private void updateTransform() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        offsetX = getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f;
        offsetY = getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        updateTransform();
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.restore();

        float imageRight = offsetX + bitmap.getWidth() * scale;
        float imageBottom = offsetY + bitmap.getHeight() * scale;
        float l = offsetX + crop.left * scale;
        float t = offsetY + crop.top * scale;
        float r = offsetX + crop.right * scale;
        float b = offsetY + crop.bottom * scale;

        canvas.drawRect(offsetX, offsetY, imageRight, t, dimPaint);
        canvas.drawRect(offsetX, b, imageRight, imageBottom, dimPaint);
        canvas.drawRect(offsetX, t, l, b, dimPaint);
        canvas.drawRect(r, t, imageRight, b, dimPaint);

        if (showGuidelines) {
            float w3 = (r - l) / 3f;
            float h3 = (b - t) / 3f;
            canvas.drawLine(l + w3, t, l + w3, b, guidelinePaint);
            canvas.drawLine(l + 2 * w3, t, l + 2 * w3, b, guidelinePaint);
            canvas.drawLine(l, t + h3, r, t + h3, guidelinePaint);
            canvas.drawLine(l, t + 2 * h3, r, t + 2 * h3, guidelinePaint);
        }
        canvas.drawRect(l, t, r, b, borderPaint);

        float arm = 16 * density;
        float[][] corners = {{l, t, 1, 1}, {r, t, -1, 1}, {r, b, -1, -1}, {l, b, 1, -1}};
        for (float[] c : corners) {
            canvas.drawLine(c[0], c[1], c[0] + c[2] * arm, c[1], cornerPaint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * arm, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        updateTransform();
        float x = (event.getX() - offsetX) / scale;
        float y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = pick(x, y);
                lastX = x;
                lastY = y;
                return mode != MODE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    move(x - lastX, y - lastY);
                } else if (mode != MODE_NONE) {
                    resize(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return false;
        }
    }

    /** A corner (0-3, its opposite corner becoming the anchor), MODE_MOVE inside, else MODE_NONE. */
    private int pick(float x, float y) {
        float reach = 24 * density / scale;
        float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= reach && Math.abs(y - corners[i][1]) <= reach) {
                anchorX = corners[(i + 2) % 4][0];
                anchorY = corners[(i + 2) % 4][1];
                return i;
            }
        }
        return crop.contains(x, y) ? MODE_MOVE : MODE_NONE;
    }

    private void move(float dx, float dy) {
        dx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, dx));
        dy = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, dy));
        crop.offset(dx, dy);
    }

    private void resize(float x, float y) {
        float signX = x >= anchorX ? 1 : -1;
        float signY = y >= anchorY ? 1 : -1;
        float roomX = signX > 0 ? bitmap.getWidth() - anchorX : anchorX;
        float roomY = signY > 0 ? bitmap.getHeight() - anchorY : anchorY;
        float minSide = Math.min(32 * density / scale, Math.min(maxCropWidth, maxCropHeight));
        float width = Math.min(Math.min(Math.abs(x - anchorX), roomX), maxCropWidth);
        float height = Math.min(Math.min(Math.abs(y - anchorY), roomY), maxCropHeight);
        if (fixAspectRatio) {
            width = height = Math.min(width, height);
        }
        if (width < minSide || height < minSide) {
            return;
        }
        float otherX = anchorX + signX * width;
        float otherY = anchorY + signY * height;
        crop.set(Math.min(anchorX, otherX), Math.min(anchorY, otherY), Math.max(anchorX, otherX), Math.max(anchorY, otherY));
    }
}

/*
 * Paints a text highlight by putting a LinearGradient shader on the text paint while shimmering is
 * on. The gradient goes base colour, white, base colour across one view width. It is cached and
 * rebuilt only when the width or the text colour changes. Each draw shifts it by twice gradientX.
 */
package com.elridor.app.helper.flash;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text can carry a moving highlight. Until a Shimmer runs on it, it draws as a
 * plain TextView.
 */
public class ShimmerTextView extends TextView {

    private static final int REFLECTION_COLOR = 0xFFFFFFFF;

    private float gradientX;
    private boolean shimmering;
    private LinearGradient gradient;
    private int gradientWidth;
    private int gradientBaseColor;
    private final Matrix gradientMatrix = new Matrix();
    /**
     * Set and cancelled by Shimmer only; kept here so that a second Shimmer can find and replace
     * the sweep.
     */
    Animator animator;

    public ShimmerTextView(Context context) {
        super(context);
    }

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getGradientX() {
        return gradientX;
    }

    /**
     * Moves the highlight; the animator of Shimmer drives this from -width to +width.
     */
    public void setGradientX(float gradientX) {
        this.gradientX = gradientX;
        invalidate();
    }

    void setShimmering(boolean shimmering) {
        this.shimmering = shimmering;
        // The shader is dropped at once, so the next frame draws plain text even before onDraw
        // runs.
        if (!shimmering) getPaint().setShader(null);
        invalidate();
    }

    boolean isShimmering() {
        return shimmering;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shimmering && getWidth() > 0) {
            int baseColor = getCurrentTextColor();
            // Rebuilds the gradient only when the width or the text colour has changed since it
            // was last built.
            if (gradient == null || gradientWidth != getWidth() || gradientBaseColor != baseColor) {
                gradientWidth = getWidth();
                gradientBaseColor = baseColor;
                gradient = new LinearGradient(-gradientWidth, 0, 0, 0,
                        new int[]{baseColor, REFLECTION_COLOR, baseColor},
                        new float[]{0f, 0.5f, 1f},
                        Shader.TileMode.CLAMP);
            }
            // The gradient spans -width..0 with white at -width/2. For width 300, gradientX 0 puts
            // white at -150, off to the left. gradientX 150 puts it at 150, the middle. gradientX
            // 300 puts it at 450, past the right edge.
            gradientMatrix.setTranslate(2 * gradientX, 0);
            gradient.setLocalMatrix(gradientMatrix);
            getPaint().setShader(gradient);
        } else {
            // Not shimmering, or no width yet: draws with no shader.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}

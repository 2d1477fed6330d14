/*
 * Drives a ShimmerTextView's gradientX with an endlessly repeating ObjectAnimator. The view's
 * package-private animator field marks which sweep is current. start cancels the old sweep and
 * waits for a non-zero width. startAnimation builds the new animator and ties it to the window
 * attach and detach events.
 */
package com.elridor.app.helper.flash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Runs an endless highlight sweep over a ShimmerTextView. Starting a new Shimmer on a view that
 * already shimmers replaces the old sweep.
 */
public class Shimmer {

    /**
     * One full pass across the view takes one second, then the pass restarts.
     */
    private static final long DURATION = 1000;
    private static final long START_DELAY = 0;

    public Shimmer() {
    }

    public void start(final ShimmerTextView view) {
        if (view == null) return;
        if (view.animator != null) {
            // Cancelling fires that animator's onAnimationCancel, which turns shimmering off until
            // the new sweep sets it on again.
            view.animator.cancel();
            view.animator = null;
        }
        // Before the first layout the width is 0, so the sweep starts once the view is laid out.
        if (view.getWidth() > 0) {
            startAnimation(view);
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    if (right - left > 0) {
                        // The listener removes itself on the first layout with a positive width,
                        // so the sweep is started only once.
                        v.removeOnLayoutChangeListener(this);
                        startAnimation(view);
                    }
                }
            });
        }
    }

    private void startAnimation(final ShimmerTextView view) {
        if (view.animator != null) view.animator.cancel();
        // The property name "gradientX" is resolved to setGradientX and getGradientX by name, so
        // renaming those methods stops the sweep. The end value is the width at this moment.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "gradientX", 0, view.getWidth());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(DURATION);
        animator.setStartDelay(START_DELAY);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                view.setShimmering(false);
            }
        });
        // A listener whose animator is no longer the view's current one removes itself at the next
        // attach or detach event.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (view.animator != animator) {
                    v.removeOnAttachStateChangeListener(this);
                } else if (!animator.isStarted()) {
                    view.setShimmering(true);
                    // A cancelled animator reports not started, so coming back onto the window
                    // restarts the sweep from the beginning.
                    animator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (view.animator != animator) {
                    v.removeOnAttachStateChangeListener(this);
                } else {
                    // Cancelling on detach turns shimmering off through the cancel listener.
                    animator.cancel();
                }
            }
        });
        // Stored before start so the attach listener sees this animator as the current one.
        view.animator = animator;
        view.setShimmering(true);
        animator.start();
    }
}

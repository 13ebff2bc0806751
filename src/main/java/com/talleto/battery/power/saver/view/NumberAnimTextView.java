/*
 * setNumberString parses both strings as BigDecimal and drives a fresh ValueAnimator from 0 to 1.
 * Each frame sets the text to start plus the span times the animated fraction, rounded to a shared
 * scale, with the postfix appended. duration is read when the animator is built; the postfix and
 * end listener are read as frames and the end fire. So set the duration before starting.
 */
package com.talleto.battery.power.saver.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counts from one number string to another over the duration, showing as many decimals as the
 * longer of the two strings has, followed by the postfix; the end listener runs when it is done.
 */
public class NumberAnimTextView extends AppCompatTextView {
    /**
     * Milliseconds. A change affects only the next setNumberString.
     */
    private long duration = 2000L;
    private String postfix = "";
    private AnimationListener endListener;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        super(context);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPostfixString(String postfix) {
        // Null is stored as an empty string, so the frame text never ends in the word null.
        this.postfix = postfix == null ? "" : postfix;
    }

    public void setOnEndLisenter(AnimationListener listener) {
        this.endListener = listener;
    }

    /** Starts counting from numberStart to numberEnd. */
    public void setNumberString(String numberStart, String numberEnd) {
        // Both strings must be decimal numbers; null or anything else throws before the old
        // animation is touched.
        final BigDecimal start = new BigDecimal(numberStart);
        final BigDecimal end = new BigDecimal(numberEnd);
        final BigDecimal span = end.subtract(start);
        // Example: "0.5" to "12.25" gives scale 2. At fraction 0.5 the value is 0.5 + 11.75 × 0.5
        // = 6.375, which HALF_UP shows as 6.38.
        final int scale = Math.max(start.scale(), end.scale());
        if (animator != null) {
            // Cancelling the old animator also fires its onAnimationEnd, so the end listener runs
            // for an interrupted count too.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            BigDecimal value = start.add(span.multiply(new BigDecimal(animation.getAnimatedFraction())));
            // The last frame has fraction 1, so the text ends on numberEnd at the shared scale.
            setText(value.setScale(scale, RoundingMode.HALF_UP).toPlainString() + postfix);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.onEndListener();
                }
            }
        });
        animator.start();
    }

    public interface AnimationListener {
        void onEndListener();
    }
}

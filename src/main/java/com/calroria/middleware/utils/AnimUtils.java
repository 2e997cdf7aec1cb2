package com.calroria.middleware.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Fold animations: a list that folds to nothing and unfolds to its height while its arrow turns
 * over, and the arrow turn on its own.
 */
public class AnimUtils {

    private static final long DURATION = 200;
    /**
     * The fold animation running on each target. Callers make a new instance for every tap, so it
     * is kept here, where a tap during it can end it first.
     */
    private static final Map<View, ValueAnimator> RUNNING = new HashMap<>();

    private final View target;
    private final ImageView arrow;
    private final int expandedHeight;

    private AnimUtils(View target, ImageView arrow, int expandedHeight) {
        this.target = target;
        this.arrow = arrow;
        this.expandedHeight = expandedHeight;
    }

    /**
     * @param expandedHeight the height the target unfolds to; 0 or less means its measured height
     */
    public static AnimUtils newInstance(View target, ImageView arrow, int expandedHeight) {
        return new AnimUtils(target, arrow, expandedHeight);
    }

    /**
     * Folds the target when it is shown (it is GONE at the end), unfolds it otherwise.
     */
    public void toggle() {
        ValueAnimator running = RUNNING.get(target);
        if (running != null) {
            // cancel() also runs the end listener below, which removes the entry, hides the target
            // if it was folding and restores its own height, so ownHeight read next is not a
            // mid-animation value.
            running.cancel();
        }
        // The layout height to restore afterwards, e.g. WRAP_CONTENT (-2), not a pixel size.
        int ownHeight = target.getLayoutParams().height;
        if (target.getVisibility() == View.VISIBLE) {
            animateHeight(target.getHeight(), 0, ownHeight, true);
            rotateArrow(arrow, false);
        } else {
            int end = expandedHeight;
            // A GONE view has height 0, so it is measured at the parent's exact width with
            // unbounded height to get its full content height.
            if (end <= 0) {
                View parent = (View) target.getParent();
                target.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                end = target.getMeasuredHeight();
            }
            // Height is set to 0 before the view becomes visible, so it does not show at full
            // height for one frame.
            target.getLayoutParams().height = 0;
            target.setVisibility(View.VISIBLE);
            animateHeight(0, end, ownHeight, false);
            rotateArrow(arrow, true);
        }
    }

    /**
     * Runs the target's height from start to end, then gives it back its own layout height.
     */
    private void animateHeight(int start, int end, final int ownHeight, final boolean goneAtEnd) {
        final ViewGroup.LayoutParams lp = target.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        RUNNING.put(target, animator);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.height = (Integer) animation.getAnimatedValue();
                target.setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                RUNNING.remove(target);
                if (goneAtEnd) {
                    target.setVisibility(View.GONE);
                }
                // Restoring e.g. WRAP_CONTENT lets the view resize with later content changes
                // instead of staying at the animated end value.
                lp.height = ownHeight;
                target.setLayoutParams(lp);
            }
        });
        animator.start();
    }

    /**
     * Turns the arrow half a turn: true turns it back to its resting direction, false turns it
     * over.
     */
    public static void rotateArrow(ImageView arrow, boolean flag) {
        // The start angle is set before each run, so every call makes a full half-turn: true goes
        // 180 to 360, which looks like 0, and false goes 0 to 180.
        arrow.setRotation(flag ? 180f : 0f);
        arrow.animate().rotation(flag ? 360f : 180f).setDuration(DURATION).start();
    }
}

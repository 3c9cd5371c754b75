/*
 * Gives a view a quick horizontal wobble by animating its X scale over 200 ms.
 */
package com.vellezo.glpet.utils.ui;

import android.animation.ValueAnimator;
import android.view.View;

public class XBounceUtil {

    public static void startXBounce(View view) {
        // The dips get shallower each time (0.8, 0.9, 0.96, 0.98), so the wobble damps out and
        // ends at full width.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.9f, 1f, 0.96f, 1f, 0.98f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                view.setScaleX(animatedValue);
            }
        });
        animator.setDuration(200);
        animator.start();
    }

}

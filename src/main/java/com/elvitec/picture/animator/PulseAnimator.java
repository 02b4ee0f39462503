/*
 * Pulses the target by scaling both axes together from 1 up to 1.1 and back, on the base class's
 * animator set.
 */
package com.elvitec.picture.animator;

import android.animation.ObjectAnimator;

public class PulseAnimator extends BaseViewAnimator {

    @Override public void prepare() {
        mAnimatorSet.playTogether(
            ObjectAnimator.ofFloat(mTarget, "scaleY", 1, 1.1f, 1),
            ObjectAnimator.ofFloat(mTarget, "scaleX", 1, 1.1f, 1)
        );
    }
}

/*
 * Holds one view animation and plays it as an AnimatorSet. setTarget stores the view and then
 * calls prepare, where a subclass fills mAnimatorSet for that view, so setTarget has to come
 * before animate. setDuration and setRepeatCount only store values; animate applies them at start.
 * setInterpolator goes straight to the set, and reset puts alpha, scale, translation and rotation
 * back to their resting values.
 */
package com.elvitec.picture.animator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * A view animation made of an AnimatorSet: subclasses fill mAnimatorSet in prepare() for mTarget.
 */
public abstract class BaseViewAnimator {

    public AnimatorSet mAnimatorSet = new AnimatorSet();
    public View mTarget;
    public long mDuration = 1000;
    public int mRepeatCount;
    public int mRepeatMode = ValueAnimator.RESTART;

    public abstract void prepare();

    public BaseViewAnimator setTarget(View target) {
        mTarget = target;
        prepare();
        return this;
    }

    /** Starts the animation; the repeat settings apply to each of its animators. */
    public void animate() {
        // AnimatorSet has no repeat of its own, so the count and mode go on each ValueAnimator
        // child; with -1 every child loops for ever.
        for (Animator animator : mAnimatorSet.getChildAnimations()) {
            if (animator instanceof ValueAnimator) {
                ((ValueAnimator) animator).setRepeatCount(mRepeatCount);
                ((ValueAnimator) animator).setRepeatMode(mRepeatMode);
            }
        }
        // The set's duration overrides the duration of each child animator.
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
    }

    /** Puts the target back to its resting state. */
    public void reset(View target) {
        target.setAlpha(1);
        target.setScaleX(1);
        target.setScaleY(1);
        target.setTranslationX(0);
        target.setTranslationY(0);
        target.setRotation(0);
    }

    public BaseViewAnimator setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public BaseViewAnimator setInterpolator(Interpolator interpolator) {
        mAnimatorSet.setInterpolator(interpolator);
        return this;
    }

    public BaseViewAnimator setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
        return this;
    }

    public boolean isRunning() {
        return mAnimatorSet.isRunning();
    }

    public void cancel() {
        mAnimatorSet.cancel();
    }
}

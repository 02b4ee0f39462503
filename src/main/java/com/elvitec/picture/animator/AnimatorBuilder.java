package com.elvitec.picture.animator;

import android.view.View;
import android.view.animation.Interpolator;

/**
 * Plays a Techniques animation on a view:
 * {@code AnimatorBuilder.with(Techniques.Pulse).duration(1000).repeat(-1).playOn(view)}.
 */
public class AnimatorBuilder {

    public final BaseViewAnimator animator;
    public long duration = 1000;
    public Interpolator interpolator;
    public int repeat;
    public boolean reset = true;
    public int tag;

    private AnimatorBuilder(Techniques technique) {
        animator = technique.getAnimator();
    }

    public static AnimatorBuilder with(Techniques technique) {
        return new AnimatorBuilder(technique);
    }

    public AnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatorBuilder interpolate(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** How many more times to play; ValueAnimator.INFINITE (-1) for ever. */
    public AnimatorBuilder repeat(int times) {
        this.repeat = times;
        return this;
    }

    /** Whether stopping puts the view back to its resting state. */
    public AnimatorBuilder reset(boolean reset) {
        this.reset = reset;
        return this;
    }

    /** The view tag key under which the playing animation is kept on the view. */
    public AnimatorBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public YoYoString playOn(View target) {
        animator.setTarget(target).setDuration(duration).setRepeatCount(repeat);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (tag != 0) {
            target.setTag(tag, animator);
        }
        animator.animate();
        return new YoYoString(animator, target, reset);
    }

    /** Handle of a playing animation. */
    public static final class YoYoString {
        private final BaseViewAnimator animator;
        private final View target;
        private final boolean reset;

        YoYoString(BaseViewAnimator animator, View target, boolean reset) {
            this.animator = animator;
            this.target = target;
            this.reset = reset;
        }

        public boolean isRunning() {
            return animator.isRunning();
        }

        /** Stops the animation; with reset (and the builder's reset) the view returns to rest. */
        public void stop(boolean reset) {
            animator.cancel();
            if (reset && this.reset) {
                animator.reset(target);
            }
        }
    }
}

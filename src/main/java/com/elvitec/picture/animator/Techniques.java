/*
 * Ties each playable animation to a BaseViewAnimator subclass. getAnimator makes a new instance by
 * reflection, so each play gets its own animator.
 */
package com.elvitec.picture.animator;

/**
 * The view animations AnimatorBuilder can play.
 */
public enum Techniques {

    Pulse(PulseAnimator.class);

    public final Class<? extends BaseViewAnimator> animatorClass;

    Techniques(Class<? extends BaseViewAnimator> animatorClass) {
        this.animatorClass = animatorClass;
    }

    public BaseViewAnimator getAnimator() {
        try {
            // A subclass needs a no-argument constructor; any reflection failure becomes an
            // IllegalStateException.
            return animatorClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("can not make " + animatorClass.getName(), e);
        }
    }
}

/*
 * Maps a progress value, normally 0 to 1, to an eased value: ease switches on EasingType and hands
 * progress to one of the nested curve families (sine, power, several elastic variants, back and
 * bounce). The families keep no state except public static tuning fields, so changing a field
 * reshapes that curve for every caller. The power, sine, back and bounce Out curves mirror their
 * In curves as 1 - In(1 - p). InOut curves run an in-shape over the first half and an out-shape
 * over the second, each scaled to half the range.
 */
package app.animation.easing;

import elnedor.Mathf;

public abstract class Easing {
    /**
     * Read by the sine curves; because it is public and not final, reassigning it reshapes every
     * sine easing.
     */
    public static float HALF_PI = (float) Math.PI / 2;

    /**
     * A null easingType throws NullPointerException from the switch. Every constant has its own
     * case, so only _1_InOut reaches the final return, after it stores the sine result in
     * progress.
     */
    public static float ease(float progress, EasingType easingType) {

        switch (easingType) {
            case _0_InOut:
                // Linear: progress is returned unchanged, so values outside 0..1 pass through as
                // they are.
                return progress;

            case _1_InOut:
                progress = SineEasing.sineInOut(progress);
                break;

            case _2_InOut:
                // Power cases pass the digit in the constant name as the exponent; for example,
                // _3_In cubes progress.
                return PowerEasing.powerInOut(progress, 2);
            case _3_InOut:
                return PowerEasing.powerInOut(progress, 3);
            case _4_InOut:
                return PowerEasing.powerInOut(progress, 4);
            case _5_InOut:
                return PowerEasing.powerInOut(progress, 5);
            case _6_InOut:
                return PowerEasing.powerInOut(progress, 6);
            case _7_InOut:
                return PowerEasing.powerInOut(progress, 7);

            case Elastic_InOut:
                return ElasticEasing.easeInOut(progress);
            case Bounce_InOut:
                return BounceEasing.easeInOut(progress);
            case Swing_InOut:
                return BackEasing.easeInOut(progress);

            case _1_In:
                return SineEasing.sineIn(progress);
            case _2_In:
                return PowerEasing.powerIn(progress, 2);
            case _3_In:
                return PowerEasing.powerIn(progress, 3);
            case _4_In:
                return PowerEasing.powerIn(progress, 4);
            case _5_In:
                return PowerEasing.powerIn(progress, 5);
            case _6_In:
                return PowerEasing.powerIn(progress, 6);
            case _7_In:
                return PowerEasing.powerIn(progress, 7);

            case Elastic_In:
                return ElasticEasing.easeIn(progress);
            case Bounce_In:
                return BounceEasing.easeIn(progress);
            case Swing_In:
                return BackEasing.easeIn(progress);

            case _1_Out:
                return SineEasing.sineOut(progress);
            case _2_Out:
                return PowerEasing.powerOut(progress, 2);
            case _3_Out:
                return PowerEasing.powerOut(progress, 3);
            case _4_Out:
                return PowerEasing.powerOut(progress, 4);
            case _5_Out:
                return PowerEasing.powerOut(progress, 5);
            case _6_Out:
                return PowerEasing.powerOut(progress, 6);
            case _7_Out:
                return PowerEasing.powerOut(progress, 7);

            case _17_Out:
                return PowerEasing.powerOut(progress, 17);

            case Elastic_Out:
                return ElasticEasing.easeOut(progress);
            // Elastic_Out2_ selects the sine-based ElasticOutAltEasing, and Elastic_Out3 selects
            // ElasticOutEasing.
            case Elastic_Out2_:
                return ElasticOutAltEasing.easeOut(progress);
            case Elastic_Out3:
                return ElasticOutEasing.easeOut(progress);
            case Bounce_Out:
                return BounceEasing.easeOut(progress);
            case Swing_Out:
                return BackEasing.easeOut(progress);

            case Elastic2_In:
                return Elastic2Easing.easeIn(progress);
            case Elastic2_InOut:
                return Elastic2Easing.easeInOut(progress);
            case Elastic2_Out:
                return Elastic2Easing.easeOut(progress);

        }
        return progress;
    }


    /**
     * Elastic easing: an exponentially decaying cosine oscillation.
     */
    static class ElasticEasing {
        /**
         * Tuning for the envelope base^(decay*(p-1)) times cos(p*frequency) times amplitude;
         * public and mutable, so shared by every caller.
         */
        public static float base = 2f;
        public static float decay = 10;
        public static float frequency = -21.99115f;
        public static float amplitude = 1.0f;


        public static float easeIn(float progress) {
            // Snaps the end to exactly 1, because at progress 1 the formula gives
            // cos(frequency)*amplitude rather than 1. At progress 0 it gives 2^-10, about 0.001.
            if (progress >= 0.99)
                return 1;

            return (float) Math.pow(base, decay * (progress - 1)) * Mathf.cosFloat(progress * frequency) * amplitude;
        }

        public static float easeOut(float progress) {
            // Forces an exact 0 start; without the guard, progress 0 maps to 1 -
            // cos(frequency)*amplitude. At progress 1 the result is 1 - 2^-10.
            if (progress == 0) {
                return 0;
            } else {
                progress = 1 - progress;
                return 1 - (float) Math.pow(base, decay * (progress - 1)) * Mathf.cosFloat(progress * frequency) * amplitude;
            }
        }

        public static float easeInOut(float progress) {
            // The first half is easeIn on doubled progress, halved; the second half mirrors it
            // around 0.5 using 2*(1 - p).
            if (progress <= 0.5f) {
                progress = progress * 2;
                return (float) Math.pow(base, decay * (progress - 1)) * Mathf.cosFloat(progress * frequency) * amplitude / 2;
            } else {
                progress = (1 - progress) * 2;
                return 1 - ((float) Math.pow(base, decay * (progress - 1)) * Mathf.cosFloat(progress * frequency) * amplitude) / 2;
            }
        }

    }

    /**
     * Uses the same cosine envelope as ElasticEasing with decay 5, so the envelope reaches 2^-5
     * instead of 2^-10.
     */
    static class Elastic2Easing {
        public static float base = 2f;
        public static float decay = 5;
        public static float frequency = -15.707964f;


        public static float easeIn(float progress) {
            if (progress >= 0.99)
                return 1;

            return (float) Math.pow(base, decay * (progress - 1)) * Mathf.cosFloat(progress * frequency);
        }

        public static float easeOut(float progress) {
            if (progress == 0) {
                return 0;
            } else {
                // The exponent reduces to -decay*progress, so the envelope shrinks from 1 at the
                // start to 2^-5 at progress 1, while the cosine takes progress without mirroring.
                return 1 - (float) Math.pow(base, decay * (1 - progress - 1)) * Mathf.cosFloat(progress * frequency);
            }
        }

        public static float easeInOut(float progress) {
            if (progress <= 0.5f) {
                progress = progress * 2;
                return (float) Math.pow(base, decay * (progress - 1)) * Mathf.cosFloat(progress * frequency) / 2;
            } else {
                progress = (1 - progress) * 2;
                return 1 - ((float) Math.pow(base, decay * (progress - 1)) * Mathf.cosFloat(progress * frequency)) / 2;
            }
        }

    }

    static class ElasticOutAltEasing {
        public static float base = 2f;
        public static float decay = 5;
        public static float frequency = -15.707964f;


        public static float easeOut(float progress) {
            // Needed because sin(0) is 0, so the formula alone would return 1 at progress 0.
            if (progress == 0) {
                return 0;
            } else {
                // Equals 1 - 2^(-5p)*sin(p*frequency); for example, at p = 0.2 the envelope is
                // 2^-1 = 0.5.
                return 1 - (float) Math.pow(base, decay * (1 - progress - 1)) * Mathf.sinFloat(progress * frequency);
            }
        }

    }

    /**
     * Decays by 2^(-4p) and oscillates as sin((1-p)*frequency), so the sine term is 0 at progress
     * 1 and the curve ends exactly at 1.
     */
    static class ElasticOutEasing {
        public static float base = 2f;
        public static float decay = 4;
        public static float frequency = 12.566371f;

        public static float easeOut(float progress) {
            // Forces 0 at the start, where the formula would give 1 - sin(frequency).
            if (progress == 0) {
                return 0;
            } else {
                progress = 1 - progress;
                return 1 - (float) Math.pow(base, decay * (progress - 1)) * Mathf.sinFloat(progress * frequency);
            }
        }

    }

    /**
     * Sine easing functions.
     */
    static class SineEasing {

        public static float sineIn(float progress) {
            // Equals 1 - cos(p*pi/2): 0 at 0, 1 at 1, flat at the start.
            return (float) Math.sin(progress * HALF_PI - HALF_PI) + 1;
        }

        public static float sineOut(float progress) {
            return (float) Math.sin(progress * HALF_PI);
        }

        public static float sineInOut(float progress) {
            // Equals (1 - cos(p*pi))/2; progress 0.5 gives 0.5.
            return (float) (Math.sin(progress * Math.PI - HALF_PI) + 1) / 2;
        }
    }

    /**
     * Polynomial easing: progress raised to the given power.
     */
    static class PowerEasing {

        public static float powerIn(float t, int pow) {
            return (float) Math.pow(t, pow);
        }

        public static float powerOut(float t, int pow) {
            // The sign makes both parities equal 1 - (1 - t)^pow: for even pow it computes
            // -((t-1)^pow - 1), for odd pow (t-1)^pow + 1. At t = 0.5, pow 2 gives 0.75 and pow 3
            // gives 0.875.
            final int sign = (pow % 2 == 0 ? -1 : 1);
            return (float) (sign * (Math.pow(t - 1, pow) + sign));
        }

        public static float powerInOut(float t, int pow) {
            // Doubling makes the first half span 0..1 and the second 1..2.
            t = 2 * t;
            if (t < 1)
                return powerIn(t, pow) / 2;

            final int sign = (pow % 2 == 0 ? -1 : 1);
            // Equals 1 - (2 - t)^pow / 2 on the doubled t; for example, t = 0.75 with pow 2
            // becomes 1.5, giving 1 - 0.25/2 = 0.875. Both halves meet at 0.5.
            return (float) (sign / 2.0 * (Math.pow(t - 2, pow) + sign * 2));
        }
    }

    /**
     * Back easing that overshoots before settling.
     */
    static class BackEasing {
        /**
         * overshootInOut is used only by easeInOut; overshoot is used by easeIn and easeOut.
         */
        public static float overshootInOut = 3;
        public static float overshoot = 2;

        public static float easeIn(float progress) {
            // With overshoot 2, progress 0.5 gives 0.25*(1.5 - 2) = -0.125, the dip below 0 before
            // the curve reaches 1 at progress 1.
            return progress * progress * ((overshoot + 1) * progress - overshoot);
        }

        public static float easeOut(float progress) {
            float t2 = progress - 1;
            // Progress 0.5 gives 0.25*(-1.5 + 2) + 1 = 1.125, the overshoot past 1.
            return t2 * t2 * ((overshoot + 1) * t2 + overshoot) + 1;
        }

        public static float easeInOut(float t) {
            // At t = 0.5 this branch gives 1*(4 - 3)/2 = 0.5, the value where the second branch
            // begins.
            if (t <= .5f) {
                float t2 = t * 2;
                return t2 * t2 * ((overshootInOut + 1) * t2 - overshootInOut) / 2;
            }
            float t2 = t * 2 - 2;
            return t2 * t2 * ((overshootInOut + 1) * t2 + overshootInOut) / 2 + 1;
        }
    }


    /**
     * Bounce easing built from parabolic arcs of decreasing width and height.
     */
    static class BounceEasing {
        /**
         * Arc widths and depths are paired by index, so bounceHeights needs at least as many
         * entries as bounceWidths. The widths sum to 1.37, which covers shifted progress up to
         * 1.34.
         */
        public static float[] bounceWidths = {0.68f, .34f, .2f, .15f};
        public static float[] bounceHeights = {1.f, 0.26f, 0.11f, 0.03f};

        public static float easeIn(float progress) {
            return 1 - easeOut(1 - progress);
        }

        public static float easeOut(float progress) {
            // Without this guard, progress 1 lands at 0.8 of the last arc and returns about 0.981.
            if (progress == 1) {
                return 1;
            }

            float width = bounceWidths[0];
            int r = bounceWidths.length;
            float height = 0;

            // Shifting by half the first width starts at the midpoint of the first arc, its
            // deepest point, so progress 0 returns 0.
            progress += width / 2;
            // Subtracts each passed width until progress fits inside one arc; for example,
            // progress 0.51 shifts to 0.85 and leaves 0.17 in the second arc.
            for (int i = 0; i < r; i++) {
                width = bounceWidths[i];
                if (progress <= width) {
                    height = bounceHeights[i];
                    break;
                }
                progress -= width;
            }

            // u = progress/width is the position within the arc, and the return simplifies to 1 -
            // 4*height*u*(1 - u). For 0.51, u = 0.5, giving 1 - 0.26 = 0.74. If no arc matches,
            // height stays 0 and the result is 1.
            progress /= width;
            float bounce = 4 / width * height * progress;
            return 1 - (bounce - progress * bounce) * width;
        }

        public static float easeInOut(float progress) {
            if (progress <= .5f) {
                // Progress 0 gives bounceMid(1) = 1, hence 0; progress 0.5 gives bounceMid(0) = 0,
                // hence 0.5.
                return (1 - bounceMid(1 - progress * 2)) * .5f;
            } else {
                return bounceMid(progress * 2 - 1) * .5f + .5f;
            }
        }

        // Linear ramp during the first half arc, then the regular bounce (which applies the shift itself).
        public static float bounceMid(float t) {
            float shifted = bounceWidths[0] / 2 + t;
            // Below t = 0.34 the ramp t/0.34 rises from 0 to 1 and meets easeOut(0.34) = 1; for
            // example, t = 0.17 gives 0.5.
            return shifted < bounceWidths[0] ? shifted / (bounceWidths[0] / 2) - 1 : easeOut(t);
        }
    }
}

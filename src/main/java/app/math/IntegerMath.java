/*
 * Integer helpers that round an exact quotient or base-2 logarithm by a RoundingMode. They throw
 * on a zero divisor, a non-positive x, or UNNECESSARY when rounding is needed. wrapToUnsigned16
 * maps any int into 0..65535.
 */
package app.math;

import java.math.RoundingMode;

public final class IntegerMath {
    public static int divide(int p, int q, RoundingMode mode) {
        // Throws NullPointerException on a null mode before any other check.
        mode.getClass();
        if (q == 0) {
            throw new ArithmeticException("/ by zero");
        } else {
            int div = p / q;
            // Java division truncates toward zero, so rem takes the sign of p. For example, p=-7
            // and q=2 give div=-3 and rem=-1.
            int rem = p - q * div;

            if (rem == 0) {
                return div;
            } else {
                // The xor's sign bit is shifted to 0 or -1 and then OR'ed with 1. The result, 1 or
                // -1, is the direction away from zero of the true quotient, for example -1 for
                // -7/2.
                int signum = 1 | (p ^ q) >> 31;
                boolean increment = false;

                switch (mode) {
                    case UNNECESSARY:
                        // This branch is only reached with rem nonzero, so UNNECESSARY throws.
                        if (rem != 0) {
                            increment = true;
                        }

                        if (!increment) {
                            break;
                        }

                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");

                    case DOWN:
                        increment = false;
                        break;
                    case UP:
                        increment = true;
                        break;
                    case CEILING:
                        // CEILING moves away from zero only for a positive quotient: -7/2 stays at
                        // -3, while FLOOR gives -4.
                        increment = signum > 0;
                        break;
                    case FLOOR:
                        increment = signum < 0;
                        break;
                    case HALF_DOWN:
                    case HALF_UP:
                    case HALF_EVEN:
                        int absRem = Math.abs(rem);
                        // This computes 2|rem| - |q| without doubling, comparing the remainder
                        // against half the divisor. For 7/2, rem=1 and |q|=2 give 0, which is a
                        // tie.
                        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                        if (cmpRemToHalfDivisor == 0) {
                            // On a tie, HALF_UP rounds away from zero, HALF_EVEN rounds only when
                            // div is odd, and HALF_DOWN keeps div. So 7/2 gives 4, 4 and 3
                            // respectively.
                            increment = mode == RoundingMode.HALF_UP || mode == RoundingMode.HALF_EVEN & (div & 1) != 0;
                        } else {
                            increment = cmpRemToHalfDivisor > 0;
                        }
                        break;
                    default:
                        throw new AssertionError();
                }

                // An increment moves one step in the quotient's sign.
                return increment ? div + signum : div;
            }
        }
    }

    public static int log2(int x, RoundingMode mode) {
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        switch (mode) {
            case UNNECESSARY:
                // (x-1)&x is zero only for powers of two: 8&7 is 0, but 12&11 is 8.
                if (!(x > 0 & (x - 1 & x) == 0)) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // a power of two falls through to the floor result
            case DOWN:
            case FLOOR:
                // Floor is the index of the highest set bit: x=12 has 28 leading zeros, giving 3.
                return 31 - Integer.numberOfLeadingZeros(x);
            case UP:
            case CEILING:
                // Using x-1 keeps exact powers from rounding up: 8 gives 3, 9 gives 4, and 1 gives
                // 0.
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // 0xB504F333 holds the bits of sqrt(2), the rounding midpoint between powers of two
                int cmp = -1257966797 >>> leadingZeros;
                int logFloor = 31 - leadingZeros;
                // The shift yields 1 when x exceeds cmp and the difference goes negative, which
                // adds one to the floor.
                return logFloor + ((cmp - x) >>> 31);
            default:
                throw new AssertionError();
        }
    }

    public static int wrapToUnsigned16(int x) {
        // Java's % keeps the sign of x, so negatives land in -65535..-1 and are then lifted. For
        // example, -1 becomes 65535 and 70000 becomes 4464.
        x %= 65536;
        return x >= 0 ? x : x + 65536;
    }
}

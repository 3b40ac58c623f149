package app.push3;

public class ScaleMath {

    /**
     * Shift the given a given number of bits to the left without causing an overflow exception
     *
     * @param a value to be multiplied
     * @param n multiplier to apply (2^n)
     * @return overflow safe result
     */

    public long shiftLeft(long a, int n) {
        // This multiplies in double, so shiftLeft(3, 4) gives 3 * 16 = 48; a result outside the
        // long range saturates at Long.MAX_VALUE or Long.MIN_VALUE.
        return (long) (a * Math.pow(2, n));
    }

}

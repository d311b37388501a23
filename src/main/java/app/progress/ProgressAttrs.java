/*
 * A fixed table of sixteen consecutive int values, exposed as one shared public array; its order
 * matters to any code that indexes it.
 */
package app.progress;

public final class ProgressAttrs {
    public static final int[] attrs = new int[]{2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959};
}

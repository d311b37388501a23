package app.di;

/**
 * Attributes obtained with this array come back indexed by position, so entries must keep their
 * order.
 */
public final class ThemeAttrs {
    // Attribute resource ids of a styleable declaration.
    public static final int[] attrIds = {2130969003, 2130969091, 2130969424, 2130969436};
}

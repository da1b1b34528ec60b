/*
 * A fixed list of fourteen attribute ids. When passed to obtainStyledAttributes, their order sets
 * each attribute's TypedArray index.
 */
package textlayout;

public abstract class StyleableIds {

    public static final int[] attrIds = {
            0x1010034,
            0x1010095,
            0x1010097,
            0x1010098,
            0x10100af,
            0x101014f,
            0x1010161,
            0x1010162,
            0x1010163,
            0x1010164,
            0x7f040583,
            0x7f040584,
            0x7f040585,
            0x7f040586
    };

}

/*
 * Holds a fixed table of fourteen int values in one static array, filled once when the class
 * loads.
 */
package com.bralatro.surveyor;

public abstract class R$styleable
{
    public static final int[] ATTRS;
    
    static {
        ATTRS = new int[] { 2130969229, 2130969703, 2130969706, 2130969707, 2130969708, 2130969778, 2130969781, 2130969816, 2130969966, 2130969967, 2130969972, 2130970030, 2130970031, 2130970036 };
    }
}

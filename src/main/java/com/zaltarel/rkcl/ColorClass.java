/*
 * Holds one background colour string with an optional Id.
 */
package com.zaltarel.rkcl;

public class ColorClass {
    public int Id;
    public String BackColor;

    public ColorClass(int id, String backColor) {
        Id = id;
        BackColor = backColor;
    }

    /**
     * Id stays 0 with this constructor.
     */
    public ColorClass(String backColor) {
        BackColor = backColor;
    }
}

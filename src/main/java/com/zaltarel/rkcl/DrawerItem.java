package com.zaltarel.rkcl;

/**
 * One navigation drawer entry: an icon resource and its name.
 */
public class DrawerItem {
    public int icon;
    public String name;

    public DrawerItem(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}

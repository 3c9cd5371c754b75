/*
 * Adds no behavior: the one constructor hands an icon resource and a title to the library item.
 */
package com.project.bottom_navigation_bar;

/**
 * One tab of BottomNavigationBar: the library's BottomNavigationItem under this module's name.
 */
public class BottomNavigationItem extends com.ashokvarma.bottomnavigation.BottomNavigationItem {

    public BottomNavigationItem(int iconResource, String title) {
        super(iconResource, title);
    }
}

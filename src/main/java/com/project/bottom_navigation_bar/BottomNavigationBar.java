/*
 * Gives the library's bottom tab bar and its listener type names in this package and adds no
 * behavior of its own. The constructors pass straight to the library so the bar can be built in
 * code or inflated from XML.
 */
package com.project.bottom_navigation_bar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's bottom tab bar: Ashok Varma's BottomNavigationBar (com.ashokvarma.android:
 * bottom-navigation-bar) under this module's name.
 */
public class BottomNavigationBar extends com.ashokvarma.bottomnavigation.BottomNavigationBar {

    public BottomNavigationBar(Context context) {
        super(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds nothing to the library listener; it only lets callers name it through this package.
     */
    public interface OnTabSelectedListener extends com.ashokvarma.bottomnavigation.BottomNavigationBar.OnTabSelectedListener {
    }
}

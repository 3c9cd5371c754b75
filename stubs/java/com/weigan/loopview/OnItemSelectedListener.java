// Stand-in for the LoopView library (com.weigan.loopview): told the index a wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

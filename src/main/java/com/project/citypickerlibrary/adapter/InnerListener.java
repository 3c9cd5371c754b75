/*
 * Callback that hands a City and its list position to dismiss.
 */
package com.project.citypickerlibrary.adapter;

import com.project.citypickerlibrary.model.City;

public interface InnerListener {
    void dismiss(int position, City data);
}

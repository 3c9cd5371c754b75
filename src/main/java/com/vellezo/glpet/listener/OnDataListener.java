/*
 * Listener that receives CheckModel.DataBean lists, plus requests to open a popup or drawer or to
 * return to the device.
 */
package com.vellezo.glpet.listener;

import com.vellezo.glpet.mvp.model.CheckModel;

import java.util.List;

public interface OnDataListener {

    void data(List<CheckModel.DataBean> dataBeans);

    void openBottomPopupWindow();
    @Deprecated
    void openDrawerLayout();
    void returnDevice();
}

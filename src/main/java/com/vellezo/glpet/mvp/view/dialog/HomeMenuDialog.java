/*
 * Shows a small three-item menu window at an optional screen position and forwards the chosen item
 * to a listener. initView attaches one shared click handler to the Wi-Fi setting, unpair and share
 * items. That handler picks the callback by view id and then dismisses. initOnStart places the
 * wrap-content window from the top-left corner, offset by the Location given beforehand, so
 * setLocation and setOnDialogClickListener should be called before the dialog is shown.
 */
package com.vellezo.glpet.mvp.view.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.kd.common.data.Location;
import com.vellezo.glpet.R;
import com.vellezo.glpet.base.BaseDialogX;

public class HomeMenuDialog extends BaseDialogX {
    private Location location;

    @Override
    protected int setStyle() {
        return R.style.DialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_menu;
    }

    @Override
    protected void config(Dialog dialog) {

    }

    @Override
    protected void initView(View view) {

        view.findViewById(R.id.tv_wifi_setting).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_unpair).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_share).setOnClickListener(onClickListener);

    }

    /**
     * Shared by all three items; onDialogClickListener is called without a null check, so it must
     * be set before any tap.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            int id = view.getId();
            if (id == R.id.tv_wifi_setting) {
                onDialogClickListener.settingWiFi();
            } else if (id == R.id.tv_unpair) {
                onDialogClickListener.unpair();
            } else if (id == R.id.tv_share) {
                onDialogClickListener.share();
            }
            // Every tap closes the menu, including one on a view whose id matches none of the
            // branches.
            dismiss();

        }
    };

    @Override
    protected void initOnStart() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.4f;
        attributes.width =  WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height =  WindowManager.LayoutParams.WRAP_CONTENT ;
        // With TOP | START gravity, x and y are offsets from the top-left corner; a Location of
        // (300.7, 120.2) places the window at x 300, y 120 after the int casts.
        attributes.gravity = Gravity.TOP | Gravity.START;
        // Without a location the window keeps whatever x and y its attributes already held.
        if (location != null) {
            attributes.x = (int) location.getX();
            attributes.y = (int) location.getY();
        }
        getDialog().getWindow().setAttributes(attributes);
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    private OnDialogClickListener onDialogClickListener;

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void settingWiFi();

        void unpair();

        void share();

    }
}

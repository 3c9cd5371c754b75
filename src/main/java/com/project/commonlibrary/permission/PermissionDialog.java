/*
 * Builds and shows confirm-style dialogs from one inflated layout that holds a title, a scrollable
 * message and left and right buttons. The public overloads fill in default titles and button
 * labels from string resources and all lead to the private showDialog. showDialog lays out the
 * view, creates a new BasePermissionDialog, wires the buttons and shows it. Callers reach it
 * through a lazily created, process-wide singleton.
 */
package com.project.commonlibrary.permission;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.project.commonlibrary.R;

public class PermissionDialog {

    public interface clickCallback {
        void onClick(int which);
    }

    private BasePermissionDialog mDialog = null;
    /**
     * Declared volatile so that the double-checked creation in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile PermissionDialog instance = null;

    /**
     * The first check avoids locking once the instance exists, and the second check inside the
     * lock stops two racing threads from each creating one.
     */
    public static PermissionDialog getInstance() {
        if (instance == null) {
            synchronized (PermissionDialog.class) {
                if (instance == null) {
                    instance = new PermissionDialog();
                }
            }
        }
        return instance;
    }

    private PermissionDialog() {
    }

    public void showPermissionDialog(Activity activity, String message, DialogInterface.OnClickListener disagree, DialogInterface.OnClickListener agree) {
        String title = activity.getString(R.string.dialog_permission_title);
        String disagreeStr = activity.getString(R.string.dialog_permission_refuse);
        String agreeStr = activity.getString(R.string.dialog_permission_allow);
        showCommonDialog(activity, title, message, disagreeStr, disagree, agreeStr, agree);
    }


    /**
     * Uses the same layout and title as the permission prompt, but the buttons carry the cancel
     * and set strings instead of refuse and allow.
     */
    public void showPermissionSettingRemind(Activity activity, String message, DialogInterface.OnClickListener disagree, DialogInterface.OnClickListener agree) {
        String title = activity.getString(R.string.dialog_permission_title);
        String disagreeStr = activity.getString(R.string.cancel);
        String agreeStr = activity.getString(R.string.set);
        showCommonDialog(activity, title, message, disagreeStr, disagree, agreeStr, agree);
    }

    /**
     * Single-button variant: the null left label hides the cancel button, and if the title is also
     * empty the message text drops to 12sp.
     */
    public void showPositiveDialog(Activity activity, String title, String message, String positiveStr, DialogInterface.OnClickListener agree) {
        showCommonDialog(activity, title, message, null, null, positiveStr, agree);
    }

    /**
     * Has no title, so the message gets the larger margins; cancel has no listener, so with
     * autoCancel on it only closes the dialog.
     */
    public void showCommonDialog(Activity activity, String message, DialogInterface.OnClickListener agree) {
        String disagreeStr = activity.getString(R.string.cancel);
        String agreeStr = activity.getString(R.string.confirm);
        showCommonDialog(activity, null, message, disagreeStr, null, agreeStr, agree);
    }

    /**
     * Defaults autoCancel to true, so either button dismisses the dialog before its listener runs.
     */
    public void showCommonDialog(Activity activity, String title, String message, String disagreeStr, DialogInterface.OnClickListener disagree, String agreeStr, DialogInterface.OnClickListener agree) {
        showCommonDialog(activity, title, message, disagreeStr, disagree, agreeStr, agree, true);
    }

    public void showCommonDialog(Activity activity, String title, String message, String disagreeStr, DialogInterface.OnClickListener disagree, String agreeStr, DialogInterface.OnClickListener agree, boolean autoCancel) {
        // Dialogs created here cannot be cancelled by back or by an outside touch, and they get no
        // dismiss listener.
        showDialog(activity, title, message, disagreeStr, disagree, agreeStr, agree, false, false, null, true, autoCancel);
    }

    private void showDialog(Activity activity, String title, String message, String disagreeStr, DialogInterface.OnClickListener disagree, String agreeStr, DialogInterface.OnClickListener agree, boolean canceledOnTouchOutside, boolean cancelable, DialogInterface.OnDismissListener dismiss, boolean isCommon, boolean autoCancel) {

        View view = LayoutInflater.from(activity).inflate(R.layout.permission_dialog, null);
        TextView tv_title = view.findViewById(R.id.permission_dialog_title);
        TextView tv_content = view.findViewById(R.id.permission_dialog_content);
        // Lets a long message scroll inside its text view.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView tv_cancel = view.findViewById(R.id.rtv_left);
        TextView tv_confirm = view.findViewById(R.id.rtv_right);

        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        // A null or empty message returns before any dialog exists, so nothing is shown and
        // neither listener is ever called.
        if (StringUtils.isEmpty(message)) {
            return;
        }

        tv_content.setText(message);
        tv_content.setVisibility(View.VISIBLE);
        // Without a title, the message gets 15dp side margins and 30dp top and bottom margins. The
        // cast requires the content's parent to be a LinearLayout.
        if (StringUtils.isEmpty(title)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_content.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(30), SizeUtils.dp2px(15), SizeUtils.dp2px(30));
            tv_content.setLayoutParams(layoutParams);
        }

        // Only a message with a single confirm button and no title or cancel label uses 12sp text,
        // for example showPositiveDialog with an empty title.
        if (StringUtils.isEmpty(title) && StringUtils.isEmpty(disagreeStr) && !StringUtils.isEmpty(agreeStr)) {
            tv_content.setTextSize(12f);
        }


        // An empty label hides its button, so a dialog can have two, one or no buttons.
        if (!StringUtils.isEmpty(disagreeStr)) {
            tv_cancel.setText(disagreeStr);
            tv_cancel.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(agreeStr)) {
            tv_confirm.setText(agreeStr);
            tv_confirm.setVisibility(View.VISIBLE);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }

        // Each call builds its own dialog, and the listeners below capture this local rather than
        // the mDialog field.
        BasePermissionDialog mDialog = new BasePermissionDialog(activity);

        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.setCancelable(cancelable);
        // Forwards only when a dismiss listener was passed; every path from the public overloads
        // passes null.
        mDialog.setOnDismissListener(dialog -> {
            if (dismiss != null) {
                dismiss.onDismiss(dialog);
            }
        });

        // With autoCancel on, the dialog closes before the listener runs, and the listener still
        // receives the dialog and BUTTON_NEGATIVE; with it off, the listener has to dismiss the
        // dialog itself.
        tv_cancel.setOnClickListener(view1 -> {
            if (autoCancel) {
                mDialog.dismiss();
            }
            if (disagree != null) {
                disagree.onClick(mDialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });

        // Mirrors the cancel button, reporting BUTTON_POSITIVE instead.
        tv_confirm.setOnClickListener(view12 -> {
            if (autoCancel) {
                mDialog.dismiss();
            }
            if (agree != null) {
                agree.onClick(mDialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        // show(View) installs the content and size, then shows the dialog only if the activity is
        // still alive.
        mDialog.show(view);
    }

    /**
     * Dismisses only a dialog that is non-null and currently showing, so a missing or already
     * closed dialog is left alone.
     */
    private void resetLatestDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

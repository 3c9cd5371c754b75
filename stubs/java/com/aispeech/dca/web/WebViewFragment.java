package com.aispeech.dca.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aispeech.dui.account.AccountManager;

/**
 * Stand-in for the AISpeech DCA SDK's H5 page fragment (not served). AISpeech's pages cannot be
 * had, so it shows which page it stands for, for which account and device.
 */
public class WebViewFragment extends Fragment {
    public interface WebViewFragmentListener {
        void onExit();

        void onTitleChange(String title);
    }

    private WebViewParam param;
    private WebViewFragmentListener listener;
    private TextView text;

    public static WebViewFragment newInstance(WebViewParam param) {
        WebViewFragment f = new WebViewFragment();
        f.param = param;
        return f;
    }

    public void setListener(WebViewFragmentListener listener) { this.listener = listener; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        refreshView();
        return text;
    }

    /** No page history: back always leaves. */
    public boolean goBack() { return false; }

    public void refreshView() {
        if (text == null || param == null) return;
        text.setText(param.webType + "\naccount " + AccountManager.getInstance().getUserId() + "\ndevice " + param.deviceId);
        if (listener != null) listener.onTitleChange(String.valueOf(param.webType));
    }
}

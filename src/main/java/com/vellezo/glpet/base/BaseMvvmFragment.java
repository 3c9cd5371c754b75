/*
 * Base fragment that inflates the layout from getLayoutResId and hands the root view to bindView.
 * It then keeps a reference to the host activity and calls initViews during onCreateView and
 * initDatas once the view exists. The activity field is set on attach and in onCreateView and
 * cleared on detach. The two re-login dialogs follow the same flow as the activity version: they
 * remove the stored "user" entry and start the login screen in a fresh task.
 */
package com.vellezo.glpet.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.mvp.view.dialog.ActingDialog;
import com.vellezo.glpet.mvp.view.dialog.DefaultDialog;
import com.tencent.mmkv.MMKV;

/**
 * 基类
 * 绑定binding初始化操作
 * 基于jetpack
 */
public abstract class BaseMvvmFragment<Binding extends ViewBinding> extends Fragment {

    protected ActingDialog actingDialog;


    /**
     * 绑定binding
     */
    protected abstract Binding bindView(View rootView);

    /**
     * 加载布局
     *
     * @return 返回布局资源
     */
    protected abstract int getLayoutResId();

    protected abstract void initViews(View rootView);//初始化views

    protected abstract void initDatas();//初始化数据

    public abstract void representStatusBar();

    /**
     * Null until onCreateView calls bindView.
     */
    protected Binding binding = null;

    /**
     * Holds the host between attach and detach; it is null outside that span.
     */
    protected FragmentActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager itself adds the returned
        // view to the container.
        View rootView = inflater.inflate(getLayoutResId(), container, false);
        binding = bindView(rootView);
        activity = getSupportActivity();
        initViews(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView returns, so the binding and the views set up in initViews are
        // ready.
        initDatas();
    }

    /**
     * Unlike the dialogs below, it keeps the "user" entry and sets no task flags, so the current
     * screens stay on the back stack.
     */
    public void onTokenError() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginSignInActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Needs the fragment to be attached, since both requireContext and getActivity are used to
     * show the dialog and start the login screen.
     */
    public void reStartLogin() {
        DefaultDialog defaultDialog = new DefaultDialog.Builder().tipsContent(R.string.toast_re_login).
                nextText(R.string.dialog_sure).
                onSureClickListener(new DefaultDialog.OnSureClickListener() {
                    @Override
                    public void sure() {
                        MMKV.defaultMMKV().remove("user");
                        Intent intent = new Intent();
                        intent.setClass(requireContext(), LoginSignInActivity.class);
                        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                }).build();
        defaultDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    public void reStartLoginExpire() {
        DefaultDialog defaultDialog = new DefaultDialog.Builder().tipsContent(R.string.toast_re_login_expire).
                nextText(R.string.dialog_sure).
                onSureClickListener(new DefaultDialog.OnSureClickListener() {
                    @Override
                    public void sure() {
                        MMKV.defaultMMKV().remove("user");
                        Intent intent = new Intent();
                        intent.setClass(requireContext(), LoginSignInActivity.class);
                        intent.addFlags(intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {

                    }
                }).build();
        // Shown through the host activity's fragment manager rather than the child manager.
        defaultDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    private FragmentActivity getSupportActivity() {
        return super.getActivity();
    }

}

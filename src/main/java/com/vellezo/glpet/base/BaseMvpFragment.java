/*
 * Abstract fragment base: onCreateView inflates the layout by id, has the subclass bind it and set
 * up views, and onViewCreated then loads data before creating the presenter. The presenter is
 * detached in onDestroyView, so a recreated view gets a new one. The host is held as a
 * FragmentActivity from onAttach until onDetach. Re-login prompts go through showDialog, which
 * reuses one DefaultDialog.Builder and, unlike the activity version, shows a new dialog on every
 * call.
 */
package com.vellezo.glpet.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.vellezo.glpet.R;
import com.vellezo.glpet.listener.DialogCallback;
import com.vellezo.glpet.mvp.view.activity.login.LoginSignInActivity;
import com.vellezo.glpet.mvp.view.dialog.DefaultDialog;
import com.tencent.mmkv.MMKV;

/**
 * 带ViewBinding和Presenter的Fragment基类
 */
public abstract class BaseMvpFragment<Binding extends ViewBinding, V, P extends BaseContract.BasePresenter<V>> extends BaseFragment {

    /**
     * Set in onAttach, refreshed in onCreateView and cleared in onDetach, so it is null while the
     * fragment is detached.
     */
    protected FragmentActivity activity;

    /**
     * Produced by bindView from the already-inflated view, so subclasses bind to that view rather
     * than inflating again.
     */
    protected Binding binding = null;

    /**
     * Still null during initViews and initDatas, because it is assigned after both have run.
     */
    protected P mPresenter;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        this.activity = (FragmentActivity) activity;
    }

    /**
     * 绑定布局
     *
     * @return layoutId
     */
    protected abstract int getLayoutResId();

    /**
     * 绑定控件
     *
     * @param view view
     */
    protected abstract Binding bindView(View view);

    /**
     * 初始化各种View
     */
    protected abstract void initViews(View view);

    /**
     * 初始化数据
     */
    protected abstract void initDatas();

    public abstract void representStatusBar();

    /**
     * 初始化Presenter
     */
    protected abstract P initPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);

        binding = bindView(view);

        activity = getSupportActivity();

        // Runs before the presenter exists, so view setup must not touch mPresenter.
        initViews(view);    // 获取到当前Fragment的View之后进行初始化

        return view;

    }

    private FragmentActivity getSupportActivity() {
        return super.getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data setup also runs before initPresenter, so mPresenter is still null inside initDatas.
        initDatas();
        mPresenter = initPresenter(); // 子类实现方法获取Presenter层
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Detaching here rather than in onDestroy pairs with creating the presenter in onViewCreated,
     * so each view instance has one presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }




    // 项目切换到登录页
    public void reStartLogin() {
        // Only the content and the sure label are set; the title and cancel text keep any values
        // left on the shared builder.
        showDialog(0, R.string.toast_re_login, R.string.dialog_sure, 0, new DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                //登录信息
                MMKV.defaultMMKV().remove("user");
                Intent intent = new Intent();
                // requireContext throws IllegalStateException if the fragment is detached by the
                // time sure is pressed.
                intent.setClass(requireContext(), LoginSignInActivity.class);
                //注：在intent设置相关标志位来达到清除当前Task栈内所有Activity的目的
                // FLAG_ACTIVITY_CLEAR_TASK
                // 表示如果目标任务存在，则清空目标任务，重新启动。配合FLAG_ACTIVITY_NEW_TASK使用。
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CLEAR_TASK with NEW_TASK empties the task, so the login screen becomes its only
                // activity after the "user" entry is removed.
                startActivity(intent);
            }
        });
    }

    /**
     * Same as reStartLogin except for the message resource.
     */
    public void reStartLoginExpire() {
        showDialog(0, R.string.toast_re_login_expire, R.string.dialog_sure, 0, new DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure() {
                //登录信息
                MMKV.defaultMMKV().remove("user");
                Intent intent = new Intent();
                intent.setClass(requireContext(), LoginSignInActivity.class);
                //注：在intent设置相关标志位来达到清除当前Task栈内所有Activity的目的
                // FLAG_ACTIVITY_CLEAR_TASK
                // 表示如果目标任务存在，则清空目标任务，重新启动。配合FLAG_ACTIVITY_NEW_TASK使用。
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });
    }

    // 通用dialog相关

    protected DefaultDialog.Builder defaultDialogBuilder;

    /***
     * 显示通用弹框
     *
     * @param title          标题
     * @param content        内容
     * @param sure           确定按钮
     * @param cancel         取消按钮
     * @param dialogCallback 弹框监听回调
     */
    protected void showDialog(
            int title,
            int content,
            int sure,
            int cancel,
            final DialogCallback dialogCallback) {
        // Values are kept between calls, and any argument of 0 leaves the earlier value in place.
        if (defaultDialogBuilder == null) {
            defaultDialogBuilder = new DefaultDialog.Builder();
        }
        if (title > 0) {
            defaultDialogBuilder.title(title);
        }
        if (content > 0) {
            defaultDialogBuilder.tipsContent(content);
        }
        if (sure > 0) {
            defaultDialogBuilder.nextText(sure);
        }
        if (cancel > 0) {
            defaultDialogBuilder.cancelText(cancel);
        }
        // There is no isShow flag here, so two quick calls show two dialogs. The dialog goes to
        // the host activity's fragment manager, and requireActivity throws if the fragment is
        // detached.
        defaultDialogBuilder.onSureClickListener(new DefaultDialog.OnSureClickListener() {
            @Override
            public void sure() {
                dialogCallback.onSure();
            }

            @Override
            public void cancel() {
                dialogCallback.onCancel();
            }
        }).build().show(requireActivity().getSupportFragmentManager(), "");
    }

}

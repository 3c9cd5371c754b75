/*
 * Overlays a hint panel, made of an icon and a text inflated from widget_hint_layout, on top of
 * the layout's own children, and creates the panel the first time show() runs. show() and hide()
 * only switch the panel between VISIBLE and INVISIBLE, so once added it stays a child. The icon
 * and hint setters act only on the inflated views, so calls made before the first show() have no
 * effect. Click listeners go to the panel or to the layout itself, depending on whether the panel
 * is showing when the listener is set.
 */
package com.vellezo.glpet.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.vellezo.glpet.R;

public final class HintLayout extends FrameLayout {

    private ViewGroup mMainLayout;
    private ImageView mImageView;
    private TextView mTextView;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 点击事件拦截处理
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * 显示
     */
    public void show() {
        if (mMainLayout == null) {
            initLayout();
        }
        if (!isShow()) {
            mMainLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (mMainLayout == null || !isShow()) {
            return;
        }
        mMainLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 当前是否显示
     */
    public boolean isShow() {
        return mMainLayout != null && mMainLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置图标
     */
    public void setIcon(@DrawableRes int id) {
        setIcon(ContextCompat.getDrawable(getContext(), id));
    }

    public void setIcon(Drawable drawable) {
        if (mImageView != null) {
            mImageView.setImageDrawable(drawable);
        }
    }

    /**
     * 设置提示
     */
    public void setHint(@StringRes int id) {
        setHint(getResources().getString(id));
    }

    public void setHint(CharSequence text) {
        // A null text is ignored and the previous hint stays, whereas setIcon passes a null
        // drawable through.
        if (mTextView != null && text != null) {
            mTextView.setText(text);
        }
    }

    /**
     * 初始化视图
     */
    private void initLayout() {

        // Inflating with attachToRoot false still uses this layout to build the XML layout params;
        // the panel is attached only by the addView call at the end.
        mMainLayout = (ViewGroup) LayoutInflater.from(
                getContext()).inflate(R.layout.widget_hint_layout, this, false);
        mImageView = mMainLayout.findViewById(R.id.iv_hint_icon);
        mTextView = mMainLayout.findViewById(R.id.iv_hint_text);

        // A panel without its own background gets the theme's window background, so it is painted
        // over the content beneath it.
        if (mMainLayout.getBackground() == null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{
                    android.R.attr.windowBackground
            });
            // 设置背景
            mMainLayout.setBackground(typedArray.getDrawable(0));
            // 回收资源
            typedArray.recycle();
        }
        // 添加到布局
        addView(mMainLayout);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The target is chosen once, at call time: a listener set before show() stays on the
        // layout and does not move to the panel later.
        if (isShow()) {
            // 由提示布局接收点击事件
            mMainLayout.setOnClickListener(l);
        } else {
            // 由根布局接收点击事件
            super.setOnClickListener(l);
        }
    }
}

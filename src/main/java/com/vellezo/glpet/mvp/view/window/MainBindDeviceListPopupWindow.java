/*
 * Full-screen popup that inflates a fixed frame and then a caller-supplied content layout into its
 * content container. Callers attach a listener per component id. An image or text view gets a
 * click handler that reports its id. A RecyclerView gets the adapter set earlier plus tap
 * detection that reports the tapped item's view, position and, with a MainBindDeviceAdapter, its
 * device. Both paths then dismiss the popup after a delay. showAtLocationWithAnimation darkens the
 * frame, and dismissal clears it. setBindDevicesAdapter must be called before
 * addContentComponentOperateListener for the list to receive its adapter.
 */
package com.vellezo.glpet.mvp.view.window;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.adapter.MainBindDeviceAdapter;
import com.vellezo.glpet.mvp.model.CheckModel;

public class MainBindDeviceListPopupWindow extends PopupWindow {

    private static final String TAG = MainBindDeviceListPopupWindow.class.getName();

    private Context context;

    private RelativeLayout fakeRootContainer;
    private ConstraintLayout contentContainer;

    private RecyclerView.Adapter bindDevicesAdapter;

    public MainBindDeviceListPopupWindow(Context context, int contentLayoutId) {
        // Fills the parent and is focusable; the frame is inflated with no parent.
        super(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_main_binddevices_popupwindow, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.context = context;
        // Lets the popup window extend past the screen edges.
        setClippingEnabled(false);
        setAnimationStyle(R.style.bottom_popup_window_anim_style);
        // Registered before fakeRootContainer is assigned, but it only runs on dismissal, after
        // the constructor has set the field.
        setOnDismissListener(() -> fakeRootContainer.setBackground(new ColorDrawable(Color.TRANSPARENT)));
        fakeRootContainer = (RelativeLayout) getContentView().findViewById(R.id.main_binddevices_popupwindow_container);
        contentContainer = (ConstraintLayout) getContentView().findViewById(R.id.main_binddevices_popupwindow_content_container);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the caller's layout becomes a child of contentContainer.
        inflater.inflate(contentLayoutId, contentContainer, true);
        // A tap on the frame that no child handles dismisses the popup at once.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainBindDeviceListPopupWindow.super.dismiss();
            }
        });
    }

    public void setBindDevicesAdapter(RecyclerView.Adapter bindDevicesAdapter) {
        this.bindDevicesAdapter = bindDevicesAdapter;
    }

    /**
     * Does nothing when the container has no view with this id.
     */
    public void addContentComponentOperateListener(int componentId, IMainBindDeviceListPopupWindowListener componentOperateListener) {
        if (contentContainer != null) {
            View operateComponentItem = contentContainer.findViewById(componentId);
            if (operateComponentItem != null) {
                // A view that is neither image, text nor RecyclerView gets no listener.
                if (!(operateComponentItem instanceof ImageView || operateComponentItem instanceof TextView)) {
                    if (operateComponentItem instanceof RecyclerView) {
                        if (bindDevicesAdapter != null) {
                            ((RecyclerView) operateComponentItem).setAdapter(bindDevicesAdapter);
                        }
                        // onSingleTapConfirmed fires only for a single tap, not for a scroll or
                        // double tap.
                        GestureDetector componentRecyclerViewItemGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                            @Override
                            public boolean onSingleTapConfirmed(MotionEvent e) {
                                CheckModel.DataBean bindDevice = null;
                                View childView = ((RecyclerView) operateComponentItem).findChildViewUnder(e.getX(), e.getY());
                                if (childView != null && componentOperateListener != null) {
                                    RecyclerView.ViewHolder viewHolder = ((RecyclerView) operateComponentItem).getChildViewHolder(childView);
                                    if (viewHolder != null) {
                                        // With another adapter type, bindDevice stays null, but
                                        // the listener is still called.
                                        if (bindDevicesAdapter != null && bindDevicesAdapter instanceof MainBindDeviceAdapter) {
                                            bindDevice = ((MainBindDeviceAdapter) bindDevicesAdapter).getBindDevice(viewHolder.getBindingAdapterPosition());
                                        }
                                        componentOperateListener.onBindDeviceItemSelected(viewHolder.itemView, viewHolder.getBindingAdapterPosition(), bindDevice);
                                        // A Handler built here uses the touch thread's looper and
                                        // closes the popup 215 ms after the selection is reported.
                                        new Handler().postDelayed(() -> MainBindDeviceListPopupWindow.super.dismiss(), 215);
                                    }
                                }
                                return super.onSingleTapConfirmed(e);
                            }
                        });
                        ((RecyclerView) operateComponentItem).addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                            @Override
                            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                                // Every touch passes through the detector in the intercept hook.
                                // Items keep their own touches unless the detector returns true.
                                return componentRecyclerViewItemGestureDetector.onTouchEvent(e);
                            }
                        });
                    }
                } else {
                    operateComponentItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (componentOperateListener != null) {
                                componentOperateListener.onPopupWindowComponentOperated(componentId);
                                // With a null listener the click neither reports nor dismisses.
                                new Handler().postDelayed(() -> MainBindDeviceListPopupWindow.super.dismiss(), 215);
                            }
                        }
                    });
                }
            }
        }
    }

    public void showAtLocationWithAnimation(View parent, int gravity) {
        showAtLocation(parent, gravity, 0, 0);
        // Semi-transparent black (alpha 0x4D) set after showing; the dismiss listener restores
        // transparency.
        fakeRootContainer.setBackground(new ColorDrawable(Color.parseColor("#4D000000")));
    }

    /**
     * Reports component clicks by id and list selections with the item view, adapter position and
     * device (null unless the adapter is a MainBindDeviceAdapter).
     */
    public interface IMainBindDeviceListPopupWindowListener {
        void onPopupWindowComponentOperated(int componentId);

        void onBindDeviceItemSelected(View bindDeviceItemView, int bindDeviceItemAdapterPosition, CheckModel.DataBean bindDevice);
    }
}

/*
 * Shows a list of bound devices, one row per entry, with each row displaying that entry's device
 * number in a font loaded through TextStyleUtils. The list is replaced as a whole by
 * setBindDeviceList, and getBindDevice lets callers read an entry by position without going out of
 * range.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.utils.TextStyleUtils;

import java.util.ArrayList;
import java.util.List;

public class MainBindDeviceAdapter extends RecyclerView.Adapter<MainBindDeviceAdapter.BindDeviceViewHolder> {

    private static final String TAG = MainBindDeviceAdapter.class.getName();
    private List<CheckModel.DataBean> bindDeviceList;
    private Context context;

    public MainBindDeviceAdapter(Context context) {
        this.context = context;
        // Starts with an empty list so that getItemCount returns 0 before any data is set.
        this.bindDeviceList = new ArrayList<>();
    }

    @NonNull
    @Override
    public BindDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached to it, because
        // RecyclerView adds the row itself.
        return new BindDeviceViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_main_bind_device_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindDeviceViewHolder holder, int position) {
        CheckModel.DataBean bindDevice = bindDeviceList.get(position);
        // A null entry in the list leaves the recycled row's previous text in place.
        if (null != bindDevice) {
            holder.deviceNo.setText(bindDevice.getDeviceNo());
        }
    }

    @Override
    public int getItemCount() {
        // The null check allows setBindDeviceList(null), which then shows an empty list.
        return null != bindDeviceList ? bindDeviceList.size() : 0;
    }

    public void setBindDeviceList(List<CheckModel.DataBean> bindDeviceList) {
        // The adapter keeps the caller's list itself rather than a copy, so later changes to that
        // list only appear after another notify.
        this.bindDeviceList = bindDeviceList;
        notifyDataSetChanged();
    }

    public CheckModel.DataBean getBindDevice(int position) {
        // Out-of-range positions, including negative ones and any position in a null list, return
        // null instead of throwing.
        if (position >= 0 && getItemCount() > position) {
            return bindDeviceList.get(position);
        }
        return null;
    }

    class BindDeviceViewHolder extends RecyclerView.ViewHolder {
        TextView deviceNo;

        public BindDeviceViewHolder(View itemView) {
            super(itemView);
            TextView deviceNoTip = itemView.findViewById(R.id.main_binddevice_item_deviceno_tip);
            // The label and the value both use the same font file.
            deviceNoTip.setTypeface(TextStyleUtils.createTypeface(itemView.getContext(), "pmzdbtt2.ttf"));

            deviceNo = itemView.findViewById(R.id.main_binddevice_item_deviceno);
            deviceNo.setTypeface(TextStyleUtils.createTypeface(itemView.getContext(), "pmzdbtt2.ttf"));
        }
    }
}

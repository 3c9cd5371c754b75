/*
 * Lists the device number of each CheckModel entry, one row per entry. Tapping a row bounces it
 * and passes the entry and its index to the choice listener, which must be set before any tap.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.model.CheckModel;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import java.util.ArrayList;
import java.util.List;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    private Context mContext;
    private List<CheckModel.DataBean> list;
    private OnItemChoiceListener onItemChoiceListener;

    public MainAdapter(Context context) {
        this.mContext = context;
        this.list = new ArrayList<>();
    }

    public void setList(List<CheckModel.DataBean> list) {
        // Keeps the passed list itself. A null list is allowed and shows no rows.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_drawer_device, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvDeviceno.setText(list.get(position).getDeviceNo());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XBounceUtil.startXBounce(v);
                // The position is captured at bind time, and the entry is looked up in the current
                // list when the tap happens.
                onItemChoiceListener.item(list.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against it.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearLayout;
        TextView tvDeviceno;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.ll_item_device);
            tvDeviceno = itemView.findViewById(R.id.tv_deviceno);
        }
    }

    public interface OnItemChoiceListener {
        void item(CheckModel.DataBean bean, int position);
    }

    public void setOnItemChoiceListener(OnItemChoiceListener onItemChoiceListener) {
        this.onItemChoiceListener = onItemChoiceListener;
    }

}

/*
 * Shows a paged list of records, each with a device number, a day and a time, followed by a single
 * load-more footer row. Data comes in through setNewDataByRefresh, which replaces the list, or
 * addDataByLoadMore, which appends to it, and delete removes a record by its inId. Taps on a row
 * or its delete button go out through OnSwipeClickListener, and the caller is expected to call
 * delete to update the list.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.model.FeedRecordBean;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder>{
    private List<FeedRecordBean.DataDTO> records = new ArrayList<>();
    private Context context;

    public RecordAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type 0 is a record row and view type 1 is the footer, as chosen by getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_record, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_load_more, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The footer sits at position records.size() and has no fields to bind, because initView
        // leaves them null for view type 1.
        if(position < records.size()) {
            holder.deviceId.setText(records.get(position).getDeviceno());
            if (records.get(position).getOpttime() != null) {
                // The time is split on spaces: a value with one space gives the day from the part
                // before it and the time from the part after it, extra parts are ignored, and a
                // value with no space clears both.
                String[] split = records.get(position).getOpttime().split(" ");
                if (split.length > 1) {
                    holder.timeDay.setText(split[0]);
                    holder.timeDetail.setText(split[1]);
                } else {
                    holder.timeDay.setText("");
                    holder.timeDetail.setText("");
                }
            } else {
                holder.timeDay.setText("");
                holder.timeDetail.setText("");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSwipeClickListener != null) {
                        // The position is the one captured when the row was bound.
                        onSwipeClickListener.onItemClick(position);
                    }
                }
            });

            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSwipeClickListener != null) {
                        // Sends the record's inId and leaves the removal to the listener, which
                        // can call delete.
                        onSwipeClickListener.onDelete(records.get(position).getInId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the load-more footer
        return records.size() == 0 ? 0 : records.size() + 1;
    }

    public void clearAllDataByRefresh() {
        records.clear();
    }

    public void setNewDataByRefresh(List<FeedRecordBean.DataDTO> list) {
        if (list == null) {
            return;
        }
        // Holds the caller's list directly, so addDataByLoadMore later appends into that same list
        // object.
        records = list;
        notifyDataSetChanged();
    }

    public void addDataByLoadMore(List<FeedRecordBean.DataDTO> list) {
        if (list == null) {
            return;
        }
        records.addAll(list);
        notifyDataSetChanged();
    }

    public void delete(String inId) {
        Log.i("tang", "----" + inId);
        int deleteIndex = -1;
        if (records == null) {
            return;
        }
        // The loop does not stop at a match, so if several records share an inId the last one is
        // removed; if none matches, nothing changes.
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).getInId().equals(inId)) {
                deleteIndex = i;
            }
        }
        if (deleteIndex < 0) {
            return;
        }
        records.remove(deleteIndex);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position just past the last record is the footer.
        if (position == records.size()) {
            return 1;
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView deviceId;
        TextView timeDay;
        TextView timeDetail;
        TextView tvDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ViewHolder(View view, int viewType) {
            this(view);
            initView(view, viewType);
        }

        /**
         * Only record rows look up their text views, and the footer's fields stay null.
         */
        private void initView(View view, int viewType) {
            if (viewType == 0) {
                deviceId = (TextView) view.findViewById(R.id.tvDeviceId);
                timeDay = (TextView) view.findViewById(R.id.tvTime);
                timeDetail = (TextView) view.findViewById(R.id.tvTimeDetail);
                tvDelete = (TextView) view.findViewById(R.id.tvDelete);
            }
        }
    }

    /**
     * Callbacks for row taps and delete requests.
     */
    public interface OnSwipeClickListener{
        void onSwipeCloseOthers();
        void onDelete(String inId);
        void onItemClick(int position);
    }

    private OnSwipeClickListener onSwipeClickListener;
    public void setOnSwipeClickListener(OnSwipeClickListener onClickListener){
        onSwipeClickListener = onClickListener;
    }
}

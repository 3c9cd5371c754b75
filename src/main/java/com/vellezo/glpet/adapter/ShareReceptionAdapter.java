/*
 * Shows either shares or receptions in a RecyclerView, chosen by the last setter called. The
 * isReception flag is read by view creation, holder view lookup, binding, item count and view
 * type, so all of them follow one list. In reception mode a tap on a container inside the row
 * sends the view and its adapter position to one shared callback. That callback plays a bounce on
 * the view and, after 125 ms, passes the reception at that position to the OnItemClickListener. In
 * share mode onBindViewHolder wires the click on the whole row.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.model.ReceptionBean;
import com.vellezo.glpet.utils.TextStyleUtils;
import com.vellezo.glpet.utils.ui.XBounceUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareReceptionAdapter extends RecyclerView.Adapter<ShareReceptionAdapter.ViewHolder> {
    private static final String TAG = "ShareReceptionAdapter";
    private boolean isReception = false;
    private List<LoginsBean.DataDTO> shares = new ArrayList<>();
    private List<ReceptionBean.DataDTO> receptions = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;
    /**
     * Built once per adapter and handed to every reception holder. The bounce starts before the
     * range check, so a tap on an unbound row still animates. The check rejects -1, which
     * getBindingAdapterPosition returns for an unbound holder. The item is read at tap time,
     * before the delay, so the listener gets that item even if the list changes during the 125 ms.
     * The Handler posts to the looper of the thread that handled the tap.
     */
    private final OnReceptionViewHolderViewClickListener RECEPTION_VIEWHOLDER_VIEW_CLICK_LISTENER = (itemView, position) -> {
        XBounceUtil.startXBounce(itemView);
        if (position < 0 || position >= receptions.size()) return;
        ReceptionBean.DataDTO item = receptions.get(position);
        new Handler().postDelayed(() -> {
            if (listener != null) {
                listener.onReceptionItemClick(item);
            }
        }, 125L);
    };

    public ShareReceptionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate;
        if (!isReception) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_share_mine, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_share_reception, parent, false);
        }
        // Only reception holders get the click callback; share holders keep it null because their
        // clicks are wired in onBindViewHolder.
        return isReception ? new ViewHolder(inflate, RECEPTION_VIEWHOLDER_VIEW_CLICK_LISTENER) : new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Log.i("tang","position ---- "+position);
        // No click listener is set here for reception rows; their clicks come from the container
        // wired once in initView, which looks up the position at tap time.
        if (isReception) {
            Glide.with(context)
                    .load(receptions.get(position).getHeadportrait())
                    .error(R.drawable.ic_user_default_bigplus)
                    .placeholder(R.drawable.ic_user_default_bigplus)
                    .into(holder.ivDeviceBgReception);
            holder.tvContactReception.setText("" + receptions.get(position).getNickname());
            holder.tvDeviceNo.setText(receptions.get(position).getDeviceno());
        } else {
            Glide.with(context)
                    .load(shares.get(position).headportrait)
                    .error(R.drawable.ic_user_default)
                    .placeholder(R.drawable.ic_user_default)
                    .into(holder.ivDeviceBg);
            holder.tvContent.setText(shares.get(position).nickname);
            holder.tvContact.setText(shares.get(position).accountnumber);
            // A new listener is set on every bind, each capturing the position it was bound at.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onShareItemClick(shares.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (isReception) {
            return (receptions == null) ? 0 : receptions.size();
        } else {
            return (shares == null) ? 0 : shares.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 or 1 per mode, so a holder built for one layout is never bound with the other
        // list.
        return isReception ? 1 : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivDeviceBg;
        ImageView ivDeviceBgReception;

        TextView tvContent;
        TextView tvContact;
        TextView tvContactReception;
        TextView tvDeviceNo;
        private OnReceptionViewHolderViewClickListener onReceptionViewHolderViewClickListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Chains to the plain constructor first, so initView runs while the callback field is
         * still null. The click lambda reads the field only when tapped, by which time it is set.
         */
        public ViewHolder(@NonNull View itemView, OnReceptionViewHolderViewClickListener onReceptionViewHolderViewClickListener) {
            this(itemView);
            this.onReceptionViewHolderViewClickListener = onReceptionViewHolderViewClickListener;
        }

        private void initView(View view) {
            Typeface tfPingFangMedium = TextStyleUtils.createTypeface(view.getContext(), "pingfang_medium.ttf");
            // The mode is read when the holder is built and matches the layout onCreateViewHolder
            // inflated just before.
            if (!isReception) {
                ivDeviceBg = itemView.findViewById(R.id.ivDeviceBg);
                tvContent = itemView.findViewById(R.id.tvContent);
                tvContact = itemView.findViewById(R.id.tvContact);
            } else {
                ivDeviceBgReception = itemView.findViewById(R.id.ivDeviceBg);
                tvContactReception = itemView.findViewById(R.id.tvContact);
                tvDeviceNo = itemView.findViewById(R.id.tvDeviceNo);
                ConstraintLayout content = itemView.findViewById(R.id.ivDeviceContent);
                // Only this content container reports clicks in reception mode, not the whole row.
                content.setOnClickListener(view1 -> {
                    if (onReceptionViewHolderViewClickListener != null) {
                        onReceptionViewHolderViewClickListener.onItemViewClick(view1, getBindingAdapterPosition());
                    }
                });
                // These lookups replace the three views found above; the second set also gets the
                // medium typeface.
                ivDeviceBgReception = itemView.findViewById(R.id.iv_device_share_receipter_avatar);
                tvContactReception = itemView.findViewById(R.id.tv_contact_label);
                tvContactReception.setTypeface(tfPingFangMedium);
                tvDeviceNo = itemView.findViewById(R.id.tv_device_label);
                tvDeviceNo.setTypeface(tfPingFangMedium);
            }
        }
    }

    public void setShares(List<LoginsBean.DataDTO> shares) {
        // A null list is ignored without changing mode; otherwise the list is stored by reference
        // and every row rebinds.
        if (shares == null) return;
        isReception = false;
        this.shares = shares;
        Log.i("tang", "size is :" + shares.size());
        notifyDataSetChanged();
    }


    public void setReceptions(List<ReceptionBean.DataDTO> receptions) {
        if (receptions == null) return;
        isReception = true;
        this.receptions = receptions;
        Log.i("tang", "receptions size is :" + receptions.size());
        notifyDataSetChanged();
    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onShareItemClick(LoginsBean.DataDTO item);

        void onReceptionItemClick(ReceptionBean.DataDTO item);

    }
    /**
     * Carries a reception holder's tap, with the tapped view and its adapter position, to the
     * adapter's bounce-and-delay handling.
     */
    interface OnReceptionViewHolderViewClickListener {
        public void onItemViewClick(@NonNull View itemView, int position);
    }
}

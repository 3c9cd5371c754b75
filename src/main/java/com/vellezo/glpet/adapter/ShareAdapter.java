/*
 * Shows one of two lists in a RecyclerView: shares (LoginsBean.DataDTO) or receptions
 * (ReceptionBean.DataDTO). Whichever of setShares or setReceptions ran last sets the isReception
 * flag. onCreateViewHolder, the ViewHolder's view lookup, onBindViewHolder, getItemCount and
 * getItemViewType all read that flag, so they all follow the same list. Binding loads the avatar
 * with Glide, fills the text fields and wires clicks that pass the bound item to the
 * OnItemClickListener given to setListener. deleteById removes one share by its mid and refreshes
 * the rows.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.model.LoginsBean;
import com.vellezo.glpet.mvp.model.ReceptionBean;
import com.vellezo.glpet.utils.TextStyleUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {
    /**
     * Starts false, so until a setter runs the adapter is in share mode over an empty list and
     * shows no rows.
     */
    private boolean isReception = false;
    private List<LoginsBean.DataDTO> shares = new ArrayList<>();
    private List<ReceptionBean.DataDTO> receptions = new ArrayList<>();
    private Context context;

    private OnItemClickListener listener;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout follows isReception as it is when the holder is created. getItemViewType
        // reports the mode, so holders of one layout are not reused for the other.
        View inflate;
        if (!isReception) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_share_mine, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_share_reception, parent, false);
        }
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Mode decides which list is indexed and which holder fields are used; a holder only looks
        // up the fields of the mode it was built in, so the other set stays null.
        if (isReception) {
            Glide.with(context)
                    .load(receptions.get(position).getHeadportrait())
                    .error(R.drawable.ic_user_default)
                    .placeholder(R.drawable.ic_user_default)
                    .into(holder.ivDeviceBgReception);
            holder.tvContactReception.setText("" + receptions.get(position).getNickname());
            holder.tvDeviceNo.setText(receptions.get(position).getDeviceno());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the click happens, so a listener set after binding
                    // still gets the click; while none is set, clicks are dropped.
                    if (listener != null) {
                        listener.onReceptionItemClick(receptions.get(position));
                    }
                }
            });
        } else {
            Glide.with(context)
                    .load(shares.get(position).headportrait)
                    .error(R.drawable.ic_user_default_bigplus)
                    .placeholder(R.drawable.ic_user_default_bigplus)
                    .into(holder.ivDeviceBg);
            holder.tvContent.setText(shares.get(position).nickname);
            holder.tvContact.setText(shares.get(position).accountnumber);
            // The delete control exists only in share mode and only reports the item through
            // onDeleteShare; nothing is removed here, so the row stays until deleteById is called.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDeleteShare(shares.get(position));
                    }
                }
            });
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
    public int getItemViewType(int position) {
        // Every row in one mode has the same type, so the type only changes when a setter flips
        // the mode.
        return isReception ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (isReception) {
            // Counts only the list of the current mode; the other list keeps its data but is not
            // shown.
            return (receptions != null) ? receptions.size() : 0;
        } else {
            return (shares != null) ? shares.size() : 0;
        }
    }

    /**
     * Non-static, so initView can read the adapter's mode at the moment the holder is built.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivDeviceBg;
        ImageView ivDeviceBgReception;

        TextView tvContent;
        TextView tvContact;
        TextView tvDelete;
        TextView tvContactReception;
        TextView tvDeviceNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            // A typeface is created for each holder and is applied only to the two share text
            // fields.
            Typeface tfPingFangMedium = TextStyleUtils.createTypeface(view.getContext(), "pingfang_medium.ttf");
            if (!isReception) {
                ivDeviceBg = itemView.findViewById(R.id.ivDeviceBg);
                tvContent = itemView.findViewById(R.id.tvContent);
                tvContact = itemView.findViewById(R.id.tvContact);
                tvDelete = itemView.findViewById(R.id.tvDelete);
                // These lookups replace the views found just above, so the share fields end up on
                // the second set of ids.
                ivDeviceBg = itemView.findViewById(R.id.iv_device_sharer_avatar);
                tvContent = itemView.findViewById(R.id.tv_contact_label);
                tvContent.setTypeface(tfPingFangMedium);
                tvContact = itemView.findViewById(R.id.tv_device_label);
                tvContact.setTypeface(tfPingFangMedium);
            } else {
                ivDeviceBgReception = itemView.findViewById(R.id.ivDeviceBg);
                tvContactReception = itemView.findViewById(R.id.tvContact);
                tvDeviceNo = itemView.findViewById(R.id.tvDeviceNo);

            }
        }
    }

    public void setShares(List<LoginsBean.DataDTO> shares) {
        // A null list is ignored and leaves the mode unchanged; otherwise the list is kept by
        // reference and every row rebinds.
        if (shares == null) return;
        isReception = false;
        this.shares = shares;
        Log.i("tang", "sise is :" + shares.size());
        notifyDataSetChanged();
    }


    public void setReceptions(List<ReceptionBean.DataDTO> receptions) {
        // Switching to reception mode also changes the view type, so holders built for share rows
        // are not rebound with reception data.
        if (receptions == null) return;
        isReception = true;
        this.receptions = receptions;
        Log.i("tang", "receptions sise is :" + receptions.size());
        notifyDataSetChanged();
    }

    public void deleteById(String id) {
        if (id == null) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int index = -1;
        // The loop does not stop at a match, so when several shares have the same mid the last one
        // wins; for mids [a, b, a] and id a, index ends at 2.
        for (int i = 0; i < shares.size(); i++) {
            if (id.equals(shares.get(i).mid)) {
                index = i;
            }
        }
        // This always edits shares, even in reception mode, where the refresh leaves the shown
        // rows unchanged.
        if (index >= 0) {
            shares.remove(index);
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the data item of the clicked row and fires only in the mode that
     * holds that item type.
     */
    public interface OnItemClickListener {

        void onDeleteShare(LoginsBean.DataDTO item);

        void onShareItemClick(LoginsBean.DataDTO item);

        void onReceptionItemClick(ReceptionBean.DataDTO item);

    }

}

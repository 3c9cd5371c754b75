/*
 * Shows a vertical list of titled groups of media, where each group's row builds its own grid of
 * thumbnails, four per line, on every bind. A mode flag set by isSelect decides what a thumbnail
 * tap does. In selection mode a tap flips that item's select flag and reports to the listener,
 * which may also get allSelect. Outside that mode a tap reports the item's path. choiceAll and
 * cancelAll set every item's flag at once. getLists and getListsDatas read the held groups back.
 * The listener must be set before any tap, because the tap handlers call it without a null check.
 */
package com.vellezo.glpet.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.vellezo.glpet.R;
import com.vellezo.glpet.mvp.model.GalleryModel;
import com.vellezo.glpet.utils.RoundImageView;
import com.vellezo.glpet.utils.TextStyleUtils;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private static final String TAG = "GalleryAdapter";
    private Context mContext;
    /**
     * Holds whatever list setList last passed in, not a copy, so addList and the select flags
     * write into the caller's list.
     */
    private List<GalleryModel.GalleryBean> lists;
    /**
     * True while in selection mode, and read on every bind to choose the tap behaviour.
     */
    private boolean isSelect;
    /**
     * Screen width in pixels, read once in the constructor and used to size every thumbnail cell.
     */
    private int width;
    private OnItemClickListener onItemClickListener;

    public GalleryAdapter(Context context) {
        mContext = context;
        lists = new ArrayList<>();
        // Reads mContext, so it must run after mContext is assigned.
        getWeight();
    }

    public void setList(List<GalleryModel.GalleryBean> data) {
        lists = data;
        // Serialises the whole list to JSON on every call, so the cost grows with the data size.
        Log.i(TAG,"setList: "+new Gson().toJson(lists));
        notifyDataSetChanged();
    }

    public void addList(List<GalleryModel.GalleryBean> data) {
        // Appends to the list stored by setList, or to the empty list made in the constructor,
        // then rebinds everything.
        lists.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows. When the mode is off, each bind also clears the select flag of every item
     * it shows.
     */
    public void isSelect(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    /**
     * Marks every item in every group as selected. The listener is not told, but the redraw shows
     * the toggles checked.
     */
    public void choiceAll() {
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getData().size(); j++) {
                lists.get(i).getData().get(j).setSelect(true);
            }
        }
        notifyDataSetChanged();
    }

    public void cancelAll() {
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getData().size(); j++) {
                lists.get(i).getData().get(j).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gallery, parent, false));
    }

    /**
     * Despite its name, this stores the display width in pixels, not a weight.
     */
    private void getWeight() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        width = dm.widthPixels;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemTime.setText(lists.get(position).getTitle());

        Log.d(TAG, "@@, list: " + lists + " and label = " + lists.get(position).getTitle());

        // Holders are recycled and the grid is rebuilt on each bind, so the old cells must be
        // removed first or they would pile up.
        holder.llItemContent.removeAllViews();
        int size = lists.size() % 3;
        int group = lists.size() / 3;
        // Holds one line of up to four cells, with the divider shape drawn between the cells.
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(mContext.getDrawable(R.drawable.ll_gallery_item_content_divider_horizontal_shape));
        Log.d(TAG, "@@, list datas: " + lists.get(position).getData());
        for (int i = 0; i < lists.get(position).getData().size(); i++) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_galler, null, false);
            RoundImageView ivItemContent = inflate.findViewById(R.id.ivItemContent0);
            final ImageView ivItemSelect = inflate.findViewById(R.id.ivItemSelect0);
            final ToggleButton itemSelectToggleButton = inflate.findViewById(R.id.ivItemSelect_Toggle);

            TextView tv_mp4_time = inflate.findViewById(R.id.tv_mp4_time);
            tv_mp4_time.setTypeface(holder.getPFFontTypeface());
            // The duration label is shown only for items flagged as mp4. All other items hide it.
            if (lists.get(position).getData().get(i).isMp4()) {
                tv_mp4_time.setVisibility(View.VISIBLE);
                tv_mp4_time.setText(lists.get(position).getData().get(i).getMp4Time());
                Log.i(TAG, "VISIBLE: ");
            } else {
                Log.i(TAG, "GONE: ");
                tv_mp4_time.setVisibility(View.GONE);
            }

            Glide.with(mContext)
                    .load(lists.get(position).getData().get(i).getPath())
                    .placeholder(R.drawable.iv_gallery_item_content_default)
                    .into(ivItemContent);
            if (isSelect) {
                final int finalI = i;
                ivItemContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a selected item clears its flag, sends cancelAllSelect, then
                        // sends itemSelect with the group position, not the item index, and false.
                        if (lists.get(position).getData().get(finalI).isSelect()) {
                            Glide.with(mContext).load(R.drawable.noselect).into(ivItemSelect);
                            lists.get(position).getData().get(finalI).setSelect(false);
                            onItemClickListener.cancelAllSelect();
                            ivItemSelect.setVisibility(View.GONE);
                            itemSelectToggleButton.setChecked(false);
                            onItemClickListener.itemSelect(position, itemSelectToggleButton.isChecked());
                        } else {
                            // Tapping an unselected item sets its flag. isAllSelected then sends
                            // allSelect if no item anywhere is left unselected, and itemSelect
                            // sends the group position with true.
                            Glide.with(mContext).load(R.drawable.select).into(ivItemSelect);
                            lists.get(position).getData().get(finalI).setSelect(true);
                            isAllSelected();
                            ivItemSelect.setVisibility(View.GONE);
                            itemSelectToggleButton.setChecked(true);
                            onItemClickListener.itemSelect(position, itemSelectToggleButton.isChecked());
                        }
                    }
                });
                if (lists.get(position).getData().get(i).isSelect()) {
                    Glide.with(mContext).load(R.drawable.select).into(ivItemSelect);
                } else {
                    Glide.with(mContext).load(R.drawable.noselect).into(ivItemSelect);
                }
                // The select image stays hidden in this mode, and the toggle button shows the
                // item's state instead.
                ivItemSelect.setVisibility(View.GONE);
                itemSelectToggleButton.setVisibility(View.VISIBLE);
                itemSelectToggleButton.setChecked(lists.get(position).getData().get(i).isSelect());
            } else {
                // Outside selection mode, each bound item has its select flag cleared, so leaving
                // the mode resets the flags of the items as they are drawn.
                Glide.with(mContext).clear(ivItemSelect);
                lists.get(position).getData().get(i).setSelect(false);
                final int finalI = i;
                ivItemContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.click(lists.get(position).getData().get(finalI).getPath());
                    }
                });
                itemSelectToggleButton.setVisibility(View.GONE);
            }

            // Cell width is the screen width minus 27dp on each side and three 7.67dp gaps, split
            // four ways. For example, at density 3 and 1080px wide, with 7.67dp rounded to 23px:
            // (1080 - 162 - 69) / 4 = 212px. Height is fixed at 74.67dp.
            inflate.setLayoutParams(new LinearLayout.LayoutParams((width - SizeUtils.dp2px(27) * 2 - SizeUtils.dp2px(7.67f) * 3) / 4, SizeUtils.dp2px(74.67f)));
            linearLayout.addView(inflate);
            // When a line holds four cells, it is attached and a fresh line is started with the
            // same divider settings.
            if (linearLayout.getChildCount() == 4) {
                holder.llItemContent.addView(linearLayout);
                linearLayout = new LinearLayout(mContext);
                linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                linearLayout.setDividerDrawable(mContext.getDrawable(R.drawable.ll_gallery_item_content_divider_horizontal_shape));
            }

        }
        // Attaches a last, partly filled line. A full line was already attached in the loop. For
        // example, 6 items give a line of 4 added in the loop and a line of 2 added here. An empty
        // group adds no line.
        if (linearLayout.getChildCount() > 0 && linearLayout.getChildCount() != 4) {
            holder.llItemContent.addView(linearLayout);
        }

    }

    @Override
    public int getItemCount() {
        // One list item per group, not per media entry.
        Log.i(TAG, "getItemCount: size");
        return lists.size();
    }

    /**
     * Returns the whole held list, with every group and item and not only the selected ones, if at
     * least one item anywhere is selected. Otherwise it returns a new empty list. The break leaves
     * only the inner loop, so the scan goes on through the later groups.
     */
    public List<GalleryModel.GalleryBean> getLists() {
        boolean a = false;

        List<GalleryModel.GalleryBean> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            Log.i(TAG, "getListsA:" + lists.size());
            List<GalleryModel.GalleryBean.DataBean> data = new ArrayList<>();
            for (int j = 0; j < lists.get(i).getData().size(); j++) {
                if (lists.get(i).getData().get(j).isSelect()) {
                    a = true;
                    break;
                }
            }
        }
        if (a) //至少有一个被选中
        {
            list = lists;
        } else { //全未被选中
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Flattens every group's items, in order, into one new list, whatever their select flags. A
     * null or empty list gives an empty result.
     */
    public List<GalleryModel.GalleryBean.DataBean> getListsDatas() {
        List<GalleryModel.GalleryBean.DataBean> list = new ArrayList<>();
        if (lists != null && !lists.isEmpty()) {
            for (int i = 0; i < lists.size(); i++) {
                List<GalleryModel.GalleryBean.DataBean> data = new ArrayList<>();
                for (int j = 0; j < lists.get(i).getData().size(); j++) {
                    data.add(lists.get(i).getData().get(j));
                }
                list.addAll(data);
            }
        }
        return list;
    }

    /**
     * Returns at the first unselected item it finds. Only when every item in every group is
     * selected does it send allSelect.
     */
    private void isAllSelected() {
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).getData().size(); j++) {
                if (!lists.get(i).getData().get(j).isSelect()) {
                    return;
                }
            }
        }
        onItemClickListener.allSelect();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemTime;
        LinearLayout llItemContent;
        private Typeface pfFontTypeface;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A typeface is created per holder, then shared with that row's cells through
            // getPFFontTypeface.
            pfFontTypeface = TextStyleUtils.createTypeface(itemView.getContext(), "pingfang_medium.ttf");
            tvItemTime = itemView.findViewById(R.id.tvItemTime);
            tvItemTime.setTypeface(pfFontTypeface);
            llItemContent = itemView.findViewById(R.id.llItemContent);
        }

        public Typeface getPFFontTypeface() {
            return pfFontTypeface;
        }
    }

    /**
     * click gets the tapped item's path outside selection mode. itemSelect gets the group position
     * and the new state. allSelect and cancelAllSelect come from the selection-mode taps.
     */
    public interface OnItemClickListener {
        void click(String path);

        void itemSelect(int position, boolean isSelect);

        void allSelect();

        void cancelAllSelect();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}

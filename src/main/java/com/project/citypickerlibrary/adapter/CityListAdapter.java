/*
 * Keeps its own copy of the city list, filled by the constructor or replaced as a whole by
 * updateData, and binds each city's name to a row. scrollToSection needs setLayoutManager first;
 * it then jumps to the first city whose section equals the given letter. A tap reports the row's
 * current position and the bound city through InnerListener.dismiss, but only when a listener is
 * set.
 */
package com.project.citypickerlibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.citypickerlibrary.R;
import com.project.citypickerlibrary.model.City;

import java.util.ArrayList;
import java.util.List;

/**
 * The city list: a row a city; a tap hands the city to the InnerListener.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityHolder> {
    private final Context context;
    /**
     * Because this is an own copy, later changes to the caller's list do not show until updateData
     * is called again.
     */
    private final List<City> data = new ArrayList<>();
    private InnerListener innerListener;
    private LinearLayoutManager layoutManager;

    public CityListAdapter(Context context, List<City> data) {
        this.context = context;
        if (data != null) this.data.addAll(data);
    }

    public void setInnerListener(InnerListener listener) {
        this.innerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.layoutManager = manager;
    }

    public void updateData(List<City> list) {
        data.clear();
        if (list != null) data.addAll(list);
        // The whole set is reported as changed, so rows are rebound without per-item animations.
        notifyDataSetChanged();
    }

    /** Scrolls so that the first city of the section is at the top. */
    public void scrollToSection(String section) {
        // Without setLayoutManager the call does nothing.
        if (layoutManager == null) return;
        for (int i = 0; i < data.size(); i++) {
            // Linear scan where the first match wins. A letter with no city leaves the list where
            // it is. getSection never returns null, so equals always has a receiver.
            if (data.get(i).getSection().equals(section)) {
                // Offset 0 puts that row at the very top, rather than only scrolling it into view.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(context).inflate(R.layout.cp_list_item_default_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        City city = data.get(position);
        holder.name.setText(city.getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so it follows moves made since binding and can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            if (innerListener != null) innerListener.dismiss(holder.getAdapterPosition(), city);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CityHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cp_list_item_name);
        }
    }
}

/*
 * Shows each city's name in the shared row layout and reports a click with the adapter position
 * and the whole list, so the listener picks the city itself. The list is held by reference, so the
 * owner's changes appear after a notify call.
 */
package com.velmemex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.user.R;
import com.velmemex.user.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the city level of the address picker, for the cities of one province.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Never null after construction, so binding and counting need no null check.
     */
    private final List<ProvinceBean.ProvinceList.CityList> mList;
    /**
     * Optional; while it is null, clicks do nothing.
     */
    private ItemClickListener mItemClickListener;

    public CityAdapter(Context context, List<ProvinceBean.ProvinceList.CityList> list) {
        this.mContext = context;
        // A level without entries is shown as an empty list.
        this.mList = list == null ? new ArrayList<ProvinceBean.ProvinceList.CityList>() : list;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same row layout the province and area levels inflate.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province_city_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(mList.get(position).getCityName());
        // A fresh listener is set on each bind and replaces the one left from the row's earlier
        // use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when clicked, so it stays right after list changes.
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or before the list is laid out
                // again after a change, so such clicks are dropped.
                if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // The list passed is mList itself, so the listener can read, e.g.,
                    // cityList.get(0) for the first row.
                    mItemClickListener.onItemClick(adapterPosition, mList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Told which row was clicked, with the list the row belongs to.
     */
    public interface ItemClickListener {
        void onItemClick(int position, List<ProvinceBean.ProvinceList.CityList> cityList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // province_name is the text view id in the shared row layout, even at the city level.
            name = itemView.findViewById(R.id.province_name);
        }
    }
}

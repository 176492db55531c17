/*
 * Shows each area's name in a shared row layout and reports clicks with the adapter position and
 * the whole backing list, so the listener looks up the entry itself. The list is kept by
 * reference, so changes the owner makes to it appear after a notify call.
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
 * Rows of the area level of the address picker, for the areas of one city.
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Never null after construction, so binding and getItemCount need no null check.
     */
    private final List<ProvinceBean.ProvinceList.CityList.AreaList> mList;
    /**
     * May stay null, and clicks are then ignored.
     */
    private ItemClickListener mItemClickListener;

    public AreaAdapter(Context context, List<ProvinceBean.ProvinceList.CityList.AreaList> list) {
        this.mContext = context;
        // A level without entries is shown as an empty list.
        this.mList = list == null ? new ArrayList<ProvinceBean.ProvinceList.CityList.AreaList>() : list;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the province and city levels.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_province_city_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(mList.get(position).getAreaName());
        // A new click listener is set on every bind and replaces the one from the row's earlier
        // use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when clicked, so it stays right after list changes.
                int adapterPosition = holder.getAdapterPosition();
                // The position is NO_POSITION while the row is being removed or the data changed
                // before a new layout. The click is dropped then.
                if (mItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    // Hands over mList itself, so the listener reads the clicked area as, e.g.,
                    // areaList.get(2) for the third row.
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
        void onItemClick(int position, List<ProvinceBean.ProvinceList.CityList.AreaList> areaList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The id is province_name because all three levels share one layout.
            name = itemView.findViewById(R.id.province_name);
        }
    }
}

/*
 * Builds ObservableList callbacks that answer every kind of list change, whatever its range, with
 * a full notifyDataSetChanged on one adapter. The callback keeps a reference to the adapter for as
 * long as some list keeps it registered. Registering the callback on the list is left to the
 * caller.
 */
package com.velmemex.base.utils;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 的 adapter 跟随 ObservableList 的变化刷新
 */
public class AdapterNotifyUtils {
    private AdapterNotifyUtils() {
    }

    /**
     * 列表有任何变化都整体刷新 adapter（adapter 自己也可能监听同一列表，整体刷新不会与之冲突）
     */
    public static <T> ObservableList.OnListChangedCallback<ObservableList<T>> getListChangedCallback(final RecyclerView.Adapter adapter) {
        return new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                // Positions and counts are ignored, so item animations are lost, but the adapter
                // is never told about a range that no longer matches its data.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }
        };
    }
}

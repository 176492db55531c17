/*
 * Feeds a dropdown list of ClassInfoBean. Each row is an item_pop_choose TextView showing the
 * class name, and the row at currentItem is drawn in the selected color.
 */
package com.velmemex.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velmemex.base.R;
import com.velmemex.base.bean.ClassInfoBean;

import java.util.List;

/**
 * 顶部栏切换班级弹窗的列表，当前班级高亮
 */
public class PopChooseClassAdapter extends BaseAdapter {
    private final Context context;
    private final List<ClassInfoBean> list;
    /**
     * -1 highlights no row, because positions start at 0.
     */
    private int currentItem = -1;

    public PopChooseClassAdapter(Context context, List<ClassInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the index. Rows already on screen change color the next time getView runs, for
     * example after notifyDataSetChanged.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView dereference the list, but with a count
        // of 0 they are not asked for rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow order rather than the class.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given. The color is set on every call, so a reused
        // row never keeps an old highlight.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_choose, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.pop_choose_item_text);
        textView.setText(list.get(position).getClassName());
        textView.setTextColor(ContextCompat.getColor(context,
                position == currentItem ? R.color.pop_choose_selected_text : R.color.pop_choose_normal_text));
        return convertView;
    }
}

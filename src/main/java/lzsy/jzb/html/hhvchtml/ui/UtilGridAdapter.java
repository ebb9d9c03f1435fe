/*
 * Shows a list of UtilsEntity items in a grid. The constructor hands the list to the base adapter,
 * and getView inflates item_util_grid only for new cells, caching its image and text views in a
 * ViewHolder so later binds skip the lookups.
 */
package lzsy.jzb.html.hhvchtml.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy.resfrk.R;

import java.util.List;

import lzsy.jatz.Base.BaseAdapter;

/**
 * One grid cell per UtilsEntity: its picture over its name.
 */
public class UtilGridAdapter extends BaseAdapter<UtilsEntity> {

    public UtilGridAdapter(Context context, List<UtilsEntity> list) {
        super(context);
        addAllDataAndNorify(list);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled cell reuses the holder stored in its tag.
        if (view == null) {
            // Passing the parent with attachToRoot false keeps the layout params but leaves adding
            // the view to the grid.
            view = mInflater.inflate(R.layout.item_util_grid, viewGroup, false);
            holder = new ViewHolder();
            holder.pic = view.findViewById(R.id.iv_util_pic);
            holder.name = view.findViewById(R.id.tv_util_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        UtilsEntity item = getItem(position);
        // picadr is used as a drawable resource id.
        holder.pic.setImageResource(item.picadr);
        holder.name.setText(item.name);
        return view;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    private static class ViewHolder {
        ImageView pic;
        TextView name;
    }
}

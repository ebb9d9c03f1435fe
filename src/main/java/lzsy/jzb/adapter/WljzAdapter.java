package lzsy.jzb.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy.resfrk.R;

import lzsy.jatz.Base.BaseAdapter;
import lzsy.jzb.adapter.entity.JzdlEntity;

/**
 * Shows each JzdlEntity as one row with its icon and name.
 */
public class WljzAdapter extends BaseAdapter<JzdlEntity> {

    public WljzAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        JzdlEntity item = getItem(position);
        ViewHolder holder;
        // A recycled row reuses the holder in its tag; a new row inflates item_wljz.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_wljz, viewGroup, false);
            holder = new ViewHolder();
            holder.icon = view.findViewById(R.id.iv_wljz_icon);
            holder.name = view.findViewById(R.id.tv_wljz_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.icon.setImageResource(item.imgid);
        holder.name.setText(item.name);
        return view;
    }

    public class ViewHolder {
        ImageView icon;
        TextView name;
    }
}

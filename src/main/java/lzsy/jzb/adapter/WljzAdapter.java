package lzsy.jzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy.resfrk.R;

import java.util.ArrayList;
import java.util.List;

import lzsy.jzb.adapter.entity.JzdlEntity;

/**
 * Shows each JzdlEntity as one row with its icon and name.
 */
public class WljzAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<JzdlEntity> mData = new ArrayList<>();

    public WljzAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends the entries of list as rows and redraws. The entries are copied, so the caller's
     * list may change afterwards without touching the rows.
     */
    public void addAllDataAndNorify(List<JzdlEntity> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public JzdlEntity getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        JzdlEntity item = getItem(position);
        ViewHolder holder;
        // A recycled row reuses the holder in its tag; a new row inflates item_wljz.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_wljz, viewGroup, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.iv_wljz_icon);
            holder.name = (TextView) view.findViewById(R.id.tv_wljz_name);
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

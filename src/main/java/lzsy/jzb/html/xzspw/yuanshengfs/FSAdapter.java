/*
 * Binds FenShuiEntity rows to the item_yunshi layout and shows only each entry's des text in
 * tv_fs_title. The url and imgUrl fields are not read here.
 */
package lzsy.jzb.html.xzspw.yuanshengfs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy.resfrk.R;

import lzsy.jatz.Base.BaseAdapter;

public class FSAdapter extends BaseAdapter<FenShuiEntity> {
    public FSAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        FenShuiEntity item = getItem(position);
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view, and a holder is tagged onto
        // it. A recycled row hands back that same holder.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_yunshi, null);
            holder = new ViewHolder();
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.des = view.findViewById(R.id.tv_fs_title);
        holder.des.setText(item.des);

        return view;
    }

    public class ViewHolder {
        TextView des;
    }

}

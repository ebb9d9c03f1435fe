package lzsy.jatz.Base;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of T. Subclasses build each row in getView, inflating it with
 * mInflater and reading its entry with getItem.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {
    protected LayoutInflater mInflater;
    private List<T> mData = new ArrayList<>();

    public BaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Adds the entries after the rows already shown and redraws the list. The entries are copied,
     * so later changes to data do not reach the rows. Call it on the UI thread.
     */
    public void addAllDataAndNorify(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }
}

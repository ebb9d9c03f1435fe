/*
 * Shows a grid of region names taken from a string-array resource. Tapping one stores its index in
 * JZCirCleActivity.CURRENCITY and closes the screen, so the choice is passed back only through
 * that shared static field and not through an activity result.
 */
package lzsy.jzb.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.sy.resfrk.R;

import lzsy.jatz.Base.BaseActivity;
import lzsy.jzb.activity.jzwzhb.JZCirCleActivity;

public class QYXZActivity extends BaseActivity {

    private GridView mGridview;
    private ArrayAdapter mGridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initNavigationBack("区域选择");


        mGridview = findViewById(R.id.gv_quyu);

        // Each array entry fills the tv_name view of one item_gradview cell in array order, so a
        // grid position equals the array index.
        mGridAdapter = new ArrayAdapter(this, R.layout.item_gradview, R.id.tv_name, getResources().getStringArray(R.array.value_ser_sel));

        mGridview.setAdapter(mGridAdapter);


        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stores the position, not the text. The number means a region only together with
                // the order of the value_ser_sel array.
                JZCirCleActivity.CURRENCITY = position;

                finish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        // The layout holding gv_quyu, supplied through the base-class hook instead of a
        // setContentView call here.
        return R.layout.activity_qyxz;
    }
}

/*
 * Shows a page of three rows: two of them display a progress dialog for 1.5 seconds and then a
 * fixed toast, and the third opens a chat link through an ACTION_VIEW Intent. onCreateView
 * inflates the layout and registers this fragment as the click listener for all three rows, and
 * onClick tells them apart by view id.
 */
package lzsy.jzb.html;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sy.resfrk.R;

public class MineFragment extends Fragment implements View.OnClickListener {


    private LinearLayout mKefu;
    private LinearLayout mChckUp;
    private LinearLayout mClear;
    private View mView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mine, container, false);
        mKefu = mView.findViewById(R.id.ll_mine_kefu);
        mKefu.setOnClickListener(this);
        mChckUp = mView.findViewById(R.id.ll_mine_checkupdata);
        mChckUp.setOnClickListener(this);
        mClear = mView.findViewById(R.id.ll_mine_clear);
        mClear.setOnClickListener(this);
        return mView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_checkupdata:
                final ProgressDialog checkDialog = ProgressDialog.show(getContext(), "", "");
                checkDialog.show();
                // The Handler is created inside onClick on the UI thread, so the runnable runs
                // there about 1500 ms later.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // If the dialog is no longer showing, for example because it was closed
                        // earlier, the runnable does nothing and no toast appears.
                        if (null != checkDialog && checkDialog.isShowing()) {
                            checkDialog.dismiss();
                            // The toast always reports a fixed up-to-date message; this branch
                            // does no other work.
                            Toast.makeText(getContext(), "已是最新版本", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 1500);

                break;
            case R.id.ll_mine_clear:
                final ProgressDialog clearDialog = ProgressDialog.show(getContext(), "", "");
                clearDialog.show();
                // Same 1500 ms delay and showing check as the update row; here the toast reports
                // that the cache was cleared.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (null != clearDialog && clearDialog.isShowing()) {
                            clearDialog.dismiss();
                            Toast.makeText(getContext(), "缓存已清理", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, 1500);
                break;
            case R.id.ll_mine_kefu:
                try {
                    // The uin value in the link is used as it stands; the URI scheme decides which
                    // installed app may open it.
                    String wpa = "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(wpa)));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "请安装qq", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}

/*
 * Base for screens that share a navigation bar. onCreate inflates the layout chosen by the
 * subclass, tints the status bar with the app colour, and looks up the back arrow, the title and
 * the two right-side option views by id. Subclasses then call one initNavigation* helper to set
 * the title and choose which bar controls are visible. Each helper sets the title first, then the
 * back arrow, then either the option text or the option image, hiding the other.
 */
package lzsy.jatz.Base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.sy.resfrk.R;

public abstract class BaseActivity extends AppCompatActivity {


    protected TextView titleTextView;
    protected TextView optionTextView;
    protected ImageView backImageView;
    protected ImageView optionImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation views below can only be found after this inflation, so the layout from
        // getContentViewId must contain their ids.
        setContentView(getContentViewId());

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));

        // A missing id leaves the field null; the title helpers skip a null title view and the
        // back helpers retry the lookup, while the option helpers expect both option views to
        // exist.
        backImageView = findViewById(R.id.nav_back);
        titleTextView = findViewById(R.id.nav_title);
        optionTextView = findViewById(R.id.nav_option_txt);
        optionImageView = findViewById(R.id.nav_option_img);

    }


    protected abstract int getContentViewId();


    /**
     * 返回初始化
     *
     * @param titleid 标题Id
     */
    protected void initNavigationBack(int titleid) {
        // Both option views are hidden so only the title and back arrow remain; titleid is passed
        // to getString, so it must be a string resource id.
        optionImageView.setVisibility(View.GONE);
        optionTextView.setVisibility(View.GONE);
        initNavigation(titleid);
        initNavBack();
    }

    /**
     * 返回初始化
     *
     * @param title 业务的title
     */
    protected void initNavigationBack(String title) {
        optionImageView.setVisibility(View.GONE);
        optionTextView.setVisibility(View.GONE);
        initNavigation(title);
        initNavBack();
    }

    /**
     * Like initNavigationBack, but the back arrow is hidden as well, leaving only the title.
     */
    protected void initNavigationNoBack(int titleid) {
        optionImageView.setVisibility(View.GONE);
        optionTextView.setVisibility(View.GONE);
        initNavigation(titleid);
        noBack();
    }

    /**
     * 包括返回和选项
     *
     * @param titleid    title
     * @param rightTitle 右部title
     */
    protected void initNavigationBackOption(int titleid, int rightTitle) {
        initNavigation(titleid);
        initNavBack();
        initNavOption(rightTitle);
    }

    /**
     * 包括返回和选项
     *
     * @param title      业务title
     * @param rightTitle 右部title
     */
    protected void initNavigationBackOption(String title, int rightTitle) {
        initNavigation(title);
        initNavBack();
        initNavOption(rightTitle);
    }

    /**
     * 包括返回和选项（图片）
     *
     * @param titleid 标题Id
     * @param img     标题右部图片
     */
    protected void initNavigationBackOptionImg(int titleid, int img) {
        initNavigation(titleid);
        initNavBack();
        initNavOptionImg(img);
    }

    /**
     * 包括返回和选项（图片）
     *
     * @param title 业务标题
     * @param img     标题右部图片
     */
    protected void initNavigationBackOptionImg(String title, int img) {
        initNavigation(title);
        initNavBack();
        initNavOptionImg(img);
    }


    private void initNavigation(int titleid) {
        if (titleTextView == null) {
            return;
        }
        String title = getString(titleid);
        titleTextView.setText(title);
    }
    private void initNavigation(String title){
        if (titleTextView == null) {
            return;
        }
        titleTextView.setText(title);
    }

    /**
     * The text option is shown and the image option hidden, so the two never appear together;
     * rightTitle must be a string resource id.
     */
    private void initNavOption(int rightTitle) {
        optionTextView.setVisibility(View.VISIBLE);
        optionImageView.setVisibility(View.GONE);
        optionTextView.setText(getString(rightTitle));
    }

    private void initNavOptionImg(int img) {
        optionImageView.setVisibility(View.VISIBLE);
        optionTextView.setVisibility(View.GONE);
        optionImageView.setImageResource(img);
    }

    /**
     * Looks the view up again if the field is still null, then makes the arrow visible.
     */
    private void initNavBack() {
        if (backImageView == null) {
            backImageView = findViewById(R.id.nav_back);
        }
        backImageView.setVisibility(View.VISIBLE);
    }

    private void noBack() {
        if (backImageView == null) {
            backImageView = findViewById(R.id.nav_back);
        }
        backImageView.setVisibility(View.GONE);
    }

    /**
     * Takes a View so it can be bound as a click handler; it finishes the activity with no further
     * check.
     */
    public void onBack(View v) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



}

/*
 * Shows the activity_zdzp layout and adds only a double-press Back exit: a second Back within two
 * seconds of the toast ends the process.
 */
package lzsy.jzb.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.sy.resfrk.R;

public class ZDZPActivity extends AppCompatActivity {

    /**
     * Time of the last Back press that showed the toast. Starting at 0 makes the first press
     * always show it.
     */
    private long firstTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zdzp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // A gap of exactly 2000 ms goes to the exit branch, because the test is strictly
            // greater than.
            if (secondTime - firstTime > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the press keeps the default Back handling from finishing the activity.
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

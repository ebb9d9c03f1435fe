/*
 * Base FragmentActivity that gives subclasses one shared progress dialog and long-duration toasts.
 */
package lzsy.jatz.Base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

public abstract class HBaseActivity extends FragmentActivity {
    protected ProgressDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ProgressDialog.show already displays the dialog when it is first created. Later calls reuse
     * it and show it again only if hidden, and it is cancelable, so back dismisses it.
     */
    protected void showDia() {
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", "处理中...");
            dialog.setCancelable(true);
        }

        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Does nothing if showDia was never called or the dialog is already closed.
     */
    protected void hideDia() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void showToast(int resID) {
        Toast.makeText(this, getString(resID), Toast.LENGTH_LONG).show();
    }

    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

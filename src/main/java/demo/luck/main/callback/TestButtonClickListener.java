/*
 * Starts SplashDialogActivity from the activity given at construction whenever the button is
 * clicked.
 */
package demo.luck.main.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talrevo.luck.activity.SplashDialogActivity;

/** The demo's test button: opens the splash ad screen. */
public final class TestButtonClickListener implements View.OnClickListener {
    public final Activity activity;

    public TestButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starting from the stored activity rather than the clicked view's context means no
        // new-task flag is needed.
        activity.startActivity(new Intent(activity, SplashDialogActivity.class));
    }
}

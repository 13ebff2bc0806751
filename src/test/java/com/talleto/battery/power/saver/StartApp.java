/*
 * Walks the app's screens recursively. show builds an activity, prints its visible texts, handles
 * a dialog that is still showing and taps where needed. It then waits for a started activity and
 * calls itself on that one. Each screen follows at most one next screen, so the output is one
 * chain per launcher entry. print walks the view tree depth first and prints only visible,
 * non-empty TextViews.
 */
package com.talleto.battery.power.saver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talleto.battery.power.saver.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.api.ApiStandInServer;
import testing.Waits;

/**
 * The start of the app (README): Android is the host, Robolectric stands in for it. Boots the
 * application from the manifest, then every launcher entry from its launcher intent, and prints
 * what each screen shows (the texts of its views). The splash's agreement is accepted, and each
 * screen that a screen opens is shown in turn; on the main screen it taps the mine tab, which
 * opens the protect screen. Runs the API stand-in. Kept out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before any screen is built, so requests made during setup have a server to
        // reach.
        ApiStandInServer server = ApiStandInServer.start(0);
        System.out.println("API stand-in: " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Limited to the app's package so that only its own launcher entries are found.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> entries = app.getPackageManager().queryIntentActivities(launcher, 0);
        for (ResolveInfo entry : entries) {
            // Copying the launcher intent keeps its action and category and makes the entry's
            // class explicit.
            Intent intent = new Intent(launcher).setClassName(app, entry.activityInfo.name);
            show(intent);
        }
        server.stop();
    }

    private static void show(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        System.out.println("== " + name);
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs posted main-thread work, so the printed texts are the ones shown after setup.
        ShadowLooper.idleMainLooper();
        print(activity.getWindow().getDecorView(), "   ");
        // The latest dialog may belong to an earlier screen, so it counts only while it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            print(dialog.getWindow().getDecorView(), "     ");
            View agree = dialog.findViewById(R.id.tv_agree);
            // Dialogs without tv_agree are printed but not tapped.
            if (agree != null) {
                System.out.println("   (taps " + ((TextView) agree).getText() + ")");
                agree.performClick();
            }
        }
        if (activity instanceof MainActivity) {
            System.out.println("   (taps the mine tab)");
            // The wait below picks up the activity this tap starts, like any other.
            activity.findViewById(R.id.ll_three).performClick();
        }
        // peek leaves the intent queued for get to remove; if Waits.until returns false, this
        // chain ends.
        if (Waits.until(() -> shadowOf(activity).peekNextStartedActivity() != null)) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("   opens " + next.getComponent().getClassName());
            show(next);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            // An invisible view is skipped along with all its children.
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children get the same indent as their parent, so the printed texts come out flat
                // rather than nested.
                print(group.getChildAt(i), indent);
            }
        }
    }
}

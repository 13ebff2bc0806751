/*
 * Robolectric tests for SplashActivity's first-run agreement dialog. Each test instance starts
 * ApiStandInServer, builds the splash from a launcher intent and takes the newest dialog, so these
 * fields must stay in this order; the server is stopped after every test. Agreeing leads through a
 * token request to MainActivity, cancelling finishes, and the two links in the agreement text open
 * WebDetailActivity.
 */
package com.talleto.battery.power.saver.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.MainActivity;
import com.talleto.battery.power.saver.ui.web.WebDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.common.base.util.PreferenceStore;
import app.home.shortcut.HomeFragment;
import app.util.AgreementUrls;
import standin.api.ApiStandInServer;
import testing.Waits;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ApiStandInServer server = ApiStandInServer.start(0);
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    /**
     * getLatestDialog relies on the splash above having shown the agreement dialog during setup.
     */
    private final Dialog agreement = ShadowDialog.getLatestDialog();

    /**
     * The constructor declares IOException because a field initialiser, the server start, can
     * throw it.
     */
    public SplashActivityTest() throws java.io.IOException {
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void agreeStoresTheTokenAndReachesTheHomeScreen() {
        agreement.findViewById(R.id.tv_agree).performClick();

        // The move to MainActivity comes after the token request and not at once, so the test
        // polls with peek, which leaves the intent queued for the next line.
        assertTrue(Waits.until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        String token = PreferenceStore.getInstance().getString("token");
        // The stored token must be one of the values the server has handed out.
        assertTrue(server.tokens().containsValue(token));

        // Building MainActivity from the same intent checks it opens with the home fragment
        // visible and the ll_two tab selected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        HomeFragment home = activity.homeFragment;
        assertTrue(home.isVisible());
        assertTrue(activity.findViewById(R.id.ll_two).isSelected());
    }

    @Test
    public void disagreeClosesTheSplash() {
        agreement.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theAgreementLinksOpenTheirWebPages() {
        TextView text = agreement.findViewById(R.id.tv_agreement);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Links are clicked in span order and each intent is read right after its click: the first
        // is the user agreement page, the second the privacy page.
        links[0].onClick(text);
        Intent user = shadowOf(splash).getNextStartedActivity();
        links[1].onClick(text);
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(AgreementUrls.USER_URL, user.getStringExtra("url"));
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals(AgreementUrls.PRIVACY_URL, privacy.getStringExtra("url"));
    }
}

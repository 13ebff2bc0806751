/*
 * Opens CommonWebsActivity with a WebBean extra and follows the page from first load to back
 * press. It checks the title text and size from the bean, the URL loaded, and the loader giving
 * way to the page at full progress. It then sends a package download that no app can open and a
 * back press that finishes the activity.
 */
package com.captain.market_review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CommonWebsActivityTest {

    @Test
    public void showsTheLoaderThenThePageAndBackOnTheStartPageCloses() {
        WebBean bean = new WebBean("https://app.example/review", "评价", 18f, R.color.web_title_text);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebsActivity.class)
                .putExtra(CommonWebsActivity.EXTRA_WEB_BEAN, bean);
        CommonWebsActivity activity = Robolectric.buildActivity(CommonWebsActivity.class, intent).setup().get();
        View loader = activity.findViewById(R.id.llLoadingContainer);
        View page = activity.findViewById(R.id.flContainer);
        CompatWebView webView = activity.getFragment().getCompatWebView();
        ShadowWebView shadow = shadowOf(webView);

        assertEquals("评价", activity.getTitleView().getText().toString());
        // The bean's 18 is in dip, so the expected pixel size comes from the display metrics: at
        // density 1.0 it is 18 px, within a 0.01 tolerance.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18f, activity.getResources().getDisplayMetrics()),
                activity.getTitleView().getTextSize(), 0.01f);
        assertEquals("https://app.example/review", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, loader.getVisibility());
        assertEquals(View.GONE, page.getVisibility());

        // The chrome client is driven by hand; progress 100 is the point by which the loader must
        // have given way to the page.
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, loader.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());

        // A download that no installed app can open is skipped.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that no activity resolves throws. Returning
        // normally here shows the download was handled without a viewer.
        shadow.getDownloadListener().onDownloadStart("https://app.example/app.apk", "", "", "application/vnd.android.package-archive", 1L);

        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

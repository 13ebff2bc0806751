/*
 * Checks StatusBarUtil.applyStatusBarPadding on a fixed-height view and on a wrap-content view,
 * using the bar height that StatusBarUtil itself reports.
 */
package app.ui.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilTest {

    @Test
    public void applyStatusBarPaddingGrowsTopPaddingAndOnlyAFixedHeight() {
        Context context = RuntimeEnvironment.getApplication();
        int bar = StatusBarUtil.getStatusBarHeight(context);
        View fixed = new View(context);
        fixed.setLayoutParams(new ViewGroup.LayoutParams(10, 100));
        fixed.setPadding(1, 5, 1, 1);
        View wrap = new View(context);
        wrap.setLayoutParams(new ViewGroup.LayoutParams(10, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Worked through with bar height b: the fixed view goes from height 100 and top padding 5
        // to height 100+b and top padding 5+b. The wrap view keeps WRAP_CONTENT and its top
        // padding goes from 0 to b.
        StatusBarUtil.applyStatusBarPadding(context, fixed);
        StatusBarUtil.applyStatusBarPadding(context, wrap);

        assertEquals(100 + bar, fixed.getLayoutParams().height);
        assertEquals(5 + bar, fixed.getPaddingTop());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrap.getLayoutParams().height);
        assertEquals(bar, wrap.getPaddingTop());
    }
}

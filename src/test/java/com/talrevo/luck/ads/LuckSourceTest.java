/*
 * Feeds LuckSource requests it must refuse and checks the error code each one hands to the result
 * callback, in call order. The callback only appends codes, so the expected list reads: a null
 * bean gives "-5", an empty id "-1", a null activity "-1", and a valid request while the blacklist
 * flag is on "-5".
 */
package com.talrevo.luck.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.talrevo.base.mode.YAdError;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.yuts.YMmkvUtils;
import com.talrevo.luck.listener.YResultCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LuckSourceTest {
    private final List<String> codes = new ArrayList<>();
    private final YResultCallBack callBack = new YResultCallBack() {
        @Override
        public void onFail(YAdError adError) {
            codes.add(adError.getCode());
        }
    };

    private void load(Activity activity, YBean bean) {
        new LuckSource.Builder(activity, bean).setYResultCallBack(callBack).builder().load();
    }

    @Test
    public void rejectedRequestsReportTheirCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        load(activity, null);
        load(activity, new YBean("", 1));
        load(null, new YBean("id", 1));
        // The flag is stored through YMmkvUtils, so it is switched back off before the assertion
        // to keep it out of other tests.
        YMmkvUtils.set("blackList", true);
        load(activity, new YBean("id", 1));
        YMmkvUtils.set("blackList", false);
        assertEquals(List.of("-5", "-1", "-1", "-5"), codes);
    }
}

/*
 * Robolectric tests for FeedbackActivity's form and its helpers. submit fills the phone and idea
 * fields, presses tv_commit and returns the newest toast, which each test compares with the
 * expected message. Other tests cover the radio-group text colours, the reused contact dialog with
 * its copy button, and the view model's submitResult closing the screen.
 */
package com.talleto.battery.power.saver.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.vm.FeedbackViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Toasts;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Built in a field initialiser; JUnit makes a new test instance per method, so each test gets
     * a freshly set-up activity.
     */
    private final FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

    private String submit(String phone, String idea) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_idea)).setText(idea);
        activity.findViewById(R.id.tv_commit).performClick();
        // Toasts.latest gives the most recent toast, so a click that shows no toast would return
        // the text left by an earlier call.
        return Toasts.latest();
    }

    @Test
    public void aValidSubmitClosesTheScreen() {
        assertEquals("反馈成功", submit("13812345678", "很好用"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invalidFormsToastAndStayOpen() {
        // Eleven digits starting 128 and a ten-digit number both give the phone message, while a
        // valid number with a whitespace-only idea gives the empty-content message, so blank text
        // counts as empty.
        assertEquals("请输入正确的手机号码", submit("12812345678", "很好用"));
        assertEquals("请输入正确的手机号码", submit("1381234567", "很好用"));
        assertEquals("反馈内容或者联系人不能为空", submit("13812345678", "   "));
        // None of the three rejected submits closes the screen.
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_idea)).setText(new String(new char[200]).replace('\0', '字'));
        // Putting 200 copies of one character into et_idea toasts the limit message from the text
        // change alone, with no submit click.
        assertEquals("已达到最大输入限制", Toasts.latest());
    }

    @Test
    public void theCheckedTypeTakesTheCheckedColour() {
        ((RadioGroup) activity.findViewById(R.id.rg_feedback)).check(R.id.rb_jy);
        ((RadioGroup) activity.findViewById(R.id.rg_feedback)).check(R.id.rb_ts);
        // The two colour ids are raw resource numbers; after checking rb_jy and then rb_ts, only
        // rb_ts carries the first colour and rb_jy is back on the second.
        int checked = activity.getResources().getColor(2131099755);
        int normal = activity.getResources().getColor(2131099758);
        assertEquals(checked, ((RadioButton) activity.findViewById(R.id.rb_ts)).getCurrentTextColor());
        assertEquals(normal, ((RadioButton) activity.findViewById(R.id.rb_jy)).getCurrentTextColor());
    }

    @Test
    public void theContactDialogIsReusedAndCopiesTheNumber() {
        activity.findViewById(R.id.tv_lxkf).performClick();
        // dialog is read from the activity's field after the first click; closing and reopening
        // must hand back the same instance, showing again.
        Dialog dialog = activity.dialog;
        dialog.findViewById(R.id.iv_close).performClick();
        activity.findViewById(R.id.tv_lxkf).performClick();
        assertSame(dialog, activity.dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // tv_copy places the contact number as the first item of the clipboard's primary clip,
        // then toasts.
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", Toasts.latest());
    }

    @Test
    public void aSubmitResultIsToastedAndClosesTheScreen() {
        ((FeedbackViewModel) activity.getViewModel()).submitResult.setValue("已提交");
        // Posting a value to submitResult makes the activity toast that exact text and finish,
        // without the form being touched.
        assertEquals("已提交", Toasts.latest());
        assertTrue(activity.isFinishing());
    }
}

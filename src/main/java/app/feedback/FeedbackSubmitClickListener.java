/*
 * Checks FeedbackActivity's form when submit is tapped. On success it shows a toast and closes the
 * screen; otherwise it shows one of two error toasts. The phone field must hold exactly 11
 * characters and match the mobile pattern. Only then is the idea field trimmed and checked for
 * content, followed by a second trim-and-length check on the phone.
 */
package app.feedback;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.FeedbackActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackSubmitClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A length other than 11 jumps straight to the final toast, the same one shown when the
        // pattern fails.
        if (((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
            String phone = ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString();
            boolean isMobile = false;
            try {
                // The pattern needs a leading 1, a second digit from 3 to 9 and nine more digits.
                // 13812345678 matches; 12812345678 fails on its second digit.
                Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
                Intrinsics.checkNotNullExpressionValue(p, "compile(\"^1[3-9]\\\\d{9}$\")");
                Matcher m = p.matcher(phone);
                Intrinsics.checkNotNullExpressionValue(m, "p.matcher(mobiles)");
                isMobile = m.matches();
            } catch (Exception unused) {
            }
            // isMobile stays false if compiling or matching threw, which also leads to the final
            // toast.
            if (isMobile) {
                String obj = ((EditText) activity._$_findCachedViewById(R.id.et_idea)).getText().toString();
                // trim leading and trailing whitespace
                int length = obj.length() - 1;
                // The loop moves i2 right past characters at or below 32 until flag flips at the
                // first other character, then moves length left until it reaches one. For "  ab "
                // i2 ends at 2 and length at 3, which gives "ab". An all-blank or empty field
                // leaves an empty subsequence.
                boolean flag = false;
                int i2 = 0;
                while (i2 <= length) {
                    boolean value = Intrinsics.compare((int) obj.charAt(!flag ? i2 : length), 32) <= 0;
                    if (!flag) {
                        if (!value) {
                            flag = true;
                        } else {
                            i2++;
                        }
                    } else if (!value) {
                        break;
                    } else {
                        length--;
                    }
                }
                // A blank idea skips the success path and lands on the middle toast below.
                if (obj.subSequence(i2, length + 1).toString().length() != 0) {
                    String obj2 = ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString();
                    // trim leading and trailing whitespace
                    int length2 = obj2.length() - 1;
                    boolean flag3 = false;
                    int i3 = 0;
                    while (i3 <= length2) {
                        boolean value2 = Intrinsics.compare((int) obj2.charAt(!flag3 ? i3 : length2), 32) <= 0;
                        if (!flag3) {
                            if (!value2) {
                                flag3 = true;
                            } else {
                                i3++;
                            }
                        } else if (!value2) {
                            break;
                        } else {
                            length2--;
                        }
                    }
                    // A number that matched the pattern is 11 long and has no characters at or
                    // below 32, so this check passes whenever the idea text was not blank.
                    if (obj2.subSequence(i3, length2 + 1).toString().length() != 0 && ((EditText) activity._$_findCachedViewById(R.id.et_phone)).getText().toString().length() == 11) {
                        ToastUtils.showShort("反馈成功");
                        activity.finish();
                        return;
                    }
                }
                ToastUtils.showShort("反馈内容或者联系人不能为空");
                return;
            }
        }
        ToastUtils.showShort("请输入正确的手机号码");
    }
}

package app.feedback;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.FeedbackActivity;

import app.util.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the text colours of the four feedback-type radio buttons in step with the checked one.
 */
public final class FeedbackTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    public FeedbackTypeCheckedListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    // The checked option's text gets colour 2131099755, the other options 2131099758.
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each case sets all four buttons, not just the checked one, so the option checked before
        // goes back to the unchecked colour. In every case exactly one call passes 2131099755.
        // Adding a fifth option needs a call in every case plus a case of its own. Each call
        // passes the same button twice, along with its field name and the activity.
        switch (i) {
            case R.id.rb_gz /*{ENCODED_INT: 2131297046}*/:
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, 2131099755, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            case R.id.rb_jy /*{ENCODED_INT: 2131297047}*/:
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, 2131099755, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            case R.id.rb_qt /*{ENCODED_INT: 2131297048}*/:
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, 2131099755, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            case R.id.rb_ts /*{ENCODED_INT: 2131297049}*/:
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, 2131099755, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, 2131099758, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            // Ids other than these four leave every colour as it was.
            default:
                return;
        }
    }
}

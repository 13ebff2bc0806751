/*
 * Recolours the four feedback-type radio buttons of FeedbackActivity whenever the checked option
 * in their group changes, so the chosen type's label stands out. Android calls onCheckedChanged
 * with the id of the newly checked button. A switch maps that id to one of four fixed colour sets.
 * Each call looks the buttons up again through the activity's _$_findCachedViewById instead of
 * keeping references.
 */
package app.feedback;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.mine.FeedbackActivity;

import app.util.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides the activity, so the same instance gives the same colours however often
 * the group fires it.
 */
public final class FeedbackTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Provides the views, through _$_findCachedViewById, and the third argument of every
     * StringHelper.setRadioTextColor call.
     */
    public final FeedbackActivity activity;

    public FeedbackTypeCheckedListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    // The checked option's text gets colour R.color.feedback_type_checked, the other options
    // R.color.feedback_type_normal.
    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // A null activity fails here, before any view lookup.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each case sets all four buttons, not just the checked one, so the option checked before
        // goes back to the unchecked colour. In every case exactly one call passes
        // R.color.feedback_type_checked. Adding a fifth option needs a call in every case plus a
        // case of its own. Each call passes the same button twice, along with its field name and
        // the activity.
        switch (i) {
            // rb_gz checked: only the third call in this case passes the checked colour.
            case R.id.rb_gz:
                // Every case makes its calls in the same order, rb_jy, rb_ts, rb_gz, rb_qt. Each
                // call touches a different button, so the order does not change the final colours.
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, R.color.feedback_type_checked, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            // rb_jy checked: the first call takes the checked colour.
            case R.id.rb_jy:
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, R.color.feedback_type_checked, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            // rb_qt checked: the last call takes the checked colour.
            case R.id.rb_qt:
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, R.color.feedback_type_checked, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            // rb_ts checked: the second call takes the checked colour.
            case R.id.rb_ts:
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "rb_jy", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_jy), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "rb_ts", activity, R.color.feedback_type_checked, (RadioButton) activity._$_findCachedViewById(R.id.rb_ts), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "rb_gz", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_gz), "receiver$0");
                StringHelper.setRadioTextColor((RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "rb_qt", activity, R.color.feedback_type_normal, (RadioButton) activity._$_findCachedViewById(R.id.rb_qt), "receiver$0");
                return;
            // Any other id returns without touching the colours, so the previous highlight stays.
            // This includes the -1 that RadioGroup reports when its check is cleared.
            default:
                return;
        }
    }
}

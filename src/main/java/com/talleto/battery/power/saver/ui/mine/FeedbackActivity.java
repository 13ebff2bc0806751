/*
 * Collects feedback through an idea text box, a contact field, a type radio group and submit and
 * contact-service buttons. Each click or selection is delegated to a listener object that receives
 * this activity. Results come back through FeedbackViewModel: createViewModel supplies the model,
 * startObserve subscribes to its submitResult, and FeedbackResultCallback handles each emitted
 * value. Views are looked up through a per-activity cache.
 */
package com.talleto.battery.power.saver.ui.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feedback.FeedbackBackListener;
import app.feedback.FeedbackCloseListener;
import app.feedback.FeedbackDialogClick;
import app.feedback.FeedbackResultCallback;
import app.feedback.FeedbackSubmitClickListener;
import app.feedback.FeedbackTypeCheckedListener;
import app.ui.view.StatusBarUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.talrevo.base.yuts.XRomUtil;
import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseVMActivity;
import com.talleto.battery.power.saver.vm.FeedbackViewModel;
import com.talleto.battery.power.saver.vm.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

public final class FeedbackActivity extends BaseVMActivity {
    public Map<Integer, View> viewCache;
    public Dialog dialog;

    public FeedbackActivity() {
        super();
        this.viewCache = new LinkedHashMap<Integer, View>();
    }

    @Override
    public void initData() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView(final Bundle bundle) {
        final ConstraintLayout constraintLayout = (ConstraintLayout)this._$_findCachedViewById(R.id.rl_top);
        // Pads the top bar so it sits below the status bar before the status bar itself is styled.
        StatusBarUtil.applyStatusBarPadding(this, constraintLayout);
        StatusBarUtil.initStatusBar(this);
        ((ImageView)this._$_findCachedViewById(R.id.iv_back)).setOnClickListener(new FeedbackBackListener(this));
        final EditText editText = (EditText)this._$_findCachedViewById(R.id.et_idea);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
            }
            
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
            
            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
                // Reads the field's whole text rather than the charSequence argument. Each change
                // that leaves 200 or more characters shows the toast again, so every further edit
                // at the limit repeats it.
                if (((EditText)FeedbackActivity.this._$_findCachedViewById(R.id.et_idea)).getText().length() >= 200) {
                    ToastUtils.showShort("已达到最大输入限制");
                }
            }
        });
        final EditText editText2 = (EditText)this._$_findCachedViewById(R.id.et_phone);
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
            }
            
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
            
            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
        ((RadioGroup)this._$_findCachedViewById(R.id.rg_feedback)).setOnCheckedChangeListener(new FeedbackTypeCheckedListener(this));
        ((ImageView)this._$_findCachedViewById(R.id.iv_back)).setOnClickListener(new FeedbackCloseListener(this));
        ((TextView)this._$_findCachedViewById(R.id.tv_commit)).setOnClickListener(new FeedbackSubmitClickListener(this));
        ((TextView)this._$_findCachedViewById(R.id.tv_lxkf)).setOnClickListener(new FeedbackDialogClick(this));
    }
    
    /**
     * Observes with this activity as lifecycle owner, so the callback only runs while the activity
     * is started and is removed once it is destroyed.
     */
    @Override
    public void startObserve() {
        ((FeedbackViewModel)this.getViewModel()).submitResult.observe(this, new FeedbackResultCallback(this));
    }
    
    @Override
    public BaseViewModel createViewModel() {
        // Looks the model up by its Kotlin class with both remaining arguments null, then casts it
        // to FeedbackViewModel, the type startObserve relies on.
        return (FeedbackViewModel)XRomUtil.getViewModel(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), null, null);
    }
    
    /**
     * Returns a cached view or calls findViewById on a miss; null results are not stored, so the
     * lookup is retried next time.
     */
    public View _$_findCachedViewById(final int n) {
        final Map<Integer, View> viewCache = this.viewCache;
        View viewById;
        if ((viewById = viewCache.get(n)) == null) {
            viewById = this.findViewById(n);
            if (viewById != null) {
                viewCache.put(n, viewById);
            }
            else {
                viewById = null;
            }
        }
        return viewById;
    }
}

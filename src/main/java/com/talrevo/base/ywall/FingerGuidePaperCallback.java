/*
 * Shows a toast with a finger animation as an on-screen guide and keeps re-showing it until the
 * guide is stopped or the user leaves through the home, lock, assist or recent-apps action.
 * start() shows the first toast and registers MenuWatcherReceiver for system-dialog-close
 * broadcasts, while showGuideToast reposts itself every 2800 ms on the main looper. The receiver
 * sets dismissedBySystem and cancels the toast, and stop() sets stopped and clears context. Either
 * flag, or a null context, ends the repeat loop at its next run.
 */
package com.talrevo.base.ywall;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevo.base.yuts.XRomUtil;
import com.talrevo.luck.mergedep.R;

import app.ad.ui.guide.GuideCallback;
import com.blankj.utilcode.util.SizeUtils;

public class FingerGuidePaperCallback implements GuideCallback {

    public Context context;
    /**
     * Only MenuWatcherReceiver sets this, and nothing clears it, so once it is true this instance
     * shows no further toast.
     */
    public boolean dismissedBySystem;
    public Handler handler;
    public MenuWatcherReceiver receiver;
    public Toast toast;
    public boolean stopped;

    public FingerGuidePaperCallback(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void start() {
        this.showGuideToast();

        if (this.context != null) {
            this.receiver = new MenuWatcherReceiver(this);
            try {
                this.context.registerReceiver(this.receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stop() {
        // Unregister before context is nulled below: unregisterWatcher returns early when context
        // is null, so the opposite order would leave the receiver registered.
        this.unregisterWatcher();
        // Runnables already posted to handler are not removed; the next one still runs once and
        // returns at the stopped check.
        this.stopped = true;
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.context = null;
    }

    public final void unregisterWatcher() {
        if (this.context == null || this.receiver == null) {
            return;
        }
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.receiver = null;
    }


    @SuppressLint("WrongConstant")
    public void showGuideToast() {
        if (dismissedBySystem) {
            return;
        }
        if (stopped) {
            return;
        }
        if (context == null) {
            return;
        }
        // re-shows the guide toast periodically until stopped or dismissed
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FingerGuidePaperCallback.this.showGuideToast();
            }
        }, 2800);

        if (toast != null) {
            toast.cancel();
        }

        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);

        View layout = LayoutInflater.from(context).inflate(R.layout.yb_layout_toast_finger_guide, null);
        View fingerView = layout.findViewById(R.id.lottie_finger_guide);
        // The view is cast both to ImageView and to LottieAnimationView, which extends ImageView;
        // its layout params are assumed to be FrameLayout.LayoutParams, so its parent in the
        // inflated layout must be a FrameLayout.
        ImageView view = (ImageView) fingerView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (XRomUtil.isSpecialRom()) {
            // Only special ROMs on API 28 or 27 get the top-right animation; every other case uses
            // the bottom animation with the same gravity and margin.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ((LottieAnimationView) view).setImageAssetsFolder("lottie/finger_rt/images");
                ((LottieAnimationView) view).setAnimation("lottie/finger_rt/data.json");
                toast.setGravity(Gravity.RIGHT | Gravity.TOP, 0, 0);
                FrameLayout.LayoutParams paramsFrame = (FrameLayout.LayoutParams) params;
                // Negative margins pull the animation past the toast's edges; dp2px scales by
                // screen density, so 65 dp at density 3 gives -195 px.
                paramsFrame.topMargin = -SizeUtils.dp2px(65.0F);
                paramsFrame.rightMargin = -SizeUtils.dp2px(15.0F);
            } else {
                ((LottieAnimationView) view).setImageAssetsFolder("lottie/finger_guide/images");
                ((LottieAnimationView) view).setAnimation("lottie/finger_guide/data.json");
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                FrameLayout.LayoutParams paramsFrame = (FrameLayout.LayoutParams) params;
                paramsFrame.bottomMargin = -SizeUtils.dp2px(105.0F);
            }


        } else {
            ((LottieAnimationView) view).setImageAssetsFolder("lottie/finger_guide/images");
            ((LottieAnimationView) view).setAnimation("lottie/finger_guide/data.json");
            toast.setGravity(Gravity.BOTTOM, 0, 0);
            FrameLayout.LayoutParams paramsFrame = (FrameLayout.LayoutParams) params;
            paramsFrame.bottomMargin = -SizeUtils.dp2px(105.0F);
        }
        view.requestLayout();
        ((LottieAnimationView) fingerView).playAnimation();
        toast.setView(layout);
        toast.show();
    }

    public class MenuWatcherReceiver extends BroadcastReceiver {

        public FingerGuidePaperCallback callback;

        public MenuWatcherReceiver(FingerGuidePaperCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if (TextUtils.isEmpty(intentAction)) {
                return;
            }
            //拦截到点击 home键/最近任务键 的广播信号
            if (intentAction.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (TextUtils.isEmpty(reason)) {
                    return;
                }
                // Only these four reasons end the guide; any other reason leaves the toast loop
                // running.
                switch (reason) {
                    case "homekey":
                    case "lock":
                    case "assist":
                    case "recentapps":
                        this.callback.dismissedBySystem = true;
                        // Because the receiver is unregistered here, a later stop() finds receiver
                        // null and does not unregister it again.
                        this.callback.unregisterWatcher();
                        if (this.callback.toast != null) {
                            this.callback.toast.cancel();
                        }
                        break;
                }
            }
        }
    }


}

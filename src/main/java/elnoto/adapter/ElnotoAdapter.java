/*
 * Initializes an ad network for the mediation framework and answers its queries about the
 * network's name, version, SDK class and providers. On construction it reflectively asks an
 * external init manager whether it handles this network. If so, initSDK delegates to that manager;
 * otherwise the adapter starts TTAdSdk itself in a posted task. The lock, the initializing flag
 * and pendingCallbacks let concurrent initSDK calls share one init: the first caller starts it,
 * later callers queue, and finishInit reports the single result to all of them and resets the
 * state. bidAt builds a bid result from an ad's price extra.
 */
package elnoto.adapter;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.MediationInitCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.blankj.utilcode.util.LogUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class ElnotoAdapter extends ATInitMediation {
// 初始化适配器
    public static final String TAG = "\ua90d";
    /**
     * Created under the lock before initializing is set, so it is non-null whenever initializing
     * is true. finishInit empties it after each init.
     */
    public List<MediationInitCallback> pendingCallbacks;
    public final Object lock = new Object();
    /**
     * Set by the constructor from the reflected manager's isMediationCSJ result. When true,
     * initSDK first tries delegating to that manager.
     */
    public boolean includeCsj = false;//是否引用穿山甲
    /**
     * Chooses the direct-download network types passed to the SDK config: {1, 2, 3, 4, 5} when
     * true, and only {2} when false.
     */
    public boolean useAllAdTypes =true;

// 是否正在初始化
    public AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built adapter to
     * other threads.
     */
    public static volatile ElnotoAdapter instance;//单例

// 获得 SDK 版本
    @Override
    public String getNetworkVersion() {
        try {
            // Returns an empty string when the SDK is absent or this call throws.
            return TTAdSdk.getAdManager().getSDKVersion();
        } catch (Throwable e) {
            Log.e(TAG, "getNetworkVersion() >>> " + e.getMessage());
            return "";
        }
    }


    // 通过反射获取 TTATInitManager 的单例
    public final Object loadCsjInstance() {
        try {
            // asSubclass rejects a class that is not an ATInitMediation before it is instantiated.
            // Any failure in this method, including a missing class, makes it return null.
            Class<?> clazz = Class.forName("com.anythink.network.toutiao.TTATInitManager").asSubclass(ATInitMediation.class);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            ATInitMediation mediation = (ATInitMediation) constructor.newInstance();
            // getInstance is looked up on the created object's class, and its result is returned
            // rather than the freshly built object.
            return mediation.getClass().getMethod("getInstance", new Class[0]).invoke(mediation);
        } catch (Throwable e) {
            if (ATSDK.isNetworkLogDebug()) {
                e.printStackTrace();
            }

            return null;
        }
    }

// 获得单例
    public static ElnotoAdapter getInstance() {
        // The first null check skips locking once the adapter exists. The second, inside the lock,
        // stops two threads that both saw null from each building an adapter.
        if (instance == null) {
            synchronized (ElnotoAdapter.class) {
                if (instance == null) {
                    instance = new ElnotoAdapter();
                }
            }
        }

        return instance;
    }

// 穿山甲 SDK 的 Provider 类名
    @Override
    public List getProviderStatus() {

        // Class names of the two providers under the TTAdSdk package, returned as this network's
        // provider list.
        List providers = new ArrayList();
        providers.add("com.bytedance.sdk.openadsdk.multipro.TTMultiProvider");
        providers.add("com.bytedance.sdk.openadsdk.TTFileProvider");
        return providers;

    }


//    初始化
    @Override
    public void initSDK(final Context context, Map<String, Object> serverExtra, MediationInitCallback listener) {

        LogUtils.e("AlexElnotoSplashAdapter=" + "initSDK");
        // 判断是否引用穿山甲 SDK
        if (includeCsj) {
            // Delegation returns right after the invoke. If the manager is null or the call
            // throws, control falls through to this adapter's own init.
            try {
                Object csjManager = this.loadCsjInstance();
                csjManager.getClass().getMethod("initSDK", Context.class, Map.class, MediationInitCallback.class)
                        .invoke(csjManager, context, serverExtra, listener);
                return;
            } catch (Throwable e) {
                if (ATSDK.isNetworkLogDebug()) {
                    e.printStackTrace();
                }
            }
        }
        LogUtils.e("AlexElnotoSplashAdapter=" + "initSDK1 "+ TTAdSdk.isInitSuccess());
        LogUtils.e("AlexElnotoSplashAdapter=" + "initSDK1 false");
        // 判断是否已初始化
        if (TTAdSdk.isInitSuccess()) {
            // An SDK that has already started reports success at once, without touching the queue.
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            LogUtils.e("AlexElnotoSplashAdapter=" + "initSDK2");
            synchronized (this.lock) { // 加锁
                // 判断是否正在初始化
                if (this.initializing.get()) {
                    if (listener != null) {
                        this.pendingCallbacks.add(listener);
                    }

                    return;
                }

                if (this.pendingCallbacks == null) {
                    this.pendingCallbacks = new ArrayList();
                }

                // The flag is set while the lock is still held, so only one caller gets past this
                // point until finishInit resets it.
                this.initializing.set(true);
            }
            LogUtils.e("AlexElnotoSplashAdapter=" + "initSDK3");

            final String appId = ATInitMediation.getStringFromMap(serverExtra, "app_id");
            // The starting caller's listener is queued before the init task is posted. finishInit
            // runs only from that task, so it finds the listener already queued.
            synchronized (this.lock) {
                if (listener != null) {
                    this.pendingCallbacks.add(listener);
                }
            }
            // 允许直接下载的网络类型
            final int[] DIRECT_DOWNLOAD_NETWORK_TYPES = useAllAdTypes ?
                    new int[]{1, 2, 3, 4, 5} :
                    new int[]{2};
            final Context appContext = context.getApplicationContext();
            final String appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();

            LogUtils.e("AlexElnotoSplashAdapter=" + "initSDK4");
            // 切换到主线程
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (ATSDK.isNetworkLogDebug()) {
                        Log.d(TAG, "start init,includeCSJMediationAdapter: " + ElnotoAdapter.this.includeCsj);
                    }

                    try {
                        LogUtils.e("AlexElnotoSplashAdapter=" + "initSDK" + appId);
                        Log.d(TAG, "CSJMediationAdapter- appId= : " + appId);
                        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                                .appId(appId) // 应用 ID
                                .useMediation(true)
                                .useTextureView(true) // 设置是否使用 TextureView 播放视频
                                .appName(appName) // 应用名称
                                .titleBarTheme(1)
                                .directDownloadNetworkType(DIRECT_DOWNLOAD_NETWORK_TYPES)
                                .supportMultiProcess(false);

                        if(ATSDK.isNetworkLogDebug()) {
                            builder.debug(true); // 开启 SDK Debug 日志
                        }
                        // init configures the SDK, and start reports the outcome through the
                        // callback. Both callback paths, and any exception thrown here, end in
                        // finishInit, which clears the initializing flag.
                        TTAdSdk.init(appContext,builder.build());
                        TTAdSdk.start(new TTAdSdk.Callback() {
                            @Override
                            public void success() {
                                finishInit(true, null);
                            }

                            @Override
                            public void fail(int code, String msg) {
                                finishInit(false, msg);
                            }
                        });
                    } catch (Throwable e) {
                        // 初始化失败，通知所有等待中的回调
                        String message = e.getMessage();
                        finishInit(false, message);
                    }

                }
            });
        }

    }

    /** Tells every waiting listener the init result (no message on success) and ends this init. */
    private void finishInit(boolean success, String message) {
        // Notifying and clearing happen inside the lock, so no caller can queue between the
        // notifications and the reset and be left without a result.
        synchronized (ElnotoAdapter.this.lock) {
            int size = ElnotoAdapter.this.pendingCallbacks.size();
            for (int i = 0; i < size; i++) {
                MediationInitCallback callback = ElnotoAdapter.this.pendingCallbacks.get(i);
                if (callback != null) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        // The failure text is " | " plus the message, for example " | timeout". A
                        // null message gives " | null".
                        callback.onFail(" | " + message);
                    }
                }
            }
            ElnotoAdapter.this.pendingCallbacks.clear();
            // After this reset, the next initSDK call either succeeds at once if the SDK is up or
            // starts a new init.
            ElnotoAdapter.this.initializing.set(false);
        }
    }

    public ElnotoAdapter() {
        try {
            // Any reflection failure, a null manager, or a non-Boolean result leaves includeCsj
            // false, so initSDK uses its own init.
            Object csjManager = this.loadCsjInstance();
            Object isMediationCsj = csjManager.getClass().getMethod("isMediationCSJ", new Class[0]).invoke(csjManager);
            if (isMediationCsj instanceof Boolean) {
                this.includeCsj = (Boolean) isMediationCsj;
            }
        } catch (Throwable e) {
            if (ATSDK.isNetworkLogDebug()) {
                e.printStackTrace();
            }
        }

    }

    /** A bid at the price (in fen) that an ad's extras give under "price", 0 without one. */
    public static ATBiddingResult bidAt(Map<String, Object> extraInfo) {
        // A price that is not a Number counts as 0. For example, an Integer 150 bids 150.0 cents,
        // while the String "150" bids 0.
        Object price = extraInfo == null ? null : extraInfo.get("price");
        // Each bid gets a fresh random UUID as its token.
        return ATBiddingResult.success(price instanceof Number ? ((Number) price).doubleValue() : 0, UUID.randomUUID().toString(), null, ATAdConst.CURRENCY.RMB_CENT);
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.bytedance.sdk.openadsdk.TTAdSdk";
    }

    @Override
    public String getNetworkName() {
        return "Elnoto";
    }

}

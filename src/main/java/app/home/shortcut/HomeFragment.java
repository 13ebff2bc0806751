/*
 * Home screen fragment. initViews registers with EventBus, wires seven views to listeners that
 * open other screens, draws random scale and temperature values, subscribes BatteryStateObserver
 * to a fragment-scoped BatteryViewModel and reads the battery capacity by reflection.
 * observeViewModels attaches singleton observers to five MainViewModel LiveData fields.
 * loadUserData launches three blocks on that view model: a shortcut check, a daily-shortcut fetch
 * built from fixed request fields, and an app-usage upload carrying the stored token. Every view
 * lookup goes through findCachedView, whose cache is emptied when the view is destroyed.
 */
package app.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talrevo.base.yuts.XRomUtil;
import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.vm.BatteryViewModel;
import com.talleto.battery.power.saver.vm.MainViewModel;
import com.talleto.battery.power.saver.vm.base.BaseViewModel;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lib.app.AppInfo;
import app.battery.power.saver.core.config.ShakeSettings;
import app.battery.power.saver.core.task.CheckShortcutsBlock;
import app.battery.power.saver.core.task.FetchDailyShortcutsBlock;
import app.battery.power.saver.core.task.UploadAppUsageBlock;
import app.battery.power.saver.core.ui.base.BaseFragment;
import app.model.UsageUploadRequest;
import app.battery.power.saver.core.bean.MessageWrap;
import app.model.UpdateRequest;
import app.ui.view.StatusBarUtil;
import app.common.base.util.PreferenceStore;

public final class HomeFragment extends BaseFragment {
    /**
     * Maps view id to View, filled lazily by findCachedView and emptied in onDestroyView and
     * clearCache so views of a destroyed layout are not handed out.
     */
    public Map<Integer, View> viewCache;
    public final int maxItems;

    public double randomScaleA;
    public double randomTemperature;
    public double randomScaleB;
    public double batteryCapacity;

    public HomeFragment() {
        viewCache = new LinkedHashMap();
        maxItems = 2;
        // Defaults until initViews replaces both scales, the temperature and the capacity.
        this.randomScaleA = 1.0d;
        this.randomTemperature = 46.0d;
        this.randomScaleB = 1.0d;
        this.batteryCapacity = 2000.0d;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so EventBus no longer holds or calls this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; keeping them would make findCachedView
        // return stale views after the view is recreated.
        this.viewCache.clear();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (MainViewModel) XRomUtil.getViewModel(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null);
    }

    @Override
    public final void initViews() {
        EventBus.getDefault().register(this);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ImageView imageView = (ImageView) findCachedView(R.id.icon_seting);
        Intrinsics.checkNotNullExpressionValue(imageView, "icon_seting");
        StatusBarUtil.applyStatusBarPadding(requireActivity, imageView);
        // Math.random() lies in [0, 1), so the raw value is in [1.0, 3.0) before XRomUtil.round is
        // applied with 1; e.g. 0.37 gives 1.74.
        this.randomScaleA = XRomUtil.round(Math.random() * 2.0d + 1.0d, 1);
        this.randomScaleB = XRomUtil.round(Math.random() * 2.0d + 1.0d, 1);
        // Raw temperature lies in [40.0, 60.0); e.g. 0.5 gives 50.0.
        this.randomTemperature = XRomUtil.round((Math.random() * 20.0d) + 40.0d, 1);
        // The first scale is also stored in the shared ShakeSettings instance, where other code
        // can read it.
        ShakeSettings.getInstance().scale = this.randomScaleA;
        ((LinearLayout) findCachedView(R.id.ll_main2)).setOnClickListener(new PhoneCoolingClickListener(this));
        ((LinearLayout) findCachedView(R.id.ll_main4)).setOnClickListener(new PowerUsageClickListener(this));
        ((LinearLayout) findCachedView(R.id.ll_main6)).setOnClickListener(new BatteryTipsClickListener(this));
        ((LinearLayout) findCachedView(R.id.ll_main21)).setOnClickListener(new WebDetailClickListener(this));
        ((LinearLayout) findCachedView(R.id.ll_main5)).setOnClickListener(new PowerSaveLayoutListener(this));
        ((TextView) findCachedView(R.id.tv_save)).setOnClickListener(new PowerSaveButtonListener(this));
        ((ImageView) findCachedView(R.id.icon_seting)).setOnClickListener(new SettingsClickListener(this));
        // ViewModelProvider(this) scopes BatteryViewModel to this fragment, so repeated calls
        // within its lifetime return the same instance.
        BatteryViewModel batteryViewModel = new ViewModelProvider(this).get(BatteryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(batteryViewModel, "of(this).get(BatteryViewModel::class.java)");
        // The view model is handed over so the observer can subscribe to its charge state on each
        // update.
        batteryViewModel.batteryState.observe(this, new BatteryStateObserver(this, batteryViewModel));
        Context context = requireContext();
        double capacity;
        // Battery capacity comes from the hidden PowerProfile API; 0 when it cannot be read
        try {
            // PowerProfile is not public SDK API, so it is reached by reflection and constructed
            // with the fragment's context.
            Object newInstance = Class.forName("com.android.internal.os.PowerProfile").getConstructor(new Class[]{Context.class}).newInstance(context);
            capacity = (Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity", new Class[0]).invoke(newInstance, new Object[0]);
        } catch (Exception e) {
            // Any failure lands here, including a missing class or method, a blocked reflective
            // call, or a null result that cannot be unboxed to double.
            e.printStackTrace();
            capacity = 0.0d;
        }
        this.batteryCapacity = capacity;
    }

    @Override
    public final void observeViewModels() {
        ((MainViewModel) getViewModel()).gsonResult.observe(this, GsonParseObserver.INSTANCE);
        ((MainViewModel) getViewModel()).deviceInfo.observe(this, DeviceInfoObserver.INSTANCE);
        ((MainViewModel) getViewModel()).shortcuts.observe(this, ShortcutObserver.INSTANCE);
        ((MainViewModel) getViewModel()).listSize.observe(this, ListSizeObserver.INSTANCE);
        ((MainViewModel) getViewModel()).dailyCount.observe(this, DailyCountObserver.INSTANCE);
    }

    @Override
    public final void loadUserData() {
        UpdateRequest updateRequest = new UpdateRequest();
        // The result is unused, but the call throws IllegalStateException when the fragment is
        // detached, before any block is launched.
        requireActivity();
        MainViewModel mainViewModel = (MainViewModel) getViewModel();
        mainViewModel.launch(new CheckShortcutsBlock(mainViewModel, updateRequest, null));
        requireActivity();
        HashMap hashMap = new HashMap();
        // Request fields for the daily fetch are fixed strings except versionname, which comes
        // from AppInfo.
        hashMap.put("appSource", "sjdczs");
        hashMap.put("channel", "oppo");
        hashMap.put("channelSub", "");
        String appVersionName = AppInfo.getAppVersionName();
        Intrinsics.checkNotNullExpressionValue(appVersionName, "getAppVersionName()");
        hashMap.put("versionname", appVersionName);
        hashMap.put("deviceId", "111");
        MainViewModel mainViewModel1 = (MainViewModel) getViewModel();
        mainViewModel1.launch(new FetchDailyShortcutsBlock(mainViewModel1, hashMap, null));
        // LinkedHashMap keeps the token entry ahead of Content-Type in iteration order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String string = PreferenceStore.getInstance().getString("token");
        // With no token stored yet the store gives "", so the upload still goes out.
        Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(Constans.TOKEN)");
        linkedHashMap.put("token", string);
        linkedHashMap.put("Content-Type", "application/json");
        UsageUploadRequest usageRequest = new UsageUploadRequest();
        MainViewModel mainViewModel2 = (MainViewModel) getViewModel();
        mainViewModel2.launch(new UploadAppUsageBlock(mainViewModel2, linkedHashMap, usageRequest, null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(MessageWrap messageWrap) {
        Intrinsics.checkNotNullParameter(messageWrap, "messageWrap");
    }

    /**
     * Returns the cached view for the id, otherwise looks it up in the current root view and
     * caches it. It returns null when the view is not created yet or the id is not in the layout;
     * nulls are not cached, so the lookup is retried on the next call.
     */
    public final View findCachedView(int i) {
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                this.viewCache.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }

    @Override
    public final void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }
}

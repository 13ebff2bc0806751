/*
 * Pairs the MainRepository with five LiveData fields. They are JvmField, so Java code sets and
 * reads them directly, and requests run through launch from BaseViewModel.
 */
package com.talleto.battery.power.saver.vm

import androidx.lifecycle.MutableLiveData
import app.battery.power.saver.core.bean.DailyCount
import app.battery.power.saver.core.bean.ResultData
import app.model.DeviceInfo
import app.model.UpdateInfo
import app.repository.MainRepository
import com.talleto.battery.power.saver.vm.base.BaseViewModel

/** The home screen's data: each request's result lands in the LiveData that HomeFragment observes. */
class MainViewModel(@JvmField val mainRepository: MainRepository) : BaseViewModel() {
    /**
     * Starts with no value, so its observers are called only after a first value is set.
     */
    @JvmField val gsonResult = MutableLiveData<ResultData>()

    /** The device record (FetchDailyShortcutsBlock). */
    @JvmField val deviceInfo = MutableLiveData<DeviceInfo?>()

    /** The update check (CheckShortcutsBlock). */
    @JvmField val shortcuts = MutableLiveData<UpdateInfo>()

    /** The uploads the server keeps (UploadAppUsageBlock). */
    @JvmField val listSize = MutableLiveData<ArrayList<*>?>()

    @JvmField val dailyCount = MutableLiveData<DailyCount>()
}

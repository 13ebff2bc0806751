/*
 * Persists booleans in a private SharedPreferences file named y_mmkv, opened on the application
 * that Utils.getApp returns. Booleans and ints are read back with a default supplied by the
 * caller.
 */
package com.talrevo.base.yuts

import android.content.Context
import com.blankj.utilcode.util.Utils

/** The ad layer's persistent key-value store. */
object YMmkvUtils {
    private val store get() = Utils.getApp().getSharedPreferences("y_mmkv", Context.MODE_PRIVATE)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * straight after already sees the new value.
     */
    @JvmStatic
    fun set(key: String, value: Boolean) = store.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = store.getBoolean(key, defValue)

    /**
     * SharedPreferences keeps each key's type, so a key stored as a boolean throws
     * ClassCastException when it is read as an int.
     */
    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = store.getInt(key, defValue)
}

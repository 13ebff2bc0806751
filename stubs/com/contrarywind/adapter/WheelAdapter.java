package com.contrarywind.adapter;

/** Stand-in for Android-PickerView's wheel adapter interface (not served by any registry here). */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}

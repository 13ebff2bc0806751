/*
 * Observer for the view model's list updates; a null list is skipped, and for any other only its
 * size is read.
 */
package app.home.shortcut;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class ListSizeObserver implements Observer {
    public static final ListSizeObserver INSTANCE = new ListSizeObserver();

    @Override
    public final void onChanged(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList != null) {
            arrayList.size();
        }
    }
}

package app.home.shortcut;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talleto.battery.power.saver.ui.home.FinishActivity;

/**
 * The finish list's registered item-child-click listener: it holds the FinishActivity that
 * FinishItemClickListener reads. The item clicks themselves are handled there.
 */
public final class FinishActivityRef implements OnItemChildClickListener {
    public final FinishActivity activity;

    public FinishActivityRef(FinishActivity finishActivity) {
        this.activity = finishActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}

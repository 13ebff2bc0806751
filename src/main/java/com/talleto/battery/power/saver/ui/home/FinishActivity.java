/*
 * Shows a close button over a RecyclerView filled with three fixed FinishBean rows in initView.
 * FinishAdapter binds each row's title and gives its cl_item view a FinishItemClickListener built
 * from the adapter and the holder. The adapter's child-click listener is a FinishActivityRef on
 * this activity, and iv_close uses a FinishClickListener.
 */
package com.talleto.battery.power.saver.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.battery.power.saver.bean.FinishBean;
import app.finish.click.FinishItemClickListener;
import app.home.shortcut.FinishActivityRef;
import app.home.shortcut.FinishClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talleto.battery.power.saver.R;
import com.talleto.battery.power.saver.ui.base.BaseActivity;

import java.util.Arrays;

/**
 * Shown when an action has finished (extra from_statu): lists the app's other actions, each
 * opening its screen.
 */
public final class FinishActivity extends BaseActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_finish;
    }

    @Override
    public void initView(final Bundle bundle) {
        this.findViewById(R.id.iv_close).setOnClickListener(new FinishClickListener(this));
        final FinishAdapter adapter = new FinishAdapter();
        adapter.setOnItemChildClickListener(new FinishActivityRef(this));
        final RecyclerView recyclerView = this.findViewById(R.id.rv_finish);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // setList replaces the adapter's data and refreshes the list. The rows have ids 1 to 3 and
        // show in that order.
        adapter.setList(Arrays.asList(new FinishBean(1, "一键加速"), new FinishBean(2, "手机加速"), new FinishBean(3, "网络加速")));
    }

    @Override
    public void initData() {
    }

    public static final class FinishAdapter extends BaseQuickAdapter<FinishBean, BaseViewHolder> {
        public FinishAdapter() {
            // Every row inflates item_finish; there is only one row type.
            super(R.layout.item_finish);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final FinishBean bean) {
            // convert runs each time a row is bound, including when a holder is recycled.
            // setOnClickListener replaces the earlier listener rather than adding another.
            holder.setText(R.id.tv_item_title, bean.getTitle());
            final View item = holder.getView(R.id.cl_item);
            item.setOnClickListener(new FinishItemClickListener(this, holder));
        }
    }
}

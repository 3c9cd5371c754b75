/*
 * Lists feed records page by page through the presenter, with pull-to-refresh, a retry link,
 * load-more at the bottom and swipe-to-delete. pageNow is the next page to request: refresh paths
 * reset it to 1, and each successful response with data advances it. isLoadingMore blocks a second
 * load-more until the presenter reports a result or an error. Refresh calls pass false as the last
 * argument and load-more calls pass true; results come back through getFeedRecordsSus,
 * onLoadMoreRecords, deleteSus or showError.
 */
package com.vellezo.glpet.mvp.view.activity.data;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellezo.glpet.R;
import com.vellezo.glpet.adapter.RecordAdapter;
import com.vellezo.glpet.base.BaseMvpActivity;
import com.vellezo.glpet.databinding.ActivityRecordBinding;
import com.vellezo.glpet.mvp.contract.FeedRecordsContract;
import com.vellezo.glpet.mvp.model.Base;
import com.vellezo.glpet.mvp.model.FeedRecordBean;
import com.vellezo.glpet.mvp.persenter.FeedRecordsPresenter;
import com.vellezo.glpet.utils.ToastUtils;
import com.vellezo.glpet.widget.refresh.SwipeRecyclerView;
import com.vellezo.glpet.widget.refresh.VerticalSwipeRefreshLayout;

public class RecordActivity extends
        BaseMvpActivity<ActivityRecordBinding, FeedRecordsContract.View, FeedRecordsContract.Presenter>
        implements FeedRecordsContract.View {
    /**
     * One-based number of the next page to fetch.
     */
    private int pageNow = 1;
    /**
     * Set when a load-more request is sent and cleared in onLoadMoreRecords and showError.
     */
    private boolean isLoadingMore = false;
    private final static int pageSize = 10;
    private SwipeRecyclerView rvDatas;
    private RecordAdapter adapter;
    private VerticalSwipeRefreshLayout refresher;
    private FrameLayout flEmpty;
    private TextView tvRefresh;
    private ImageView ivBack;

    @Override
    protected ActivityRecordBinding bindView(LayoutInflater layoutInflater) {
        return ActivityRecordBinding.inflate(layoutInflater);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected FeedRecordsContract.Presenter initPresenter() {
        FeedRecordsPresenter presenter = new FeedRecordsPresenter();
        // The view is attached before the presenter is returned, so its callbacks reach this
        // activity.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected void initViews() {
        flEmpty = findViewById(R.id.flEmpty);

        tvRefresh = findViewById(R.id.tvRefresh);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry restarts from page 1, like pull-to-refresh, but without turning on the
                // spinner.
                initRefresh();
                mPresenter.getFeedRecords(RecordActivity.this, null, pageNow, pageSize, false);
            }
        });
        refresher = findViewById(R.id.refresher);
        refresher.setColorSchemeColors(ContextCompat.getColor(this, R.color.themeColor));
        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRefresh();
                mPresenter.getFeedRecords(RecordActivity.this, null, pageNow, pageSize, false);
            }
        });
        rvDatas = findViewById(R.id.rvDatas);
        rvDatas.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this);
        adapter.setOnSwipeClickListener(new RecordAdapter.OnSwipeClickListener() {


            @Override
            public void onDelete(String id) {
                // The row is removed only when the presenter reports success through deleteSus
                // with the same id.
                mPresenter.deleteRecords(RecordActivity.this, id);
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onSwipeCloseOthers() {

            }
        });
        rvDatas.setAdapter(adapter);
        //底部加载更多
        rvDatas.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A false value means the list cannot scroll further down. A scroll-state
                // change at the bottom requests the current pageNow unless one is pending.
                if (recyclerView.canScrollVertically(1) == false) {
                    onLoadMore();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Runs last, so every view the callbacks touch is already looked up.
        getInitData();
    }

    @Override
    protected void initDatas() {

    }

    /*加载更多*/
    private void onLoadMore() {
        // Scroll-state changes at the bottom fire repeatedly; this guard allows one pending
        // load-more request at a time.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        mPresenter.getFeedRecords(this, null, pageNow, pageSize, true);
    }

    /*初始化数据*/
    private void getInitData() {
        refresher.setRefreshing(true);
        mPresenter.getFeedRecords(this, null, pageNow, pageSize, false);
    }

    @Override
    public void getFeedRecordsSus(FeedRecordBean feedRecordBean) {
        // The spinner stops for empty and non-empty results alike.
        refresher.setRefreshing(false);
        if (feedRecordBean.getData() == null) {
            showEmpty();
            return;
        }
        // An empty first page shows the empty frame and returns before the adapter call, without
        // advancing pageNow.
        if (feedRecordBean.getData().size() == 0) {
            showEmpty();
            return;
        }
        flEmpty.setVisibility(View.GONE);
        // Example: the first load requests page 1 and leaves pageNow at 2, so the next bottom
        // scroll asks for page 2.
        pageNow = pageNow + 1;
        /*刷新*/
        adapter.setNewDataByRefresh(feedRecordBean.getData());

    }

    @Override
    public void onLoadMoreRecords(FeedRecordBean feedRecordBean) {
        // The flag is cleared first, so even a null-data reply lets the next scroll try again.
        // Null data leaves pageNow unchanged, so that page is requested again; an empty list still
        // advances it.
        isLoadingMore = false;
        if (feedRecordBean.getData() == null)
            return;
        pageNow = pageNow + 1;
        /*加载更多*/
        adapter.addDataByLoadMore(feedRecordBean.getData());
    }

    @Override
    public void deleteSus(Base base, String id) {
        // Removes the row whose id matches the one passed to deleteRecords.
        adapter.delete(id);
    }

    @Override
    public void showError(int code, String msg) {
        refresher.setRefreshing(false);
        // Both the spinner and the load-more flag are reset, so either a refresh or a load-more
        // can be retried after an error.
        isLoadingMore = false;
        ToastUtils.showToast(msg);
    }

    @Override
    public void inTokenError() {
        reStartLogin();
    }

    @Override
    public void inTokenExpire() {
        reStartLoginExpire();
    }

    private void initRefresh() {
        // Only the page counter is reset; the adapter's rows are replaced when getFeedRecordsSus
        // gets data.
        pageNow = 1;
    }

    private void showEmpty() {
        flEmpty.setVisibility(View.VISIBLE);


    }
}

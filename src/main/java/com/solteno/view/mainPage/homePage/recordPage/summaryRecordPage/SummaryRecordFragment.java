/*
 * Shows a production summary: totals, a pass rate and a paged list of summary rows, all fetched
 * through a presenter that calls back into vDataForResult or showErrorToast. onCreateView binds
 * the views, seeds the filter (class ids and a default date range, or one device with no dates),
 * builds the list and requests page 1. The filter fields and the page counter are shared by every
 * request, so the today and yesterday taps and a code 1016 event each replace the filter, reset
 * page to 1, clear the list and request again. The arrow icon opens SummaryProductRecordActivity
 * with the current totals and filter, and a row tap opens SummaryDataActivity.
 */
package com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvSummaryRecordAdapter;
import com.solteno.base.BaseFragment;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.SummaryRecordBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.KpiKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.workPage.summaryPage.SummaryDataActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/*
 * 过程履历-汇总记录Fragment
 */
public class SummaryRecordFragment extends BaseFragment implements View.OnClickListener, IBaseDataView {
    private ImageView mImageView_right;
    private LinearLayout mLinearLayout_bottom;
    private TextView mTextView_today;
    private TextView mTextView_yesterday;

    private TextView mTextView_all;
    private TextView mTextView_qualifiedFirst;
    private TextView mTextView_qualifiedSecond;
    private TextView mTextView_unOk;
    private TextView mTextView_qualified;
    /**
     * Original text colors of the pass-rate view, kept so they can be restored after the rate has
     * been shown in red.
     */
    private ColorStateList mQualifiedColor;

    /**
     * Totals from the last response that carried a sum; the arrow icon forwards them.
     */
    private int firstPass, secondPass, unqualified;
    private String all;
    private float passRate;

    private RecyclerView mRecyclerView;
    private RvSummaryRecordAdapter mAdapter;
    private View loadingView;
    private View errorView;
    private View notDataView;

    /**
     * regionId and personId stay null until a 1016 event sets them, and are sent as they are with
     * every request.
     */
    private Integer regionId;
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<Integer> mClassIdList = new ArrayList<>();
    private Integer personId;
    /**
     * Current query range; both are null when the screen was opened for a single device.
     */
    private Date mDateBegin, mDateFinish;
    private Date mDateTodayBegin, mDateTodayFinish;
    private Date mDateYesterdayBegin, mDateYesterdayFinish;
    /**
     * Next page to request, starting at 1; each response with a nonzero totalPage advances it, and
     * limit gives 40 rows per page.
     */
    private int page = 1;
    private int limit = 40;

    /**
     * The presenter is given this fragment as its view, so its results arrive through
     * vDataForResult and showErrorToast.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_summary_record, container, false);
        mImageView_right = v.findViewById(R.id.iv_right);
        mLinearLayout_bottom = v.findViewById(R.id.ll_bottom);
        mTextView_today = v.findViewById(R.id.tv_today);
        mTextView_yesterday = v.findViewById(R.id.tv_yesterday);
        mTextView_all = v.findViewById(R.id.tv_all);
        mTextView_qualifiedFirst = v.findViewById(R.id.tv_qualifiedFirst);
        mTextView_qualifiedSecond = v.findViewById(R.id.tv_qualifiedSecond);
        mTextView_unOk = v.findViewById(R.id.tv_unOk);
        mTextView_qualified = v.findViewById(R.id.tv_qualified);
        mQualifiedColor = mTextView_qualified.getTextColors();
        mRecyclerView = v.findViewById(R.id.rv);

        mImageView_right.setOnClickListener(this);
        mTextView_today.setOnClickListener(this);
        mTextView_yesterday.setOnClickListener(this);

        // init and initTime must run before the device_id check below, because initTime writes the
        // default range that the check may clear.
        init();
        initTime();
        // A nonzero device_id limits the query to that device and sets both dates null, so no
        // date range is sent; otherwise the default range stays.
        int deviceId = getActivity().getIntent().getIntExtra("device_id", 0);
        if (deviceId != 0) {
            mDeviceIdList.add(deviceId);
            mDateBegin = null;
            mDateFinish = null;
        }
        initBaseView();
        initAdapter();
        // onRequest needs the loading view from initBaseView and the adapter from initAdapter, so
        // it comes last.
        onRequest();

        return v;
    }

    /**
     * 状态初始化
     */
    private void init() {
        // Class ids 0, 1 and 2 are sent by default until a filter event replaces the list.
        mClassIdList.add(0);
        mClassIdList.add(1);
        mClassIdList.add(2);
    }

    private void initTime() {
        Calendar cal1 = Calendar.getInstance();
        // End of today at 23:59:59; moving back one day on the same calendar keeps that time and
        // gives the end of yesterday.
        cal1.set(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        mDateTodayFinish = cal1.getTime();
        cal1.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayFinish = cal1.getTime();

        cal1 = Calendar.getInstance();
        cal1.set(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDateTodayBegin = cal1.getTime();
        cal1.add(Calendar.DAY_OF_MONTH, -1);
        mDateYesterdayBegin = cal1.getTime();

        // The default range runs from midnight 30 days ago to the end of today, which is today
        // plus the 30 days before it.
        mDateFinish = mDateTodayFinish;

        cal1 = Calendar.getInstance();
        cal1.set(cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        cal1.add(Calendar.DAY_OF_MONTH, -30);
        mDateBegin = cal1.getTime();
    }

    /**
     * 列表的初始化
     */
    private void initBaseView() {
        //注册事件
        EventBusUtil.register(this);
        // Passing false gives the views layout params from the list's parent without attaching
        // them; they serve only as adapter empty views.
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.
                getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.
                getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.
                getParent(), false);
        // The error view is shown only after a page 1 failure, and page is not changed on failure,
        // so a tap requests page 1 again.
        errorView.setOnClickListener(v -> onRequest());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new RvSummaryRecordAdapter(R.layout.item_rv_summary_record, new ArrayList<>());
        // Scrolling to the end calls onRequest with page already advanced by the previous
        // response, so the next page is fetched.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onRequest);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 访问网络
     */
    public void onRequest() {
        // The loading view is an empty view, so it only appears while the list has no rows.
        mAdapter.setEmptyView(loadingView);
        pGetData.passSummaryRecordForList(page, limit, regionId, mDeviceIdList, mClassIdList, personId,
                mDateBegin, mDateFinish);
    }

    @Override
    public void vDataForResult(String object, String field) {
        Gson gson = new GsonBuilder().create();
        SummaryRecordBean mSummaryRecordBean = gson.fromJson(object, new TypeToken<SummaryRecordBean>() {
        }.getType());

        // Totals are refreshed only when the response carries a sum; otherwise the earlier values
        // stay on screen and in the fields.
        if (mSummaryRecordBean.getParameter().getSumYieldNum() != null) {
            all = String.valueOf(mSummaryRecordBean.getParameter().getSumYieldNum());
            firstPass = mSummaryRecordBean.getParameter().getSumAvailableNum();
            secondPass = mSummaryRecordBean.getParameter().getSumTwiceAvailableNum();
            unqualified = mSummaryRecordBean.getParameter().getSumUnusableNum();
            // Rate counts second-pass parts as passed, e.g. 90 first, 5 second, 5 unusable gives
            // 95/100 = 0.95, shown as "95.0". With all three at zero the rate is 0.
            int total = firstPass + secondPass + unqualified;
            passRate = total == 0 ? 0f : (float) (firstPass + secondPass) / (float) total;

            mTextView_all.setText(all);
            mTextView_qualifiedFirst.setText(String.valueOf(firstPass));
            mTextView_qualifiedSecond.setText(String.valueOf(secondPass));
            mTextView_unOk.setText(String.valueOf(unqualified));
            // One decimal place, formatted with the device locale, so the separator can differ
            // between devices.
            mTextView_qualified.setText(String.format("%.1f", passRate * 100));

            // A rate below the KpiKey.PASS_RATE percentage turns red; any other rate goes back to
            // the colors captured in onCreateView.
            if (passRate * 100 < KpiKey.PASS_RATE) {
                mTextView_qualified.setTextColor(getResources().getColor(R.color.text_red));
            } else {
                mTextView_qualified.setTextColor(mQualifiedColor);
            }
        }

        // A totalPage of 0 means no matching rows: the list is cleared and the no-data view shown.
        // Otherwise page advances, and an empty list ends loading more while a non-empty one is
        // appended.
        if (mSummaryRecordBean.getTotalPage() == 0) {
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        } else {
            page++;
            if (mSummaryRecordBean.getList().isEmpty()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.addData(mSummaryRecordBean.getList());
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        // The listener reads the clicked row from the adapter's data at click time and passes its
        // device, class, name, id and class start and end times, tagged "summaryRecord".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("page", "summaryRecord");
            intent.putExtra("deviceId", mAdapter.getData().get(position).getDeviceId());
            intent.putExtra("classType", mAdapter.getData().get(position).getClassType());
            intent.putExtra("deviceName", mAdapter.getData().get(position).getDeviceName());
            intent.putExtra("summaryId", mAdapter.getData().get(position).getId());
            intent.putExtra("beginTime", mAdapter.getData().get(position).getClassStartTime());
            intent.putExtra("finishTime", mAdapter.getData().get(position).getClassEndTime());
            intent.setClass(getActivity(), SummaryDataActivity.class);
            startActivity(intent);
        });
    }

    @Override
    public void showProgress(String info) {

    }

    @Override
    public void showErrorToast(String str, String field) {
        // The first page's failure replaces the list with the tappable error view; a later page's
        // failure only marks load-more as failed and keeps the rows already loaded.
        Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();

        if (page == 1) {
            mAdapter.setNewInstance(null);
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                Intent intent = new Intent();
                // The current totals and filter are passed as extras so the next screen can show
                // the same query.
                intent.putExtra("all", all);
                intent.putExtra("firstPass", firstPass);
                intent.putExtra("secondPass", secondPass);
                intent.putExtra("unqualified", unqualified);
                intent.putExtra("passRate", passRate);
                intent.putExtra("regionId", regionId);
                intent.putExtra("mDeviceIdList", mDeviceIdList);
                intent.putExtra("mClassIdList", mClassIdList);
                intent.putExtra("personId", personId);
                // Dates go as epoch milliseconds and only when set, so a device-only screen sends
                // neither key.
                if (mDateBegin != null) {
                    intent.putExtra("mDateBegin", mDateBegin.getTime());
                }
                if (mDateFinish != null) {
                    intent.putExtra("mDateFinish", mDateFinish.getTime());
                }
                intent.setClass(getActivity(), SummaryProductRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_today:
                // Today and yesterday dates are set by initTime for every screen, including one
                // opened for one device.
                this.mDateBegin = mDateTodayBegin;
                this.mDateFinish = mDateTodayFinish;
                // Page goes back to 1 and the list is cleared so the new range does not append to
                // rows from the old one.
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            case R.id.tv_yesterday:
                mDateBegin = mDateYesterdayBegin;
                mDateFinish = mDateYesterdayFinish;
                page = 1;
                mAdapter.setNewInstance(null);
                onRequest();
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveEvent(EventBusBean mEventBusBean) {
        super.onReceiveEvent(mEventBusBean);
        // Code 1016 carries a map of filter values, and each value is cast directly, so the map
        // must hold these keys with these types. The device list is copied into a new list, the
        // class list is used as given, and the dates may be null.
        if (mEventBusBean.getCode() == 1016) {
            HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();

            regionId = (Integer) map.get("regionId");
            mDeviceIdList = new ArrayList<>((ArrayList<Integer>) map.get("mDeviceIdList"));
            mClassIdList = (ArrayList<Integer>) map.get("mClassIdList");
            personId = (Integer) map.get("personId");
            mDateBegin = (Date) map.get("timeBegin");
            mDateFinish = (Date) map.get("timeFinish");

            // Shows the list and the bottom bar, then reloads from page 1 with the new filter.
            mRecyclerView.setVisibility(View.VISIBLE);
            mLinearLayout_bottom.setVisibility(View.VISIBLE);
            page = 1;
            mAdapter.setNewInstance(null);
            onRequest();
        }

    }
}

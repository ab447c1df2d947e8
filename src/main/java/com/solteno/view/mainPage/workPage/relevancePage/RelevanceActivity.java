/*
 * Shows the events linked to one event, which is identified by the relevanceId and relevanceType
 * extras. onCreate sends two requests with that pair. "relevanceOutList" returns rows of outgoing
 * links: tapping a row opens RelevanceOutActivity with that row's id string and type.
 * "relevanceInData" returns one incoming link: it reveals a header row labelled with the event
 * type. onClick reads the stored incoming id and type and opens the matching detail screen, using
 * a key name that differs per type. vDataForResult tells the two replies apart by their
 * requestType string, not by arrival order.
 */
package com.solteno.view.mainPage.workPage.relevancePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvRelevanceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.RelevanceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity;
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity;
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity;
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity;
import com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage.QualityTaskInfoActivity;
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity;
import com.solteno.view.mainPage.workPage.spotPage.spotTaskPage.SpotTaskInfoActivity;
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity;
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity;
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity;
import com.solteno.view.mainPage.workPage.wastePage.WasteDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联的事件
 */
public class RelevanceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {

    /**
     * This header row stays hidden until relevanceInData returns a bean. Clicking it runs onClick.
     */
    private RelativeLayout mRelativeLayout_relevanceOut;
    private TextView mTextView_type;
    private RecyclerView mRecyclerView_relevanceIn;
    private RvRelevanceAdapter mAdapter;
    /**
     * The event this screen was opened for. Both requests send this pair.
     */
    private Integer relevanceId, relevanceType;//当前关联事件
    /**
     * Set only by the relevanceInData reply. onClick reads them to choose a target screen.
     */
    private Integer inRelevanceId, inRelevanceType;//返回关联事件
    private GetDataPresenter pGetData = new GetDataPresenter(this);//联网请求


    /**
     * Views and intent extras are read before the requests go out, because the requests send
     * relevanceId and relevanceType and the replies fill mAdapter and the header views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("关联的事件");
        setSupportActionBar(toolbar);

        mRelativeLayout_relevanceOut = findViewById(R.id.rl_relevanceOut);
        mTextView_type = findViewById(R.id.tv_type);
        mRecyclerView_relevanceIn = findViewById(R.id.rv_relevanceIn);
        mRelativeLayout_relevanceOut.setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra falls back to 0 for both the id and the type.
        relevanceId = intent.getIntExtra("relevanceId", 0);
        relevanceType = intent.getIntExtra("relevanceType", 0);

        initAdapter();

        onRequest("relevanceOutList");
        onRequest("relevanceInData");

    }


    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView_relevanceIn.setLayoutManager(layoutManager);
        mAdapter = new RvRelevanceAdapter(R.layout.item_rv_relevance, new ArrayList<>());
        mRecyclerView_relevanceIn.setAdapter(mAdapter);
    }


    /**
     * Maps a request name to its presenter call. A name with no case sends nothing. These strings
     * must match the case labels in vDataForResult.
     */
    private void onRequest(String requestType) {

        switch (requestType) {

            case "relevanceOutList":
                pGetData.passRelevanceOutForList(relevanceId, relevanceType);
                break;

            case "relevanceInData":
                pGetData.passRelevanceInForData(relevanceId, relevanceType);
                break;

        }

    }


    @Override
    public void vDataForResult(String content, String requestType) {

        switch (requestType) {

            case "relevanceOutList":
                Gson gsonList = new GsonBuilder().create();
                List<RelevanceBean> list = gsonList.fromJson(content, new TypeToken<List<RelevanceBean>>() {
                }.getType());

                // A null or empty reply leaves the adapter's initial empty list and adds no click
                // listener.
                if (list != null && !list.isEmpty()) {
                    mAdapter.setNewInstance(list);
                    // The lambda captures this reply's list, so the position indexes the same rows
                    // passed to setNewInstance just above.
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // The row's related ids arrive as one string and are passed on unchanged
                        // as "relevanceIdStr".
                        String relevanceIds = list.get(position).getRelevanceIdListStr();
                        Integer relevanceType = list.get(position).getOutRelevanceType();
                        Intent intent = new Intent();
                        intent.putExtra("relevanceIdStr", relevanceIds);
                        // Copies the row's type into the "relevanceType" extra only when it
                        // matches one of the listed keys. For any other value, RELEVANCE_HELP and
                        // RELEVANCE_TIME among them, the extra is not set, yet
                        // RelevanceOutActivity still opens with only "relevanceIdStr".
                        switch (relevanceType) {

                            case RelevanceKey.RELEVANCE_SUGGEST:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SUGGEST);
                                break;

                            case RelevanceKey.RELEVANCE_UNQUALIFIED:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_UNQUALIFIED);
                                break;

                            case RelevanceKey.RELEVANCE_FOUR_M:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FOUR_M);
                                break;

                            case RelevanceKey.RELEVANCE_INSPECT:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_INSPECT);
                                break;

                            case RelevanceKey.RELEVANCE_QUALITY_WALL:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY_WALL);
                                break;

                            case RelevanceKey.RELEVANCE_TRAIN:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TRAIN);
                                break;

                            case RelevanceKey.RELEVANCE_SPOT_TASK:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT_TASK);
                                break;

                            case RelevanceKey.RELEVANCE_TASK:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TASK);
                                break;

                            case RelevanceKey.RELEVANCE_QUALITY_TASK:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY_TASK);
                                break;

                            case RelevanceKey.RELEVANCE_FIVE_S:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FIVE_S);
                                break;

                            case RelevanceKey.RELEVANCE_TOOL_MOLD:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_TOOL_MOLD);
                                break;

                            case RelevanceKey.RELEVANCE_FAULT:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_FAULT);
                                break;

                            case RelevanceKey.RELEVANCE_SAFETY:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SAFETY);
                                break;

                            case RelevanceKey.RELEVANCE_WASTE:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_WASTE);
                                break;

                            case RelevanceKey.RELEVANCE_CUSTOMER:
                                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_CUSTOMER);
                                break;

                        }
                        // Every row tap ends here, whichever type case ran.
                        intent.setClass(RelevanceActivity.this, RelevanceOutActivity.class);
                        startActivity(intent);
                    });
                }

                break;

            case "relevanceInData":
                Gson gsonData = new GsonBuilder().create();
                // This reply is a single object, not a list. Only a non-null bean reveals the
                // header and sets the incoming id and type.
                RelevanceBean relevanceBean = gsonData.fromJson(content, RelevanceBean.class);
                if (relevanceBean != null) {
                    mRelativeLayout_relevanceOut.setVisibility(View.VISIBLE);
                    inRelevanceId = relevanceBean.getInRelevanceId();
                    inRelevanceType = relevanceBean.getInRelevanceType();
                    // The type number indexes the relevanceType string array directly, so the
                    // array order must line up with the type numbers. For example, a type of 3
                    // shows the array's fourth label.
                    String[] relevanceTypes = getResources().getStringArray(R.array.relevanceType);
                    mTextView_type.setText(relevanceTypes[inRelevanceType]);
                }
                break;

        }

    }


    @Override
    public void onClick(View v) {

        // Each case below puts the incoming id under its own key name, such as "faultId" for
        // FaultDataActivity or "relevanceId" for the help and time screens. A case also sets the
        // target class.
        Intent intent = new Intent();

            // Selects the screen for the incoming event type. The Integer is unboxed for the
            // switch.
            switch (inRelevanceType) {

                case RelevanceKey.RELEVANCE_HELP:
                    intent.putExtra("relevanceId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, HelpDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_TIME:
                    intent.putExtra("relevanceId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, TimeDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_SUGGEST:
                    intent.putExtra("suggestId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, SuggestDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_UNQUALIFIED:
                    intent.putExtra("unqualifiedId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, UnqualifiedDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_FOUR_M:
                    intent.putExtra("fourMId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, FourMDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_INSPECT:
                    intent.putExtra("inspectId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, InspectDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_SPOT_TASK:
                    intent.putExtra("spotTaskId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, SpotTaskInfoActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_TASK:
                    intent.putExtra("taskId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, TaskDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_QUALITY_TASK:
                    intent.putExtra("spotTaskId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, QualityTaskInfoActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_FIVE_S:
                    intent.putExtra("fiveSId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, FiveSDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_TOOL_MOLD:
                    intent.putExtra("toolMoldId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, ToolMoldDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_FAULT:
                    intent.putExtra("faultId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, FaultDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_SAFETY:
                    intent.putExtra("safetyId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, SafetyDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_WASTE:
                    intent.putExtra("wasteId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, WasteDataActivity.class);
                    break;

                case RelevanceKey.RELEVANCE_CUSTOMER:
                    intent.putExtra("customerId", inRelevanceId);
                    intent.setClass(RelevanceActivity.this, CustomerDataActivity.class);
                    break;

                // An unmatched type shows a warning and routes to MainActivity. With this
                // fallback, every click starts some activity.
                default:
                    Toast.makeText(RelevanceActivity.this, "关联事件异常", Toast.LENGTH_SHORT).show();
                    intent.setClass(RelevanceActivity.this, MainActivity.class);
                    break;

            }
        // One startActivity call serves every branch, the fallback included.
        startActivity(intent);

    }


    @Override
    public void showProgress(String requestType) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showErrorToast(String error, String requestType) {
        // Only a toast is shown on failure. The header stays hidden and the list keeps whatever
        // rows it had.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow closes this screen. Other menu items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}

/*
 * Edits a saved end-of-shift summary for one device, class type and chosen day, loading it from
 * the server, letting the user change shift times and product yields in child screens, and saving
 * it again. Loading is a chain: onCreate asks the data presenter for the summary; its
 * "queryClassEndSummarize" callback fills the fields and then requests KPI targets and shift
 * events, and later time edits re-request product cycle times and events. Saving is also a chain
 * through vSubmitForResult: the confirm dialog deletes the old summary by id, the delete callback
 * re-adds the summary header, and the add callback submits the per-product yields before returning
 * to the calendar. Child screens report back through onActivityResult, which decides what changed
 * by result code rather than request code.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvHelpTimeAdapter;
import com.solteno.adapter.RvSummaryClassProductAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.KpiBean;
import com.solteno.bean.ProductBean;
import com.solteno.bean.ProductCtItemBean;
import com.solteno.bean.SummaryBean;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity;
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SummaryEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {

	private ProgressDialog mProgressDialog;

	private LinearLayout mLinearLayout_planTime;
	private TextView mTextView_deviceName;
	private TextView mTextView_className;
	private TextView mTextView_personWork;
	private TextView mTextView_classTime;
	private TextView mTextView_beginTime;
	private TextView mTextView_endTime;
	private TextView mTextView_meeting;
	private TextView mTextView_fiveS;
	private TextView mTextView_tpm;
	private TextView mTextView_rest;
	private TextView mTextView_meal;

	private TextView mTextView_allPass;
	private TextView mTextView_firstPassRate;
	private TextView mTextView_passRate;
	private TextView mTextView_finishRate;
	private TextView mTextView_unqualifiedRate;
	private TextView mTextView_ppm;

	private TextView mTextView_product;
	private TextView mTextView_event;
	private TextView mTextView_productAdd;
	private TextView mTextView_confirm;

	private RecyclerView mRecyclerView_product;
	private RecyclerView mRecyclerView_event;

	private RvSummaryClassProductAdapter mAdapter_product;
	private RvHelpTimeAdapter mAdapter_event;

	/**
	 * Placeholder views shown by the adapters when the server returns no products or no events.
	 */
	private View notDataView_product;
	private View notDataView_event;

    //从Activity获取的值
    private Integer deviceId;                       //设备Id
    /**
     * Used as an index into the className string array, so it must stay within that array's
     * bounds.
     */
    private Integer classType;                      //班次类型
    private String deviceName;                      //设备名称
    private String choiceTime;                      //选择的时间
    /**
     * Starts as the intent extra but is replaced by the id in the loaded summary, and that id is
     * the one the confirm button deletes.
     */
    private Integer summaryId;                      //获取班次总结所得Id

    //从接口获取的参数
    private Float workerNum;
    /**
     * Kept in parts per million and recomputed only when a product list comes back from a child
     * screen.
     */
    private Integer allPpm = 0;
	private Integer meetingTime;
	private Integer fiveSTime;
	private Integer tpmTime;
	private Integer restTime;
	private Integer mealTime;
	private String classBeginTime;
	private String classEndTime;
	/**
	 * These KPI targets stay at 0 until the KPI request returns, and any type the server omits
	 * keeps its 0 target.
	 */
	private Float kpiFirstPassRate = 0.0f;
	private Float kpiPassRate = 0.0f;
	private Float kpiFinishRate = 0.0f;
	private Float kpiUnqualifiedRate = 0.0f;
	private Float kpiPpm = 0.0f;
	private Float allFirstPassRate = 0.0f;   //初检合格率
	private Float allPassRate = 0.0f;        //合格率
	private Float allFinishRate = 0.0f;      //完成率
	private Float allUnqualifiedRate = 0.0f; //不合格率
    /**
     * Shared with the product adapter and passed to child screens; onActivityResult replaces the
     * whole list with the one a child screen returns.
     */
    private ArrayList<ProductBean> mProductChoiceItemList = new ArrayList<>();
    /**
     * Mirrors the product ids of mProductChoiceItemList in the same order and is sent with
     * workerNum when asking for product cycle times.
     */
    private ArrayList<Integer> mProductIdList = new ArrayList<>();

    //Presenter
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

	/**
	 * Shift bounds parsed only to the minute, used when the summary is re-added on save.
	 */
	private Date mBeginClassDate;
	private Date mEndClassDate;
	/**
	 * Shift bounds parsed with seconds from the loaded summary, used only for the KPI request
	 * window.
	 */
	private Date mBeginDate;
	private Date mEndDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_summary_edit);

		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setTitle("班末总结修改");
		setSupportActionBar(toolbar);

		mLinearLayout_planTime = findViewById(R.id.ll_planTime);
		mTextView_deviceName = findViewById(R.id.tv_deviceName);
		mTextView_className = findViewById(R.id.tv_className);
		mTextView_personWork = findViewById(R.id.tv_personWork);
		mTextView_classTime = findViewById(R.id.tv_classTime);
		mTextView_beginTime = findViewById(R.id.tv_beginTime);
		mTextView_endTime = findViewById(R.id.tv_endTime);
		mTextView_meeting = findViewById(R.id.tv_meeting);
		mTextView_fiveS = findViewById(R.id.tv_fiveS);
		mTextView_tpm = findViewById(R.id.tv_tpm);
		mTextView_rest = findViewById(R.id.tv_rest);
		mTextView_meal = findViewById(R.id.tv_meal);

		mTextView_allPass = findViewById(R.id.tv_allPass);
		mTextView_firstPassRate = findViewById(R.id.tv_firstPassRate);
		mTextView_passRate = findViewById(R.id.tv_passRate);
		mTextView_finishRate = findViewById(R.id.tv_finishRate);
		mTextView_unqualifiedRate = findViewById(R.id.tv_unqualifiedRate);
		mTextView_ppm = findViewById(R.id.tv_ppm);

		mTextView_product = findViewById(R.id.tv_product);
		mTextView_event = findViewById(R.id.tv_event);
		mTextView_productAdd = findViewById(R.id.tv_productAdd);
		mTextView_confirm = findViewById(R.id.tv_confirm);

		mRecyclerView_product = findViewById(R.id.rv_product);
		mRecyclerView_event = findViewById(R.id.rv_event);

		mLinearLayout_planTime.setOnClickListener(this);
		mTextView_product.setOnClickListener(this);
		mTextView_event.setOnClickListener(this);
		mTextView_productAdd.setOnClickListener(this);
		mTextView_confirm.setOnClickListener(this);

		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setCancelable(false);

        // Missing integer extras fall back to 0, so an absent summaryId or classType becomes 0.
        Intent intent = getIntent();
        deviceId = intent.getIntExtra("deviceId",0);
        classType = intent.getIntExtra("classType",0);
        deviceName = intent.getStringExtra("deviceName");
        choiceTime = intent.getStringExtra("choiceTime");
        summaryId = intent.getIntExtra("summaryId",0);

        // classType picks the shift name by position in the resource array.
        String[] className = getResources().getStringArray(R.array.className);
		mTextView_className.setText(className[classType]);
		mTextView_deviceName.setText(deviceName);

		// The empty-state views and adapters must exist before the first request, because the data
		// callback writes straight into both adapters.
		initBaseView();
		initAdapter();

		// Starts the load chain; every other request in this screen is issued from a callback or a
		// user action.
		onRequest("info");
	}

	private void initBaseView() {
		// Inflated against the list's parent only for layout parameters; passing false leaves the
		// view unattached until an adapter uses it as its empty view.
		notDataView_product = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup)mRecyclerView_product.getParent(), false);
		notDataView_event = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup)mRecyclerView_event.getParent(), false);
	}

	private void initAdapter() {
		LinearLayoutManager layoutManagerProduct = new LinearLayoutManager(this);
		mRecyclerView_product.setLayoutManager(layoutManagerProduct);
		mAdapter_product = new RvSummaryClassProductAdapter(R.layout.item_rv_summary_class_product,new ArrayList<>());
		mRecyclerView_product.setAdapter(mAdapter_product);
		
		LinearLayoutManager layoutManagerEvent = new LinearLayoutManager(this);
		mRecyclerView_event.setLayoutManager(layoutManagerEvent);
		mAdapter_event = new RvHelpTimeAdapter(R.layout.item_rv_help_time,new ArrayList<>());
		mRecyclerView_event.setAdapter(mAdapter_event);
	}

	/**
	 * Maps a short request key to a presenter call; the results arrive in vDataForResult under the
	 * presenter's own method names.
	 */
	private void onRequest(String method) {
        switch (method) {
            case "info":
                pGetData.passSummaryDataForList(deviceId, classType, choiceTime);
                break;
            case "classEvent":
                pGetData.passSummaryClassEventForList(deviceId, classBeginTime, classEndTime);
                break;
            case "classProductCt":
                // Uses the current worker count and product id list, so both must be up to date
                // before this is called.
                pGetData.passSummaryClassProductCtForList(workerNum, mProductIdList);
                break;
            // Asks for KPI types 5 to 9, the same five types the KPI callback assigns to
            // first-pass, pass, finish, unqualified and ppm targets.
            case "queryKpiByTypeList":
                List<Integer> kpi_type_list = new ArrayList<>();
                kpi_type_list.add(5);
                kpi_type_list.add(6);
                kpi_type_list.add(7);
                kpi_type_list.add(8);
                kpi_type_list.add(9);
                pGetData.passKpiSummaryForList(kpi_type_list, mBeginDate, mEndDate);
                break;
        }
    }

    /**
     * Handles every data response by method name, parsing the JSON string with Gson into the bean
     * type that method returns.
     */
    @Override
    public void vDataForResult(String date, String method) {
        switch (method) {
            case "queryClassEndSummarize":
                SummaryBean summary_bean = new GsonBuilder().create().fromJson(date, SummaryBean.class);
                // Overwrites the id from the intent so the later delete targets the summary that
                // was actually loaded.
                summaryId = summary_bean.getId();
                workerNum = summary_bean.getWorkersNumber();
                classBeginTime = summary_bean.getClassStartTime();
                classEndTime = summary_bean.getClassEndTime();
				// If either time fails to parse, the error is only printed and the KPI window
				// keeps its previous values, which are null on first load.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
				try {
					mBeginDate = sdf.parse(classBeginTime);
					mEndDate = sdf.parse(classEndTime);
				} catch (ParseException e) {
					e.printStackTrace();
				}

				// The five break durations are shown only when the summary carries a work-period
				// object; otherwise they stay null and later go into the save map as null.
				if (summary_bean.getWorkPeriodJSONEntity() != null) {
                    meetingTime = summary_bean.getWorkPeriodJSONEntity().getMorningMeeting();
                    fiveSTime = summary_bean.getWorkPeriodJSONEntity().getFiveS();
                    tpmTime = summary_bean.getWorkPeriodJSONEntity().getTpmTime();
                    restTime = summary_bean.getWorkPeriodJSONEntity().getLittleRest();
                    mealTime = summary_bean.getWorkPeriodJSONEntity().getMealtime();

                    mTextView_meeting.setText(String.valueOf(meetingTime));
                    mTextView_fiveS.setText(String.valueOf(fiveSTime));
                    mTextView_tpm.setText(String.valueOf(tpmTime));
                    mTextView_rest.setText(String.valueOf(restTime));
                    mTextView_meal.setText(String.valueOf(mealTime));
                }
				// Assumes times in the yyyy-MM-dd HH:mm:ss form: characters 0 to 16 give the start
				// date with HH:mm, and 11 to 16 give only the end HH:mm. A string shorter than 16
				// characters throws here.
				mTextView_classTime.setText(String.format("%s-%s",classBeginTime.substring(0,16),classEndTime.substring(11,16)));
                mTextView_personWork.setText(String.valueOf(workerNum));

                // Switches the list to its empty view when the summary has no product yields.
                if (summary_bean.getProductYields().isEmpty()) {
                	mAdapter_product.setEmptyView(notDataView_product);
                	mAdapter_product.setNewInstance(null);
                } else { //如果有粗略产能的话
                	// Copies each server yield into a ProductBean marked as clicked and appends it
                	// to the shared product list.
                	for (int position = 0; position < summary_bean.getProductYields().size(); position++) {
						ProductBean bean = new ProductBean();
                        bean.setClick(true);
						bean.setProductId(summary_bean.getProductYields().get(position).getProductId());
						bean.setProductName(summary_bean.getProductYields().get(position).getProductName());
						bean.setProductNo(summary_bean.getProductYields().get(position).getProductNo());
						bean.setProductPrickleName(summary_bean.getProductYields().get(position).getProductPrickleName());
						bean.setProductPrickleTime(summary_bean.getProductYields().get(position).getProductPrickleTime());
						// The server's estimatedOutput goes into yieldNum and its yieldNum into
						// total; the save code maps them back the same way.
						bean.setYieldNum(summary_bean.getProductYields().get(position).getEstimatedOutput());
						bean.setTotal(summary_bean.getProductYields().get(position).getYieldNum());
                        bean.setManHour(summary_bean.getProductYields().get(position).getManHour());
						bean.setQualifiedFirst(summary_bean.getProductYields().get(position).getAvailableNum());
						bean.setQualifiedSecond(summary_bean.getProductYields().get(position).getTwiceAvailableNum());
						bean.setUnqualified(summary_bean.getProductYields().get(position).getUnusableNum());
                        bean.setProductCT(summary_bean.getProductYields().get(position).getProductCT());
                        bean.setProductNum(summary_bean.getProductYields().get(position).getProductNum());
                        bean.setToolingMoldId(summary_bean.getProductYields().get(position).getToolingMoldId());
                        bean.setToolingMoldName(summary_bean.getProductYields().get(position).getToolingMoldName());
                        bean.setIsCount(summary_bean.getProductYields().get(position).getIsCount());
                        bean.setWorkNumber(summary_bean.getProductYields().get(position).getWorkNumber());
                        bean.setPartsProcessName(summary_bean.getProductYields().get(position).getPartsProcessName());
                        bean.setProcessId(summary_bean.getProductYields().get(position).getPartsProcessId());
						mProductChoiceItemList.add(bean);
                        // Keeps the id list in step with the product list just built.
                        mProductIdList.add(summary_bean.getProductYields().get(position).getProductId());
                    }
					mAdapter_product.setNewInstance(mProductChoiceItemList);
				}
                // Reads the field at click time, so after a child screen replaces the product
                // list, clicks pass the new list with the tapped position.
                mAdapter_product.setOnItemClickListener((adapter, view, position) -> {
                	Intent intent1 = new Intent();
                	intent1.putExtra("position",position);
                	intent1.putParcelableArrayListExtra("product_choice_list", mProductChoiceItemList);
                	intent1.setClass(this,SummaryYieldWriteActivity.class);
                	startActivityForResult(intent1,0);
                });

                // Both follow-up requests need values set above: the KPI request needs the parsed
                // dates and the event request needs the shift time strings.
                onRequest("queryKpiByTypeList");
                onRequest("classEvent");

                break;
            case "classEvent":
                // Parses the events for the shift window, showing the empty view when the list is
                // empty.
                WorkConductItemBean mWorkEventBean = new GsonBuilder().create().fromJson(date, WorkConductItemBean.class);
                if (mWorkEventBean.getList().isEmpty()) {
					mAdapter_event.setEmptyView(notDataView_event);
					mAdapter_event.setNewInstance(null);
				} else {
					mAdapter_event.setNewInstance(mWorkEventBean.getList());
				}
				// Set again on each event response, replacing the earlier listener.
				mAdapter_event.setOnItemClickListener((adapter, view, i) -> {
					// Event types up to 3, and types 12 and 13, open the help detail screen; every
					// other type opens the time detail screen, both keyed by relevanceId.
					if (mAdapter_event.getData().get(i).getEventType() <= 3 || mAdapter_event.getData().get(i).getEventType() == 12 ||
							mAdapter_event.getData().get(i).getEventType() == 13) {
						Intent intent = new Intent();
						intent.putExtra("relevanceId", mAdapter_event.getData().get(i).getRelevanceId());
						intent.putExtra("eventType", mAdapter_event.getData().get(i).getEventType());
						intent.setClass(this, HelpDataActivity.class);
						startActivity(intent);
					} else {
						Intent intent = new Intent();
						intent.putExtra("relevanceId", mAdapter_event.getData().get(i).getRelevanceId());
						intent.putExtra("eventType", mAdapter_event.getData().get(i).getEventType());
						intent.setClass(this, TimeDataActivity.class);
						startActivity(intent);
					}
				});

				break;
			case "classProductCt":
            	// Cycle times are matched to products by id; a product with no matching entry
            	// keeps its previous cycle time.
            	List<ProductCtItemBean> beanList = new GsonBuilder().create().fromJson(date,new TypeToken<List<ProductCtItemBean>>(){}.getType());
				if (!beanList.isEmpty()) {
					for (int position = 0; position < mProductChoiceItemList.size(); position++) {
						for (int i = 0; i < beanList.size(); i++) {
							if (mProductChoiceItemList.get(position).getProductId().equals(beanList.get(i).getProductId())) {
								mProductChoiceItemList.get(position).setProductCT(beanList.get(i).getProductNeededTime());
							}
						}
					}
				} else {
					// An empty response clears the cycle time on every product.
					for (int i = 0; i < mProductChoiceItemList.size(); i++) {
						mProductChoiceItemList.get(i).setProductCT(null);
					}
				}
				// Items are changed in place, so the adapter has to be told to redraw.
				mAdapter_product.notifyDataSetChanged();
				break;
            case "queryKpiByTypeList":
                List<KpiBean> kpiBeanList = new GsonBuilder().create().fromJson(date, new TypeToken<List<KpiBean>>(){}.getType());
                // Each KPI entry sets one target by its type; types outside 5 to 9 are ignored.
                for (int index = 0; index < kpiBeanList.size(); index++) {
                    switch (kpiBeanList.get(index).getType()) {
                        case 5:
                            kpiFirstPassRate = kpiBeanList.get(index).getKpiValue();
                            break;
                        case 6:
                            kpiPassRate = kpiBeanList.get(index).getKpiValue();
                            break;
                        case 7:
                            kpiFinishRate = kpiBeanList.get(index).getKpiValue();
                            break;
                        case 8:
                            kpiUnqualifiedRate = kpiBeanList.get(index).getKpiValue();
                            break;
                        case 9:
                            kpiPpm = kpiBeanList.get(index).getKpiValue();
                            break;
                    }
                }
                break;
        }
	}

    /**
     * Runs the save chain one step per response: after the delete succeeds the summary is
     * re-added, and after the add succeeds its yields are submitted.
     */
    @Override
    public void vSubmitForResult(String date, String method) {
        switch (method) {
            case "deleteClassEndSummarizeList":
                // Uses a minute-level pattern; the parse reads from the start of the string, so a
                // time that also has seconds is cut to the minute.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);

                try {
                    mBeginClassDate = sdf.parse(classBeginTime);
                    mEndClassDate = sdf.parse(classEndTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Break durations go to the server under its own key names; values never loaded
                // stay null.
                Map<String, Integer> map = new HashMap<>();
                map.put("morningMeeting", meetingTime);
                map.put("fiveS", fiveSTime);
                map.put("tpmTime", tpmTime);
                map.put("littleRest", restTime);
                map.put("mealtime", mealTime);

                pSubmit.passSummaryAddForSubmit(deviceId, workerNum, classType, map, mBeginClassDate, mEndClassDate);

                break;
            case "addClassEndSummarize":
                // The add response carries the id of the new summary, which links the product
                // yields to it.
                SummaryBean bean = new GsonBuilder().create().fromJson(date, SummaryBean.class);
                Integer classEndSummarizeId = bean.getClassEndSummarizeId();
                List<Map<String,Object>> mapList = new ArrayList<>();
                // Builds one map per product, reversing the load mapping so total goes out as
                // yieldNum and yieldNum as estimatedOutput.
                for (int i = 0; i < mProductChoiceItemList.size(); i++) {
                    Map<String,Object> listMap = new HashMap<>();
                    listMap.put("productId", mProductChoiceItemList.get(i).getProductId());
                    listMap.put("availableNum", mProductChoiceItemList.get(i).getQualifiedFirst());
                    listMap.put("twiceAvailableNum", mProductChoiceItemList.get(i).getQualifiedSecond());
                    listMap.put("unusableNum", mProductChoiceItemList.get(i).getUnqualified());
                    listMap.put("estimatedOutput", mProductChoiceItemList.get(i).getYieldNum());
                    listMap.put("yieldNum", mProductChoiceItemList.get(i).getTotal());
                    listMap.put("percentPass", mProductChoiceItemList.get(i).getPercentPass());
                    listMap.put("productPrickleTime", mProductChoiceItemList.get(i).getProductPrickleTime());
                    listMap.put("productCT", mProductChoiceItemList.get(i).getProductCT());
                    listMap.put("manHour", mProductChoiceItemList.get(i).getManHour());
                    listMap.put("toolingMoldId", mProductChoiceItemList.get(i).getToolingMoldId());
                    listMap.put("toolingMoldIsCount", mProductChoiceItemList.get(i).getIsCount());
                    listMap.put("toolingMoldProductNum", mProductChoiceItemList.get(i).getProductNum());
                    listMap.put("workNumber", mProductChoiceItemList.get(i).getWorkNumber());
                    listMap.put("partsProcessId", mProductChoiceItemList.get(i).getProcessId());
                    // i always equals the list's current size here, so this inserts at the end.
                    mapList.add(i, listMap);
                }
                // With no products there is nothing to submit, so success is reported at once.
                if (!mapList.isEmpty()) {
                    pSubmit.passSummaryProductYieldForSubmit(deviceId, classEndSummarizeId, mapList);
                } else {
					Toast.makeText(this, "班末总结添加成功",Toast.LENGTH_SHORT).show();
					Intent intent = new Intent();
					intent.setClass(this, SummaryCalendarActivity.class);
					startActivity(intent);
				}
                break;
            // Last step of the save chain; it opens the calendar without finishing this screen.
            case "addProductYield":
				Toast.makeText(this, "班末总结添加成功",Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(this, SummaryCalendarActivity.class);
				startActivity(intent);
				break;
        }
    }

	/**
	 * All launched child screens use request code 0; their results are told apart by result code
	 * in onActivityResult.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// Passes the current shift values so the time screen opens pre-filled.
			case R.id.ll_planTime:
				Intent intent = new Intent();
				intent.putExtra("deviceName", deviceName);
				intent.putExtra("classType", classType);
                intent.putExtra("workerNum", workerNum);
                intent.putExtra("choiceTime", choiceTime);
				intent.putExtra("classBeginTime", classBeginTime);
				intent.putExtra("classEndTime", classEndTime);
				intent.putExtra("meetingTime", meetingTime);
				intent.putExtra("fiveSTime", fiveSTime);
				intent.putExtra("tpmTime", tpmTime);
				intent.putExtra("restTime", restTime);
				intent.putExtra("mealTime", mealTime);
				intent.setClass(this,SummaryTimeWriteActivity.class);
				startActivityForResult(intent,0);
				break;
			// The two labels act as tabs: the chosen one is highlighted and only its list is
			// visible.
			case R.id.tv_product:
				mTextView_product.setTextColor(getResources().getColor(R.color.colorSecondary));
				mTextView_event.setTextColor(getResources().getColor(R.color.text_secondary));
				mRecyclerView_product.setVisibility(View.VISIBLE);
				mRecyclerView_event.setVisibility(View.GONE);
				break;
			case R.id.tv_event:
				mTextView_product.setTextColor(getResources().getColor(R.color.text_secondary));
				mTextView_event.setTextColor(getResources().getColor(R.color.colorSecondary));
				mRecyclerView_product.setVisibility(View.GONE);
				mRecyclerView_event.setVisibility(View.VISIBLE);
				break;
			// Passes the current selection so the choice screen starts from the products already
			// in the summary.
			case R.id.tv_productAdd:
				Intent intent1 = new Intent();
				intent1.putExtra("workerNum", workerNum);
				intent1.putParcelableArrayListExtra("product_choice_list", mProductChoiceItemList);
				intent1.setClass(this,SummaryProductChoiceActivity.class);
				startActivityForResult(intent1,0);
				break;
            case R.id.tv_confirm:
                AlertDialog.Builder alterDiaglog = new AlertDialog.Builder(SummaryEditActivity.this);
                alterDiaglog.setTitle("注意").setMessage("是否提交班末总结？")
                        .setPositiveButton("确定", (dialog, i) -> {
                            // Saving starts by deleting the loaded summary; the re-add happens
                            // only in the delete callback.
                            pSubmit.passSummaryDeleteForSubmit(summaryId);
                        })
                        .setNegativeButton("取消", (dialog, i) -> {
                            dialog.dismiss();
                        });
                alterDiaglog.show();
                break;
		}
	}

	/**
	 * Requires a non-null data intent for the result codes it handles; other result codes are
	 * ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode,resultCode,data);
		if (resultCode == ResultCodeKey.SUMMARY_TIME) {
			// The time screen returns every value as a string, so each is parsed here and a
			// non-numeric value throws.
			workerNum = Float.parseFloat(data.getStringExtra("workerNum"));
			classBeginTime = data.getStringExtra("classBeginTime");
			classEndTime = data.getStringExtra("classEndTime");
			meetingTime = Integer.parseInt(data.getStringExtra("meetingTime"));
			fiveSTime = Integer.parseInt(data.getStringExtra("fiveSTime"));
			tpmTime = Integer.parseInt(data.getStringExtra("tpmTime"));
			restTime = Integer.parseInt(data.getStringExtra("restTime"));
			mealTime = Integer.parseInt(data.getStringExtra("mealTime"));

			mTextView_personWork.setText(String.valueOf(workerNum));
			// Only the HH:mm part, characters 11 to 16, of each time is shown.
			mTextView_beginTime.setText(classBeginTime.substring(11,16));
			mTextView_endTime.setText(classEndTime.substring(11,16));
			mTextView_meeting.setText(String.valueOf(meetingTime));
			mTextView_fiveS.setText(String.valueOf(fiveSTime));
			mTextView_tpm.setText(String.valueOf(tpmTime));
			mTextView_rest.setText(String.valueOf(restTime));
			mTextView_meal.setText(String.valueOf(mealTime));

            // A new worker count can change cycle times and new shift times change the event
            // window, so both lists are fetched again.
            onRequest("classProductCt");
            onRequest("classEvent");

        }

		// Both the product choice screen and the yield screen return the full product list under
		// the same key.
		if (resultCode == ResultCodeKey.PRODUCT_RESULT || resultCode == ResultCodeKey.PRODUCT_YIELD) {
			// Replaces the list object, so later clicks and saves use the returned list.
			mProductChoiceItemList = data.getParcelableArrayListExtra("product_choice_list");
			mProductIdList.clear();
			for (ProductBean product : mProductChoiceItemList) {
				mProductIdList.add(product.getProductId());
			}
			if (!mProductChoiceItemList.isEmpty()) {
				mAdapter_product.setNewInstance(mProductChoiceItemList);

				int firstTotal = 0;  //初检合格总数
				int secondTotal = 0; //二次合格总数
				int unqualifiedTotal = 0; //不合格总数
				int yieldTotal = 0;
				// The three count getters are unboxed and must be non-null; products without a
				// yieldNum are left out of the target total.
				for (int i = 0; i < mProductChoiceItemList.size(); i++) {
					firstTotal = firstTotal + mProductChoiceItemList.get(i).getQualifiedFirst();
					secondTotal = secondTotal + mProductChoiceItemList.get(i).getQualifiedSecond();
					unqualifiedTotal = unqualifiedTotal + mProductChoiceItemList.get(i).getUnqualified();
					if (mProductChoiceItemList.get(i).getYieldNum() != null) {
						yieldTotal = yieldTotal + mProductChoiceItemList.get(i).getYieldNum();
					}
				}
				// Passed units are first-pass plus second-pass; the inspected total also adds
				// unqualified units. Example: 90 first, 5 second and 5 unqualified give 95 passed
				// of 100, so rates 0.90, 0.95 and 0.05, and ppm 50000.
				int tallyPass = firstTotal + secondTotal;
				int qualifiedTotal = tallyPass + unqualifiedTotal;
				// With nothing inspected the rates and ppm are not recomputed and keep their
				// earlier values.
				if (qualifiedTotal != 0) {
					allFirstPassRate = (float)firstTotal / qualifiedTotal;
					allPassRate = (float)tallyPass / qualifiedTotal;
					allUnqualifiedRate = (float)unqualifiedTotal / qualifiedTotal;
					// This is integer arithmetic, so ppm is truncated. 1000000 * unqualifiedTotal
					// is computed as a long, and the quotient is at most 1000000.
					allPpm = (int) (1000000L * unqualifiedTotal / qualifiedTotal);
				}
				// Finish rate is passed units over target yield, so 95 passed against 100 target
				// gives 0.95; with no target it keeps its earlier value.
				if (yieldTotal != 0) {
					allFinishRate = (float)tallyPass / yieldTotal;
				}

				mTextView_allPass.setText(String.valueOf(tallyPass));
				// Rates are shown as percentages to one decimal, so 0.95 shows as 95.0.
				mTextView_firstPassRate.setText(String.format("%.1f",allFirstPassRate * 100));
				mTextView_passRate.setText(String.format("%.1f",allPassRate * 100));
				mTextView_finishRate.setText(String.format("%.1f",allFinishRate * 100));
				mTextView_unqualifiedRate.setText(String.format("%.1f",allUnqualifiedRate * 100));
				mTextView_ppm.setText(String.valueOf(allPpm));

				// Passed units are red below the target yield and green otherwise; the else-if
				// condition is always true when reached.
				if (tallyPass < yieldTotal) {
					mTextView_allPass.setTextColor(getResources().getColor(R.color.text_red));
				} else if (tallyPass >= yieldTotal) {
					mTextView_allPass.setTextColor(getResources().getColor(R.color.text_green));
				}
				// Rates are scaled to percent before comparing, so the KPI targets are taken as
				// percentages; higher-is-better rates are red below target.
				if (allFirstPassRate * 100 < kpiFirstPassRate) {
					mTextView_firstPassRate.setTextColor(getResources().getColor(R.color.text_red));
				} else {
					mTextView_firstPassRate.setTextColor(getResources().getColor(R.color.text_green));
				}
				if (allPassRate * 100 < kpiPassRate) {
					mTextView_passRate.setTextColor(getResources().getColor(R.color.text_red));
				} else {
					mTextView_passRate.setTextColor(getResources().getColor(R.color.text_green));
				}
				if (allFinishRate * 100 < kpiFinishRate) {
					mTextView_finishRate.setTextColor(getResources().getColor(R.color.text_red));
				} else {
					mTextView_finishRate.setTextColor(getResources().getColor(R.color.text_green));
				}
				// For the unqualified rate and ppm lower is better, so these turn red only above
				// target.
				if (allUnqualifiedRate * 100 > kpiUnqualifiedRate) {
					mTextView_unqualifiedRate.setTextColor(getResources().getColor(R.color.text_red));
				} else {
					mTextView_unqualifiedRate.setTextColor(getResources().getColor(R.color.text_green));
				}
				if (allPpm > kpiPpm) {
					mTextView_ppm.setTextColor(getResources().getColor(R.color.text_red));
				} else {
					mTextView_ppm.setTextColor(getResources().getColor(R.color.text_green));
				}
			} else {
				// An empty returned list shows the empty view and leaves the totals and their
				// colors as they were.
				mAdapter_product.setEmptyView(notDataView_product);
				mAdapter_product.setNewInstance(null);
			}
		}
	}

    /**
     * Shows the message as given, whichever request failed.
     */
    @Override
    public void showErrorToast(String s, String method) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

	@Override
	public void showProgress(String message) {
		mProgressDialog.setMessage(message);
		mProgressDialog.show();
	}

	@Override
	public void hideProgress() {
		mProgressDialog.dismiss();
	}

    /**
     * The home button only closes this screen, dropping any unsaved edits.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

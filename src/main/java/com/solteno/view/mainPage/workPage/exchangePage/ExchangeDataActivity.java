/*
 * Shows one shift handover record, chosen by the "exchangeId" intent extra, and lets the user act
 * on it. onCreate binds the views, records the default look of the five event rows, and requests
 * both the record and its comment list through GetDataPresenter. The JSON answers are handled in
 * vDataForResult under the keys "info" and "commentList". The "info" branch fills the header, the
 * event counts, the status-dependent buttons and the list of extra entries, and it rebuilds the
 * add flags and row listeners on every load. Buttons and dialogs send changes through
 * SubmitPresenter; vSubmitForResult handles those results and then either reloads the record or
 * closes the screen, and onRestart repeats both requests whenever the user comes back.
 */
package com.solteno.view.mainPage.workPage.exchangePage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvExchangeOtherAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CommentBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.ExchangeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity;
import com.solteno.view.mainPage.homePage.recordPage.faultRecordPage.FaultRecordActivity;
import com.solteno.view.mainPage.homePage.recordPage.fourMRecordPage.FourMRecordActivity;
import com.solteno.view.mainPage.homePage.recordPage.helpTimeRecordPage.HelpTimeRecordActivity;
import com.solteno.view.mainPage.homePage.recordPage.safetyRecordPage.SafetyRecordActivity;
import com.solteno.view.mainPage.homePage.recordPage.unqualifiedRecordPage.UnqualifiedRecordActivity;
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity;
import com.solteno.view.mainPage.workPage.exchangePage.exchangeAddPage.ExchangeOtherAddActivity;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 描述：交接班详细页面
 */

public class ExchangeDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView, IBaseDataView {

    /**
     * Built with this activity, which implements IBaseDataView, so the presenter has a view to
     * report loaded data to.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;
    /**
     * exchangeId comes from the intent and is 0 when the extra is absent. codeId stays null until
     * a code is picked in onActivityResult, and it is sent as it is on submit.
     */
    private Integer exchangeId, codeId;
    /**
     * Copied from the last "info" load. state indexes the exchangeState array and chooses the
     * button layout, and the delete listener reads it at click time.
     */
    private Integer state, createPersonId, receivePersonId;
    /**
     * Logged-in user id from SpUtil, 0 by default. It is compared with createPersonId and with
     * each entry's creator to decide who may cancel, submit and delete.
     */
    private Integer uidLogin;
    /**
     * True when the loaded entry list already holds a titleType "0" or "1" entry. While a flag is
     * set, the add menu refuses item 0 or item 1 respectively.
     */
    private boolean isAdd1, isAdd2;

    private TextView mTextView_state, mTextView_classType, mTextView_classTime, mTextView_week, mTextView_className,
            mTextView_createPerson, mTextView_receivePerson, mTextView_code, mTextView_safety, mTextView_help,
            mTextView_unqualified, mTextView_inspect, mTextView_fault, mTextView_fourM, mTextView_commentNum,
            mTextView_cancel, mTextView_submit, mTextView_confirm;
    private ImageView mImageView_add, mImageView_safety, mImageView_help, mImageView_unqualified, mImageView_inspect,
            mImageView_fault, mImageView_fourM;
    private LinearLayout mLinearLayout_telephone, mLinearLayout_comment;
    private RelativeLayout mRelativeLayout_code, mRelativeLayout_safety, mRelativeLayout_help,
            mRelativeLayout_unqualified, mRelativeLayout_inspect, mRelativeLayout_fault, mRelativeLayout_fourM;

    /**
     * Parallel arrays aligned by index: 0 help, 1 unqualified, 2 fourM, 3 fault, 4 safety.
     */
    private TextView[] mEventTexts;
    private ImageView[] mEventIcons;
    private RelativeLayout[] mEventRows;
    /**
     * Defaults are read once in onCreate, before any load, so they hold exactly what the layout
     * showed.
     */
    private CharSequence[] mEventDefaultTexts;
    private ColorStateList[] mEventDefaultColors;
    private int[] mEventDefaultIconVisibility;

    /**
     * Inflated against the RecyclerView's parent without being attached to it. notDataView becomes
     * the adapter's empty view when the record has no entries, and errorView retries the load when
     * tapped.
     */
    private View loadingView, errorView, notDataView;
    private RecyclerView mRecyclerView;
    private RvExchangeOtherAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_data);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle("交接班详情");
        setSupportActionBar(mToolbar);
        mTextView_state = findViewById(R.id.tv_state);
        mTextView_classType = findViewById(R.id.tv_classType);
        mTextView_classTime = findViewById(R.id.tv_classTime);
        mTextView_week = findViewById(R.id.tv_week);
        mTextView_className = findViewById(R.id.tv_className);
        mTextView_createPerson = findViewById(R.id.tv_createPerson);
        mTextView_receivePerson = findViewById(R.id.tv_receivePerson);
        mTextView_code = findViewById(R.id.tv_code);
        mTextView_safety = findViewById(R.id.tv_safety);
        mTextView_help = findViewById(R.id.tv_help);
        mTextView_unqualified = findViewById(R.id.tv_unqualified);
        mTextView_inspect = findViewById(R.id.tv_inspect);
        mTextView_fault = findViewById(R.id.tv_fault);
        mTextView_fourM = findViewById(R.id.tv_fourM);
        mTextView_commentNum = findViewById(R.id.tv_commentNum);
        mTextView_cancel = findViewById(R.id.tv_cancel);
        mTextView_submit = findViewById(R.id.tv_submit);
        mTextView_confirm = findViewById(R.id.tv_confirm);
        mImageView_safety = findViewById(R.id.iv_safety);
        mImageView_help = findViewById(R.id.iv_help);
        mImageView_unqualified = findViewById(R.id.iv_unqualified);
        mImageView_inspect = findViewById(R.id.iv_inspect);
        mImageView_fault = findViewById(R.id.iv_fault);
        mImageView_fourM = findViewById(R.id.iv_fourM);
        mRelativeLayout_safety = findViewById(R.id.rl_safety);
        mRelativeLayout_help = findViewById(R.id.rl_help);
        mRelativeLayout_unqualified = findViewById(R.id.rl_unqualified);
        mRelativeLayout_inspect = findViewById(R.id.rl_inspect);
        mRelativeLayout_fault = findViewById(R.id.rl_fault);
        mRelativeLayout_fourM = findViewById(R.id.rl_fourM);
        mRelativeLayout_code = findViewById(R.id.rl_code);
        mImageView_add = findViewById(R.id.iv_add);
        mRecyclerView = findViewById(R.id.rv);
        mLinearLayout_telephone = findViewById(R.id.ll_telephone);
        mLinearLayout_comment = findViewById(R.id.ll_comment);

        // The order here must match across all three arrays, because the snapshot loop and
        // resetEventRows pair them by index.
        mEventTexts = new TextView[]{mTextView_help, mTextView_unqualified, mTextView_fourM, mTextView_fault, mTextView_safety};
        mEventIcons = new ImageView[]{mImageView_help, mImageView_unqualified, mImageView_fourM, mImageView_fault, mImageView_safety};
        mEventRows = new RelativeLayout[]{mRelativeLayout_help, mRelativeLayout_unqualified, mRelativeLayout_fourM, mRelativeLayout_fault, mRelativeLayout_safety};
        mEventDefaultTexts = new CharSequence[mEventTexts.length];
        mEventDefaultColors = new ColorStateList[mEventTexts.length];
        mEventDefaultIconVisibility = new int[mEventIcons.length];
        // The snapshot runs before the requests at the end of onCreate, so it captures layout
        // defaults rather than values from a load.
        for (int i = 0; i < mEventTexts.length; i++) {
            mEventDefaultTexts[i] = mEventTexts[i].getText();
            mEventDefaultColors[i] = mEventTexts[i].getTextColors();
            mEventDefaultIconVisibility[i] = mEventIcons[i].getVisibility();
        }

        // Event rows are not registered here; they get this listener only in vDataForResult, and
        // only when their count is non-zero.
        mRelativeLayout_code.setOnClickListener(this);
        mTextView_cancel.setOnClickListener(this);
        mTextView_submit.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        mImageView_add.setOnClickListener(this);
        mLinearLayout_telephone.setOnClickListener(this);
        mLinearLayout_comment.setOnClickListener(this);

        mRecyclerView.setNestedScrollingEnabled(false);

        // One dialog is reused by showProgress and hideProgress. It is not cancelable, so a back
        // press or an outside tap cannot dismiss it while it shows.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        exchangeId = intent.getIntExtra("exchangeId", 0);
        uidLogin = SpUtil.getSP("uid", 0);

        // Both init calls must run before the first requests so that mAdapter and notDataView
        // exist when "info" is handled.
        initBaseView();
        initAdapter();
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * 初始化基本控件
     */
    private void initBaseView() {
        loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
        // A retry reloads only the record, so the comment count keeps its last value.
        errorView.setOnClickListener(v -> onRequest("info"));
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list, which each "info" load replaces with setNewInstance.
        mAdapter = new RvExchangeOtherAdapter(R.layout.item_rv_exchange_other, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Puts the event rows back to their layout look before counts are applied.
     */
    private void resetEventRows() {
        // The same views are reused across loads. Without this reset, a row whose count dropped to
        // zero or vanished from the response would keep its old red count, its icon and its click
        // target.
        for (int i = 0; i < mEventTexts.length; i++) {
            mEventTexts[i].setText(mEventDefaultTexts[i]);
            mEventTexts[i].setTextColor(mEventDefaultColors[i]);
            mEventIcons[i].setVisibility(mEventDefaultIconVisibility[i]);
            mEventRows[i].setOnClickListener(null);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the screen returns to the foreground, for example after the add, comment or
        // record screens close, so that both the record and the comment count are refreshed.
        onRequest("info");
        onRequest("commentList");
    }

    /**
     * Maps a key to a presenter call; the keys match the field cases handled in vDataForResult.
     * Unknown keys do nothing.
     */
    private void onRequest(String value) {
        switch (value) {
            case "info":
                pGetData.passExchangeForData(exchangeId);
                break;
            case "commentList":
                pGetData.passCommentForList(exchangeId, RelevanceKey.RELEVANCE_EXCHANGE);
                break;
        }
    }

    @Override
    public void vDataForResult(String json, String field) {
        // Dispatches on the field that names the request; json is the response body for that
        // request.
        switch (field) {
            case "info":
                ExchangeBean bean = (new GsonBuilder()).create().fromJson(json, ExchangeBean.class);
                state = bean.getStatus();
                Integer classType = bean.getClassType();
                String className = bean.getClassName();
                String classStartTime = bean.getClassStartTime();
                String classEndTime = bean.getClassEndTime();
                createPersonId = bean.getCreateUid();
                String createPerson = bean.getCreateUserName();
                String createPersonBranch = bean.getCreateUserBranch();
                receivePersonId = bean.getRecipientUid();
                String receivePerson = bean.getRecipientUserName();
                String receivePersonBranch = bean.getRecipientUserBranch();
                String time = bean.getCreateTime();
                String code = bean.getIncidentsNo();
                String[] stateArr = getResources().getStringArray(R.array.exchangeState);
                String[] classTypeArr = getResources().getStringArray(R.array.className);

                // state and classType are used as array indexes, so each must lie within the range
                // of its string array.
                mTextView_state.setText(stateArr[state]);
                mTextView_classType.setText(classTypeArr[classType]);
                // Keeps characters 0–15 of the start and 11–15 of the end, so both strings need at
                // least 16 characters. For strings shaped yyyy-MM-dd HH:mm:ss, this shows the full
                // start date and minute followed by only the end's HH:mm.
                mTextView_classTime.setText(classStartTime.substring(0, 16) + "-" + classEndTime.substring(11, 16));

                // Only the yyyy-MM-dd prefix of createTime matters, because
                // SimpleDateFormat.parse(String) stops after the pattern and ignores the rest. If
                // parsing fails, the stack trace is printed and the calendar keeps the current
                // time, so today's weekday is shown.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(format.parse(time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String week = "";
                // Calendar numbers days from 1 for Sunday to 7 for Saturday, so exactly one branch
                // matches. For example, DAY_OF_WEEK 3 gives 星期二.
                if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
                    week = "星期天";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
                    week = "星期一";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
                    week = "星期二";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
                    week = "星期三";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
                    week = "星期四";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
                    week = "星期五";
                }
                if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
                    week = "星期六";
                }
                mTextView_week.setText(week);

                mTextView_createPerson.setText(createPerson);
                // The receiver name and the code are set only when present; otherwise these views
                // keep whatever they showed before.
                if (receivePerson != null) {
                    mTextView_receivePerson.setText(receivePerson);
                }
                mTextView_className.setText(className);
                if (code != null) {
                    mTextView_code.setText(code);
                    mTextView_code.setTextColor(getResources().getColor(R.color.text_red));
                }
                // The reset comes first so that only the types with a non-zero num in this
                // response end up highlighted and clickable.
                resetEventRows();
                if (bean.getEventNumberList() != null) {
                    for (int i = 0; i < bean.getEventNumberList().size(); i++) {
                        Integer type = bean.getEventNumberList().get(i).getType();
                        Integer num = bean.getEventNumberList().get(i).getNum();
                        // type picks the row: 0 help, 6 unqualified, 7 fourM, 15 fault, 16 safety;
                        // any other type is ignored. For example, type 15 with num 3 shows "x3" in
                        // red on the fault row, reveals its icon and makes the row open
                        // FaultRecordActivity. A num of 0 leaves the row as reset.
                        switch (type) {
                            case 0:
                                if (num != 0) {
                                    mTextView_help.setText("x" + num);
                                    mTextView_help.setTextColor(getResources().getColor(R.color.text_red));
                                    mImageView_help.setVisibility(View.VISIBLE);
                                    mRelativeLayout_help.setOnClickListener(this);
                                }
                                break;
                            case 6:
                                if (num != 0) {
                                    mTextView_unqualified.setText("x" + num);
                                    mTextView_unqualified.setTextColor(getResources().getColor(R.color.text_red));
                                    mImageView_unqualified.setVisibility(View.VISIBLE);
                                    mRelativeLayout_unqualified.setOnClickListener(this);
                                }
                                break;
                            case 7:
                                if (num != 0) {
                                    mTextView_fourM.setText("x" + num);
                                    mTextView_fourM.setTextColor(getResources().getColor(R.color.text_red));
                                    mImageView_fourM.setVisibility(View.VISIBLE);
                                    mRelativeLayout_fourM.setOnClickListener(this);
                                }
                                break;
                            case 15:
                                if (num != 0) {
                                    mTextView_fault.setText("x" + num);
                                    mTextView_fault.setTextColor(getResources().getColor(R.color.text_red));
                                    mImageView_fault.setVisibility(View.VISIBLE);
                                    mRelativeLayout_fault.setOnClickListener(this);
                                }
                                break;
                            case 16:
                                if (num != 0) {
                                    mTextView_safety.setText("x" + num);
                                    mTextView_safety.setTextColor(getResources().getColor(R.color.text_red));
                                    mImageView_safety.setVisibility(View.VISIBLE);
                                    mRelativeLayout_safety.setOnClickListener(this);
                                }
                                break;
                        }
                    }
                }
                // Status decides which actions appear. 0 hides confirm and shows cancel and submit
                // to the creator. 1 shows confirm to every user and, for the creator, shows cancel
                // but not submit. 2 hides the add icon and every action. Any other value leaves
                // the views as they were.
                switch (state) {
                    case 0:
                        mTextView_state.setTextColor(getResources().getColor(R.color.orange));
                        mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_yellow_12));
                        mTextView_confirm.setVisibility(View.GONE);
                        if (uidLogin.equals(createPersonId)) {
                            mTextView_cancel.setVisibility(View.VISIBLE);
                            mTextView_submit.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 1:
                        mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_blue_12));
                        mTextView_confirm.setVisibility(View.VISIBLE);
                        if (uidLogin.equals(createPersonId)) {
                            mTextView_cancel.setVisibility(View.VISIBLE);
                            mTextView_submit.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        mTextView_state.setTextColor(getResources().getColor(R.color.text_green));
                        mTextView_state.setBackground(getResources().getDrawable(R.drawable.square_line_green_12));
                        mImageView_add.setVisibility(View.GONE);
                        mTextView_cancel.setVisibility(View.GONE);
                        mTextView_submit.setVisibility(View.GONE);
                        mTextView_confirm.setVisibility(View.GONE);
                        break;
                }

                // Recomputed on every load so deleted entries can be added again
                isAdd1 = false;
                isAdd2 = false;
                // Any number of entries with the same titleType still yields a single true flag.
                if (bean.getLogList() != null && !bean.getLogList().isEmpty()) {
                    mAdapter.setNewInstance(bean.getLogList());
                    for (int i = 0; i < bean.getLogList().size(); i++) {
                        if (bean.getLogList().get(i).getTitleType().equals("0")) {
                            isAdd1 = true;
                        }
                        if (bean.getLogList().get(i).getTitleType().equals("1")) {
                            isAdd2 = true;
                        }
                    }
                    // The delete listener is attached on every non-empty load. It reads state and
                    // the tapped entry at click time, so it always acts on the latest data.
                    mAdapter.addChildClickViewIds(R.id.iv_delete);
                    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        Integer id = mAdapter.getData().get(position).getId();
                        Integer createUid = mAdapter.getData().get(position).getCreateUid();
                        // Checks run in order. A finished record (state 2) blocks any delete, and
                        // otherwise only the entry's creator may delete. A confirmed delete is
                        // answered under "otherDelete" in vSubmitForResult.
                        if (state == 2) {
                            Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show();
                        } else if (!uidLogin.equals(createUid)) {
                            Toast.makeText(this, "非本人提交，不能操作", Toast.LENGTH_SHORT).show();
                        } else {
                            new AlertDialog.Builder(this)
                                    .setTitle("注意")
                                    .setMessage("是否确认删除？")
                                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                    .setPositiveButton("确定", (dialog, which) -> pSubmit.passExchangeOtherDeleteForSubmit(id))
                                    .show();
                        }
                    });
                } else {
                    // With no entries, notDataView becomes the adapter's empty view and the
                    // entries from an earlier load are replaced.
                    mAdapter.setEmptyView(notDataView);
                    mAdapter.setNewInstance(null);
                }

                break;
            case "commentList":
                // TypeToken preserves the generic List<CommentBean> type for Gson; only the size
                // of the list is used.
                Type type = new TypeToken<List<CommentBean>>() {
                }.getType();
                GsonBuilder builder = new GsonBuilder();
                Gson gson = builder.create();
                List<CommentBean> list = gson.fromJson(json, type);
                // The count text always shows the current number of comments, including zero.
                mTextView_commentNum.setText(String.valueOf(list.size()));
                break;
        }
    }

    @Override
    public void vSubmitForResult(String json, String field) {
        // Results are keyed by field. "update" and "otherDelete" reload the record, so status,
        // buttons and entries refresh. "delete" closes the screen. "done" posts an EventBusBean
        // carrying 1027 and "finish" before closing.
        switch (field) {
            case "update":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "delete":
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "otherDelete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                onRequest("info");
                break;
            case "done":
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                EventBusUtil.sendEvent(new EventBusBean(1027, "finish"));
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves every tappable view and dispatches by view id. Event rows reach this
        // method only after a load gave them a non-zero count.
        switch (view.getId()) {
            case R.id.rl_code:
                Intent codeIntent = new Intent();
                codeIntent.setClass(this, ExChangeCodeChoiceActivity.class);
                // Request code 0 is never checked on return; onActivityResult reacts only to the
                // result code.
                startActivityForResult(codeIntent, 0);
                break;
            case R.id.tv_cancel:
                AlertDialog.Builder cancelBuilder = new AlertDialog.Builder(this);
                // Each of the three actions asks for confirmation first. Only the positive button
                // sends the request, and the negative button just dismisses the dialog.
                cancelBuilder.setTitle(R.string.dialog_title_notice).setMessage("是否确认取消，取消后系统将不记录任何数据").setPositiveButton(R.string.confirm, (dialog, which) -> {
                    pSubmit.passExchangeCancelForSubmit(exchangeId);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                cancelBuilder.create();
                cancelBuilder.show();
                break;
            case R.id.tv_submit:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.dialog_title_notice).setMessage("是否提交交接班申请").setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Sends 1 together with codeId, which is null unless a code was chosen since
                    // this screen opened.
                    pSubmit.passExchangeUpdateForSubmit(exchangeId, 1, codeId);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create();
                builder.show();
                break;
            case R.id.tv_confirm:
                AlertDialog.Builder doneBuilder = new AlertDialog.Builder(this);
                doneBuilder.setTitle(R.string.dialog_title_notice).setMessage("是否确认完成").setPositiveButton(R.string.confirm, (dialog, which) -> {
                    pSubmit.passExchangeConfirmForSubmit(exchangeId);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                doneBuilder.create();
                doneBuilder.show();
                break;
            case R.id.iv_add:
                // Item positions in exchangeOtherAdd are passed on as otherType, and positions 0
                // and 1 are guarded by isAdd1 and isAdd2. For example, picking item 1 while a
                // titleType "1" entry exists shows a toast instead of opening the add screen.
                String[] addOther = getResources().getStringArray(R.array.exchangeOtherAdd);
                AlertDialog.Builder otherBuilder = new AlertDialog.Builder(this);
                otherBuilder.setItems(addOther, (dialog, which) -> {
                    if (which == 0 && isAdd1) {
                        Toast.makeText(this, "已填写现场5S，请删除后再添加", Toast.LENGTH_SHORT).show();
                    } else if (which == 1 && isAdd2) {
                        Toast.makeText(this, "已填写生产工具，请删除后再添加", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("exchangeId", exchangeId);
                        intent.putExtra("otherType", which);
                        intent.putExtra("otherName", addOther[which]);
                        intent.setClass(this, ExchangeOtherAddActivity.class);
                        startActivity(intent);
                    }
                });
                otherBuilder.show();
                break;
            case R.id.ll_telephone:
                Intent telIntent = new Intent();
                telIntent.setClass(this, PersonActivity.class);
                startActivity(telIntent);
                break;
            case R.id.ll_comment:
                // The comment screen gets this record's id with the exchange relevance type, the
                // same pair the comment count request uses.
                Intent intent = new Intent();
                intent.putExtra("relevanceId", exchangeId);
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_EXCHANGE);
                intent.setClass(this, CommentActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_help:
                // The record screens opened from the event rows get no extras from this activity.
                Intent helpIntent = new Intent();
                helpIntent.setClass(this, HelpTimeRecordActivity.class);
                startActivity(helpIntent);
                break;
            case R.id.rl_unqualified:
                Intent unqualifiedIntent = new Intent();
                unqualifiedIntent.setClass(this, UnqualifiedRecordActivity.class);
                startActivity(unqualifiedIntent);
                break;
            case R.id.rl_safety:
                Intent safetyIntent = new Intent();
                safetyIntent.setClass(this, SafetyRecordActivity.class);
                startActivity(safetyIntent);
                break;
            case R.id.rl_fault:
                Intent faultIntent = new Intent();
                faultIntent.setClass(this, FaultRecordActivity.class);
                startActivity(faultIntent);
                break;
            case R.id.rl_fourM:
                Intent fourMIntent = new Intent();
                fourMIntent.setClass(this, FourMRecordActivity.class);
                startActivity(fourMIntent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EXCHANGE_CODE is the code screen's signal that a code was picked; only then is data
        // read. A missing codeId extra becomes 0.
        if (resultCode == ResultCodeKey.EXCHANGE_CODE) {
            codeId = data.getIntExtra("codeId", 0);
            String code = data.getStringExtra("codeNo");
            // The picked code replaces the displayed one and is shown in red, like a code loaded
            // with the record.
            mTextView_code.setText(code);
            mTextView_code.setTextColor(getResources().getColor(R.color.text_red));
        }
    }

    @Override
    public void showErrorToast(String message, String field) {
        // field is ignored, so every error appears as the same short toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // Reuses the single dialog from onCreate and updates its message before each show.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button closes the screen; other items fall through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

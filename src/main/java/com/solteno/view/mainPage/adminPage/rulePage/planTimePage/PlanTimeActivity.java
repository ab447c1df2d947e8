/*
 * Loads, shows and edits a deadline in hours for each of ten work categories. onCreate binds one
 * clickable row and one text view per category, turns on row clicks only for users with the admin
 * flag or the plan-time authority, and then asks the data presenter for the current list.
 * vDataForResult parses the returned JSON and, for each record, keeps its id and a "record exists"
 * flag and puts its hours into the matching text view. Tapping a row opens a dialog pre-filled
 * from that text view, and confirming either updates the existing record by id or adds a new one.
 * A successful submit re-requests the list so the flags, ids and texts match the server again.
 */
package com.solteno.view.mainPage.adminPage.rulePage.planTimePage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PlanTimeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.RelevanceKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.List;

/**
 * 完成时间
 */
public class PlanTimeActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    /**
     * Built in field initializers with this activity as its data view, so it exists before
     * onCreate calls onRequest; its result comes back through vDataForResult.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    /**
     * Routes add and update results to vSubmitForResult and errors to showErrorToast, through the
     * IBaseSubmitView methods this activity implements.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * One tappable row per category, bound by id in onCreate; each becomes a click source only
     * when the authority check passes.
     */
    private RelativeLayout mRelativeLayout_fault, mRelativeLayout_toolMold, mRelativeLayout_inspect, mRelativeLayout_waste,
            mRelativeLayout_customer, mRelativeLayout_safety, mRelativeLayout_fiveS, mRelativeLayout_spot, mRelativeLayout_review,
            mRelativeLayout_prevent;
    /**
     * Shows each category's deadline hours and is also the source of the dialog's starting text,
     * so it doubles as the last loaded value.
     */
    private TextView mTextView_timeFault, mTextView_timeToolMold, mTextView_timeInspect, mTextView_timeWaste, mTextView_timeCustomer,
            mTextView_timeSafety, mTextView_timeFiveS, mTextView_timeSpot, mTextView_timeReview, mTextView_timePrevent;

    /**
     * A single shared dialog for the progress callbacks; being non-cancelable, it stays up until
     * hideProgress dismisses it.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Each flag turns true once a record of that category appears in a loaded list, and then a
     * confirm sends an update instead of an add; nothing in this class sets one back to false.
     */
    private boolean isFault, isToolMold, isInspect, isWaste, isCustomer, isSafety, isFiveS, isSpot, isReview, isPrevent, isQuality;
    /**
     * Server ids of the loaded records, paired with the flags above and passed to the update call;
     * timeInspect holds the inspect record's id despite its name.
     */
    private Integer timeFaultId, timeToolMoldId, timeInspect, timeWasteId, timeCustomerId, timeSafetyId, timeFiveSId, timeSpotId, timeReviewId, timePreventId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_time);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("完成时间");
        setSupportActionBar(toolbar);

        mRelativeLayout_fault = findViewById(R.id.rl_fault);
        mRelativeLayout_toolMold = findViewById(R.id.rl_toolMold);
        mRelativeLayout_inspect = findViewById(R.id.rl_inspect);
        mRelativeLayout_waste = findViewById(R.id.rl_waste);
        mRelativeLayout_customer = findViewById(R.id.rl_customer);
        mRelativeLayout_safety = findViewById(R.id.rl_safety);
        mRelativeLayout_fiveS = findViewById(R.id.rl_fiveS);
        mRelativeLayout_spot = findViewById(R.id.rl_spot);
        mRelativeLayout_review = findViewById(R.id.rl_review);
        mRelativeLayout_prevent = findViewById(R.id.rl_prevent);

        mTextView_timeFault = findViewById(R.id.tv_timeFault);
        mTextView_timeToolMold = findViewById(R.id.tv_timeToolMold);
        mTextView_timeInspect = findViewById(R.id.tv_timeInspect);
        mTextView_timeWaste = findViewById(R.id.tv_timeWaste);
        mTextView_timeCustomer = findViewById(R.id.tv_timeCustomer);
        mTextView_timeSafety = findViewById(R.id.tv_timeSafety);
        mTextView_timeFiveS = findViewById(R.id.tv_timeFiveS);
        mTextView_timeSpot = findViewById(R.id.tv_timeSpot);
        mTextView_timeReview = findViewById(R.id.tv_timeReview);
        mTextView_timePrevent = findViewById(R.id.tv_timePrevent);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // Without admin or the plan-time authority no listener is set, so the rows only display
        // the loaded hours and no dialog can open.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_PLAN_TIME)) {
            mRelativeLayout_fault.setOnClickListener(this);
            mRelativeLayout_toolMold.setOnClickListener(this);
            mRelativeLayout_inspect.setOnClickListener(this);
            mRelativeLayout_waste.setOnClickListener(this);
            mRelativeLayout_customer.setOnClickListener(this);
            mRelativeLayout_safety.setOnClickListener(this);
            mRelativeLayout_fiveS.setOnClickListener(this);
            mRelativeLayout_spot.setOnClickListener(this);
            mRelativeLayout_review.setOnClickListener(this);
            mRelativeLayout_prevent.setOnClickListener(this);
        }

        // Runs last so every text view is already bound when the list result fills them.
        onRequest();
    }

    /**
     * Single entry point for loading, used at start and again after each successful submit.
     */
    public void onRequest() {
        //获取完成时间列表
        pGetData.passPlanTimeForList();
    }

    @Override
    public void vDataForResult(String resultPsd, String data) {
        // The list body arrives in resultPsd, not in data, and is read as a JSON array of
        // PlanTimeBean through a TypeToken so the generic element type survives erasure.
        Gson gson = new GsonBuilder().create();
        List<PlanTimeBean> planTimeBeanList = gson.fromJson(resultPsd, new TypeToken<List<PlanTimeBean>>() {
        }.getType());
        // Gson gives null for a null body; skipping then leaves all flags, ids and texts as they
        // were.
        if (planTimeBeanList != null) {
            // Records are applied in list order, so if two share a relevance type the later one's
            // id and hours win: ids 3 then 9 for the same type leave 9 stored.
            for (int i = 0; i < planTimeBeanList.size(); i++) {
                Integer id = planTimeBeanList.get(i).getId();
                Integer relevanceType = planTimeBeanList.get(i).getRelevanceType();
                Integer timeHour = planTimeBeanList.get(i).getDeadlineHour();

                // Each known relevance type maps to one row; a type matching no case is passed
                // over without error.
                switch (relevanceType) {
                    //故障
                    case RelevanceKey.RELEVANCE_FAULT:
                        // For example a record whose getId is 7, getRelevanceType is
                        // RELEVANCE_FAULT and getDeadlineHour is 24 sets isFault, stores 7 and
                        // shows "24".
                        isFault = true;
                        timeFaultId = id;
                        mTextView_timeFault.setText(String.valueOf(timeHour));
                        break;
                    //刀模管理
                    case RelevanceKey.RELEVANCE_TOOL_MOLD:
                        isToolMold = true;
                        timeToolMoldId = id;
                        mTextView_timeToolMold.setText(String.valueOf(timeHour));
                        break;
                    //点检
                    case RelevanceKey.RELEVANCE_INSPECT:
                        isInspect = true;
                        // The inspect id goes into timeInspect, which the inspect dialog later
                        // passes as the record id.
                        timeInspect = id;
                        mTextView_timeInspect.setText(String.valueOf(timeHour));
                        break;
                    //废料收集
                    case RelevanceKey.RELEVANCE_WASTE:
                        isWaste = true;
                        timeWasteId = id;
                        mTextView_timeWaste.setText(String.valueOf(timeHour));
                        break;
                    //客户接洽
                    case RelevanceKey.RELEVANCE_CUSTOMER:
                        isCustomer = true;
                        timeCustomerId = id;
                        mTextView_timeCustomer.setText(String.valueOf(timeHour));
                        break;
                    //安全接洽
                    case RelevanceKey.RELEVANCE_SAFETY:
                        isSafety = true;
                        timeSafetyId = id;
                        mTextView_timeSafety.setText(String.valueOf(timeHour));
                        break;
                    //5S接洽
                    case RelevanceKey.RELEVANCE_FIVE_S:
                        isFiveS = true;
                        timeFiveSId = id;
                        mTextView_timeFiveS.setText(String.valueOf(timeHour));
                        break;
                    //抽点接洽
                    case RelevanceKey.RELEVANCE_SPOT_TASK:
                        // The spot row is keyed by RELEVANCE_SPOT_TASK, so add and update calls
                        // from that row send the same key.
                        isSpot = true;
                        timeSpotId = id;
                        mTextView_timeSpot.setText(String.valueOf(timeHour));
                        break;
                    //检查
                    case RelevanceKey.RELEVANCE_REVIEW_PLAN:
                        // The review row is keyed by RELEVANCE_REVIEW_PLAN.
                        isReview = true;
                        timeReviewId = id;
                        mTextView_timeReview.setText(String.valueOf(timeHour));
                        break;
                    //防错
                    case RelevanceKey.RELEVANCE_TASK:
                        // The prevent row is keyed by RELEVANCE_TASK, and its dialog sends that
                        // same key.
                        isPrevent = true;
                        timePreventId = id;
                        mTextView_timePrevent.setText(String.valueOf(timeHour));
                        break;
                    //检验
                    case RelevanceKey.RELEVANCE_QUALITY_TASK:
                        // This type has no row or text view, so only its flag is recorded and
                        // nothing on screen changes.
                        isQuality = true;
                        break;
                }
            }
        }
    }

    @Override
    public void vSubmitForResult(String resultPsd, String data) {
        //请求服务器刷新完成时间列表
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        // Reloading is what flips the flag and stores the new id after an add, so the next confirm
        // for that row sends an update rather than a second add.
        onRequest();
    }

    @Override
    public void onClick(View v) {
        // Each case repeats one pattern with its own text view, flag, id and relevance key:
        // inflate the dialog layout, pre-fill it, and on confirm update or add.
        switch (v.getId()) {
            case R.id.rl_fault:
                // A fresh dialog view is inflated on each tap, so no edit text is shared between
                // dialogs or between taps.
                View view_fault = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText = view_fault.findViewById(R.id.et_planTime);
                // Pre-fills with whatever the fault text view shows, so the user edits the last
                // loaded value.
                editText.setText(mTextView_timeFault.getText().toString());
                AlertDialog.Builder builder_fault = new AlertDialog.Builder(this)
                        .setView(view_fault)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            // Trimmed so input made only of spaces counts as empty.
                            String editString = editText.getText().toString().trim();
                            // The dialog buttons close the dialog after the click, so on empty
                            // input the toast shows and the user has to tap the row again.
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // The text must parse as a decimal integer for Integer.parseInt;
                                // the flag picks update with timeFaultId when a fault record was
                                // loaded, else add with just hours and key.
                                if (isFault) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeFaultId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_FAULT);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_FAULT);
                                }
                            }
                        });
                // show() builds and displays the dialog; nothing is sent until the positive button
                // is pressed.
                builder_fault.show();
                break;
            case R.id.rl_toolMold:
                View view_toolMold = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_toolMold = view_toolMold.findViewById(R.id.et_planTime);
                // Pre-filled from the tool-mold text view.
                editText_toolMold.setText(mTextView_timeToolMold.getText().toString());
                AlertDialog.Builder builder_toolMold = new AlertDialog.Builder(this)
                        .setView(view_toolMold)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_toolMold.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timeToolMoldId once a tool-mold record has loaded,
                                // otherwise add under RELEVANCE_TOOL_MOLD.
                                if (isToolMold) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeToolMoldId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_TOOL_MOLD);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_TOOL_MOLD);
                                }
                            }
                        });
                builder_toolMold.show();
                break;
            case R.id.rl_inspect:
                View view_inspect = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_inspect = view_inspect.findViewById(R.id.et_planTime);
                editText_inspect.setText(mTextView_timeInspect.getText().toString());
                AlertDialog.Builder builder_inspect = new AlertDialog.Builder(this)
                        .setView(view_inspect)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_inspect.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with the id in timeInspect once an inspect record has
                                // loaded, otherwise add under RELEVANCE_INSPECT.
                                if (isInspect) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeInspect, Integer.parseInt(editString), RelevanceKey.RELEVANCE_INSPECT);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_INSPECT);
                                }
                            }
                        });
                builder_inspect.show();
                break;
            case R.id.rl_waste:
                View view_waste = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_waste = view_waste.findViewById(R.id.et_planTime);
                editText_waste.setText(mTextView_timeWaste.getText().toString());
                AlertDialog.Builder builder_waste = new AlertDialog.Builder(this)
                        .setView(view_waste)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_waste.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timeWasteId once a waste record has loaded,
                                // otherwise add under RELEVANCE_WASTE.
                                if (isWaste) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeWasteId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_WASTE);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_WASTE);
                                }
                            }
                        });
                builder_waste.show();
                break;
            case R.id.rl_customer:
                View view_customer = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_customer = view_customer.findViewById(R.id.et_planTime);
                editText_customer.setText(mTextView_timeCustomer.getText().toString());
                AlertDialog.Builder builder_customer = new AlertDialog.Builder(this)
                        .setView(view_customer)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_customer.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timeCustomerId once a customer record has loaded,
                                // otherwise add under RELEVANCE_CUSTOMER.
                                if (isCustomer) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeCustomerId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_CUSTOMER);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_CUSTOMER);
                                }
                            }
                        });
                builder_customer.show();
                break;
            case R.id.rl_safety:
                View view_safety = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_safety = view_safety.findViewById(R.id.et_planTime);
                editText_safety.setText(mTextView_timeSafety.getText().toString());
                AlertDialog.Builder builder_safety = new AlertDialog.Builder(this)
                        .setView(view_safety)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_safety.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timeSafetyId once a safety record has loaded,
                                // otherwise add under RELEVANCE_SAFETY.
                                if (isSafety) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeSafetyId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_SAFETY);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_SAFETY);
                                }
                            }
                        });
                builder_safety.show();
                break;
            case R.id.rl_fiveS:
                View view_fiveS = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_fiveS = view_fiveS.findViewById(R.id.et_planTime);
                editText_fiveS.setText(mTextView_timeFiveS.getText().toString());
                AlertDialog.Builder builder_fiveS = new AlertDialog.Builder(this)
                        .setView(view_fiveS)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_fiveS.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timeFiveSId once a five-S record has loaded,
                                // otherwise add under RELEVANCE_FIVE_S.
                                if (isFiveS) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeFiveSId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_FIVE_S);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_FIVE_S);
                                }
                            }
                        });
                builder_fiveS.show();
                break;
            case R.id.rl_spot:
                View view_spot = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_spot = view_spot.findViewById(R.id.et_planTime);
                editText_spot.setText(mTextView_timeSpot.getText().toString());
                AlertDialog.Builder builder_spot = new AlertDialog.Builder(this)
                        .setView(view_spot)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_spot.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timeSpotId once a spot record has loaded, otherwise
                                // add under RELEVANCE_SPOT_TASK.
                                if (isSpot) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeSpotId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_SPOT_TASK);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_SPOT_TASK);
                                }
                            }
                        });
                builder_spot.show();
                break;
            case R.id.rl_review:
                View view_review = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_review = view_review.findViewById(R.id.et_planTime);
                editText_review.setText(mTextView_timeReview.getText().toString());
                AlertDialog.Builder builder_review = new AlertDialog.Builder(this)
                        .setView(view_review)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_review.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timeReviewId once a review record has loaded,
                                // otherwise add under RELEVANCE_REVIEW_PLAN.
                                if (isReview) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timeReviewId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_REVIEW_PLAN);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_REVIEW_PLAN);
                                }
                            }
                        });
                builder_review.show();
                break;
            case R.id.rl_prevent:
                View view_prevent = View.inflate(this, R.layout.layout_dialog_plan_time, null);
                EditText editText_prevent = view_prevent.findViewById(R.id.et_planTime);
                editText_prevent.setText(mTextView_timePrevent.getText().toString());
                AlertDialog.Builder builder_prevent = new AlertDialog.Builder(this)
                        .setView(view_prevent)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认", (dialog, which) -> {
                            String editString = editText_prevent.getText().toString().trim();
                            if (editString.isEmpty()) {
                                Toast.makeText(this, "请填写截止时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // Update with timePreventId once a prevent record has loaded,
                                // otherwise add under RELEVANCE_TASK, matching the key the list
                                // handler reads for this row.
                                if (isPrevent) {
                                    //更新完成时间
                                    pSubmit.passPlanTimeUpdateForSubmit(timePreventId, Integer.parseInt(editString), RelevanceKey.RELEVANCE_TASK);
                                } else {
                                    //新增完成时间
                                    pSubmit.passPlanTimeAddForSubmit(Integer.parseInt(editString), RelevanceKey.RELEVANCE_TASK);
                                }
                            }
                        });
                builder_prevent.show();

                break;
        }
    }

    @Override
    public void showErrorToast(String errorMessage, String error) {
        // Shows only errorMessage; the second argument is not used here.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String text) {
        // The message is set before show so it appears in the same frame as the dialog.
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Closes the shared progress dialog; because it is non-cancelable, this call is what
        // removes it.
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes this screen; any other item goes to the base handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

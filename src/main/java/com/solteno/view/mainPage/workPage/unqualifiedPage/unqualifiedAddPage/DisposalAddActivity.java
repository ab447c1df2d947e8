/*
 * Records the disposal outcome for a batch of nonconforming parts, in one of two modes chosen by
 * scanId. In count mode (0) the user types five disposal counts, whose live sum is shown and must
 * equal the batch total num on confirm. In scan mode (1) the user scans part barcodes into
 * mPartBeanList and picks a disposal index for each from a dialog; every part must have one before
 * confirm. onCreate reads ids, total and the starting mode from the launching Intent, and both
 * modes feed pSubmit.passDisposalAddForSubmit. vSubmitForResult then toasts and finishes, while
 * the progress and error callbacks show presenter state.
 */
package com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvPartAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.PartBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.QRScanActivity;

import java.util.ArrayList;

/**
 *  不合格处置结果
 */
public class DisposalAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Read from Intent extras in onCreate, each defaulting to 0 when absent; scanId is also
     * rewritten by the mode checkboxes and decides which checks confirm runs.
     */
    private Integer unqualifiedId, unqualifiedInfoId;
    private Integer attributeId, scanId;

    //存放零件
    private ArrayList<PartBean> mPartBeanList = new ArrayList<>();
    //适配器
    private RvPartAdapter mAdapter;
    //无数据布局
    private View notDataView;

    /**
     * Batch total as text; it is parsed with Integer.parseInt for the scan limit and confirm
     * checks, and copied as-is into a field by the "all" buttons, so it must hold a plain integer.
     */
    private String num;

    private LinearLayout mLinearLayout_noScan;
    private LinearLayout mLinearLayout_confirm;
    private TextView mTextView_all;
    private TextView mTextView_attribute;
    private TextView mTextView_qualifiedAll;
    private TextView mTextView_scrappedAll;
    private TextView mTextView_reworkAll;
    private TextView mTextView_repairAll;
    private TextView mTextView_recoverAll;
    private TextView mTextView_sum;
    private CheckBox mCheckBox_noScan;
    private CheckBox mCheckBox_scan;
    private EditText mEditText_qualified;
    private EditText mEditText_scrapped;
    private EditText mEditText_rework;
    private EditText mEditText_repair;
    private EditText mEditText_recover;
    private ImageView mImageView_scan;
    private RecyclerView mRecyclerView;

    private ProgressDialog mProgressDialog;

    //presenter
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * Last parsed count per disposal kind, written by editSum on every text change and again on
     * confirm; all five are sent to the presenter in either mode.
     */
    private int qualified, scrapped, rework, repair, recover;
    /**
     * Running totals for each mode, kept apart so switching checkboxes can redisplay the right one
     * in mTextView_sum without recomputing.
     */
    private int sumNoScan, sumScan;

    /**
     * Binds views and listeners, reads the launch extras, styles the attribute label, and switches
     * to scan mode if asked before the adapter is built, because initAdapter reads scanId and
     * mPartBeanList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_disposal_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("处置结果");
        setSupportActionBar(toolbar);

        mLinearLayout_noScan = findViewById(R.id.ll_noScan);
        mLinearLayout_confirm = findViewById(R.id.ll_confirm);
        mTextView_all = findViewById(R.id.tv_all);
        mTextView_attribute = findViewById(R.id.tv_attribute);
        mTextView_qualifiedAll = findViewById(R.id.tv_qualifiedAll);
        mTextView_scrappedAll = findViewById(R.id.tv_scrappedAll);
        mTextView_reworkAll = findViewById(R.id.tv_reworkAll);
        mTextView_repairAll = findViewById(R.id.tv_repairAll);
        mTextView_recoverAll = findViewById(R.id.tv_recoverAll);
        mTextView_sum = findViewById(R.id.tv_sum);
        mCheckBox_noScan = findViewById(R.id.cb_noScan);
        mCheckBox_scan = findViewById(R.id.cb_scan);
        mEditText_qualified = findViewById(R.id.et_qualified);
        mEditText_scrapped = findViewById(R.id.et_scrapped);
        mEditText_rework = findViewById(R.id.et_rework);
        mEditText_repair = findViewById(R.id.et_repair);
        mEditText_recover = findViewById(R.id.et_recover);
        mImageView_scan = findViewById(R.id.iv_scan);
        mRecyclerView = findViewById(R.id.rv);

        mCheckBox_noScan.setOnClickListener(this);
        mCheckBox_scan.setOnClickListener(this);
        mImageView_scan.setOnClickListener(this);
        mTextView_qualifiedAll.setOnClickListener(this);
        mTextView_scrappedAll.setOnClickListener(this);
        mTextView_reworkAll.setOnClickListener(this);
        mTextView_repairAll.setOnClickListener(this);
        mTextView_recoverAll.setOnClickListener(this);
        mLinearLayout_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the progress dialog while a submit is
        // running; only hideProgress closes it.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        unqualifiedId = intent.getIntExtra("unqualifiedId", 0);
        unqualifiedInfoId = intent.getIntExtra("unqualifiedInfoId", 0);
        attributeId = intent.getIntExtra("attributeId", 0);
        scanId = intent.getIntExtra("scanId", 0);
        num = intent.getStringExtra("num");

        mTextView_all.setText(num);
        String[] attributes = getResources().getStringArray(R.array.unqualifiedAttribute);
        // attributeId indexes the unqualifiedAttribute string array directly, e.g. 1 picks its
        // second entry; the switch below colors only indexes 0 to 2 and leaves the default color
        // for others.
        mTextView_attribute.setText(attributes[attributeId]);
        switch (attributeId) {
            case 0:
                mTextView_attribute.setTextColor(getResources().getColor(R.color.text_red));
                break;
            case 1:
                mTextView_attribute.setTextColor(getResources().getColor(R.color.orange));
                break;
            case 2:
                mTextView_attribute.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }

        //扫码不合格
        if (scanId == 1) {
            // The two checkboxes are kept mutually exclusive by hand, here and in onClick, rather
            // than by a group.
            mCheckBox_noScan.setChecked(false);
            mCheckBox_scan.setChecked(true);
            mImageView_scan.setVisibility(View.VISIBLE);
            mLinearLayout_noScan.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mPartBeanList = intent.getParcelableArrayListExtra("mPartBeanList");
            // In scan mode the list arrives from the caller, and its size seeds the scanned total.
            sumScan = mPartBeanList.size();
        }

        // Must run before initAdapter, since initAdapter hands notDataView to the adapter as its
        // empty view.
        initBaseView();
        initAdapter();
    }

    /**
     * Attaches the same watcher body to all five count fields, so any edit, typed or set by an
     * "all" button, recomputes the count-mode sum through editSum.
     */
    private void initBaseView() {
        mEditText_qualified.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editSum();
            }
        });

        mEditText_scrapped.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editSum();
            }
        });

        mEditText_rework.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editSum();
            }
        });

        mEditText_repair.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editSum();
            }
        });

        mEditText_recover.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editSum();
            }
        });

        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it when it has no items.
        notDataView = getLayoutInflater()
                .inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView.getParent(), false);
    }

    /**
     * Sets up the parts list, the disposal picker on item tap and removal through the child view
     * R.id.iv.
     */
    private void initAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new RvPartAdapter(R.layout.item_rv_part, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        // In scan mode the adapter gets mPartBeanList itself, not a copy, so position-based edits
        // below on mPartBeanList match what is shown.
        if (scanId == 1)
            mAdapter.setNewInstance(mPartBeanList);
        else {
            // In count mode the adapter starts empty; the first scan in onActivityResult hands it
            // mPartBeanList, after which the same sharing holds.
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String[] disposal = getResources().getStringArray(R.array.disposal);
            AlertDialog.Builder builder = new AlertDialog.Builder(DisposalAddActivity.this);
            builder.setTitle("零件处置")
                    .setItems(disposal, ((dialog, which) -> {
                        // which is the index of the chosen entry in the disposal string array,
                        // e.g. tapping the third entry stores 2; a null disposal marks a part not
                        // yet handled.
                        mPartBeanList.get(position).setDisposal(which);
                        mAdapter.notifyDataSetChanged();
                    }));
            builder.show();
        });
        // Registers R.id.iv as clickable so setOnItemChildClickListener fires for it.
        mAdapter.addChildClickViewIds(R.id.iv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("注意").setMessage("是否删除该零件？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Removes by adapter position from the shared list, then refreshes, so the
                        // list and the display must be the same object for the right part to go.
                        mPartBeanList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        // Keeps the scanned total and its label in step after a removal, e.g. 3
                        // parts minus one shows 2.
                        sumScan = mPartBeanList.size();
                        mTextView_sum.setText(String.valueOf(sumScan));
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
            builder.show();
        });
    }

    /**
     * 交互结果
     */
    @Override
    public void vSubmitForResult(String result, String function) {
        // Any result counts as success: the result text is ignored and the screen closes.
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Mode checkboxes toggle visibility between the count fields and the scanned list; the
        // other cases handle scanning, confirm and the five "all" shortcuts.
        switch (v.getId()) {
            case R.id.cb_noScan:
                scanId = 0;
                mCheckBox_noScan.setChecked(true);
                mCheckBox_scan.setChecked(false);
                mImageView_scan.setVisibility(View.INVISIBLE);
                mLinearLayout_noScan.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mTextView_sum.setText(String.valueOf(sumNoScan));
                break;
            case R.id.cb_scan:
                scanId = 1;
                mCheckBox_noScan.setChecked(false);
                mCheckBox_scan.setChecked(true);
                mImageView_scan.setVisibility(View.VISIBLE);
                mLinearLayout_noScan.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mTextView_sum.setText(String.valueOf(sumScan));
                break;
            case R.id.iv_scan:
                // Scanning is blocked once the list holds num parts, e.g. with num "5" the sixth
                // scan attempt only shows a toast.
                if (mPartBeanList.size() == Integer.parseInt(num))
                    Toast.makeText(this, "零件已达最大数量，请检查删除后再次扫码", Toast.LENGTH_LONG).show();
                else {
                    Intent intent = new Intent();
                    intent.setClass(this, QRScanActivity.class);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.ll_confirm:
                String qualifiedStr, scrappedStr, reworkStr, repairStr, recoverStr;

                // Count mode: an empty field skips parsing and keeps the value editSum already
                // stored, which is 0 for an emptied field.
                if (scanId == 0) {
                    qualifiedStr = mEditText_qualified.getText().toString().trim();
                    scrappedStr = mEditText_scrapped.getText().toString().trim();
                    reworkStr = mEditText_rework.getText().toString().trim();
                    repairStr = mEditText_repair.getText().toString().trim();
                    recoverStr = mEditText_recover.getText().toString().trim();
                    if (!qualifiedStr.isEmpty())
                        qualified = Integer.parseInt(qualifiedStr);
                    if (!scrappedStr.isEmpty())
                        scrapped = Integer.parseInt(scrappedStr);
                    if (!reworkStr.isEmpty())
                        rework = Integer.parseInt(reworkStr);
                    if (!repairStr.isEmpty())
                        repair = Integer.parseInt(repairStr);
                    if (!recoverStr.isEmpty())
                        recover = Integer.parseInt(recoverStr);

                    // Counts must add up exactly to the batch, e.g. num "10" with 6 qualified and
                    // 4 scrapped passes; 6 and 3 stops here with a toast.
                    if ((qualified + scrapped + rework + repair + recover) !=
                            Integer.parseInt(num)) {
                        Toast.makeText(this, "零件处置数量与总数不相符，请检查", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (scanId == 1) {
                    // Scan mode needs at least one part and a disposal on every part; the first
                    // part with a null disposal stops confirm.
                    if (mPartBeanList.isEmpty()) {
                        Toast.makeText(this, "请扫码添加零件处置", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (int i = 0; i < mPartBeanList.size(); i++) {
                        if (mPartBeanList.get(i).getDisposal() == null) {
                            Toast.makeText(this, "有零件未处置，请检查", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                }
                // Both modes reach this call with the same arguments; scanId tells the presenter
                // which data applies.
                pSubmit.passDisposalAddForSubmit(unqualifiedId, unqualifiedInfoId, scanId,
                        qualified, scrapped, rework, repair, recover, mPartBeanList,
                        Integer.parseInt(num));
                break;
            case R.id.tv_qualifiedAll:
                // Each setText fires that field's watcher, so editSum runs five times and the
                // shown sum ends equal to num.
                mEditText_qualified.setText(num);
                mEditText_scrapped.setText("0");
                mEditText_rework.setText("0");
                mEditText_repair.setText("0");
                mEditText_recover.setText("0");
                break;
            case R.id.tv_scrappedAll:
                mEditText_qualified.setText("0");
                mEditText_scrapped.setText(num);
                mEditText_rework.setText("0");
                mEditText_repair.setText("0");
                mEditText_recover.setText("0");
                break;
            case R.id.tv_reworkAll:
                mEditText_qualified.setText("0");
                mEditText_scrapped.setText("0");
                mEditText_rework.setText(num);
                mEditText_repair.setText("0");
                mEditText_recover.setText("0");
                break;
            case R.id.tv_repairAll:
                mEditText_qualified.setText("0");
                mEditText_scrapped.setText("0");
                mEditText_rework.setText("0");
                mEditText_repair.setText(num);
                mEditText_recover.setText("0");
                break;
            case R.id.tv_recoverAll:
                mEditText_qualified.setText("0");
                mEditText_scrapped.setText("0");
                mEditText_rework.setText("0");
                mEditText_repair.setText("0");
                mEditText_recover.setText(num);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only SCAN_RESULT is handled; requestCode is not checked, and data must carry a "result"
        // string.
        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            String result = data.getStringExtra("result");
            // A barcode already in the list is rejected, so each part appears once.
            for (int i = 0; i < mPartBeanList.size(); i++) {
                if (result.equals(mPartBeanList.get(i).getBarCode())) {
                    Toast.makeText(this, "该零件已添加", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            PartBean partBean = new PartBean();
            partBean.setBarCode(result);
            // Starts undisposed so confirm will insist on a choice from the item dialog.
            partBean.setDisposal(null);
            mPartBeanList.add(partBean);
            // Passes the same list so the adapter shares it from here on, which the position-based
            // click handlers rely on, including after a first scan made in count mode.
            mAdapter.setNewInstance(mPartBeanList);
            sumScan = mPartBeanList.size();
            mTextView_sum.setText(String.valueOf(sumScan));
        }
    }

    /**
     * 错误提示
     */
    @Override
    public void showErrorToast(String error, String function) {
        // Errors are only shown; the screen stays open so the user can retry confirm.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * 进度提示
     */
    @Override
    public void showProgress(String text) {
        // Reuses the single dialog built in onCreate, replacing its message on each call.
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen without submitting.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses all five fields on each call and stores them in the count fields shared with confirm.
     */
    private void editSum() {
        String qualifiedStr = mEditText_qualified.getText().toString().trim();
        String scrappedStr = mEditText_scrapped.getText().toString().trim();
        String reworkStr = mEditText_rework.getText().toString().trim();
        String repairStr = mEditText_repair.getText().toString().trim();
        String recoverStr = mEditText_recover.getText().toString().trim();
        // an emptied field counts as zero
        qualified = qualifiedStr.isEmpty() ? 0 : Integer.parseInt(qualifiedStr);
        scrapped = scrappedStr.isEmpty() ? 0 : Integer.parseInt(scrappedStr);
        rework = reworkStr.isEmpty() ? 0 : Integer.parseInt(reworkStr);
        repair = repairStr.isEmpty() ? 0 : Integer.parseInt(repairStr);
        recover = recoverStr.isEmpty() ? 0 : Integer.parseInt(recoverStr);
        // Only the count-mode total is refreshed here; e.g. fields 3, empty, 2, empty, 1 give 6.
        sumNoScan = qualified + scrapped + rework + repair + recover;
        mTextView_sum.setText(String.valueOf(sumNoScan));
    }
}

/*
 * Lets a user build a reason code from a letter and a two-digit number and submit it with a name
 * under the category id the caller passes in. Two buttons share one grid list: tapping either one
 * refills the list with its own choices (A to Z or 01 to 99) and opens or shuts it. Tapping a grid
 * cell writes that choice onto whichever button opened the list, then hides the list. Confirm
 * joins the two button texts into one code and hands it, the category id and the trimmed name to
 * the submit presenter, whose callbacks drive the progress dialog, the error toast and the closing
 * of the page on success.
 */
package com.solteno.view.mainPage.adminPage.rulePage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solteno.R;
import com.solteno.adapter.RvReasonCodeChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ReasonCodeChoiceBean;
import com.solteno.presenter.SubmitPresenter;

import java.util.ArrayList;
import java.util.List;

public class ReasonCodeAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private Button mButton_code;
    private Button mButton_codeNo;
    private Button mButton_add;
    private EditText mEditText_codeName;

    private RecyclerView mRecyclerView;
    private RvReasonCodeChoiceAdapter mAdapter;
    private List<ReasonCodeChoiceBean> mFaultCodeChoiceBeanList = new ArrayList<>();

    private ProgressDialog mProgressDialog;

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    /**
     * isCodeChoice and isCodeNoChoice each mean the next tap on their button opens the list;
     * opening one sets the other back to true, so switching buttons opens the list rather than
     * closing it. isCode records which button last filled the list, so the item click knows which
     * button to label.
     */
    private boolean isCodeChoice = true;
    private boolean isCodeNoChoice = true;
    private boolean isCode;

    /**
     * Category id from the "typeId" extra; it is 0 when the caller supplies none, and it is sent
     * unchanged with the submit.
     */
    private int typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_code_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("新增类别");
        setSupportActionBar(toolbar);

        //绑定控件
        mButton_code = findViewById(R.id.btn_code);
        mButton_codeNo = findViewById(R.id.btn_codeNo);
        mButton_add = findViewById(R.id.btn_confirm);
        mRecyclerView = findViewById(R.id.rv);
        mEditText_codeName = findViewById(R.id.et_codeName);
        //赋予控件点击事件
        mButton_code.setOnClickListener(this);
        mButton_codeNo.setOnClickListener(this);
        mButton_add.setOnClickListener(this);
        //滑动阻断
        mRecyclerView.setNestedScrollingEnabled(false);
        //初始化加载框
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until the presenter calls hideProgress.
        mProgressDialog.setCancelable(false);
        //获取上一页面传入参数
        typeId = getIntent().getIntExtra("typeId", 0);
        //控件初始化
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(manager);
        // The adapter holds the same list instance that onClick clears and refills, so
        // notifyDataSetChanged is enough to show the new choices.
        mAdapter = new RvReasonCodeChoiceAdapter(R.layout.item_rv_fault_code_choice, mFaultCodeChoiceBeanList);
        mRecyclerView.setAdapter(mAdapter);
        //设置点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The flag goes back to true because the list is hidden right after a choice, so the
            // next tap on that button has to reopen it.
            if (isCode) {
                isCodeChoice = true;
                mButton_code.setText(mFaultCodeChoiceBeanList.get(position).getCode());
            } else {
                isCodeNoChoice = true;
                mButton_codeNo.setText(mFaultCodeChoiceBeanList.get(position).getCode());
            }
            mRecyclerView.setVisibility(View.GONE);
        });
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        //提交成功
        Toast.makeText(ReasonCodeAddActivity.this, "新增成功", Toast.LENGTH_SHORT).show();
        // The type argument is not read, since this page issues only one kind of submit.
        finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //A~Z按键点击效果
            case R.id.btn_code:
                isCode = true;
                // The list is rebuilt on every tap, even when closing, so after this branch it
                // always holds letters.
                mFaultCodeChoiceBeanList.clear();
                if (isCodeChoice) {
                    //A~Z列表展开
                    mRecyclerView.setVisibility(View.VISIBLE);
                    isCodeChoice = false;
                    // Marks the number button so that its next tap opens the list instead of
                    // closing it.
                    isCodeNoChoice = true;
                } else {
                    //A~Z列表关闭
                    mRecyclerView.setVisibility(View.GONE);
                    isCodeChoice = true;
                }
                //A~Z数据添加
                for (int i = 65; i < 91; i++) {
                    ReasonCodeChoiceBean bean = new ReasonCodeChoiceBean();
                    bean.setCode(String.valueOf((char) i));
                    mFaultCodeChoiceBeanList.add(bean);
                }
                //更新ui
                mAdapter.notifyDataSetChanged();
                break;
            //01~99按键点击效果
            case R.id.btn_codeNo:
                isCode = false;
                mFaultCodeChoiceBeanList.clear();
                if (isCodeNoChoice) {
                    //01~99列表展开
                    mRecyclerView.setVisibility(View.VISIBLE);
                    isCodeChoice = true;
                    isCodeNoChoice = false;
                } else {
                    //01~99列表关闭
                    mRecyclerView.setVisibility(View.GONE);
                    isCodeNoChoice = true;
                }
                //生成01~99数据
                for (int i = 01; i < 100; i++) {
                    String code;
                    // Numbers below 10 get a leading zero so every entry is two characters, e.g. 7
                    // becomes "07" and 42 stays "42".
                    if (i < 10) {
                        code = "0" + i;
                    } else {
                        code = String.valueOf(i);
                    }
                    ReasonCodeChoiceBean bean = new ReasonCodeChoiceBean();
                    bean.setCode(code);
                    mFaultCodeChoiceBeanList.add(bean);
                }
                //更新ui
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_confirm:
                // The code is the letter button's text followed by the number button's text, e.g.
                // "B" and "07" give "B07"; whatever text the buttons hold is sent, since only the
                // name is checked.
                String mCodeNo_1 = mButton_code.getText().toString();
                String mCodeNo_2 = mButton_codeNo.getText().toString();
                String mCodeName = mEditText_codeName.getText().toString().trim();

                // Only an empty name blocks the submit; a name of spaces counts as empty because
                // of the trim.
                if (mCodeName.isEmpty()) {
                    Toast.makeText(this, "请填写代码名称", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passFaultCodeAddForSubmit(typeId, mCodeNo_1 + mCodeNo_2, mCodeName);
                }
                break;
        }
    }

    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows the entries of one code category, picked by the "typeId" extra, and lets permitted users
 * add, rename and delete them. onCreate reads the category, shows the add button only for
 * administrators or users holding that category's permission key, then loads the list through
 * onRequest. The list result arrives in vDataForResult as JSON (or in showErrorToast with tag
 * "list"). That method builds the adapter and wires a tap to rename and a long press to delete.
 * Both changes go through SubmitPresenter, and vSubmitForResult toasts and reloads. onRestart also
 * reloads, so entries created in ReasonCodeAddActivity appear when the user comes back.
 */
package com.solteno.view.mainPage.adminPage.rulePage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvReasonCodeAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

import java.util.List;

/**
 * 管理员添加信息码/故障代码管理
 */

public class ReasonCodeActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    /**
     * Both presenters are built with this activity as their view, so their results come back
     * through the IBaseDataView and IBaseSubmitView callbacks below, not through return values.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private RecyclerView mRecyclerView;
    private RvReasonCodeAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private FloatingActionButton mFloatingActionButton;

    /**
     * Hold the row that was last tapped or confirmed for deletion. The item click listener writes
     * code, codeId and codeName before update() reads them, so update() must only run after a tap
     * has filled them.
     */
    private int codeId;
    private String code;
    private String codeName;


    /**
     * typeName only titles the toolbar. typeId drives the list request, both permission switches,
     * and the extra handed to the add screen.
     */
    private String typeName;
    private int typeId;

    /**
     * Together with the RecyclerView these are state views, and each state change sets one of the
     * four visible and the others GONE.
     */
    private View loading;
    private View noData;
    private View error;
    /**
     * Not cancelable, so the user cannot dismiss it while a request runs. It opens only through
     * showProgress and closes through hideProgress.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reason_code_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.rv);
        mFloatingActionButton = findViewById(R.id.fab);
        loading = findViewById(R.id.loading);
        noData = findViewById(R.id.noData);
        error = findViewById(R.id.error);

        mFloatingActionButton.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        Intent intent = getIntent();
        // A missing extra yields 0, so the screen then treats the list as category 0 and checks
        // the materiel code permission.
        typeId = intent.getIntExtra("typeId", 0);
        typeName = intent.getStringExtra("typeName");
        // Maps each category id to the permission that unlocks the add button, with several ids
        // sharing one key; for example 41, 42 and 43 all check AUTHORITY_REVIEW_CODE. An id not
        // listed here never calls show(), so the button keeps whatever state the layout gives it.
        switch (typeId) {
            case 0:
                // ADMIN equal to 1 passes every category's check, whatever AUTHORITY_LIST holds.
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MATERIEL_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 1:
            case 14:
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FAULT_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 2:
            case 22:
            case 24:
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_QUALITY_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 13:
            case 34:
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_TOOL_MOLD_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 12:
            case 16:
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SAFETY_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 21:
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_CUSTOMER)) {
                    mFloatingActionButton.show();
                }
                break;
            case 32:
            case 33:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FIVE_S_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 37:
            case 18:
            case 19:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SUGGEST_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 35:
            case 36:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_WASTE_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 3:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_TECHNOLOGY_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 39:
            case 40:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_TRAIN_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 41:
            case 42:
            case 43:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_REVIEW_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 44:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SPOT_TYPE)) {
                    mFloatingActionButton.show();
                }
                break;
            case 45:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SPOT_REASON)) {
                    mFloatingActionButton.show();
                }
                break;
            case 46:
                if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SPOT_CODE)) {
                    mFloatingActionButton.show();
                }
                break;
        }

        // The title is set on the Toolbar before it becomes the support action bar.
        toolbar.setTitle(typeName);
        setSupportActionBar(toolbar);

        // First load. Later loads come from onRestart, from every submit result and from the error
        // view's retry.
        onRequest();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back to the foreground, for instance after
        // ReasonCodeAddActivity finishes, so a newly added entry shows without a manual refresh.
        onRequest();
    }


    /**
     * Switches the screen to its loading state and asks the presenter for the current category's
     * list. Calling it again while a list is shown hides that list until the new result arrives.
     */
    public void onRequest() {
        mRecyclerView.setVisibility(View.GONE);
        noData.setVisibility(View.GONE);
        error.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);

        // Removes every item decoration before the next result builds a new adapter, so
        // decorations do not pile up over repeated reloads.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        // Requests the list for typeId with a null second argument. The answer comes back in
        // vDataForResult or, on failure, in showErrorToast.
        pGetData.passFaultNoCodeForList(typeId, null);
    }


    @Override
    public void vDataForResult(String s, String tag) {
        // Parses the response as a JSON array of ReasonCodeBean. An empty array gives size 0 and
        // takes the no-data branch below.
        Gson gson = new GsonBuilder().create();
        List<ReasonCodeBean> list = gson.fromJson(s, new TypeToken<List<ReasonCodeBean>>() {
        }.getType());
        //无数据
        if (list.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            error.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            return;
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        }
        // Each load creates a fresh layout manager and adapter. The two listeners capture this
        // list, so positions they receive index into the data of the latest load.
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new RvReasonCodeAdapter(this, list);
        mRecyclerView.setAdapter(mAdapter);
        // A long press starts deletion. A row whose status is 1 is treated as already deleted and
        // only gets a toast, while any other status opens a confirmation dialog first.
        mAdapter.setOnItemLongClickListener((view, position) -> {
            // 删除数据
            if (list.get(position).getStatus() == 1) {
                Toast.makeText(this, "已删除，无法操作", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(ReasonCodeActivity.this);
                builder.setTitle(R.string.dialog_title_notice)
                        .setMessage("删除该数据会导致后期无法继续使用")
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            // codeId is read from the captured list only when the user confirms,
                            // not when the dialog opens.
                            codeId = list.get(position).getId();
                            // The delete result reaches vSubmitForResult, which toasts for tag
                            // "delete" and reloads, so the deleted row's new status shows after
                            // the refresh.
                            pSubmit.passFaultCodeDeleteForSubmit(codeId);
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.show();
            }

        });

        // A tap first copies the row's code, id and name into fields, even for a deleted row or a
        // user without permission. The rename dialog then runs only when the row is not deleted
        // and the permission check passes.
        mAdapter.setOnItemClickListener((view, position) -> {
            code = list.get(position).getDataCode();
            codeId = list.get(position).getId();
            codeName = list.get(position).getDicName();
            if (list.get(position).getStatus() == 1) {
                Toast.makeText(this, "已删除，无法操作", Toast.LENGTH_SHORT).show();
            } else {
                // Repeats the category-to-permission mapping from onCreate, so renaming is allowed
                // exactly when the add button would be shown. A change to one switch needs the
                // same change in the other.
                switch (typeId) {
                    case 0:
                        if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MATERIEL_CODE)) {
                            update();
                        }
                        break;
                    case 1:
                    case 14:
                        if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FAULT_CODE)) {
                            update();
                        }
                        break;
                    case 2:
                    case 22:
                    case 24:
                        if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_QUALITY_CODE)) {
                            update();
                        }
                        break;
                    case 13:
                    case 34:
                        if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_TOOL_MOLD_CODE)) {
                            update();
                        }
                        break;
                    case 12:
                    case 16:
                        if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SAFETY_CODE)) {
                            update();
                        }
                        break;
                    case 21:
                        if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_CUSTOMER)) {
                            update();
                        }
                        break;
                    case 32:
                    case 33:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FIVE_S_CODE)) {
                            update();
                        }
                        break;
                    case 37:
                    case 18:
                    case 19:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SUGGEST_CODE)) {
                            update();
                        }
                        break;
                    case 35:
                    case 36:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_WASTE_CODE)) {
                            update();
                        }
                        break;
                    case 3:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_TECHNOLOGY_CODE)) {
                            update();
                        }
                        break;
                    case 39:
                    case 40:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_TRAIN_CODE)) {
                            update();
                        }
                        break;
                    case 41:
                    case 42:
                    case 43:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_REVIEW_CODE)) {
                            update();
                        }
                        break;
                    case 44:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SPOT_TYPE)) {
                            update();
                        }
                        break;
                    case 45:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SPOT_REASON)) {
                            update();
                        }
                        break;
                    case 46:
                        if (AuthorityKey.ADMIN==1 ||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SPOT_CODE)) {
                            update();
                        }
                        break;
                }
            }

        });
    }


    @Override
    public void vSubmitForResult(String s, String tag) {
        // Only the "update" and "delete" tags produce a success toast. Any other tag skips the
        // toast but still reaches the reload below.
        switch (tag) {
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                break;
            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
        }
        // Reloads after every submit result, so the list always reflects the server after a rename
        // or deletion.
        onRequest();

    }

    @Override
    public void onClick(View v) {
        // Only the floating add button is registered with this listener.
        switch (v.getId()) {
            case R.id.fab:
                Intent intent = new Intent();
                // Passes the current category on, so the add screen creates its entry in the same
                // list. onRestart refreshes the list when that screen closes.
                intent.putExtra("typeId", typeId);
                intent.setClass(this, ReasonCodeAddActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void showErrorToast(String s, String tag) {
        // Every error shows its message as a toast, whatever the tag.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        // Only a "list" failure changes the layout; a failed update or delete leaves the current
        // list on screen.
        switch (tag) {
            case "list":
                mRecyclerView.setVisibility(View.GONE);
                noData.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                // The error view becomes a retry button that runs the whole load again.
                error.setOnClickListener(view -> onRequest());
                break;
        }

    }

    @Override
    public void showProgress(String s) {
        // Uses the message supplied by the presenter for the current request.
        mProgressDialog.setMessage(s);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen instead of navigating elsewhere.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a rename dialog for the row last stored by the item click listener. The code is shown
     * read-only and only the name can be edited.
     */
    private void update() {
        View inflate = View.inflate(this, R.layout.layout_dialog_fault_code, null);
        TextView tv_code = inflate.findViewById(R.id.tv_code);
        EditText et_codeName = inflate.findViewById(R.id.et_codeName);
        tv_code.setText(code);
        et_codeName.setText(codeName);
        // Puts the cursor after the existing name, so typing appends to it.
        et_codeName.setSelection(codeName.length());

        AlertDialog alertDialog = new AlertDialog
                .Builder(this)
                .setView(inflate).setTitle("修改")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("修改", null)
                .create();
        alertDialog.show();
        // The real listener is attached after show() because getButton returns the button only
        // once the dialog has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String trim = et_codeName.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected with a toast, and the dialog
            // stays open for correction.
            if (trim.isEmpty()) {
                Toast.makeText(this, "请输入代码名称", Toast.LENGTH_SHORT).show();
            } else {
                // Sends the trimmed name with a null third argument, then closes the dialog
                // straight away without waiting for the result. Success or failure is reported
                // later through vSubmitForResult or showErrorToast.
                pSubmit.passFaultCodeUpdateForSubmit(codeId, trim, null);
                alertDialog.dismiss();
            }
        });
    }
}

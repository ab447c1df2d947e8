/*
 * Lets the user enter a new KPI target and a reason, attach up to four photos, and send it all
 * through SubmitPresenter. Photos are uploaded as soon as they are picked. Each successful upload
 * appends the server's file records to allSelectListData and the picked media to allSelectList,
 * and the two lists are kept index-aligned so a delete removes the same photo from both. The add,
 * upload and delete results all return through vSubmitForResult, routed by flag. A successful add
 * closes the screen.
 */
package com.solteno.view.mainPage.adminPage.kpiPage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solteno.R;
import com.solteno.adapter.RvPhotoLocalAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KpiEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

  private TextView mTextView_title, mTextView_unit, mTextView_symbol;
  private EditText mEditText_kpi, mEditText_reason;
  private Button mButton_confirm;
  private ImageView mImageView_camera;
  private RecyclerView mRecyclerView;
  private RvPhotoLocalAdapter mAdapter;
  private BottomSheetDialog mBottomSheetDialog;
  /**
   * nowUpLoadNum is set to allSelectList.size() after each upload or delete and caps picking at
   * four. select_position holds the index that a pending delete request targets.
   */
  private int nowUpLoadNum, select_position;
  /**
   * allSelectList feeds the grid, and pendingSelectList holds the latest pick while its upload is
   * in flight. allSelectListData holds one fileName/id map per uploaded photo and is what the add
   * request sends.
   */
  private ArrayList<LocalMedia> allSelectList = new ArrayList<>();
  private ArrayList<LocalMedia> pendingSelectList = new ArrayList<>();
  private List allSelectListData = new ArrayList();
  private Integer goodType, kpiType;
  private String kpiName;
  private ProgressDialog mProgressDialog;

  private SubmitPresenter pSubmit = new SubmitPresenter(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kpi_edit);
    Toolbar toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("KPI目标修改");
    setSupportActionBar(toolbar);
    mTextView_title = findViewById(R.id.tv_title);
    mTextView_unit = findViewById(R.id.tv_unit);
    mTextView_symbol = findViewById(R.id.tv_symbol);
    mEditText_kpi = findViewById(R.id.et_kpi);
    mEditText_reason = findViewById(R.id.et_reason);
    mImageView_camera = findViewById(R.id.iv_camera);
    mRecyclerView = findViewById(R.id.rv_photo);
    mButton_confirm = findViewById(R.id.btn_confirm);

    mImageView_camera.setOnClickListener(this);
    mButton_confirm.setOnClickListener(this);

    mProgressDialog = new ProgressDialog(this);
    mProgressDialog.setCancelable(false);

    Intent intent = getIntent();
    goodType = intent.getIntExtra("goodType", 0);
    kpiType = intent.getIntExtra("kpiType", 0);
    kpiName = intent.getStringExtra("kpiName");
    mTextView_title.setText(kpiName);

    switch (kpiType) {
      // target is a lower bound
      case 0: case 1: case 3: case 5: case 6: case 7:
      case 10: case 11: case 12: case 13: case 14: case 15:
      case 16: case 17: case 18: case 19: case 20:
        mTextView_symbol.setText("≥");
        break;
      // target is an upper bound
      case 2: case 4: case 8: case 9:
        mTextView_symbol.setText("≤");
        break;
      default:
        break;
    }

    // Only kpiTypes 2, 3, 4 and 9 change the unit text; other types keep what tv_unit already
    // shows.
    if (kpiType == 2 || kpiType == 3 || kpiType == 4) {
      mTextView_unit.setText("min");
    } else if (kpiType == 9) {
      mTextView_unit.setText("");
    }

    initDialog();
    initAdapter();
  }

  @SuppressLint("InflateParams")
  private void initDialog() {
    mBottomSheetDialog = new DialogUtil().bottomDialogPhoto(this);
  }

  private void initAdapter() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
    mRecyclerView.setLayoutManager(gridLayoutManager);
    // The grid starts empty and gets no click listeners until the first upload succeeds, so photos
    // cannot be previewed or deleted before then.
    mAdapter = new RvPhotoLocalAdapter(R.layout.item_rv_photo, new ArrayList<LocalMedia>());

    mRecyclerView.setAdapter(mAdapter);
  }

  @SuppressLint("ResourceType")
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_camera:
        // With four photos uploaded the picker sheet stays closed. Below four, the gallery is
        // given the current count.
        if (nowUpLoadNum >= 4) {
          Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
        } else {
          mBottomSheetDialog.show();
        }
        break;
      // Each picker case dismisses the sheet after starting the picker. Results with
      // PictureConfig.CHOOSE_REQUEST are handled in onActivityResult.
      case R.id.tv_camera:
        ImageActivityUtil.Camera(this);
        mBottomSheetDialog.dismiss();
        break;
      case R.id.tv_photo:
        ImageActivityUtil.Gallery(this, nowUpLoadNum);
        mBottomSheetDialog.dismiss();
        break;
      case R.id.btn_confirm:
        String kpi = mEditText_kpi.getText().toString().trim();
        String reason = mEditText_reason.getText().toString().trim();
        // Empty input and text that does not parse as a float are rejected here.
        if (kpi.isEmpty()) {
          Toast.makeText(this, "请填写目标值", Toast.LENGTH_SHORT).show();
          break;
        }

        // The reason may be empty, since only the target is checked. The photo data sent with it
        // covers only uploads that have already succeeded.
        float kpiValue;
        try {
          kpiValue = Float.parseFloat(kpi);
        } catch (NumberFormatException e) {
          Toast.makeText(this, "请填写目标值", Toast.LENGTH_SHORT).show();
          break;
        }
        pSubmit.passKpiAddForSubmit(goodType, kpiType, kpiValue, reason, allSelectListData);
        break;
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks and other request codes go only to super.
    if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
      ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
      List<File> upImageList = new ArrayList<>();
      for (int i = 0; i < selectList.size(); i++) {
        // The compressed file is uploaded when the picker produced one, otherwise the file at its
        // real path.
        String path = (selectList.get(i).getCompressPath() == null || selectList.get(i).getCompressPath().isEmpty()) ? selectList.get(i).getRealPath() : selectList.get(i).getCompressPath();
        upImageList.add(new File(path));
      }

      // Deleting relies on allSelectList and allSelectListData staying in the same order, so
      // index n refers to the same photo in both. The picked photos join allSelectList only once
      // their upload succeeds.
      pendingSelectList = selectList;
      // Nothing reaches the grid yet. The "upload" reply moves pendingSelectList into
      // allSelectList, and a new pick before that reply replaces pendingSelectList.
      pSubmit.passPhotoForSubmit(upImageList);
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public void vSubmitForResult(String data, String flag) {
    switch (flag) {
      case "add":
        Toast.makeText(this, "更新成功", Toast.LENGTH_SHORT).show();
        // finish() returns to the previous screen. When that is KpiDataActivity, its onRestart
        // reloads the data.
        finish();
        break;
      case "upload":
        // The picker's cache files are cleared only after the upload succeeds, because the upload
        // read from their paths.
        PictureCacheManager.deleteAllCacheDirFile(this);

        Toast.makeText(this, R.string.hint_photo_upload_success, Toast.LENGTH_SHORT).show();
        List<UpPhotoBean> upPhotoBeans = new GsonBuilder().create().fromJson(data, new TypeToken<List<UpPhotoBean>>(){}.getType());
        // One map is appended per returned bean. The index alignment with allSelectList holds only
        // if the reply has one entry per uploaded file, in pick order.
        for (int i = 0; i < upPhotoBeans.size(); i++) {
          HashMap hashMap = new HashMap();
          hashMap.put("fileName", upPhotoBeans.get(i).getFileName());
          hashMap.put("id", upPhotoBeans.get(i).getId());
          allSelectListData.add(hashMap);
        }
        allSelectList.addAll(pendingSelectList);
        pendingSelectList = new ArrayList<>();
        nowUpLoadNum = allSelectList.size();
        mAdapter.setNewInstance(allSelectList);
        mAdapter.notifyDataSetChanged();
        // The listeners are reattached after each upload. The lambdas read allSelectList and
        // allSelectListData at click time, so positions match the current grid.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
          ImageActivityUtil.openPreview(KpiEditActivity.this, position, allSelectList);
        });

        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
          AlertDialog.Builder dialog = new AlertDialog.Builder(this);
          dialog.setTitle(R.string.dialog_title_notice)
              .setMessage(R.string.hint_photo_ifDelete)
              .setPositiveButton(R.string.confirm, (dialog2, which) -> {
                List deleteList = new ArrayList();
                deleteList.add(allSelectListData.get(position));
                // Stored so the "delete" reply knows which index to remove. Neither list changes
                // until the server confirms.
                select_position = position;
                pSubmit.passDeletePhotoForSubmit(deleteList);
              })
              .setNegativeButton(R.string.cancel, (dialog2, which) -> dialog2.dismiss());
          dialog.show();
        });
        break;
      case "delete":
        Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show();
        // The same index is removed from both lists so they stay aligned. The smaller nowUpLoadNum
        // reopens the picker once fewer than four photos remain.
        allSelectList.remove(select_position);
        allSelectListData.remove(select_position);
        nowUpLoadNum = allSelectList.size();
        mAdapter.setNewInstance(allSelectList);
        mAdapter.notifyDataSetChanged();
        break;
    }
  }

  @SuppressLint("ShowToast")
  @Override
  public void showErrorToast(String errorMsg, String flag) {
    Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showProgress(String flag) {
    mProgressDialog.setMessage(flag);
    mProgressDialog.show();
  }

  @Override
  public void hideProgress() {
    mProgressDialog.dismiss();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}

/*
 * Collects a handling record for the prevent and type ids passed in the intent. The toolbar title
 * is the passed "typeName", and the receiver is picked through PersonSingleChoiceActivity. Picked
 * photos join AllSelectList at once and are uploaded as files. When "upload" returns, the server's
 * fileName/id maps are appended to allSelectListData so both lists line up by index. If the upload
 * fails, showErrorToast trims the extra local items. Deleting goes through the presenter, and both
 * lists lose the index only on "delete". Submitting needs a chosen person, not photos, and
 * "submitReview" closes the screen.
 */
package com.solteno.view.mainPage.adminPage.preventPage.preventAddPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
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
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.ClickUtil;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.ImageActivityUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增处理记录，标题取自传入的类型名
 */
public class PreventSolveAddActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private BottomSheetDialog mBottomSheetDialog;
    private RelativeLayout mRelativeLayout_person;
    private TextView mTextView_person;
    private EditText mEditText_describe;
    private RecyclerView mRecyclerView_photo;
    private RvPhotoLocalAdapter mAdapter_photo;
    /**
     * Local media for the grid; it can run ahead of allSelectListData while an upload is in
     * flight, and showErrorToast relies on that gap to roll back.
     */
    private ArrayList<LocalMedia> AllSelectList=new ArrayList<>();
    /**
     * One "fileName"/"id" map per uploaded photo; submitted as is, and may be empty.
     */
    private List<HashMap<String, Serializable>> allSelectListData=new ArrayList<>();
    private ImageView mImageView_camera;
    private Button mButton_confirm;
    private SubmitPresenter pSubmit=new SubmitPresenter(this);
    /**
     * Set to AllSelectList.size() after each upload result or delete; at 4 or more the camera icon
     * shows a hint.
     */
    private int nowUpLoadNum;
    private ProgressDialog mProgressDialog;
    /**
     * preventId and typeId default to 0 when the extras are absent; personId stays null until the
     * picker returns, which the submit check relies on.
     */
    private Integer preventId,typeId,personId;
    private int select_position;//待删除照片下标
    /**
     * Set in the same picker branch as personId, so it can still be null only if the picker
     * returned no such extra.
     */
    private String departmentValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prevent_solve_add);
        Toolbar toolbar=findViewById(R.id.toolbar);

        mRelativeLayout_person=findViewById(R.id.rl_person);
        mTextView_person=findViewById(R.id.tv_person);
        mEditText_describe=findViewById(R.id.et_describe);
        mRecyclerView_photo=findViewById(R.id.rv_photo);
        mImageView_camera=findViewById(R.id.iv_camera);
        mButton_confirm=findViewById(R.id.btn_confirm);

        mRelativeLayout_person.setOnClickListener(this);
        mImageView_camera.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog=new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        Intent intent=getIntent();
        String typeName=intent.getStringExtra("typeName");
        preventId=intent.getIntExtra("preventId",0);
        typeId=intent.getIntExtra("typeId",0);
        // The title is set before setSupportActionBar so the action bar picks it up.
        toolbar.setTitle(typeName);
        setSupportActionBar(toolbar);
        initDialog();//初始化弹窗
        initAdapter();//初始化Adapter
    }

    private void initDialog(){
        DialogUtil mDialogUtil=new DialogUtil();
        mBottomSheetDialog=mDialogUtil.bottomDialogPhoto(this);
    }

    private void initAdapter(){
        //照片Adapter
        GridLayoutManager layoutManager=new GridLayoutManager(this,4);
        mRecyclerView_photo.setLayoutManager(layoutManager);
        mAdapter_photo= new RvPhotoLocalAdapter(R.layout.item_rv_photo,new ArrayList<>());
        mRecyclerView_photo.setAdapter(mAdapter_photo);
    }

    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.rl_person:
                Intent mIntent=new Intent();
                mIntent.setClass(PreventSolveAddActivity.this, PersonSingleChoiceActivity.class);
                // The result is recognised by resultCode PERSON_RESULT in onActivityResult, not by
                // this request code.
                startActivityForResult(mIntent,0);//打开选择
                break;
            case R.id.btn_confirm: //提交
                // The request is sent only when ClickUtil.isFastClick() returns true.
                if(ClickUtil.isFastClick()) {
                    String describe=mEditText_describe.getText().toString().trim();
                    // Only the receiver is mandatory; an empty description and no photos are still
                    // submitted.
                    if (personId==null){
                        Toast.makeText(this,"请选择接收人",Toast.LENGTH_SHORT).show();
                    }else{
                        //执行方法
                        pSubmit.passPreventSolveAddForSubmit(preventId,typeId,personId,departmentValue,describe,allSelectListData);
                    }
                }
                break;
            case R.id.iv_camera: //打开上传照片弹窗
                // For example, with 4 photos in the grid, a tap shows the limit hint instead of
                // the sheet.
                if (nowUpLoadNum>=4){
                    Toast.makeText(this,R.string.hint_photo_upload,Toast.LENGTH_SHORT).show();
                }else{
                    mBottomSheetDialog.show();
                }
                break;
            case R.id.tv_camera: //调用相机
                ImageActivityUtil.Camera(this);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_photo: //调用相册
                ImageActivityUtil.Gallery(this,nowUpLoadNum);
                mBottomSheetDialog.dismiss();
                break;
            case R.id.tv_cancel: //取消
                mBottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by result code: RESULT_OK carries photos, PERSON_RESULT carries the
        // chosen person.
        switch (resultCode) {
            case RESULT_OK:
                //选择照片返回
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<File> fileList=new ArrayList<>();
                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    for (int i=0;i< selectList.size();i++){
                        String path;
                        // Uses the compressed file when present, otherwise the real path.
                        if (selectList.get(i).getCompressPath()==null|| selectList.get(i).getCompressPath().isEmpty()){
                            path=selectList.get(i).getRealPath();
                        }else {
                            path=selectList.get(i).getCompressPath();
                        }
                        fileList.add(new File(path));
                        // Added before the upload returns, so for a moment this list is longer
                        // than allSelectListData.
                        AllSelectList.add(selectList.get(i));
                    }
                    //上传图片
                    pSubmit.passPhotoForSubmit(fileList);
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                // A missing "uid" yields 0, which still passes the null check on submit.
                personId=data.getIntExtra("uid",0);
                String person=data.getStringExtra("userName");
                departmentValue=data.getStringExtra("departmentValue");
                mTextView_person.setText(person);
                // Recolours the label once a person is chosen.
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }

    @Override
    public void vSubmitForResult(String vResult, String name) {
        switch (name) {
            case "upload":
                //清空照片缓存
                PictureCacheManager.deleteAllCacheDirFile(this);
                Gson gson=new GsonBuilder().create();
                // The response is read as a JSON array of UpPhotoBean, appended in order after the
                // existing maps.
                List<UpPhotoBean> dataList=gson.fromJson(vResult,new TypeToken<List<UpPhotoBean>>(){}.getType());
                for (int i = 0; i< dataList.size(); i++){
                    HashMap<String, Serializable> dataMap=new HashMap<>();
                    dataMap.put("fileName",dataList.get(i).getFileName());
                    dataMap.put("id",dataList.get(i).getId());
                    allSelectListData.add(dataMap);
                }
                // After a successful upload both lists have the same size, so this count equals
                // the uploaded photos.
                nowUpLoadNum=AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                //添加照片点击事件
                mAdapter_photo.setOnItemClickListener((adapter1, view, position) -> ImageActivityUtil.openPreview(this,position,AllSelectList));
                //添加照片删除点击事件
                mAdapter_photo.addChildClickViewIds(R.id.iv_delete);
                // Confirming sends only the tapped map and stores its index; both lists shrink
                // only when "delete" comes back.
                mAdapter_photo.setOnItemChildClickListener((adapter1, view, position) -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                List<HashMap<String, Serializable>> newPhotoData=new ArrayList<>();
                                newPhotoData.add(allSelectListData.get(position));
                                //执行照片删除
                                select_position=position;
                                pSubmit.passDeletePhotoForSubmit(newPhotoData);
                            }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                });
                break;
            case "delete":
                Toast.makeText(this, R.string.hint_photo_delete_success,Toast.LENGTH_SHORT).show();
                // Removes the same index from both lists to keep them aligned.
                AllSelectList.remove(select_position);
                allSelectListData.remove(select_position);
                nowUpLoadNum=AllSelectList.size();
                mAdapter_photo.setList(AllSelectList);
                break;
            case "submitReview":
                Toast.makeText(this,R.string.toast_add_success,Toast.LENGTH_SHORT).show();
                // The record was accepted, so the screen closes.
                finish();
                break;
        }
    }

    @Override
    public void showErrorToast(String msg, String name) {
        // On a failed upload the items beyond allSelectListData's size are the batch just picked;
        // e.g. 2 uploaded plus 3 picked gives 5 against 2, and indices 2 to 4 are dropped.
        if ("upload".equals(name) && AllSelectList.size()>allSelectListData.size()){
            AllSelectList.subList(allSelectListData.size(),AllSelectList.size()).clear();
        }
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String title) {
        mProgressDialog.setMessage(title);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id=item.getItemId();
        switch(id){
            case android.R.id.home:
                // Closes without submitting.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

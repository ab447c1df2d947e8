/*
 * Edits one region: the region's name, a responsible person and a list of linked devices. An id of
 * 0 in the intent means a new region is being created; any other id loads the existing region for
 * viewing and editing. Presenters carry each request and call back into this activity with a type
 * string, which decides the next step. Adding a region is a two-step chain: the add call returns
 * the new id, and that id is then used to submit the device links. The device list and its id list
 * are kept in step after every load, picker result or long-press removal.
 */
package com.solteno.view.mainPage.adminPage.regionPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.adapter.RvDeviceSingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.RegionBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;

/**
 * The activity is both the data view and the submit view for its own presenters, so every result
 * and error comes back here.
 */
public class RegionDataActivity extends BaseActivity implements View.OnClickListener,IBaseDataView,IBaseSubmitView {

    /**
     * Both presenters are built in the constructor with this activity as their view, so they exist
     * before onCreate runs.
     */
    private SubmitPresenter pSubmit;
    private GetDataPresenter pGetData;

    private EditText mEditText;
    private TextView mTextView_person,mTextView_add,mTextView_confirm;
    private ImageView mImageView_delete;
    private RecyclerView mRecyclerView;

    private String person,name;
    /**
     * A regionId of 0 means add mode. personId stays null until a region with a principal is
     * loaded or a person is picked.
     */
    private Integer regionId,personId;

    private RelativeLayout mRelativeLayout_bottom;

    private RvDeviceSingleChoiceAdapter mAdapter;
    /**
     * Holds the devices shown in the list; the adapter is given this same list, so removing items
     * here changes what it displays.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    /**
     * The device ids sent with relation submits, rebuilt from the device list each time that list
     * changes.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();

    private View notDataView;
    private ProgressDialog mProgressDialog;

    public RegionDataActivity(){
        pSubmit = new SubmitPresenter(this);
        pGetData = new GetDataPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_region_data);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        mRelativeLayout_bottom = (RelativeLayout)findViewById(R.id.rl_bottom);
        mImageView_delete = (ImageView)findViewById(R.id.iv_delete);
        mEditText = (EditText)findViewById(R.id.et);
        mTextView_person = (TextView)findViewById(R.id.tv_person);
        mTextView_add = (TextView)findViewById(R.id.tv_add);
        mTextView_confirm = (TextView)findViewById(R.id.tv_confirm);
        mRecyclerView = (RecyclerView)findViewById(R.id.rv);

        mImageView_delete.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mTextView_add.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        // A missing extra defaults to 0, which selects add mode.
        regionId = getIntent().getIntExtra("regionId",0);
        // Editing controls appear only for admins or users with region authority; delete is shown
        // only for a region that already exists.
        if(AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_REGION)){
            if(regionId != 0){
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mRelativeLayout_bottom.setVisibility(View.VISIBLE);
        }

        initBaseView();
        initAdapter();

        // Only an existing region has data to fetch; add mode starts with an empty form.
        if(regionId != 0){
            toolbar.setTitle("区域详情");
            setSupportActionBar(toolbar);
            onRequest();
        }else{
            toolbar.setTitle("区域新增");
            setSupportActionBar(toolbar);
        }
    }

    private void initBaseView() {
        // The parent is passed so the empty view gets layout params, but false keeps it unattached
        // until the adapter shows it.
        notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata_process, (ViewGroup) mRecyclerView.getParent(), false);
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        mAdapter = new RvDeviceSingleChoiceAdapter(R.layout.item_rv_device_single_choice,new ArrayList<DeviceBean>());
        mAdapter.setEmptyView(notDataView);

        mRecyclerView.setAdapter(mAdapter);
    }

    public void onRequest() {
        pGetData.passRegionForData(regionId);
    }

    @Override
    public void vDataForResult(String jsonStr,String type) {
        Gson gson = new GsonBuilder().create();
        RegionBean bean = gson.fromJson(jsonStr,RegionBean.class);
        mEditText.setText(bean.getArea());
        if(bean.getPrincipalName() != null){
            personId = bean.getPrincipalUid();
            mTextView_person.setText(bean.getPrincipalName());
        }

        // a reload replaces the previously loaded devices
        mDeviceChoiceItemList.clear();
        mDeviceIdList.clear();

        // Passing null makes the adapter show the empty view in place of the rows.
        if(bean.getDeviceList().isEmpty()){
            mAdapter.setEmptyView(notDataView);
            mAdapter.setNewInstance(null);
        }else{
            for(int i = 0;i<bean.getDeviceList().size();i++){
                DeviceBean bean1 = new DeviceBean();
                bean1.setDid(bean.getDeviceList().get(i).getDid());
                bean1.setDeviceName(bean.getDeviceList().get(i).getDeviceName());
                mDeviceChoiceItemList.add(bean1);
                mDeviceIdList.add(bean.getDeviceList().get(i).getDid());
            }
            mAdapter.setNewInstance(mDeviceChoiceItemList);

            // The long-press handler is set only when the loaded region has devices; long-pressing
            // a row asks before unlinking that device.
            mAdapter.setOnItemLongClickListener((adapter, view, i) -> {
                new AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否取消关联该产线？")
                        .setNegativeButton("取消", (di, i1) -> {
                            di.dismiss();
                        })
                        .setPositiveButton("确定",(di,i1) -> {
                            // Removes the pressed position, then rebuilds the id list from the
                            // items that remain so the two lists stay aligned.
                            mDeviceChoiceItemList.remove(i);
                            mDeviceIdList.clear();
                            for(int m = 0;m<mDeviceChoiceItemList.size();m++){
                                mDeviceIdList.add(mDeviceChoiceItemList.get(m).getDid());
                            }
                            // After the last device is removed, the empty view is shown; otherwise
                            // the adapter refreshes the shared list in place.
                            if(mDeviceChoiceItemList.isEmpty()){
                                mAdapter.setNewInstance(null);
                            }else{
                                mAdapter.notifyDataSetChanged();
                            }
                        })
                        .show();
                return true;
            });
        }


    }

    @Override
    public void vSubmitForResult(String jsonStr,String type) {
        switch (type){
            case "add" :
                Gson gson = new GsonBuilder().create();
                RegionBean bean = gson.fromJson(jsonStr,RegionBean.class);
                // The id of the newly created region is needed before its devices can be linked,
                // so the relation submit waits for this response.
                int mRegionId = bean.getId();
                pSubmit.passRegionRelationForSubmit(mRegionId,mDeviceIdList);
                break;
            case "relevance" :
                // Relevance is the final step of the add chain, so success closes the screen.
                Toast.makeText(this,"新增成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case "update" :
                Toast.makeText(this,"修改成功",Toast.LENGTH_SHORT).show();
                // After an update the region is reloaded, and the current device id list is
                // submitted for the same region.
                onRequest();
                pSubmit.passRegionRelationForSubmit(regionId,mDeviceIdList);
                break;
            case "delete" :
                Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete :
                new AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("是否删除该区域？")
                        .setNegativeButton("取消",(dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定",(dialog, which) -> {
                            // Deletion runs only after confirmation; its success callback closes
                            // the screen.
                            pSubmit.passRegionDeleteForSubmit(regionId);
                        })
                        .show();
                break;
            case R.id.tv_add :
                Intent intent = new Intent();
                // The current selection goes to the picker under the same key the result is read
                // back from.
                intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                intent.setClass(RegionDataActivity.this, DeviceMoreChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_confirm :
                // The trimmed name must not be empty; regionId then chooses between add and
                // update. personId may still be null if no person was chosen.
                name = mEditText.getText().toString().trim();
                if(name.isEmpty()){
                    Toast.makeText(this,"请填写区域名称",Toast.LENGTH_SHORT).show();
                }else if(regionId == 0){
                    pSubmit.passRegionAddForSubmit(name,personId);
                }else{
                    pSubmit.passRegionUpdateForSubmit(regionId,name,personId);
                }
                break;
            case R.id.tv_person :
                Intent intent1 = new Intent();
                intent1.setClass(RegionDataActivity.this, PersonSingleChoiceActivity.class);
                // Both pickers use request code 0, so onActivityResult tells them apart by result
                // code.
                startActivityForResult(intent1, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // A missing uid is read as 0.
            personId = data.getIntExtra("uid",0);
            person = data.getStringExtra("userName");
            mTextView_person.setText(person);
            mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        }

        if (resultCode == ResultCodeKey.DEVICE_RESULT) {
            // The returned list replaces the field, so the long-press handler, which reads this
            // field, now works on the new list. The id list is rebuilt to match it.
            mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
            mDeviceIdList.clear();
            if(mDeviceChoiceItemList.isEmpty()){
                mAdapter.setNewInstance(null);
            }else{
                for(int i = 0;i<mDeviceChoiceItemList.size();i++){
                    mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                }
                mAdapter.setNewInstance(mDeviceChoiceItemList);
            }
        }
    }

    @Override
    public void showErrorToast(String msg,String type) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        // The dialog was made non-cancelable in onCreate, so it stays up until hideProgress is
        // called.
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button closes the screen without saving.
        if (id == android.R.id.home) {
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

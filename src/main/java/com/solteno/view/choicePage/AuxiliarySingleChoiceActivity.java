/*
 * Lets the user pick one auxiliary device from a server-loaded list and returns its id and name to
 * the caller. Requests go through GetDataPresenter with the current search text and type filter.
 * The reply arrives in vDataForResult, which fills the adapter and sets the click that ends the
 * activity with a result. A filter fragment sits in a hidden panel that the filter icon toggles. A
 * bus event with code 1016 sets the type filter, and any received event then hides the panel and
 * reloads, while loading, empty and error views take turns as the adapter's empty view.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.adapter.RvAuxiliarySingleChoiceAdapter;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.mainPage.adminPage.auxiliaryPage.AuxiliaryChoiceFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类用途：辅助设备单选
 **/
public class AuxiliarySingleChoiceActivity extends BaseActivity implements View.OnClickListener, IBaseDataView {


   private ImageView mImageView_filter;
   private EditText mEditText_search;
   private RelativeLayout mRelativeLayout_fragment;
   private RecyclerView mRecyclerView;
   private View loadingView, notDataView, errorView;

   private FragmentManager fragmentManager;
   private FragmentTransaction mFragmentTransaction;
   private AuxiliaryChoiceFragment mAuxiliaryChoiceFragment;
   /**
    * Type filter sent with every request. It is null until an event with code 1016 supplies one,
    * and null again when such an event carries no typeId.
    */
   private Integer typeId;
   /**
    * Trimmed search text. It starts empty, so the first request sends an empty name.
    */
   private String queryName;
   private RvAuxiliarySingleChoiceAdapter mAdapter;
   private GetDataPresenter pGetData;

    /**
     * These are built here, before onCreate, so the presenter and the fragment exist by the time
     * the views are wired.
     */
    public  AuxiliarySingleChoiceActivity(){
        queryName="";
        mAuxiliaryChoiceFragment=new AuxiliaryChoiceFragment();
        pGetData=new GetDataPresenter(this);
    }
  // ==============================================================================================
   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_auxiliary_single_choice);

       // 标题
       Toolbar mToolbar = findViewById(R.id.toolbar);
       mToolbar.setTitle("选择非生产设备");
       setSupportActionBar(mToolbar);

       // 初始化控件
       mImageView_filter = findViewById(R.id.iv_filter);
       mEditText_search = findViewById(R.id.et_search);
       mRelativeLayout_fragment = findViewById(R.id.rl_fragment);
       mRecyclerView = findViewById(R.id.rv);

       // 设置监听
       mImageView_filter.setOnClickListener(this);
       mEditText_search.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Every edit reloads at once. Typing "pump " sends "pump" with the current typeId,
               // and clearing the box sends an empty name.
               queryName = s.toString().trim();
               onRequest();
           }
       });

       // 初始化界面
       initBaseView();

       // 初始化Adapter
       initAdapter();

       // 第一次进入页面请求数据
       onRequest();
    }


   private void initBaseView() {
       // Registers this activity with the event helper so that onReceiveEvent can receive the
       // filter result.
       EventBusUtil.register(this);

       // 添加fragment
       fragmentManager = getSupportFragmentManager();
       // After a restart the fragment manager restores the fragment already placed in rl_fragment,
       // so adding it only when absent keeps a single copy.
       if (fragmentManager.findFragmentById(R.id.rl_fragment) == null) {
       mFragmentTransaction = fragmentManager.beginTransaction();
       mFragmentTransaction.add(R.id.rl_fragment, mAuxiliaryChoiceFragment);
       mFragmentTransaction.commit();
       }
       // The filter panel starts hidden; onClick, onKeyDown and onReceiveEvent switch it and the
       // list between visible and gone.
       mRelativeLayout_fragment.setVisibility(View.GONE);//默认隐藏

       // 初始化RecyclerView的EmptyView
       loadingView = getLayoutInflater().inflate(R.layout.item_rv_loading, (ViewGroup) mRecyclerView.getParent(), false);
       notDataView = getLayoutInflater().inflate(R.layout.item_rv_nodata, (ViewGroup) mRecyclerView.getParent(), false);
       errorView = getLayoutInflater().inflate(R.layout.item_rv_error, (ViewGroup) mRecyclerView.getParent(), false);
       // Tapping the error view retries with the same queryName and typeId.
       errorView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               onRequest();
           }
       });

   }


   /**
    * Must run before the first onRequest, which sets the empty view on mAdapter.
    */
   private void initAdapter() {
       // 初始化RecyclerView
       LinearLayoutManager layoutManager = new LinearLayoutManager(this);
       mRecyclerView.setLayoutManager(layoutManager);

       // 初始化Adapter
       mAdapter = new RvAuxiliarySingleChoiceAdapter(R.layout.item_rv_auxiliary_single_choice, new ArrayList<AuxiliaryBean>());
       mRecyclerView.setAdapter(mAdapter);
   }


   //==============================================================================================
   public void onRequest(){
       // 显示加载视图
       mAdapter.setEmptyView(loadingView);
       //请求数据
       pGetData.passAuxiliaryForList(queryName,typeId);
   }

   //==============================================================================================


   @Override
   public void vDataForResult(String response, String methodName) {
       // Parses the body as a JSON array of AuxiliaryBean.
       List<AuxiliaryBean> list = new GsonBuilder().create().fromJson(response, new TypeToken<List<AuxiliaryBean>>() {}.getType());

       // An empty array shows notDataView, and setNewInstance(null) clears the rows so that view
       // is displayed.
       if (list.size() == 0) {
           mAdapter.setEmptyView(notDataView);
           mAdapter.setNewInstance(null);
       } else {
           mAdapter.setNewInstance(list);
       }


       // 设置Adapter点击事件
       mAdapter.setOnItemClickListener(new OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

               Intent intent = new Intent();
               intent.putExtra("auxiliaryId", mAdapter.getData().get(position).getId());
               intent.putExtra("auxiliaryName", mAdapter.getData().get(position).getFacilityName());
               // Ends with ResultCodeKey.AUXILIARY_RESULT plus auxiliaryId and auxiliaryName
               // extras for the caller.
               setResult(ResultCodeKey.AUXILIARY_RESULT, intent);
               finish();
           }
       });
   }

   @Override
   public void showProgress(String url) {

   }

   @Override
   public void hideProgress() {

   }

   @Override
   public void showErrorToast(String msg, String methodName) {
       // Shows the message, then replaces the list's empty view with the retry view.
       Toast.makeText(AuxiliarySingleChoiceActivity.this, msg, Toast.LENGTH_SHORT).show();
       // 显示错误界面
       mAdapter.setEmptyView(errorView);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
       int id = item.getItemId();
       if (id == android.R.id.home) {
           finish();
           return true;
       }
       return super.onOptionsItemSelected(item);
   }
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
       //系统返回
       if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
           // 判断筛选界面是否显示
           if (mRelativeLayout_fragment.getVisibility() == View.VISIBLE) {
               // Back first closes an open filter panel and restores the list; only when the panel
               // is hidden does it finish. Returning true stops the default back handling.
               mRelativeLayout_fragment.setVisibility(View.GONE);
               mRecyclerView.setVisibility(View.VISIBLE);
           } else {
               finish();
           }
           return true;
       }
       return super.onKeyDown(keyCode, event);
   }

   @Override
   public void onClick(View v) {
       switch (v.getId()) {
           // 筛选
           case R.id.iv_filter:
               // Toggles between the filter panel and the list so that one of them is visible at a
               // time.
               if (mRelativeLayout_fragment.getVisibility() == View.GONE) {
                   mRelativeLayout_fragment.setVisibility(View.VISIBLE);
                   mRecyclerView.setVisibility(View.GONE);
               } else {
                   mRelativeLayout_fragment.setVisibility(View.GONE);
                   mRecyclerView.setVisibility(View.VISIBLE);
               }
               break;
       }
   }

   //===========================================EventBus=============================================
   // 收到消息
   @Override
   public void onReceiveEvent(EventBusBean mEventBusBean) {
       super.onReceiveEvent(mEventBusBean);

       // Only code 1016 changes typeId, read from a HashMap in the event data. The icon switches
       // to the chosen style when a type is set and back to the plain one when it is null.
       if (mEventBusBean.getCode() == 1016) {
           HashMap<String, Object> map = (HashMap<String, Object>) mEventBusBean.getData();
           typeId = (Integer) map.get("typeId");

           if (typeId == null) {
               mImageView_filter.setImageResource(R.mipmap.ic_filter);
           } else {
               mImageView_filter.setImageResource(R.mipmap.ic_filter_choice);
           }
       }

       // Runs for every event, whatever its code: it hides the panel, empties the list and reloads
       // with the current queryName and typeId.
       mRelativeLayout_fragment.setVisibility(View.GONE);
       mRecyclerView.setVisibility(View.VISIBLE);
       //清除原有数据
       mAdapter.setNewInstance(null);
       //请求数据
       onRequest();
   }

}

/*
 * Shows the photos of one device in a four-column grid and lets permitted users add or delete
 * them. The device is loaded once in onCreateView; vDataForResult caches it in mGoodsBean and
 * rebuilds mList_photo, the id list that forms the full photo set sent with every update. Adding
 * goes from the camera icon to a bottom sheet, then PictureSelector, then onActivityResult and an
 * upload. The "upload" result appends the new ids and submits an update. The "update" result
 * reloads the device, which refreshes both the grid and mList_photo. Deleting submits a copy of
 * mList_photo without the tapped entry. The presenters open and close the progress dialog through
 * showProgress and hideProgress.
 */
package com.solteno.view.mainPage.adminPage.goodsPage.goodsPicPage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.solteno.R;
import com.solteno.adapter.RvPhotoGoodsAdapter;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.GoodsBean;
import com.solteno.bean.UpPhotoBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.GlideEngine;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 设备图片界面
 */
public class GoodsPicFragment extends Fragment implements View.OnClickListener , IBaseDataView ,IBaseSubmitView{

    private GetDataPresenter pGetData;                                          //管理模块数据交互接口类
    private SubmitPresenter pSubmit;                                            //管理模块数据提交接口类
    private Integer goodsId;                                                    //设备ID
    private ImageView mImageView_camera;                                        //选择图片组件
    private RecyclerView mRecyclerView;                                         //RecyclerView组件
    private View notDataView;                                                   //RecyclerView的占位图
    /**
     * Raw list of maps, each with a single "id" key, kept in the same order as imgList so a grid
     * position indexes the same photo here.
     */
    private List mList_photo=new ArrayList();                                   //提交的图片ID列表
    private RvPhotoGoodsAdapter mAdapter;                                       //设备照片展示的RecyclerView的适配器
    private GoodsBean mGoodsBean;                                               //设备的数据实例
    private ProgressDialog mProgressDialog;                                     //加载提示框

    public GoodsPicFragment() {
        pGetData=new GetDataPresenter((IBaseDataView)this);
        // Both presenters report back to this fragment; vSubmitForResult tells their results apart
        // by TAG.
        pSubmit=new SubmitPresenter((IBaseSubmitView)this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_goods_pic, container, false);

        mImageView_camera=(ImageView)view.findViewById(R.id.iv_camera);
        mRecyclerView=(RecyclerView)view.findViewById(R.id.rv);
        mImageView_camera.setOnClickListener(this);
        //实例加载提示框
        mProgressDialog=new ProgressDialog(getActivity());
        // Not cancelable, so only hideProgress closes it while a request runs.
        mProgressDialog.setCancelable(false);

        //获取Bundle传递的参数
        if (getArguments()!=null){
            // goodsId stays null when no arguments were supplied.
            goodsId=(Integer) getArguments().get("goodsId");
        }

        initBaseView();
        initAdapter();
        // Data loads here rather than in onStart, so it is fetched again only after an update or a
        // camera tap with no data loaded.
        onRequest();

        return view;
    }

    /**初始化基础组件*/
    private void initBaseView(){
        //初始化所有空数据视图
        notDataView=getLayoutInflater().inflate(R.layout.item_rv_nodata_process,(ViewGroup)mRecyclerView.getParent(),false);
    }

    /**初始化Adapter*/
    private void initAdapter(){
        GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter=new RvPhotoGoodsAdapter(R.layout.item_rv_photo,new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**请求数据*/
    public void onRequest(){
        //获取设备数据
        pGetData.passGoodsForData(goodsId);
    }

    @Override
    public void vDataForResult(String data, String TAG) {
        mGoodsBean=new GsonBuilder().create().fromJson(data,GoodsBean.class);
        // Cleared before rebuilding, so the upload branch can append to a list that holds exactly
        // the current photos.
        mList_photo.clear();
        if (mGoodsBean.getImgList().isEmpty()){
            //无图片数据
            mAdapter.setEmptyView(notDataView);
            // Empties the grid so only the no-data placeholder shows.
            mAdapter.setNewInstance(null);
        }else {
            // The adapter gets imgList itself, so adapter positions match imgList and mList_photo
            // indices.
            mAdapter.setNewInstance(mGoodsBean.getImgList());
            //生成照片列表数据
            for (int i=0;i<mGoodsBean.getImgList().size();i++){
                HashMap hashMap=new HashMap<>();
                hashMap.put("id",mGoodsBean.getImgList().get(i).getId());
                mList_photo.add(hashMap);
            }
            //处理照片组件点击事件
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                //跳转至图片预览页面
                Intent intent=new Intent();
                // Reads mGoodsBean at tap time, so after a reload the position refers to the newly
                // loaded list.
                intent.putExtra("url",mGoodsBean.getImgList().get(position).getUrl());
                intent.setClass(getActivity(),PreviewActivity.class);
                startActivity(intent);
            });
            //处理照片删除按钮点击事件
            mAdapter.addChildClickViewIds(R.id.iv_delete);
            // Listeners are set again on every load and replace the earlier ones. Deletion needs
            // AuthorityKey.ADMIN equal to 1 or the goods authority in MainActivity.AUTHORITY_LIST;
            // without either, only a toast appears.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                //权限判断
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_GOODS)) {
                    //图片删除二次确认
                    AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                    builder.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_photo_ifDelete)
                            .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                //删除该图片
                                List list_submit=new ArrayList(mList_photo);
                                // Works on a copy, so mList_photo is unchanged unless the update
                                // succeeds and triggers a reload. remove takes an int, so it
                                // removes by index: ids [a,b,c] with position 1 submits [a,c].
                                list_submit.remove(position);
                                //提交设备更新
                                pSubmit.passGoodsUpdateForSubmit(goodsId,"","",null,"","","","",null,"",null,"","","",new ArrayList<>(),list_submit);
                            })
                            .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
                    builder.show();
                }else{
                    Toast.makeText(getActivity(),R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void vSubmitForResult(String data, String TAG) {
        // TAG tells apart the two steps of adding a photo and the single step of deleting one.
        switch (TAG){
            // The device record was saved. Reloading fetches imgList again and rebuilds
            // mList_photo to match it.
            case "update":
                //重新刷新界面
                onRequest();
                break;
            // The response lists the ids of the newly uploaded files. They are appended to the
            // current ids, so two existing photos plus one new one submit three ids. That update's
            // "update" result then reloads the grid. The picture selector's cache directories are
            // cleared first.
            case "upload":
                //清除缓存
                PictureCacheManager.deleteAllCacheDirFile(getActivity());
                //刷新照片数组
                List<UpPhotoBean> mList=new GsonBuilder().create().fromJson(data,new TypeToken<List<UpPhotoBean>>() {}.getType());
                for (int i=0;i<mList.size();i++){
                    HashMap hashMap=new HashMap<>();
                    hashMap.put("id",mList.get(i).getId());
                    mList_photo.add(hashMap);
                }
                //提交设备更新
                pSubmit.passGoodsUpdateForSubmit(goodsId,"","",null,"","","","",null,"",null,"","","",new ArrayList<>(),mList_photo);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_camera:
                if (AuthorityKey.ADMIN==1||MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_GOODS)) {
                    // Without loaded data the photo count cannot be checked, so the tap only
                    // requests the data again.
                    if (mGoodsBean==null){
                        //设备数据未加载，重新请求
                        onRequest();
                    }else if (mGoodsBean.getImgList()!=null&&mGoodsBean.getImgList().size()>=4){
                        // The count comes from the last loaded mGoodsBean, which is refreshed
                        // after each update.
                        Toast.makeText(getActivity(),R.string.hint_photo_upload, Toast.LENGTH_SHORT).show();
                    }else{
                        //创建下方菜单（Dialog实现）
                        View sheetView=View.inflate(getActivity(),R.layout.layout_dialog_bottom_photo,null);
                        TextView tv_photo=(TextView)sheetView.findViewById(R.id.tv_photo);
                        TextView tv_camera=(TextView)sheetView.findViewById(R.id.tv_camera);
                        TextView tv_cancel=(TextView)sheetView.findViewById(R.id.tv_cancel);
                        BottomSheetDialog dialog=new BottomSheetDialog(getActivity());
                        dialog.setContentView(sheetView);
                        dialog.show();
                        //选择相册
                        tv_photo.setOnClickListener((View)->{
                            //打开图库
                            PictureSelector.create(GoodsPicFragment.this)
                                    .openGallery(SelectMimeType.ofImage())//图库类型配置
                                    .setImageEngine(GlideEngine.createGlideEngine())//Glide加载机制
                                    .setMaxSelectNum(1)//最大选择1张照片
                                    .setMinSelectNum(1)//最少选择1张照片
                                    .setImageSpanCount(4)//每行展示4张图片
                                    .setSelectionMode(2)//选择模式
                                    .isDisplayCamera(false)//不显示相机入口
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                            // The sheet closes once the gallery is launched; the selection comes
                            // back through onActivityResult.
                            dialog.dismiss();
                        });
                        //选择相机
                        tv_camera.setOnClickListener((View)->{
                            //相机配置
                            PictureSelector.create(GoodsPicFragment.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                            // Uses the same request code as the gallery path, so onActivityResult
                            // handles either result the same way.
                            dialog.dismiss();
                        });
                        //取消
                        tv_cancel.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                }else{
                    Toast.makeText(getActivity(),R.string.no_authority, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than RESULT_OK, such as a cancelled selection, falls to default
        // and nothing is uploaded.
        switch (resultCode){
            case Activity.RESULT_OK:
                switch (requestCode){
                    case PictureConfig.CHOOSE_REQUEST:
                        //返回数据
                        ArrayList<LocalMedia> results=PictureSelector.obtainSelectorList(data);
                        //生成照片文件列表
                        List<File> mList_files=new ArrayList<File>();
                        // Each selected item becomes one File, using its compressed path when that
                        // is non-empty and its real path otherwise. The whole list is then
                        // uploaded, and its result returns with TAG "upload".
                        for (int i=0;i<results.size();i++){
                            String path;
                            //返回路径（包括压缩后路径）
                            if (results.get(i).getCompressPath()!=null&&!results.get(i).getCompressPath().isEmpty()){
                                path=results.get(i).getCompressPath();
                            }else{
                                path=results.get(i).getRealPath();
                            }
                            File file=new File(path);
                            mList_files.add(file);
                        }
                        //选择照片完毕上传模块
                        pSubmit.passPhotoForSubmit(mList_files);
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorToast(String error,String TAG) {
        // Errors only show a toast here; the grid keeps its current contents and no placeholder is
        // swapped in.
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // Presenters call this around their requests; the dialog stays up until hideProgress.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}

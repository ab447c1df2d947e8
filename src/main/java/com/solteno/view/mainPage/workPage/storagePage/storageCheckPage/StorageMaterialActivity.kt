/*
 * Edits one stored material record. onCreate reads the record from intent extras and shows its
 * barcode, time and current box stock. Confirm compares the typed quantity with that stock and
 * submits the difference through SubmitPresenter as either an entry or a delivery count. Delete
 * submits the whole stock as delivered. The presenter reports back through the IBaseSubmitView
 * methods: a result shows a toast and closes the screen, and an error only shows a toast.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageCheckPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.databinding.ActivityStorageMaterialBinding
import com.solteno.presenter.SubmitPresenter

class StorageMaterialActivity : BaseActivity(), IBaseSubmitView , View.OnClickListener{
    /** 数据绑定 */
    private lateinit var binding : ActivityStorageMaterialBinding

    /** 物料id */
    private var materialId=0
    /** 包装id */
    private var packId=0
    /** 货架id */
    private var rackId=0
    /** 纵向层 */
    private var storeyNo=0
    /** 横向列 */
    private var columnNo=0
    /** 产品id */
    private var productId=0
    /**入库数量 **/
    private var enterNum=0
    /**出库数量 **/
    private var deliverNum=0
    /**入库总数 **/
    private var enterNumber=0
    /**出库总数 **/
    private var deliverNumber=0
    /**箱库存 **/
    private var boxNum=0
    /**提交接口 **/
    private val pSubmit = SubmitPresenter(this)
    /**物料编号 **/
    private var productNo:String=""
    /**物料名称 **/
    private var productName:String=""

    /**时间 **/
    private var createTime:String=""
    /**条码 **/
    private var relevanceBarcode:String=""
    /**实际数量 **/
    private var enterNumber2:String="0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityStorageMaterialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //功能菜单标题赋值
        binding.toolbar.title=("修改物料信息")
        setSupportActionBar(binding.toolbar)
        // A missing extra falls back to 0 for numbers and to "" for strings, so every field has a
        // value even if the caller omits it.
        productId=intent.getIntExtra("productId",0)
        productNo= intent.getStringExtra("productNo") ?: ""
        productName= intent.getStringExtra("productName")?: ""
        binding.etProductNo.setText(productNo)
        binding.etProductName.setText(productName)
        rackId=intent.getIntExtra("rackId",0)
        packId=intent.getIntExtra("packId",0)
        columnNo=intent.getIntExtra("columnNo",0)
        storeyNo=intent.getIntExtra("storeyNo",0)
        materialId=intent.getIntExtra("id",0)
        createTime=intent.getStringExtra("createTime") ?: ""

        relevanceBarcode=intent.getStringExtra("barcode") ?: ""
        enterNumber=intent.getIntExtra("enterNumber",0)
        deliverNumber=intent.getIntExtra("deliverNumber",0)
        // Box stock is entries minus deliveries, floored at zero. For example, 10 and 4 give 6,
        // and 3 and 5 give 0 instead of -2.
        boxNum=if (enterNumber-deliverNumber>0){
            enterNumber-deliverNumber
        }else{
            0
        }

        binding.etBarcode.setText(relevanceBarcode)
        // This prefilled stock is the baseline that the confirm handler measures the edited
        // quantity against.
        binding.etEnterNum.setText(boxNum.toString())
        binding.tvTime.setText(createTime)

        binding.ivDelete.visibility =View.VISIBLE
        binding.btnConfirm.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
    }

    /**
     * Called by the presenter on success, with type choosing the toast text.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        when(type){
            "entry" -> Toast.makeText(this, "入库成功", Toast.LENGTH_SHORT).show()
            "inventory" -> Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
        }
        // finish runs for every type, including ones that show no toast.
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            /** 确定 */
            R.id.btn_confirm -> {
                relevanceBarcode=binding.etBarcode.text.toString().trim()
                // Kept as text so the emptiness check below runs before any integer conversion.
                enterNumber2=binding.etEnterNum.text.toString().trim()
                // 判断数量是否为空
                if (enterNumber2.isEmpty()) {
                    Toast.makeText(this, "请填写物料数量", Toast.LENGTH_SHORT).show()
                    return
                }
                // Only one of the two counts is non-zero. With boxNum 6, typing 9 sends enterNum
                // 3, typing 2 sends deliverNum 4, and typing 6 sends both as 0.
                if (enterNumber2.toInt()>boxNum){
                    enterNum=enterNumber2.toInt()-boxNum
                    deliverNum=0
                }else{
                    deliverNum=boxNum-enterNumber2.toInt()
                    enterNum=0
                }
                // The argument order is record id, then delivery count, then entry count.
                pSubmit.passStorageVerbForSubmit(
                    materialId,
                    deliverNum,
                    enterNum
                ) // 提交物料--修改数据
            }
            R.id.iv_delete->{
                enterNum=0
                // Delivering the full boxNum with no entry brings the computed stock down to zero.
                pSubmit.passStorageVerbForSubmit(materialId,boxNum,enterNum) // 提交物料--修改数据
            }
        }
    }

    /**
     * On error the screen stays open, so the user can retry.
     */
    override fun showErrorToast(ex: String, type: String) {
        Toast.makeText(this, ex, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message text is ignored, and the base class's dialog is shown as it is.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId== android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

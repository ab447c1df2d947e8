/*
 * Screen for creating a company, which also searches for existing ones while the user types a
 * name. Each non-blank change to the search field sends a name search through GetDataPresenter,
 * and the JSON reply arrives in vDataForResult, which fills the list. Tapping a match opens
 * CompanyDataActivity with that company's inviteCode. The region comes from the city wheel, and
 * the industry and position come from child activities whose replies land in onActivityResult.
 * Confirm checks the required fields and submits through SubmitPresenter; on success,
 * vSubmitForResult clears the token, closes every activity and opens LoginActivity.
 */
package com.solteno.view.loginPage.mineRealPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.solteno.R
import com.solteno.adapter.RvCompanyAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CompanyBean
import com.solteno.databinding.ActivityCompanyAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.PositionSingleChoiceActivity
import com.solteno.view.loginPage.LoginActivity

/**
 * 添加公司
 *
 */
class CompanyAddActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityCompanyAddBinding

    /**
     * Created with the activity and initialised in onCreate; each tv_city click gives it a new
     * config and listener before showing it.
     */
    private val mPicker = CityPickerView()

    /**
     * Set only by the picker's onSelected; an empty city is what confirm treats as no region
     * chosen.
     */
    private var province = ""
    private var city = ""
    private var district = ""
    private var companyName = ""
    private var address = ""
    /**
     * Names are only shown on tv_industry, while the values are what gets submitted; all four are
     * set together when a reply with result code 100 arrives.
     */
    private var industryCategoriesName = ""
    private var industryCategoriesValue = ""
    private var industrySubdivisionName = ""
    private var industrySubdivisionValue = ""
    private var info = ""
    private var region = ""

    /**搜索 */
    private var searchName = ""
    /**
     * Nullable because it is read from a reply Intent that may be null; null or empty blocks
     * submit.
     */
    private var positionValue: String? = null

    /**
     * Both presenters take this activity as their view and call back into vDataForResult,
     * vSubmitForResult, showProgress, hideProgress and showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)


    private lateinit var mAdapter: RvCompanyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "新建公司"
        setSupportActionBar(binding.toolbar)

        binding.tvCity.setOnClickListener(this)
        binding.tvIndustry.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.rlPosition.setOnClickListener(this)

        //初始化城市选择器
        mPicker.init(this)
        // Each edit that leaves non-blank text sends a new search, so typing "abc" one key at a
        // time sends three requests; clearing the field hides the list without a request.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                searchName = s.toString().trim()
                if (searchName.isEmpty()) {
                    binding.rv.visibility = View.GONE
                } else onRequest()
            }
        })
        initAdapter()
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        // Starts with an empty mutable list; each search result replaces the contents through
        // setNewInstance.
        mAdapter = RvCompanyAdapter(R.layout.item_rv_company, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        pGetData.passCompanyNameSearchForData(searchName)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The TypeToken keeps the generic List type so Gson builds CompanyBean elements; the reply
        // is expected to be a JSON array.
        val list: List<CompanyBean> = GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<CompanyBean?>?>() {}.type)
        binding.rv.visibility = View.VISIBLE
        // An empty array hides the list and clears the adapter, so the results of an earlier
        // search are not left on screen.
        if (list.isEmpty()) {
            binding.rv.visibility = View.GONE
            mAdapter.setNewInstance(null)
        } else {
            binding.rv.visibility = View.VISIBLE
            mAdapter.setNewInstance(list as MutableList<CompanyBean>)
            // Set again on every non-empty result, and the lambda captures this result's list, so
            // position i indexes the rows now shown.
            mAdapter.setOnItemClickListener { _, _, i ->
                val intent = Intent()
                // The invite code travels under the key "code", which CompanyDataActivity reads.
                intent.putExtra("code", list[i].inviteCode)
                intent.setClass(this, CompanyDataActivity::class.java)
                startActivity(intent)
            }
        }
    }


    /**
     * Runs only when the add request succeeds; the user is now the founder and must sign in again
     * to get a new session.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        Toast.makeText(
            this@CompanyAddActivity,
            "添加公司成功，您现在为公司的创始者,请重新登录",
            Toast.LENGTH_SHORT
        ).show()
        // Storing an empty token discards the current login before the activity stack is cleared.
        SpUtil.putSP("token", "")
        HomeApp.getInstance().finishAllActivity()
        val intent = Intent()
        intent.setClass(this@CompanyAddActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_position -> {
                val intent = Intent()
                intent.setClass(this, PositionSingleChoiceActivity::class.java)
                // The reply is matched on resultCode == ResultCodeKey.POSITION in
                // onActivityResult, not on this request code.
                startActivityForResult(intent, ResultCodeKey.POSITION)
            }
            R.id.tv_city -> {
                //隐藏键盘
                val manager = getSystemService("input_method") as InputMethodManager
                // No view has focus until a field is tapped; then there is no keyboard to hide.
                manager.hideSoftInputFromWindow(currentFocus?.windowToken, 2)
                // The wheel opens at this fixed province, city and district every time; an earlier
                // choice is not restored as the starting point.
                val cityConfig = CityConfig.Builder()
                    .province("湖北省")
                    .city("武汉市")
                    .district("武昌区")
                    .build()
                mPicker.setConfig(cityConfig)
                mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
                    override fun onSelected(
                        mProvinceBean: ProvinceBean,
                        mCityBean: CityBean,
                        mDistrictBean: DistrictBean
                    ) {
                        province = mProvinceBean.name
                        city = mCityBean.name
                        district = mDistrictBean.name
                        // For example, picking 湖北省, 武汉市 and 武昌区 shows "湖北省 武汉市 武昌区"; only the
                        // three separate fields are submitted.
                        region = "$province $city $district"
                        binding.tvCity.text = region
                        binding.tvCity.setTextColor(ContextCompat.getColor(this@CompanyAddActivity, R.color.colorSecondary))
                    }

                    // Cancelling keeps any earlier selection unchanged.
                    override fun onCancel() {}
                })
                mPicker.showCityPicker()
            }
            R.id.tv_industry -> {
                val intent = Intent()
                intent.setClass(this, CompanyIndustryActivity::class.java)
                // The reply is recognised by resultCode 100 in onActivityResult, not by this
                // request code 0.
                startActivityForResult(intent, 0)
            }
            R.id.btn_confirm -> {
                // This predicate trims spaces and control characters at both ends, the same rule
                // as Java's String.trim.
                companyName = binding.etName.text.toString().trim { it <= ' ' }
                address = binding.etAddress.text.toString().trim { it <= ' ' }
                info = binding.etInfo.text.toString().trim { it <= ' ' }
                // Checks run in order: name, city, industry, then position. The first missing one
                // shows a toast and stops; address, info and the industry subdivision are not
                // required here.
                if (companyName.isEmpty()) {
                    Toast.makeText(this, "请填写公司名称", Toast.LENGTH_SHORT).show()
                    return
                }
                if (city.isEmpty()) {
                    Toast.makeText(this, "请选择所在城市", Toast.LENGTH_SHORT).show()
                    return
                }
                if (industryCategoriesValue.isNullOrEmpty()) {
                    Toast.makeText(this, "请选择所属行业", Toast.LENGTH_SHORT).show()
                    return
                }
                if (positionValue.isNullOrEmpty()) {
                    Toast.makeText(this, "请选择所属职位", Toast.LENGTH_SHORT).show()
                    return
                }
                // Submits the industry and position values, not their display names; the reply
                // goes to vSubmitForResult or showErrorToast.
                pSubmit.passCompanyAddForSubmit(
                    province,
                    city, district, companyName, address,
                    industryCategoriesValue, industrySubdivisionValue, positionValue, info
                )
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: 行业选择返回, 1300: 职位选择返回
        if (resultCode == 100) {
            // The double-bang reads require the industry screen to return all four extras.
            industryCategoriesName = data!!.getStringExtra("industryCategoriesName")!!
            industrySubdivisionName = data.getStringExtra("industrySubdivisionName")!!
            industryCategoriesValue = data.getStringExtra("industryCategoriesValue")!!
            industrySubdivisionValue = data.getStringExtra("industrySubdivisionValue")!!
            // For example, category "A" and subdivision "B" display as "A > B".
            binding.tvIndustry.text =
                String.format("%s > %s", industryCategoriesName, industrySubdivisionName)
            binding.tvIndustry.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        } else if (resultCode == ResultCodeKey.POSITION) {
            val s = data?.getStringExtra("positionName")
            // A null reply sets positionValue to null, which the confirm check then rejects.
            positionValue = data?.getStringExtra("positionValue")
            binding.tvPosition.text = s
            binding.tvPosition.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
        }
    }

    /**
     * The message from the presenter is shown as is; type is not used.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home (up) button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

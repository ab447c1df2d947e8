/*
 * Screen that shows production progress for a single work order. It hosts
 * ProduceProgressAllFragment with the work number from the launching intent and from set to
 * "data", which makes the fragment fill its search box with that number and lock it.
 */
package com.solteno.view.mainPage.homePage.recordPage.progressRecordPage

import android.os.Bundle
import android.view.MenuItem
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityProduceProgressDataBinding

class ProduceProgressDataActivity : BaseActivity() {

    private lateinit var binding : ActivityProduceProgressDataBinding

    private val mChoiceFragment = ProduceProgressAllFragment()

    private var workNumber : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProduceProgressDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "工单生产进度"
        setSupportActionBar(binding.toolbar)
        workNumber = intent.getStringExtra("workNumber")
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val bundle = Bundle()
        bundle.putString("workNumber",workNumber)
        // The "data" marker makes the fragment show this work number in its search box and lock it
        // there.
        bundle.putString("from","data")
        mChoiceFragment.arguments = bundle
        transaction.replace(R.id.rl_fragment,mChoiceFragment)
        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen.
        if(item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Lets the user pick two delivery settings with radio groups, a repeat flag and a
 * box-versus-single flag, and saves them to shared preferences only on confirm. Each flag is read
 * into a local variable and the matching radio button is checked. A group listener then rewrites
 * that variable on every change. Confirm writes both variables back and closes, while cancel or
 * the home arrow closes without saving.
 */
package com.solteno.view.mainPage.workPage.deliverPage

import android.os.Bundle
import android.view.MenuItem
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityDeliverConfigBinding
import com.solteno.tool.util.SpUtil

class DeliverConfigActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliverConfigBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliverConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "发货配置"
        setSupportActionBar(binding.toolbar)
        // Anything other than a stored true, including null or the false default for a missing
        // key, checks the second option.
        var isRepeat = SpUtil.getSP("is_deliver_repeat",false) as Boolean?
        if(isRepeat == true){
            binding.rbRepOne.isChecked = true
        }else{
            binding.rbRepTwo.isChecked = true
        }
        // Both buttons are checked before this listener is attached, so the initial selection does
        // not pass through it.
        binding.rgRepeat.setOnCheckedChangeListener { radioGroup, i ->
            isRepeat = (i == R.id.rbRepOne)
        }
        // The default here is true, so a missing key checks the box option.
        var isBox = SpUtil.getSP("is_box",true) as Boolean?
        if(isBox == true){
            binding.rbBox.isChecked = true
        }else{
            binding.rbSingle.isChecked = true
        }
        binding.rgType.setOnCheckedChangeListener { radioGroup, i ->
            isBox = (i == R.id.rbBox)
        }
        binding.btnConfirm.setOnClickListener {
            SpUtil.putSP("is_deliver_repeat",isRepeat)
            SpUtil.putSP("is_box",isBox)
            finish()
        }
        binding.btnCancel.setOnClickListener {
            finish()
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}

/*
 * Shows a code-type menu with three cards, each opening ReasonCodeActivity for a different
 * category. All three cards share one onClick. It builds an Intent with a numeric "typeId" extra
 * and the matching string resource as "typeName", then starts the activity for a result. The
 * toolbar's home item finishes the screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.spotCodePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivitySpotCodeBinding
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity

class SpotCodeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySpotCodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "代码类型"
        setSupportActionBar(binding.toolbar)
        binding.cvType.setOnClickListener(this)
        binding.cvSource.setOnClickListener(this)
        binding.cvSummary.setOnClickListener(this)
    }

    /**
     * Each branch pairs typeId with the string resource of the same number: cv_source sends 45
     * with table_type45, cv_summary sends 44 and cv_type sends 46. Any other view id falls to the
     * empty else and starts nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_source -> {
                val intent31: Intent = Intent()
                intent31.putExtra("typeId", 45)
                intent31.putExtra("typeName", getString(R.string.table_type45))
                intent31.setClass(this, ReasonCodeActivity::class.java)
                // Every branch uses request code 0, so the code alone cannot tell which card
                // launched a returned result.
                startActivityForResult(intent31, 0)
            }
            R.id.cv_summary -> {
                val intent32: Intent = Intent()
                intent32.putExtra("typeId", 44)
                intent32.putExtra("typeName", getString(R.string.table_type44))
                intent32.setClass(this, ReasonCodeActivity::class.java)
                startActivityForResult(intent32, 0)
            }
            R.id.cv_type -> {
                val intent33: Intent = Intent()
                intent33.putExtra("typeId", 46)
                intent33.putExtra("typeName", getString(R.string.table_type46))
                intent33.setClass(this, ReasonCodeActivity::class.java)
                startActivityForResult(intent33, 0)
            }
            else -> {
            }
        }
    }

    /**
     * The home item is consumed by finishing and returning true, and any other item goes to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

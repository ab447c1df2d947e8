/*
 * Shows a screen with two cards, each opening ReasonCodeActivity for one code category. onCreate
 * binds the layout, sets the toolbar as the action bar and makes this activity the click listener
 * of both cards. onClick records the chosen category in typeId and typeName, then sends them as
 * the "typeId" and "typeName" extras. The toolbar's home item closes the screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.branchPositionCodePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityBranchPositionCodeBinding
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity

class BranchPositionCodeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityBranchPositionCodeBinding

    //编号类别名称
    private lateinit var typeName: String

    //编号类别代码
    private var typeId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBranchPositionCodeBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        binding.toolbar.title = "部门&职位"
        setSupportActionBar(
            binding.toolbar
        )
        binding.cvBranch.setOnClickListener(
            this
        )
        binding.cvPosition.setOnClickListener(
            this
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_branch -> {
                // Each card pairs typeId with the string resource of the same number: cv_branch
                // sends 41 with table_type41, and cv_position sends 42 with table_type42.
                typeId = 41
                typeName = getString(
                    R.string.table_type41
                )
            }
            R.id.cv_position -> {
                typeId = 42
                typeName = getString(
                    R.string.table_type42
                )
            }
            else -> {
            }
        }
        // typeName must have been set by one of the two branches above before it is read here,
        // because reading an unset lateinit property throws; only the two cards are wired to this
        // listener.
        val intent = Intent()
        intent.putExtra(
            "typeId",
            typeId
        )
        intent.putExtra(
            "typeName",
            typeName
        )
        intent.setClass(
            this,
            ReasonCodeActivity::class.java
        )
        // This screen uses plain startActivity, so no result comes back to it.
        startActivity(
            intent
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(
            item
        )
    }
}

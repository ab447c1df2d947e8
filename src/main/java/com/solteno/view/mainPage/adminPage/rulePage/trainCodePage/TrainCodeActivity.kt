/*
 * Shows a code-type menu with two cards that each open ReasonCodeActivity for one category.
 * onCreate inflates the view binding, sets the toolbar as the action bar and registers this
 * activity as the listener of both cards. onClick then builds an Intent with "typeId" and
 * "typeName" extras and starts ReasonCodeActivity for a result. The toolbar's home item finishes
 * the screen.
 */
package com.solteno.view.mainPage.adminPage.rulePage.trainCodePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.databinding.ActivityTrainCodeBinding
import com.solteno.view.mainPage.adminPage.rulePage.ReasonCodeActivity

class TrainCodeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityTrainCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it has to be inflated here before setContentView and the
        // listener setup below read it.
        binding = ActivityTrainCodeBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        binding.toolbar.title = "代码类型"
        setSupportActionBar(
            binding.toolbar
        )
        binding.cvType.setOnClickListener(
            this
        )
        binding.cvSource.setOnClickListener(
            this
        )
    }

    /**
     * A tap on cv_source sends typeId 40 with table_type40, and a tap on cv_type sends 39 with
     * table_type39. Any other view id reaches the empty else and launches nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cv_source -> {
                val intent31 = Intent()
                intent31.putExtra(
                    "typeId",
                    40
                )
                intent31.putExtra(
                    "typeName",
                    getString(
                        R.string.table_type40
                    )
                )
                intent31.setClass(
                    this,
                    ReasonCodeActivity::class.java
                )
                // Both cards share request code 0, so it does not identify which card launched the
                // returned result.
                startActivityForResult(
                    intent31,
                    0
                )
            }
            R.id.cv_type -> {
                val intent33 = Intent()
                intent33.putExtra(
                    "typeId",
                    39
                )
                intent33.putExtra(
                    "typeName",
                    getString(
                        R.string.table_type39
                    )
                )
                intent33.setClass(
                    this,
                    ReasonCodeActivity::class.java
                )
                startActivityForResult(
                    intent33,
                    0
                )
            }
            else -> {
            }
        }
    }

    /**
     * Returning true after finish marks the home item as handled, and every other item goes to the
     * base implementation.
     */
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

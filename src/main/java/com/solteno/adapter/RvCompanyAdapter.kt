/*
 * Binds each company to a row with its name. For a new company, the icon is made invisible and the
 * name is replaced by a spanned copy whose tail is recolored and enlarged.
 */
package com.solteno.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CompanyBean

class RvCompanyAdapter(layoutResId: Int, data: MutableList<CompanyBean>) :
    BaseQuickAdapter<CompanyBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CompanyBean) {
        holder.setText(R.id.tv_companyName, item.name)
        if (item.isNewCompany) {
            // setVisible false makes the icon invisible, so it still keeps its space in the
            // layout.
            holder.setVisible(R.id.iv_company, false)
            // Highlight the part of the name after the first 10 characters
            val name = SpannableString(item.name)
            // Both spans start at index 10, so a new company's name shorter than 10 characters
            // makes setSpan throw. For a 14-character name, characters 10 to 13 are styled.
            name.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.colorSecondary
                    )
                ), 10, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The true flag makes 20 a size in dip rather than pixels.
            name.setSpan(
                AbsoluteSizeSpan(20, true),
                10,
                name.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.tv_companyName, name)
        } else {
            holder.setVisible(R.id.iv_company, true)
        }
    }
}

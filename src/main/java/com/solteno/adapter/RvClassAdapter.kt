/*
 * Binds each class to a row with its name, branch, creation time cut to 16 characters and creator.
 * It then fills up to three monitor views from the class info list according to class type.
 * Monitor A always stays visible, while B and C stay hidden unless an entry of their type is
 * present.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ClassBean

class RvClassAdapter(layoutResId: Int, data: MutableList<ClassBean>) :
    BaseQuickAdapter<ClassBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ClassBean) {
        helper.setText(R.id.tv_className, item.className)
        helper.setText(R.id.tv_departmentClass, item.classBranch)
        // A createTime shorter than 16 characters makes substring throw.
        helper.setText(R.id.tv_createTime, item.createTime.substring(0, 16))
        helper.setText(R.id.tv_createPerson, item.createUserName)
        helper.setText(R.id.tv_department, item.createUserBranch)
        if (item.classInfoList.isEmpty()) {
            helper.setText(R.id.tv_monitorA, "无")
            helper.setGone(R.id.tv_monitorB, true)
            helper.setGone(R.id.tv_monitorC, true)
        } else {
            // Types 0, 1 and 2 fill monitors A, B and C, and any other type is ignored. A view
            // with no matching entry shows as it does when there is no class info.
            helper.setText(R.id.tv_monitorA, "无")
            helper.setGone(R.id.tv_monitorB, true)
            helper.setGone(R.id.tv_monitorC, true)
            // Entries are applied in list order, so if two share a type, the later one's name is
            // the one shown.
            for (index in item.classInfoList.indices) {
                val classType = item.classInfoList[index].classType
                when (classType) {
                    0 -> {
                        // The name is prefixed with two spaces, and a null name shows 无.
                        helper.setText(
                            R.id.tv_monitorA,
                            "  ${item.classInfoList[index].squadLeaderUserName
                                ?: "无"}"
                        )
                    }
                    1 -> {
                        helper.setGone(R.id.tv_monitorB, false)
                        helper.setText(
                            R.id.tv_monitorB,
                            "  ${item.classInfoList[index].squadLeaderUserName
                                ?: "无"}"
                        )
                    }
                    2 -> {
                        helper.setGone(R.id.tv_monitorC, false)
                        helper.setText(
                            R.id.tv_monitorC,
                            "  ${item.classInfoList[index].squadLeaderUserName
                                ?: "无"}"
                        )
                    }
                }
            }
        }
    }
}

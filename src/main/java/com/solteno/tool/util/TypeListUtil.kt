/*
 * Builds the selectable type lists for the UI by filling shared lists with beans that pair an
 * integer code with a display name and, for most lists, an icon. Names come either from
 * string-array resources, picked by the same index as the code, or from hard-coded text. All
 * methods follow one pattern: clear a list held by the object, add fresh beans in a fixed order
 * and return that same list instance. Because getDeviceType, getTimeType and getUnProductsType
 * share one list, a list returned by one of them is emptied and refilled by the next call to any
 * of the three.
 */
package com.solteno.tool.util

import android.content.Context
import com.solteno.R
import com.solteno.bean.CallTypeBean
import com.solteno.bean.DeviceAddTypeItemBean
import com.solteno.bean.HelpEventLogListBean

object TypeListUtil {

    /**
     * Shared by the three type methods and handed out directly, so callers that keep a result see
     * it replaced by later calls.
     */
    private val mTypeList = ArrayList<DeviceAddTypeItemBean>()
    /**
     * Refilled by every getCallTypeList call and returned as a mutable list, so changes a caller
     * makes last only until the next call.
     */
    private val mCallTypeList = ArrayList<CallTypeBean>()
    /**
     * Refilled on each getHelpLogList call and returned as the same instance each time.
     */
    private val mHelpLogList = ArrayList<HelpEventLogListBean>()

    /**
     * The event code always equals the index read from helpTimeType, so code 12 is shown with
     * element 12. The array must hold at least 14 entries, or reading element 13 throws. The list
     * order is 1, 2, 3, 0, 12, 13, not numeric order.
     */
    fun getDeviceType(context : Context) : List<DeviceAddTypeItemBean>{
        val helpTimeTypeList = context.resources.getStringArray(R.array.helpTimeType)
        // Clearing before adding keeps the list at exactly six items however often this is called.
        mTypeList.clear()

        var item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_device_broken)
        item.setEventType(1)
        item.setEventTypeName(helpTimeTypeList[1])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_quality)
        item.setEventType(2)
        item.setEventTypeName(helpTimeTypeList[2])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_technology)
        item.setEventType(3)
        item.setEventTypeName(helpTimeTypeList[3])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_materiel)
        item.setEventType(0)
        item.setEventTypeName(helpTimeTypeList[0])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_safety)
        item.setEventType(12)
        item.setEventTypeName(helpTimeTypeList[12])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_mould)
        item.setEventType(13)
        item.setEventTypeName(helpTimeTypeList[13])
        mTypeList.add(item)
        return mTypeList
    }

    /**
     * Uses codes 4, 5, 6, 8, 9, 10 and 11 of helpTimeType; index 7 is skipped. The array needs at
     * least 12 entries.
     */
    fun getTimeType(context: Context) : List<DeviceAddTypeItemBean>{
        mTypeList.clear()
        val helpTimeTypeList = context.resources.getStringArray(R.array.helpTimeType)
        var item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_train)
        item.setEventType(4)
        item.setEventTypeName(helpTimeTypeList[4])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_test_model)
        item.setEventType(5)
        item.setEventTypeName(helpTimeTypeList[5])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_fix_model)
        item.setEventType(6)
        item.setEventTypeName(helpTimeTypeList[6])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        val mold = R.mipmap.ic_change_model
        item.setSrc(mold)
        item.setEventType(8)
        item.setEventTypeName(helpTimeTypeList[8])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        val blasting = R.mipmap.ic_open
        item.setSrc(blasting)
        item.setEventType(9)
        item.setEventTypeName(helpTimeTypeList[9])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_production)
        item.setEventType(10)
        item.setEventTypeName(helpTimeTypeList[10])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setSrc(R.mipmap.ic_return_production)
        item.setEventType(11)
        item.setEventTypeName(helpTimeTypeList[11])
        mTypeList.add(item)
        return mTypeList
    }

    /**
     * Items get a code and a name but no icon. The unqualifiedAttribute array needs at least 3
     * entries.
     */
    fun getUnProductsType(context : Context) : List<DeviceAddTypeItemBean>{
        mTypeList.clear()
        val materialType = context.resources.getStringArray(R.array.unqualifiedAttribute)
        var item = DeviceAddTypeItemBean()
        item.setEventType(0)
        item.setEventTypeName(materialType[0])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setEventType(1)
        item.setEventTypeName(materialType[1])
        mTypeList.add(item)

        item = DeviceAddTypeItemBean()
        item.setEventType(2)
        item.setEventTypeName(materialType[2])
        mTypeList.add(item)
        return mTypeList
    }

    /**
     * Codes 0 to 7 follow insertion order, so a code is also the item's position in the returned
     * list. Labels are fixed text, not resources, so they do not change with the device locale.
     */
    fun getCallTypeList() : MutableList<CallTypeBean>{
        mCallTypeList.clear()
        val classTypeBean = CallTypeBean()
        classTypeBean.setCallType(0)
        classTypeBean.setCallTypeName("班长")

        val repairTypeBean = CallTypeBean()
        repairTypeBean.setCallType(1)
        repairTypeBean.setCallTypeName("维修")

        val qualityTypeBean = CallTypeBean()
        qualityTypeBean.setCallType(2)
        qualityTypeBean.setCallTypeName("质量")

        val technologyTypeBean = CallTypeBean()
        technologyTypeBean.setCallType(3)
        technologyTypeBean.setCallTypeName("工艺")

        val materialTypeBean = CallTypeBean()
        materialTypeBean.setCallType(4)
        materialTypeBean.setCallTypeName("物料")

        val moldTypeBean = CallTypeBean()
        moldTypeBean.setCallType(5)
        moldTypeBean.setCallTypeName("模具")

        val changeTypeBean = CallTypeBean()
        changeTypeBean.setCallType(6)
        changeTypeBean.setCallTypeName("换模")

        val safetyTypeBean = CallTypeBean()
        safetyTypeBean.setCallType(7)
        safetyTypeBean.setCallTypeName("安全")

        mCallTypeList.add(classTypeBean)
        mCallTypeList.add(repairTypeBean)
        mCallTypeList.add(qualityTypeBean)
        mCallTypeList.add(technologyTypeBean)
        mCallTypeList.add(materialTypeBean)
        mCallTypeList.add(moldTypeBean)
        mCallTypeList.add(changeTypeBean)
        mCallTypeList.add(safetyTypeBean)
        return mCallTypeList
    }

    /**
     * Each bean gets an icon, an integer code and a label, and its last argument is always null.
     * The codes are not sequential, and one item uses -1.
     */
    fun getHelpLogList() : List<HelpEventLogListBean>{
        mHelpLogList.clear()

        val send = HelpEventLogListBean(
            R.mipmap.ic_answer,
            0,
            "发起求助",
            null
        )

        val answer = HelpEventLogListBean(
            R.mipmap.ic_answer,
            5,
            "求助应答",
            null
        )

        val arrive = HelpEventLogListBean(
            R.mipmap.ic_arrive,
            8,
            "确认到达",
            null
        )

        val helper = HelpEventLogListBean(
            R.mipmap.ic_helper,
            -1,
            "找帮手",
            null
        )

        val solve = HelpEventLogListBean(
            R.mipmap.ic_help_end,
            16,
            "问题解决",
            null
        )

        val end = HelpEventLogListBean(
            R.mipmap.ic_help_end,
            7,
            "求助完成",
            null
        )

        val clear = HelpEventLogListBean(
            R.mipmap.ic_help_end,
            2,
            "求助警报",
            null
        )

        val report = HelpEventLogListBean(
            R.mipmap.ic_work_summary,
            1,
            "填写报告",
            null
        )

        // Insertion order differs from declaration order: clear (code 2) is added before end (code
        // 7), so positions in the returned list do not follow the order of the declarations above.
        mHelpLogList.add(send)
        mHelpLogList.add(answer)
        mHelpLogList.add(arrive)
        mHelpLogList.add(helper)
        mHelpLogList.add(solve)
        mHelpLogList.add(clear)
        mHelpLogList.add(end)
        mHelpLogList.add(report)

        return mHelpLogList
    }

}

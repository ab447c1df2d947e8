package com.solteno.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader implements SectionEntity to mark section headers; num starts at 0, not null.
 */
data class ItemBean(
    var imageUrl: Int? = null,
    var title: String? = null,
    var remark: String? = null,
    var isTip: Boolean = false,
    var id: Int? = null,
    var type: Int? = null,
    var num: Int? = 0,
    var deadline: String? = null,
    var isLock: Boolean = false,
    override var isHeader: Boolean = false
) : SectionEntity

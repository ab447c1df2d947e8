package com.solteno.bean

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader implements SectionEntity to mark section headers; num starts at 0, not null.
 * The admin grid builds it with (res, title, content, isTitle, isHint) through the second constructor.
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
) : SectionEntity {
    constructor(res: Int? = null, title: String? = null, content: String? = null, isHint: Boolean = false, isTitle: Boolean = false) :
            this(imageUrl = res, title = title, remark = content, isTip = isHint, isHeader = isTitle)
}

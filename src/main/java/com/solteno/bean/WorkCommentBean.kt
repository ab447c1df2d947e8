package com.solteno.bean

/**
 * 评论列表项（sfcomment/list），与CommentBean相同
 */
typealias WorkCommentBean = CommentBean

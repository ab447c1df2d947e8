/*
 * Holds one comment's author, time, phone number, text and attached image URLs.
 */
package com.solteno.bean

/**
 * Only imgList lacks a default, so every construction must supply it.
 */
data class CommentBean (
    var portrait : String ?= null,
    var createUserName : String ?= null,
    var createTime : String ?= null,
    var mobile : String ?= null,
    var content : String ?= null,
    var imgList : List<ImgList>
){
    data class ImgList(
        var url: String? = null
    )

}

/*
 * Groups one DeliverBean task with its productList and extList entries.
 */
package com.solteno.bean

data class DeliverInfoBean(val deliverTask: DeliverBean,
                           val productList: List<DeliverProductListBean>,
                           val extList: List<DeliverProductSnBean>)

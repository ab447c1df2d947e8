package com.solteno.tool

/**
 * Delivers a scan result as text.
 */
interface ScanListener {
    fun sendMsg(msg: String)
}

package com.solteno.tool

/**
 * Delivers a scan result as text; the message may be null.
 */
interface ScanListener {
    fun sendMsg(msg: String?)
}

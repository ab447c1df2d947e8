/*
 * Holds a dicValue, dicName and isChoice flag; @Parcelize generates its Parcelable code.
 */
package com.solteno.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DictionaryBean(
    var dicValue: String? = null,
    var dicName: String? = null,
    var isChoice: Boolean = false
) : Parcelable

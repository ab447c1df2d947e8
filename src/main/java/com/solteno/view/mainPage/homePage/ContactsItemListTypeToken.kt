/*
 * Gson type token for deserializing a List of ContactsItemBean.
 */
package com.solteno.view.mainPage.homePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.ContactsItemBean

internal class ContactsItemListTypeToken:TypeToken<List<ContactsItemBean>>()

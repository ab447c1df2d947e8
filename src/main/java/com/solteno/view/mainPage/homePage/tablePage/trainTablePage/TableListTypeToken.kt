/*
 * Lets Gson read a JSON array as a list of TableBean, keeping the element type.
 */
package com.solteno.view.mainPage.homePage.tablePage.trainTablePage

import com.google.gson.reflect.TypeToken
import com.solteno.bean.TableBean

class TableListTypeToken : TypeToken<List<TableBean?>?>()

/*
 * Maps one traced part to a row of table_trace_parts, with its work order, packaging flag, part
 * identity, mould, and a parameter name with its standard.
 */
package com.solteno.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting id 0 makes Room assign a new id; queries must use the column name
 * mouldNumber as written.
 */
@Entity(tableName = "table_trace_parts")
class TracePartsEntity(
  @PrimaryKey(autoGenerate = true) var id: Int,
  var type: Int? = null,
  // 工单号
  @ColumnInfo(name = "work_number") var workNumber: String? = null,
  // 是否包装
  @ColumnInfo(name = "is_packaging") var isPackaging: Int? = null,
  // 零件编号
  @ColumnInfo(name = "part_number") var partNumber: String? = null,
  // 零件名字
  @ColumnInfo(name = "part_name") var partName: String? = null,
  // 零件代码
  @ColumnInfo(name = "part_coding") var partCoding: String? = null,
  // 冲型号
  @ColumnInfo(name = "mouldNumber") var mouldNumber: String? = null,
  // 参数名称
  @ColumnInfo(name = "parameter_name") var parameterName: String? = null,
  // 参数标准
  @ColumnInfo(name = "parameter_criterion") var parameterCriterion: String? = null
)

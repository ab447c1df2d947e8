/*
 * Collects filter criteria for customer work records and publishes them on an event bus.
 * onCreateView binds the views and routes every click to onClick. Tapping a selector label starts
 * a picker activity and passes it the current selection. onActivityResult stores the returned
 * selection, rebuilds the matching id or value list, and updates the label's text and color.
 * Confirm checks the date range and sends one map under event code 1016, and reset clears both the
 * labels and the lists. The date labels also act as state: while a label reads "请选择", confirm
 * treats that date as not chosen.
 */
package com.solteno.view.mainPage.homePage.recordPage.customerRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solteno.R;
import com.solteno.base.BaseFragment;
import com.solteno.bean.ClientBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.ClientMoreChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 客户工作记录 选择
 */
public class CustomerRecordChoiceFragment extends BaseFragment implements View.OnClickListener {
	private CheckBox mCheckBox_overTime;
	private CheckBox mCheckBox_expectTime;
	private CheckBox mCheckBox_conduct;
	private CheckBox mCheckBox_finish;
	private TextView mTextView_customer;
	private TextView mTextView_type;
	private TextView mTextView_createPerson;
	private TextView mTextView_receivePerson;
	private TextView mTextView_timeBegin;
	private TextView mTextView_timeFinish;
	private TextView mTextView_reset;
	private TextView mTextView_confirm;
	private RadioGroup rgIdentity;
	private RadioButton rbCustom;
	/**
	 * Set only on confirm. Both are null when no range is chosen. Otherwise begin is midnight of
	 * its day and finish is 23:59:59 of its day.
	 */
	private Date mDate_begin;
	private Date mDate_finish;

	/**
	 * Scratch values shared by the customer and reason-code result branches. Each result
	 * overwrites them.
	 */
	private String codeName;
	private String codeValue;
	private String createPerson;
	private String receivePerson;

	/**
	 * Raw label text read on confirm, or before a picker opens. The text is either "请选择" or a date
	 * in yyyy-MM-dd form.
	 */
	private String timeBegin;
	private String timeFinish;

	private boolean isOverTime; //是否逾期
	private boolean isExpectTime; //是否预计
	private boolean isConduct; //是否进行中
	private boolean isFinish; //是否完结

	/**
	 * Stays null until a customer result arrives, then becomes 7. It is set even when that result
	 * is empty. Only reset makes it null again.
	 */
	private Integer deviceTypeId;
	private Integer createPersonId;
	private Integer receivePersonId;

	/**
	 * Each choice list is paired with a list of ids or values. The choice list is passed to the
	 * picker, and its partner is what confirm sends. onActivityResult replaces the choice list and
	 * clears and refills its partner, so the two stay in step.
	 */
	private ArrayList<ClientBean> mCustomerCodeChoiceList = new ArrayList<>();//相关客户的名称集合
	private ArrayList<String> mCustomerCodeValueList = new ArrayList<>();//相关客户的ID集合

	private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList = new ArrayList<>();
	private ArrayList<String> mReasonCodeValueList = new ArrayList<>();

	/**
	 * Both person fields use the same picker activity. Request code 100 (creator) and 200
	 * (receiver) tell their results apart.
	 */
	private ArrayList<PersonChoiceItemBean> mCreatePersonChoiceItemList = new ArrayList<>();
	private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();

	private ArrayList<PersonChoiceItemBean> mReceivePersonChoiceItemList = new ArrayList<>();
	private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();

	private TimePickerUtil mTimePicker = new TimePickerUtil();

	/**
	 * 0 when rb_custom is checked, 1 when rb_supplier is checked. Reset returns it to 0 by
	 * checking rb_custom, which goes through the group listener.
	 */
	private Integer identity = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment returns the view and the framework attaches
		// it.
		View view = inflater.inflate(R.layout.fragment_customer_record_choice, container, false);
		mCheckBox_overTime = view.findViewById(R.id.cb_overTime);
		mCheckBox_expectTime = view.findViewById(R.id.cb_expectTime);
		mCheckBox_conduct = view.findViewById(R.id.cb_conduct);
		mCheckBox_finish = view.findViewById(R.id.cb_finish);
		mTextView_customer = view.findViewById(R.id.tv_customer);
		mTextView_type = view.findViewById(R.id.tv_type);
		mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
		mTextView_receivePerson = view.findViewById(R.id.tv_receivePerson);
		mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
		mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
		mTextView_reset = view.findViewById(R.id.tv_reset);
		mTextView_confirm = view.findViewById(R.id.tv_confirm);
		rgIdentity = view.findViewById(R.id.rg_identity);
		rbCustom = view.findViewById(R.id.rb_custom);

		mCheckBox_overTime.setOnClickListener(this);
		mCheckBox_expectTime.setOnClickListener(this);
		mCheckBox_conduct.setOnClickListener(this);
		mCheckBox_finish.setOnClickListener(this);
		mTextView_customer.setOnClickListener(this);
		mTextView_type.setOnClickListener(this);
		mTextView_createPerson.setOnClickListener(this);
		mTextView_receivePerson.setOnClickListener(this);
		mTextView_timeBegin.setOnClickListener(this);
		mTextView_timeFinish.setOnClickListener(this);
		mTextView_reset.setOnClickListener(this);
		mTextView_confirm.setOnClickListener(this);

		// Ids other than the two buttons leave identity unchanged.
		rgIdentity.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rb_custom: {
					identity = 0;
					break;
				}
				case R.id.rb_supplier: {
					identity = 1;
					break;
				}
				default:
					break;
			}
		});
		return view;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_reset: {
				// Reset restores the placeholder text that confirm uses to detect an unset date,
				// so both dates count as not chosen afterwards.
				mCheckBox_overTime.setChecked(false);
				mCheckBox_expectTime.setChecked(false);
				mCheckBox_conduct.setChecked(false);
				mCheckBox_finish.setChecked(false);
				mTextView_customer.setText("请选择");
				mTextView_type.setText("请选择");
				mTextView_createPerson.setText("请选择");
				mTextView_receivePerson.setText("请选择");
				mTextView_timeBegin.setText("请选择");
				mTextView_timeFinish.setText("请选择");
				rbCustom.setChecked(true);

				deviceTypeId = null;
				// Choice lists and their id or value lists are cleared together. A later confirm
				// then sends empty lists, and the pickers open with nothing preset.
				mCustomerCodeChoiceList.clear();
				mReasonCodeChoiceItemList.clear();
				mCreatePersonChoiceItemList.clear();
				mReceivePersonChoiceItemList.clear();
				mCustomerCodeValueList.clear();
				mReasonCodeValueList.clear();
				mCreatePersonIdList.clear();
				mReceivePersonIdList.clear();

				mTextView_customer.setTextColor(getResources().getColor(R.color.text_secondary));
				mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
				mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
				mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
				mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
				mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
				break;
			}
			case R.id.tv_confirm: {
				// Confirm reads the dates from the labels, which the time picker filled, rather
				// than from separate fields.
				timeBegin = mTextView_timeBegin.getText().toString();
				timeFinish = mTextView_timeFinish.getText().toString();
				isOverTime = mCheckBox_overTime.isChecked();
				isExpectTime = mCheckBox_expectTime.isChecked();
				isConduct = mCheckBox_conduct.isChecked();
				isFinish = mCheckBox_finish.isChecked();

				// Exactly one date chosen gives a toast and sends nothing. Both unset sends null
				// dates. Both set goes on to parsing and the order check.
				if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
					Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
				} else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
					Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
				} else {
					//将时间转换为Date类型，以进行大小比较
					if (timeBegin.equals("请选择")) {
						mDate_begin = null;
						mDate_finish = null;
					} else {
						// Matches the yyyy-MM-dd text read from the labels. A parsed date comes
						// back at midnight.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
						try {
							mDate_begin = sdf.parse(timeBegin);
							mDate_finish = sdf.parse(timeFinish);

							//将时间设为终止日期的 23:59:59
							Calendar finishCalendar = Calendar.getInstance();
							finishCalendar.setTime(mDate_finish);
							// Sets hour, minute and second and leaves the zero milliseconds from
							// parsing. So a range on a single day runs from 00:00:00 to 86,399
							// seconds later and passes the check below.
							finishCalendar.set(finishCalendar.get(Calendar.YEAR), finishCalendar.get(Calendar.MONTH), finishCalendar.get(Calendar.DATE), 23, 59, 59);
							mDate_finish = finishCalendar.getTime();

							//比较二者大小，开始时间要小于结束时间
							if (mDate_begin.getTime() > mDate_finish.getTime()) {
								Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
								return;
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
					}

					//传递筛选内容
					Map<String, Object> map = new HashMap<>();
					map.put("deviceTypeId", deviceTypeId);
					map.put("mCustomerCodeValueList", mCustomerCodeValueList);
					map.put("mReasonCodeValueList", mReasonCodeValueList);
					map.put("mCreatePersonIdList", mCreatePersonIdList);
					map.put("mReceivePersonIdList", mReceivePersonIdList);
					map.put("isOverTime", isOverTime);
					map.put("isExpectTime", isExpectTime);
					map.put("isConduct", isConduct);
					map.put("isFinish", isFinish);
					map.put("timeBegin", mDate_begin);
					map.put("timeFinish", mDate_finish);
					map.put("identity", identity);
					// Event code 1016 tags this map as the customer-record filter.
					EventBusUtil.sendEvent(new EventBusBean<Map>(1016, map));
				}
				break;
			}
			case R.id.tv_customer: {
				// The reply is recognised by its result code (4096 + 4), not by this request code
				// 0.
				Intent intent = new Intent();   //跳转界面
				intent.putExtra("client_choice_list", mCustomerCodeChoiceList);
				intent.setClass(getActivity(), ClientMoreChoiceActivity.class);
				startActivityForResult(intent, 0);
				break;
			}
			case R.id.tv_type: {
				Intent intent = new Intent();
				// typeId 2 comes back with the result, and only typeId 2 is applied there.
				intent.putExtra("typeId", 2);
				intent.putExtra("typeName", getString(R.string.table_type2));
				intent.putExtra("reasonCode_choice_list", mReasonCodeChoiceItemList);
				intent.setClass(getActivity(), ReasonCodeMoreChoiceActivity.class);
				startActivityForResult(intent, 0);
				break;
			}
			case R.id.tv_createPerson: {
				Intent intent = new Intent();
				// Request code 100 marks the reply as the creator field's. The receiver field uses
				// 200 with the same activity.
				intent.putParcelableArrayListExtra("person_choice_list", mCreatePersonChoiceItemList);
				intent.setClass(getActivity(), PersonMoreChoiceActivity.class);
				startActivityForResult(intent, 100);
				break;
			}
			case R.id.tv_receivePerson: {
				Intent intent = new Intent();
				intent.putParcelableArrayListExtra("person_choice_list", mReceivePersonChoiceItemList);
				intent.setClass(getActivity(), PersonMoreChoiceActivity.class);
				startActivityForResult(intent, 200);
				break;
			}
			case R.id.tv_timeBegin: {
				// The current text goes to the picker along with the label, which the picker fills
				// with the chosen day.
				timeBegin = mTextView_timeBegin.getText().toString();

				//获取时间条
				mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
				break;
			}
			case R.id.tv_timeFinish: {
				timeFinish = mTextView_timeFinish.getText().toString();

				//获取时间条
				mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//人员选择结果
		if (resultCode == ResultCodeKey.PERSON_RESULT) {
			switch (requestCode) {
				case 100: {
					// The list object is replaced by the returned one, and the id list is cleared
					// in place and refilled. An empty reply shows "选择人员", which confirm never
					// reads.
					mCreatePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");//获取人员列表
					mCreatePersonIdList.clear();
					switch (mCreatePersonChoiceItemList.size()) {    //根据选的数量不同显示
						case 0: {
							mTextView_createPerson.setText("选择人员");
							mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
							break;
						}
						case 1: {
							createPerson = mCreatePersonChoiceItemList.get(0).getUserName();
							createPersonId = mCreatePersonChoiceItemList.get(0).getUid();
							mCreatePersonIdList.add(createPersonId);
							mTextView_createPerson.setText(createPerson);
							mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
							break;
						}
						default: {
							// A label for several people shows the first name and the count. For
							// example, three people with first name A show "A...(3)". Every uid is
							// still collected.
							createPerson = mCreatePersonChoiceItemList.get(0).getUserName() + "..." + "(" + mCreatePersonChoiceItemList.size() + ")";
							for (int i = 0; i < mCreatePersonChoiceItemList.size(); i++) {
								mCreatePersonIdList.add(mCreatePersonChoiceItemList.get(i).getUid());
							}
							mTextView_createPerson.setText(createPerson);
							mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
							break;
						}
					}
					break;
				}
				case 200: {
					// Works the same way as the creator branch but fills the receiver list, id
					// list and label.
					mReceivePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");//获取人员列表
					mReceivePersonIdList.clear();
					switch (mReceivePersonChoiceItemList.size()) {    //根据选的数量不同显示
						case 0: {
							mTextView_receivePerson.setText("选择人员");
							mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
							break;
						}
						case 1: {
							receivePerson = mReceivePersonChoiceItemList.get(0).getUserName();
							receivePersonId = mReceivePersonChoiceItemList.get(0).getUid();
							mReceivePersonIdList.add(receivePersonId);
							mTextView_receivePerson.setText(receivePerson);
							mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
							break;
						}
						default: {
							receivePerson = mReceivePersonChoiceItemList.get(0).getUserName() + "..." + "(" + mReceivePersonChoiceItemList.size() + ")";
							for (int i = 0; i < mReceivePersonChoiceItemList.size(); i++) {
								mReceivePersonIdList.add(mReceivePersonChoiceItemList.get(i).getUid());
							}
							mTextView_receivePerson.setText(receivePerson);
							mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
							break;
						}
					}
					break;
				}
				default:
					break;
			}
		}

		//相关客户
		switch (resultCode) {
			case (4096 + 4): {
				// Set before the size check, so an empty customer selection still sets 7.
				deviceTypeId = 7;
				// The client list comes back as Serializable, so it is cast back to the ArrayList
				// type that was sent.
				mCustomerCodeChoiceList = (ArrayList<ClientBean>) data.getSerializableExtra("client_choice_list");//获取客户列表
				mCustomerCodeValueList.clear();
				switch (mCustomerCodeChoiceList.size()) {    //根据选的数量不同显示
					case 0: {
						mTextView_customer.setText("请选择");
						mTextView_customer.setTextColor(getResources().getColor(R.color.text_secondary));
						break;
					}
					case 1: {
						codeName = mCustomerCodeChoiceList.get(0).getClientName();
						// Customer ids are sent as strings. With the `+ ""` concatenation, an id
						// of 42 becomes "42".
						codeValue = mCustomerCodeChoiceList.get(0).getId() + "";
						mCustomerCodeValueList.add(codeValue);
						mTextView_customer.setText(codeName);
						mTextView_customer.setTextColor(getResources().getColor(R.color.colorSecondary));
						break;
					}
					default: {
						codeName = mCustomerCodeChoiceList.get(0).getClientName() + "..." + "(" + mCustomerCodeChoiceList.size() + ")";
						for (int i = 0; i < mCustomerCodeChoiceList.size(); i++) {
							codeValue = mCustomerCodeChoiceList.get(i).getId() + "";
							mCustomerCodeValueList.add(codeValue);
						}
						mTextView_customer.setText(codeName);
						mTextView_customer.setTextColor(getResources().getColor(R.color.colorSecondary));
						break;
					}
				}
				break;
			}
			case ResultCodeKey.REASON_CODE_RESULT: {
				// A reply without typeId reads as 0 and is ignored, as is any typeId other than 2.
				int typeId = data.getIntExtra("typeId", 0);
				switch (typeId) {
					case 2: {
						mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
						mReasonCodeValueList.clear();
						// Same three-way display as the other selectors: empty resets the label,
						// one entry shows its name, more show the first name and the count.
						switch (mReasonCodeChoiceItemList.size()) {
							case 0: {
								mTextView_type.setText("请选择");
								mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
								break;
							}
							case 1: {
								codeName = mReasonCodeChoiceItemList.get(0).getDicName();
								codeValue = mReasonCodeChoiceItemList.get(0).getDicValue();
								mReasonCodeValueList.add(codeValue);
								mTextView_type.setText(codeName);
								mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
								break;
							}
							default: {
								codeName = mReasonCodeChoiceItemList.get(0).getDicName() + "..." + "(" + mReasonCodeChoiceItemList.size() + ")";
								for (int i = 0; i < mReasonCodeChoiceItemList.size(); i++) {
									codeValue = mReasonCodeChoiceItemList.get(i).getDicValue();
									mReasonCodeValueList.add(codeValue);
								}
								mTextView_type.setText(codeName);
								mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
								break;
							}
						}
						break;
					}
					default:
						break;
				}
				break;
			}
			default:
				break;
		}
	}
}

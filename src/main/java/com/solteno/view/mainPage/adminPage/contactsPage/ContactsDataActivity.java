/*
 * Shows one emergency contact for viewing, editing or deleting, or a blank form for adding one.
 * The mode depends only on the contactsId intent extra, where 0 means add. The person is picked in
 * PersonSingleChoiceActivity. Its result replaces the photo url, person id, name and phone that
 * are sent on submit. Submits go through SubmitPresenter, which drives the progress dialog and
 * then calls vSubmitForResult. That call closes the screen.
 */
package com.solteno.view.mainPage.adminPage.contactsPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

/**
 * @desc 服务于zngc项目的 ContactsDataActivity
 */
public class ContactsDataActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    /**
     * Add, update and delete results come back through vSubmitForResult with the type strings add,
     * update or delete. showProgress and hideProgress open and close the dialog.
     */
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ImageView mImageView_delete;
    private ImageView mImageView_head;
    private TextView mTextView_person;
    private EditText mEditText;
    private Button mButton_confirm;
    private ProgressDialog mProgressDialog;

    /**
     * contactsId 0 means a new contact and personId 0 means no person chosen. url and phone are
     * never edited here. They come from the intent or the last person picked.
     */
    private Integer contactsId;
    private String url;
    private Integer personId;
    private String person;
    private String remark;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        mImageView_delete = findViewById(R.id.iv_delete);
        mImageView_head = findViewById(R.id.iv_head);
        mTextView_person = findViewById(R.id.tv_person);
        mEditText = findViewById(R.id.et);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mImageView_delete.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a submit is running.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // Missing extras default to 0, so a launch from the add button gives contactsId 0 and
        // personId 0.
        contactsId = intent.getIntExtra("contactsId",0);
        url = intent.getStringExtra("url");
        personId = intent.getIntExtra("personId",0);
        person = intent.getStringExtra("person");
        remark = intent.getStringExtra("remark");
        phone = intent.getStringExtra("phone");
        // Without admin or contacts authority neither button is made visible here. The delete icon
        // appears only for an existing contact.
        if(AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_CONTACTS)){
            if(contactsId != 0){
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mButton_confirm.setVisibility(View.VISIBLE);
        }
        if(contactsId != 0){
            toolbar.setTitle("紧急联系人详情");
            setSupportActionBar(toolbar);
            // A null url leaves the head image as the layout set it.
            if (url != null) {
                Glide.with(this).load(url).into(mImageView_head);
            }
            mTextView_person.setText(person);
            mEditText.setText(remark);
            mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        }else {
            toolbar.setTitle("紧急联系人新增");
            setSupportActionBar(toolbar);
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String type) {
        switch (type){
            case "add":
                Toast.makeText(this,"新增成功", Toast.LENGTH_SHORT).show();
                break;
            case "update":
                Toast.makeText(this,"修改成功", Toast.LENGTH_SHORT).show();
                break;
            case "delete":
                Toast.makeText(this,"删除成功", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // The screen closes after any result type, including unknown ones. The list screen reloads
        // on restart.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_delete:
               AlertDialog.Builder builder = new AlertDialog.Builder(this);
               builder.setTitle("注意")
                       .setMessage("是否删除该紧急联系人？")
                       .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                       .setPositiveButton("确定", (dialog, which) -> pSubmit.passContactsDeleteForSubmit(contactsId)).show();
               break;
            case R.id.tv_person:
                Intent intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                // The request code 0 is not checked later. onActivityResult acts only on the
                // result code.
                startActivityForResult(intent,0);
                break;
            case R.id.btn_confirm:
                // Trimmed before validation, so a remark of only spaces counts as empty.
                remark = mEditText.getText().toString().trim();
                // In add mode personId stays 0 until a person is picked. In detail mode it comes
                // from the intent.
                if (personId == null || personId == 0) {
                    Toast.makeText(this,"请选择人员", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (remark.isEmpty()) {
                    Toast.makeText(this,"请填写描述", Toast.LENGTH_SHORT).show();
                    break;
                }

                // contactsId alone picks add or update. Both send the current url, personId,
                // trimmed remark and phone.
                if(contactsId == 0){
                    pSubmit.passContactsAddForSubmit(url,personId,remark,phone);
                }else {
                    pSubmit.passContactsUpdateForSubmit(contactsId,url,personId,remark,phone);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PERSON_RESULT is handled, so leaving the picker any other way keeps the current
        // person.
        if(resultCode == ResultCodeKey.PERSON_RESULT){
            url = data.getStringExtra("url");
            personId = data.getIntExtra("uid",0);
            person = data.getStringExtra("userName");
            phone = data.getStringExtra("phone");

            // With no url the default head icon is set, so an earlier person's photo does not stay
            // on screen.
            if (url != null) {
                Glide.with(this).load(url).into(mImageView_head);
            } else {
                mImageView_head.setImageResource(R.mipmap.ic_head);
            }
            mTextView_person.setText(person);
            mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
        }
    }

    @Override
    public void showErrorToast(String msg, String type) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String title) {
        mProgressDialog.setMessage(title);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

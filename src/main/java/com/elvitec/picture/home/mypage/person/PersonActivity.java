/*
 * Shows the personal-info screen and answers the view model's pickBirth event with a date picker.
 * The picker opens on the stored birthday when it is yyyy-MM-dd, otherwise on 1 January 1995. It
 * cannot go past today and hands the chosen date back through setBirth.
 */
package com.elvitec.picture.home.mypage.person;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;

import app.databinding.PersonInfoBinding;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;

import java.util.Calendar;

/**
 * 个人信息 (activity_person_layout), opened from 我的 when signed in.
 */
public class PersonActivity extends BaseActivity<PersonInfoBinding, PersonViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_layout;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initParam() {
        super.initParam();
        binding.actionBar.setCenterTitle(getString(R.string.text_person_title));
    }

    @Override
    public void initViewObservable() {
        viewModel.pickBirth.observe(this, current -> {
            Calendar calendar = Calendar.getInstance();
            // Month is zero-based for DatePickerDialog, so 0 is January.
            int year = 1995, month = 0, day = 1;
            // The stored birthday (yyyy-MM-dd) is where the picker starts.
            if (!TextUtils.isEmpty(current) && current.matches("\\d{4}-\\d{2}-\\d{2}")) {
                year = Integer.parseInt(current.substring(0, 4));
                // E.g. "2001-07-15" gives year 2001, month 6, day 15; the regex ensures each
                // substring is digits.
                month = Integer.parseInt(current.substring(5, 7)) - 1;
                day = Integer.parseInt(current.substring(8, 10));
            }
            // The picker's month is zero-based and setBirth expects it from 1, hence m + 1.
            DatePickerDialog dialog = new DatePickerDialog(this, (view, y, m, d) -> viewModel.setBirth(y, m + 1, d), year, month, day);
            // The calendar holds the current time, so future birthdays cannot be picked.
            dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            dialog.show();
        });
    }
}

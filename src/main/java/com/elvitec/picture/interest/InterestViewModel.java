/*
 * Keeps the interest labels the user has checked and the state of the continue button. The
 * checkbox listener adds or removes a label by its text and refreshes buttonSelected.
 * openRetouchService logs the choices and, when there are labels and a network, uploads them
 * before going to SplashActivity. Without labels or a network it goes straight there.
 * skipInsertHome logs a skip and navigates directly.
 */
package com.elvitec.picture.interest;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import lib.data.api.transformer.ResultTransformers;

import com.agg.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseViewModel;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;

import java.util.ArrayList;

public class InterestViewModel extends BaseViewModel {
    public ArrayList<String> labelList = new ArrayList<>();
    public ObservableField<Boolean> buttonSelected = new ObservableField<>(false);
    /**
     * Uses the checkbox's visible text as the label, so two boxes with equal text share one entry.
     */
    public ObservableField<CompoundButton.OnCheckedChangeListener> cheboxListener = new ObservableField<>((buttonView, isChecked) -> changeLabel(isChecked, buttonView.getText().toString()));

    public InterestViewModel(@NonNull Application application) {
        super(application);
    }

    private void changeLabel(boolean isCheck, String textName) {
        if (isCheck) {
            // The contains check stops a repeated check event from adding the same label twice.
            if (!labelList.contains(textName)) {
                labelList.add(textName);
            }
        } else {
            // Unchecking a label that was never added leaves the list unchanged.
            labelList.remove(textName);
        }
        labelListSize();
    }


    private void jumpHomeActivcity() {
        Bundle bundle = new Bundle();
        // Passes entrance value 8 under ENTRANCE_KEY, then finish closes this page so it is not
        // returned to.
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(8));
        startActivity(SplashActivity.class, bundle);
        finish();
    }

    public void insertReport() {
        SCEntryReportUtils.reportShow("\u5174\u8da3\u9009\u62e9\u9875", "\u5174\u8da3\u9009\u62e9\u9875");
        UMengAgent.onEvent("intpage_show");
    }

    public void labelListSize() {
        // The button counts as selected only while at least one label is chosen.
        buttonSelected.set(labelList.size() > 0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts each creation with an empty selection so stale labels are not shown or sent.
        if (null != labelList) {
            labelList.clear();
        }
    }

    @SuppressLint("CheckResult")
    public void openRetouchService() {
        // Logs the empty-choice event, but the flow still continues below and navigates.
        if (labelList.size() <= 0) {
            UMengAgent.onEvent("intpage_nochoice_open");
        }
        SCEntryReportUtils.reportClick("\u7acb\u5373\u4f53\u9a8c", "\u5174\u8da3\u9009\u62e9\u9875");
        // Labels are uploaded only when some are chosen and a network is present. Otherwise the
        // page navigates at once without sending anything.
        if (labelList.size() > 0 && NetWorkUtils.hasNetWork()) {
            String[] strings = labelList.toArray(new String[0]);
            for (int i = 0; i < labelList.size(); i++) {
                SCEntryReportUtils.reportClick(labelList.get(i), "\u5174\u8da3\u9009\u62e9\u9875");
                UMengAgent.onEventOneKeyCount("intpage_open", "intchoice_name", labelList.get(i));
            }
            DataService.getInstance().reportUserInterest(1, strings)
                    .compose(ResultTransformers.handleResult())
                    .subscribe(o -> jumpHomeActivcity(), throwable -> jumpHomeActivcity());
        } else {
            jumpHomeActivcity();
        }
    }

    public void skipInsertHome() {
        SCEntryReportUtils.reportClick("\u8df3\u8fc7", "\u5174\u8da3\u9009\u62e9\u9875");
        UMengAgent.onEvent("intpage_skip");
        jumpHomeActivcity();
    }
}

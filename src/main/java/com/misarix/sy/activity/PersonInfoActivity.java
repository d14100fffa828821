/*
 * Shows one person's basic record. onCreate inflates the layout, binds the views with ButterKnife,
 * reads the "nnid" extra and calls initData. initData requests the record through HttpHelper and
 * fills the screen when the callback's setDate runs. Plain values go straight into the tv-prefixed
 * TextViews, and coded values first pass through Dictionary lookups. List-valued fields arrive as
 * JSON text; Gson turns each into a string list, and the two initHistory overloads expand it into
 * one inflated TextView per entry, while the back arrow's handler finishes the activity.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.RecordBasic;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;
import com.misarix.sy.util.Dictionary;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Response;

public class PersonInfoActivity extends AppCompatActivity {
    /**
     * Record id taken from the launching intent as a string; it is parsed to a long only when the
     * request is built.
     */
    private String nnid;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.address_type)
    TextView addressType;
    @BindView(R.id.tv_address_type)
    TextView tvAddressType;
    @BindView(R.id.marriage)
    TextView marriage;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.degree_of_education)
    TextView degreeOfEducation;
    @BindView(R.id.tv_degree_of_education)
    TextView tvDegreeOfEducation;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.emergency_contact)
    TextView emergencyContact;
    @BindView(R.id.tv_emergency_contact)
    TextView tvEmergencyContact;
    @BindView(R.id.tv_medical_expense_payment)
    TextView tvMedicalExpensePayment;
    /**
     * Containers that receive one child TextView per history entry in initHistory: the first two
     * get chips with a colored background, the other four get plain rows.
     */
    @BindView(R.id.ll_history_of_drug_allergy)
    LinearLayout llHistoryOfDrugAllergy;
    @BindView(R.id.ll_exposure_history)
    LinearLayout llExposureHistory;
    @BindView(R.id.ll_disease)
    LinearLayout llDisease;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.ll_traumatism)
    LinearLayout llTraumatism;
    @BindView(R.id.ll_donate_blood)
    LinearLayout llDonateBlood;
    @BindView(R.id.tv_familial_disease)
    TextView tvFamilialDisease;
    @BindView(R.id.tv_heredopathia)
    TextView tvHeredopathia;
    @BindView(R.id.tv_disability)
    TextView tvDisability;
    @BindView(R.id.kitchen_exhaust)
    TextView kitchenExhaust;
    @BindView(R.id.tv_kitchen_exhaust)
    TextView tvKitchenExhaust;
    @BindView(R.id.fuel_type)
    TextView fuelType;
    @BindView(R.id.tv_fuel_type)
    TextView tvFuelType;
    @BindView(R.id.drinking_water)
    TextView drinkingWater;
    @BindView(R.id.tv_drinking_water)
    TextView tvDrinkingWater;
    @BindView(R.id.toilet)
    TextView toilet;
    @BindView(R.id.tv_toilet)
    TextView tvToilet;
    @BindView(R.id.domestic_animal_house)
    TextView domesticAnimalHouse;
    @BindView(R.id.tv_domestic_animal_house)
    TextView tvDomesticAnimalHouse;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. It must also come before initData, since the response handler writes straight
        // into these fields.
        ButterKnife.bind(this);

        nnid = getIntent().getStringExtra("nnid");

        initData();
    }

    private void initData() {
        // The id string goes through Long.parseLong, so the extra must hold decimal digits. The
        // call is enqueued, so the layout appears first and is filled in once setDate runs.
        HttpHelper.getInstance().getRecordBasic(Long.parseLong(nnid)).enqueue(new HTCallback<RecordBasic>() {
            @Override
            public void setDate(Response<BaseResponse<RecordBasic>> response) {
                // getData() holds the whole record, and every view below is filled from it in one
                // pass.
                RecordBasic data = response.body().getData();
                name.setText(data.getName());
                // Four values on one line with two tabs between each: birthday, then the
                // Dictionary text for the sex code, then nation text, then blood text.
                info.setText(data.getBirthday() + "\t\t" + Dictionary.querySex(data.getSex()) + "\t\t" + Dictionary.queryNation(data.getNation()) + "\t\t" + Dictionary.queryBlood(data.getBlood()));
                // Dictionary maps each stored code to its display text, so the raw code is not
                // shown for these fields.
                tvAddressType.setText(Dictionary.queryAddressType(data.getResident()));
                tvMarriage.setText(Dictionary.queryMarry(data.getMarriage()));
                tvDegreeOfEducation.setText(Dictionary.queryEducation(data.getEducation()));
                tvJob.setText(Dictionary.queryJob(data.getOccupation()));
                tvPhone.setText(data.getPhone());
                tvIdCard.setText(data.getIdcard());
                tvCompany.setText(data.getWorkplace());
                // Contact name and contact phone share one line, separated by two tabs.
                tvEmergencyContact.setText(data.getEmergencyContacter() + "\t\t" + data.getEmergencyPhone());
                tvMedicalExpensePayment.setText(Dictionary.querymedicalInsurance(data.getMedicalInsurance()));

                // Each history field is stored as JSON text, and getClass() on the new list is
                // ArrayList.class, so Gson builds a list from the JSON array's elements. For
                // example, ["a","b"] yields two chips, while a null field makes Gson return null
                // and initHistory adds nothing.
                initHistory(new Gson().fromJson(data.getDrugAllergy(), new ArrayList<String>().getClass()), llHistoryOfDrugAllergy, R.drawable.bg_6fbdff_corner);
                initHistory(new Gson().fromJson(data.getRadiation(), new ArrayList<String>().getClass()), llExposureHistory, R.drawable.bg_ffaf6f_corner);
                // These four lists use the overload without a background, so they get the plain
                // item layout instead of colored chips.
                initHistory(new Gson().fromJson(data.getDisease(), new ArrayList<String>().getClass()), llDisease);
                initHistory(new Gson().fromJson(data.getOperation(), new ArrayList<String>().getClass()), llOperation);
                initHistory(new Gson().fromJson(data.getTrauma(), new ArrayList<String>().getClass()), llTraumatism);
                initHistory(new Gson().fromJson(data.getMetachysis(), new ArrayList<String>().getClass()), llDonateBlood);

                // Family history, heredity and impairment are shown as stored text, with no
                // Dictionary lookup.
                tvFamilialDisease.setText(data.getFhod());
                tvHeredopathia.setText(data.getHeredity());
                tvDisability.setText(data.getImpairment());
                // The household fields go back through Dictionary, one lookup per code.
                tvKitchenExhaust.setText(Dictionary.queryKitchenExhaust(data.getKitchenexfac()));
                tvFuelType.setText(Dictionary.queryfuel(data.getFuel()));
                tvDrinkingWater.setText(Dictionary.querydrinkWater(data.getDrinkwater()));
                tvToilet.setText(Dictionary.querytoilet((data.getToilet())));
                tvDomesticAnimalHouse.setText(Dictionary.queryAnimalHouse(data.getLivestock()));
            }

            @Override
            public void setErrorMessage(String msg) {

            }
        });
    }

    /**
     * Adds one chip per entry. Each chip is inflated from item_textview with no parent, so it is
     * given explicit wrap-content params, a left margin of 10 converted by DensityUtils.dip2px,
     * and the given drawable as background. With three entries the container gains three children
     * in list order, and a null list leaves it untouched.
     */
    private void initHistory(ArrayList<String> list, LinearLayout linearLayout, int background) {
        if (list == null) {
            return;
        }
        for (String s : list) {
            TextView textView = (TextView) View.inflate(this, R.layout.item_textview, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = DensityUtils.dip2px(this, 10);
            textView.setBackground(ContextCompat.getDrawable(this, background));
            textView.setLayoutParams(layoutParams);
            textView.setText(s);
            linearLayout.addView(textView);
        }
    }

    /**
     * Plain variant: inflates item_personal_info_textview for each entry and appends it without
     * its own layout params, so the container's default params apply. A null list adds no rows.
     */
    private void initHistory(ArrayList<String> list, ViewGroup viewGroup) {
        if (list == null) {
            return;
        }
        for (String s : list) {
            TextView textView = (TextView) View.inflate(this, R.layout.item_personal_info_textview, null);
            textView.setText(s);
            viewGroup.addView(textView);
        }
    }

    /**
     * Back arrow handler; finish pops this screen and returns no result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

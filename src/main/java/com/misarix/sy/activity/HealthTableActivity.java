/*
 * Shows one health-check record, chosen by an id taken from the launching intent, as a long
 * scrolling page split into twelve sections. onCreate binds the views and builds two parallel
 * lists: the tab titles and the section layouts. It then sends one asynchronous request per data
 * source. Each success callback either copies fields into TextViews or inflates rows into its
 * section's LinearLayout. A horizontal TabLayout and the NestedScrollView are kept in step:
 * picking a tab jumps to its section, and scrolling selects the tab of the section in view. The
 * isTabClick and isScrollSelect flags stop each listener from reacting to a change the other one
 * made. All requests are sent in a single pass, so sections can fill in any order.
 */
package com.misarix.sy.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misarix.sy.R;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.DrugUse;
import com.misarix.sy.pojo.bean.EvaluationGuidance;
import com.misarix.sy.pojo.bean.GeneralSituation;
import com.misarix.sy.pojo.bean.HerbalistDoctor;
import com.misarix.sy.pojo.bean.HospitalCourse;
import com.misarix.sy.pojo.bean.LifeStyle;
import com.misarix.sy.pojo.bean.MainProblems;
import com.misarix.sy.pojo.bean.OrganFunction;
import com.misarix.sy.pojo.bean.PhysicalExamination;
import com.misarix.sy.pojo.bean.PreventiveInoculation;
import com.misarix.sy.pojo.bean.RecordHeader;
import com.misarix.sy.pojo.bean.SupplementaryExamination;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.Dictionary;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * ButterKnife binds the view fields in onCreate. Each value view keeps its layout text until the
 * request that feeds it succeeds.
 */
public class HealthTableActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.horiz_tab)
    TabLayout horizTab;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_temperature_value)
    TextView tvTemperatureValue;
    @BindView(R.id.tv_pulse_rate_value)
    TextView tvPulseRateValue;
    @BindView(R.id.tv_breathing_rate_value)
    TextView tvBreathingRateValue;
    @BindView(R.id.tv_blood_pressure_value)
    TextView tvBloodPressureValue;
    @BindView(R.id.tv_height_value)
    TextView tvHeightValue;
    @BindView(R.id.tv_weight_value)
    TextView tvWeightValue;
    @BindView(R.id.tv_waistline_value)
    TextView tvWaistlineValue;
    @BindView(R.id.tv_bmi_value)
    TextView tvBmiValue;
    @BindView(R.id.tv_elderly_health_assessment_value)
    TextView tvElderlyHealthAssessmentValue;
    @BindView(R.id.tv_elderly_cognition_assessment_value)
    TextView tvElderlyCognitionAssessmentValue;
    @BindView(R.id.tv_elderly_self_help_assessment_value)
    TextView tvElderlySelfHelpAssessmentValue;
    @BindView(R.id.tv_elderly_emotion_assessment_value)
    TextView tvElderlyEmotionAssessmentValue;
    @BindView(R.id.tv_drink_frequency_value)
    TextView tvDrinkFrequencyValue;
    @BindView(R.id.tv_drink_daily_value)
    TextView tvDrinkDailyValue;
    @BindView(R.id.tv_drink_start_value)
    TextView tvDrinkStartValue;
    @BindView(R.id.tv_drink_type_value)
    TextView tvDrinkTypeValue;
    @BindView(R.id.tv_drink_quit_value)
    TextView tvDrinkQuitValue;
    @BindView(R.id.tv_smoke_situation_value)
    TextView tvSmokeSituationValue;
    @BindView(R.id.tv_smoke_daily_value)
    TextView tvSmokeDailyValue;
    @BindView(R.id.tv_smoke_start_value)
    TextView tvSmokeStartValue;
    @BindView(R.id.tv_smoke_quit_value)
    TextView tvSmokeQuitValue;
    @BindView(R.id.tv_eating_habits_value)
    TextView tvEatingHabitsValue;
    @BindView(R.id.tv_exercise_frequency_value)
    TextView tvExerciseFrequencyValue;
    @BindView(R.id.tv_exercise_time_value)
    TextView tvExerciseTimeValue;
    @BindView(R.id.tv_exercise_type_value)
    TextView tvExerciseTypeValue;
    @BindView(R.id.tv_exercise_ability_value)
    TextView tvExerciseAbilityValue;
    @BindView(R.id.tv_drunk_recently_value)
    TextView tvDrunkRecentlyValue;
    @BindView(R.id.tv_dust_value)
    TextView tvDustValue;
    @BindView(R.id.tv_radioactivity_value)
    TextView tvRadioactivityValue;
    @BindView(R.id.tv_occupational_diseases_other_value)
    TextView tvOccupationalDiseasesOtherValue;
    @BindView(R.id.tv_exercise_total_value)
    TextView tvExerciseTotalValue;
    @BindView(R.id.tv_oral_cavity)
    TextView tvOralCavity;
    @BindView(R.id.tv_oral_cavity_value)
    TextView tvOralCavityValue;
    @BindView(R.id.tv_dentition)
    TextView tvDentition;
    @BindView(R.id.tv_dentition_value)
    TextView tvDentitionValue;
    @BindView(R.id.tv_pharynx)
    TextView tvPharynx;
    @BindView(R.id.tv_pharynx_value)
    TextView tvPharynxValue;
    @BindView(R.id.tv_left_vision)
    TextView tvLeftVision;
    @BindView(R.id.tv_left_vision_value)
    TextView tvLeftVisionValue;
    @BindView(R.id.tv_right_vision)
    TextView tvRightVision;
    @BindView(R.id.tv_right_vision_value)
    TextView tvRightVisionValue;
    @BindView(R.id.tv_hearing_value)
    TextView tvHearingValue;
    @BindView(R.id.tv_eyeground_value)
    TextView tvEyegroundValue;
    @BindView(R.id.tv_skin_value)
    TextView tvSkinValue;
    @BindView(R.id.tv_pore_membrane_value)
    TextView tvPoreMembraneValue;
    @BindView(R.id.tv_lymphatic_gland_value)
    TextView tvLymphaticGlandValue;
    @BindView(R.id.tv_barrel_chest)
    TextView tvBarrelChest;
    @BindView(R.id.tv_barrel_chest_value)
    TextView tvBarrelChestValue;
    @BindView(R.id.tv_respiratory_sound)
    TextView tvRespiratorySound;
    @BindView(R.id.tv_respiratory_sound_value)
    TextView tvRespiratorySoundValue;
    @BindView(R.id.tv_rale)
    TextView tvRale;
    @BindView(R.id.tv_rale_value)
    TextView tvRaleValue;
    @BindView(R.id.tv_heart_rate)
    TextView tvHeartRate;
    @BindView(R.id.tv_heart_rate_value)
    TextView tvHeartRateValue;
    @BindView(R.id.tv_heart_beat_is_normal)
    TextView tvHeartBeatIsNormal;
    @BindView(R.id.tv_heart_beat_is_normal_value)
    TextView tvHeartBeatIsNormalValue;
    @BindView(R.id.tv_heart_noise)
    TextView tvHeartNoise;
    @BindView(R.id.tv_heart_noise_value)
    TextView tvHeartNoiseValue;
    @BindView(R.id.tv_tenderness)
    TextView tvTenderness;
    @BindView(R.id.tv_tenderness_value)
    TextView tvTendernessValue;
    @BindView(R.id.tv_hepatomegaly)
    TextView tvHepatomegaly;
    @BindView(R.id.tv_hepatomegaly_value)
    TextView tvHepatomegalyValue;
    @BindView(R.id.tv_bag_piece)
    TextView tvBagPiece;
    @BindView(R.id.tv_bag_piece_value)
    TextView tvBagPieceValue;
    @BindView(R.id.tv_splenomegaly)
    TextView tvSplenomegaly;
    @BindView(R.id.tv_splenomegaly_value)
    TextView tvSplenomegalyValue;
    @BindView(R.id.tv_shifting_dullness)
    TextView tvShiftingDullness;
    @BindView(R.id.tv_shifting_dullness_value)
    TextView tvShiftingDullnessValue;
    @BindView(R.id.tv_edema_of_lower_extremity)
    TextView tvEdemaOfLowerExtremity;
    @BindView(R.id.tv_dorsalis_pedis_pluse_value)
    TextView tvDorsalisPedisPluseValue;
    @BindView(R.id.tv_breast_value)
    TextView tvBreastValue;
    @BindView(R.id.tv_vulva)
    TextView tvVulva;
    @BindView(R.id.tv_vulva_value)
    TextView tvVulvaValue;
    @BindView(R.id.tv_vagina)
    TextView tvVagina;
    @BindView(R.id.tv_vagina_value)
    TextView tvVaginaValue;
    @BindView(R.id.tv_cervical)
    TextView tvCervical;
    @BindView(R.id.tv_cervical_value)
    TextView tvCervicalValue;
    @BindView(R.id.tv_corpus_uteri)
    TextView tvCorpusUteri;
    @BindView(R.id.tv_corpus_uteri_value)
    TextView tvCorpusUteriValue;
    @BindView(R.id.tv_adnexal)
    TextView tvAdnexal;
    @BindView(R.id.tv_adnexal_value)
    TextView tvAdnexalValue;
    @BindView(R.id.tv_physical_examination_other_value)
    TextView tvPhysicalExaminationOtherValue;
    @BindView(R.id.tv_CXR_value)
    TextView tvCXRValue;
    @BindView(R.id.tv_electrocardiogram_value)
    TextView tvElectrocardiogramValue;
    @BindView(R.id.tv_hemoglobin)
    TextView tvHemoglobin;
    @BindView(R.id.tv_hemoglobin_value)
    TextView tvHemoglobinValue;
    @BindView(R.id.tv_leukocyte)
    TextView tvLeukocyte;
    @BindView(R.id.tv_leukocyte_value)
    TextView tvLeukocyteValue;
    @BindView(R.id.tv_platelet)
    TextView tvPlatelet;
    @BindView(R.id.tv_platelet_value)
    TextView tvPlateletValue;
    @BindView(R.id.tv_routine_blood_test_other)
    TextView tvRoutineBloodTestOther;
    @BindView(R.id.tv_routine_blood_test_other_value)
    TextView tvRoutineBloodTestOtherValue;
    @BindView(R.id.tv_urine_protein)
    TextView tvUrineProtein;
    @BindView(R.id.tv_urine_protein_value)
    TextView tvUrineProteinValue;
    @BindView(R.id.tv_urine_sugar)
    TextView tvUrineSugar;
    @BindView(R.id.tv_urine_sugar_value)
    TextView tvUrineSugarValue;
    @BindView(R.id.tv_urine_acetone_bodies)
    TextView tvUrineAcetoneBodies;
    @BindView(R.id.tv_urine_acetone_bodies_value)
    TextView tvUrineAcetoneBodiesValue;
    @BindView(R.id.tv_urine_blood)
    TextView tvUrineBlood;
    @BindView(R.id.tv_urine_blood_value)
    TextView tvUrineBloodValue;
    @BindView(R.id.tv_fasting_blood_glucose_value)
    TextView tvFastingBloodGlucoseValue;
    @BindView(R.id.tv_microalbuminuria_value)
    TextView tvMicroalbuminuriaValue;
    @BindView(R.id.tv_fecal_occult_blood_value)
    TextView tvFecalOccultBloodValue;
    @BindView(R.id.tv_glycosylated_hemoglobin_value)
    TextView tvGlycosylatedHemoglobinValue;
    @BindView(R.id.tv_HBsAg_value)
    TextView tvHBsAgValue;
    @BindView(R.id.tv_SGPT)
    TextView tvSGPT;
    @BindView(R.id.tv_SGPT_value)
    TextView tvSGPTValue;
    @BindView(R.id.tv_albumin)
    TextView tvAlbumin;
    @BindView(R.id.tv_albumin_value)
    TextView tvAlbuminValue;
    @BindView(R.id.tv_SGOT)
    TextView tvSGOT;
    @BindView(R.id.tv_SGOT_value)
    TextView tvSGOTValue;
    @BindView(R.id.tv_total_bilirubin)
    TextView tvTotalBilirubin;
    @BindView(R.id.tv_total_bilirubin_value)
    TextView tvTotalBilirubinValue;
    @BindView(R.id.tv_conjugated_bilirubin)
    TextView tvConjugatedBilirubin;
    @BindView(R.id.tv_conjugated_bilirubin_value)
    TextView tvConjugatedBilirubinValue;
    @BindView(R.id.tv_serum_creatinine)
    TextView tvSerumCreatinine;
    @BindView(R.id.tv_serum_creatinine_value)
    TextView tvSerumCreatinineValue;
    @BindView(R.id.tv_blood_urea_nitrogen)
    TextView tvBloodUreaNitrogen;
    @BindView(R.id.tv_blood_urea_nitrogen_value)
    TextView tvBloodUreaNitrogenValue;
    @BindView(R.id.tv_blood_potassium)
    TextView tvBloodPotassium;
    @BindView(R.id.tv_blood_potassium_value)
    TextView tvBloodPotassiumValue;
    @BindView(R.id.tv_blood_sodium)
    TextView tvBloodSodium;
    @BindView(R.id.tv_blood_sodium_value)
    TextView tvBloodSodiumValue;
    @BindView(R.id.tv_total_cholesterol)
    TextView tvTotalCholesterol;
    @BindView(R.id.tv_total_cholesterol_value)
    TextView tvTotalCholesterolValue;
    @BindView(R.id.tv_triglyceride)
    TextView tvTriglyceride;
    @BindView(R.id.tv_triglyceride_value)
    TextView tvTriglycerideValue;
    @BindView(R.id.tv_low_density_lipoprotein_choleste_value)
    TextView tvLowDensityLipoproteinCholesteValue;
    @BindView(R.id.tv_high_density_lipoprotein_choleste_value)
    TextView tvHighDensityLipoproteinCholesteValue;
    @BindView(R.id.tv_low_density_lipoprotein_choleste)
    TextView tvLowDensityLipoproteinCholeste;
    @BindView(R.id.tv_high_density_lipoprotein_choleste)
    TextView tvHighDensityLipoproteinCholeste;
    @BindView(R.id.tv_type_B_ultrasonic_value)
    TextView tvTypeBUltrasonicValue;
    @BindView(R.id.tv_cervical_smear_value)
    TextView tvCervicalSmearValue;
    @BindView(R.id.tv_ping_he_zhi_value)
    TextView tvPingHeZhiValue;
    @BindView(R.id.tv_qi_xu_zhi_value)
    TextView tvQiXuZhiValue;
    @BindView(R.id.tv_yang_xu_zhi_value)
    TextView tvYangXuZhiValue;
    @BindView(R.id.tv_shi_re_zhi_value)
    TextView tvShiReZhiValue;
    @BindView(R.id.tv_yin_xu_zhi_value)
    TextView tvYinXuZhiValue;
    @BindView(R.id.tv_tan_shi_zhi_value)
    TextView tvTanShiZhiValue;
    @BindView(R.id.tv_xue_yu_zhi_value)
    TextView tvXueYuZhiValue;
    @BindView(R.id.tv_qi_yu_zhi_value)
    TextView tvQiYuZhiValue;
    @BindView(R.id.tv_te_bing_zhi_value)
    TextView tvTeBingZhiValue;
    @BindView(R.id.tv_cerebrovascular_disease_value)
    TextView tvCerebrovascularDiseaseValue;
    @BindView(R.id.tv_kidney_disease_value)
    TextView tvKidneyDiseaseValue;
    @BindView(R.id.tv_heart_disease_value)
    TextView tvHeartDiseaseValue;
    @BindView(R.id.tv_vascular_disease_value)
    TextView tvVascularDiseaseValue;
    @BindView(R.id.tv_other_system_disease_value)
    TextView tvOtherSystemDiseaseValue;
    @BindView(R.id.tv_nervous_system_disease_value)
    TextView tvNervousSystemDiseaseValue;
    @BindView(R.id.tv_ocular_disease_value)
    TextView tvOcularDiseaseValue;
    @BindView(R.id.drug_use)
    LinearLayout drugUse;
    @BindView(R.id.health_evaluation)
    LinearLayout healthEvaluation;
    @BindView(R.id.tv_physical_examination_result_value)
    TextView tvPhysicalExaminationResultValue;

    /**
     * Parallel to sectionViews. Index i names tab i and the section in sectionViews at i. Both lists must
     * keep the same length and order.
     */
    private ArrayList<String> titleNames;
    private ArrayList<View> sectionViews;
    /**
     * Set by the tab listener around its programmatic scroll. The scroll listener consumes one
     * scroll event while this is true and clears the flag, so a jump made by a tab does not
     * re-select a tab.
     */
    private Boolean isTabClick = false;
    /**
     * Set while the scroll listener selects a tab, so the tab listener does not scroll for it.
     */
    private boolean isScrollSelect = false;
    @BindView(R.id.general_situation)
    LinearLayout generalSituation;
    @BindView(R.id.lifestyle)
    LinearLayout lifestyle;
    @BindView(R.id.organ_function)
    LinearLayout organFunction;
    @BindView(R.id.physical_examination)
    LinearLayout physicalExamination;
    @BindView(R.id.supplementary_examination)
    LinearLayout supplementaryExamination;
    @BindView(R.id.herbalist_doctor)
    LinearLayout herbalistDoctor;
    @BindView(R.id.main_problems)
    LinearLayout mainProblems;
    @BindView(R.id.hospital_course)
    LinearLayout hospitalCourse;
    @BindView(R.id.history_of_preventive_inoculation)
    LinearLayout historyOfPreventiveInoculation;
    @BindView(R.id.health_guidance)
    LinearLayout healthGuidance;
    @BindView(R.id.tv_guidance_results_value)
    TextView tvGuidanceResultsValue;
    @BindView(R.id.tv_control_of_risk_factors)
    TextView tvControlOfRiskFactors;
    /**
     * Record id parsed once in onCreate. Every request in this class is made with it, so it must
     * be set before any init method that sends one.
     */
    private Long nnid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up each
        // annotated id in the activity's current content.
        setContentView(R.layout.activity_health_table);
        ButterKnife.bind(this);
        // Long.parseLong throws NumberFormatException if the "nnid" extra is missing or is not a
        // decimal number. onCreate then stops before any request is sent.
        nnid = Long.parseLong(getIntent().getStringExtra("nnid"));
        // Must run after ButterKnife.bind, because sectionViews stores the bound section views. It
        // must also run before initHorizonTab and initScrollListener, which read both lists.
        initKnownData();
        // Each of these calls only enqueues its request, so the order here is the order of
        // sending, not of arrival. A slow response can fill a section above one that has already
        // filled.
        initHeader();
        initHorizonTab();
        initGeneralSituation();
        initLifeStyle();
        initOrganFunction();
        initPhysicalExamination();
        initSupplementaryExamination();
        initHerbalistDoctor();
        initMainProblems();
        initHospitalCourse();
        initDrugUse();
        initPreventiveInoculation();
        initEvaluationGuidance();
        // Registered after the tabs exist, because the listener selects tabs by index with
        // getTabAt and expects one tab for every entry in sectionViews.
        initScrollListener();

    }

    /**
     * One request feeds two sections. The same EvaluationGuidance object goes first to the
     * evaluation section and then to the guidance section.
     */
    private void initEvaluationGuidance() {
        HttpHelper.getInstance().getEvaluationGuidance(nnid).enqueue(new HTCallback<EvaluationGuidance>() {
            @Override
            public void setDate(Response<BaseResponse<EvaluationGuidance>> response) {
                EvaluationGuidance data = response.body().getData();
                initHealthEvaluation(data);
                initHealthGuidance(data);
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Copies the report text and the risk-factor text into their two views as received.
     */
    private void initHealthGuidance(EvaluationGuidance data) {
        tvGuidanceResultsValue.setText(data.getReport());
        tvControlOfRiskFactors.setText(data.getDangers());
    }

    /**
     * Sets the overall result text, then adds one inflated row under healthEvaluation for each
     * entry of the baditems JSON array, in array order.
     */
    private void initHealthEvaluation(EvaluationGuidance data) {
        tvPhysicalExaminationResultValue.setText(data.getResult());
        // The class passed is the raw ArrayList class, so Gson decides element types from the JSON
        // itself, and JSON strings come back as String. For example, baditems '["a","b"]' gives a
        // two-item list and two rows, showing "a" and then "b".
        ArrayList<String> listItems = new Gson().fromJson(data.getBaditems(), new ArrayList<String>().getClass());
        // A null or empty list adds no rows. The result text is still shown because it was set
        // first.
        if (listItems == null || listItems.size() == 0) return;
        for (String item : listItems) {
            // Inflated without a parent, so the root's layout_ attributes are dropped and addView
            // gives the row the LinearLayout's default parameters.
            View view = View.inflate(this, R.layout.health_evaluation_item, null);
            TextView value = view.findViewById(R.id.tv_value);
            value.setText(item);
            healthEvaluation.addView(view);
        }
    }

    /**
     * Adds a fixed heading straight away and then, when the request succeeds, one row per
     * vaccination record under it. Because the heading is added before the request, it always
     * stays first.
     */
    private void initPreventiveInoculation() {
        // The cast requires the root of hospital_course_textview to be a TextView. The same layout
        // is reused as the heading for drug use.
        TextView tv = (TextView) View.inflate(this, R.layout.hospital_course_textview, null);
        tv.setText("非免疫规划预防接种史");
        historyOfPreventiveInoculation.addView(tv);
        HttpHelper.getInstance().getPreventiveInoculation(nnid).enqueue(new HTCallback<List<PreventiveInoculation>>() {
            @Override
            public void setDate(Response<BaseResponse<List<PreventiveInoculation>>> response) {
                List<PreventiveInoculation> preventiveInoculationList = response.body().getData();
                // With no records, the section shows only the heading added above.
                if (preventiveInoculationList == null || preventiveInoculationList.size() == 0) return;
                for (PreventiveInoculation inoculation : preventiveInoculationList) {
                    // Each record gets its own inflated row whose vaccine name, date and
                    // institution fields are filled from that record. Rows are appended in list
                    // order.
                    View view = View.inflate(HealthTableActivity.this, R.layout.preventive_inoculation_content, null);
                    TextView tv = view.findViewById(R.id.tv_vaccine_name);
                    tv.setText(inoculation.getName());
                    tv = view.findViewById(R.id.tv_date);
                    tv.setText(inoculation.getDays());
                    tv = view.findViewById(R.id.tv_institution_name);
                    tv.setText(inoculation.getInstitution());
                    historyOfPreventiveInoculation.addView(view);
                }
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Same pattern as the vaccination section: a fixed heading is added synchronously, and then
     * one row per medication is added when the response arrives.
     */
    private void initDrugUse() {
        TextView tv = (TextView) View.inflate(this, R.layout.hospital_course_textview, null);
        tv.setText("主要用药情况");
        drugUse.addView(tv);
        HttpHelper.getInstance().getDrugUse(nnid).enqueue(new HTCallback<List<DrugUse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<DrugUse>>> response) {
                List<DrugUse> drugUseList = response.body().getData();
                // A null or empty list leaves only the heading.
                if (drugUseList == null || drugUseList.size() == 0) return;
                for (DrugUse use : drugUseList) {
                    // Each row shows five fields of one DrugUse: name, usage, dosage, time of use
                    // and compliance. The rows keep the server's order.
                    View view = View.inflate(HealthTableActivity.this, R.layout.drug_use_content, null);
                    TextView tv = view.findViewById(R.id.tv_drug_name);
                    tv.setText(use.getDrugName());
                    tv = view.findViewById(R.id.tv_usage);
                    tv.setText(use.getUsage());
                    tv = view.findViewById(R.id.tv_dosage);
                    tv.setText(use.getDosage());
                    tv = view.findViewById(R.id.tv_medication_time);
                    tv.setText(use.getUsetime());
                    tv = view.findViewById(R.id.tv_drug_compliance);
                    tv.setText(use.getDependence());
                    drugUse.addView(view);
                }

            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Builds the hospital-history section from one list that mixes two kinds of record. It splits
     * them by type and shows each group under its own sub-heading.
     */
    private void initHospitalCourse() {
        // This heading is added with whatever text the layout itself holds. No text is set here,
        // unlike the headings in the drug and vaccination sections.
        View view = View.inflate(this, R.layout.hospital_course_textview, null);
        hospitalCourse.addView(view);
        HttpHelper.getInstance().getHospitalCourse(nnid).enqueue(new HTCallback<List<HospitalCourse>>() {
            @Override
            public void setDate(Response<BaseResponse<List<HospitalCourse>>> response) {
                List<HospitalCourse> hospitalCourseList = response.body().getData();
                if (hospitalCourseList == null || hospitalCourseList.size() == 0) return;
                // Records are sorted into two groups first, so that all inpatient rows come before
                // all home-bed rows, whatever their order in the response.
                List<HospitalCourse> inpatientCourses = new ArrayList<HospitalCourse>();
                List<HospitalCourse> homeBedCourses = new ArrayList<HospitalCourse>();
                for (HospitalCourse course : hospitalCourseList) {
                    // Type "1" goes to the inpatient group and "2" to the home-bed group. Any
                    // other type is dropped without a row. A record's type must not be null,
                    // because a switch on a null String throws NullPointerException. For example,
                    // types "2","1","3" give the inpatient heading with the second record, then
                    // the home-bed heading with the first; the third record is dropped.
                    switch (course.getType()) {
                        case "1":
                            inpatientCourses.add(course);
                            break;
                        case "2":
                            homeBedCourses.add(course);
                            break;
                        default:
                            break;
                    }
                }
                // A group's sub-heading is added only when that group has at least one record, so
                // an empty group leaves no heading behind.
                if (inpatientCourses.size() > 0) {
                    TextView title = (TextView) View.inflate(HealthTableActivity.this, R.layout.hospital_course_textview_1, null);
                    title.setText("住院史");
                    hospitalCourse.addView(title);
                    for (HospitalCourse course : inpatientCourses) {
                        // Inpatient rows keep the layout's own label for the date field; only the
                        // four value fields are filled.
                        View view = View.inflate(HealthTableActivity.this, R.layout.hospital_course_content, null);
                        TextView tv = view.findViewById(R.id.tv_time);
                        tv.setText(course.getMeidicalDate());
                        tv = view.findViewById(R.id.tv_reason);
                        tv.setText(course.getReason());
                        tv = view.findViewById(R.id.tv_organization_name);
                        tv.setText(course.getInstitution());
                        tv = view.findViewById(R.id.tv_number);
                        tv.setText(course.getNumbers());
                        hospitalCourse.addView(view);
                    }
                }
                // Home-bed records use the same row layout as inpatient ones. The only difference
                // is the date label.
                if (homeBedCourses.size() > 0) {
                    TextView title = (TextView) View.inflate(HealthTableActivity.this, R.layout.hospital_course_textview_1, null);
                    title.setText("家庭病床史");
                    hospitalCourse.addView(title);
                    for (HospitalCourse course : homeBedCourses) {
                        View view = View.inflate(HealthTableActivity.this, R.layout.hospital_course_content, null);
                        // Replaces the date label in this row with the text for a bed
                        // set-up/withdrawal date. Each row is a fresh inflation, so this does not
                        // affect inpatient rows.
                        TextView tv = view.findViewById(R.id.time);
                        tv.setText("建/撤床日期");
                        tv = view.findViewById(R.id.tv_time);
                        tv.setText(course.getMeidicalDate());
                        tv = view.findViewById(R.id.tv_reason);
                        tv.setText(course.getReason());
                        tv = view.findViewById(R.id.tv_organization_name);
                        tv.setText(course.getInstitution());
                        tv = view.findViewById(R.id.tv_number);
                        tv.setText(course.getNumbers());
                        hospitalCourse.addView(view);
                    }
                }
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });

    }

    /**
     * Copies the seven disease-group fields of one MainProblems object into their value views, as
     * received.
     */
    private void initMainProblems() {
        HttpHelper.getInstance().getMainProblems(nnid).enqueue((new HTCallback<MainProblems>() {
            @Override
            public void setDate(Response<BaseResponse<MainProblems>> response) {
                MainProblems mainProblems = response.body().getData();
                tvCerebrovascularDiseaseValue.setText(mainProblems.getCranialVascularDisease());
                tvKidneyDiseaseValue.setText(mainProblems.getNephropathy());
                tvHeartDiseaseValue.setText(mainProblems.getHeartDisease());
                tvVascularDiseaseValue.setText(mainProblems.getVascularDisease());
                tvOcularDiseaseValue.setText(mainProblems.getEyeDisease());
                tvNervousSystemDiseaseValue.setText(mainProblems.getNerveSystemDisease());
                tvOtherSystemDiseaseValue.setText(mainProblems.getOtherSystemDisease());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        }));
    }

    /**
     * Copies the nine constitution fields into their value views as received. Each getter goes to
     * the view whose pinyin name matches its constitution.
     */
    private void initHerbalistDoctor() {
        HttpHelper.getInstance().getHerbalistDoctor(nnid).enqueue(new HTCallback<HerbalistDoctor>() {
            @Override
            public void setDate(Response<BaseResponse<HerbalistDoctor>> response) {
                HerbalistDoctor data = response.body().getData();
                tvPingHeZhiValue.setText(data.getMildPhysical());
                tvQiXuZhiValue.setText(data.getFaintPhysical());
                tvYangXuZhiValue.setText(data.getYangDeficiency());
                tvYinXuZhiValue.setText(data.getYinDeficiency());
                tvTanShiZhiValue.setText(data.getPhlegmDampnessConstitution());
                tvShiReZhiValue.setText(data.getDampnessHeatConstitution());
                tvXueYuZhiValue.setText(data.getBloodStasisConstitution());
                tvQiYuZhiValue.setText(data.getQiStagnationConstitution());
                tvTeBingZhiValue.setText(data.getTebingConstitution());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Fills the supplementary-examination section field by field. This covers blood routine, urine
     * routine, glucose, ECG, liver, kidney and lipid panels, chest imaging, ultrasound and smear,
     * each copied as received.
     */
    private void initSupplementaryExamination() {
        HttpHelper.getInstance().getSupplementaryExamination(nnid).enqueue(new HTCallback<SupplementaryExamination>() {
            @Override
            public void setDate(Response<BaseResponse<SupplementaryExamination>> response) {
                SupplementaryExamination data = response.body().getData();
                tvHemoglobinValue.setText(data.getBloodHgb());
                tvLeukocyteValue.setText(data.getBloodWbc());
                tvPlateletValue.setText(data.getBloodPlt());
                tvRoutineBloodTestOtherValue.setText(data.getBloodOther());
                tvUrineProteinValue.setText(data.getUrinaProteinuria());
                tvUrineSugarValue.setText(data.getUrinaGlucose());
                tvUrineAcetoneBodiesValue.setText(data.getUrinaKet());
                tvUrineBloodValue.setText(data.getUrinaBld());
                tvFastingBloodGlucoseValue.setText(data.getGLU());
                tvElectrocardiogramValue.setText(data.getECG());
                tvMicroalbuminuriaValue.setText(data.getALB());
                tvFecalOccultBloodValue.setText(data.getFOB());
                tvGlycosylatedHemoglobinValue.setText(data.getHbA1c());
                tvHBsAgValue.setText(data.getHBsAg());
                tvSGPTValue.setText(data.getLiverGpt());
                tvAlbuminValue.setText(data.getLiverAlb());
                tvSGOTValue.setText(data.getLiverGot());
                tvTotalBilirubinValue.setText(data.getLiverTbil());
                tvConjugatedBilirubinValue.setText(data.getLiverDbil());
                tvSerumCreatinineValue.setText(data.getKidneyCr());
                tvBloodUreaNitrogenValue.setText(data.getKidneyBun());
                tvBloodPotassiumValue.setText(data.getKidneyK());
                tvBloodSodiumValue.setText(data.getKidneyNa());
                tvTotalCholesterolValue.setText(data.getFatTc());
                tvTriglycerideValue.setText(data.getFatTg());
                tvLowDensityLipoproteinCholesteValue.setText(data.getFatLdl());
                tvHighDensityLipoproteinCholesteValue.setText(data.getFatHdlC());
                tvCXRValue.setText(data.getSternum());
                tvTypeBUltrasonicValue.setText(data.getBScan());
                tvCervicalSmearValue.setText(data.getPapSmear());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Fills the organ-function rows for mouth, dentition, pharynx, each eye's vision, hearing and
     * exercise ability from one OrganFunction object.
     */
    private void initOrganFunction() {
        HttpHelper.getInstance().getOrganFunction(nnid).enqueue(new HTCallback<OrganFunction>() {
            @Override
            public void setDate(Response<BaseResponse<OrganFunction>> response) {
                OrganFunction data = response.body().getData();
                tvOralCavityValue.setText(data.getLips());
                tvDentitionValue.setText(data.getDentition());
                tvPharynxValue.setText(data.getPharynx());
                tvLeftVisionValue.setText(data.getVisionLeft());
                tvRightVisionValue.setText(data.getVisionRight());
                tvHearingValue.setText(data.getHearing());
                tvExerciseAbilityValue.setText(data.getSports());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Copies the physical-examination findings into the section's views, one getter per view, with
     * no formatting or unit added.
     */
    private void initPhysicalExamination() {
        HttpHelper.getInstance().getPhysicalExamination(nnid).enqueue(new HTCallback<PhysicalExamination>() {
            @Override
            public void setDate(Response<BaseResponse<PhysicalExamination>> response) {
                PhysicalExamination data = response.body().getData();
                tvEyegroundValue.setText(data.getEyeGround());
                tvSkinValue.setText(data.getSkin());
                tvPoreMembraneValue.setText(data.getPoreMembrane());
                tvLymphaticGlandValue.setText(data.getLymphGland());
                tvBarrelChestValue.setText(data.getBarrelshapedChest());
                tvRespiratorySoundValue.setText(data.getBreathSounds());
                tvRaleValue.setText(data.getRale());
                tvHeartRateValue.setText(data.getHeartRate());
                tvHeartBeatIsNormalValue.setText(data.getHeartRateStatus());
                tvHeartNoiseValue.setText(data.getMurmur());
                tvTendernessValue.setText(data.getTenderness());
                tvHepatomegalyValue.setText(data.getHepatomegaly());
                tvBagPieceValue.setText(data.getMasses());
                tvSplenomegalyValue.setText(data.getSplenauxe());
                tvShiftingDullnessValue.setText(data.getShiftingDullness());
                // The lower-limb edema text is written into tvEdemaOfLowerExtremity. This is the
                // view without the Value suffix, unlike its neighbours.
                tvEdemaOfLowerExtremity.setText(data.getLowerLimbEdema());
                tvDorsalisPedisPluseValue.setText(data.getFootPulses());
                tvBreastValue.setText(data.getBreast());
                tvVulvaValue.setText(data.getVulva());
                tvVaginaValue.setText(data.getVagina());
                tvCervicalValue.setText(data.getCervical());
                tvCorpusUteriValue.setText(data.getCorpus());
                tvAdnexalValue.setText(data.getAdnexa());
                tvPhysicalExaminationOtherValue.setText(data.getRemark());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Fills the lifestyle rows. Some values are shown as received, some have a unit appended, and
     * the rest are passed through a Dictionary.query method, which decides what text appears.
     */
    private void initLifeStyle() {
        HttpHelper.getInstance().getLifeStyle(nnid).enqueue(new HTCallback<LifeStyle>() {
            @Override
            public void setDate(Response<BaseResponse<LifeStyle>> response) {
                LifeStyle data = response.body().getData();
                tvExerciseFrequencyValue.setText(Dictionary.queryExerciseFrequency(data.getExercise()));
                // A unit is joined on by string concatenation, for example "30" gives "30分钟"
                // (minutes). A null field gives "null分钟". The same holds for hours, the cigarette
                // count unit 支, the liang unit 两 and the year suffix 年 below.
                tvExerciseTimeValue.setText(data.getExerciseTime() + "分钟");
                tvExerciseTotalValue.setText(data.getExerciseTotal() + "小时");
                tvExerciseTypeValue.setText(Dictionary.queryExerciseType(data.getExerciseType()));
                tvEatingHabitsValue.setText(Dictionary.queryEatHabit(data.getEatinghabits()));
                tvSmokeSituationValue.setText(data.getSmoke());
                tvSmokeDailyValue.setText(data.getSmokevol() + "支");
                tvSmokeStartValue.setText(data.getSmokingage());
                tvSmokeQuitValue.setText(data.getSmokedage());
                tvDrinkFrequencyValue.setText(data.getWine());
                tvDrinkDailyValue.setText(data.getWinevol() + "两");
                tvDrinkQuitValue.setText(Dictionary.queryDrinkQuit(data.getWinestate()));
                tvDrinkStartValue.setText(data.getWinestart() + "年");
                // The lookup method is called by its name as spelled, queryDrunkRecrntly.
                tvDrunkRecentlyValue.setText(Dictionary.queryDrunkRecrntly(data.getWinelately()));
                tvDrinkTypeValue.setText(Dictionary.queryDrinkType(data.getWinetype()));
                tvDustValue.setText(Dictionary.queryDust(data.getDust()));
                tvRadioactivityValue.setText(Dictionary.queryRadiation(data.getRadiation()));
                tvOccupationalDiseasesOtherValue.setText(data.getOthersomething());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Copies the vital signs, body measurements and four elderly-assessment results from one
     * GeneralSituation object into their views.
     */
    private void initGeneralSituation() {
        HttpHelper.getInstance().getGeneralSituation(nnid).enqueue(new HTCallback<GeneralSituation>() {
            @Override
            public void setDate(Response<BaseResponse<GeneralSituation>> response) {
                GeneralSituation data = response.body().getData();
                tvTemperatureValue.setText(data.getTemperature());
                tvPulseRateValue.setText(data.getPulse());
                tvBreathingRateValue.setText(data.getBreathing());
                // Builds one line from two readings with labels and units. For example, 120 and 80
                // give "收缩压：120mmHg  舒张压：80mmHg", with two spaces between the parts. Null readings
                // appear as "null".
                tvBloodPressureValue.setText("收缩压：" + data.getHypertension() + "mmHg" + "  舒张压：" + data.getHypotension() + "mmHg");
                tvHeightValue.setText(data.getHight());
                tvWeightValue.setText(data.getWeight());
                tvWaistlineValue.setText(data.getWaistline());
                tvBmiValue.setText(data.getBmi());
                tvElderlyHealthAssessmentValue.setText(data.getHealthEstimate());
                tvElderlySelfHelpAssessmentValue.setText(data.getSelfcareEstimate());
                tvElderlyCognitionAssessmentValue.setText(data.getCognition());
                tvElderlyEmotionAssessmentValue.setText(data.getEmotion());
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Fills the header: the person's name, a line with the record day and the doctor, and the tag
     * strip of items examined this time.
     */
    private void initHeader() {
        HttpHelper.getInstance().getRecordHeader(nnid).enqueue(new HTCallback<RecordHeader>() {
            @Override
            public void setDate(Response<BaseResponse<RecordHeader>> response) {
                RecordHeader recordHeader = response.body().getData();
                name.setText(recordHeader.getName());
                // Keeps only the text before the first space of days, so "A B" becomes "A"; a
                // value with no space is kept whole. Two tab characters follow, then the doctor
                // name with the suffix 医生 (doctor).
                info.setText(recordHeader.getDays().split(" ")[0] + "\t\t" + recordHeader.getDoctor() + "医生");
                // items is a JSON array string parsed with the raw ArrayList class, so string
                // entries come back as String. A null parse result reaches initFlowlayout, which
                // then shows no tags.
                initFlowlayout((ArrayList<String>) new Gson().fromJson(recordHeader.getItems(), new ArrayList<String>().getClass()));
            }

            @Override
            public void setErrorMessage(String message) {

            }
        });
    }

    /**
     * Keeps the selected tab in step with manual scrolling. Section tops are read again on every
     * event, so sections that grew after their data arrived are measured at their current
     * positions.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scroll caused by a tab click must not re-select a tab
                if (isTabClick) {
                    // Clearing the flag here means only one scroll event is skipped for each tab
                    // click.
                    isTabClick = false;
                    return;
                }
                // Selecting a tab below calls onTabSelected synchronously. This flag makes that
                // listener return without scrolling, so a scroll never triggers a second scroll.
                isScrollSelect = true;
                // Picks the section whose top is above scrollY and whose next section's top is
                // below it. For example, with tops 0, 500 and 1200, scrollY 600 selects tab 1, and
                // scrollY 1300 selects the last tab, tab 2.
                for (int i = 0; i < sectionViews.size(); i++) {
                    if (i != sectionViews.size() - 1) {
                        // Both bounds are strict. At scrollY equal to a section's top, such as 0
                        // or 500 in the example, no tab matches and the current selection stays.
                        if (scrollY > sectionViews.get(i).getTop() && scrollY < sectionViews.get(i + 1).getTop()) {
                            horizTab.getTabAt(i).select();
                        }
                    } else {
                        // The last section has no following top, so any offset past its top
                        // selects it.
                        if (scrollY > sectionViews.get(i).getTop()) {
                            horizTab.getTabAt(i).select();
                        }
                    }
                }
                isScrollSelect = false;
            }
        });
    }

    /**
     * Builds the twelve tab titles and the twelve section layouts in matching order. The position
     * of each section in sectionViews is the index of its tab, and both listeners rely on that.
     */
    private void initKnownData() {
        titleNames = new ArrayList<>();
        titleNames.add("一般情况");
        titleNames.add("生活方式");
        titleNames.add("脏器功能");
        titleNames.add("查体");
        titleNames.add("辅助检查");
        titleNames.add("中医体质辨识");
        titleNames.add("现在主要健康问题");
        titleNames.add("住院治疗情况");
        titleNames.add("主要用药情况");
        titleNames.add("非免疫规划预防接种史");
        titleNames.add("健康评价");
        titleNames.add("健康指导");
        // Reads the ButterKnife-bound fields, which are null until bind has run.
        sectionViews = new ArrayList<>();
        sectionViews.add(generalSituation);
        sectionViews.add(lifestyle);
        sectionViews.add(organFunction);
        sectionViews.add(physicalExamination);
        sectionViews.add(supplementaryExamination);
        sectionViews.add(herbalistDoctor);
        sectionViews.add(mainProblems);
        sectionViews.add(hospitalCourse);
        sectionViews.add(drugUse);
        sectionViews.add(historyOfPreventiveInoculation);
        sectionViews.add(healthEvaluation);
        sectionViews.add(healthGuidance);


    }

    /**
     * Closes the screen when the back icon is tapped. No result is set for the caller.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Adds one tab per title and then registers the listener that scrolls to the matching section.
     */
    private void initHorizonTab() {
        // Tabs are added before the listener exists, so TabLayout's automatic selection of the
        // first added tab does not trigger a scroll.
        for (String titleName : titleNames) {
            horizTab.addTab(horizTab.newTab().setText(titleName));
        }
        horizTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores selections made by the scroll listener, which has already placed the
                // view.
                if (isScrollSelect) return;
                // Finds the section by comparing the tab's text with each title, so titles must be
                // unique. With a duplicate, every match would scroll in turn and the last one
                // would win.
                for (int i = 0; i < titleNames.size(); i++) {
                    if (titleNames.get(i).equals(tab.getText().toString())) {
                        // Jumps straight to the section's top edge, using the section's position
                        // at click time. Sections that grow later, when their data arrives, shift
                        // the targets below them.
                        // Marks the scroll as tab-driven so the listener does not re-select a tab
                        // in response to it.
                        isTabClick = true;
                        scrollView.scrollTo(0, sectionViews.get(i).getTop());
                        // Cleared again after the jump. If scrollTo lands on the current offset,
                        // no scroll event fires, and the flag would otherwise swallow the next
                        // manual scroll.
                        isTabClick = false;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the already selected tab does nothing, so it does not jump back to that
            // section's top.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows the examined items as tags, preceded by a fixed label tag. A null list leaves the tag
     * layout without an adapter.
     */
    private void initFlowlayout(ArrayList<String> list) {
        if (list == null) return;
        // Modifies the passed list in place. For example, ["A","B"] becomes ["本次体检项","A","B"]
        // (items examined this time), giving three tags.
        list.add(0, "本次体检项");
        TagAdapter tagAdapter = new TagAdapter<String>(list) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView flag;
                // Each tag is a new TextView inflated from its layout. The cast requires that
                // layout's root to be a TextView.
                flag = (TextView) View.inflate(HealthTableActivity.this, R.layout.item_health_diagnosis_flowlayout, null);
                flag.setText(s);
                // Only position 0, the inserted label, gets the main text colour and the larger
                // size. Every item tag uses the assist colour.
                if (position == 0) {
                    flag.setTextColor(ContextCompat.getColor(HealthTableActivity.this, R.color.text_main));
                    // setTextSize with a single float uses scaled pixels, so 14 and 13.5 follow
                    // the user's font-size setting.
                    flag.setTextSize(14f);
                } else {
                    flag.setTextColor(ContextCompat.getColor(HealthTableActivity.this, R.color.text_assist));
                    flag.setTextSize(13.5f);
                }
                return flag;
            }
        };
        // The adapter is set once per successful header response. It is built on the list that now
        // includes the label, so positions count from the label.
        flowlayout.setAdapter(tagAdapter);
    }
}

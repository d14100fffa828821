/*
 * Connects a HealthTableActivity to the views of its layout through the ButterKnife library and
 * later disconnects them. The constructor looks up each required id under a root view, casts it to
 * the declared type and stores it directly into a field of the activity, so those fields must be
 * visible from this package and have compatible types. The back-arrow view also gets a debounced
 * click listener that forwards to the activity's onViewClicked. unbind undoes every assignment and
 * detaches that listener, and it may run only once per binding.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when its views go away.
 * Between those two calls the binding holds both the activity and one view reference.
 */
public class HealthTableActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind treats a null here as the sign that
   * the bindings were already cleared.
   */
  private HealthTableActivity target;

  /**
   * Kept separately because unbind nulls target.ivBack before it removes the listener. This
   * reference is the exact view the listener was set on.
   */
  private View ivBackViewRef;

  /**
   * Convenience form that binds against the whole window. The activity's content view must already
   * be set, or the decor view holds none of these ids and the first lookup throws.
   */
  @UiThread
  public HealthTableActivity_ViewBinding(HealthTableActivity target) {
    // getDecorView returns the window's top-level view, so every id inside the content layout is
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Lookups run in the order written, and each field is
   * assigned as soon as its view is found. If a later id is missing, the earlier activity fields
   * stay set while the constructor throws, and no binding object is returned that could unbind
   * them.
   */
  @UiThread
  public HealthTableActivity_ViewBinding(HealthTableActivity target, View source) {
    // Stored first so that unbind can later read and clear the same activity. This field is the
    // binding's only link back to it.
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // If the id is absent or the view has another type, it throws IllegalStateException. The
    // quoted string names the field in that message, so a failing binding can be traced to its
    // field.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // The tab strip here and the scroll view at the end are only assigned. This class attaches no
    // listener to either one or between them.
    target.horizTab = Utils.findRequiredViewAsType(source, R.id.horiz_tab, "field 'horizTab'", TabLayout.class);
    // name and info are plain TextViews like the rows below. This class gives them no content; it
    // only makes them reachable through the activity's fields.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    // Temporary that lets the back view be looked up once, then both cast into the field and kept
    // for its listener.
    View view;
    // Uses the untyped lookup because the same view serves two purposes. The description names
    // both the field and the handler, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView casts the view already found and throws IllegalStateException, naming ivBack, if it
    // is not an ImageView. In that case no listener is attached below.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Saved before the listener is attached, so unbind always has the same object to detach the
    // listener from.
    ivBackViewRef = view;
    // DebouncingOnClickListener lets one click through, then ignores further clicks from any
    // listener of this kind until a re-enable step posted to the main thread has run. A fast
    // double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // doClick runs only for the clicks that the base class lets through, so the handler needs no
      // debounce of its own.
      @Override
      public void doClick(View clickedView) {
        // Calls the activity through the constructor parameter captured by this anonymous class,
        // not through this.target. The listener therefore keeps a strong reference to the activity
        // for as long as the view holds the listener; removing it in unbind drops that reference.
        target.onViewClicked();
      }
    });
    // Each LinearLayout field in this constructor, starting with this one, is looked up from the
    // same source root as the TextViews, not from inside the container bound before them. Moving a
    // TextView between containers in the layout therefore needs no change here.
    target.generalSituation = Utils.findRequiredViewAsType(source, R.id.general_situation, "field 'generalSituation'", LinearLayout.class);
    // These _value ids have no matching label binding. Only some rows further down, such as the
    // oral cavity row, bind both a label TextView and a value TextView.
    target.tvTemperatureValue = Utils.findRequiredViewAsType(source, R.id.tv_temperature_value, "field 'tvTemperatureValue'", TextView.class);
    target.tvPulseRateValue = Utils.findRequiredViewAsType(source, R.id.tv_pulse_rate_value, "field 'tvPulseRateValue'", TextView.class);
    target.tvBreathingRateValue = Utils.findRequiredViewAsType(source, R.id.tv_breathing_rate_value, "field 'tvBreathingRateValue'", TextView.class);
    target.tvBloodPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_value, "field 'tvBloodPressureValue'", TextView.class);
    target.tvHeightValue = Utils.findRequiredViewAsType(source, R.id.tv_height_value, "field 'tvHeightValue'", TextView.class);
    target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
    target.tvWaistlineValue = Utils.findRequiredViewAsType(source, R.id.tv_waistline_value, "field 'tvWaistlineValue'", TextView.class);
    target.tvBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'tvBmiValue'", TextView.class);
    target.tvElderlyHealthAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_health_assessment_value, "field 'tvElderlyHealthAssessmentValue'", TextView.class);
    target.tvElderlySelfHelpAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_self_help_assessment_value, "field 'tvElderlySelfHelpAssessmentValue'", TextView.class);
    target.tvElderlyCognitionAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_cognition_assessment_value, "field 'tvElderlyCognitionAssessmentValue'", TextView.class);
    target.tvElderlyEmotionAssessmentValue = Utils.findRequiredViewAsType(source, R.id.tv_elderly_emotion_assessment_value, "field 'tvElderlyEmotionAssessmentValue'", TextView.class);
    // As with every lookup in this constructor, a missing id throws and stops the remaining
    // bindings. No lookup in this class is optional, so each listed id must exist under the source
    // view.
    target.lifestyle = Utils.findRequiredViewAsType(source, R.id.lifestyle, "field 'lifestyle'", LinearLayout.class);
    target.tvExerciseFrequencyValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_frequency_value, "field 'tvExerciseFrequencyValue'", TextView.class);
    target.tvExerciseTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_time_value, "field 'tvExerciseTimeValue'", TextView.class);
    target.tvExerciseTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_total_value, "field 'tvExerciseTotalValue'", TextView.class);
    target.tvExerciseTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_type_value, "field 'tvExerciseTypeValue'", TextView.class);
    target.tvEatingHabitsValue = Utils.findRequiredViewAsType(source, R.id.tv_eating_habits_value, "field 'tvEatingHabitsValue'", TextView.class);
    target.tvSmokeSituationValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_situation_value, "field 'tvSmokeSituationValue'", TextView.class);
    target.tvSmokeDailyValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_daily_value, "field 'tvSmokeDailyValue'", TextView.class);
    target.tvSmokeStartValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_start_value, "field 'tvSmokeStartValue'", TextView.class);
    target.tvSmokeQuitValue = Utils.findRequiredViewAsType(source, R.id.tv_smoke_quit_value, "field 'tvSmokeQuitValue'", TextView.class);
    target.tvDrinkFrequencyValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_frequency_value, "field 'tvDrinkFrequencyValue'", TextView.class);
    target.tvDrinkDailyValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_daily_value, "field 'tvDrinkDailyValue'", TextView.class);
    target.tvDrinkQuitValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_quit_value, "field 'tvDrinkQuitValue'", TextView.class);
    target.tvDrinkStartValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_start_value, "field 'tvDrinkStartValue'", TextView.class);
    target.tvDrunkRecentlyValue = Utils.findRequiredViewAsType(source, R.id.tv_drunk_recently_value, "field 'tvDrunkRecentlyValue'", TextView.class);
    target.tvDrinkTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_drink_type_value, "field 'tvDrinkTypeValue'", TextView.class);
    target.tvDustValue = Utils.findRequiredViewAsType(source, R.id.tv_dust_value, "field 'tvDustValue'", TextView.class);
    target.tvRadioactivityValue = Utils.findRequiredViewAsType(source, R.id.tv_radioactivity_value, "field 'tvRadioactivityValue'", TextView.class);
    target.tvOccupationalDiseasesOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_occupational_diseases_other_value, "field 'tvOccupationalDiseasesOtherValue'", TextView.class);
    // Another container assigned to an activity field. Like the others, it gets no listener and no
    // child changes from this class.
    target.organFunction = Utils.findRequiredViewAsType(source, R.id.organ_function, "field 'organFunction'", LinearLayout.class);
    // From here on, many rows bind a pair: a label TextView under a plain id and a value TextView
    // under the same id with _value appended. Both must be present for the binding to succeed.
    target.tvOralCavity = Utils.findRequiredViewAsType(source, R.id.tv_oral_cavity, "field 'tvOralCavity'", TextView.class);
    target.tvOralCavityValue = Utils.findRequiredViewAsType(source, R.id.tv_oral_cavity_value, "field 'tvOralCavityValue'", TextView.class);
    target.tvDentition = Utils.findRequiredViewAsType(source, R.id.tv_dentition, "field 'tvDentition'", TextView.class);
    target.tvDentitionValue = Utils.findRequiredViewAsType(source, R.id.tv_dentition_value, "field 'tvDentitionValue'", TextView.class);
    target.tvPharynx = Utils.findRequiredViewAsType(source, R.id.tv_pharynx, "field 'tvPharynx'", TextView.class);
    target.tvPharynxValue = Utils.findRequiredViewAsType(source, R.id.tv_pharynx_value, "field 'tvPharynxValue'", TextView.class);
    target.tvLeftVision = Utils.findRequiredViewAsType(source, R.id.tv_left_vision, "field 'tvLeftVision'", TextView.class);
    target.tvLeftVisionValue = Utils.findRequiredViewAsType(source, R.id.tv_left_vision_value, "field 'tvLeftVisionValue'", TextView.class);
    target.tvRightVision = Utils.findRequiredViewAsType(source, R.id.tv_right_vision, "field 'tvRightVision'", TextView.class);
    target.tvRightVisionValue = Utils.findRequiredViewAsType(source, R.id.tv_right_vision_value, "field 'tvRightVisionValue'", TextView.class);
    target.tvHearingValue = Utils.findRequiredViewAsType(source, R.id.tv_hearing_value, "field 'tvHearingValue'", TextView.class);
    target.tvExerciseAbilityValue = Utils.findRequiredViewAsType(source, R.id.tv_exercise_ability_value, "field 'tvExerciseAbilityValue'", TextView.class);
    // This container precedes its value rows in the lookup order. The order matters only in
    // deciding which fields are already set when a later lookup throws.
    target.physicalExamination = Utils.findRequiredViewAsType(source, R.id.physical_examination, "field 'physicalExamination'", LinearLayout.class);
    target.tvEyegroundValue = Utils.findRequiredViewAsType(source, R.id.tv_eyeground_value, "field 'tvEyegroundValue'", TextView.class);
    target.tvSkinValue = Utils.findRequiredViewAsType(source, R.id.tv_skin_value, "field 'tvSkinValue'", TextView.class);
    target.tvPoreMembraneValue = Utils.findRequiredViewAsType(source, R.id.tv_pore_membrane_value, "field 'tvPoreMembraneValue'", TextView.class);
    target.tvLymphaticGlandValue = Utils.findRequiredViewAsType(source, R.id.tv_lymphatic_gland_value, "field 'tvLymphaticGlandValue'", TextView.class);
    // The field name and the quoted description should match the activity field that the line
    // assigns. The string is used only in error messages, so a mismatch still compiles but makes a
    // failure report name the wrong field.
    target.tvBarrelChest = Utils.findRequiredViewAsType(source, R.id.tv_barrel_chest, "field 'tvBarrelChest'", TextView.class);
    target.tvBarrelChestValue = Utils.findRequiredViewAsType(source, R.id.tv_barrel_chest_value, "field 'tvBarrelChestValue'", TextView.class);
    target.tvRespiratorySound = Utils.findRequiredViewAsType(source, R.id.tv_respiratory_sound, "field 'tvRespiratorySound'", TextView.class);
    target.tvRespiratorySoundValue = Utils.findRequiredViewAsType(source, R.id.tv_respiratory_sound_value, "field 'tvRespiratorySoundValue'", TextView.class);
    target.tvRale = Utils.findRequiredViewAsType(source, R.id.tv_rale, "field 'tvRale'", TextView.class);
    target.tvRaleValue = Utils.findRequiredViewAsType(source, R.id.tv_rale_value, "field 'tvRaleValue'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
    target.tvHeartBeatIsNormal = Utils.findRequiredViewAsType(source, R.id.tv_heart_beat_is_normal, "field 'tvHeartBeatIsNormal'", TextView.class);
    target.tvHeartBeatIsNormalValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_beat_is_normal_value, "field 'tvHeartBeatIsNormalValue'", TextView.class);
    target.tvHeartNoise = Utils.findRequiredViewAsType(source, R.id.tv_heart_noise, "field 'tvHeartNoise'", TextView.class);
    target.tvHeartNoiseValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_noise_value, "field 'tvHeartNoiseValue'", TextView.class);
    target.tvTenderness = Utils.findRequiredViewAsType(source, R.id.tv_tenderness, "field 'tvTenderness'", TextView.class);
    target.tvTendernessValue = Utils.findRequiredViewAsType(source, R.id.tv_tenderness_value, "field 'tvTendernessValue'", TextView.class);
    target.tvHepatomegaly = Utils.findRequiredViewAsType(source, R.id.tv_hepatomegaly, "field 'tvHepatomegaly'", TextView.class);
    target.tvHepatomegalyValue = Utils.findRequiredViewAsType(source, R.id.tv_hepatomegaly_value, "field 'tvHepatomegalyValue'", TextView.class);
    target.tvBagPiece = Utils.findRequiredViewAsType(source, R.id.tv_bag_piece, "field 'tvBagPiece'", TextView.class);
    target.tvBagPieceValue = Utils.findRequiredViewAsType(source, R.id.tv_bag_piece_value, "field 'tvBagPieceValue'", TextView.class);
    target.tvSplenomegaly = Utils.findRequiredViewAsType(source, R.id.tv_splenomegaly, "field 'tvSplenomegaly'", TextView.class);
    target.tvSplenomegalyValue = Utils.findRequiredViewAsType(source, R.id.tv_splenomegaly_value, "field 'tvSplenomegalyValue'", TextView.class);
    target.tvShiftingDullness = Utils.findRequiredViewAsType(source, R.id.tv_shifting_dullness, "field 'tvShiftingDullness'", TextView.class);
    target.tvShiftingDullnessValue = Utils.findRequiredViewAsType(source, R.id.tv_shifting_dullness_value, "field 'tvShiftingDullnessValue'", TextView.class);
    // This label has no matching value binding, and the next line binds a value under a different
    // id. Each line is independent, so labels and values need not pair up.
    target.tvEdemaOfLowerExtremity = Utils.findRequiredViewAsType(source, R.id.tv_edema_of_lower_extremity, "field 'tvEdemaOfLowerExtremity'", TextView.class);
    target.tvDorsalisPedisPluseValue = Utils.findRequiredViewAsType(source, R.id.tv_dorsalis_pedis_pluse_value, "field 'tvDorsalisPedisPluseValue'", TextView.class);
    target.tvBreastValue = Utils.findRequiredViewAsType(source, R.id.tv_breast_value, "field 'tvBreastValue'", TextView.class);
    target.tvVulva = Utils.findRequiredViewAsType(source, R.id.tv_vulva, "field 'tvVulva'", TextView.class);
    target.tvVulvaValue = Utils.findRequiredViewAsType(source, R.id.tv_vulva_value, "field 'tvVulvaValue'", TextView.class);
    target.tvVagina = Utils.findRequiredViewAsType(source, R.id.tv_vagina, "field 'tvVagina'", TextView.class);
    target.tvVaginaValue = Utils.findRequiredViewAsType(source, R.id.tv_vagina_value, "field 'tvVaginaValue'", TextView.class);
    target.tvCervical = Utils.findRequiredViewAsType(source, R.id.tv_cervical, "field 'tvCervical'", TextView.class);
    target.tvCervicalValue = Utils.findRequiredViewAsType(source, R.id.tv_cervical_value, "field 'tvCervicalValue'", TextView.class);
    target.tvCorpusUteri = Utils.findRequiredViewAsType(source, R.id.tv_corpus_uteri, "field 'tvCorpusUteri'", TextView.class);
    target.tvCorpusUteriValue = Utils.findRequiredViewAsType(source, R.id.tv_corpus_uteri_value, "field 'tvCorpusUteriValue'", TextView.class);
    target.tvAdnexal = Utils.findRequiredViewAsType(source, R.id.tv_adnexal, "field 'tvAdnexal'", TextView.class);
    target.tvAdnexalValue = Utils.findRequiredViewAsType(source, R.id.tv_adnexal_value, "field 'tvAdnexalValue'", TextView.class);
    target.tvPhysicalExaminationOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_other_value, "field 'tvPhysicalExaminationOtherValue'", TextView.class);
    // Container for the next block of lookups. It is assigned to the activity the same way as the
    // earlier LinearLayout fields.
    target.supplementaryExamination = Utils.findRequiredViewAsType(source, R.id.supplementary_examination, "field 'supplementaryExamination'", LinearLayout.class);
    target.tvHemoglobin = Utils.findRequiredViewAsType(source, R.id.tv_hemoglobin, "field 'tvHemoglobin'", TextView.class);
    target.tvHemoglobinValue = Utils.findRequiredViewAsType(source, R.id.tv_hemoglobin_value, "field 'tvHemoglobinValue'", TextView.class);
    target.tvLeukocyte = Utils.findRequiredViewAsType(source, R.id.tv_leukocyte, "field 'tvLeukocyte'", TextView.class);
    target.tvLeukocyteValue = Utils.findRequiredViewAsType(source, R.id.tv_leukocyte_value, "field 'tvLeukocyteValue'", TextView.class);
    target.tvPlatelet = Utils.findRequiredViewAsType(source, R.id.tv_platelet, "field 'tvPlatelet'", TextView.class);
    target.tvPlateletValue = Utils.findRequiredViewAsType(source, R.id.tv_platelet_value, "field 'tvPlateletValue'", TextView.class);
    target.tvRoutineBloodTestOther = Utils.findRequiredViewAsType(source, R.id.tv_routine_blood_test_other, "field 'tvRoutineBloodTestOther'", TextView.class);
    target.tvRoutineBloodTestOtherValue = Utils.findRequiredViewAsType(source, R.id.tv_routine_blood_test_other_value, "field 'tvRoutineBloodTestOtherValue'", TextView.class);
    target.tvUrineProtein = Utils.findRequiredViewAsType(source, R.id.tv_urine_protein, "field 'tvUrineProtein'", TextView.class);
    target.tvUrineProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_protein_value, "field 'tvUrineProteinValue'", TextView.class);
    target.tvUrineSugar = Utils.findRequiredViewAsType(source, R.id.tv_urine_sugar, "field 'tvUrineSugar'", TextView.class);
    target.tvUrineSugarValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_sugar_value, "field 'tvUrineSugarValue'", TextView.class);
    target.tvUrineAcetoneBodies = Utils.findRequiredViewAsType(source, R.id.tv_urine_acetone_bodies, "field 'tvUrineAcetoneBodies'", TextView.class);
    target.tvUrineAcetoneBodiesValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_acetone_bodies_value, "field 'tvUrineAcetoneBodiesValue'", TextView.class);
    target.tvUrineBlood = Utils.findRequiredViewAsType(source, R.id.tv_urine_blood, "field 'tvUrineBlood'", TextView.class);
    target.tvUrineBloodValue = Utils.findRequiredViewAsType(source, R.id.tv_urine_blood_value, "field 'tvUrineBloodValue'", TextView.class);
    // Several value ids in this run have no label counterpart. A label added to the layout needs
    // its own activity field and its own line here before the activity can reach it.
    target.tvFastingBloodGlucoseValue = Utils.findRequiredViewAsType(source, R.id.tv_fasting_blood_glucose_value, "field 'tvFastingBloodGlucoseValue'", TextView.class);
    target.tvElectrocardiogramValue = Utils.findRequiredViewAsType(source, R.id.tv_electrocardiogram_value, "field 'tvElectrocardiogramValue'", TextView.class);
    target.tvMicroalbuminuriaValue = Utils.findRequiredViewAsType(source, R.id.tv_microalbuminuria_value, "field 'tvMicroalbuminuriaValue'", TextView.class);
    target.tvFecalOccultBloodValue = Utils.findRequiredViewAsType(source, R.id.tv_fecal_occult_blood_value, "field 'tvFecalOccultBloodValue'", TextView.class);
    target.tvGlycosylatedHemoglobinValue = Utils.findRequiredViewAsType(source, R.id.tv_glycosylated_hemoglobin_value, "field 'tvGlycosylatedHemoglobinValue'", TextView.class);
    // The id keeps its upper-case letters, as in R.id.tv_HBsAg_value. Resource ids are
    // case-sensitive, so the layout must use exactly the same spelling.
    target.tvHBsAgValue = Utils.findRequiredViewAsType(source, R.id.tv_HBsAg_value, "field 'tvHBsAgValue'", TextView.class);
    target.tvSGPT = Utils.findRequiredViewAsType(source, R.id.tv_SGPT, "field 'tvSGPT'", TextView.class);
    target.tvSGPTValue = Utils.findRequiredViewAsType(source, R.id.tv_SGPT_value, "field 'tvSGPTValue'", TextView.class);
    target.tvAlbumin = Utils.findRequiredViewAsType(source, R.id.tv_albumin, "field 'tvAlbumin'", TextView.class);
    target.tvAlbuminValue = Utils.findRequiredViewAsType(source, R.id.tv_albumin_value, "field 'tvAlbuminValue'", TextView.class);
    target.tvSGOT = Utils.findRequiredViewAsType(source, R.id.tv_SGOT, "field 'tvSGOT'", TextView.class);
    target.tvSGOTValue = Utils.findRequiredViewAsType(source, R.id.tv_SGOT_value, "field 'tvSGOTValue'", TextView.class);
    target.tvTotalBilirubin = Utils.findRequiredViewAsType(source, R.id.tv_total_bilirubin, "field 'tvTotalBilirubin'", TextView.class);
    target.tvTotalBilirubinValue = Utils.findRequiredViewAsType(source, R.id.tv_total_bilirubin_value, "field 'tvTotalBilirubinValue'", TextView.class);
    target.tvConjugatedBilirubin = Utils.findRequiredViewAsType(source, R.id.tv_conjugated_bilirubin, "field 'tvConjugatedBilirubin'", TextView.class);
    target.tvConjugatedBilirubinValue = Utils.findRequiredViewAsType(source, R.id.tv_conjugated_bilirubin_value, "field 'tvConjugatedBilirubinValue'", TextView.class);
    target.tvSerumCreatinine = Utils.findRequiredViewAsType(source, R.id.tv_serum_creatinine, "field 'tvSerumCreatinine'", TextView.class);
    target.tvSerumCreatinineValue = Utils.findRequiredViewAsType(source, R.id.tv_serum_creatinine_value, "field 'tvSerumCreatinineValue'", TextView.class);
    target.tvBloodUreaNitrogen = Utils.findRequiredViewAsType(source, R.id.tv_blood_urea_nitrogen, "field 'tvBloodUreaNitrogen'", TextView.class);
    target.tvBloodUreaNitrogenValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_urea_nitrogen_value, "field 'tvBloodUreaNitrogenValue'", TextView.class);
    target.tvBloodPotassium = Utils.findRequiredViewAsType(source, R.id.tv_blood_potassium, "field 'tvBloodPotassium'", TextView.class);
    target.tvBloodPotassiumValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_potassium_value, "field 'tvBloodPotassiumValue'", TextView.class);
    target.tvBloodSodium = Utils.findRequiredViewAsType(source, R.id.tv_blood_sodium, "field 'tvBloodSodium'", TextView.class);
    target.tvBloodSodiumValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_sodium_value, "field 'tvBloodSodiumValue'", TextView.class);
    target.tvTotalCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_total_cholesterol, "field 'tvTotalCholesterol'", TextView.class);
    target.tvTotalCholesterolValue = Utils.findRequiredViewAsType(source, R.id.tv_total_cholesterol_value, "field 'tvTotalCholesterolValue'", TextView.class);
    target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_triglyceride, "field 'tvTriglyceride'", TextView.class);
    target.tvTriglycerideValue = Utils.findRequiredViewAsType(source, R.id.tv_triglyceride_value, "field 'tvTriglycerideValue'", TextView.class);
    // Both the id and the field end in Choleste. Renaming the id in the layout requires the same
    // change here and in the activity field, or the code no longer compiles against R.
    target.tvLowDensityLipoproteinCholeste = Utils.findRequiredViewAsType(source, R.id.tv_low_density_lipoprotein_choleste, "field 'tvLowDensityLipoproteinCholeste'", TextView.class);
    target.tvLowDensityLipoproteinCholesteValue = Utils.findRequiredViewAsType(source, R.id.tv_low_density_lipoprotein_choleste_value, "field 'tvLowDensityLipoproteinCholesteValue'", TextView.class);
    target.tvHighDensityLipoproteinCholeste = Utils.findRequiredViewAsType(source, R.id.tv_high_density_lipoprotein_choleste, "field 'tvHighDensityLipoproteinCholeste'", TextView.class);
    target.tvHighDensityLipoproteinCholesteValue = Utils.findRequiredViewAsType(source, R.id.tv_high_density_lipoprotein_choleste_value, "field 'tvHighDensityLipoproteinCholesteValue'", TextView.class);
    target.tvCXRValue = Utils.findRequiredViewAsType(source, R.id.tv_CXR_value, "field 'tvCXRValue'", TextView.class);
    target.tvTypeBUltrasonicValue = Utils.findRequiredViewAsType(source, R.id.tv_type_B_ultrasonic_value, "field 'tvTypeBUltrasonicValue'", TextView.class);
    target.tvCervicalSmearValue = Utils.findRequiredViewAsType(source, R.id.tv_cervical_smear_value, "field 'tvCervicalSmearValue'", TextView.class);
    target.herbalistDoctor = Utils.findRequiredViewAsType(source, R.id.herbalist_doctor, "field 'herbalistDoctor'", LinearLayout.class);
    // The _value ids in this run follow the same rule as the rest: each one is required, and each
    // is assigned to a TextView field.
    target.tvPingHeZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_ping_he_zhi_value, "field 'tvPingHeZhiValue'", TextView.class);
    target.tvQiXuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_qi_xu_zhi_value, "field 'tvQiXuZhiValue'", TextView.class);
    target.tvYangXuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_yang_xu_zhi_value, "field 'tvYangXuZhiValue'", TextView.class);
    target.tvYinXuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_yin_xu_zhi_value, "field 'tvYinXuZhiValue'", TextView.class);
    target.tvTanShiZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_tan_shi_zhi_value, "field 'tvTanShiZhiValue'", TextView.class);
    target.tvShiReZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_shi_re_zhi_value, "field 'tvShiReZhiValue'", TextView.class);
    target.tvXueYuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_xue_yu_zhi_value, "field 'tvXueYuZhiValue'", TextView.class);
    target.tvQiYuZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_qi_yu_zhi_value, "field 'tvQiYuZhiValue'", TextView.class);
    target.tvTeBingZhiValue = Utils.findRequiredViewAsType(source, R.id.tv_te_bing_zhi_value, "field 'tvTeBingZhiValue'", TextView.class);
    // Container bound just before its value rows, in the same pattern as the other sections. Each
    // row is still looked up from the root, not from inside this container.
    target.mainProblems = Utils.findRequiredViewAsType(source, R.id.main_problems, "field 'mainProblems'", LinearLayout.class);
    target.tvCerebrovascularDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_cerebrovascular_disease_value, "field 'tvCerebrovascularDiseaseValue'", TextView.class);
    target.tvKidneyDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_kidney_disease_value, "field 'tvKidneyDiseaseValue'", TextView.class);
    target.tvHeartDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_disease_value, "field 'tvHeartDiseaseValue'", TextView.class);
    target.tvVascularDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_vascular_disease_value, "field 'tvVascularDiseaseValue'", TextView.class);
    target.tvOcularDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_ocular_disease_value, "field 'tvOcularDiseaseValue'", TextView.class);
    target.tvNervousSystemDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_nervous_system_disease_value, "field 'tvNervousSystemDiseaseValue'", TextView.class);
    target.tvOtherSystemDiseaseValue = Utils.findRequiredViewAsType(source, R.id.tv_other_system_disease_value, "field 'tvOtherSystemDiseaseValue'", TextView.class);
    // Three containers are bound in a row with no TextView between them. None of their content is
    // reachable through fields set by this class.
    target.hospitalCourse = Utils.findRequiredViewAsType(source, R.id.hospital_course, "field 'hospitalCourse'", LinearLayout.class);
    target.drugUse = Utils.findRequiredViewAsType(source, R.id.drug_use, "field 'drugUse'", LinearLayout.class);
    target.historyOfPreventiveInoculation = Utils.findRequiredViewAsType(source, R.id.history_of_preventive_inoculation, "field 'historyOfPreventiveInoculation'", LinearLayout.class);
    // As with the earlier containers, this one is bound before its value TextView, and neither
    // lookup depends on the other.
    target.healthEvaluation = Utils.findRequiredViewAsType(source, R.id.health_evaluation, "field 'healthEvaluation'", LinearLayout.class);
    target.tvPhysicalExaminationResultValue = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_result_value, "field 'tvPhysicalExaminationResultValue'", TextView.class);
    target.healthGuidance = Utils.findRequiredViewAsType(source, R.id.health_guidance, "field 'healthGuidance'", LinearLayout.class);
    target.tvGuidanceResultsValue = Utils.findRequiredViewAsType(source, R.id.tv_guidance_results_value, "field 'tvGuidanceResultsValue'", TextView.class);
    // Bound as a TextView even though it has no _value counterpart. The cast throws if the layout
    // uses another widget type for this id.
    target.tvControlOfRiskFactors = Utils.findRequiredViewAsType(source, R.id.tv_control_of_risk_factors, "field 'tvControlOfRiskFactors'", TextView.class);
    // Final lookup. Because lookups run in order, a missing scrollView id shows up only after
    // every earlier field has been assigned.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be nulled before clearing starts. The binding is
    // then marked as cleared even if a later step throws.
    HealthTableActivity target = this.target;
    // A second call finds null here and throws instead of clearing twice, so callers must unbind
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops this object's link to the activity, so keeping the binding after unbind no longer
    // keeps the activity.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, in the same order, so the
    // activity no longer points at views. A field added to one list must also be added to the
    // other.
    target.flowlayout = null;
    target.horizTab = null;
    target.name = null;
    target.info = null;
    // Clears ivBack in the activity only. The click listener stays on the view until the last
    // steps, which use ivBackViewRef because this field is already null.
    target.ivBack = null;
    target.generalSituation = null;
    target.tvTemperatureValue = null;
    target.tvPulseRateValue = null;
    target.tvBreathingRateValue = null;
    target.tvBloodPressureValue = null;
    target.tvHeightValue = null;
    target.tvWeightValue = null;
    target.tvWaistlineValue = null;
    target.tvBmiValue = null;
    target.tvElderlyHealthAssessmentValue = null;
    target.tvElderlySelfHelpAssessmentValue = null;
    target.tvElderlyCognitionAssessmentValue = null;
    target.tvElderlyEmotionAssessmentValue = null;
    target.lifestyle = null;
    target.tvExerciseFrequencyValue = null;
    target.tvExerciseTimeValue = null;
    target.tvExerciseTotalValue = null;
    target.tvExerciseTypeValue = null;
    target.tvEatingHabitsValue = null;
    target.tvSmokeSituationValue = null;
    target.tvSmokeDailyValue = null;
    target.tvSmokeStartValue = null;
    target.tvSmokeQuitValue = null;
    target.tvDrinkFrequencyValue = null;
    target.tvDrinkDailyValue = null;
    target.tvDrinkQuitValue = null;
    target.tvDrinkStartValue = null;
    target.tvDrunkRecentlyValue = null;
    target.tvDrinkTypeValue = null;
    target.tvDustValue = null;
    target.tvRadioactivityValue = null;
    target.tvOccupationalDiseasesOtherValue = null;
    target.organFunction = null;
    target.tvOralCavity = null;
    target.tvOralCavityValue = null;
    target.tvDentition = null;
    target.tvDentitionValue = null;
    target.tvPharynx = null;
    target.tvPharynxValue = null;
    target.tvLeftVision = null;
    target.tvLeftVisionValue = null;
    target.tvRightVision = null;
    target.tvRightVisionValue = null;
    target.tvHearingValue = null;
    target.tvExerciseAbilityValue = null;
    target.physicalExamination = null;
    target.tvEyegroundValue = null;
    target.tvSkinValue = null;
    target.tvPoreMembraneValue = null;
    target.tvLymphaticGlandValue = null;
    target.tvBarrelChest = null;
    target.tvBarrelChestValue = null;
    target.tvRespiratorySound = null;
    target.tvRespiratorySoundValue = null;
    target.tvRale = null;
    target.tvRaleValue = null;
    target.tvHeartRate = null;
    target.tvHeartRateValue = null;
    target.tvHeartBeatIsNormal = null;
    target.tvHeartBeatIsNormalValue = null;
    target.tvHeartNoise = null;
    target.tvHeartNoiseValue = null;
    target.tvTenderness = null;
    target.tvTendernessValue = null;
    target.tvHepatomegaly = null;
    target.tvHepatomegalyValue = null;
    target.tvBagPiece = null;
    target.tvBagPieceValue = null;
    target.tvSplenomegaly = null;
    target.tvSplenomegalyValue = null;
    target.tvShiftingDullness = null;
    target.tvShiftingDullnessValue = null;
    target.tvEdemaOfLowerExtremity = null;
    target.tvDorsalisPedisPluseValue = null;
    target.tvBreastValue = null;
    target.tvVulva = null;
    target.tvVulvaValue = null;
    target.tvVagina = null;
    target.tvVaginaValue = null;
    target.tvCervical = null;
    target.tvCervicalValue = null;
    target.tvCorpusUteri = null;
    target.tvCorpusUteriValue = null;
    target.tvAdnexal = null;
    target.tvAdnexalValue = null;
    target.tvPhysicalExaminationOtherValue = null;
    target.supplementaryExamination = null;
    target.tvHemoglobin = null;
    target.tvHemoglobinValue = null;
    target.tvLeukocyte = null;
    target.tvLeukocyteValue = null;
    target.tvPlatelet = null;
    target.tvPlateletValue = null;
    target.tvRoutineBloodTestOther = null;
    target.tvRoutineBloodTestOtherValue = null;
    target.tvUrineProtein = null;
    target.tvUrineProteinValue = null;
    target.tvUrineSugar = null;
    target.tvUrineSugarValue = null;
    target.tvUrineAcetoneBodies = null;
    target.tvUrineAcetoneBodiesValue = null;
    target.tvUrineBlood = null;
    target.tvUrineBloodValue = null;
    target.tvFastingBloodGlucoseValue = null;
    target.tvElectrocardiogramValue = null;
    target.tvMicroalbuminuriaValue = null;
    target.tvFecalOccultBloodValue = null;
    target.tvGlycosylatedHemoglobinValue = null;
    target.tvHBsAgValue = null;
    target.tvSGPT = null;
    target.tvSGPTValue = null;
    target.tvAlbumin = null;
    target.tvAlbuminValue = null;
    target.tvSGOT = null;
    target.tvSGOTValue = null;
    target.tvTotalBilirubin = null;
    target.tvTotalBilirubinValue = null;
    target.tvConjugatedBilirubin = null;
    target.tvConjugatedBilirubinValue = null;
    target.tvSerumCreatinine = null;
    target.tvSerumCreatinineValue = null;
    target.tvBloodUreaNitrogen = null;
    target.tvBloodUreaNitrogenValue = null;
    target.tvBloodPotassium = null;
    target.tvBloodPotassiumValue = null;
    target.tvBloodSodium = null;
    target.tvBloodSodiumValue = null;
    target.tvTotalCholesterol = null;
    target.tvTotalCholesterolValue = null;
    target.tvTriglyceride = null;
    target.tvTriglycerideValue = null;
    target.tvLowDensityLipoproteinCholeste = null;
    target.tvLowDensityLipoproteinCholesteValue = null;
    target.tvHighDensityLipoproteinCholeste = null;
    target.tvHighDensityLipoproteinCholesteValue = null;
    target.tvCXRValue = null;
    target.tvTypeBUltrasonicValue = null;
    target.tvCervicalSmearValue = null;
    target.herbalistDoctor = null;
    target.tvPingHeZhiValue = null;
    target.tvQiXuZhiValue = null;
    target.tvYangXuZhiValue = null;
    target.tvYinXuZhiValue = null;
    target.tvTanShiZhiValue = null;
    target.tvShiReZhiValue = null;
    target.tvXueYuZhiValue = null;
    target.tvQiYuZhiValue = null;
    target.tvTeBingZhiValue = null;
    target.mainProblems = null;
    target.tvCerebrovascularDiseaseValue = null;
    target.tvKidneyDiseaseValue = null;
    target.tvHeartDiseaseValue = null;
    target.tvVascularDiseaseValue = null;
    target.tvOcularDiseaseValue = null;
    target.tvNervousSystemDiseaseValue = null;
    target.tvOtherSystemDiseaseValue = null;
    target.hospitalCourse = null;
    target.drugUse = null;
    target.historyOfPreventiveInoculation = null;
    target.healthEvaluation = null;
    target.tvPhysicalExaminationResultValue = null;
    target.healthGuidance = null;
    target.tvGuidanceResultsValue = null;
    target.tvControlOfRiskFactors = null;
    // After this point, any activity code that reads these fields sees null.
    target.scrollView = null;

    // Removing the listener detaches the anonymous class, and the activity it captured, from the
    // view. It also stops clicks coming from a view that may outlive this binding.
    ivBackViewRef.setOnClickListener(null);
    // Cleared last. The target check above means this runs only on a binding whose constructor
    // finished, so ivBackViewRef was set.
    ivBackViewRef = null;
  }
}

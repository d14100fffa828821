/*
 * Connects PersonInfoActivity's annotated fields to the views of its window. Each field is looked
 * up by id under a root view, checked against its declared type and assigned straight into the
 * activity. The back arrow also gets a click listener that calls onViewClicked. unbind reverses
 * all of this, clearing every field and detaching that listener, and can succeed only once per
 * binding; the one-argument constructor uses the window's decor view as root, so it must run after
 * the layout is set.
 */
package com.misarix.sy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misarix.sy.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and that null is how a second unbind is detected.
   */
  private PersonInfoActivity target;

  /**
   * Kept only so unbind can later remove the listener from the back arrow.
   */
  private View viewIvBack;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // The decor view is the top of the window's view tree, so every id in the content layout can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted text names both the
    // field and the method, so the failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is stored in ivBack.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener collapses a quick burst of taps into one doClick, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // From here each field is bound with findRequiredViewAsType, which combines the lookup, the
    // missing-view check and the type check. No listener is attached to these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.addressType = Utils.findRequiredViewAsType(source, R.id.address_type, "field 'addressType'", TextView.class);
    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    target.marriage = Utils.findRequiredViewAsType(source, R.id.marriage, "field 'marriage'", TextView.class);
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    target.degreeOfEducation = Utils.findRequiredViewAsType(source, R.id.degree_of_education, "field 'degreeOfEducation'", TextView.class);
    target.tvDegreeOfEducation = Utils.findRequiredViewAsType(source, R.id.tv_degree_of_education, "field 'tvDegreeOfEducation'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.emergencyContact = Utils.findRequiredViewAsType(source, R.id.emergency_contact, "field 'emergencyContact'", TextView.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact, "field 'tvEmergencyContact'", TextView.class);
    target.tvMedicalExpensePayment = Utils.findRequiredViewAsType(source, R.id.tv_medical_expense_payment, "field 'tvMedicalExpensePayment'", TextView.class);
    // The six history containers are typed as LinearLayout, matching the fields that initHistory
    // fills. A view of another type under one of these ids fails the type check here.
    target.llHistoryOfDrugAllergy = Utils.findRequiredViewAsType(source, R.id.ll_history_of_drug_allergy, "field 'llHistoryOfDrugAllergy'", LinearLayout.class);
    target.llExposureHistory = Utils.findRequiredViewAsType(source, R.id.ll_exposure_history, "field 'llExposureHistory'", LinearLayout.class);
    target.llDisease = Utils.findRequiredViewAsType(source, R.id.ll_disease, "field 'llDisease'", LinearLayout.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.llTraumatism = Utils.findRequiredViewAsType(source, R.id.ll_traumatism, "field 'llTraumatism'", LinearLayout.class);
    target.llDonateBlood = Utils.findRequiredViewAsType(source, R.id.ll_donate_blood, "field 'llDonateBlood'", LinearLayout.class);
    target.tvFamilialDisease = Utils.findRequiredViewAsType(source, R.id.tv_familial_disease, "field 'tvFamilialDisease'", TextView.class);
    target.tvHeredopathia = Utils.findRequiredViewAsType(source, R.id.tv_heredopathia, "field 'tvHeredopathia'", TextView.class);
    target.tvDisability = Utils.findRequiredViewAsType(source, R.id.tv_disability, "field 'tvDisability'", TextView.class);
    target.kitchenExhaust = Utils.findRequiredViewAsType(source, R.id.kitchen_exhaust, "field 'kitchenExhaust'", TextView.class);
    target.tvKitchenExhaust = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_exhaust, "field 'tvKitchenExhaust'", TextView.class);
    target.fuelType = Utils.findRequiredViewAsType(source, R.id.fuel_type, "field 'fuelType'", TextView.class);
    target.tvFuelType = Utils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field 'tvFuelType'", TextView.class);
    target.drinkingWater = Utils.findRequiredViewAsType(source, R.id.drinking_water, "field 'drinkingWater'", TextView.class);
    target.tvDrinkingWater = Utils.findRequiredViewAsType(source, R.id.tv_drinking_water, "field 'tvDrinkingWater'", TextView.class);
    target.toilet = Utils.findRequiredViewAsType(source, R.id.toilet, "field 'toilet'", TextView.class);
    target.tvToilet = Utils.findRequiredViewAsType(source, R.id.tv_toilet, "field 'tvToilet'", TextView.class);
    target.domesticAnimalHouse = Utils.findRequiredViewAsType(source, R.id.domestic_animal_house, "field 'domesticAnimalHouse'", TextView.class);
    target.tvDomesticAnimalHouse = Utils.findRequiredViewAsType(source, R.id.tv_domestic_animal_house, "field 'tvDomesticAnimalHouse'", TextView.class);
    // The scroll container must be a NestedScrollView, because the field is declared with that
    // type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, so the fields can still be cleared after this.target is reset.
    PersonInfoActivity target = this.target;
    // A second unbind fails at once rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as used, even if a later line throws.
    this.target = null;

    // Every bound field is nulled, so the activity keeps no reference to its views after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.name = null;
    target.info = null;
    target.addressType = null;
    target.tvAddressType = null;
    target.marriage = null;
    target.tvMarriage = null;
    target.degreeOfEducation = null;
    target.tvDegreeOfEducation = null;
    target.job = null;
    target.tvJob = null;
    target.phone = null;
    target.tvPhone = null;
    target.idCard = null;
    target.tvIdCard = null;
    target.company = null;
    target.tvCompany = null;
    target.emergencyContact = null;
    target.tvEmergencyContact = null;
    target.tvMedicalExpensePayment = null;
    target.llHistoryOfDrugAllergy = null;
    target.llExposureHistory = null;
    target.llDisease = null;
    target.llOperation = null;
    target.llTraumatism = null;
    target.llDonateBlood = null;
    target.tvFamilialDisease = null;
    target.tvHeredopathia = null;
    target.tvDisability = null;
    target.kitchenExhaust = null;
    target.tvKitchenExhaust = null;
    target.fuelType = null;
    target.tvFuelType = null;
    target.drinkingWater = null;
    target.tvDrinkingWater = null;
    target.toilet = null;
    target.tvToilet = null;
    target.domesticAnimalHouse = null;
    target.tvDomesticAnimalHouse = null;
    target.scrollView = null;

    // The listener is removed through the stored view, because the ivBack field was already nulled
    // above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

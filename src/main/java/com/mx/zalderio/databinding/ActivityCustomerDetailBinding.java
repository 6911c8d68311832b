/*
 * Wraps the view tree built from the activity_customer_detail layout and exposes twenty-four of
 * its children as typed, non-null fields. A caller either uses inflate, which builds the tree from
 * the layout resource and passes it on to bind, or calls bind on a tree it already holds. bind
 * looks up each required child by id in a fixed order. It constructs the object only when every
 * lookup succeeds, so a returned binding never holds a null field. All fields are final, so each
 * binding stays tied to one view tree for its whole life.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityCustomerDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is the same object that bind received,
   * already cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView applyTime;

  /**
   * Unlike the text fields around it, this child is bound as an ImageView. The view with id
   * call_phone must be an ImageView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView creditCard;

  /**
   * footerView and transitionRecord are the only LinearLayout containers in this binding. Every
   * other child is a TextView or the single ImageView.
   */
  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final TextView haveCart;

  @NonNull
  public final TextView haveHouse;

  @NonNull
  public final TextView incomeType;

  @NonNull
  public final TextView insuranceInformation;

  @NonNull
  public final TextView isRealname;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanSuccess;

  @NonNull
  public final TextView microfinance;

  @NonNull
  public final TextView microfinanceAmount;

  @NonNull
  public final TextView monthIncome;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView providentFund;

  @NonNull
  public final TextView returnOrder;

  @NonNull
  public final TextView socialSecurity;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final LinearLayout transitionRecord;

  @NonNull
  public final TextView zhima;

  /**
   * Private, so the only way in is bind, which has already checked every argument. The parameter
   * order must match the call at the end of bind exactly. Most parameters share the type TextView,
   * so two swapped arguments would still compile and silently bind the wrong views.
   */
  private ActivityCustomerDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView applyTime, @NonNull ImageView callPhone, @NonNull TextView city,
      @NonNull TextView creditCard, @NonNull LinearLayout footerView, @NonNull TextView haveCart,
      @NonNull TextView haveHouse, @NonNull TextView incomeType,
      @NonNull TextView insuranceInformation, @NonNull TextView isRealname,
      @NonNull TextView loanAmount, @NonNull TextView loanSuccess, @NonNull TextView microfinance,
      @NonNull TextView microfinanceAmount, @NonNull TextView monthIncome, @NonNull TextView name,
      @NonNull TextView providentFund, @NonNull TextView returnOrder,
      @NonNull TextView socialSecurity, @NonNull TextView source, @NonNull TextView telephone,
      @NonNull LinearLayout transitionRecord, @NonNull TextView zhima) {
    this.rootView = rootView;
    this.age = age;
    this.applyTime = applyTime;
    this.callPhone = callPhone;
    this.city = city;
    this.creditCard = creditCard;
    this.footerView = footerView;
    this.haveCart = haveCart;
    this.haveHouse = haveHouse;
    this.incomeType = incomeType;
    this.insuranceInformation = insuranceInformation;
    this.isRealname = isRealname;
    this.loanAmount = loanAmount;
    this.loanSuccess = loanSuccess;
    this.microfinance = microfinance;
    this.microfinanceAmount = microfinanceAmount;
    this.monthIncome = monthIncome;
    this.name = name;
    this.providentFund = providentFund;
    this.returnOrder = returnOrder;
    this.socialSecurity = socialSecurity;
    this.source = source;
    this.telephone = telephone;
    this.transitionRecord = transitionRecord;
    this.zhima = zhima;
  }

  /**
   * Returns the top view that inflate created or that bind was given. It is typed as
   * RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's layout_ attributes are therefore not
   * resolved against any container, and the caller decides where the view goes.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout_ attributes become LayoutParams for that parent
    // type. attachToRoot stays false so the inflater returns the new root rather than the parent,
    // and that root is what must reach bind.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere. The root is
   * cast to RelativeLayout only at the end, so a root of another type fails there with
   * ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.age;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. The generic result is cast to the declared type at this
      // assignment.
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.call_phone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.credit_card;
      TextView creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.have_cart;
      TextView haveCart = ViewBindings.findChildViewById(rootView, id);
      if (haveCart == null) {
        break missingId;
      }

      id = R.id.have_house;
      TextView haveHouse = ViewBindings.findChildViewById(rootView, id);
      if (haveHouse == null) {
        break missingId;
      }

      id = R.id.income_type;
      TextView incomeType = ViewBindings.findChildViewById(rootView, id);
      if (incomeType == null) {
        break missingId;
      }

      id = R.id.insurance_information;
      TextView insuranceInformation = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInformation == null) {
        break missingId;
      }

      id = R.id.is_realname;
      TextView isRealname = ViewBindings.findChildViewById(rootView, id);
      if (isRealname == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loan_success;
      TextView loanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (loanSuccess == null) {
        break missingId;
      }

      id = R.id.microfinance;
      TextView microfinance = ViewBindings.findChildViewById(rootView, id);
      if (microfinance == null) {
        break missingId;
      }

      id = R.id.microfinance_amount;
      TextView microfinanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (microfinanceAmount == null) {
        break missingId;
      }

      id = R.id.month_income;
      TextView monthIncome = ViewBindings.findChildViewById(rootView, id);
      if (monthIncome == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.provident_fund;
      TextView providentFund = ViewBindings.findChildViewById(rootView, id);
      if (providentFund == null) {
        break missingId;
      }

      id = R.id.return_order;
      TextView returnOrder = ViewBindings.findChildViewById(rootView, id);
      if (returnOrder == null) {
        break missingId;
      }

      id = R.id.social_security;
      TextView socialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (socialSecurity == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.transition_record;
      LinearLayout transitionRecord = ViewBindings.findChildViewById(rootView, id);
      if (transitionRecord == null) {
        break missingId;
      }

      id = R.id.zhima;
      TextView zhima = ViewBindings.findChildViewById(rootView, id);
      if (zhima == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view. The arguments follow the
      // constructor's parameter order one for one.
      return new ActivityCustomerDetailBinding((RelativeLayout) rootView, age, applyTime, callPhone,
          city, creditCard, footerView, haveCart, haveHouse, incomeType, insuranceInformation,
          isRealname, loanAmount, loanSuccess, microfinance, microfinanceAmount, monthIncome, name,
          providentFund, returnOrder, socialSecurity, source, telephone, transitionRecord, zhima);
    }
    // Runs only after a break, with id still holding the id of the first child not found. For
    // example, if age is found but apply_time is not, id is R.id.apply_time and getResourceName
    // gives its full name ending in id/apply_time.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though no null was dereferenced. Code that catches
    // failures from bind must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_order_detail layout: a RelativeLayout root
 * with nineteen TextViews, one ImageView and one LinearLayout under it. Both inflate methods
 * inflate the layout detached and then hand the tree to bind, which callers may also call directly
 * on a tree they inflated themselves. bind resolves all twenty-one child ids in a fixed order and
 * builds the object only when each one is found, so every public field is non-null for the life of
 * the binding.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as RelativeLayout because bind casts the root
   * to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView applyTime;

  /**
   * The only ImageView among the children; every other leaf field is a TextView.
   */
  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView creditCard;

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
  public final TextView snatchOrder;

  @NonNull
  public final TextView socialSecurity;

  @NonNull
  public final TextView telephone;

  /**
   * The one child bound as a LinearLayout container rather than as a TextView or ImageView.
   */
  @NonNull
  public final LinearLayout transitionRecord;

  @NonNull
  public final TextView zhima;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only references it has
   * already checked for null; the constructor itself checks nothing.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView applyTime, @NonNull ImageView callPhone, @NonNull TextView city,
      @NonNull TextView creditCard, @NonNull TextView haveCart, @NonNull TextView haveHouse,
      @NonNull TextView incomeType, @NonNull TextView insuranceInformation,
      @NonNull TextView isRealname, @NonNull TextView loanAmount, @NonNull TextView microfinance,
      @NonNull TextView microfinanceAmount, @NonNull TextView monthIncome, @NonNull TextView name,
      @NonNull TextView providentFund, @NonNull TextView snatchOrder,
      @NonNull TextView socialSecurity, @NonNull TextView telephone,
      @NonNull LinearLayout transitionRecord, @NonNull TextView zhima) {
    this.rootView = rootView;
    this.age = age;
    this.applyTime = applyTime;
    this.callPhone = callPhone;
    this.city = city;
    this.creditCard = creditCard;
    this.haveCart = haveCart;
    this.haveHouse = haveHouse;
    this.incomeType = incomeType;
    this.insuranceInformation = insuranceInformation;
    this.isRealname = isRealname;
    this.loanAmount = loanAmount;
    this.microfinance = microfinance;
    this.microfinanceAmount = microfinanceAmount;
    this.monthIncome = monthIncome;
    this.name = name;
    this.providentFund = providentFund;
    this.snatchOrder = snatchOrder;
    this.socialSecurity = socialSecurity;
    this.telephone = telephone;
    this.transitionRecord = transitionRecord;
    this.zhima = zhima;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
   * LayoutParams from a container, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout_ attributes resolve into
   * LayoutParams; any attaching happens afterwards through addView. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order and stops at the first one missing, so a tree lacking
   * both age and city reports only age. The root must be a RelativeLayout, but it is cast only
   * after every lookup succeeds, so a wrong root type with all ids present fails with
   * ClassCastException and not with the missing-view message.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks out with id still set to its
    // own id, and the only normal way out is the return at the end.
    missingId: {
      id = R.id.age;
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

      id = R.id.snatch_order;
      TextView snatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrder == null) {
        break missingId;
      }

      id = R.id.social_security;
      TextView socialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (socialSecurity == null) {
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

      // Reached only when all twenty-one lookups returned non-null, which is what lets the fields
      // be declared @NonNull.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, age, applyTime, callPhone,
          city, creditCard, haveCart, haveHouse, incomeType, insuranceInformation, isRealname,
          loanAmount, microfinance, microfinanceAmount, monthIncome, name, providentFund,
          snatchOrder, socialSecurity, telephone, transitionRecord, zhima);
    }
    // id still holds the lookup that failed, so the message names it, for example "Missing
    // required view with ID: com.mx.zalderio:id/age".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches it, so the exception passes through inflate to whoever asked for the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the customer list item layout, whose root is a LinearLayout, by finding seventeen child
 * views and holding a reference to each in a public final field. Both inflate overloads build the
 * layout and pass the resulting root to bind. bind looks the views up in a fixed order and calls
 * the private constructor only once all of them are found. If any view is absent, it throws and no
 * instance is created. A binding therefore never holds a null view, and callers can read its
 * fields directly without null checks.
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

public final class ItemViewCustomerBinding implements ViewBinding {
  /**
   * The layout's own root, received in bind and returned unchanged by getRoot; the seventeen views
   * below were all found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  /**
   * Apart from this RelativeLayout and the ImageView contactCustomerIcon, every bound view is a
   * TextView.
   */
  @NonNull
  public final RelativeLayout contactCustomer;

  @NonNull
  public final ImageView contactCustomerIcon;

  @NonNull
  public final TextView contactCustomerText;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView haveAccumulationFund;

  @NonNull
  public final TextView haveCart;

  @NonNull
  public final TextView haveHouse;

  @NonNull
  public final TextView haveInsurancePolicy;

  @NonNull
  public final TextView haveSocialSecurity;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanSuccess;

  @NonNull
  public final TextView microfinance;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView sesame;

  @NonNull
  public final TextView source;

  private ItemViewCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull RelativeLayout contactCustomer, @NonNull ImageView contactCustomerIcon,
      @NonNull TextView contactCustomerText, @NonNull TextView createTime,
      @NonNull TextView haveAccumulationFund, @NonNull TextView haveCart, @NonNull TextView haveHouse,
      @NonNull TextView haveInsurancePolicy, @NonNull TextView haveSocialSecurity,
      @NonNull TextView loanAmount, @NonNull TextView loanSuccess, @NonNull TextView microfinance,
      @NonNull TextView nickname, @NonNull TextView orderStatus, @NonNull TextView sesame,
      @NonNull TextView source) {
    this.rootView = rootView;
    this.city = city;
    this.contactCustomer = contactCustomer;
    this.contactCustomerIcon = contactCustomerIcon;
    this.contactCustomerText = contactCustomerText;
    this.createTime = createTime;
    this.haveAccumulationFund = haveAccumulationFund;
    this.haveCart = haveCart;
    this.haveHouse = haveHouse;
    this.haveInsurancePolicy = haveInsurancePolicy;
    this.haveSocialSecurity = haveSocialSecurity;
    this.loanAmount = loanAmount;
    this.loanSuccess = loanSuccess;
    this.microfinance = microfinance;
    this.nickname = nickname;
    this.orderStatus = orderStatus;
    this.sesame = sesame;
    this.source = source;
  }

  /**
   * Returns the view to hand to a list holder or add to a parent; it is the object bind was given,
   * not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated detached and without layout params taken from a
   * parent; the caller must add it somewhere.
   */
  @NonNull
  public static ItemViewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used during inflation for layout params; attachToParent true requires a
   * non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemViewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the layout's own root,
    // which bind needs; LayoutInflater returns the parent instead when asked to attach.
    View root = inflater.inflate(R.layout.item_view_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated view, such as one from inflate or from a recycled list row, and
   * checks it for every required id.
   */
  @NonNull
  public static ItemViewCustomerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed; for example,
    // with city found but contact_customer absent, id is R.id.contact_customer and the fifteen
    // later lookups never run.
    missingId: {
      id = R.id.city;
      // findChildViewById is generic, so assigning its result to TextView casts it; a view with
      // this id but of another class raises ClassCastException rather than breaking out.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.contact_customer;
      RelativeLayout contactCustomer = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomer == null) {
        break missingId;
      }

      id = R.id.contact_customer_icon;
      ImageView contactCustomerIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerIcon == null) {
        break missingId;
      }

      id = R.id.contact_customer_text;
      TextView contactCustomerText = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerText == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.have_accumulation_fund;
      TextView haveAccumulationFund = ViewBindings.findChildViewById(rootView, id);
      if (haveAccumulationFund == null) {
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

      id = R.id.have_insurance_policy;
      TextView haveInsurancePolicy = ViewBindings.findChildViewById(rootView, id);
      if (haveInsurancePolicy == null) {
        break missingId;
      }

      id = R.id.have_social_security;
      TextView haveSocialSecurity = ViewBindings.findChildViewById(rootView, id);
      if (haveSocialSecurity == null) {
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

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.sesame;
      TextView sesame = ViewBindings.findChildViewById(rootView, id);
      if (sesame == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemViewCustomerBinding((LinearLayout) rootView, city, contactCustomer,
          contactCustomerIcon, contactCustomerText, createTime, haveAccumulationFund, haveCart,
          haveHouse, haveInsurancePolicy, haveSocialSecurity, loanAmount, loanSuccess, microfinance,
          nickname, orderStatus, sesame, source);
    }
    // The name has the form package:type/entry, for example "com.mx.zalderio:id/city" when the city
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding ever escapes; callers see either a complete
    // instance or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

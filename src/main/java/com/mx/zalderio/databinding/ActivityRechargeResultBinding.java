/*
 * Binds the four child views of the recharge result layout, found by ID, together with its
 * LinearLayout root. Both inflate overloads end in bind, which either builds the binding with
 * every field non-null or throws a NullPointerException naming the first ID it could not find.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivityRechargeResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to LinearLayout after all four lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resultDesc;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView snatchOrder;

  private ActivityRechargeResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView resultDesc, @NonNull ImageView resultIcon, @NonNull TextView resultText,
      @NonNull TextView snatchOrder) {
    this.rootView = rootView;
    this.resultDesc = resultDesc;
    this.resultIcon = resultIcon;
    this.resultText = resultText;
    this.snatchOrder = snatchOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the parent only supplies layout parameters and the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.activity_recharge_result, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the block is left with id still set to that ID; the lookups go
    // result_desc, result_icon, result_text, snatch_order, so the earliest absent one is reported.
    missingId: {
      id = R.id.result_desc;
      TextView resultDesc = ViewBindings.findChildViewById(rootView, id);
      if (resultDesc == null) {
        break missingId;
      }

      id = R.id.result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.snatch_order;
      TextView snatchOrder = ViewBindings.findChildViewById(rootView, id);
      if (snatchOrder == null) {
        break missingId;
      }

      return new ActivityRechargeResultBinding((LinearLayout) rootView, resultDesc, resultIcon,
          resultText, snatchOrder);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

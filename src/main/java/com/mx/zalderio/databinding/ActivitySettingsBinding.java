/*
 * Binds the nine child views of the settings layout, found by ID, to public final fields, with a
 * RelativeLayout as root. A layout is either inflated by inflate and passed on to bind, or an
 * existing root is passed to bind directly. bind either fills every field or throws a
 * NullPointerException naming the missing ID, so no partly bound instance exists.
 */
package com.mx.zalderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mx.zalderio.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and bind casts the received root to that type, so the layout's top
   * element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final LinearLayout destroyAccount;

  @NonNull
  public final TextView logout;

  @NonNull
  public final LinearLayout privacyProtocol;

  @NonNull
  public final TextView version;

  @NonNull
  public final LinearLayout versionView;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout agreement, @NonNull TextView cacheSize,
      @NonNull LinearLayout clearCache, @NonNull LinearLayout destroyAccount,
      @NonNull TextView logout, @NonNull LinearLayout privacyProtocol, @NonNull TextView version,
      @NonNull LinearLayout versionView) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.agreement = agreement;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.destroyAccount = destroyAccount;
    this.logout = logout;
    this.privacyProtocol = privacyProtocol;
    this.version = version;
    this.versionView = versionView;
  }

  /**
   * Returns the root exactly as given to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root is left detached and its XML layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the return value is the new root rather than parent;
    // attaching happens through addView on the next lines.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a failed lookup throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before looking it up, so breaking out leaves id naming the
    // view that was absent.
    missingId: {
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.agreement;
      LinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.cache_size;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      // destroyAccount and versionView are camel case where the other IDs use underscores; these
      // R.id constants follow the IDs in the layout XML, so renaming there means renaming here.
      id = R.id.destroyAccount;
      LinearLayout destroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccount == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      LinearLayout privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionView;
      LinearLayout versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ActivitySettingsBinding((RelativeLayout) rootView, aboutUs, agreement, cacheSize,
          clearCache, destroyAccount, logout, privacyProtocol, version, versionView);
    }
    // The first absent ID in lookup order is the one reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

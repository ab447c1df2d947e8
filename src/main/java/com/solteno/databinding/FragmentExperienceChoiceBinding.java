/*
 * Binds the four TextView children of the fragment_experience_choice layout to public final
 * fields, with a LinearLayout root. Both inflate overloads hand the new hierarchy to bind. bind
 * checks the ids in order and builds the object only when all four are present. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentExperienceChoiceBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root to that type before calling the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTimeBegin;

  @NonNull
  public final TextView tvTimeFinish;

  private FragmentExperienceChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvReset, @NonNull TextView tvTimeBegin,
      @NonNull TextView tvTimeFinish) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTimeFinish = tvTimeFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperienceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperienceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; parent, if given, only supplies layout parameters,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_experience_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExperienceChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Ids such as tv_confirm are app-wide constants, but the lookup searches only under
      // rootView, so another layout using the same id does not interfere.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_timeBegin;
      TextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_timeFinish;
      TextView tvTimeFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFinish == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws a ClassCastException.
      return new FragmentExperienceChoiceBinding((LinearLayout) rootView, tvConfirm, tvReset,
          tvTimeBegin, tvTimeFinish);
    }
    // id still holds the last id that was tried, which is the one that was missing, because each
    // lookup sets id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

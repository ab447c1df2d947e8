/*
 * Gives typed access to the fragment_device_choice layout, whose root is a RelativeLayout holding
 * two buttons, a LinearLayout and a RecyclerView. Either inflate overload passes the freshly
 * inflated root to bind. bind resolves the four children in a fixed order and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

public final class FragmentDeviceChoiceBinding implements ViewBinding {
  /**
   * Unlike the bindings that use a LinearLayout root, this root is a RelativeLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvDevice;

  private FragmentDeviceChoiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnContact, @NonNull LinearLayout llBottom, @NonNull RecyclerView rvDevice) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnContact = btnContact;
    this.llBottom = llBottom;
    this.rvDevice = rvDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, which bind requires. The
    // parent, when given, only shapes layout params until the explicit addView, and attaching
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_device_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the first absent child. For
    // example, if btn_clear is found but btn_contact is not, the exception names R.id.btn_contact
    // and the last two lookups never run.
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentDeviceChoiceBinding((RelativeLayout) rootView, btnClear, btnContact,
          llBottom, rvDevice);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

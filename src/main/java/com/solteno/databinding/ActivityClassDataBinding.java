/*
 * Wraps the activity_class_data layout so callers can reach its 33 required child views through
 * typed final fields instead of looking each one up. An inflate overload turns the layout resource
 * into a view tree, optionally adds it to a parent, and then hands the root to bind. bind finds
 * every child by ID and builds the holder through the private constructor. Because bind is the
 * only place an instance is created, a holder either has every field set or is never returned. The
 * root must be a RelativeLayout, and the first absent ID stops binding with a NullPointerException
 * that names that ID.
 */
package com.solteno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solteno.R;

/**
 * Implements ViewBinding so that code written against that interface can get this layout's root
 * through getRoot without knowing the concrete binding type.
 */
public final class ActivityClassDataBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and non-null once construction finishes, because bind returns
   * a holder only after each lookup has succeeded, so callers can read these fields without null
   * checks.
   */
  @NonNull
  public final EditText etClassName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMonitorDeleteA;

  @NonNull
  public final ImageView ivMonitorDeleteB;

  @NonNull
  public final ImageView ivMonitorDeleteC;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMonitor;

  @NonNull
  public final LinearLayout llPersonSupport;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMonitorA;

  @NonNull
  public final RelativeLayout rlMonitorB;

  @NonNull
  public final RelativeLayout rlMonitorC;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvMateriel;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvMonitorA;

  @NonNull
  public final TextView tvMonitorB;

  @NonNull
  public final TextView tvMonitorC;

  @NonNull
  public final TextView tvMould;

  @NonNull
  public final TextView tvMouldChange;

  @NonNull
  public final TextView tvPersonA;

  @NonNull
  public final TextView tvPersonB;

  @NonNull
  public final TextView tvPersonC;

  @NonNull
  public final TextView tvPersonSupport;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvTechnology;

  /**
   * Private so that bind is the only entry point. It just stores references and does no lookups or
   * checks. Many parameters share the TextView type, so swapping two arguments at the call in bind
   * would compile and silently wire the wrong views.
   */
  private ActivityClassDataBinding(@NonNull RelativeLayout rootView, @NonNull EditText etClassName,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMonitorDeleteA,
      @NonNull ImageView ivMonitorDeleteB, @NonNull ImageView ivMonitorDeleteC,
      @NonNull LinearLayout llData, @NonNull LinearLayout llMonitor,
      @NonNull LinearLayout llPersonSupport, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMonitorA, @NonNull RelativeLayout rlMonitorB,
      @NonNull RelativeLayout rlMonitorC, @NonNull RecyclerView rv, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvConfirm, @NonNull TextView tvDepartment,
      @NonNull TextView tvDevice, @NonNull TextView tvFix, @NonNull TextView tvMateriel,
      @NonNull TextView tvMonitor, @NonNull TextView tvMonitorA, @NonNull TextView tvMonitorB,
      @NonNull TextView tvMonitorC, @NonNull TextView tvMould, @NonNull TextView tvMouldChange,
      @NonNull TextView tvPersonA, @NonNull TextView tvPersonB, @NonNull TextView tvPersonC,
      @NonNull TextView tvPersonSupport, @NonNull TextView tvQuality, @NonNull TextView tvSafe,
      @NonNull TextView tvTechnology) {
    this.rootView = rootView;
    this.etClassName = etClassName;
    this.ivDelete = ivDelete;
    this.ivMonitorDeleteA = ivMonitorDeleteA;
    this.ivMonitorDeleteB = ivMonitorDeleteB;
    this.ivMonitorDeleteC = ivMonitorDeleteC;
    this.llData = llData;
    this.llMonitor = llMonitor;
    this.llPersonSupport = llPersonSupport;
    this.rlBottom = rlBottom;
    this.rlMonitorA = rlMonitorA;
    this.rlMonitorB = rlMonitorB;
    this.rlMonitorC = rlMonitorC;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvDepartment = tvDepartment;
    this.tvDevice = tvDevice;
    this.tvFix = tvFix;
    this.tvMateriel = tvMateriel;
    this.tvMonitor = tvMonitor;
    this.tvMonitorA = tvMonitorA;
    this.tvMonitorB = tvMonitorB;
    this.tvMonitorC = tvMonitorC;
    this.tvMould = tvMould;
    this.tvMouldChange = tvMouldChange;
    this.tvPersonA = tvPersonA;
    this.tvPersonB = tvPersonB;
    this.tvPersonC = tvPersonC;
    this.tvPersonSupport = tvPersonSupport;
    this.tvQuality = tvQuality;
    this.tvSafe = tvSafe;
    this.tvTechnology = tvTechnology;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container and the view is attached nowhere. The caller must still place getRoot into a window
   * or parent, for example with setContentView.
   */
  @NonNull
  public static ActivityClassDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it build
    // layout parameters that fit that parent type. Attaching separately below means the value
    // passed to bind is always the layout's own root, never the parent, which is what inflate
    // returns when it attaches itself.
    View root = inflater.inflate(R.layout.activity_class_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root view
    // already added to parent.
    return bind(root);
  }

  /**
   * Can also be used on its own for a view tree inflated elsewhere. rootView must be this layout's
   * RelativeLayout root, because it is cast only after all lookups succeed.
   */
  @NonNull
  public static ActivityClassDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure path: a null result breaks out past
    // the return and lands on the throw, with id still holding the ID that was not found.
    missingId: {
      // id is assigned before each lookup so that, wherever the block is left, it names the view
      // that was absent.
      id = R.id.et_className;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants, so
      // a view with the same ID elsewhere in the window is not picked up.
      EditText etClassName = ViewBindings.findChildViewById(rootView, id);
      if (etClassName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_monitorDeleteA;
      ImageView ivMonitorDeleteA = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorDeleteA == null) {
        break missingId;
      }

      id = R.id.iv_monitorDeleteB;
      ImageView ivMonitorDeleteB = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorDeleteB == null) {
        break missingId;
      }

      id = R.id.iv_monitorDeleteC;
      ImageView ivMonitorDeleteC = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitorDeleteC == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_monitor;
      LinearLayout llMonitor = ViewBindings.findChildViewById(rootView, id);
      if (llMonitor == null) {
        break missingId;
      }

      id = R.id.ll_personSupport;
      LinearLayout llPersonSupport = ViewBindings.findChildViewById(rootView, id);
      if (llPersonSupport == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_monitorA;
      RelativeLayout rlMonitorA = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitorA == null) {
        break missingId;
      }

      id = R.id.rl_monitorB;
      RelativeLayout rlMonitorB = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitorB == null) {
        break missingId;
      }

      id = R.id.rl_monitorC;
      RelativeLayout rlMonitorC = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitorC == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first absence. For example, if only tv_fix were
      // absent, the 18 lookups from et_className through tv_device succeed, the block breaks here,
      // and tv_materiel onward are never looked up, so one exception names at most one missing ID.
      id = R.id.tv_fix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tv_materiel;
      TextView tvMateriel = ViewBindings.findChildViewById(rootView, id);
      if (tvMateriel == null) {
        break missingId;
      }

      id = R.id.tv_monitor;
      TextView tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
        break missingId;
      }

      id = R.id.tv_monitorA;
      TextView tvMonitorA = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorA == null) {
        break missingId;
      }

      id = R.id.tv_monitorB;
      TextView tvMonitorB = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorB == null) {
        break missingId;
      }

      id = R.id.tv_monitorC;
      TextView tvMonitorC = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitorC == null) {
        break missingId;
      }

      id = R.id.tv_mould;
      TextView tvMould = ViewBindings.findChildViewById(rootView, id);
      if (tvMould == null) {
        break missingId;
      }

      id = R.id.tv_mouldChange;
      TextView tvMouldChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMouldChange == null) {
        break missingId;
      }

      id = R.id.tv_personA;
      TextView tvPersonA = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonA == null) {
        break missingId;
      }

      id = R.id.tv_personB;
      TextView tvPersonB = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonB == null) {
        break missingId;
      }

      id = R.id.tv_personC;
      TextView tvPersonC = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonC == null) {
        break missingId;
      }

      id = R.id.tv_personSupport;
      TextView tvPersonSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSupport == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_technology;
      TextView tvTechnology = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnology == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a RelativeLayout, even though every child was found.
      return new ActivityClassDataBinding((RelativeLayout) rootView, etClassName, ivDelete,
          ivMonitorDeleteA, ivMonitorDeleteB, ivMonitorDeleteC, llData, llMonitor, llPersonSupport,
          rlBottom, rlMonitorA, rlMonitorB, rlMonitorC, rv, toolbar, tvAdd, tvConfirm, tvDepartment,
          tvDevice, tvFix, tvMateriel, tvMonitor, tvMonitorA, tvMonitorB, tvMonitorC, tvMould,
          tvMouldChange, tvPersonA, tvPersonB, tvPersonC, tvPersonSupport, tvQuality, tvSafe,
          tvTechnology);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the number is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

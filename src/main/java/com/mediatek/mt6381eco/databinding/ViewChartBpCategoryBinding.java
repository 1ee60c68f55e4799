/*
 * Binds the view_chart_bp_category layout, whose root is a RelativeLayout, to twenty-five typed
 * child fields. The inflate overloads build the tree and always pass its root to bind. bind looks
 * up the children one by one in the order the fields are declared, and stops at the first null.
 * Only when all twenty-five are found does it call the private constructor, which stores each one
 * in a final field. Callers therefore get either a fully populated binding or a
 * NullPointerException that names the first missing view. There is no partial result.
 */
package com.mediatek.mt6381eco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.ui.widgets.VerticalTextView;

/**
 * The public fields come in groups. There is one ImageView, four RelativeLayout containers, and
 * axis X and Y labels with the suffixes hyper, hypo, norm, origin and preh plus a title for each
 * axis. There are also category TextViews and plain Views for hyper, hypo, norm and preh.
 */
public final class ViewChartBpCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ImageView in the binding, and the first id that bind checks.
   */
  @NonNull
  public final ImageView imgBpPoint;

  /**
   * One of four RelativeLayout fields, along with layoutAxisYLabel, layoutBpCategory and
   * layoutChartInner. All four are looked up by id, unlike the root, which is cast directly.
   */
  @NonNull
  public final RelativeLayout layoutAxisXLabel;

  @NonNull
  public final RelativeLayout layoutAxisYLabel;

  @NonNull
  public final RelativeLayout layoutBpCategory;

  @NonNull
  public final RelativeLayout layoutChartInner;

  /**
   * The X-axis TextViews are txtAxisXLabelHyper, Hypo, Norm, Origin and Preh, plus txtAxisXTitle.
   * Origin appears only among the axis labels, not among the category texts or views.
   */
  @NonNull
  public final TextView txtAxisXLabelHyper;

  @NonNull
  public final TextView txtAxisXLabelHypo;

  @NonNull
  public final TextView txtAxisXLabelNorm;

  @NonNull
  public final TextView txtAxisXLabelOrigin;

  @NonNull
  public final TextView txtAxisXLabelPreh;

  @NonNull
  public final TextView txtAxisXTitle;

  /**
   * These Y-axis TextViews use the same five suffixes as the X-axis labels.
   */
  @NonNull
  public final TextView txtAxisYLabelHyper;

  @NonNull
  public final TextView txtAxisYLabelHypo;

  @NonNull
  public final TextView txtAxisYLabelNorm;

  @NonNull
  public final TextView txtAxisYLabelOrigin;

  @NonNull
  public final TextView txtAxisYLabelPreh;

  /**
   * The only field with a custom view class. Its lookup casts to VerticalTextView, so a plain
   * TextView with this id fails with ClassCastException.
   */
  @NonNull
  public final VerticalTextView txtAxisYTitle;

  /**
   * The category TextViews and the viewBp Views below cover the same four suffixes, hyper, hypo,
   * norm and preh, and have no origin entry.
   */
  @NonNull
  public final TextView txtBpCategoryHyper;

  @NonNull
  public final TextView txtBpCategoryHypo;

  @NonNull
  public final TextView txtBpCategoryNorm;

  @NonNull
  public final TextView txtBpCategoryPreh;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBpHyper;

  @NonNull
  public final View viewBpHypo;

  @NonNull
  public final View viewBpNorm;

  @NonNull
  public final View viewBpPreh;

  private ViewChartBpCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBpPoint, @NonNull RelativeLayout layoutAxisXLabel,
      @NonNull RelativeLayout layoutAxisYLabel, @NonNull RelativeLayout layoutBpCategory,
      @NonNull RelativeLayout layoutChartInner, @NonNull TextView txtAxisXLabelHyper,
      @NonNull TextView txtAxisXLabelHypo, @NonNull TextView txtAxisXLabelNorm,
      @NonNull TextView txtAxisXLabelOrigin, @NonNull TextView txtAxisXLabelPreh,
      @NonNull TextView txtAxisXTitle, @NonNull TextView txtAxisYLabelHyper,
      @NonNull TextView txtAxisYLabelHypo, @NonNull TextView txtAxisYLabelNorm,
      @NonNull TextView txtAxisYLabelOrigin, @NonNull TextView txtAxisYLabelPreh,
      @NonNull VerticalTextView txtAxisYTitle, @NonNull TextView txtBpCategoryHyper,
      @NonNull TextView txtBpCategoryHypo, @NonNull TextView txtBpCategoryNorm,
      @NonNull TextView txtBpCategoryPreh, @NonNull View viewBpHyper, @NonNull View viewBpHypo,
      @NonNull View viewBpNorm, @NonNull View viewBpPreh) {
    this.rootView = rootView;
    this.imgBpPoint = imgBpPoint;
    this.layoutAxisXLabel = layoutAxisXLabel;
    this.layoutAxisYLabel = layoutAxisYLabel;
    this.layoutBpCategory = layoutBpCategory;
    this.layoutChartInner = layoutChartInner;
    this.txtAxisXLabelHyper = txtAxisXLabelHyper;
    this.txtAxisXLabelHypo = txtAxisXLabelHypo;
    this.txtAxisXLabelNorm = txtAxisXLabelNorm;
    this.txtAxisXLabelOrigin = txtAxisXLabelOrigin;
    this.txtAxisXLabelPreh = txtAxisXLabelPreh;
    this.txtAxisXTitle = txtAxisXTitle;
    this.txtAxisYLabelHyper = txtAxisYLabelHyper;
    this.txtAxisYLabelHypo = txtAxisYLabelHypo;
    this.txtAxisYLabelNorm = txtAxisYLabelNorm;
    this.txtAxisYLabelOrigin = txtAxisYLabelOrigin;
    this.txtAxisYLabelPreh = txtAxisYLabelPreh;
    this.txtAxisYTitle = txtAxisYTitle;
    this.txtBpCategoryHyper = txtBpCategoryHyper;
    this.txtBpCategoryHypo = txtBpCategoryHypo;
    this.txtBpCategoryNorm = txtBpCategoryNorm;
    this.txtBpCategoryPreh = txtBpCategoryPreh;
    this.viewBpHyper = viewBpHyper;
    this.viewBpHypo = viewBpHypo;
    this.viewBpNorm = viewBpNorm;
    this.viewBpPreh = viewBpPreh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, not a LinearLayout as some other layouts do.
    return rootView;
  }

  @NonNull
  public static ViewChartBpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartBpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only contributes layout params, and
    // attachToParent is honoured by the addView that follows.
    View root = inflater.inflate(R.layout.view_chart_bp_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartBpCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twenty-five lookups run in a fixed order, and id is overwritten before each one. For
    // example, if txt_axis_y_title is missing, the sixteen earlier lookups have already succeeded,
    // bind breaks with id equal to R.id.txt_axis_y_title, and the eight later views are never
    // searched.
    missingId: {
      // The first of the twenty-five lookups. A missing img_bp_point ends bind before any layout
      // or text view is searched.
      id = R.id.img_bp_point;
      ImageView imgBpPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBpPoint == null) {
        break missingId;
      }

      id = R.id.layout_axis_x_label;
      RelativeLayout layoutAxisXLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAxisXLabel == null) {
        break missingId;
      }

      id = R.id.layout_axis_y_label;
      RelativeLayout layoutAxisYLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutAxisYLabel == null) {
        break missingId;
      }

      id = R.id.layout_bp_category;
      RelativeLayout layoutBpCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutBpCategory == null) {
        break missingId;
      }

      id = R.id.layout_chart_inner;
      RelativeLayout layoutChartInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutChartInner == null) {
        break missingId;
      }

      id = R.id.txt_axis_x_label_hyper;
      TextView txtAxisXLabelHyper = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisXLabelHyper == null) {
        break missingId;
      }

      id = R.id.txt_axis_x_label_hypo;
      TextView txtAxisXLabelHypo = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisXLabelHypo == null) {
        break missingId;
      }

      id = R.id.txt_axis_x_label_norm;
      TextView txtAxisXLabelNorm = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisXLabelNorm == null) {
        break missingId;
      }

      id = R.id.txt_axis_x_label_origin;
      TextView txtAxisXLabelOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisXLabelOrigin == null) {
        break missingId;
      }

      id = R.id.txt_axis_x_label_preh;
      TextView txtAxisXLabelPreh = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisXLabelPreh == null) {
        break missingId;
      }

      id = R.id.txt_axis_x_title;
      TextView txtAxisXTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisXTitle == null) {
        break missingId;
      }

      id = R.id.txt_axis_y_label_hyper;
      TextView txtAxisYLabelHyper = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisYLabelHyper == null) {
        break missingId;
      }

      id = R.id.txt_axis_y_label_hypo;
      TextView txtAxisYLabelHypo = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisYLabelHypo == null) {
        break missingId;
      }

      id = R.id.txt_axis_y_label_norm;
      TextView txtAxisYLabelNorm = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisYLabelNorm == null) {
        break missingId;
      }

      id = R.id.txt_axis_y_label_origin;
      TextView txtAxisYLabelOrigin = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisYLabelOrigin == null) {
        break missingId;
      }

      id = R.id.txt_axis_y_label_preh;
      TextView txtAxisYLabelPreh = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisYLabelPreh == null) {
        break missingId;
      }

      id = R.id.txt_axis_y_title;
      // This lookup also fails if a view with this id exists but is not a VerticalTextView.
      VerticalTextView txtAxisYTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAxisYTitle == null) {
        break missingId;
      }

      id = R.id.txt_bp_category_hyper;
      TextView txtBpCategoryHyper = ViewBindings.findChildViewById(rootView, id);
      if (txtBpCategoryHyper == null) {
        break missingId;
      }

      id = R.id.txt_bp_category_hypo;
      TextView txtBpCategoryHypo = ViewBindings.findChildViewById(rootView, id);
      if (txtBpCategoryHypo == null) {
        break missingId;
      }

      id = R.id.txt_bp_category_norm;
      TextView txtBpCategoryNorm = ViewBindings.findChildViewById(rootView, id);
      if (txtBpCategoryNorm == null) {
        break missingId;
      }

      id = R.id.txt_bp_category_preh;
      TextView txtBpCategoryPreh = ViewBindings.findChildViewById(rootView, id);
      if (txtBpCategoryPreh == null) {
        break missingId;
      }

      id = R.id.view_bp_hyper;
      View viewBpHyper = ViewBindings.findChildViewById(rootView, id);
      if (viewBpHyper == null) {
        break missingId;
      }

      id = R.id.view_bp_hypo;
      View viewBpHypo = ViewBindings.findChildViewById(rootView, id);
      if (viewBpHypo == null) {
        break missingId;
      }

      id = R.id.view_bp_norm;
      View viewBpNorm = ViewBindings.findChildViewById(rootView, id);
      if (viewBpNorm == null) {
        break missingId;
      }

      id = R.id.view_bp_preh;
      View viewBpPreh = ViewBindings.findChildViewById(rootView, id);
      if (viewBpPreh == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root is cast to
      // RelativeLayout, which throws ClassCastException if the layout's top view has another
      // class.
      return new ViewChartBpCategoryBinding((RelativeLayout) rootView, imgBpPoint,
          layoutAxisXLabel, layoutAxisYLabel, layoutBpCategory, layoutChartInner, txtAxisXLabelHyper,
          txtAxisXLabelHypo, txtAxisXLabelNorm, txtAxisXLabelOrigin, txtAxisXLabelPreh,
          txtAxisXTitle, txtAxisYLabelHyper, txtAxisYLabelHypo, txtAxisYLabelNorm,
          txtAxisYLabelOrigin, txtAxisYLabelPreh, txtAxisYTitle, txtBpCategoryHyper,
          txtBpCategoryHypo, txtBpCategoryNorm, txtBpCategoryPreh, viewBpHyper, viewBpHypo,
          viewBpNorm, viewBpPreh);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception
    // identifies one specific child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

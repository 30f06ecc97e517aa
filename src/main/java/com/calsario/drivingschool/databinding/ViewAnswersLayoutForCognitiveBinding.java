/*
 * Holds typed references to the views of view_answers_layout_for_cognitive. These include two sets
 * of four answer text views named A to D, labels and icons for each set, and a title, icon and
 * message text with a ScrollView. Static inflate and bind overloads create or attach the holder.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding helpers with
 * R.layout.view_answers_layout_for_cognitive. The concrete subclass supplies every view through
 * the protected constructor.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

public abstract class ViewAnswersLayoutForCognitiveBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: changing its visibility changes all the views it references, and can
   * override visibility set on those views one by one.
   */
  @NonNull
  public final Group answersGroup;

  /**
   * A Barrier takes its position from the views it references. It is a layout helper, not
   * something drawn.
   */
  @NonNull
  public final Barrier answersLeftBarrier;

  @NonNull
  public final View bonneResponseArea;

  @NonNull
  public final ImageView ivBonneTitleIcon;

  @NonNull
  public final ImageView ivCorrectAnswerIcon;

  @NonNull
  public final ImageView ivYourAnswerIcon;

  @NonNull
  public final ScrollView textScrollView;

  @NonNull
  public final TextView tvBonneResponseMessage;

  @NonNull
  public final TextView tvBonneResponseTitle;

  @NonNull
  public final TextView tvCorrectAnswerLabel;

  @NonNull
  public final TextView tvCorrectionAnswerA;

  @NonNull
  public final TextView tvCorrectionAnswerB;

  @NonNull
  public final TextView tvCorrectionAnswerC;

  @NonNull
  public final TextView tvCorrectionAnswerD;

  @NonNull
  public final TextView tvYourAnswerA;

  @NonNull
  public final TextView tvYourAnswerB;

  @NonNull
  public final TextView tvYourAnswerC;

  @NonNull
  public final TextView tvYourAnswerD;

  @NonNull
  public final TextView tvYourAnswerLabel;

  /**
   * Arguments come in field-name order, and the subclass maps them from layout slots; for example
   * answersGroup comes from slot 14.
   */
  protected ViewAnswersLayoutForCognitiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group answersGroup, Barrier answersLeftBarrier, View bonneResponseArea,
      ImageView ivBonneTitleIcon, ImageView ivCorrectAnswerIcon, ImageView ivYourAnswerIcon,
      ScrollView textScrollView, TextView tvBonneResponseMessage, TextView tvBonneResponseTitle,
      TextView tvCorrectAnswerLabel, TextView tvCorrectionAnswerA, TextView tvCorrectionAnswerB,
      TextView tvCorrectionAnswerC, TextView tvCorrectionAnswerD, TextView tvYourAnswerA,
      TextView tvYourAnswerB, TextView tvYourAnswerC, TextView tvYourAnswerD,
      TextView tvYourAnswerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answersGroup = answersGroup;
    this.answersLeftBarrier = answersLeftBarrier;
    this.bonneResponseArea = bonneResponseArea;
    this.ivBonneTitleIcon = ivBonneTitleIcon;
    this.ivCorrectAnswerIcon = ivCorrectAnswerIcon;
    this.ivYourAnswerIcon = ivYourAnswerIcon;
    this.textScrollView = textScrollView;
    this.tvBonneResponseMessage = tvBonneResponseMessage;
    this.tvBonneResponseTitle = tvBonneResponseTitle;
    this.tvCorrectAnswerLabel = tvCorrectAnswerLabel;
    this.tvCorrectionAnswerA = tvCorrectionAnswerA;
    this.tvCorrectionAnswerB = tvCorrectionAnswerB;
    this.tvCorrectionAnswerC = tvCorrectionAnswerC;
    this.tvCorrectionAnswerD = tvCorrectionAnswerD;
    this.tvYourAnswerA = tvYourAnswerA;
    this.tvYourAnswerB = tvYourAnswerB;
    this.tvYourAnswerC = tvYourAnswerC;
    this.tvYourAnswerD = tvYourAnswerD;
    this.tvYourAnswerLabel = tvYourAnswerLabel;
  }

  @NonNull
  public static ViewAnswersLayoutForCognitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnswersLayoutForCognitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object Component) {
    // With attachToRoot true the tree is added to root. With false, root only resolves layout
    // parameters.
    return (ViewAnswersLayoutForCognitiveBinding)ViewDataBinding.<ViewAnswersLayoutForCognitiveBinding>inflateInternal(inflater, R.layout.view_answers_layout_for_cognitive, root, attachToRoot, Component);
  }

  @NonNull
  public static ViewAnswersLayoutForCognitiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: layout_ attributes on the top view stay unresolved until the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnswersLayoutForCognitiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object Component) {
    return (ViewAnswersLayoutForCognitiveBinding)ViewDataBinding.<ViewAnswersLayoutForCognitiveBinding>inflateInternal(inflater, R.layout.view_answers_layout_for_cognitive, null, false, Component);
  }

  @NonNull
  public static ViewAnswersLayoutForCognitiveBinding bind(@NonNull View view) {
    // For a view inflated from this layout by other means, such as setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAnswersLayoutForCognitiveBinding bind(@NonNull View view,
      @Nullable Object Component) {
    // Delegates to the base class bind with this layout id and the given component.
    return (ViewAnswersLayoutForCognitiveBinding)bind(Component, view, R.layout.view_answers_layout_for_cognitive);
  }
}

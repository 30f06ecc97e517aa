/*
 * Gives screen code direct, typed references to the identified views of the signal_quiz_activity
 * layout, so it can reach the question text, the three answer rows with their user and tick
 * images, the timer and the navigation buttons without looking views up by id. The static inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree that
 * already exists. Both paths hand the work to ViewDataBinding with the same layout resource. The
 * concrete subclass then fills every final field once, through the protected constructor, so the
 * references stay fixed for the life of the binding.
 */
package com.calsario.drivingschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsario.drivingschool.R;

/**
 * Abstract because the views are supplied by the subclass that ViewDataBinding creates for this
 * layout, while callers only see these public final fields.
 */
public abstract class SignalQuizActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer1TV;

  @NonNull
  public final TextView answer2TV;

  @NonNull
  public final TextView answer3TV;

  @NonNull
  public final ConstraintLayout answersLayout;

  @NonNull
  public final LinearLayout bottomBannerView;

  @NonNull
  public final AppCompatImageButton buyNowIB;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView currentQuestionNumberTV;

  @NonNull
  public final AppCompatImageButton infoIB;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final AppCompatImageButton nextIB;

  @NonNull
  public final AppCompatImageButton okIB;

  @NonNull
  public final TextView questionTV;

  @NonNull
  public final View quizIVBackView;

  @NonNull
  public final AppCompatImageView quizImageIV;

  @NonNull
  public final TextView quizTitleTV;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final AppCompatImageButton signalQuizBackIB;

  @NonNull
  public final Toolbar signalQuizToolbar;

  @NonNull
  public final AppCompatImageView soundPlayPauseIV;

  @NonNull
  public final AppCompatImageView tick1IV;

  @NonNull
  public final AppCompatImageView tick2IV;

  @NonNull
  public final AppCompatImageView tick3IV;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView totalQuestionsNumberTV;

  @NonNull
  public final AppCompatImageView user1IV;

  @NonNull
  public final AppCompatImageView user2IV;

  @NonNull
  public final AppCompatImageView user3IV;

  /**
   * Views arrive in alphabetical order of field name, not layout order. Many share a type (six
   * TextView, seven AppCompatImageView, five AppCompatImageButton, three Guideline), so passing
   * two of them in swapped positions still compiles and silently binds the wrong view, for example
   * answer1TV to the second answer row.
   */
  protected SignalQuizActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer1TV, TextView answer2TV, TextView answer3TV, ConstraintLayout answersLayout,
      LinearLayout bottomBannerView, AppCompatImageButton buyNowIB, Guideline centerGuideLine,
      TextView currentQuestionNumberTV, AppCompatImageButton infoIB, Guideline leftGuideLine,
      AppCompatImageButton nextIB, AppCompatImageButton okIB, TextView questionTV,
      View quizIVBackView, AppCompatImageView quizImageIV, TextView quizTitleTV,
      Guideline rightGuideLine, AppCompatImageButton signalQuizBackIB, Toolbar signalQuizToolbar,
      AppCompatImageView soundPlayPauseIV, AppCompatImageView tick1IV, AppCompatImageView tick2IV,
      AppCompatImageView tick3IV, TextView timerTV, View topView, TextView totalQuestionsNumberTV,
      AppCompatImageView user1IV, AppCompatImageView user2IV, AppCompatImageView user3IV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1TV = answer1TV;
    this.answer2TV = answer2TV;
    this.answer3TV = answer3TV;
    this.answersLayout = answersLayout;
    this.bottomBannerView = bottomBannerView;
    this.buyNowIB = buyNowIB;
    this.centerGuideLine = centerGuideLine;
    this.currentQuestionNumberTV = currentQuestionNumberTV;
    this.infoIB = infoIB;
    this.leftGuideLine = leftGuideLine;
    this.nextIB = nextIB;
    this.okIB = okIB;
    this.questionTV = questionTV;
    this.quizIVBackView = quizIVBackView;
    this.quizImageIV = quizImageIV;
    this.quizTitleTV = quizTitleTV;
    this.rightGuideLine = rightGuideLine;
    this.signalQuizBackIB = signalQuizBackIB;
    this.signalQuizToolbar = signalQuizToolbar;
    this.soundPlayPauseIV = soundPlayPauseIV;
    this.tick1IV = tick1IV;
    this.tick2IV = tick2IV;
    this.tick3IV = tick3IV;
    this.timerTV = timerTV;
    this.topView = topView;
    this.totalQuestionsNumberTV = totalQuestionsNumberTV;
    this.user1IV = user1IV;
    this.user2IV = user2IV;
    this.user3IV = user3IV;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
   * true, the new tree is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static SignalQuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, so the overloads without a component are the ones to call. The layout id
   * tells ViewDataBinding which layout to inflate, and the result is returned as this type.
   */
  @NonNull
  @Deprecated
  public static SignalQuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignalQuizActivityBinding>inflateInternal(inflater, R.layout.signal_quiz_activity, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with no parent, suited to passing getRoot() to an activity's content
   * view.
   */
  @NonNull
  public static SignalQuizActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalQuizActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no parent layout parameters
    // at inflation.
    return ViewDataBinding.<SignalQuizActivityBinding>inflateInternal(inflater, R.layout.signal_quiz_activity, null, false, component);
  }

  /**
   * Reuses a tree already inflated from this layout instead of inflating again, using the default
   * component.
   */
  public static SignalQuizActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignalQuizActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a signal_quiz_activity tree, since the layout id
    // selects which binding the library builds.
    return (SignalQuizActivityBinding)bind(component, view, R.layout.signal_quiz_activity);
  }
}

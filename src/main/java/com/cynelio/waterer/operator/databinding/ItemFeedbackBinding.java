/*
 * Binds the item_feedback layout, giving typed access to its root LinearLayout and four TextViews.
 * inflate creates the layout, adds it to the parent only on request, and hands the root to bind.
 * bind resolves each id in a fixed order and constructs the holder once all four are found. If any
 * id is absent it throws a NullPointerException carrying that id's resource name.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtAnswerTime;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionTime;

  private ItemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAnswer,
      @NonNull TextView txtAnswerTime, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionTime) {
    this.rootView = rootView;
    this.txtAnswer = txtAnswer;
    this.txtAnswerTime = txtAnswerTime;
    this.txtQuestion = txtQuestion;
    this.txtQuestionTime = txtQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; the explicit addView below does
    // that, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The looked-up ids use underscore names that differ from the camelCase field names, so the
      // layout must declare txt_answer, txt_answer_time, txt_question and txt_question_time.
      id = R.id.txt_answer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txt_answer_time;
      TextView txtAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswerTime == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_question_time;
      TextView txtQuestionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemFeedbackBinding((LinearLayout) rootView, txtAnswer, txtAnswerTime, txtQuestion,
          txtQuestionTime);
    }
    // id still holds the last id searched, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

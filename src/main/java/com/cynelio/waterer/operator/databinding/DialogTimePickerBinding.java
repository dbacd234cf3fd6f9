/*
 * Binds the dialog_time_picker layout, giving direct access to its DatePicker and TimePicker under
 * a LinearLayout root. inflate inflates and optionally attaches the root, then calls bind. bind
 * finds both pickers, the date picker first, and throws, naming the first one missing.
 */
package com.cynelio.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynelio.waterer.operator.R;

/**
 * Holds references only; the caller reads or sets the chosen date and time on the two picker
 * fields.
 */
public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dateAndTimePickerDatePicker;

  @NonNull
  public final TimePicker dateAndTimePickerTimePicker;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dateAndTimePickerDatePicker,
      @NonNull TimePicker dateAndTimePickerTimePicker) {
    this.rootView = rootView;
    this.dateAndTimePickerDatePicker = dateAndTimePickerDatePicker;
    this.dateAndTimePickerTimePicker = dateAndTimePickerTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    // A true flag needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the date picker is absent, the block exits before the time picker lookup, so only
    // R.id.dateAndTimePicker_datePicker is reported even if both are missing.
    missingId: {
      id = R.id.dateAndTimePicker_datePicker;
      DatePicker dateAndTimePickerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimePickerDatePicker == null) {
        break missingId;
      }

      id = R.id.dateAndTimePicker_timePicker;
      TimePicker dateAndTimePickerTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimePickerTimePicker == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new DialogTimePickerBinding((LinearLayout) rootView, dateAndTimePickerDatePicker,
          dateAndTimePickerTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
